package com.miriza.mawareeth3;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import f.l_2;

import helpers.DatabaseHelper;
import helpers.ProblemClickListener;
import helpers.ProblemViewListener;
import helpers.ProblemTabListener;

import p2.c_2;

public final class ActivityProblem extends l_2 {

    public DatabaseHelper dataHelper;
    public int problemId;
    public int caseCode;

    public boolean blocked;
    public boolean fatherPresent;
    public boolean hasExtraPart;
    public int extraShare;
    public boolean eighthReduced;

    public int statusAMa;
    public boolean hasAnySiblings;
    public boolean hasDaughterOfSon;
    public boolean halved;

    public boolean hasFatherSecond;
    public int statusJ;

    public int agnaticCount;
    public int excludedHeirs;

    public boolean adjusted2;
    public boolean adjusted;

    public boolean hasDaughter;
    public boolean hasFather;

    public int caseType;

    public int divisionDigits;
    public boolean caseFlag;
    public boolean hasGrandchild;
    public boolean stageFlag;
    public boolean resultFlag;
    public boolean hasHFlag;
    public boolean hasAMaFlag;
    public boolean hasAuntFlag;
    public boolean hasBFlag;
    public boolean hasAFaFlag;
    public boolean hasEFlag;
    public boolean hasDFlag;
    public boolean hasQFlag;
    public boolean hasSFlag;
    public boolean hasIFlag;
    public boolean hasKFlag;
    public boolean hasLFlag;
    public boolean hasOFlag;
    public boolean hasPFlag;

    public int statusH, agnaticTotal, statusD, statusQ, statusC, statusE, statusG;
    public int statusS, statusI, statusK, statusL, statusO, statusP;

    public int totalShares;
    public int remainingShares;
    public int baseShares;
    public int shareUnit;
    public int heirCount;
    public int groupCount;
    public int groupShares;
    public int residueShares;
    public int fixedShares;
    public int correctedTotal;
    public int correctedBase;

    public String detailText;
    public TextView res1View, res2View, res3View, res4View;
    public boolean isFirstRun = true;

    // Adds the share and returns 1 when no blocker is set and one of the two pairs is fully clear, else 5
    public final int evaluateBasic(int share, boolean blocker1, boolean blocker2, boolean blocker3, boolean blocker4, boolean firstPairA, boolean firstPairB, boolean secondPairA, boolean secondPairB, boolean blocker5, boolean blocker6, boolean blocker7) {
        // Returns 1 and adds share to divisionDigits only when every blocker is false and at least
        // one of the two pairs is entirely false; otherwise returns 5 and changes no state. For
        // example, firstPairA true with both second-pair flags false still passes.
        if (!blocker1 && !blocker2 && !blocker3 && !blocker4 && !blocker5 && !blocker6 && !blocker7 && (!firstPairA && !firstPairB || !secondPairA && !secondPairB)) {
            adjusted2 = true;
            divisionDigits += share;
            return 1;
        }
        return 5;
    }

    // Same as evaluateBasic with one more blocker
    public final int evaluateExtended(int share, boolean blocker1, boolean blocker2, boolean blocker3, boolean blocker4, boolean firstPairA, boolean firstPairB, boolean secondPairA, boolean secondPairB, boolean blocker5, boolean blocker6, boolean blocker7, boolean blocker8) {
        // The pair rule is the same as in evaluateBasic, and blocker8 must also be false for a
        // code 1 result.
        if (!blocker1 && !blocker2 && !blocker3 && !blocker4 && !blocker5 && !blocker6 && !blocker7 && !blocker8 && (!firstPairA && !firstPairB || !secondPairA && !secondPairB)) {
            adjusted2 = true;
            divisionDigits += share;
            return 1;
        }
        return 5;
    }

    // Same as evaluateBasic with two more blockers
    public final int evaluateFull(int share, boolean blocker1, boolean blocker2, boolean blocker3, boolean blocker4, boolean firstPairA, boolean firstPairB, boolean secondPairA, boolean secondPairB, boolean blocker5, boolean blocker6, boolean blocker7, boolean blocker8, boolean blocker9) {
        // The pair rule is the same as in evaluateBasic, and blocker8 and blocker9 must also be
        // false for a code 1 result.
        if (!blocker1 && !blocker2 && !blocker3 && !blocker4 && !blocker5 && !blocker6 && !blocker7 && !blocker8 && !blocker9 && (!firstPairA && !firstPairB || !secondPairA && !secondPairB)) {
            adjusted2 = true;
            divisionDigits += share;
            return 1;
        }
        return 5;
    }

