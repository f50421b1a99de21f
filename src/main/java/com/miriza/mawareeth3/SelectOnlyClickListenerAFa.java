/*
 * Handles a click for the AFa row the same way: checks the box, then sets the count caption to the
 * N1 resource.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

final class SelectOnlyClickListenerAFa implements View.OnClickListener {
    private final CheckBox checkBox;
    private final TextView countView;

    SelectOnlyClickListenerAFa(CheckBox checkBox, TextView countView) {
        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(true);
        // Comes after setChecked, so it replaces whatever the box's own listener wrote.
        countView.setText(R.string.N1);
    }
}
