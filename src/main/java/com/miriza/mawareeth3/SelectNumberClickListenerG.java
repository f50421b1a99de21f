package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Click handler for a counter button: each click advances the button's text by one and ticks the
 * linked check box.
 */
public final class SelectNumberClickListenerG implements View.OnClickListener {
    public final TextView button;
    public final TextView textView;
    public final CheckBox checkBox;


    public SelectNumberClickListenerG(TextView btn, CheckBox cb, TextView tv){
        button = btn;
        textView = tv;
        checkBox = cb;
    }

    @Override
    public void onClick(View v){
        // The switch matches the button's current text exactly, so the string resources N0 to N30
        // must hold the plain digits "0" to "30", or no case will match.
        String text = button. getText().toString();
        // Steps the count on the button up by one, wrapping from 30 (or 0) back to 1
        switch(text){
            case "0":
            case "30":
                // The label switches to G at a count of 1 and to Gn from 2 upward; cases 2 to 29
                // leave it as it is.
                button. setText(R.string.N1);
                textView.setText(R.string.G);
                break;
            case "1":
                button. setText(R.string.N2);
                textView.setText(R.string.Gn);
                break;
            case "2":
                button.setText(R.string.N3);
                break;
            case "3":
                button.setText(R.string.N4);
                break;
            case "4":
                button.setText(R.string.N5);
                break;
            case "5":
                button.setText(R.string.N6);
                break;
            case "6":
                button.setText(R.string.N7);
                break;
            case "7":
                button.setText(R.string.N8);
                break;
            case "8":
                button.setText(R.string.N9);
                break;
            case "9":
                button.setText(R.string.N10);
                break;
            case "10":
                button.setText(R.string.N11);
                break;
            case "11":
                button.setText(R.string.N12);
                break;
            case "12":
                button.setText(R.string.N13);
                break;
            case "13":
                button.setText(R.string.N14);
                break;
            case "14":
                button.setText(R.string.N15);
                break;
            case "15":
                button.setText(R.string.N16);
                break;
            case "16":
                button.setText(R.string.N17);
                break;
            case "17":
                button.setText(R.string.N18);
                break;
            case "18":
                button.setText(R.string.N19);
                break;
            case "19":
                button.setText(R.string.N20);
                break;
            case "20":
                button.setText(R.string.N21);
                break;
            case "21":
                button.setText(R.string.N22);
                break;
            case "22":
                button.setText(R.string.N23);
                break;
            case "23":
                button.setText(R.string.N24);
                break;
            case "24":
                button.setText(R.string.N25);
                break;
            case "25":
                button.setText(R.string.N26);
                break;
            case "26":
                button.setText(R.string.N27);
                break;
            case "27":
                button.setText(R.string.N28);
                break;
            case "28":
                button.setText(R.string.N29);
                break;
            case "29":
                button.setText(R.string.N30);
                break;
            // Any other text, such as empty or localized digits, leaves the button and label
            // untouched, though the check box is still ticked below.
            default:
                break;
        }
        // Ticking runs here even when the text matched no case. Any change listener on this box
        // fires too, and a toggle listener that sets the button to N1 would undo a higher count.
        checkBox.setChecked(true);
    }
}