    // Adds the share, doubled when doubling is non-zero
    public final void addScore(int share, int doubling) {
        // Any non-zero doubling counts double. For example, share 3 with doubling 1 adds 6, and
        // with doubling 0 adds 3.
        divisionDigits += doubling == 0 ? share : share * 2;
        adjusted2 = true;
    }

    /**
     * Every path sets blocked. The checks run in order: any blocker, or a combined count of 2 or
     * more, gives 6 and counts one more excluded heir. Otherwise, a missing requirement or no
     * option gives 3. Otherwise the result is 10.
     */
    public final int evaluateOutcome(boolean firstOption, boolean secondOption, boolean required, boolean blocker1, boolean blocker2, boolean blocker3, boolean blocker4, int count1, int count2, int count3, int count4, int count5) {
        // The counts are summed, so a total of 2 from any mix of the five inputs triggers code 6.
        // For example, count1 = 1 and count4 = 1 is enough.
        if (blocker1 || blocker2 || blocker3 || blocker4 || count1 + count2 + count3 + count4 + count5 >= 2) {
            blocked = true;
            hasExtraPart = true;
            excludedHeirs += 1;
            return 6;
        }
        if (!required || !firstOption && !secondOption) {
            blocked = true;
            hasDaughter = true;
            return 3;
        }
        blocked = true;
        return 10;
    }

    // Same as evaluateBasic with three more blockers
    public final int evaluateWide(int share, boolean blocker1, boolean blocker2, boolean blocker3, boolean blocker4, boolean firstPairA, boolean firstPairB, boolean secondPairA, boolean secondPairB, boolean blocker5, boolean blocker6, boolean blocker7, boolean blocker8, boolean blocker9, boolean blocker10) {
        // The pair rule is the same as in evaluateBasic, and blocker8 to blocker10 must also be
        // false for a code 1 result.
        if (!blocker1 && !blocker2 && !blocker3 && !blocker4 && !blocker5 && !blocker6 && !blocker7 && !blocker8 && !blocker9 && !blocker10 && (!firstPairA && !firstPairB || !secondPairA && !secondPairB)) {
            adjusted2 = true;
            divisionDigits += share;
            return 1;
        }
        return 5;
    }

    // Same as evaluateBasic with four more blockers
    public final int evaluateWidest(int share, boolean blocker1, boolean blocker2, boolean blocker3, boolean blocker4, boolean firstPairA, boolean firstPairB, boolean secondPairA, boolean secondPairB, boolean blocker5, boolean blocker6, boolean blocker7, boolean blocker8, boolean blocker9, boolean blocker10, boolean blocker11) {
        // The pair rule is the same as in evaluateBasic, and blocker8 to blocker11 must also be
        // false for a code 1 result.
        if (!blocker1 && !blocker2 && !blocker3 && !blocker4 && !blocker5 && !blocker6 && !blocker7 && !blocker8 && !blocker9 && !blocker10 && !blocker11 && (!firstPairA && !firstPairB || !secondPairA && !secondPairB)) {
            adjusted2 = true;
            divisionDigits += share;
            return 1;
        }
        return 5;
    }

