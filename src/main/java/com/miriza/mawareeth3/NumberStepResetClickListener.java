package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Same counter as the J variant, but its label cycles between the K and Kn forms.
 */
public final class NumberStepResetClickListener implements View.OnClickListener {
    public final TextView numberButton;
    public final TextView label;
    public final CheckBox checkBox;


    public NumberStepResetClickListener(TextView numberButton, CheckBox checkBox, TextView label) {
        this.numberButton = numberButton;
        this.label = label;
        this.checkBox = checkBox;
    }


    @Override
    public final void onClick(View v) {

        // The displayed text is the counter state; case labels must match the rendered N resources
        // exactly.
        String currentNumberString = numberButton.getText().toString();

        // Unmatched text, empty included, changes neither button nor label, yet the checkbox is
        // still checked.
        switch (currentNumberString) {
            // "0" and "30" both go to one, wrapping the count, and restore the K label.
            case "0":
            case "30":
                numberButton.setText(R.string.N1);
                label.setText(R.string.K);
                break;
            // The label changes only on the one-to-two step, to Kn; later steps leave it.
            case "1":
                numberButton.setText(R.string.N2);
                label.setText(R.string.Kn);
                break;
            case "2":
                numberButton.setText(R.string.N3);
                break;
            case "3":
                numberButton.setText(R.string.N4);
                break;
            case "4":
                numberButton.setText(R.string.N5);
                break;
            case "5":
                numberButton.setText(R.string.N6);
                break;
            case "6":
                numberButton.setText(R.string.N7);
                break;
            case "7":
                numberButton.setText(R.string.N8);
                break;
            case "8":
                numberButton.setText(R.string.N9);
                break;
            case "9":
                numberButton.setText(R.string.N10);
                break;
            case "10":
                numberButton.setText(R.string.N11);
                break;
            case "11":
                numberButton.setText(R.string.N12);
                break;
            case "12":
                numberButton.setText(R.string.N13);
                break;
            case "13":
                numberButton.setText(R.string.N14);
                break;
            case "14":
                numberButton.setText(R.string.N15);
                break;
            case "15":
                numberButton.setText(R.string.N16);
                break;
            case "16":
                numberButton.setText(R.string.N17);
                break;
            case "17":
                numberButton.setText(R.string.N18);
                break;
            case "18":
                numberButton.setText(R.string.N19);
                break;
            case "19":
                numberButton.setText(R.string.N20);
                break;
            case "20":
                numberButton.setText(R.string.N21);
                break;
            case "21":
                numberButton.setText(R.string.N22);
                break;
            case "22":
                numberButton.setText(R.string.N23);
                break;
            case "23":
                numberButton.setText(R.string.N24);
                break;
            case "24":
                numberButton.setText(R.string.N25);
                break;
            case "25":
                numberButton.setText(R.string.N26);
                break;
            case "26":
                numberButton.setText(R.string.N27);
                break;
            case "27":
                numberButton.setText(R.string.N28);
                break;
            case "28":
                numberButton.setText(R.string.N29);
                break;
            case "29":
                numberButton.setText(R.string.N30);
                break;
        }
        // This may trigger a checked-change listener on the box that rewrites the button text.
        checkBox.setChecked(true);
    }
}
