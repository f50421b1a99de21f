/*
 * Sets a count text from a check box on every checked-state change: the N1 string while checked,
 * N0 once cleared.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.CompoundButton;

public final class CheckBoxLabelToggleAltListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final TextView countView;

    public CheckBoxLabelToggleAltListener(CheckBox checkBox, TextView countView) {
        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Uses checkBox.isChecked() rather than the callback's isChecked, so the stored box
        // decides the text whichever button fired.
        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
        }

    }
}
