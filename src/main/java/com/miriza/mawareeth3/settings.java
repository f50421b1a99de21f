/*
 * Settings screen that stores four choices in the private "MirizaMawareeth" preferences file. On
 * create it reads each stored value, picks the light or dark theme from "Darks", checks the
 * matching radio buttons and only then attaches listeners. Each listener writes its choice back
 * with apply() as soon as a button is checked, and the two theme buttons also restart ActivityMain
 * in a fresh task. The back button just finishes, since every choice is already saved.
 */
package com.miriza.mawareeth3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class settings extends Activity {

    /**
     * Shared by every listener below; it is set at the start of onCreate, before any listener can
     * run.
     */
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        // Only the exact string "true" picks the dark theme; a missing key reads as "false", and
        // any other value also gives the light theme.
        prefs = getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE);
        final String darks = prefs.getString("Darks", "false");
        if (darks.equals("true")) {
            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings);

        // Finishing is all the back button does; no save is needed here because each listener has
        // already written its value.
        Button back = findViewById(R.id.btnsBack);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Defaults to 3. The switch below has no default branch, so a stored value outside 1 to 4
        // leaves all four je buttons unchecked.
        int EJ = prefs.getInt("EJ", 3);
        // Stored as the strings "true" and "false", not as a boolean; a value that is neither
        // leaves both s3 and s4 unchecked.
        String asheqa = prefs.getString("AsheqaMa3LeOm", "true");
        // The default is "Ak1". An unrecognised value leaves none of the ak buttons checked.
        String akdareah = prefs.getString("Akdareah", "Ak1");


        // Four groups of buttons, each mapped to one preference key: je to "EJ", s3 and s4 to
        // "AsheqaMa3LeOm", s8 and s9 to "Darks", and the ak buttons to "Akdareah".
        RadioButton je1 = findViewById(R.id.rbJE1);
        RadioButton je2 = findViewById(R.id.rbJE2);
        RadioButton je3 = findViewById(R.id.rbJE3);
        RadioButton je4 = findViewById(R.id.rbJE4);

        RadioButton s3 = findViewById(R.id.rbs3);
        RadioButton s4 = findViewById(R.id.rbs4);

        RadioButton s8 = findViewById(R.id.rbs8);
        RadioButton s9 = findViewById(R.id.rbs9);

        RadioButton ak1 = findViewById(R.id.rbAk1);
        RadioButton ak2 = findViewById(R.id.rbAk2);
        RadioButton ak3 = findViewById(R.id.rbAk3);
        RadioButton ak4 = findViewById(R.id.rbAk4);

        // Initial states are set before any listener is attached. Doing this after would fire the
        // listeners on load, rewriting prefs, and s8/s9 would relaunch ActivityMain on every open,
        // looping.
        switch (EJ) {
            case 1:
                je1.setChecked(true);
                break;
            case 2:
                je2.setChecked(true);
                break;
            case 3:
                je3.setChecked(true);
                break;
            case 4:
                je4.setChecked(true);
                break;
        }

        s3.setChecked(TextUtils.equals(asheqa, "true"));
        s4.setChecked(TextUtils.equals(asheqa, "false"));

        // A Darks value other than "true" or "false" checks neither button, though the theme above
        // still falls back to light.
        s8.setChecked(darks.equals("false"));
        s9.setChecked(darks.equals("true"));


        ak1.setChecked(akdareah.equals("Ak1"));
        ak2.setChecked(akdareah.equals("Ak2"));
        ak3.setChecked(akdareah.equals("Ak3"));
        ak4.setChecked(akdareah.equals("Ak4"));

        //Akdareah Listeners
        ak1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("Akdareah","Ak1");
                    editor.apply();
                }
            }
        });
        ak2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("Akdareah","Ak2");
                    editor.apply();
                }
            }
        });
        ak3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("Akdareah","Ak3");
                    editor.apply();
                }
            }
        });
        ak4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("Akdareah","Ak4");
                    editor.apply();
                }
            }
        });

        //Edjabat Listeners
        je1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("EJ", 1);
                    editor.apply();
                }
            }
        });
        je2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("EJ", 2);
                    editor.apply();
                }
            }
        });
        je3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("EJ", 3);
                    editor.apply();

                }
            }
        });
        je4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("EJ", 4);
                    editor.apply();
                }
            }
        });

        //Asheqa ma3le om
        s3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("AsheqaMa3LeOm", "true");
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("AsheqaMa3LeOm", "false");
                    editor.apply();
                }
            }
        });
        s4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("AsheqaMa3LeOm", "false");
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("AsheqaMa3LeOm", "true");
                    editor.apply();
                }
            }
        });

        //Darks
        s8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saving, then relaunching ActivityMain with a cleared task, rebuilds the activity
                // stack so the new theme applies everywhere. apply() is asynchronous, but reads in
                // the same process see the new value at once.
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("Darks", "false");
                    editor.apply();
                    // FLAG_ACTIVITY_CLEAR_TASK, which needs FLAG_ACTIVITY_NEW_TASK, clears the
                    // existing task, so this settings screen and the activities below it are
                    // finished as well.
                    Intent intent = new Intent(settings.this, ActivityMain.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });

        // Mirror of s8 that stores "true"; s8 and s9 both ignore calls with isChecked false, so a
        // switch between them starts ActivityMain once, from the newly checked button.
        s9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("Darks", "true");
                    editor.apply();
                    Intent intent = new Intent(settings.this, ActivityMain.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });

    }
}
