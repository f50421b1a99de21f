/*
 * Check-change listener that keeps a count view in step with one check box: checked shows N1 and
 * leaves the caption alone, unchecked shows N0 and resets the caption to G.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class SelectTextToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView countView;
    public final TextView label;
    public final CheckBox checkBox;


    public SelectTextToggleListener(TextView countText, CheckBox box, TextView captionText){
        checkBox = box;
        countView = countText;
        label = captionText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Tests the stored box rather than isChecked, so the branch follows checkBox itself.
        if(checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
            label.setText(R.string.G);
        }
    }
}
