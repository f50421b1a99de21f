/*
 * Robolectric tests for moving between ActivityMain, ActivityList, ActivityNewProb,
 * ActivitySelect, ActivityProblem and the settings screen. Rows are put into TableProblems through
 * DatabaseHelper, and ActivityList is paused and resumed after each change so its adapter shows
 * the new rows. One test runs the whole path: it adds a problem, calculates it, reopens it with
 * its stored inputs, renames it, and then runs a quick problem. The last test checks that settings
 * radio buttons write SharedPreferences at once and that the theme choice relaunches the start
 * screen.
 */
package com.miriza.mawareeth3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import helpers.DatabaseHelper;

/** The start screen, the list of stored problems and the old settings screen. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Returns the intent the click started, or null if none; getNextStartedActivity consumes it,
     * so consecutive calls see successive starts.
     */
    private static Intent clickAndGetNext(Activity a, int viewId) {
        a.findViewById(viewId).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Inserts a row holding only kName and returns its new id.
     */
    private int store(SQLiteDatabase db, String name) {
        ContentValues v = new ContentValues();
        v.put("kName", name);
        return (int) db.insert("TableProblems", null, v);
    }

    @Test
    public void theStartScreenLinksGoWhereTheyShould() {
        // Starting from the launcher intent also checks that the manifest's entry point is
        // ActivityMain.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(ActivityMain.class.getName(), launch.getComponent().getClassName());
        ActivityMain a = Robolectric.buildActivity(ActivityMain.class, launch).setup().get();
        Intent enter = clickAndGetNext(a, R.id.tv_enter);
        assertEquals(ActivitySelect.class.getName(), enter.getComponent().getClassName());
        assertFalse(enter.hasExtra("id"));
        assertEquals(ActivityList.class.getName(), clickAndGetNext(a, R.id.tv_login).getComponent().getClassName());
        // tv_powerd opens a VIEW intent on the maker_url string rather than an activity of the
        // app.
        Intent page = clickAndGetNext(a, R.id.tv_powerd);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(a.getString(R.string.maker_url), page.getDataString());
        assertEquals(ActivityAbout.class.getName(), clickAndGetNext(a, R.id.iv_about).getComponent().getClassName());
    }

    @Test
    public void theListShowsStoredProblemsNewestFirstAndOpensThem() {
        SQLiteDatabase db = new DatabaseHelper(context).open().getDatabase();
        // The older row is inserted first, so it has the smaller id; the list puts the newest
        // first, so position 0 is "newer" and position 1 is "older".
        int older = store(db, "older");
        int newer = store(db, "newer");
        ActivityController<ActivityList> controller = Robolectric.buildActivity(ActivityList.class).setup();
        ActivityList a = controller.get();
        ListView list = a.findViewById(R.id.lv_problims);
        assertEquals(2, list.getAdapter().getCount());
        // Column 1 of the adapter's cursor holds the name.
        assertEquals("newer", ((Cursor) list.getAdapter().getItem(0)).getString(1));

        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        Intent tap = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivitySelect.class.getName(), tap.getComponent().getClassName());
        assertEquals(older, tap.getIntExtra("id", 0));

        // The long-click listener is called directly with newer's row id; it must return true and
        // open ActivityNewProb with that id and the current name for renaming.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, newer));
        Intent rename = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityNewProb.class.getName(), rename.getComponent().getClassName());
        assertEquals(newer, rename.getIntExtra("id", 0));
        assertEquals("newer", rename.getStringExtra("name"));

        Intent add = clickAndGetNext(a, R.id.btn_add_problem);
        assertEquals(ActivityNewProb.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("id"));
        // Inserted directly rather than through the add screen; only the pause and resume make the
        // count rise from 2 to 3.
        store(db, "added");
        controller.pause().resume();
        assertEquals(3, list.getAdapter().getCount());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        // Builds whichever activity class the intent names, passing the intent so its extras
        // arrive; the caller's T must match that class or the assignment throws
        // ClassCastException.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static String text(Activity a, int viewId) {
        return ((TextView) a.findViewById(viewId)).getText().toString();
    }

    @Test
    public void aUserAddsAProblemCalculatesItReopensItAndRenamesIt() throws Exception {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ActivityController<ActivityList> controller = Robolectric.buildActivity(ActivityList.class, clickAndGetNext(main, R.id.tv_login)).setup();
        ActivityList list = controller.get();
        ActivityNewProb add = start(clickAndGetNext(list, R.id.btn_add_problem));
        ((EditText) add.findViewById(R.id.ed_prob_name)).setText("mine");
        add.findViewById(R.id.btnSaveProb).performClick();
        // Resuming after the save reloads the list, so the new row is at position 0.
        controller.pause().resume();
        ListView lv = list.findViewById(R.id.lv_problims);
        lv.performItemClick(null, 0, lv.getAdapter().getItemId(0));
        // Kept so the same stored problem can be started again later to check what Calculate
        // saved.
        Intent open = shadowOf(list).getNextStartedActivity();
        ActivitySelect select = start(open);
        ((CheckBox) select.findViewById(R.id.chW)).setChecked(true);
        select.findViewById(R.id.btnF).performClick();
        select.findViewById(R.id.btnF).performClick();
        ((CheckBox) select.findViewById(R.id.chMa)).setChecked(true);
        ActivityProblem result = start(clickAndGetNext(select, R.id.btnCalc));
        assertTrue(text(result, R.id.Res2).contains("= 24"));
        assertTrue(text(result, R.id.Res2).contains("40"));

        // Starting the same intent again restores Ma's tick and F's count of 2, so Calculate wrote
        // them to the row.
        ActivitySelect again = start(open);
        assertTrue(((CheckBox) again.findViewById(R.id.chMa)).isChecked());
        assertEquals("2", text(again, R.id.btnF));
        // Position 0 is the only row; the row id argument passed is 0, and the rename screen is
        // still expected to show "mine".
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
        ActivityNewProb rename = start(shadowOf(list).getNextStartedActivity());
        assertEquals("mine", text(rename, R.id.ed_prob_name));
        ((EditText) rename.findViewById(R.id.ed_prob_name)).setText("renamed");
        rename.findViewById(R.id.btnSaveProb).performClick();
        controller.pause().resume();
        // Renaming updates the existing row, so the list still has one entry.
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("renamed", ((Cursor) lv.getAdapter().getItem(0)).getString(1));

        // tv_enter opens a quick problem with no id; three clicks raise M's count to 3.
        ActivitySelect quick = start(clickAndGetNext(main, R.id.tv_enter));
        for (int i = 0; i < 3; i++) {
            quick.findViewById(R.id.btnM).performClick();
        }
        assertTrue(text(start(clickAndGetNext(quick, R.id.btnCalc)), R.id.Res2).contains("= 3"));
    }

    @Test
    public void oldSettingsStoresChoicesAndRelaunchesTheStartOnAThemeChange() {
        settings s = Robolectric.buildActivity(settings.class).setup().get();
        ((RadioButton) s.findViewById(R.id.rbJE1)).setChecked(true);
        ((RadioButton) s.findViewById(R.id.rbAk2)).setChecked(true);
        SharedPreferences prefs = context.getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE);
        assertEquals(1, prefs.getInt("EJ", 0));
        assertEquals("Ak2", prefs.getString("Akdareah", ""));
        assertNull(shadowOf(s).getNextStartedActivity());

        ((RadioButton) s.findViewById(R.id.rbs9)).setChecked(true);
        assertEquals("true", prefs.getString("Darks", ""));
        Intent relaunch = shadowOf(s).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
