package com.miriza.mawareeth3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

// OnClickListener for a count button whose count cycles from 1 to 4
// and which excludes a paired checkbox.
public final class DigitPairClickListener implements View.OnClickListener {
    public final TextView countView;
    public final TextView label;
    public final CheckBox checkBox;
    /**
     * The pair's checkbox is always cleared on click, so the two boxes are never both left checked
     * by this listener.
     */
    public final CheckBox otherCheckBox;

    public DigitPairClickListener(TextView countText,
                                  CheckBox checkBox,
                                  CheckBox otherCheckBox,
                                  TextView captionText) {
        this.countView = countText;
        this.label = captionText;
        this.checkBox = checkBox;
        this.otherCheckBox = otherCheckBox;
    }

    // When the count button is clicked:
    // 1. Advance the count shown on the button by one,
    //    wrapping from 4 back to 1.
    // 2. Update the caption when the count becomes 1 or 2.
    // 3. Check this button's checkbox.
    // 4. Uncheck the pair's checkbox.
    @Override
    public final void onClick(View v) {
        // Matches on exact displayed text "0" to "4"; any other text skips the switch but the two
        // checkboxes still change below.
        switch (countView.getText().toString()) {
            case "0":
            // "4" wraps to one, e.g. 3, 4, 1, 2.
            case "4":
                countView.setText(R.string.N1);
                label.setText(R.string.W);
                break;
            case "1":
                countView.setText(R.string.N2);
                label.setText(R.string.Wn);
                break;
            case "2":
                countView.setText(R.string.N3);
                break;
            case "3":
                countView.setText(R.string.N4);
                break;
        }
        // Check this box before clearing the other, so at no point during the click are both boxes
        // unchecked.
        checkBox.setChecked(true);
        otherCheckBox.setChecked(false);
    }
}
