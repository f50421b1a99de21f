/*
 * Keeps a count text in step with a checkbox: whenever the box's checked state changes, the count
 * shows the N1 string if the box is checked and the N0 string if it is not.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.CompoundButton;

public final class SelectCheckedTextListener implements CompoundButton.OnCheckedChangeListener {

    private final CheckBox checkBox;

    private final TextView countView;

    public SelectCheckedTextListener(CheckBox checkBox, TextView countView) {

        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The branch reads the held checkbox, not the callback's buttonView or isChecked
        // arguments.
        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
        }
    }
}
