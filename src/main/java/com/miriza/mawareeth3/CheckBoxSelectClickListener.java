/*
 * Clicking marks the box checked and resets the count text to N1, discarding any earlier count.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public final class CheckBoxSelectClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final TextView countView;

    public CheckBoxSelectClickListener(CheckBox checkBox, TextView countView) {
        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        // Text is set after setChecked so any listener the box fires cannot leave a different
        // count behind.
        checkBox.setChecked(true);
        countView.setText(R.string.N1);
    }

}
