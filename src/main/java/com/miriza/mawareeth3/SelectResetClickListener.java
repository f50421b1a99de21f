/*
 * On each click, checks the box and sets the count text to N1.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public final class SelectResetClickListener implements View.OnClickListener {

    private final CheckBox checkBox;

    private final TextView countView;

    public SelectResetClickListener(CheckBox checkBox, TextView countView) {

        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public final void onClick(View view) {

        // Checking comes first, so any checked-change listener that writes the count runs before
        // N1 is set, and N1 is the value that stays.
        checkBox.setChecked(true);

        countView.setText(R.string.N1);
    }
}
