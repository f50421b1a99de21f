/*
 * On each checked-state change, sets the count to N1 when the box is checked; when it is
 * unchecked, sets the count to N0 and resets the label to the K string.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CheckBoxLabelResetAltListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final TextView countView;
    public final TextView label;

    /**
     * Arguments come as count, box, label, unlike the two-view listeners that take the box first.
     */
    public CheckBoxLabelResetAltListener(TextView countView, CheckBox checkBox, TextView label) {
        this.checkBox = checkBox;
        this.countView = countView;
        this.label = label;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
            // Only unchecking touches the label; checking leaves whatever text it had.
            label.setText(R.string.K);
        }

    }
}
