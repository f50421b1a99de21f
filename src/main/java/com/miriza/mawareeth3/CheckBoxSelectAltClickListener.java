/*
 * A click forces the box checked and the count back to N1, whatever the count held.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public final class CheckBoxSelectAltClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final TextView countView;

    public CheckBoxSelectAltClickListener(CheckBox checkBox, TextView countView) {
        this.checkBox = checkBox;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        // Checking first, then setting the text, leaves N1 as the final count even if a
        // checked-change listener on the box rewrites it.
        checkBox.setChecked(true);
        countView.setText(R.string.N1);
    }

}
