/*
 * Shows one of ActivityProblem's four heading/result pairs, chosen by tab position, and hides the
 * other three; the estate button shows only with the fourth. show is static so ProblemViewListener
 * can apply the same layout when switching back to tabs. Unselecting or reselecting a tab changes
 * nothing.
 */
package helpers;

import android.view.View;
import android.widget.Button;

import com.google.android.material.tabs.TabLayout;
import com.miriza.mawareeth3.ActivityProblem;
import com.miriza.mawareeth3.R;

/** Shows the section of the chosen tab: heirs, shares, blocked heirs or amounts (with the estate button). */
public final class ProblemTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * HEADINGS and TEXTS are parallel arrays: index i pairs a heading with its result view, and
     * tab position i selects that pair.
     */
    private static final int[] HEADINGS = {R.id.textView12, R.id.textView13, R.id.textView14, R.id.textView15};
    private static final int[] TEXTS = {R.id.Res1, R.id.Res2, R.id.Res3, R.id.Res4};
    private final ActivityProblem activity;
    private final Button enterButton;

    public ProblemTabListener(ActivityProblem activity, Button enterButton) {
        this.activity = activity;
        this.enterButton = enterButton;
    }

    /** Shows section {@code index} (0-3) alone. */
    static void show(ActivityProblem activity, Button enterButton, int index) {
        for (int i = 0; i < HEADINGS.length; i++) {
            int visibility = i == index ? View.VISIBLE : View.GONE;
            activity.findViewById(HEADINGS[i]).setVisibility(visibility);
            activity.findViewById(TEXTS[i]).setVisibility(visibility);
        }
        // An index outside 0-3 hides every section and the button.
        enterButton.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        show(activity, enterButton, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
