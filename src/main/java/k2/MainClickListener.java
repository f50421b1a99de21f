/*
 * Routes the start screen's clicks by a code fixed at construction. 0 opens ActivitySelect with no
 * id extra, 1 opens ActivityList, 2 opens the maker_url page in another app, and 3 opens
 * ActivityAbout. Any other code does nothing, since the switch has no default.
 */
package k2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.miriza.mawareeth3.ActivityAbout;
import com.miriza.mawareeth3.ActivityList;
import com.miriza.mawareeth3.ActivityMain;
import com.miriza.mawareeth3.ActivitySelect;
import com.miriza.mawareeth3.R;

/**
 * The start screen's links: 0 a quick problem (no id), 1 the stored problems, 2 the maker's page,
 * 3 the about screen.
 */
public final class MainClickListener implements View.OnClickListener {
    private final ActivityMain activity;
    private final int code;

    public MainClickListener(ActivityMain activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.startActivity(new Intent(activity, ActivitySelect.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, ActivityList.class));
                break;
            case 2:
                // Only this case leaves the app; startActivity throws ActivityNotFoundException if
                // no app handles the URI.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.maker_url))));
                break;
            case 3:
                activity.startActivity(new Intent(activity, ActivityAbout.class));
                break;
        }
    }
}
