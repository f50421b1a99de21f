/*
 * Launches the app as a launcher would, by resolving the package's launch intent to its activity
 * class, building that activity through its full start-up and printing each visible, non-empty
 * text on its first screen. The walk starts at the window's decor view and goes depth first, in
 * child order.
 */
package com.miriza.mawareeth3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way a launcher does, under Robolectric (the app's host here), and prints the
 * texts its first screen shows. Not part of the test suite; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The launch intent is also passed to the activity, so it starts with the same action and
        // categories a launcher would send.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = launch.getComponent().getClassName();
        Class<? extends Activity> screen;
        // If the class named in the manifest is missing, the run prints a note and ends without
        // failing.
        try {
            screen = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not in the build yet (see README).");
            return;
        }
        // setup drives the activity through create, start and resume, so the layout is inflated
        // before it is printed.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Started " + name + ":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped along with all of its children, so texts inside
        // hidden containers never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Children are visited in index order, so texts print in layout order, with any
        // container's own text printed before its children's.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
