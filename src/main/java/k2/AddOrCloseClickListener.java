package k2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.miriza.mawareeth3.ActivityNewProb;

/**
 * Click listener: code 4 opens the screen that adds a new problem, code 5 closes the
 * screen it was given.
 */
public final class AddOrCloseClickListener implements View.OnClickListener {
    private final int code;
    private final Activity target;

    public AddOrCloseClickListener(int code, Activity target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (code == 4) {
            // Started without a result launcher, so the id the new screen returns is not received
            // here.
            target.startActivity(new Intent(target, ActivityNewProb.class));
        } else {
            target.finish();
        }
    }
}
