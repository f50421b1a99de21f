/*
 * Reacts to checked-state changes by updating a count text and, on unchecking, a label. Checking
 * sets the count to N1 and leaves the label as it is. Unchecking sets N0 and puts the label back
 * to L.
 */
package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class SelectCheckedToggleListener implements CompoundButton.OnCheckedChangeListener {

    private final CheckBox checkBox;

    private final TextView countView;

    private final TextView label;

    public SelectCheckedToggleListener(TextView countView, CheckBox checkBox, TextView label) {

        this.checkBox = checkBox;
        this.countView = countView;
        this.label = label;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The decision comes from the held checkbox, not from the isChecked argument.
        if (checkBox.isChecked()) {
            countView.setText(R.string.N1);

        } else {
            countView.setText(R.string.N0);
            // Only this branch touches the label, so a label changed elsewhere keeps its text
            // until the box is cleared.
            label.setText(R.string.L);
        }
    }
}
