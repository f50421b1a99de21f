/*
 * Sets up the selection screen for one problem. It reads that problem's TableProblems row by the
 * intent "id" and finds 22 checkboxes with matching text views. Each option gets a click listener
 * and a checked-change listener, and all the views go to CalculateClickListener on the calculate
 * button. For an existing problem it restores the saved checks and counts. Listeners are attached
 * before the restore, so restored values pass through the same listeners as a user's taps.
 */
package com.miriza.mawareeth3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import helpers.DatabaseHelper;

import k2.CalculateClickListener;

public final class ActivitySelect extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        // The same open helper is later handed to CalculateClickListener along with the id.
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        dbHelper.open();

        // Without an "id" extra this is 0. The row query below still runs, but its cursor is only
        // read when id is above 0.
        int id = getIntent().getIntExtra("id", 0);
        SQLiteDatabase db = dbHelper.getDatabase();
        // A null column list returns every column, which the restore block needs, and the id is
        // bound as a string argument. moveToFirst puts the cursor on the matching row before any
        // getInt call.
        Cursor cursor = db.query("TableProblems", null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null);
        cursor.moveToFirst();

        final Button btnCalc = findViewById(R.id.btnCalc);

        // Each option is a checkbox paired with a text view named btn plus the same suffix.
        // Sixteen of them (all but Z, AMa, AFa, B, Fa and Ma) also have a txt view and a saved
        // count.
        final CheckBox chZ = findViewById(R.id.chZ);
        final TextView btnZ = findViewById(R.id.btnZ);
        final CheckBox chW = findViewById(R.id.chW);
        final TextView btnW = findViewById(R.id.btnW);
        final TextView btnF = findViewById(R.id.btnF);
        final CheckBox chF = findViewById(R.id.chF);
        final TextView btnM = findViewById(R.id.btnM);
        final CheckBox chM = findViewById(R.id.chM);

        final TextView btnAMa = findViewById(R.id.btnAMa);
        final CheckBox chAMa = findViewById(R.id.chAMa);
        final TextView btnAFa = findViewById(R.id.btnAFa);
        final CheckBox chAFa = findViewById(R.id.chAFa);
        final TextView btnB = findViewById(R.id.btnB);
        final CheckBox chB = findViewById(R.id.chB);
        final TextView btnFa = findViewById(R.id.btnFa);
        final CheckBox chFa = findViewById(R.id.chFa);
        final TextView btnMa = findViewById(R.id.btnMa);
        final CheckBox chMa = findViewById(R.id.chMa);
        final TextView btnC = findViewById(R.id.btnC);
        final CheckBox chC = findViewById(R.id.chC);
        final TextView btnD = findViewById(R.id.btnD);
        final CheckBox chD = findViewById(R.id.chD);
        final TextView btnQ = findViewById(R.id.btnQ);
        final CheckBox chQ = findViewById(R.id.chQ);
        final TextView btnE = findViewById(R.id.btnE);
        final CheckBox chE = findViewById(R.id.chE);
        final TextView btnS = findViewById(R.id.btnS);
        final CheckBox chS = findViewById(R.id.chS);
        final TextView btnG = findViewById(R.id.btnG);
        final CheckBox chG = findViewById(R.id.chG);

        final TextView btnH = findViewById(R.id.btnH);
        final CheckBox chH = findViewById(R.id.chH);
        final TextView btnI = findViewById(R.id.btnI);
        final CheckBox chI = findViewById(R.id.chI);
        final TextView btnJ = findViewById(R.id.btnJ);
        final CheckBox chJ = findViewById(R.id.chJ);
        final TextView btnK = findViewById(R.id.btnK);
        final CheckBox chK = findViewById(R.id.chK);
        final TextView btnL = findViewById(R.id.btnL);
        final CheckBox chL = findViewById(R.id.chL);
        final TextView btnO = findViewById(R.id.btnO);
        final CheckBox chO = findViewById(R.id.chO);
        final TextView btnP = findViewById(R.id.btnP);
        final CheckBox chP = findViewById(R.id.chP);
        final TextView txtM = findViewById(R.id.txtM);
        final TextView txtF = findViewById(R.id.txtF);
        final TextView txtW = findViewById(R.id.txtW);
        final TextView txtD = findViewById(R.id.txtD);
        final TextView txtQ = findViewById(R.id.txtQ);
        final TextView txtE = findViewById(R.id.txtE);
        final TextView txtS = findViewById(R.id.txtS);
        final TextView txtC = findViewById(R.id.txtC);
        final TextView txtG = findViewById(R.id.txtG);
        final TextView txtH = findViewById(R.id.txtH);
        final TextView txtI = findViewById(R.id.txtI);
        final TextView txtJ = findViewById(R.id.txtJ);
        final TextView txtK = findViewById(R.id.txtK);
        final TextView txtL = findViewById(R.id.txtL);
        final TextView txtO = findViewById(R.id.txtO);
        final TextView txtP = findViewById(R.id.txtP);

        // Arguments are positional: 22 checkboxes, then the 16 counted text views, in an order
        // different from the declarations above. The list must therefore match the constructor
        // parameter by parameter, and swapping two of the same type would still compile. btnZ, the
        // btn views of AMa, AFa, B, Fa and Ma, and every txt view are not passed.
        btnCalc.setOnClickListener(new CalculateClickListener(id, dbHelper, chAFa, chAMa, chFa, chMa, chB, chC, chD, chE, chF, chG, chH, chI, chJ, chK, chL, chM, chO, chP, chQ, chS, chW, chZ, btnC, btnE, btnD, btnF, btnG, btnH, btnI, btnJ, btnM, btnL, btnK, btnP, btnQ, btnS, btnW, btnO, this));

        // For each counted option, the click listener and the checked-change listener both receive
        // the same button, checkbox and txt view.
        btnM.setOnClickListener(new NumberStepMarkClickListener(btnM, chM, txtM));
        chM.setOnCheckedChangeListener(new CheckedCaptionListenerM(btnM, chM, txtM));
        btnF.setOnClickListener(new DigitButtonClickListenerF(btnF, chF, txtF));
        chF.setOnCheckedChangeListener(new CheckedCaptionListenerF(btnF, chF, txtF));

        // W and Z are coupled: W's two listeners also receive chZ, and Z's two listeners receive
        // chW, so a change to one can involve the other.
        btnW.setOnClickListener(new DigitPairClickListener(btnW, chW, chZ, txtW));
        chW.setOnCheckedChangeListener(new SelectCheckToggleListener(btnW, chW, chZ, txtW));
        btnZ.setOnClickListener(new ExclusiveClickListener(chZ, btnZ, chW));
        chZ.setOnCheckedChangeListener(new ExclusiveCheckListener(chZ, btnZ, chW));

        // These five options have no count, so their listeners get only the checkbox and its text
        // view.
        btnAMa.setOnClickListener(new SelectOnlyClickListener(chAMa, btnAMa));
        chAMa.setOnCheckedChangeListener(new ButtonLabelCheckListener(chAMa, btnAMa));
        btnAFa.setOnClickListener(new SelectOnlyClickListenerAFa(chAFa, btnAFa));
        chAFa.setOnCheckedChangeListener(new CheckBoxLabelListener(chAFa, btnAFa));
        btnB.setOnClickListener(new CheckBoxSelectClickListener(chB, btnB));
        chB.setOnCheckedChangeListener(new CheckBoxLabelToggleListener(chB, btnB));
        btnFa.setOnClickListener(new CheckBoxSelectAltClickListener(chFa, btnFa));
        chFa.setOnCheckedChangeListener(new CheckBoxLabelToggleAltListener(chFa, btnFa));
        btnMa.setOnClickListener(new SelectResetClickListener(chMa, btnMa));
        chMa.setOnCheckedChangeListener(new SelectCheckedTextListener(chMa, btnMa));

        btnC.setOnClickListener(new SelectNumberClickListenerC(btnC, chC, txtC));
        chC.setOnCheckedChangeListener(new CheckedCaptionListenerC(btnC, chC, txtC));
        btnD.setOnClickListener(new DigitButtonClickListenerD(btnD, chD, txtD));
        chD.setOnCheckedChangeListener(new CheckedCaptionListenerD(btnD, chD, txtD));
        btnE.setOnClickListener(new DigitButtonClickListenerE(btnE, chE, txtE));
        chE.setOnCheckedChangeListener(new CheckedCaptionListenerE(btnE, chE, txtE));
        btnG.setOnClickListener(new SelectNumberClickListenerG(btnG, chG, txtG));
        chG.setOnCheckedChangeListener(new SelectTextToggleListener(btnG, chG, txtG));
        btnH.setOnClickListener(new SelectNumberClickListenerH(btnH, chH, txtH));
        chH.setOnCheckedChangeListener(new SelectTextToggleListenerH(btnH, chH, txtH));
        btnQ.setOnClickListener(new SelectNumberClickListenerQ(btnQ, chQ, txtQ));
        chQ.setOnCheckedChangeListener(new SelectTextToggleListenerQ(btnQ, chQ, txtQ));
        btnS.setOnClickListener(new ChoiceClickListener(btnS, chS, txtS));
        chS.setOnCheckedChangeListener(new LabelCheckListener(btnS, chS, txtS));
        btnI.setOnClickListener(new CountStepClickListener(btnI, chI, txtI));
        chI.setOnCheckedChangeListener(new CountLabelCheckListener(btnI, chI, txtI));
        btnJ.setOnClickListener(new NumberStepClickListener(btnJ, chJ, txtJ));
        chJ.setOnCheckedChangeListener(new CheckBoxLabelResetListener(btnJ, chJ, txtJ));
        btnK.setOnClickListener(new NumberStepResetClickListener(btnK, chK, txtK));
        chK.setOnCheckedChangeListener(new CheckBoxLabelResetAltListener(btnK, chK, txtK));
        btnL.setOnClickListener(new SelectNumberClickListener(btnL, chL, txtL));
        chL.setOnCheckedChangeListener(new SelectCheckedToggleListener(btnL, chL, txtL));
        btnO.setOnClickListener(new SelectNumberClickListenerO(btnO, chO, txtO));
        chO.setOnCheckedChangeListener(new SelectCheckedToggleListenerO(btnO, chO, txtO));
        btnP.setOnClickListener(new SelectNumberClickListenerP(btnP, chP, txtP));
        chP.setOnCheckedChangeListener(new CheckedCaptionListenerP(btnP, chP, txtP));

        // Only an existing problem (id above 0) is restored, and a new one keeps the layout's
        // defaults. getColumnIndexOrThrow throws IllegalArgumentException when a name is absent,
        // so every name below must match a TableProblems column exactly.
        if (id > 0) {
            // Restore each saved check state in turn
            chP.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("P")) == 1);
            chH.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("H")) == 1);
            chO.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("O")) == 1);
            chG.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("G")) == 1);
            chI.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("I")) == 1);
            chJ.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("J")) == 1);
            chL.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("L")) == 1);
            chK.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("K")) == 1);
            chZ.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("Z")) == 1);
            chW.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("W")) == 1);
            chF.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("F")) == 1);
            chM.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("M")) == 1);
            chAMa.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("AMa")) == 1);
            chAFa.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("AFa")) == 1);
            chD.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("D")) == 1);
            chB.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("B")) == 1);
            chFa.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("Fa")) == 1);
            chMa.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("Ma")) == 1);
            chC.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("C")) == 1);
            chQ.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("Q")) == 1);
            chE.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("E")) == 1);
            chS.setChecked(cursor.getInt(cursor.getColumnIndexOrThrow("S")) == 1);
            // Counts are written after every checkbox, so anything the checked-change listeners
            // did to the buttons' text happens first and the saved numbers are what remain. The O
            // count is read from column NNO.
            btnW.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NW"))));
            btnS.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NS"))));
            btnO.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NNO"))));
            btnK.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NK"))));
            btnI.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NI"))));
            btnG.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NG"))));
            btnE.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NE"))));
            btnC.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NC"))));
            btnD.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("ND"))));
            btnF.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NF"))));
            btnH.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NH"))));
            btnJ.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NJ"))));
            btnL.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NL"))));
            btnM.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NM"))));
            btnP.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NP"))));
            btnQ.setText(String.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("NQ"))));
        }
        // The values have already been copied into the views, and no listener holds this cursor,
        // so it is closed here in both branches.
        cursor.close();
    }
}
