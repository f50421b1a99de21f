/*
 * Click handler for a pair of check boxes: every click checks the first box, writes the N1 string
 * into the count view and unchecks the other box, whatever their state was before.
 */
package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public final class ExclusiveClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final TextView countView;
    public final CheckBox otherCheckBox;


    public ExclusiveClickListener(CheckBox box, TextView countText, CheckBox otherBox){
        checkBox = box;
        countView = countText;
        otherCheckBox = otherBox;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(true);
        countView.setText(R.string.N1);
        otherCheckBox.setChecked(false);
    }
}
