/*
 * Lists saved problems from TableProblems, highest _id first. onCreate opens the DatabaseHelper
 * once and wires the add button. onResume calls loadProblems every time the screen returns, so
 * rows changed on other screens show up. loadProblems reads the public dbHelper and listView
 * fields, so it must not run before onCreate has set them.
 */
package com.miriza.mawareeth3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;

import helpers.DatabaseHelper;
import k2.AddOrCloseClickListener;
import k2.ProblemItemClickListener;
import k2.ProblemLongClickListener;

public final class ActivityList extends AppCompatActivity {
    public static final int NO_ADAPTER_FLAGS = 0;
    public ListView listView;
    public DatabaseHelper dbHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        dbHelper = new DatabaseHelper(this);
        dbHelper.open();

        listView = findViewById(R.id.lv_problims);

        Button btnAdd = findViewById(R.id.btn_add_problem);
        btnAdd.setOnClickListener(new AddOrCloseClickListener(4, this));
    }

    public final void loadProblems() {
        SQLiteDatabase db = dbHelper.getDatabase();
        // SimpleCursorAdapter needs a column named _id in its cursor, so _id is selected even
        // though only kName is shown.
        String[] columns = {"_id", "kName"};
        Cursor cursor = db.query("TableProblems", columns, null, null, null, null, "_id DESC");

        // Flags of 0 register no content observer, so the list changes only when loadProblems
        // builds a new cursor.
        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.item_prob, cursor, new String[]{"kName"}, new int[]{R.id.tv_item_prob}, NO_ADAPTER_FLAGS);

        // The cursor of the adapter being replaced is closed with it.
        if (listView.getAdapter() != null) ((SimpleCursorAdapter) listView.getAdapter()).getCursor().close();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ProblemItemClickListener(this));

        // The long-click listener keeps this cursor. The next loadProblems closes that cursor but
        // also replaces the listener, so each listener stays paired with the cursor now shown.
        listView.setOnItemLongClickListener(new ProblemLongClickListener(this, cursor));
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadProblems();
    }
}
