/*
 * Shows the about screen: it puts the installed app's version name into the version text, and
 * gives the e-mail text and the logo image each an AboutClickListener built with this activity and
 * its own int, 0 and 1.
 */
package com.miriza.mawareeth3;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import k2.AboutClickListener;

public final class ActivityAbout extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        TextView tvEmail = findViewById(R.id.tvEmail);
        TextView tvVersion = findViewById(R.id.tvVersion);
        try {
            // Flags of 0 ask for the basic package record only. If the lookup of this app's own
            // package name throws, the version text keeps whatever the layout gave it.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), DEFAULT_FLAG);
            tvVersion.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        tvEmail.setOnClickListener(new AboutClickListener(this, 0));

        ImageView ivLogo = findViewById(R.id.iv_codxe);

        ivLogo.setOnClickListener(new AboutClickListener(this, 1));

    }
}
