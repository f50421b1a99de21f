package com.miriza.mawareeth3;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Keeps a button and two check boxes mutually exclusive: ticking one box clears the other and
 * resets the count to N1.
 */
public final class SelectCheckToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView button;
    public final CheckBox checkBox;
    public final CheckBox otherCheckBox;
    public final TextView textView;


    public SelectCheckToggleListener(TextView btn1, CheckBox cBox1, CheckBox cBox2,  TextView tv){
        checkBox = cBox1;
        button = btn1;
        otherCheckBox = cBox2;
        textView = tv;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is read from the stored checkBox rather than from isChecked, so the result
        // depends on which box this listener holds.
        if(checkBox.isChecked()) {
            button.setText(R.string.N1);
            otherCheckBox.setChecked(false);
        } else {
            // Unticking sets the count to N0 and the label to W.
            button.setText(R.string.N0);
            textView.setText(R.string.W);
        }
    }
}
