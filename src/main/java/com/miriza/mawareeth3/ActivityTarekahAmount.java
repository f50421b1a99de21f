package com.miriza.mawareeth3;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import f.l_2;

import helpers.DatabaseHelper;
import helpers.SaveAmountClickListener;

public final class ActivityTarekahAmount extends l_2 {

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        n().h(1);
        setContentView(R.layout.activity_tarekah_amount);

        EditText edAmount = findViewById(R.id.ed_tarekah_amount);
        TextView btnSaveAmount = findViewById(R.id.btnSaveAmount);

        DatabaseHelper db = new DatabaseHelper(this);
        db.open();

        // A missing "id" extra yields 0. That value is passed on unchanged to the save listener.
        int mID = getIntent().getIntExtra("id", defaultValue);

        // The listener receives the database opened above together with this activity.
        btnSaveAmount.setOnClickListener(new SaveAmountClickListener(edAmount, mID, db, ActivityTarekahAmount.this));
    }
}
