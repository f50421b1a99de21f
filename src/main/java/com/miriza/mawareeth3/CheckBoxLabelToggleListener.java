/*
 * Each time the checked state changes, writes N1 into the count view if the box is checked and N0
 * otherwise; nothing else is touched.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.CompoundButton;

public final class CheckBoxLabelToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final TextView countView;

    public CheckBoxLabelToggleListener(CheckBox checkBox, TextView countView) {
        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The state read is the stored checkBox's, not the isChecked argument.
        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
        }

    }
}
