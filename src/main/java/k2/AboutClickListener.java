/*
 * Starts other apps from the about screen. Code 0 builds a mailto URI from the address shown in
 * tvEmail and sends ACTION_SENDTO. Any other code opens the maker_url string resource with
 * ACTION_VIEW.
 */
package k2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.miriza.mawareeth3.ActivityAbout;
import com.miriza.mawareeth3.R;

/**
 * About screen clicks: code 0 writes a mail to the address tvEmail shows, code 1 opens the
 * maker's page.
 */
public final class AboutClickListener implements View.OnClickListener {
    private final ActivityAbout activity;
    private final int code;

    public AboutClickListener(ActivityAbout activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View v) {
        if (code == 0) {
            TextView tvEmail = activity.findViewById(R.id.tvEmail);
            // The address is read at click time, so it follows whatever tvEmail shows.
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + tvEmail.getText())));
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.maker_url))));
        }
    }
}
