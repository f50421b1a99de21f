/*
 * Keeps a count view in line with a check box: when checked it shows N1 with the caption
 * untouched, when cleared it shows N0 and puts the caption back to H.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class SelectTextToggleListenerH implements CompoundButton.OnCheckedChangeListener {
    public final TextView countView;
    public final TextView label;
    public final CheckBox checkBox;


    public SelectTextToggleListenerH(TextView countText, CheckBox box, TextView captionText){
        checkBox = box;
        countView = countText;
        label = captionText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The stored box decides the branch, not the isChecked argument passed in.
        if(checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
            label.setText(R.string.H);
        }
    }
}
