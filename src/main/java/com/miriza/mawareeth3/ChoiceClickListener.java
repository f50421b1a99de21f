/*
 * Click handler that advances a counter held only as the text of a TextView, stepping it through
 * the string resources N1 to N30 and setting a caption on the first two steps. Each click also
 * checks an associated check box.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public final class ChoiceClickListener
        implements View.OnClickListener {
    /**
     * Holds the only copy of the count; onClick reads this text back, so each step depends on the
     * shown string being exactly one of "0" to "30".
     */
    private final TextView countView;
    private final TextView label;
    private final CheckBox checkBox;

    /**
     * Parameters come in the order count view, check box, caption view, which differs from the
     * field order.
     */
    public ChoiceClickListener(TextView countText,CheckBox box, TextView captionText) {
        countView = countText;
        label = captionText;
        checkBox = box;
    }

    @Override
    public final void onClick(View v) {
        // Steps the button to the next count string, wrapping from 30 back to 1
        switch (countView.getText().toString()) {
            // The start value "0" and the end value "30" share one branch, so both go to N1 and
            // reset the caption to S.
            case "0":
            case "30":
                countView.setText(R.string.N1);
                label.setText(R.string.S);
                break;
            // Only this step and the one above touch the caption: from "1" the caption becomes Sn,
            // and steps from "2" to "29" leave it unchanged.
            case "1":
                countView.setText(R.string.N2);
                label.setText(R.string.Sn);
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
        }
        // Runs after the switch on every click, even when the text matched no case and the count
        // was left as it was.
        checkBox.setChecked(true);
    }
}