    // Result codes depend on caseType when caseDependent is set
    public final int evaluateStage(int share, int previousCode, int doubledShare, int addedShare, boolean blocker1, boolean blocker2, boolean blocker3, boolean caseDependent, boolean special, boolean sharer1, boolean sharer2, boolean addDoubled, boolean addExtra) {
        // Any blocker short-circuits to 5 before caseType is read, and then no field is touched.
        if (!blocker2 && !blocker3 && !blocker1) {
            if (caseDependent) {
                int t = caseType;
                // In caseType 3 the share is added before previousCode is checked, so it is
                // counted even when the method returns 13.
                if (t == 3) {
                    divisionDigits = share + divisionDigits;
                    // Only previousCode 13 without special reaches the optional additions. That
                    // path sets adjusted rather than adjusted2.
                    if (previousCode != 13 || special) {
                        if (previousCode != 13) {
                            adjusted2 = true;
                            return 1;
                        }
                        return 13;
                    }
                    if (addDoubled) {
                        // doubledShare is added twice. For example, doubledShare 2 adds 4 on top
                        // of share.
                        divisionDigits = divisionDigits + (doubledShare * 2);
                        adjusted = true;
                    }
                    if (addExtra) {
                        divisionDigits += addedShare;
                        adjusted = true;
                    }
                    return 13;
                }
                // Case dependence only covers caseTypes 2, 3 and 4; any other type yields 5 with
                // nothing added.
                if (t != 2 && t != 4) {
                    return 5;
                }
                if (special) {
                    // In caseTypes 2 and 4, special returns 136 without adding the share. Outside
                    // case dependence, special instead behaves like a sharer.
                    return 136;
                }
                if (sharer1 || sharer2) {
                    adjusted2 = true;
                    divisionDigits += share;
                    return 1;
                } else if (share == 1) {
                    hasAnySiblings = true;
                    halved = true;
                    agnaticCount += 1;
                    return 2;
                }
            } else {
                if (special || sharer1 || sharer2) {
                    adjusted2 = true;
                    divisionDigits += share;
                    return 1;
                } else if (share == 1) {
                    hasAnySiblings = true;
                    halved = true;
                    agnaticCount += 1;
                    return 2;
                }
            }
            blocked = true;
            hasFather = true;
            return 9;
        }
        return 5;
    }

    public final int evaluateStageTwo(boolean blocker1, boolean blocker2, boolean blocker3, boolean restricted, boolean caseDependent, boolean excluded, boolean sharer1, boolean sharer2, boolean overriding, int share, int count, int previousCode) {
        // This mirrors evaluateStage, but restricted and excluded can reject before anything is
        // added.
        if (!blocker2 && !blocker3 && !blocker1) {
            if (caseDependent) {
                int t = caseType;
                if (t == 3) {
                    // In caseType 3 the share is added only after the excluded and restricted
                    // checks pass, unlike evaluateStage.
                    if (excluded || restricted) return 5;
                    divisionDigits = share + divisionDigits;
                    if (previousCode == 13) return 13;
                    adjusted2 = true;
                    return 1;
                }
                if (t != 2 && t != 4) return 5;
                if (excluded) return 5;
                // With overriding set, the share is added unless a sharer is also restricted. This
                // holds even when there is no sharer at all.
                if (overriding) {
                    if ((sharer1 || sharer2) && restricted) return 5;
                } else if (sharer1 || sharer2) {
                    if (restricted) return 5;
                } else if (restricted) {
                    // A restricted heir with no sharer gives code 6 only when count is exactly 1;
                    // any other count gives 5.
                    if (count == 1) {
                        blocked = true;
                        hasExtraPart = true;
                        excludedHeirs += 1;
                        return 6;
                    }
                    return 5;
                } else if (share == 1) {
                    hasAnySiblings = true;
                    halved = true;
                    agnaticCount += 1;
                    return 2;
                } else {
                    blocked = true;
                    hasFather = true;
                    return 9;
                }
                // Reached only by the overriding and sharer branches that were not rejected.
                adjusted2 = true;
                divisionDigits += share;
                return 1;
            } else {
                if (excluded) return 5;
                if (overriding) {
                    if ((sharer1 || sharer2) && restricted) return 5;
                } else if (sharer1 || sharer2) {
                    if (restricted) return 5;
                } else if (restricted) {
                    if (count == 1) {
                        blocked = true;
                        hasExtraPart = true;
                        excludedHeirs += 1;
                        return 6;
                    }
                    return 5;
                } else if (share == 1) {
                    hasAnySiblings = true;
                    halved = true;
                    agnaticCount += 1;
                    return 2;
                } else {
                    blocked = true;
                    hasFather = true;
                    return 9;
                }
                adjusted2 = true;
                divisionDigits += share;
                return 1;
            }
        }
        return 5;
    }

    public final int classifyFlagsA(boolean blocker1, boolean blocker2, boolean blocker3, boolean blocker4) {
        // Both outcomes set hasAnySiblings. A blocker selects the eighth reduction (code 8);
        // otherwise fatherPresent is set (code 4).
        if (blocker1 || blocker2 || blocker3 || blocker4) {
            hasAnySiblings = true;
            eighthReduced = true;
            return 8;
        }
        hasAnySiblings = true;
        fatherPresent = true;
        return 4;
    }

