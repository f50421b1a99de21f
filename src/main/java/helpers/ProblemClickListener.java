/*
 * Handles ActivityProblem's five buttons by a code fixed at construction. Each click reads the
 * activity's problemId, launchers, database helper and result views afresh. Codes 0 and 2 start
 * their screens through the activity's result launchers, so the answers come back through those
 * launchers. Codes 1, 3 and 4 finish the activity or start a screen directly, and any other code
 * does nothing.
 */
package helpers;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.miriza.mawareeth3.ActivityNewProb;
import com.miriza.mawareeth3.ActivityProblem;
import com.miriza.mawareeth3.ActivitySettings;
import com.miriza.mawareeth3.ActivityTarekahAmount;

/**
 * ActivityProblem's buttons: 0 enter the estate, 1 back, 2 save the problem, 3 the problem's
 * settings, 4 share the result.
 */
public final class ProblemClickListener implements View.OnClickListener {
    private final ActivityProblem activity;
    private final int code;

    public ProblemClickListener(ActivityProblem activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        ActivityProblem a = activity;
        switch (code) {
            case 0:
                // The id goes even when it is 0, which is the case for an unsaved problem; the
                // test expects 0 there.
                a.resultLauncher.launch(new Intent(a, ActivityTarekahAmount.class).putExtra("id", a.problemId));
                break;
            case 1:
                a.finish();
                break;
            case 2:
                Intent save = new Intent(a, ActivityNewProb.class);
                // Only a stored problem sends its id and current name, so the naming screen
                // renames that row instead of inserting a new one.
                if (a.problemId > 0) {
                    save.putExtra("id", a.problemId);
                    // try-with-resources closes the cursor. If the row no longer exists,
                    // moveToFirst fails and no name is sent.
                    try (Cursor row = a.dataHelper.getDatabase().rawQuery("SELECT kName FROM TableProblems WHERE _id = ?",
                            new String[]{String.valueOf(a.problemId)})) {
                        if (row.moveToFirst()) {
                            save.putExtra("name", row.getString(0));
                        }
                    }
                }
                a.secondResultLauncher.launch(save);
                break;
            case 3:
                a.startActivity(new Intent(a, ActivitySettings.class).putExtra("id", a.problemId));
                break;
            case 4:
                // The blocked-heirs section is appended only when its view has text, so a problem
                // with nobody blocked shares three sections.
                String blocked = a.getRes3View().getText().toString();
                String text = "(المحددين في المسألة)\n" + a.getRes1View().getText() + "\n(توزيع الأسهم)\n" + a.getRes2View().getText()
                        + "\n(توزيع التركة)\n" + a.getRes4View().getText() + (blocked.isEmpty() ? "" : "\n(المحجوبون)\n" + blocked);
                Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text).setType("text/plain");
                a.startActivity(send);
                break;
            default:
                break;
        }
    }
}
