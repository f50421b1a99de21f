/*
 * Hosts the selection screen, where each row pairs a button, whose caption holds a count, with a
 * check box and, for most rows, a label text view. onCreate applies the saved theme, looks up
 * every view, and attaches one click listener to each button and one check listener to each box,
 * each built on that row's own views so the two listeners keep caption and box in step. The
 * calculate button packs the captions and box states into an Intent and opens Result, but only
 * when at least one box is checked.
 */
package com.miriza.mawareeth3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public class Select extends Activity
{
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// The theme has to be set before super.onCreate and setContentView, or the layout is
		// inflated with the default theme; any stored value other than "true", including a missing
		// key, picks the light theme.
		SharedPreferences preferences = getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE);
		String darks = preferences.getString("Darks", "false");
		if (TextUtils.equals(darks, "true"))
			setTheme(R.style.AppTheme_Dark);
		else
			setTheme(R.style.AppTheme);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.select);

		// Each lookup relies on the id being in the select layout; a missing id gives null, and
		// calling a setter on that view below would throw.
		final Button Backk = findViewById(R.id.Backk);
		final Button btnCalc = findViewById(R.id.btnCalc);
		final CheckBox chZ = findViewById(R.id.chZ);
		final Button btnZ = findViewById(R.id.btnZ);
		final CheckBox chW = findViewById(R.id.chW);
		final Button btnW = findViewById(R.id.btnW);
		final Button btnF = findViewById(R.id.btnF);
		final CheckBox chF = findViewById(R.id.chF);
		final Button btnM = findViewById(R.id.btnM);
		final CheckBox chM = findViewById(R.id.chM);
		final Button btnAMa = findViewById(R.id.btnAMa);
		final CheckBox chAMa = findViewById(R.id.chAMa);
		final Button btnAFa = findViewById(R.id.btnAFa);
		final CheckBox chAFa = findViewById(R.id.chAFa);
		final Button btnB = findViewById(R.id.btnB);
		final CheckBox chB = findViewById(R.id.chB);
		final Button btnFa = findViewById(R.id.btnFa);
		final CheckBox chFa = findViewById(R.id.chFa);
		final Button btnMa = findViewById(R.id.btnMa);
		final CheckBox chMa = findViewById(R.id.chMa);
		final Button btnC = findViewById(R.id.btnC);
		final CheckBox chC = findViewById(R.id.chC);
		final Button btnD = findViewById(R.id.btnD);
		final CheckBox chD = findViewById(R.id.chD);
		final Button btnQ = findViewById(R.id.btnQ);
		final CheckBox chQ = findViewById(R.id.chQ);
		final Button btnE = findViewById(R.id.btnE);
		final CheckBox chE = findViewById(R.id.chE);
		final Button btnS = findViewById(R.id.btnS);
		final CheckBox chS = findViewById(R.id.chS);
		final Button btnG = findViewById(R.id.btnG);
		final CheckBox chG = findViewById(R.id.chG);
		final Button btnH = findViewById(R.id.btnH);
		final CheckBox chH = findViewById(R.id.chH);
		final Button btnI = findViewById(R.id.btnI);
		final CheckBox chI = findViewById(R.id.chI);
		final Button btnJ = findViewById(R.id.btnJ);
		final CheckBox chJ = findViewById(R.id.chJ);
		final Button btnK = findViewById(R.id.btnK);
		final CheckBox chK = findViewById(R.id.chK);
		final Button btnL = findViewById(R.id.btnL);
		final CheckBox chL = findViewById(R.id.chL);
		final Button btnO = findViewById(R.id.btnO);
		final CheckBox chO = findViewById(R.id.chO);
		final Button btnP = findViewById(R.id.btnP);
		final CheckBox chP = findViewById(R.id.chP);
		// Label views exist for sixteen rows only; the Z, AMa, AFa, B, Fa and Ma rows have none.
		final TextView txtM = findViewById(R.id.txtM);
		final TextView txtF = findViewById(R.id.txtF);
		final TextView txtW = findViewById(R.id.txtW);
		final TextView txtD = findViewById(R.id.txtD);
		final TextView txtQ = findViewById(R.id.txtQ);
		final TextView txtE = findViewById(R.id.txtE);
		final TextView txtS = findViewById(R.id.txtS);
		final TextView txtC = findViewById(R.id.txtC);
		final TextView txtG = findViewById(R.id.txtG);
		final TextView txtH = findViewById(R.id.txtH);
		final TextView txtI = findViewById(R.id.txtI);
		final TextView txtJ = findViewById(R.id.txtJ);
		final TextView txtK = findViewById(R.id.txtK);
		final TextView txtL = findViewById(R.id.txtL);
		final TextView txtO = findViewById(R.id.txtO);
		final TextView txtP = findViewById(R.id.txtP);

		btnCalc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Captions are sent as text, exactly as displayed, under "N" plus the row letter;
				// the six rows without a label send no caption, so Result gets only their box
				// state.
				Intent intent = new Intent(Select.this, Result.class);
				intent.putExtra("NW", btnW.getText().toString());
				intent.putExtra("NF", btnF.getText().toString());
				intent.putExtra("NM", btnM.getText().toString());
				intent.putExtra("NC", btnC.getText().toString());
				intent.putExtra("ND", btnD.getText().toString());
				intent.putExtra("NE", btnE.getText().toString());
				intent.putExtra("NG", btnG.getText().toString());
				intent.putExtra("NH", btnH.getText().toString());
				intent.putExtra("NQ", btnQ.getText().toString());
				intent.putExtra("NS", btnS.getText().toString());
				intent.putExtra("NI", btnI.getText().toString());
				intent.putExtra("NJ", btnJ.getText().toString());
				intent.putExtra("NK", btnK.getText().toString());
				intent.putExtra("NL", btnL.getText().toString());
				intent.putExtra("NO", btnO.getText().toString());
				intent.putExtra("NP", btnP.getText().toString());

				// With no box checked, the click ends here without any message and the Intent
				// built above is dropped.
				if (chZ.isChecked()
						|| chW.isChecked()
						|| chF.isChecked()
						|| chM.isChecked()
						|| chFa.isChecked()
						|| chMa.isChecked()
						|| chAMa.isChecked()
						|| chAFa.isChecked()
						|| chB.isChecked()
						|| chC.isChecked()
						|| chD.isChecked()
						|| chE.isChecked()
						|| chG.isChecked()
						|| chH.isChecked()
						|| chQ.isChecked()
						|| chS.isChecked()
						|| chI.isChecked()
						|| chJ.isChecked()
						|| chK.isChecked()
						|| chL.isChecked()
						|| chO.isChecked()
						|| chP.isChecked())
				{
					// Each of the 22 boxes goes in as a boolean under its row letter, so Result
					// sees every row's state, checked or not.
					intent.putExtra("Z", chZ.isChecked());
					intent.putExtra("W", chW.isChecked());
					intent.putExtra("F", chF.isChecked());
					intent.putExtra("M", chM.isChecked());
					intent.putExtra("Fa", chFa.isChecked());
					intent.putExtra("Ma", chMa.isChecked());
					intent.putExtra("AMa", chAMa.isChecked());
					intent.putExtra("AFa", chAFa.isChecked());
					intent.putExtra("B", chB.isChecked());
					intent.putExtra("C", chC.isChecked());
					intent.putExtra("D", chD.isChecked());
					intent.putExtra("E", chE.isChecked());
					intent.putExtra("G", chG.isChecked());
					intent.putExtra("H", chH.isChecked());
					intent.putExtra("Q", chQ.isChecked());
					intent.putExtra("S", chS.isChecked());
					intent.putExtra("I", chI.isChecked());
					intent.putExtra("J", chJ.isChecked());
					intent.putExtra("K", chK.isChecked());
					intent.putExtra("L", chL.isChecked());
					intent.putExtra("O", chO.isChecked());
					intent.putExtra("P", chP.isChecked());
					Select.this.startActivity(intent);
				}
			}
		});

		Backk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				// Just ends this activity; nothing on this screen is stored, so the selections are
				// lost.
				finish();
			}
		});

		// Each row's click and check listeners share the same button, box and label; the argument
		// order has to match each constructor, because a swap would send updates to the wrong
		// view.
		btnM.setOnClickListener(new NumberStepMarkClickListener(btnM, chM, txtM));

		chM.setOnCheckedChangeListener(new CheckedCaptionListenerM(btnM, chM, txtM));

		btnF.setOnClickListener(new DigitButtonClickListenerF(btnF, chF, txtF));

		chF.setOnCheckedChangeListener(new CheckedCaptionListenerF(btnF, chF, txtF));

		btnW.setOnClickListener(new DigitPairClickListener(btnW, chW, chZ, txtW));

		chW.setOnCheckedChangeListener(new SelectCheckToggleListener(btnW, chW, chZ, txtW));

		// Z, unlike W, has no text view; its listeners change just the button
		// caption and the W box.
		btnZ.setOnClickListener(new ExclusiveClickListener(chZ, btnZ, chW));

		// Checking Z clears W, so W's own check listener runs inside Z's callback.
		chZ.setOnCheckedChangeListener(new ExclusiveCheckListener(chZ, btnZ, chW));

		// A click checks AMa and sets N1, and the box listener writes only N1 or N0, so this row
		// can never show a count above N1.
		btnAMa.setOnClickListener(new SelectOnlyClickListener(chAMa, btnAMa));

		chAMa.setOnCheckedChangeListener(new ButtonLabelCheckListener(chAMa, btnAMa));

		// AFa uses the same pattern, with its own click listener class.
		btnAFa.setOnClickListener(new SelectOnlyClickListenerAFa(chAFa, btnAFa));

		chAFa.setOnCheckedChangeListener(new CheckBoxLabelListener(chAFa, btnAFa));

		btnB.setOnClickListener(new CheckBoxSelectClickListener(chB, btnB));

		chB.setOnCheckedChangeListener(new CheckBoxLabelToggleListener(chB, btnB));

		btnFa.setOnClickListener(new CheckBoxSelectAltClickListener(chFa, btnFa));

		chFa.setOnCheckedChangeListener(new CheckBoxLabelToggleAltListener(chFa, btnFa));

		btnMa.setOnClickListener(new SelectResetClickListener(chMa, btnMa));

		chMa.setOnCheckedChangeListener(new SelectCheckedTextListener(chMa, btnMa));

		btnC.setOnClickListener(new SelectNumberClickListenerC(btnC, chC, txtC));
		chC.setOnCheckedChangeListener(new CheckedCaptionListenerC(btnC, chC, txtC));

		btnD.setOnClickListener(new DigitButtonClickListenerD(btnD, chD, txtD));


		chD.setOnCheckedChangeListener(new CheckedCaptionListenerD(btnD, chD, txtD));

		btnE.setOnClickListener(new DigitButtonClickListenerE(btnE, chE, txtE));
		chE.setOnCheckedChangeListener(new CheckedCaptionListenerE(btnE, chE, txtE));

		btnG.setOnClickListener(new SelectNumberClickListenerG(btnG, chG, txtG));

		chG.setOnCheckedChangeListener(new SelectTextToggleListener(btnG, chG, txtG));

		btnH.setOnClickListener(new SelectNumberClickListenerH(btnH, chH, txtH));

		chH.setOnCheckedChangeListener(new SelectTextToggleListenerH(btnH, chH, txtH));

		btnQ.setOnClickListener(new SelectNumberClickListenerQ(btnQ, chQ, txtQ));

		chQ.setOnCheckedChangeListener(new SelectTextToggleListenerQ(btnQ, chQ, txtQ));

		// LabelCheckListener takes the count view first, then the box, then the label, so btnS is
		// the caption reset to N0 and txtS is the label set to the S resource.
		btnS.setOnClickListener(new ChoiceClickListener(btnS, chS, txtS));
		chS.setOnCheckedChangeListener(new LabelCheckListener(btnS, chS, txtS));

		btnI.setOnClickListener(new CountStepClickListener(btnI, chI, txtI));

		chI.setOnCheckedChangeListener(new CountLabelCheckListener(btnI, chI, txtI));

		btnJ.setOnClickListener(new NumberStepClickListener(btnJ, chJ, txtJ));

		chJ.setOnCheckedChangeListener(new CheckBoxLabelResetListener(btnJ, chJ, txtJ));

		btnK.setOnClickListener(new NumberStepResetClickListener(btnK, chK, txtK));

		chK.setOnCheckedChangeListener(new CheckBoxLabelResetAltListener(btnK, chK, txtK));

		btnL.setOnClickListener(new SelectNumberClickListener(btnL, chL, txtL));
		chL.setOnCheckedChangeListener(new SelectCheckedToggleListener(btnL, chL, txtL));

		btnO.setOnClickListener(new SelectNumberClickListenerO(btnO, chO, txtO));
		chO.setOnCheckedChangeListener(new SelectCheckedToggleListenerO(btnO, chO, txtO));

		btnP.setOnClickListener(new SelectNumberClickListenerP(btnP, chP, txtP));

		chP.setOnCheckedChangeListener(new CheckedCaptionListenerP(btnP, chP, txtP));

	}

	/**
	 * Returning true makes the inflated menu show.
	 */
	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_select, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings)
		{
			// The settings item is consumed here with no further action; every other item goes to
			// the default handler.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
