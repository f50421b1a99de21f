package com.miriza.mawareeth3;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Result extends Activity {
    public TextView headerView;
    public FrameLayout resultContainer;

    public String excludedHeirsText;
    public boolean hasDaughter, hasGrandson, hasGrandfather, hasFather, hasPaternalSister, hasPaternalGrandfather;
    public boolean hasSonsFlag, hasDaughtersFlag, hasBrothersFlag, hasFullSistersFlag, hasDaughterOrSon, hasCousin, hasNephewFlag, hasOtherHeir, hasDaughterOfSonFlag, hasExcludedFlag, hasGrandmotherFlag, hasFullBrother, hasHeirL, hasHeirO, hasHeirP;
    public int heirGResultCode = 0;
    public int daughtersCount, sonsCount, fullSistersCount, fullSisterCount, fullBrotherCount, brotherCount, fathersCount, mothersCount, grandfatherCount, paternalSisterCount;
    public int daughterResultCode = 0;
    public int granddaughterResultCode = 0;
    public int sonResultCode = 0;
    public int sisterResultCode = 0;
    public int heirBResultCode = 0;
    public int brotherResultCode = 0;
    public int spouseResultCode = 0;
    public int nephewResultCode = 0;
    public int cousinResultCode = 0;
    public int heirLResultCode = 0;
    public int heirOResultCode = 0;
    public int grandmotherResultCode = 0;
    public int grandparentResultCode = 0;
    public int paternalUncleResultCode = 0;
    public int paternalCousinResultCode = 0;
    public int mode;
    public boolean bonusDisabled;

    public final void showExcludedHeirs() {
        // Reset text
        excludedHeirsText = "";

        // A result code of 5 marks a blocked heir
        if ( heirGResultCode == 5 || daughterResultCode == 5 || heirBResultCode == 5 || grandparentResultCode == 5 || grandmotherResultCode == 5 || paternalUncleResultCode == 5 || sonResultCode == 5 || sisterResultCode == 5 || brotherResultCode == 5 || granddaughterResultCode == 5 || spouseResultCode == 5  || nephewResultCode == 5 || cousinResultCode == 5 || heirLResultCode == 5 || heirOResultCode == 5 || paternalCousinResultCode == 5 ) {
            if (hasPaternalSister) {
                if (heirGResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.G);
            }
            if (hasDaughterOrSon) {
                if (daughterResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.H);
            }
            if (hasDaughter) {
                if (heirBResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.B);
            }
            if (hasFullBrother) {
                if (grandparentResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.AMa);
            }
            if (hasGrandmotherFlag) {
                if (grandmotherResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.AFa);
            }

            if (hasCousin) {
                if (paternalUncleResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.C);
            }

            if (hasGrandson) {
                if (sonResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.D);
            }

            if (hasOtherHeir) {
                if (sisterResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.Q);
            }

            if (hasBrothersFlag) {
                if (brotherResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.E);
            }

            if (hasExcludedFlag) {
                if (granddaughterResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.S);
            }

            if (hasPaternalGrandfather) {
                if (spouseResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.I);
            }

            if (hasNephewFlag) {
                if (nephewResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.J);
            }

            if (hasDaughterOfSonFlag) {
                if (cousinResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.K);
            }

            if (hasHeirL) {
                if (heirLResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.L);
            }

            if (hasHeirO) {
                if (heirOResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.O);
            }

            if (hasHeirP) {
                if (paternalCousinResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.P);
            }
        }
        // Every entry starts with the endL separator, so trimming strips the leading separator
        // from the first entry as long as that separator is whitespace.
        excludedHeirsText = excludedHeirsText.trim();

        // When no heir is listed, the whole container is hidden and headerView keeps its earlier
        // text.
        if (excludedHeirsText.isEmpty()) {
            resultContainer.setVisibility(View.GONE); // Hide the parent container
        } else {
            headerView.setText(excludedHeirsText);
        }
    }


    public boolean hasGrandfather2=false, hasAdjustedShares=false, hasDescendantBlock=false, doubled=false, halfOpen=false, hasEighthShare=false, hasFixedShare=false, hasChildren=false, hasMother=false;

    public int denominator=0,awlCount=0;
    public int counter=0;

    public boolean hasResidual = false;
    /**
     * Returns the smallest positive multiple of a that b divides, by trying a, 2a, 3a and so on;
     * for a=4, b=6 it stops at 3*4 = 12. Neither argument may be zero: b=0 throws
     * ArithmeticException on the modulo, and a=0 returns 0 at once.
     */
    public static int leastCommonMultiple(int a, int b) {
        int newNumber = 1;
        // The loop ends only when some multiple of a is divisible by b, which holds for any
        // nonzero b because b*a always qualifies; large inputs can overflow int before that point.
        while(true) {
            if ((newNumber * a) % b == 0)
                return (newNumber * a);
            newNumber++;
        }
    }
    public static String formatNumber(double number){
        // Locale.ENGLISH fixes the decimal separator to '.' and the digits to ASCII whatever the
        // device locale is; "0.##" keeps at most two decimals and drops trailing zeros, so 2.50
        // prints as "2.5" and 3.0 as "3".
        DecimalFormat df = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return df.format(number);
    }
    /**
     * Returns the factor that b must be multiplied by to reach the least common multiple of a and
     * b; for a=4, b=6 this is 12/6 = 2.
     */
    public static int commonMissing(int a, int b) {
        return leastCommonMultiple(b, a) / b;
    }


    /**
     * Returns 6 when there are descendants, 7 when there are only siblings, and 1 (residue)
     * otherwise. The 6 and 7 cases count one more fixed share in awlCount, and the 7 and 1 cases
     * each add one unit to denominator.
     */
    public final int resolveFatherCase(boolean hasSons,boolean hasDaughters,boolean hasBrothers,boolean hasSisters) {
        if (hasSons || hasDaughters) {
            hasDescendantBlock=true;
            hasChildren = true;
            awlCount++;
            return 6;
        } else {
            if (hasBrothers || hasSisters) {
                hasDescendantBlock=true;
                hasGrandfather2=true;
                denominator++;
                hasChildren = true;
                awlCount++;
                return 7;
            } else {
                hasGrandfather2=true;
                denominator++;
                return 1;
            }
        }
    }

    /**
     * Returns 5 when condition is set and touches no state. Otherwise it adds share units to
     * denominator, or twice that when values is nonzero; for share=3 and values=1 denominator
     * grows by 6.
     */
    public final int applyShare(int share,int values,boolean condition) {
        if (condition) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;
            if (values==0)
                denominator=denominator+share;
            else
                denominator=share*2+denominator;
            return 1;
        }
    }

    /**
     * The checks run in order check1, check2, activation, so a blocked check1 wins over everything
     * else. With activation 0, share decides the result: 1 gives 2, more than 1 gives 9, and 0 or
     * less gives 5. Any activation other than 0 or 1 always gives 5.
     */
    public final int resolveSisterCase(int share,int activation,boolean check1, boolean check2) {
        if (check1) {
            return 5; // Blocked
        } else if (check2) {
            hasGrandfather2=true;
            denominator=denominator + share;
            return 1; // Accepted as Residue
        } else {
            if (activation==1) {
                hasDescendantBlock=true;
                hasChildren = true;
                awlCount++;
                return 6;
            } else if (activation > 1) {
                return 5; // Blocked
            } else if(activation==0) {
                if (share == 1) {
                    hasAdjustedShares=true;
                    doubled=true;
                    counter++;
                    return 2;
                } else if (share > 1) {
                    hasDescendantBlock=true;
                    hasFixedShare=true;
                    return 9;
                } else {
                    return 5; // Blocked
                }
            } else {
                return 5; // Blocked
            }
        }
    }

    public final int resolveDaughterCase(int share,boolean check1, boolean check2, boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8, boolean check9, boolean check10) {
        // Because && binds tighter than ||, the pair rule blocks only when one of check5/check6
        // and one of check7/check8 are both set; either side alone does not block.
        if (check1 || check2 || check3 || check4 || check9 || check10 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;
            denominator=denominator + share;
            return 1; // Accepted as Residue
        }
    }

    public final int resolveGrandsonCase(int share, boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9,boolean check10,boolean check11) {
        // Same block rule as resolveDaughterCase with check11 added; the paired
        // (check5||check6)&&(check7||check8) test is unchanged.
        if (check1 || check2 || check3 || check4 || check9 || check10 ||  check11 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;
            denominator=denominator + share;
            return 1; // Accepted as Residue
        }
    }

    public final int resolveFullSisterCase(int share, boolean check1, boolean check2, boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9, boolean check10,boolean check11, boolean check12) {
        // Same pattern with check11 and check12 as extra single blockers.
        if (check1 || check2 || check3 || check4 || check9 || check10 || check11 || check12 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;

            denominator=denominator+share;
            return 1; // Accepted as Residue
        }
    }

    public final int resolveFullBrotherCase(int share,boolean check1, boolean check2, boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9, boolean check10,boolean check11,boolean check12,boolean check13) {
        // Same pattern with check11 to check13 as extra single blockers.
        if (check1 || check2 || check3 || check4 || check9 ||check10 || check11 || check12 || check13 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true; denominator=denominator + share;
            return 1; // Accepted as Residue
        }
    }

    /**
     * Same denominator rule as the accepted branch of applyShare, but without a blocking check:
     * share units are added, or twice share when values is nonzero.
     */
    public final void addShares(int share, int values) {
        if (values==0)
            denominator=denominator+share;
        else
            denominator=share*2+denominator;
        hasGrandfather2=true;

    }

    /**
     * Five or more relatives in total, or any one of check4 to check7, give result 6 and count a
     * fixed share; for example one brother and one sister already reach the limit of two.
     * Otherwise check3 together with check1 or check2 gives 10, and every other case gives 3 and
     * sets hasMother.
     */
    public final int resolveMotherCase(boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,int brothers,int sisters,int daughters,int sons,int Gmothers) {
        if (check4 ||check5 || check6 || check7 || brothers+sisters+daughters+sons+Gmothers>=2) {
            hasDescendantBlock=true;
            hasChildren = true;
            awlCount++;

            return 6;
        } else {
            if (check3 && (check1 || check2 )) {
                hasDescendantBlock=true;
                return 10;
            } else {
                hasDescendantBlock=true;
                hasMother=true;
                return 3;
            }
        }
    }

    public final int resolveCousinCase(int share, boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9,boolean check10 ,boolean check11, boolean check12,boolean check13, boolean check14) {
        // Same pattern with check11 to check14 as extra single blockers.
        if (check1 || check2 || check3 || check4 || check9 ||check10 ||check11 || check12 ||check13 || check14 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;denominator=denominator + share;
            return 1; // Accepted as Residue
        }
    }
    public final int resolveNephewCase(int share,boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9,boolean check10 ,boolean check11, boolean check12,boolean check13, boolean check14,boolean check15) {
        // Same pattern with check11 to check15 as extra single blockers.
        if (check1 || check2 || check3 || check4 ||
                check9 || check10 || check11 || check12 ||
                check13 || check14 || check15 ||
                (check5 || check6) && (check7 || check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;denominator=denominator + share;
            return 1; // Accepted as Residue
        }
    }

    /**
     * check1 to check3 block before mode is read. When check4 is set, the result depends on mode
     * (3, or 2 and 4), and every other mode blocks.
     */
    public final int resolveUncleCase(int share,int heirCode,int uterineCousinsCount,int phoenixesCount,boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9) {
        if (check2 || check3)
        {
            return 5; // Blocked
        } else {
            if (check1)
            {
                return 5; // Blocked
            }
            else {
                if (check4) {

                    if (mode == 3) {
                        // In mode 3, share is added to denominator before heirCode is tested, so a
                        // result of 13 also counts those share units.
                        denominator = denominator+share;

                        // In mode 3 with heirCode 13, extra units are added only while check5 is
                        // clear: two per uterine cousin when check8 is set, and one per phoenix
                        // when check9 is set. Each addition sets hasResidual.
                        if (heirCode == 13) {
                            if (!check5) {
                                if (check8)
                                {
                                    denominator = denominator+uterineCousinsCount*2;
                                    hasResidual=true;
                                }
                                if (check9)
                                {
                                    denominator = denominator+phoenixesCount;
                                    hasResidual=true;
                                }
                                return 13;
                            } else
                            {
                                return 13;
                            }
                        } else {
                            hasGrandfather2=true;
                            return 1;
                        }
                    } else if (mode == 2 || mode == 4) {
                        if (check5) {
                            // Result 136 changes no fields, so denominator and the flags stay as
                            // they were.
                            return 136;
                        } else {
                            if (check6 || check7) {
                                hasGrandfather2=true;
                                denominator = denominator+share;
                                return 1;
                            } else {
                                if (share==1) {
                                    hasAdjustedShares=true;
                                    doubled=true;
                                    counter++;
                                    return 2;
                                } else {
                                    hasDescendantBlock=true;
                                    hasFixedShare=true;
                                    return 9;
                                }
                            }
                        }
                    } else {
                        return 5; // Blocked
                    }
                } else {

                    // The branch without check4 uses the mode 2/4 rule with check5 counted as one
                    // of the residue conditions instead of giving 136.
                    if (check5 || check6 || check7) {
                        hasGrandfather2=true;
                        denominator = denominator+share;
                        return 1;
                    } else {
                        if (share==1) {
                            hasAdjustedShares=true;
                            doubled=true;
                            counter++;
                            return 2;
                        } else {
                            hasDescendantBlock=true;
                            hasFixedShare=true;

                            return 9;
                        }
                    }
                }
            }
        }
    }

    public final int resolveSisterAndBrotherCase(boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9,int cousinShare,int uterineSisterCousinCount,int heirCode ) {
        // check2 and check3 block first and then check1; mode is consulted only when check5 is
        // set.
        if (check2 || check3 )
        {
            return 5; // Blocked
        } else {
            if (check1)
            {
                return 5; // Blocked
            }
            else {
                if (check5) {
                    if (mode == 3) {

                        // In mode 3 either check6 or check4 blocks. Otherwise cousinShare is added
                        // before heirCode is tested, so code 13 carries those units too.
                        if (check6 || check4) {
                            return 5; // Blocked
                        } else {
                            denominator = denominator+cousinShare;
                            if(heirCode==13)
                            {
                                return 13;
                            } else {
                                hasGrandfather2=true;
                                return 1;
                            }
                        }
                    } else if (mode == 2 || mode == 4) {

                        if (check6) {
                            return 5; // Blocked
                        } else {
                            // With check9 set, no fixed-share result is possible. It either
                            // blocks, when check4 is set together with check7 or check8, or falls
                            // through to the residue at the end of this branch.
                            if (check9) {
                                if (check8 || check7) {

                                    if (check4) {
                                        return 5; // Blocked
                                    }
                                }
                            } else {
                                if (!check8 && !check7) {
                                    if (check4)
                                    {
                                        // A single uterine sister or cousin takes a fixed share
                                        // (6); two or more are blocked here.
                                        if (uterineSisterCousinCount==1)
                                        {
                                            hasDescendantBlock=true;
                                            hasChildren = true;
                                            awlCount++;
                                            return 6;
                                        }
                                        else
                                            return 5; // Blocked
                                    } else {
                                        if (cousinShare==1) {
                                            hasAdjustedShares=true;
                                            doubled=true;
                                            counter++;
                                            return 2;
                                        } else {
                                            hasDescendantBlock=true;
                                            hasFixedShare=true;
                                            return 9;
                                        }
                                    }
                                } else {
                                    if (check4) {
                                        return 5; // Blocked
                                    }
                                }
                            }
                            // This point is reached by every path in the mode 2/4 branch that
                            // neither blocked nor returned 6, 2 or 9, and it treats the heir as
                            // residue.
                            hasGrandfather2=true;
                            denominator = denominator+cousinShare;
                            return 1;
                        }
                    } else {
                        return 5; // Blocked
                    }
                } else {
                    // This is the same decision tree as the mode 2/4 branch, applied when check5
                    // is clear and so mode is not consulted.
                    if (check6) {
                        return 5; // Blocked
                    } else {
                        if (check9) {
                            if (check8 || check7) {

                                if (check4) {
                                    return 5; // Blocked
                                }
                            }
                        } else {

                            if (!check8 && !check7) {
                                if (check4)
                                {
                                    if (uterineSisterCousinCount==1)
                                    {
                                        hasDescendantBlock=true;
                                        hasChildren = true;
                                        awlCount++;
                                        return 6;
                                    }
                                    else
                                        return 5; // Blocked
                                } else {
                                    if (cousinShare==1) {
                                        hasAdjustedShares=true;
                                        doubled=true;
                                        counter++;
                                        return 2;
                                    } else {
                                        hasDescendantBlock=true;
                                        hasFixedShare=true;
                                        return 9;
                                    }
                                }
                            } else {
                                if (check4) {
                                    return 5; // Blocked
                                }
                            }
                        }
                        // Shared residue exit for the check5-clear tree; it mirrors the mode 2/4
                        // exit above.
                        hasGrandfather2=true; denominator = denominator+cousinShare;
                        return 1;
                    }
                }
            }
        }
    }
    /**
     * Any of the four checks gives 8 and sets hasEighthShare; none of them gives 4 and sets
     * halfOpen. hasAdjustedShares is set in both cases.
     */
    public final int resolvePaternalCase(boolean check1,boolean check2,boolean check3,boolean check4) {
        if (check1 || check2 || check3 || check4)
        {
            hasAdjustedShares=true;
            hasEighthShare=true;
            return 8;
        }
        else
        {
            hasAdjustedShares=true;
            halfOpen=true;

            return 4;
        }
    }
    /**
     * Any of the four checks gives 4 and sets halfOpen. Otherwise the result is 2, doubled is set
     * and counter goes up by one.
     */
    public final int resolveMaternalCase(boolean check1,boolean check2,boolean check3,boolean check4) {
        if (check1 || check2 || check3 || check4){
            hasAdjustedShares=true;
            halfOpen=true;
            return 4;
        }
        else
        {
            hasAdjustedShares=true;
            doubled=true;
            counter++;
            return 2;
        }
    }

    // Builds one line per heir: label, share name and the corrected number of shares
    public final String buildCorrectionText(int fShare, int hShare, int qShare, int sShare, int maShare, int cShare, int zShare, int aMaShare, int aFaShare, int fCount, int hCount, int qCount, int sCount, int cCount, int totalShares, int spouseShares, int spouseMultiplier, int raddMultiplier, int wShare, int wCount, int correctionMultiplier) {

        // This is the fixed heading line for the text; it starts and ends with a newline so that
        // it stands apart from the lines that follow.
        String cor = "\n \u062a\u0635\u062d\u064a\u062d \u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0628\u0639\u062f \u062a\u0648\u0632\u064a\u0639 \u0627\u0644\u0631\u062f \n";

        // zShare and wShare are mutually exclusive in value here: 2 or 4 for the Z line, 4 or 8
        // for the W lines. A W line with wCount above 1 also shows the per-person amount, found by
        // integer division by wCount, so any remainder is dropped.
        if (zShare == 2) {
            cor += "\n" + getString(R.string.Z) + getString(R.string.Alnesf) + (spouseShares * spouseMultiplier * correctionMultiplier);
        }
        if (wShare == 4 && wCount == 1) {
            cor += "\n" + getString(R.string.W) + getString(R.string.Alrob3) + (spouseShares * spouseMultiplier * correctionMultiplier);
        }
        if (wShare == 4 && wCount > 1) {
            cor += "\n" + getString(R.string.Wn) + getString(R.string.Alrob3) + (spouseShares * spouseMultiplier * correctionMultiplier) + getString(R.string.forEachF) + (spouseShares * spouseMultiplier * correctionMultiplier / wCount);
        }
        if (zShare == 4) {
            cor += "\n" + getString(R.string.Z) + getString(R.string.Alrob3) + (spouseShares * spouseMultiplier * correctionMultiplier);
        }
        if (wShare == 8 && wCount == 1) {
            cor += "\n" + getString(R.string.W) + getString(R.string.Althomon) + (spouseShares * spouseMultiplier * correctionMultiplier);
        }
        if (wShare == 8 && wCount > 1) {
            cor += "\n" + getString(R.string.Wn) + getString(R.string.Althomon) + (spouseShares * spouseMultiplier * correctionMultiplier) + getString(R.string.forEachF) + (spouseShares * spouseMultiplier * correctionMultiplier / wCount);
        }
        // Code 9 here is two thirds of totalShares. The group total computes totalShares*2/3
        // before the multipliers, but the per-person value multiplies first. For totalShares=12,
        // raddMultiplier=1, correctionMultiplier=1 and fCount=2, this gives 8 for the group and
        // 12*2/6 = 4 each. When totalShares is not a multiple of 3, the two values can disagree
        // because of integer truncation.
        if (fShare == 9) {
            // fCount must be nonzero, or the per-person division throws ArithmeticException; the
            // same holds for hCount, qCount and sCount below.
            cor += "\n" + getString(R.string.Fn) + getString(R.string.tholothanRaddan) + (totalShares * 2 / 3 * raddMultiplier * correctionMultiplier) + getString(R.string.forEachF) + (totalShares * raddMultiplier * correctionMultiplier * 2 / (fCount * 3));
        }
        if (hShare == 9) {
            cor += "\n" + getString(R.string.Hn) + getString(R.string.tholothanRaddan) + (totalShares * 2 / 3 * raddMultiplier * correctionMultiplier) + getString(R.string.forEachF) + (totalShares * raddMultiplier * correctionMultiplier * 2 / (hCount * 3));
        }
        if (qShare == 9) {
            cor += "\n" + getString(R.string.Qn) + getString(R.string.tholothanRaddan) + (totalShares * 2 / 3 * raddMultiplier * correctionMultiplier) + getString(R.string.forEachF) + (totalShares * raddMultiplier * correctionMultiplier * 2 / (qCount * 3));
        }
        if (sShare == 9) {
            cor += "\n" + getString(R.string.Sn) + getString(R.string.tholothanRaddan) + (totalShares * 2 / 3 * raddMultiplier * correctionMultiplier) + getString(R.string.forEachF) + (totalShares * raddMultiplier * correctionMultiplier * 2 / (sCount * 3));
        }
        // Code 3 here is one third; totalShares/3 truncates before the multipliers are applied.
        if (maShare == 3) {
            cor += "\n" + getString(R.string.Ma) + getString(R.string.tholothRaddan) + (totalShares / 3 * raddMultiplier * correctionMultiplier);
        }
        if (cShare == 3) {
            // cCount must be nonzero, or the division throws.
            cor += "\n" + getString(R.string.Cn) + getString(R.string.tholothRaddan) + (totalShares / 3 * raddMultiplier * correctionMultiplier) + getString(R.string.forEachM) + (totalShares * raddMultiplier * correctionMultiplier / (cCount * 3));
        }
        // Code 2 is one half and code 6 one sixth. These lines multiply before dividing, so only
        // the final division truncates.
        if (fShare == 2) {
            cor += "\n" +getString(R.string.F)+ getString(R.string.AlnesfRaddan)+ (totalShares * raddMultiplier * correctionMultiplier / 2);
        }
        if (hShare == 2) {
            cor += "\n" +getString(R.string.H) + getString(R.string.AlnesfRaddan) + (totalShares * raddMultiplier * correctionMultiplier/2);
        }
        if (qShare==2) {
            cor += "\n" +getString(R.string.Q) + getString(R.string.AlnesfRaddan) + (totalShares * raddMultiplier * correctionMultiplier/2);
        }
        if (sShare==2) {
            cor += "\n" +getString(R.string.S) + getString(R.string.AlnesfRaddan) + (totalShares * raddMultiplier * correctionMultiplier/2);
        }
        if (hShare == 6) {
            cor += "\n" +getString(R.string.H)+ getString(R.string.AlsodosRaddan)+ (totalShares * raddMultiplier * correctionMultiplier/6);
        }
        if (maShare==6) {
            cor += "\n" +getString(R.string.Ma)+ getString(R.string.AlsodosRaddan)+ (totalShares * raddMultiplier * correctionMultiplier/6);
        }
        if (aMaShare==6) {
            cor += "\n" +getString(R.string.AMa)+ getString(R.string.AlsodosRaddan)+ (totalShares * raddMultiplier * correctionMultiplier/6);
        }
        if (aFaShare==6) {
            cor += "\n" +getString(R.string.AFa)+ getString(R.string.AlsodosRaddan)+ (totalShares * raddMultiplier * correctionMultiplier/6);
        }
        // aMaShare of 12 names two grandmothers who share one sixth; each gets a twelfth of the
        // scaled total. For a scaled total of 24, that is 4 together and 2 each.
        if (aMaShare==12) {
            cor += "\n" +getString(R.string.Tow_GrandMa)+ getString(R.string.AlsodosRaddan)+ (totalShares * raddMultiplier * correctionMultiplier/6)+getString(R.string.forEachF)+(totalShares * raddMultiplier * correctionMultiplier/12);
        }
        if (cShare==6) {
            cor += "\n" +getString(R.string.C)+ getString(R.string.AlsodosRaddan)+ (totalShares * raddMultiplier * correctionMultiplier/6);
        }
        if (sShare==6) {
            cor += "\n" +getString(R.string.S)+ getString(R.string.AlsodosRaddan)+ (totalShares * raddMultiplier * correctionMultiplier/6);
        }

        return cor;
    }
}
