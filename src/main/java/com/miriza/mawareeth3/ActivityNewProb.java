/*
 * Shows a form with no title bar for adding or renaming a problem. An intent "id" above 0 means
 * editing and pre-fills the name, and SaveProblemListener gets the field, this activity and the
 * id.
 */
package com.miriza.mawareeth3;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import k2.SaveProblemListener;

public final class ActivityNewProb extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call must come before setContentView, because Android rejects window feature
        // requests once content has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.new_prob);

        // A missing extra gives 0, which is treated as a new problem.
        int id = getIntent().getIntExtra("id", 0);
        EditText edProbName = findViewById(R.id.ed_prob_name);

        if (id > 0) {
            edProbName.setText(getIntent().getStringExtra("name"));
        }

        // Save button logic
        TextView btnSaveProb = findViewById(R.id.btnSaveProb);
        btnSaveProb.setOnClickListener(new SaveProblemListener(edProbName, this, id));
    }
}
