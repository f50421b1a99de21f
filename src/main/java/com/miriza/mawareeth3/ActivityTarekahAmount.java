/*
 * Shows a title-less screen for entering an amount. A DatabaseHelper stays open for the activity's
 * lifetime. The helper, the edit field, the "id" extra and the activity go to a
 * SaveAmountClickListener on the save button.
 */
package com.miriza.mawareeth3;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import helpers.DatabaseHelper;
import helpers.SaveAmountClickListener;

public final class ActivityTarekahAmount extends AppCompatActivity {

    public static final int NO_ID = 0;
    /**
     * Kept as a field so onDestroy can close the same helper that the click listener uses.
     */
    public DatabaseHelper db;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tarekah_amount);

        EditText edAmount = findViewById(R.id.ed_tarekah_amount);
        TextView btnSaveAmount = findViewById(R.id.btnSaveAmount);

        db = new DatabaseHelper(this);
        db.open();

        // A missing extra yields 0.
        int problemId = getIntent().getIntExtra("id", NO_ID);

        btnSaveAmount.setOnClickListener(new SaveAmountClickListener(edAmount, problemId, db, this));
    }

    @Override
    public final void onDestroy() {
        db.close();
        super.onDestroy();
    }
}
