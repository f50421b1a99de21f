/*
 * Steps a count shown in a text view through 1 to 30, one step per click, switches a caption
 * between two string resources and checks a checkbox. The next value comes from matching the
 * current displayed text against literal labels, so that text is the only counter state the object
 * keeps. CheckedCaptionListenerF takes the same three views and, when the box is unchecked, writes
 * N0 and caption F, which this switch treats as the starting state.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

// OnClickListener for a count button whose count cycles from 1 to 30.
public final class DigitButtonClickListenerF implements View.OnClickListener {
    /**
     * Read and rewritten on each click; its displayed string alone decides the next value.
     */
    public final TextView countView;
    public final TextView label;
    public final CheckBox checkBox;

    /**
     * Arguments come in the same order as CheckedCaptionListenerF's constructor (count, checkbox,
     * caption), although the fields are assigned in a different order. Swapping the two text views
     * would make the caption the view that gets parsed.
     */
    public DigitButtonClickListenerF(TextView countText, CheckBox checkBox, TextView captionText) {
        this.countView = countText;
        this.label = captionText;
        this.checkBox = checkBox;
    }

    // When the count button is clicked:
    // 1. Advance the count shown on the button by one,
    //    wrapping from 30 back to 1.
    // 2. Update the caption when the count becomes 1 or 2.
    // 3. Check the related checkbox.
    @Override
    public final void onClick(View v) {
        // Text that matches no label, such as "31" or " 5", hits no case, so count and caption
        // stay unchanged while the box is still checked below. Each resource written here must
        // read exactly as the next label for the cycle to continue.
        switch (countView.getText().toString()) {
            // "0" is the reset value and "30" the top, so both go to 1 with caption F, as in 29 →
            // 30 → 1.
            case "0":
            case "30":
                countView.setText(R.string.N1);
                label.setText(R.string.F);
                break;
            // The 1 → 2 step is the only other caption change, so counts 3 to 30 keep Fn until the
            // wrap writes F back.
            case "1":
                countView.setText(R.string.N2);
                label.setText(R.string.Fn);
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
        // Runs after every click, matched or not. setChecked notifies a change listener only when
        // the state really changes, so clicking an already checked box fires none.
        checkBox.setChecked(true);
    }
}
