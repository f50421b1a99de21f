/*
 * Text watcher that keeps a button enabled only while the watched text is non-empty.
 */
package com.miriza.mawareeth3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class ButtonEnableWatcher
        implements TextWatcher {
    private final Button button;
    
    public ButtonEnableWatcher(Button _button) {
        button = _button;
    }
    
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so clearing the field to zero characters disables the button at
        // once.
        button.setEnabled(s.length() > 0);
    }
    @Override
    public final void afterTextChanged(Editable s) {}
}
