/*
 * Click handler that steps a count held as text in a view to the next N-string and then checks a
 * check box. The current text is matched by exact string, so it relies on the N1 to N30 strings
 * rendering as those digits; any other text leaves the count alone. The caption changes only on
 * the first two steps, to G at one and Gn at two.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public final class SelectNumberClickListenerG implements View.OnClickListener {
    /**
     * Both read and written by onClick; its text is the only counter state kept.
     */
    public final TextView countView;
    /**
     * Left untouched from count three upward, so it keeps Gn until the count wraps.
     */
    public final TextView label;
    public final CheckBox checkBox;


    public SelectNumberClickListenerG(TextView countText, CheckBox box, TextView captionText){
        countView = countText;
        label = captionText;
        checkBox = box;
    }

    @Override
    public void onClick(View v){
        // getText gives a CharSequence; toString lets the String switch compare by equals, so
        // stray spaces match no case.
        String text = countView. getText().toString();
        // Steps the count on the button up by one, wrapping from 30 (or 0) back to 1
        switch(text){
            // Example: "30" becomes N1 and the caption goes back to G, so a wrap also undoes the
            // earlier Gn.
            case "0":
            case "30":
                countView. setText(R.string.N1);
                label.setText(R.string.G);
                break;
            // Example: "1" becomes N2 and the caption switches to Gn, which all later steps keep.
            case "1":
                countView. setText(R.string.N2);
                label.setText(R.string.Gn);
                break;
            // From here on only the count moves, e.g. "2" becomes N3.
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
            // Unmatched text such as "31" changes nothing here but still reaches the check below.
            default:
                break;
        }
        // Runs on every path, default included, so each click leaves the box checked; a registered
        // check-change listener fires only if the box was unchecked.
        checkBox.setChecked(true);
    }
}
