/*
 * Marks a row as selected on click: checks the box, then sets the count caption to the N1
 * resource.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

final class SelectOnlyClickListener implements View.OnClickListener {
    private final CheckBox checkBox;
    private final TextView countView;

    SelectOnlyClickListener(CheckBox checkBox, TextView countView) {
        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(true);
        // Set after checking, so the caption reads N1 even when the box was already checked and no
        // check listener ran.
        countView.setText(R.string.N1);
    }
}
