package k2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.miriza.mawareeth3.ActivityList;
import com.miriza.mawareeth3.ActivitySelect;

/**
 * Opens the tapped problem's inputs. The row id goes as an int, since ActivitySelect reads it with
 * getIntExtra.
 */
public final class ProblemItemClickListener implements AdapterView.OnItemClickListener {
    private final ActivityList activity;

    public ProblemItemClickListener(ActivityList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ActivitySelect.class);
        // The cast keeps only the low 32 bits of the long id, so ids past Integer.MAX_VALUE would
        // not survive it.
        intent.putExtra("id", (int) id);
        activity.startActivity(intent);
    }
}
