/*
 * Toggles ActivityProblem between two layouts: every section plus the estate button, or the tab
 * strip with one section. Each click flips the activity's shared isFirstRun flag to record which
 * layout is showing. Switching to tabs reuses ProblemTabListener.show with the selected tab, so
 * the screen looks the same as after selecting that tab.
 */
package helpers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.miriza.mawareeth3.ActivityProblem;

/**
 * Switches ActivityProblem between all four sections shown at once and the tab view, where only
 * the chosen tab's section shows. The activity's isFirstRun is false while all sections show.
 */
public final class ProblemViewListener implements View.OnClickListener {
    private final ActivityProblem activity;
    private final TextView[] headings;
    private final Button enterButton;
    private final TabLayout tabs;

    public ProblemViewListener(ActivityProblem activity, TextView heirs, TextView shares, TextView blocked, TextView amounts,
            Button enterButton, TabLayout tabs) {
        this.activity = activity;
        this.headings = new TextView[]{heirs, shares, blocked, amounts};
        this.enterButton = enterButton;
        this.tabs = tabs;
    }

    @Override
    public void onClick(View view) {
        ActivityProblem a = activity;
        // The flag is flipped first, so from here on true means tabs are now showing.
        a.isFirstRun = !a.isFirstRun;
        if (a.isFirstRun) {
            tabs.setVisibility(View.VISIBLE);
            // getSelectedTabPosition returns -1 when no tab is selected; max turns that into
            // section 0.
            ProblemTabListener.show(a, enterButton, Math.max(tabs.getSelectedTabPosition(), 0));
            return;
        }
        tabs.setVisibility(View.GONE);
        for (TextView heading : headings) {
            heading.setVisibility(View.VISIBLE);
        }
        // The result views come from the activity's getters; this listener keeps only the
        // headings.
        a.getRes1View().setVisibility(View.VISIBLE);
        a.getRes2View().setVisibility(View.VISIBLE);
        a.getRes3View().setVisibility(View.VISIBLE);
        a.getRes4View().setVisibility(View.VISIBLE);
        enterButton.setVisibility(View.VISIBLE);
    }
}
