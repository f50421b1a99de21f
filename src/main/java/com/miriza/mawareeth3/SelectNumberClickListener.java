/*
 * Steps a count shown in a text view from 1 up to 30 on each click and then wraps back to 1. The
 * view's own text is the only state: each click reads it back, picks the next value and writes it.
 * The label switches to Ln when the count leaves 1 and back to L when it wraps, and every click
 * ends by checking the checkbox.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public final class SelectNumberClickListener implements View.OnClickListener {

    private final CheckBox checkBox;

    private final TextView countView;

    private final TextView label;

    public SelectNumberClickListener(TextView countView, CheckBox checkBox, TextView label) {

        this.countView = countView;
        this.label = label;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {

        // The match is on the displayed text, so the cycle advances only if each N resource
        // renders as the digits the next case expects. Text matching no case, such as an empty
        // view, leaves count and label unchanged.
        switch (countView.getText().toString()) {
            case "1":
                // Going from 1 to 2 is the only step that changes the label; the steps up to 30
                // leave it as set here.
                countView.setText(R.string.N2);
                label.setText(R.string.Ln);
                break;
            case "2":
                countView.setText(R.string.N3);
                break;
            case "3":
                countView.setText(R.string.N4);
                break;
            case "4":
                countView.setText(R.string.N5);
                break;
            case "5":

                countView.setText(R.string.N6);
                break;
            case "6":
                countView.setText(R.string.N7);
                break;
            case "7":
                countView.setText(R.string.N8);
                break;
            case "8":
                countView.setText(R.string.N9);
                break;
            case "9":
                countView.setText(R.string.N10);
                break;
            case "10":
                countView.setText(R.string.N11);
                break;
            case "11":
                countView.setText(R.string.N12);
                break;
            case "12":
                countView.setText(R.string.N13);
                break;
            case "13":
                countView.setText(R.string.N14);
                break;
            case "14":
                countView.setText(R.string.N15);
                break;
            case "15":
                countView.setText(R.string.N16);
                break;
            case "16":
                countView.setText(R.string.N17);
                break;
            case "17":
                countView.setText(R.string.N18);
                break;
            case "18":
                countView.setText(R.string.N19);
                break;
            case "19":
                countView.setText(R.string.N20);
                break;
            case "20":
                countView.setText(R.string.N21);
                break;
            case "21":
                countView.setText(R.string.N22);
                break;
            case "22":
                countView.setText(R.string.N23);
                break;
            case "23":
                countView.setText(R.string.N24);
                break;
            case "24":
                countView.setText(R.string.N25);
                break;
            case "25":
                countView.setText(R.string.N26);
                break;
            case "26":
                countView.setText(R.string.N27);
                break;
            case "27":
                countView.setText(R.string.N28);
                break;
            case "28":
                countView.setText(R.string.N29);
                break;
            case "29":
                countView.setText(R.string.N30);
                break;
            // Both 0 and 30 restart at 1 and reset the label to L. For example, 29 becomes 30,
            // then 30 becomes 1, and a view showing 0 also moves to 1.
            case "0":
            case "30":
                countView.setText(R.string.N1);
                label.setText(R.string.L);
        }
        // This runs after every branch, even on unmatched text. CompoundButton calls
        // checked-change listeners only when the state really changes, so they fire only if the
        // box was unchecked, and by then the new count is already set.
        checkBox.setChecked(true);
    }
}
