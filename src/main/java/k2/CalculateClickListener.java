package k2;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.miriza.mawareeth3.ActivityProblem;
import com.miriza.mawareeth3.ActivitySelect;

import helpers.DatabaseHelper;

/**
 * Runs the calculation from ActivitySelect. A stored problem (id > 0) has its ticks and counts
 * written to its row and is opened by id; a quick problem (id 0) passes them as extras.
 */
public final class CalculateClickListener implements View.OnClickListener {
    // In the order of the constructor's CheckBoxes.
    private static final String[] FLAGS = {"AFa", "AMa", "Fa", "Ma", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "O", "P", "Q", "S", "W", "Z"};
    // In the order of the constructor's count TextViews, which is not alphabetical. The database
    // column for O is NNO, the extra is NO.
    private static final String[] COUNT_COLUMNS = {"NC", "NE", "ND", "NF", "NG", "NH", "NI", "NJ", "NM",
            "NL", "NK", "NP", "NQ", "NS", "NW", "NNO"};
    private static final String[] COUNT_EXTRAS = {"NC", "NE", "ND", "NF", "NG", "NH", "NI", "NJ", "NM",
            "NL", "NK", "NP", "NQ", "NS", "NW", "NO"};

    private final int id;
    private final DatabaseHelper dbHelper;
    private final CheckBox[] boxes;
    private final TextView[] counts;
    private final ActivitySelect activity;

    public CalculateClickListener(int id, DatabaseHelper dbHelper,
                                  CheckBox chAFa, CheckBox chAMa, CheckBox chFa, CheckBox chMa, CheckBox chB,
                                  CheckBox chC, CheckBox chD, CheckBox chE, CheckBox chF, CheckBox chG,
                                  CheckBox chH, CheckBox chI, CheckBox chJ, CheckBox chK, CheckBox chL,
                                  CheckBox chM, CheckBox chO, CheckBox chP, CheckBox chQ, CheckBox chS,
                                  CheckBox chW, CheckBox chZ,
                                  TextView btnC, TextView btnE, TextView btnD, TextView btnF, TextView btnG,
                                  TextView btnH, TextView btnI, TextView btnJ, TextView btnM, TextView btnL,
                                  TextView btnK, TextView btnP, TextView btnQ, TextView btnS, TextView btnW,
                                  TextView btnO, ActivitySelect activity) {
        this.id = id;
        this.dbHelper = dbHelper;
        // Built in the order of FLAGS, index for index. A box moved here must move in FLAGS too.
        this.boxes = new CheckBox[]{chAFa, chAMa, chFa, chMa, chB, chC, chD, chE, chF, chG, chH,
                chI, chJ, chK, chL, chM, chO, chP, chQ, chS, chW, chZ};
        // The same rule holds for COUNT_COLUMNS and COUNT_EXTRAS, which must keep this length of
        // sixteen.
        this.counts = new TextView[]{btnC, btnE, btnD, btnF, btnG, btnH, btnI, btnJ, btnM,
                btnL, btnK, btnP, btnQ, btnS, btnW, btnO};
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no box ticked nothing happens, as in the old Select screen.
        boolean anyChecked = false;
        for (CheckBox box : boxes) {
            anyChecked |= box.isChecked();
        }
        if (!anyChecked) {
            return;
        }
        Intent intent = new Intent(activity, ActivityProblem.class);
        if (id > 0) {
            ContentValues values = new ContentValues();
            for (int i = 0; i < FLAGS.length; i++) {
                // Ticks are stored as 1 or 0 in integer columns. In the extras below they go as
                // booleans.
                values.put(FLAGS[i], boxes[i].isChecked() ? 1 : 0);
            }
            for (int i = 0; i < COUNT_COLUMNS.length; i++) {
                // parseInt throws on text that is not plain digits, such as empty text. The update
                // and the start then never run.
                values.put(COUNT_COLUMNS[i], Integer.parseInt(counts[i].getText().toString()));
            }
            // Only the ticks and counts are written; the row's estate, options and name keep their
            // values.
            dbHelper.getDatabase().update("TableProblems", values, "_id = ?", new String[]{String.valueOf(id)});
            intent.putExtra("id", id);
        } else {
            // ActivityProblem reads the counts with getIntExtra, so they go as ints, not text.
            for (int i = 0; i < FLAGS.length; i++) {
                intent.putExtra(FLAGS[i], boxes[i].isChecked());
            }
            for (int i = 0; i < COUNT_EXTRAS.length; i++) {
                intent.putExtra(COUNT_EXTRAS[i], Integer.parseInt(counts[i].getText().toString()));
            }
        }
        activity.startActivity(intent);
    }
}
