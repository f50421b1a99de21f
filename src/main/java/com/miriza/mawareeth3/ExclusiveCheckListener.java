/*
 * Shows a count for a check box and clears a rival box: checking sets the caption to the N1
 * resource and unchecks the other box, while clearing sets the caption to N0.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.CompoundButton;

final class ExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckBox checkBox;
    private final TextView countView;
    private final CheckBox otherCheckBox;

    ExclusiveCheckListener(CheckBox checkBox, TextView countView, CheckBox otherCheckBox) {
        this.checkBox = checkBox;
        this.countView = countView;
        this.otherCheckBox = otherCheckBox;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);
            // Unchecking the other box fires that box's own listener, if it has one, so its side
            // effects run inside this callback.
            otherCheckBox.setChecked(false);
        } else {
            countView.setText(R.string.N0);
        }
    }
}