    public final int classifyFlagsB(boolean blocker1, boolean blocker2, boolean blocker3, boolean blocker4) {
        // This is the reverse step of classifyFlagsA. A blocker gives fatherPresent (code 4);
        // otherwise the agnatic half applies (code 2) and the count rises by one.
        if (blocker1 || blocker2 || blocker3 || blocker4) {
            hasAnySiblings = true;
            fatherPresent = true;
            return 4;
        }
        hasAnySiblings = true;
        halved = true;
        agnaticCount += 1;
        return 2;
    }

    public final TextView getRes1View() {
        TextView textView = res1View;
        // If c_2.g returns normally, throw null raises a NullPointerException. The view fields are
        // therefore only assigned in onCreate, and the getters must not be used before then.
        if (textView != null) {
            return textView;
        }
        c_2.g("Res1");
        throw null;
    }

    public final TextView getRes2View() {
        TextView textView = res2View;
        if (textView != null) {
            return textView;
        }
        c_2.g("Res2");
        throw null;
    }

    public final TextView getRes3View() {
        TextView textView = res3View;
        if (textView != null) {
            return textView;
        }
        c_2.g("Res3");
        throw null;
    }

    public final TextView getRes4View() {
        TextView textView = res4View;
        if (textView != null) {
            return textView;
        }
        c_2.g("Res4");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);

        Button tabLayoutVisBtn;

        dataHelper = new DatabaseHelper(this);
        dataHelper.open();

        Intent myIntent = getIntent();
        // A missing id extra yields 0.
        problemId = myIntent.getIntExtra("id", 0);

        // The four result views must be assigned here, before any getRes*View call below.
        View viewById = findViewById(R.id.Res4);
        c_2.d(viewById, "findViewById(...)");
        res4View = (TextView) viewById;
        View viewById2 = findViewById(R.id.Res1);
        c_2.d(viewById2, "findViewById(...)");
        res1View = (TextView) viewById2;
        View viewById3 = findViewById(R.id.Res2);
        c_2.d(viewById3, "findViewById(...)");
        res2View = (TextView) viewById3;
        View view = findViewById(R.id.Res3);
        c_2.d(view, "findViewById(...)");
        res3View = (TextView) view;
        Button tabLayoutEnterBtn = findViewById(R.id.btnEnterTarekah);
        ImageView resultImage = findViewById(R.id.iv_settings);
        ImageView tabLayoutVisImage = findViewById(R.id.iv_view);
        View tv12 = findViewById(R.id.textView12);
        TextView tv12Text = (TextView) tv12;
        View tv13 = findViewById(R.id.textView13);
        TextView tv13Text = (TextView) tv13;
        View tv14 = findViewById(R.id.textView14);
        TextView tv14Text = (TextView) tv14;
        View tv15 = findViewById(R.id.textView15);
        TextView tv15Text = (TextView) tv15;
        // The visibility set here is replaced further down, where all four views are made visible
        // again.
        getRes1View().setVisibility(View.VISIBLE);

        getRes2View().setVisibility(View.GONE);

        getRes3View().setVisibility(View.GONE);

        getRes4View().setVisibility(View.GONE);

        tabLayoutVisBtn = tabLayoutEnterBtn;
        tabLayoutVisBtn.setVisibility(View.GONE);

        TabLayout outtab  = findViewById(R.id.tabLayout);
        // Select the fourth tab when it exists
        TabLayout.Tab tab3 = outtab.getTabAt(3);
        if (tab3 != null) {
            tab3.select();
        }

