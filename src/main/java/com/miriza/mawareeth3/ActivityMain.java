/*
 * Serves as the entry screen: four views each get a MainClickListener with this activity and its
 * own int from 0 to 3. The powered-by text is painted with a three-stop color gradient instead of
 * a flat color.
 */
package com.miriza.mawareeth3;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import k2.MainClickListener;

public final class ActivityMain extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView poweredText = findViewById(R.id.tv_powerd);
        ImageView aboutIcon = findViewById(R.id.iv_about);
        TextView loginText = findViewById(R.id.tv_login);
        TextView enterBtn = findViewById(R.id.tv_enter);

        enterBtn.setOnClickListener(new MainClickListener(this, 0));
        loginText.setOnClickListener(new MainClickListener(this, 1));
        poweredText.setOnClickListener(new MainClickListener(this, 2));
        aboutIcon.setOnClickListener(new MainClickListener(this, 3));

        // The gradient runs from (0,0) to (text width, text size), so it spans one run of the
        // text. REPEAT tiles it past that box, and since the first and last stops share a color,
        // the tiles meet without a seam.
        float width = poweredText.getPaint().measureText(poweredText.getText().toString());
        Shader shader = new LinearGradient(0, 0, width, poweredText.getTextSize(),
                new int[]{Color.parseColor("#CC960C"), Color.parseColor("#EDDBAC"), Color.parseColor("#CC960C")},
                null, Shader.TileMode.REPEAT);
        // The shader goes on the TextView's own paint, so it changes how that text is drawn. The
        // stops are spread evenly because the positions array is null.
        poweredText.getPaint().setShader(shader);
    }
}
