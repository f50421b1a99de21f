package helpers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Writes a default option into the preferences: codes 0-3 Akdareah Ak1-Ak4, 4-7 EJ 1-4, 8 rbs3
 * and 9 rbs4 for AsheqaMa3LeOm. Only a checked button writes, except rbs3 and rbs4, which write
 * both ways.
 */
public final class PrefCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final int code;
    private final SharedPreferences sp;

    public PrefCheckListener(int code, SharedPreferences sp) {
        this.code = code;
        this.sp = sp;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences.Editor editor = sp.edit();
        if (code == 8 || code == 9) {
            // String.valueOf gives "true" or "false". Code 8 stores its checked state and code 9
            // the opposite, e.g. checking 9 writes "false".
            editor.putString("AsheqaMa3LeOm", String.valueOf(isChecked == (code == 8)));
        } else if (!isChecked) {
            // Unchecking leaves before apply, so nothing is written.
            return;
        } else if (code < 4) {
            editor.putString("Akdareah", "Ak" + (code + 1));
        } else {
            editor.putInt("EJ", code - 3);
        }
        editor.apply();
    }
}
