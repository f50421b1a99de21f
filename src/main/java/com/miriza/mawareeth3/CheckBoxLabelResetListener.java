/*
 * Keeps a count and label in step with a check box: checked gives count N1 with the label
 * untouched, unchecked gives count N0 and label J.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CheckBoxLabelResetListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final TextView countView;
    public final TextView label;

    public CheckBoxLabelResetListener(TextView countView, CheckBox checkBox, TextView label) {
        this.checkBox = checkBox;
        this.countView = countView;
        this.label = label;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        // The tested state is the stored checkBox's, not the isChecked argument passed in.
        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
            label.setText(R.string.J);
        }

    }
}