        tabLayoutEnterBtn.setOnClickListener(new ProblemClickListener(this, 0));
        ImageView btnBack = findViewById(R.id.iv_back);
        btnBack.setOnClickListener(new ProblemClickListener(this, 1));
        ImageView btnSave = findViewById(R.id.iv_save);
        btnSave.setOnClickListener(new ProblemClickListener(this, 2));
        // From here on the screen opens with the text and result views shown and the tab layout
        // hidden. The view listener toggles between these states.
        isFirstRun = false;
        tv12Text.setVisibility(View.VISIBLE);
        tv13Text.setVisibility(View.VISIBLE);
        tv14Text.setVisibility(View.VISIBLE);
        tv15Text.setVisibility(View.VISIBLE);
        getRes1View().setVisibility(View.VISIBLE);
        getRes2View().setVisibility(View.VISIBLE);
        getRes3View().setVisibility(View.VISIBLE);
        getRes4View().setVisibility(View.VISIBLE);
        tabLayoutVisBtn.setVisibility(View.VISIBLE);
        outtab.setVisibility(View.GONE);
        tabLayoutVisImage.setOnClickListener(new ProblemViewListener(this, tv12Text, tv13Text, tv14Text, tv15Text, tabLayoutVisBtn, outtab));
        ImageView btnSettings = resultImage;
        btnSettings.setOnClickListener(new ProblemClickListener(this, 3));
        ImageView btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new ProblemClickListener(this, 4));
        ProblemTabListener tabSelectedListener = new ProblemTabListener(this, tabLayoutVisBtn);
        outtab.addOnTabSelectedListener(tabSelectedListener);
    }

    // Builds the problem text from the flagged heirs whose status is 5 and shows it trimmed
    public final void updateProblemText() {
        // Cleared on every call, so text from a previous run never carries over.
        detailText = "";

        // This outer test only gates the block. A heir is listed only when its own flag is also
        // set, so the result can still be empty.
        if (statusG == 5 || statusH == 5 || caseCode == 5
                || statusAMa == 5 || agnaticTotal == 5 || statusC == 5
                || statusD == 5 || statusQ == 5 || statusE == 5
                || statusS == 5 || statusI == 5 || statusJ == 5
                || statusK == 5 || statusL == 5 || statusO == 5
                || statusP == 5) {
            if (hasDaughterOfSon && statusG == 5) {
                // Each entry is prefixed with endL, which leaves a leading separator; the trim
                // below removes it if it is whitespace.
                detailText = detailText + getString(R.string.endL) + getString(R.string.G);
            }
            if (hasHFlag && statusH == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.H);
            }

            // This heir is keyed on caseCode rather than a status field.
            if (hasBFlag && caseCode == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.B);
            }

            if (hasAMaFlag && statusAMa == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.AMa);
            }

            if (hasAFaFlag && agnaticTotal == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.AFa);
            }

            if (hasAuntFlag && statusC == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.C);
            }

            if (hasDFlag && statusD == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.D);
            }

            if (hasQFlag && statusQ == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.Q);
            }

            if (hasEFlag && statusE == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.E);
            }

            if (hasSFlag && statusS == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.S);
            }

            if (hasIFlag && statusI == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.I);
            }

            // This heir is gated by hasFatherSecond and statusJ.
            if (hasFatherSecond && statusJ == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.J);
            }

            if (hasKFlag && statusK == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.K);
            }

            if (hasLFlag && statusL == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.L);
            }

            if (hasOFlag && statusO == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.O);
            }

            if (hasPFlag && statusP == 5) {
                detailText = detailText + getString(R.string.endL) + getString(R.string.P);
            }
        }

        String detailTextStr = detailText;
        c_2.b(detailTextStr);
        int i = 0;
        int length = detailTextStr.length() - 1;
        boolean startFound = false;

        // Trims control characters and spaces from both ends
        while (i <= length) {
            char ch = detailTextStr.charAt(!startFound ? i : length);
            // Every char up to and including a space counts as trimmable, which matches
            // String.trim. An empty text gives i = 0 and length = -1, so the result is an empty
            // string.
            boolean isSpaceChar = ch < ' ' || ch == ' ';

            if (!startFound) {
                if (!isSpaceChar) {
                    startFound = true;
                } else {
                    i++;
                }
            } else {
                if (!isSpaceChar) {
                    break;
                }
                length--;
            }
        }
        detailText = detailTextStr.subSequence(i, length + 1).toString();
        getRes3View().setText(detailText);
    }

    public final int resolveResultCode(int firstCode, int secondCode) {
        // Precedence is eighthReduced, then fatherPresent, then halved, and only then the
        // remaining flags.
        if (eighthReduced) {
            return (hasDaughter || hasFather || hasExtraPart) ? 24 : 8;
        }
        if (fatherPresent) {
            // With fatherPresent, the code is 4 with no other flag, 12 with one, and 36 when
            // hasExtraPart coincides with a code 10.
            return (hasDaughter || hasFather || hasExtraPart) ? (hasExtraPart && (secondCode == 10 || firstCode == 10)) ? 36 : 12 : 4;
        } else if (halved) {
            if (hasExtraPart && (firstCode == 10 || secondCode == 10)) return 18;
            return (hasDaughter || hasFather || hasExtraPart || firstCode == 10 || secondCode == 10) ? 6 : 2;
        } else if (!hasExtraPart) {
            // Without any reduction or extra part, the code is 1, or 3 when either the father or
            // daughter flag is set.
            return (hasFather || hasDaughter) ? 3 : 1;
        } else if (secondCode == 10) {
            return 18;
        } else {
            return 6;
        }
    }

    public final int mapStateToCode(int stage) {
        if (stage == 2) {
            // Stages 2 and 4 map identically: extra part gives 6, father or daughter gives 3,
            // halved alone gives 2, and nothing gives 1. Other stages except 8 always give 1.
            return (hasExtraPart || hasDaughter || hasFather || halved) ? (hasExtraPart || hasDaughter || hasFather) ? hasExtraPart ? 6 : 3 : 2 : 1;
        } else if (stage == 4) {
            return (hasExtraPart || hasDaughter || hasFather || halved) ? (hasExtraPart || hasDaughter || hasFather) ? hasExtraPart ? 6 : 3 : 2 : 1;
        } else if (stage == 8) {
            // At stage 8, halved only matters when no other flag is set.
            if (hasExtraPart) {
                return 6;
            }
            return (hasDaughter || hasFather) ? 3 : halved ? 2 : 1;
        } else {
            return 1;
        }
    }

    // Each reduction is a fraction of the original amount
    public final int applyPenalties(int amount, int mode) {
        // Each deduction is computed from the original amount with integer division, so remainders
        // are dropped per step. For example, amount 24 with fatherPresent and hasDaughter gives 24
        // - 6 - 8 = 10.
        int result = amount;
        // With agnaticCount 2, this subtracts the whole amount. For example, 24 - 2*24/2 = 0.
        if (halved) result -= agnaticCount * amount / 2;

        if (fatherPresent) result -= amount / 4;

        if (eighthReduced) result -= amount / 8;
        if (hasDaughter) result -= amount / 3;

        if (hasFather) result -= amount * 2 / 3;


        // excludedHeirs sixths are taken together. For example, amount 24 with 2 excluded heirs
        // subtracts 8.
        if (hasExtraPart) result -= excludedHeirs * amount / 6;

        // Mode 10 moves a third of what remains into extraShare. For example, 10 leaves 7 with
        // extraShare 3.
        if (mode == 10) {
            extraShare = result / 3;
            result -= extraShare;
        }

        return result;
    }

    public final int applyPartialPenalties(int amount, int mode) {
        int result = amount;
        // Only the agnatic half, daughter, father and extra-part deductions apply here. Mode 2
        // skips the agnatic half.
        if (halved && mode != 2) {
            result = result - (agnaticCount * amount / 2);
        }

        if (hasDaughter) {
            result = result - (amount / 3);
        }

        if (hasFather) {
            result = result - (amount * 2 / 3);
        }

        if (hasExtraPart) result -= excludedHeirs * amount / 6;

        return result;
    }

    // Like applyPenalties, but the agnatic reduction is applied last
    public final int applyPenaltiesReversed(int amount, int mode) {
        // The mode 10 third is taken before the agnatic half. For example, amount 24 with one
        // agnatic heir gives extraShare 8 and result 4, whereas applyPenalties gives extraShare 4
        // and result 8.
        int result = amount;

        if (fatherPresent) result -= amount / 4;

        if (eighthReduced) result -= amount / 8;
        if (hasDaughter) {

            result -= amount / 3;
        }


        if (hasFather) result -= amount * 2 / 3;


        if (hasExtraPart) {

            result -= excludedHeirs * amount / 6;
        }

        if (mode == 10) {
            extraShare = result / 3;
            result -= extraShare;
        }

        if (halved) result -= agnaticCount * amount / 2;

        return result;
    }
}
