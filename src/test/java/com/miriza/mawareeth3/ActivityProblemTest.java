package com.miriza.mawareeth3;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityProblemTest {

    private static ActivityProblem open(Intent intent) {
        return Robolectric.buildActivity(ActivityProblem.class, intent).setup().get();
    }

    private static Intent heirs(Object... pairs) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivityProblem.class);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Integer) {
                intent.putExtra((String) pairs[i], (int) (Integer) pairs[i + 1]);
            } else {
                intent.putExtra((String) pairs[i], (boolean) (Boolean) pairs[i + 1]);
            }
        }
        return intent;
    }

    private static String text(ActivityProblem a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void dump(String name, ActivityProblem a) {
        System.out.println("==== " + name + " base=" + a.problemBase + " remainder=" + a.remainder);
        for (int id : new int[]{R.id.Res1, R.id.Res2, R.id.Res3, R.id.Res4}) {
            System.out.println("---\n" + text(a, id));
        }
    }

    @Test
    public void explore() {
        dump("wife daughter mother", open(heirs("W", true, "NW", 1, "F", true, "NF", 1, "Ma", true)));
        dump("three sons", open(heirs("M", true, "NM", 3)));
        dump("grandfather brother", open(heirs("B", true, "D", true, "ND", 1)));
        dump("son brother", open(heirs("M", true, "NM", 1, "D", true, "ND", 1)));
    }
}
