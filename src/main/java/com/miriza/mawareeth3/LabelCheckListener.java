package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Untick resets both the count caption to N0 and the label text to S.
 */
final class LabelCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckBox checkBox;
    private final TextView button;
    private final TextView label;

    LabelCheckListener(TextView button, CheckBox checkBox, TextView label) {
        this.checkBox = checkBox;
        this.button = button;
        this.label = label;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkBox.isChecked()) {
            button.setText(R.string.N1);
        } else {
            button.setText(R.string.N0);
            label.setText(R.string.S);
        }
    }
}
