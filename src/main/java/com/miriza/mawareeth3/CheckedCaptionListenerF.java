package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Keeps the count button in step with its checkbox: checking shows one, unchecking shows zero and
 * puts back this caption.
 */
public final class CheckedCaptionListenerF implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkBox;
    public final TextView countView;
    public final TextView label;

    public CheckedCaptionListenerF(TextView countText, CheckBox checkBox, TextView captionText) {
        this.checkBox = checkBox;
        countView = countText;
        label = captionText;
    }

    @Override
    // When the checkbox is checked,
    // show a count of one on the button;
    // otherwise reset the count to zero
    // and restore the caption.
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Reads the checkbox field, not isChecked, so the result holds only while this listener is
        // attached to that same checkbox.
        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);
        } else {
            countView.setText(R.string.N0);
            // Only the unchecked branch touches the caption; checking leaves whatever caption the
            // click listener last set.
            label.setText(R.string.F);
        }
    }
}
