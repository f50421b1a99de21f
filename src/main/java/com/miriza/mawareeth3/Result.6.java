package com.miriza.mawareeth3;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Result extends Activity {

    // heir counts read from the intent extras
    public int NW, NF, NM, NC, ND, NE, NG, NH, NQ, NS, NI, NJ, NK, NL, NO, NP;

    // which heirs were selected
    public boolean hasZ, hasW, hasF, hasM, hasFa, hasMa, hasAMa, hasAFa, hasB, hasC, hasD, hasQ,
            hasE, hasS, hasG, hasH, hasI, hasJ, hasK, hasL, hasO, hasP;

    public FrameLayout cvR3, cvR4;
    public TextView Res1, Res2, Res3, Res4;
    public SharedPreferences prefs;

    public int resultCount;
    public int baseShares;
    public int totalShares;

    public boolean extraCase = false;
    public boolean specialCase = false;
    public boolean sixthChecked = false;
    public boolean hasHalf = false;
    public boolean hasQuarter = false;
    public boolean hasEighth = false;
    public boolean hasTwoThirds = false;
    public boolean hasSixth = false;
    // third of the remainder taken off when the kind is 10
    public int remainderThird = 0;
    public boolean hasThird = false;
    public int extraCount = 0;
    public int sixthCount = 0;
    public int halfCount = 0;
    public boolean drop = false;
    public int stateCount = 0;

    public int portion1 = 0, portion2 = 0, portion3 = 0, portion4 = 0, portion5 = 0, portion6 = 0,
            portion7 = 0, portion8 = 0, portion9 = 0, portion10 = 0, portion11 = 0, portion12 = 0,
            portion13 = 0, portion14 = 0, portion15 = 0, portion16 = 0, portion17 = 0, portion18 = 0,
            portion19 = 0, portion20 = 0, portion21 = 0, portion22 = 0;

    public int sharesTotal = 0;
    public int sharesBase = 1;
    public int remainderShares = 0;
    public int remainderTotal = 0;
    public int correctionFactor = 1;
    public int splitFactor = 1;

    public String subStr = "الورثة المحددين هم:\n";
    public String sharesStr;
    public String subStr3;
    public String subStr2 = "";
    public double estate = 1000.0;

    // Base of the problem from the fixed shares that are present
    public final int computeBase(int first, int second) {
        // Default base when no quarter or eighth rules apply and a sixth is combined with kind 10;
        // the half and no-half branches return it early in that case.
        int base = 18;
        if (hasEighth) {
            // With an eighth present the base is 8 alone, or 24 when any third, two-thirds or
            // sixth is also present, so every fraction divides it evenly.
            base = !hasThird && !hasTwoThirds && !hasSixth ? 8 : 24;
        } else if (hasQuarter) {
            // A quarter alone gives 4; with a third, two-thirds or sixth it becomes 12, the
            // smallest number that both 4 and 3 divide.
            base = !hasThird && !hasTwoThirds && !hasSixth ? 4 : 12;
            // A quarter plus a sixth when either kind is 10 needs 36, because a further third of
            // the remainder is taken out, as in remainderAfterShares.
            if (hasSixth && (second == 10 || first == 10)) {
                base = 36;
            }
        } else {
            if (hasHalf) {
                if (hasSixth && (first == 10 || second == 10)) {
                    return base;
                }
                // Only a half and no other fraction, and neither kind is 10: two shares are
                // enough.
                if (!hasThird && !hasTwoThirds && !hasSixth && first != 10 && second != 10) {
                    return 2;
                }
            } else {
                if (hasSixth && second == 10) {
                    return base;
                }
                if (!hasSixth) {
                    // No sixth and no half: 1 when no third-type share is present, otherwise 3.
                    return !hasTwoThirds && !hasThird ? 1 : 3;
                }
            }
            // Any remaining mix of half, third or sixth falls back to 6.
            base = 6;
        }
        return base;
    }

    /**
     * Only denominators 2, 4 and 8 get a larger base; every other value returns 1.
     */
    public final int baseForDenominator(int denominator) {
        if (denominator != 2 && denominator != 4 && denominator != 8) {
            return 1;
        }
        // Order matters: a sixth wins over a third, and a third over a half, because 6 is
        // divisible by both 3 and 2.
        if (hasSixth) {
            return 6;
        }
        if (hasThird || hasTwoThirds) {
            return 3;
        }
        if (hasHalf) {
            return 2;
        }
        return 1;
    }

    /**
     * Subtracts every fixed share from total, in integer arithmetic, and returns what is left.
     * Each division truncates, so total should be a multiple of the base or the result is rounded
     * down. Example: total 24 with a half (halfCount 1), an eighth and a sixth (sixthCount 1)
     * leaves 24 - 12 - 3 - 4 = 5.
     */
    public final int remainderAfterShares(int total, int kind) {
        int remainder;
        if (hasHalf) {
            // halfCount scales the half, so two halves take the whole total; the multiply happens
            // before the divide to keep the result exact when total is even.
            remainder = total - halfCount * total / 2;
        } else {
            remainder = total;
        }
        if (hasQuarter) {
            remainder -= total / 4;
        }
        if (hasEighth) {
            remainder -= total / 8;
        }
        if (hasThird) {
            remainder -= total / 3;
        }
        if (hasTwoThirds) {
            remainder -= total * 2 / 3;
        }
        if (hasSixth) {
            remainder -= sixthCount * total / 6;
        }
        // Kind 10 also removes a third of what is left and keeps it in remainderThird. Example:
        // remainder 9 gives remainderThird 3 and returns 6. remainderThird keeps its last value
        // until resetVar clears it.
        if (kind == 10) {
            remainderThird = remainder / 3;
            remainder -= remainderThird;
        }
        return remainder;
    }

    /**
     * Same as remainderAfterShares, but a quarter and an eighth are never subtracted, and kind 2
     * keeps the half in the remainder. remainderThird is not touched here.
     */
    public final int remainderWithoutQuarterEighth(int total, int kind) {
        int remainder;
        if (hasHalf && kind != 2) {
            remainder = total - halfCount * total / 2;
        } else {
            remainder = total;
        }
        if (hasThird) {
            remainder -= total / 3;
        }
        if (hasTwoThirds) {
            remainder -= total * 2 / 3;
        }
        return hasSixth ? remainder - sixthCount * total / 6 : remainder;
    }

    /**
     * Same deductions as remainderAfterShares, but the half comes off last, after the kind 10
     * third. So the kind 10 third is worked out from a remainder that still holds the half.
     */
    public final int remainderHalfLast(int total, int kind) {
        int remainder;
        if (hasQuarter) {
            remainder = total - total / 4;
        } else {
            remainder = total;
        }
        if (hasEighth) {
            remainder -= total / 8;
        }
        if (hasThird) {
            remainder -= total / 3;
        }
        if (hasTwoThirds) {
            remainder -= total * 2 / 3;
        }
        if (hasSixth) {
            remainder -= sixthCount * total / 6;
        }
        if (kind == 10) {
            remainderThird = remainder / 3;
            remainder -= remainderThird;
        }
        return hasHalf ? remainder - halfCount * total / 2 : remainder;
    }

    /**
     * Adds up the shares for the kinds passed in: 9 means two-thirds, 3 (in the third-type
     * arguments) means a third, and 2 means a half. The sixth is added whenever hasSixth is set.
     * extra is added once if either flag is true. factor multiplies every share except extra.
     */
    public final int sumShares(int type1, int type2, int type3, int type4, int thirdType1, int thirdType2,
                               int total, int extra, int factor, boolean addExtra, boolean addExtra2) {
        int sum = 0;
        if (addExtra || addExtra2) {
            sum = extra;
        }
        if (type1 == 9 || type2 == 9 || type3 == 9 || type4 == 9) {
            // Multiplying before dividing keeps the two-thirds exact. Example: total 6, factor 1
            // gives 4.
            sum += total * factor * 2 / 3;
        }
        if (thirdType1 == 3 || thirdType2 == 3) {
            // Here the divide comes first, so a total that 3 does not divide loses its remainder
            // before factor is applied.
            sum += total / 3 * factor;
        }
        if (type1 == 2 || type2 == 2 || type3 == 2 || type4 == 2) {
            sum += total * factor / 2;
        }
        return hasSixth ? sum + total * sixthCount * factor / 6 : sum;
    }

    // Lists the selected heirs in Res1
    public final void showHeirs() {
        // Clears the header text set in the field and in resetVar, so Res1 lists only the heir
        // lines.
        subStr = "";
        if (hasZ) {
            subStr += getString(R.string.Z) + "\n";
        }
        if (hasW) {
            // A count above one shows the number and the plural string. A count of 0 or 1 shows
            // the singular string.
            subStr += (NW > 1 ? NW + " " + getString(R.string.Wn) : getString(R.string.W)) + "\n";
        }
        if (hasF) {
            subStr += (NF > 1 ? NF + " " + getString(R.string.Fn) : getString(R.string.F)) + "\n";
        }
        if (hasM) {
            subStr += (NM > 1 ? NM + " " + getString(R.string.Mn) : getString(R.string.M)) + "\n";
        }
        if (hasFa) {
            subStr += getString(R.string.Fa) + "\n";
        }
        if (hasMa) {
            subStr += getString(R.string.Ma) + "\n";
        }
        if (hasAFa) {
            subStr += getString(R.string.AFa) + "\n";
        }
        if (hasAMa) {
            subStr += getString(R.string.AMa) + "\n";
        }
        if (hasB) {
            subStr += getString(R.string.B) + "\n";
        }
        if (hasC) {
            subStr += (NC > 1 ? NC + " " + getString(R.string.Cn) : getString(R.string.C)) + "\n";
        }
        if (hasD) {
            subStr += (ND > 1 ? ND + " " + getString(R.string.Dn) : getString(R.string.D)) + "\n";
        }
        if (hasQ) {
            subStr += (NQ > 1 ? NQ + " " + getString(R.string.Qn) : getString(R.string.Q)) + "\n";
        }
        if (hasE) {
            subStr += (NE > 1 ? NE + " " + getString(R.string.En) : getString(R.string.E)) + "\n";
        }
        if (hasS) {
            subStr += (NS > 1 ? NS + " " + getString(R.string.Sn) : getString(R.string.S)) + "\n";
        }
        if (hasG) {
            subStr += (NG > 1 ? NG + " " + getString(R.string.Gn) : getString(R.string.G)) + "\n";
        }
        if (hasH) {
            subStr += (NH > 1 ? NH + " " + getString(R.string.Hn) : getString(R.string.H)) + "\n";
        }
        if (hasI) {
            subStr += (NI > 1 ? NI + " " + getString(R.string.In) : getString(R.string.I)) + "\n";
        }
        if (hasJ) {
            subStr += (NJ > 1 ? NJ + " " + getString(R.string.Jn) : getString(R.string.J)) + "\n";
        }
        if (hasK) {
            subStr += (NK > 1 ? NK + " " + getString(R.string.Kn) : getString(R.string.K)) + "\n";
        }
        if (hasL) {
            subStr += (NL > 1 ? NL + " " + getString(R.string.Ln) : getString(R.string.L)) + "\n";
        }
        if (hasO) {
            subStr += (NO > 1 ? NO + " " + getString(R.string.On) : getString(R.string.O)) + "\n";
        }
        if (hasP) {
            subStr += (NP > 1 ? NP + " " + getString(R.string.Pn) : getString(R.string.P)) + "\n";
        }
        // Removes the trailing newline left by the last heir; if no heir is selected, Res1 is
        // empty.
        subStr = subStr.trim();
        Res1.setText(subStr);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Request code 65 is the Tarekah screen started from btnEnterTarekah. A canceled result
        // leaves the current figures unchanged.
        if (requestCode == 65) {
            if (resultCode == RESULT_OK) {
                // drop must be set before resetVar, because resetVar uses it to decide whether
                // cvR4 stays visible, and the share text adds the estate section only when drop is
                // true.
                drop = true;
                cvR4.setVisibility(View.VISIBLE);
                // If the extra "d" is missing, the estate falls back to the same 1000 default as
                // the field.
                estate = data.getDoubleExtra("d", 1000.00);
                // The whole calculation is run again from the intent extras, so the flags and
                // counters from the last run do not add up.
                resetVar();
                tWa();
                showHeirs();
                finalResult();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // theme style
        prefs = getSharedPreferences("MirizaMawareeth", MODE_PRIVATE);

        // The theme has to be set before super.onCreate and setContentView so it applies to this
        // window.
        String darkThem = prefs.getString("Darks", "false");

        if (TextUtils.equals(darkThem, "true")) {

            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.result);
        // resetVar calls findViewById, so it must run after setContentView or the views are null.
        resetVar();

        tWa();
        showHeirs();
        finalResult();


        ((Button) findViewById(R.id.btnEnterTarekah)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentZ = new Intent(Result.this, Tarekah.class);

                String estateT = formatAmount(estate);

                intentZ.putExtra("tarekah", estateT);
                startActivityForResult(intentZ, 65);

            }
        });

        ((Button) findViewById(R.id.btnBackToMM)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ((Button) findViewById(R.id.btnShare)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                String subStrExc1;
                String subStrExc0 = "";

                // subStr3 is set to "" in resetVar, so it is never null here. The excluded heirs
                // section is added only when it has text.
                if (!subStr3.isEmpty()) {
                    subStrExc1 = "\n(المحجوبون)\n";
                    subStrExc0 += subStrExc1;

                    subStrExc0 += subStr3;

                } else subStrExc0 = "";


                // The estate distribution section is shared only after an estate was entered in
                // Tarekah (drop is true).
                String sSub = "\n(توزيع التركة)\n", estt;

                if (drop) estt = sSub + subStr2;
                else estt = "";

                sendIntent.putExtra(Intent.EXTRA_TEXT, "(المحددين في المسألة)\n" + subStr + "\n(توزيع الأسهم)\n" + sharesStr + estt +
                        subStrExc0 + "\n\nتطبيق سهم لحساب المواريث" +
                        "\nhttps://play.google.com/store/apps/details?id=com.miriza.mawareeth3");

                sendIntent.setType("text/plain");
                Result.this.startActivity(sendIntent);

            }
        });

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_result, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Clears the calculation state and reads the heirs from the intent
    public final void resetVar() {
        extraCase = false;
        specialCase = false;
        sixthChecked = false;
        hasHalf = false;
        hasQuarter = false;
        hasEighth = false;
        hasTwoThirds = false;
        hasSixth = false;
        remainderThird = 0;
        hasThird = false;
        extraCount = 0;
        sixthCount = 0;
        halfCount = 0;
        portion1 = 0;
        portion2 = 0;
        portion3 = 0;
        portion4 = 0;
        portion5 = 0;
        portion6 = 0;
        portion7 = 0;
        portion8 = 0;
        portion9 = 0;
        portion10 = 0;
        portion11 = 0;
        portion12 = 0;
        portion13 = 0;
        portion14 = 0;
        portion15 = 0;
        portion16 = 0;
        portion17 = 0;
        portion18 = 0;
        portion19 = 0;
        portion20 = 0;
        portion21 = 0;
        portion22 = 0;
        baseShares = 0;
        totalShares = 0;
        NW = 0;
        NF = 0;
        NM = 0;
        NC = 0;
        ND = 0;
        NE = 0;
        NG = 0;
        NH = 0;
        NQ = 0;
        NS = 0;
        NI = 0;
        NJ = 0;
        NK = 0;
        NL = 0;
        NO = 0;
        NP = 0;
        hasZ = false;
        hasW = false;
        hasF = false;
        hasM = false;
        hasFa = false;
        hasMa = false;
        hasAMa = false;
        hasAFa = false;
        hasB = false;
        hasC = false;
        hasD = false;
        hasQ = false;
        hasE = false;
        hasS = false;
        hasG = false;
        hasH = false;
        hasI = false;
        hasJ = false;
        hasK = false;
        hasL = false;
        hasO = false;
        hasP = false;
        resultCount = 0;
        sharesTotal = 0;
        sharesBase = 1;
        remainderShares = 0;
        remainderTotal = 0;
        correctionFactor = 1;
        splitFactor = 1;
        subStr = "الورثة المحددين هم:\n";
        sharesStr = "";
        subStr3 = "";
        subStr2 = "";
        Res4 = (TextView) findViewById(R.id.Res4);
        Res1 = (TextView) findViewById(R.id.Res1);
        Res2 = (TextView) findViewById(R.id.Res2);
        Res3 = (TextView) findViewById(R.id.Res3);
        cvR3 = (FrameLayout) findViewById(R.id.cvR3);
        cvR4 = (FrameLayout) findViewById(R.id.cvR4);
        // Keeps the estate card visible across a recalculation once an estate has been entered.
        cvR4.setVisibility(drop ? View.VISIBLE : View.GONE);
        Intent intent = getIntent();
        NW = Integer.parseInt(intent.getExtras().getString("NW"));
        NF = Integer.parseInt(intent.getExtras().getString("NF"));
        NM = Integer.parseInt(intent.getExtras().getString("NM"));
        NC = Integer.parseInt(intent.getExtras().getString("NC"));
        ND = Integer.parseInt(intent.getExtras().getString("ND"));
        NE = Integer.parseInt(intent.getExtras().getString("NE"));
        NG = Integer.parseInt(intent.getExtras().getString("NG"));
        NH = Integer.parseInt(intent.getExtras().getString("NH"));
        NQ = Integer.parseInt(intent.getExtras().getString("NQ"));
        NS = Integer.parseInt(intent.getExtras().getString("NS"));
        NI = Integer.parseInt(intent.getExtras().getString("NI"));
        NJ = Integer.parseInt(intent.getExtras().getString("NJ"));
        NK = Integer.parseInt(intent.getExtras().getString("NK"));
        NL = Integer.parseInt(intent.getExtras().getString("NL"));
        NO = Integer.parseInt(intent.getExtras().getString("NO"));
        NP = Integer.parseInt(intent.getExtras().getString("NP"));
        hasZ = intent.getExtras().getBoolean("Z");
        hasW = intent.getExtras().getBoolean("W");
        hasF = intent.getExtras().getBoolean("F");
        hasM = intent.getExtras().getBoolean("M");
        hasFa = intent.getExtras().getBoolean("Fa");
        hasMa = intent.getExtras().getBoolean("Ma");
        hasAMa = intent.getExtras().getBoolean("AMa");
        hasAFa = intent.getExtras().getBoolean("AFa");
        hasB = intent.getExtras().getBoolean("B");
        hasC = intent.getExtras().getBoolean("C");
        hasD = intent.getExtras().getBoolean("D");
        hasQ = intent.getExtras().getBoolean("Q");
        hasE = intent.getExtras().getBoolean("E");
        hasS = intent.getExtras().getBoolean("S");
        hasG = intent.getExtras().getBoolean("G");
        hasH = intent.getExtras().getBoolean("H");
        hasI = intent.getExtras().getBoolean("I");
        hasJ = intent.getExtras().getBoolean("J");
        hasK = intent.getExtras().getBoolean("K");
        hasL = intent.getExtras().getBoolean("L");
        hasO = intent.getExtras().getBoolean("O");
        hasP = intent.getExtras().getBoolean("P");
    }

    /**
     * Returns 5 when the heir is excluded or blocked, and then sets no flag. Otherwise it marks a
     * sixth as present and returns 12 for the doubled case, which does not raise sixthCount, or 6,
     * which does.
     */
    public final int sixthCode(boolean excluded, boolean doubled, boolean blocked) {
        if (excluded) {
            return 5;
        }
        if (blocked) {
            return 5;
        }
        sixthChecked = true;
        hasSixth = true;
        if (doubled) {
            return 12;
        }
        sixthCount++;
        return 6;
    }

    /**
     * Unlike sixthCode, every case that is not excluded raises sixthCount. Doubled returns 12,
     * unless single is also set, in which case it returns 6.
     */
    public final int sixthCodeShared(boolean excluded, boolean doubled, boolean single) {
        if (excluded) {
            return 5;
        }
        sixthChecked = true;
        if (doubled) {
            if (single) {
                hasSixth = true;
                sixthCount++;
                return 6;
            }
            sixthCount++;
            hasSixth = true;
            return 12;
        }
        hasSixth = true;
        sixthCount++;
        return 6;
    }

}
