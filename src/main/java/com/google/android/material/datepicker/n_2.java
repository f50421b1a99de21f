package com.google.android.material.datepicker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.miriza.mawareeth3.ActivityNewProb;

/**
 * Merged click listener: code 4 opens the screen that adds a new problem, code 5 closes the
 * screen it was given.
 */
public final class n_2 implements View.OnClickListener {
    private final int code;
    private final Activity target;

    public n_2(int code, Activity target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (code == 4) {
            target.startActivity(new Intent(target, ActivityNewProb.class));
        } else {
            target.finish();
        }
    }
}
