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
import android.widget.ListView;
import android.widget.RadioButton;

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

    private static Intent clickAndGetNext(Activity a, int viewId) {
        a.findViewById(viewId).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private int store(SQLiteDatabase db, String name) {
        ContentValues v = new ContentValues();
        v.put("kName", name);
        return (int) db.insert("TableProblems", null, v);
    }

    @Test
    public void theStartScreenLinksGoWhereTheyShould() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(ActivityMain.class.getName(), launch.getComponent().getClassName());
        ActivityMain a = Robolectric.buildActivity(ActivityMain.class, launch).setup().get();
        Intent enter = clickAndGetNext(a, R.id.tv_enter);
        assertEquals(ActivitySelect.class.getName(), enter.getComponent().getClassName());
        assertFalse(enter.hasExtra("id"));
        assertEquals(ActivityList.class.getName(), clickAndGetNext(a, R.id.tv_login).getComponent().getClassName());
        Intent page = clickAndGetNext(a, R.id.tv_powerd);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(a.getString(R.string.maker_url), page.getDataString());
        assertEquals(ActivityAbout.class.getName(), clickAndGetNext(a, R.id.iv_about).getComponent().getClassName());
    }

    @Test
    public void theListShowsStoredProblemsNewestFirstAndOpensThem() {
        SQLiteDatabase db = new DatabaseHelper(context).open().getDatabase();
        int older = store(db, "older");
        int newer = store(db, "newer");
        ActivityController<ActivityList> controller = Robolectric.buildActivity(ActivityList.class).setup();
        ActivityList a = controller.get();
        ListView list = a.findViewById(R.id.lv_problims);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("newer", ((Cursor) list.getAdapter().getItem(0)).getString(1));

        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        Intent tap = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivitySelect.class.getName(), tap.getComponent().getClassName());
        assertEquals(older, tap.getIntExtra("id", 0));

        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 0, newer));
        Intent rename = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityNewProb.class.getName(), rename.getComponent().getClassName());
        assertEquals(newer, rename.getIntExtra("id", 0));
        assertEquals("newer", rename.getStringExtra("name"));

        Intent add = clickAndGetNext(a, R.id.btn_add_problem);
        assertEquals(ActivityNewProb.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("id"));
        store(db, "added");
        controller.pause().resume();
        assertEquals(3, list.getAdapter().getCount());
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
