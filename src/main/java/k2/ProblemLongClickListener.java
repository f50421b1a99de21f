/*
 * Opens ActivityNewProb for the long-pressed list row, reading its _id and kName from the list's
 * cursor. Returning true consumes the long press, so no ordinary item click follows.
 */
package k2;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.miriza.mawareeth3.ActivityList;
import com.miriza.mawareeth3.ActivityNewProb;

/**
 * Opens the rename screen for the long-pressed problem, with its id and current name.
 */
public final class ProblemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final ActivityList activity;
    private final Cursor cursor;

    public ProblemLongClickListener(ActivityList activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The cursor must be the one whose rows the list shows; otherwise this position picks
        // another problem's id and name.
        cursor.moveToPosition(position);
        Intent intent = new Intent(activity, ActivityNewProb.class);
        // getColumnIndexOrThrow throws if the cursor's query lacks _id or kName.
        intent.putExtra("id", cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
        intent.putExtra("name", cursor.getString(cursor.getColumnIndexOrThrow("kName")));
        activity.startActivity(intent);
        return true;
    }
}
