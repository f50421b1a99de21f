package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

final class CountLabelCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckBox checkBox;
    private final TextView countView;
    private final TextView label;

    CountLabelCheckListener(TextView countView, CheckBox checkBox, TextView label) {
        this.checkBox = checkBox;
        this.countView = countView;
        this.label = label;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkBox.isChecked())
            countView.setText(R.string.N1);
        else {
            countView.setText(R.string.N0);
            // The label is reset only on clearing; checking leaves it as the row's click listener
            // last set it.
            label.setText(R.string.I);
        }
    }
}
