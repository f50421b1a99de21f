/*
 * Shows a settings screen of ten radio buttons in three groups and sets which ones start checked.
 * If the intent carries an "id" above zero, the values come from that row of TableProblems.
 * Otherwise they come from the "MirizaMawareeth" shared preferences, with defaults. After the
 * initial states are set, every button gets a listener. For a stored row that is a
 * SaveCheckListener holding the open database helper, the id and a code. Otherwise it is a
 * PrefCheckListener holding a code and the preferences.
 */
package com.miriza.mawareeth3;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import helpers.DatabaseHelper;
import helpers.PrefCheckListener;
import helpers.SaveCheckListener;
import k2.AddOrCloseClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitySettings extends AppCompatActivity {

    public static final int NO_ID = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.iv_back).setOnClickListener(new AddOrCloseClickListener(5, this));

        // A missing extra yields 0, as does any id below 1, and both take the else branch that
        // reads shared preferences.
        int problemId = getIntent().getIntExtra("id", NO_ID);

        RadioButton rbJE1 = findViewById(R.id.rbJE1);
        RadioButton rbJE2 = findViewById(R.id.rbJE2);
        RadioButton rbJE3 = findViewById(R.id.rbJE3);
        RadioButton rbJE4 = findViewById(R.id.rbJE4);
        RadioButton rbs3 = findViewById(R.id.rbs3);
        RadioButton rbs4 = findViewById(R.id.rbs4);
        RadioButton rbAk1 = findViewById(R.id.rbAk1);
        RadioButton rbAk2 = findViewById(R.id.rbAk2);
        RadioButton rbAk3 = findViewById(R.id.rbAk3);
        RadioButton rbAk4 = findViewById(R.id.rbAk4);

        if (problemId > 0) { // مسألة قديمة
            DatabaseHelper db = new DatabaseHelper(this);
            // The opened helper is passed to every SaveCheckListener below, so it is still in use
            // after onCreate returns.
            db.open();

            Cursor cursor = db.getDatabase().query(
                    "TableProblems",
                    new String[]{
                            "_id",
                            "Akdareah",
                            "AsheqaMa3LeOm",
                            "EJ"
                    },
                    "_id = ?",
                    new String[]{String.valueOf(problemId)},
                    null, null, null
            );

            cursor.moveToFirst();
            int nEJ = cursor.getInt(cursor.getColumnIndexOrThrow("EJ"));
            String sAsheqa = cursor.getString(cursor.getColumnIndexOrThrow("AsheqaMa3LeOm"));
            String sAkdareah = cursor.getString(cursor.getColumnIndexOrThrow("Akdareah"));
            cursor.close();

            // An EJ value outside 1 to 4 leaves all four of these buttons unchecked.
            switch (nEJ) {
                case 1:
                    rbJE1.setChecked(true);
                    break;
                case 2:
                    rbJE2.setChecked(true);
                    break;
                case 3:
                    rbJE3.setChecked(true);
                    break;
                case 4:
                    rbJE4.setChecked(true);
                    break;
            }

            // Only the exact strings "true" and "false" check a button; any other value, including
            // null, leaves both unchecked.
            rbs3.setChecked(TextUtils.equals(sAsheqa, "true"));
            rbs4.setChecked(TextUtils.equals(sAsheqa, "false"));

            // Intrinsics.areEqual accepts null, so a null Akdareah leaves all four unchecked
            // rather than throwing.
            rbAk1.setChecked(Intrinsics.areEqual(sAkdareah, "Ak1"));
            rbAk2.setChecked(Intrinsics.areEqual(sAkdareah, "Ak2"));
            rbAk3.setChecked(Intrinsics.areEqual(sAkdareah, "Ak3"));
            rbAk4.setChecked(Intrinsics.areEqual(sAkdareah, "Ak4"));

            // Listeners are attached only after the initial setChecked calls, because setChecked
            // notifies an attached listener and would otherwise fire for every loaded value. The
            // codes run 1 to 4 for Ak, 5 to 8 for JE, then 9 and 0 for rbs3 and rbs4.
            rbAk1.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 1));
            rbAk2.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 2));
            rbAk3.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 3));
            rbAk4.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 4));

            rbJE1.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 5));
            rbJE2.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 6));
            rbJE3.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 7));
            rbJE4.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 8));

            rbs3.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 9));
            rbs4.setOnCheckedChangeListener(new SaveCheckListener(db, problemId, 0));

        } else { // مسألة جديدة
            SharedPreferences sp = getSharedPreferences("MirizaMawareeth", MODE_PRIVATE);

            // The defaults apply when the preference was never written: EJ 3 checks rbJE3, "true"
            // checks rbs3 and "Ak1" checks rbAk1.
            int nEJ = sp.getInt("EJ", 3);
            String sAsheqa = sp.getString("AsheqaMa3LeOm", "true");
            String sAkdareah = sp.getString("Akdareah", "Ak1");

            switch (nEJ) {
                case 1:
                    rbJE1.setChecked(true);
                    break;
                case 2:
                    rbJE2.setChecked(true);
                    break;
                case 3:
                    rbJE3.setChecked(true);
                    break;
                case 4:
                    rbJE4.setChecked(true);
                    break;
            }

            rbs3.setChecked(TextUtils.equals(sAsheqa, "true"));
            rbs4.setChecked(TextUtils.equals(sAsheqa, "false"));

            rbAk1.setChecked(Intrinsics.areEqual(sAkdareah, "Ak1"));
            rbAk2.setChecked(Intrinsics.areEqual(sAkdareah, "Ak2"));
            rbAk3.setChecked(Intrinsics.areEqual(sAkdareah, "Ak3"));
            rbAk4.setChecked(Intrinsics.areEqual(sAkdareah, "Ak4"));

            // Here the codes run 0 to 9 in the same button order as above, so each button's code
            // is one less than in the database branch, except rbs4, which gets 9 here and 0 there.
            rbAk1.setOnCheckedChangeListener(new PrefCheckListener(0, sp));
            rbAk2.setOnCheckedChangeListener(new PrefCheckListener(1, sp));
            rbAk3.setOnCheckedChangeListener(new PrefCheckListener(2, sp));
            rbAk4.setOnCheckedChangeListener(new PrefCheckListener(3, sp));

            rbJE1.setOnCheckedChangeListener(new PrefCheckListener(4, sp));
            rbJE2.setOnCheckedChangeListener(new PrefCheckListener(5, sp));
            rbJE3.setOnCheckedChangeListener(new PrefCheckListener(6, sp));
            rbJE4.setOnCheckedChangeListener(new PrefCheckListener(7, sp));

            rbs3.setOnCheckedChangeListener(new PrefCheckListener(8, sp));
            rbs4.setOnCheckedChangeListener(new PrefCheckListener(9, sp));
        }
    }
}
