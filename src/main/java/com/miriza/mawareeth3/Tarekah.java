/*
 * Activity that shows a value passed in the "tarekah" extra for editing, then parses the edited
 * text as a double and returns it to its caller under "d" with RESULT_OK.
 */
package com.miriza.mawareeth3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Tarekah extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tarekah);

        final EditText editText = findViewById(R.id.editTextTarekah);
        final Button returnButton = findViewById(R.id.btnReturnTarekah);
        String tarekahText  = getIntent().getStringExtra("tarekah");
        editText.setText(tarekahText);

        returnButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                try {
                    // Non-numeric text such as "abc" makes Double.valueOf throw; the toast shows
                    // the exception and the activity stays open with no result set.
                    final double amount = Double.valueOf(editText.getText().toString());

                    final Intent intent = new Intent();
                    intent.putExtra("d", amount);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                catch (Exception e)
                {
                    Toast.makeText(Tarekah.this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Attached after setText, so filling in the initial value does not pass through the
        // watcher and the button's starting state is not changed here.
        editText.addTextChangedListener(new ButtonEnableWatcher(returnButton));
    }
}
