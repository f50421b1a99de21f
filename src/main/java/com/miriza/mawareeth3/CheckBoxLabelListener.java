/*
 * Mirrors a check box into a count text: on each checked-state change the count shows the N1
 * string if checked, else N0.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.CompoundButton;

public final class CheckBoxLabelListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final TextView countView;

    public CheckBoxLabelListener(CheckBox checkBox, TextView countView) {
        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // State comes from the stored checkBox, not the isChecked argument, so that box decides
        // even if buttonView is another button.
        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
        }
    }
}
