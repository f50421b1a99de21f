package com.miriza.mawareeth3;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultDump {
    static final String[] LETTERS = {"Z", "W", "F", "M", "Fa", "Ma", "AMa", "AFa", "B", "C", "D", "Q", "E", "S", "G", "H", "I", "J", "K", "L", "O", "P"};
    static final String[] COUNTS = {"W", "F", "M", "C", "D", "E", "G", "H", "Q", "S", "I", "J", "K", "L", "O", "P"};

    static Intent heirs(String... spec) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), Result.class);
        for (String c : COUNTS) i.putExtra("N" + c, "0");
        for (String l : LETTERS) i.putExtra(l, false);
        for (String s : spec) {
            String l = s.replaceAll("[0-9]", ""), n = s.replaceAll("[^0-9]", "");
            i.putExtra(l, true);
            i.putExtra("N" + l, n.isEmpty() ? "1" : n);
        }
        return i;
    }

    void dump(String prefs, String... spec) {
        String[] p = prefs.split(",");
        ApplicationProvider.getApplicationContext().getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE).edit()
                .putInt("EJ", Integer.parseInt(p[0])).putString("AsheqaMa3LeOm", p[1]).putString("Akdareah", p[2]).commit();
        Result r = Robolectric.buildActivity(Result.class, heirs(spec)).setup().get();
        System.out.println("=== " + prefs + " " + String.join(" ", spec));
        for (int id : new int[]{R.id.Res1, R.id.Res2, R.id.Res3, R.id.Res4})
            System.out.println("--- " + ((TextView) r.findViewById(id)).getText());
        System.out.println("cvR3 " + r.findViewById(R.id.cvR3).getVisibility() + " cvR4 " + r.findViewById(R.id.cvR4).getVisibility());
    }

    @Test
    public void dumpAll() {
        dump("3,true,Ak1", "Z", "F", "Fa");
        dump("3,true,Ak1", "W", "H2", "D");
        dump("3,true,Ak1", "W2", "M", "F", "D");
        dump("3,true,Ak1", "Z", "Ma", "C2", "D");
        dump("3,false,Ak1", "Z", "Ma", "C2", "D");
        dump("2,true,Ak1", "Ma", "B", "D2");
        dump("1,true,Ak1", "Ma", "B", "D2");
        dump("3,true,Ak1", "Z", "Ma", "B", "Q");
        dump("3,true,Ak2", "Z", "Ma", "B", "Q");
        dump("3,true,Ak1", "B", "Q", "E");
    }
}
