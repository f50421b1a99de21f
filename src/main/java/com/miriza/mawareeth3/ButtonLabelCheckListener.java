/*
 * Mirrors a check box onto a count caption: whenever the box changes, the caption shows the N1
 * resource while the box is checked and the N0 resource once it is cleared.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.CompoundButton;

final class ButtonLabelCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckBox checkBox;
    private final TextView countView;

    ButtonLabelCheckListener(CheckBox checkBox, TextView countView) {
        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reads the stored box rather than the callback arguments, so the caption follows that one
        // box alone.
        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
        }
    }
}
