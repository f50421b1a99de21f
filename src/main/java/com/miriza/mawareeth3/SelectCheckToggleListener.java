/*
 * Check-change listener that mirrors one check box into a count view: checked shows N1 and clears
 * the paired box, unchecked shows N0 and resets the caption to the W string.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class SelectCheckToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView countView;
    public final CheckBox checkBox;
    public final CheckBox otherCheckBox;
    public final TextView label;


    public SelectCheckToggleListener(TextView countText, CheckBox box, CheckBox otherBox,  TextView captionText){
        checkBox = box;
        countView = countText;
        otherCheckBox = otherBox;
        label = captionText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the stored box, not the isChecked argument, so the branch follows checkBox even if
        // this listener is attached to some other button.
        if(checkBox.isChecked()) {
            countView.setText(R.string.N1);
            otherCheckBox.setChecked(false);
        } else {
            countView.setText(R.string.N0);
            label.setText(R.string.W);
        }
    }
}
