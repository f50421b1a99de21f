package com.miriza.mawareeth3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.a_2;

// Activity that works out the heirs' shares and shows the result.
public class Result extends Activity {
    /**
     * denominatorScale and multiplierTotal start at 1 because they are later used as
     * multiplicative factors. Every other counter starts at 0.
     */
    public int mode, brotherCount, fathersCount, daughtersCount, childCountX, childCountY, bonusPoints, grandfatherCount
            , baseScore, specialCaseCount, heirTotalT, extraScore, adjustmentCount, denominatorScale = 1, multiplierTotal = 1,
            fullSistersCount, fatherCount, husbandCount, fullBrotherCount, fullSisterCount, mothersCount,
            paternalSisterCount, adjustedBase;
    public TextView resultView, detailView, labelView, headerView;
    public FrameLayout cardResultThree, bottomFrame;
    public boolean isLocaleSet, hasSonsFlag , hasDaughtersFlag  , hasGrandfather , hasFather ,
            hasDaughterOrSon , hasFathersFlag , hasChildOfSon , hasBrothersFlag , hasFullSistersFlag
            , hasGrandson , bonusDisabled , hasPaternalBrother , hasFullBrother
            , hasPaternalGrandfather , hasNephewFlag , hasCousin , hasDaughterOfSonFlag
            , hasExcludedFlag , hasOtherHeir , hasGrandmother , hasDaughter , hasPaternalSister ;
    public SharedPreferences prefs;
    public boolean mainPhase = false;
    public double estateAmount = 1000;
    public String heirsText = "الورثة المحددين هم:\n", detailText = "";
    public boolean hasGrandfather2 = false, hasAdjustedShares = false, hasDescendantBlock = false, doubled = false, halfOpen = false;
    public boolean hasFixedShare = false, awlEnabled = false;
    public boolean hasChildren = false;
    public int awlRemainder = 0;
    public boolean hasMother = false;
    public int denominator = 0,awlCount = 0 , counter = 0;

    public boolean hasInheritance = false, hasResidual = false;
    public int extraShares2 = 0;
    public int heirsTallyCode = 0, husbandResultCode = 0, motherResultCode = 0, fatherResultCode = 0, baseResultCode = 0,
            fatherGroupCode = 0, grandparentResultCode = 0, grandmotherResultCode = 0, heirCode = 0,
            daughterResultCode = 0, granddaughterResultCode = 0, sonResultCode = 0, sisterResultCode = 0,
            siblingResultCode = 0, brotherResultCode = 0, brotherTallyCode = 0, spouseResultCode = 0, nephewResultCode = 0,
            cousinResultCode = 0, fullSisterResultCode = 0, paternalUncleResultCode = 0, paternalCousinResultCode = 0;
    public int heirGroupSize = 0, baseShares = 1, extraShares = 0;

    public String resultText;
    public String excludedHeirsText;

    /**
     * Runs every enabled heir rule, reconciles the combined base and remainder, then writes the
     * share table to resultView and the money amounts to detailView. It reads and mutates many
     * fields, so calling it twice on one instance compounds multiplierTotal and reuses earlier
     * codes.
     */
    public final void showResult() {
        // Settings come from the private "MirizaMawareeth" preferences file. Each key has a
        // default, so a missing key never aborts the calculation.
        prefs = this.getSharedPreferences("MirizaMawareeth",Context.MODE_PRIVATE);
        // mode selects which adjustment block runs below (3, 2 or 4). The default is 3, and any
        // other value skips all three blocks.
        mode = prefs.getInt("EJ", 3);
        String asheqaMa3LeOm = prefs.getString("AsheqaMa3LeOm", "true");
        String akdareah = prefs.getString("Akdareah", "Ak1");
        // The stored flag is a string, not a boolean. Only the exact text "true" enables the later
        // scoreGroup recomputation.
        isLocaleSet = TextUtils.equals(asheqaMa3LeOm, "true");

        // Each rule runs only when its heir is present. A skipped rule leaves its result code at
        // 0, and later stages compare against specific nonzero codes.
        if(hasGrandfather)
            fatherResultCode = fatherResult(hasFather, hasDaughterOrSon, hasFathersFlag, hasChildOfSon);
        if(hasSonsFlag)
            heirsTallyCode = tallyHeirs(hasFather, hasDaughterOrSon, hasFathersFlag, hasChildOfSon);
        if(hasDaughtersFlag)
            fatherGroupCode = fatherGroupFor(hasFather, hasDaughterOrSon, hasFathersFlag, hasChildOfSon);
        if( hasFather) {
            applyHusband(husbandCount, extraScore);
            husbandResultCode = 1;
        }
        if(hasFathersFlag)
            motherResultCode = scoreTile(extraScore, hasFather);
        if(hasGrandmother)
            baseResultCode = baseResult(hasSonsFlag,hasDaughtersFlag, hasGrandfather,hasFather,
                    hasDaughterOrSon,hasFathersFlag,hasChildOfSon,childCountX,childCountY,fullSistersCount,fatherCount,bonusPoints);
        if(hasDaughterOrSon)
            brotherTallyCode = brotherTally(brotherCount, daughtersCount,hasFather);
        if(hasChildOfSon)
            daughterResultCode = daughterResult(daughtersCount, extraScore,hasFather, hasDaughterOrSon);
        if(hasPaternalBrother)
            grandparentResultCode = resolveParentCase(hasGrandmother, hasFullBrother, hasGrandfather);
        if(hasFullBrother)
            grandmotherResultCode = resolveSpouseCase(hasGrandmother, hasPaternalBrother, hasGrandfather);
        if(hasPaternalGrandfather)
            spouseResultCode = spouseResult(grandfatherCount,hasFather, hasDaughterOrSon, hasGrandfather,
                    hasFullSistersFlag, hasFathersFlag, hasChildOfSon,bonusDisabled, hasPaternalSister, hasGrandson,
                    hasBrothersFlag);
        if(hasNephewFlag)
            nephewResultCode = nephewResult(fathersCount,hasFather, hasDaughterOrSon, hasGrandfather,
                    hasFullSistersFlag, hasFathersFlag, hasChildOfSon,bonusDisabled, hasPaternalSister, hasGrandson,
                    hasBrothersFlag,hasPaternalGrandfather );
        if(hasCousin)
            cousinResultCode = cousinResult(fullBrotherCount,hasFather, hasDaughterOrSon, hasGrandfather,
                    hasFullSistersFlag, hasFathersFlag, hasChildOfSon,bonusDisabled, hasPaternalSister, hasGrandson,
                    hasBrothersFlag,hasPaternalGrandfather ,hasNephewFlag);
        if(hasDaughterOfSonFlag)
            fullSisterResultCode = fullSisterResult(fullSisterCount,hasFather, hasDaughterOrSon, hasGrandfather,
                    hasFullSistersFlag, hasFathersFlag, hasChildOfSon,bonusDisabled, hasPaternalSister, hasGrandson,
                    hasBrothersFlag,hasPaternalGrandfather ,hasNephewFlag , hasCousin);
         if(hasExcludedFlag)
            paternalUncleResultCode = paternalUncleResult(mothersCount,hasFather, hasDaughterOrSon, hasGrandfather,
                    hasFullSistersFlag, hasFathersFlag, hasChildOfSon,bonusDisabled, hasPaternalSister, hasGrandson,
                    hasBrothersFlag,hasPaternalGrandfather ,hasNephewFlag , hasCousin,hasDaughterOfSonFlag );
        if(hasOtherHeir )
            paternalCousinResultCode = paternalCousinResult(paternalSisterCount,hasFather, hasDaughterOrSon, hasGrandfather,
                    hasFullSistersFlag, hasFathersFlag, hasChildOfSon,bonusDisabled, hasPaternalSister, hasGrandson,
                    hasBrothersFlag,hasPaternalGrandfather ,hasNephewFlag , hasCousin,hasDaughterOfSonFlag,hasExcludedFlag);
        // heirCode must be computed before scoreRun, sisterResult, granddaughterResult and
        // scoreChain, since all of them take it as input.
        if(hasFullSistersFlag)
            heirCode = scoreMelds(childCountY, fullSistersCount, fatherCount, bonusPoints,
                    hasGrandfather, hasFather, hasDaughterOrSon,
                    hasFathersFlag, hasChildOfSon, hasGrandson, bonusDisabled, hasBrothersFlag, hasPaternalSister);
        if(hasGrandson)
            sonResultCode = scoreRun(hasGrandfather, hasFather, hasDaughterOrSon, childCountY,
                    hasFullSistersFlag, fullSistersCount, heirCode);
        if(bonusDisabled)
            sisterResultCode = sisterResult(fullSistersCount, heirCode, fatherCount, bonusPoints,
                    hasGrandfather, hasFather, hasDaughterOrSon, hasFullSistersFlag, hasGrandson, hasFathersFlag,
                    hasChildOfSon,hasBrothersFlag ,hasPaternalSister);
        if(hasDaughter)
            siblingResultCode =
                    scoreSingle(hasGrandfather, hasFather, hasDaughterOrSon, hasFathersFlag, hasChildOfSon, childCountX, hasFullSistersFlag);
        if(hasPaternalSister)
            granddaughterResultCode = granddaughterResult(hasGrandfather, hasFather, hasDaughterOrSon, bonusDisabled,
                    hasFullSistersFlag, hasGrandson, hasFathersFlag, hasChildOfSon,hasBrothersFlag,bonusPoints,fullSistersCount,heirCode);
        if(hasBrothersFlag)
            brotherResultCode = scoreChain(hasGrandfather, hasFather, hasDaughterOrSon, bonusDisabled,
                    hasFullSistersFlag, hasGrandson, hasFathersFlag, hasChildOfSon,fatherCount,bonusPoints,heirCode);

        // specialCaseCount must exist before heirTotalT, because remainingAfterFixedShares is
        // derived from it. This pair is recomputed whenever heirCode changes.
        specialCaseCount = denominatorForHeirs(baseResultCode, heirCode);
        heirTotalT = remainingAfterFixedShares(specialCaseCount, heirCode);
        if (mode == 3) {
            // This block applies only with exactly one full sister, at least one of
            // hasPaternalSister or hasBrothersFlag, and no grandson. mainPhase is never set to
            // true in this class.
            if (mainPhase && fullSistersCount == 1 && (hasPaternalSister || hasBrothersFlag) && !hasGrandson) {
                // Three fixed combinations of base, remainder and heirCode qualify. The
                // denominator lower bound differs for each combination.
                if ((specialCaseCount == 1 && heirTotalT == 1 && heirCode == 13 && denominator > 4) ||
                        (specialCaseCount == 3 && heirTotalT == 2 && heirCode == 3 && denominator > 2) ||
                        (hasChildren && specialCaseCount == 18 && heirTotalT == 10 && heirCode == 10 && denominator > 2)) {
                    hasGrandfather2 = true;
                    sisterResultCode = 17;
                    doubled = true;
                    counter = 1;
                    if (hasPaternalSister) granddaughterResultCode = 17;
                    if (hasBrothersFlag) brotherResultCode = 17;
                    // The base and remainder are recomputed from scratch here, because the earlier
                    // values may already reflect heirCode-dependent state.
                    if (heirCode == 13) {
                        specialCaseCount = denominatorForHeirs(baseResultCode, heirCode);
                        heirTotalT = remainingAfterFixedShares(specialCaseCount, heirCode);
                        int awlFactor = multiplierFor(denominator, heirTotalT);
                        specialCaseCount *= awlFactor;
                        heirTotalT = heirTotalT * awlFactor;
                        // This uses integer division. For example, specialCaseCount 12 and
                        // denominator 5 give 24 / 5 = 4, and the fraction is dropped.
                        extraShares2 = (specialCaseCount * 2) / denominator;
                        awlFactor = multiplierFor(denominator - 3, heirTotalT - extraShares2);
                        specialCaseCount *= awlFactor;
                        // extraShares2 is scaled in place inside the expression, so the subtracted
                        // amount is the scaled value. Splitting this line must keep that order.
                        heirTotalT = heirTotalT * awlFactor - (extraShares2 *= awlFactor);
                        // The denominator is reduced only after both multiplierFor calls. The
                        // second call already passed denominator - 3 explicitly.
                        denominator -= 3;
                    }
                    if (heirCode == 3) {
                        specialCaseCount = denominatorForHeirs(baseResultCode, heirCode);
                        heirTotalT = remainingAfterFixedShares(specialCaseCount, heirCode);
                        int awlFactor = multiplierFor(denominator - 1, heirTotalT);
                        specialCaseCount *= awlFactor;
                        heirTotalT *= awlFactor;
                        denominator -= 1;
                    }
                    if (heirCode == 10) {
                        specialCaseCount = denominatorForHeirs(baseResultCode, heirCode);
                        // For heirCode 10, the remainder comes from remainingAfterQuarters instead
                        // of remainingAfterFixedShares.
                        heirTotalT = remainingAfterQuarters(specialCaseCount, heirCode);
                        int awlFactor = multiplierFor(denominator - 1, heirTotalT);
                        // awlRemainder is scaled by the same factor so it stays in the same units
                        // as the base.
                        awlRemainder *= awlFactor;
                        specialCaseCount *= awlFactor;
                        heirTotalT *= awlFactor;
                        denominator -= 1;
                    }
                } else if (heirCode != 13  && sisterResultCode == 13 ) {
                    // The float casts prevent integer division. For example, 5 / 3 is 1 as ints
                    // but 1.67 as floats, and both are below 2. However, 6 / 3 reaches 2 either
                    // way.
                    if((float)specialCaseCount/(float)heirTotalT>= 2)
                    {
                        hasGrandfather2 = true;
                        // Setting the denominator to 1 makes the later multiplierFor step in the
                        // hasGrandfather2 block work against a divisor of 1.
                        denominator = 1;
                        sisterResultCode = 19;
                        if (hasPaternalSister) granddaughterResultCode = 5;
                        if (hasBrothersFlag) brotherResultCode = 5;
                    }
                }
            }
            // This runs after the sister block, so it can overwrite a denominator that block set.
            if (hasResidual && hasGrandson) {
                hasGrandfather2 = true;
                sonResultCode = 17;
                int awlFactor = multiplierFor(denominator, heirTotalT);
                specialCaseCount *= awlFactor;
                heirTotalT *= awlFactor;
                // With a paternal sister the numerator is doubled. For example, heirTotalT 10 and
                // denominator 5 give 4 instead of 2.
                extraShares2 = hasPaternalSister ? (heirTotalT * 2) / denominator : heirTotalT / denominator;
                heirTotalT -= extraShares2;
                // After the extracted part is removed, the denominator becomes childCountY for the
                // final scaling.
                denominator = childCountY;
            }
        } else if (mode == 2) {
            if(heirCode == 136){
                int denom;
                boolean grandfather1 = !hasGrandson && hasPaternalSister;
                // awl0 is the weight added to the head count: 2 in the first two cases, otherwise
                // 1.
                int awl0 = hasGrandson && bonusDisabled ? 2 : grandfather1 ? 2 : 1;
                // For example, with a grandson and bonusDisabled, childCountY 2 and
                // fullSistersCount 1, denom = 2*2 + 1 + 2 = 7.
                denom = hasGrandson && bonusDisabled ? (childCountY*2+fullSistersCount+2) : grandfather1 ? fatherCount*2+bonusPoints+2
                        : (hasGrandson ? childCountY : fatherCount)+1;

                // The weighted portion awl0*heirTotalT/denom is compared with one sixth of
                // heirTotalT, using float arithmetic so small values are not truncated to zero.
                if((awl0*(float)heirTotalT/denom) > ((float)heirTotalT/6f))
                {
                    // Only codes still equal to 136 are rewritten. Codes already set to something
                    // else by earlier rules are left alone.
                    if (sonResultCode == 136) sonResultCode = 13;
                    if (sisterResultCode == 136) sisterResultCode = 13;
                    if (brotherResultCode == 136) brotherResultCode = 13;
                    if (granddaughterResultCode == 136) granddaughterResultCode = 13;
                    hasGrandfather2= true;
                    heirCode= 13;
                }
                else{
                    hasDescendantBlock=true;
                    if (sonResultCode == 136) sonResultCode = 1;
                    if (sisterResultCode == 136) sisterResultCode = 1;
                    if (brotherResultCode == 136) brotherResultCode = 1;
                    if (granddaughterResultCode == 136) granddaughterResultCode = 1;
                    hasGrandfather2= true;
                    hasChildren = true;
                    awlCount++;
                    heirCode= 6;
                    // Only this branch removes the awl0 weight from denom before it becomes the
                    // denominator.
                    denom -= awl0;
                }
                denominator = denom;
            }
            else if (heirCode == 16) {
                int awl0 = hasPaternalSister ? 2 : 1;
                // The comparison uses a tentative denominator + awl0, but the denominator is
                // increased only when the test passes. In this mode the threshold is one sixth of
                // specialCaseCount.
                if ((awl0 * (float) heirTotalT / (denominator + awl0)) > (float) specialCaseCount / 6f) {
                    hasGrandfather2 = true;
                    heirCode = 16;
                    denominator += awl0;
                } else {
                    hasDescendantBlock = true;
                    hasChildren = true;
                    awlCount++;
                    heirCode = 6;
                }
            }
            // This recomputes the base and remainder after heirCode may have changed to 13 or 6
            // above.
            specialCaseCount = denominatorForHeirs(baseResultCode, heirCode);
            heirTotalT = remainingAfterFixedShares(specialCaseCount, heirCode);
        } else if(mode == 4 ){
            if(heirCode == 136) {
                int denom;
                boolean grandfather1 = !hasGrandson && hasPaternalSister;
                int awl0 = hasGrandson && bonusDisabled ? 2:grandfather1 ?2 :1;
                denom = hasGrandson && bonusDisabled ? (childCountY*2+fullSistersCount+2) : grandfather1 ? fatherCount*2+bonusPoints+2
                        : (hasGrandson ? childCountY : fatherCount)+1;
                // Two thresholds are computed here: one third of heirTotalT and one sixth of
                // specialCaseCount.
                float QuarterHeirTotal = (float)heirTotalT/3f, sexToH = (float) specialCaseCount/6f;
                float awlResult = (float) awl0*heirTotalT/denom;
                // Code 13 requires the weighted portion to exceed both thresholds.
                if(awlResult>sexToH && awlResult>QuarterHeirTotal)
                {
                    if (sonResultCode == 136) sonResultCode = 13;
                    if (sisterResultCode == 136) sisterResultCode = 13;
                    if (brotherResultCode == 136) brotherResultCode = 13;
                    if (granddaughterResultCode == 136) granddaughterResultCode = 13;
                    hasGrandfather2= true;
                    heirCode= 13;
                }
                else{
                    // Code 10 requires the weighted portion and the sixth to both be below the
                    // third, plus one of hasAdjustedShares or hasDescendantBlock.
                    if((awlResult<QuarterHeirTotal) && (sexToH<QuarterHeirTotal) && (hasAdjustedShares || hasDescendantBlock))
                        {
                            heirCode=10;
                            hasDescendantBlock=true;
                            if (sonResultCode == 136) sonResultCode = 1;
                            if (sisterResultCode == 136) sisterResultCode = 1;
                            if (brotherResultCode == 136) brotherResultCode = 1;
                            if (granddaughterResultCode == 136) granddaughterResultCode = 1;
                            hasGrandfather2= true;
                        }
                    else
                    {
                        hasDescendantBlock=true;
                        if (sonResultCode == 136) sonResultCode = 1;
                        if (sisterResultCode == 136) sisterResultCode = 1;
                        if (brotherResultCode == 136) brotherResultCode = 1;
                        if (granddaughterResultCode == 136) granddaughterResultCode = 1;
                        hasGrandfather2= true;
                        hasChildren = true;
                        awlCount++;
                        heirCode= 6;
                    }
                    // Unlike mode 2, both fallback branches remove awl0 from denom.
                    denom -= awl0;
                }
                denominator = denom;
            } else if (heirCode == 16) {
                int awl0 = hasPaternalSister ? 2 : 1;
                if ((awl0 * (float) heirTotalT / (denominator + awl0)) > (float) specialCaseCount / 6f) {
                    hasGrandfather2 = true;
                    heirCode = 16;
                    denominator += awl0;
                } else {
                    hasDescendantBlock = true;
                    hasChildren = true;
                    awlCount++;
                    heirCode = 6;
                }
            }
            specialCaseCount = denominatorForHeirs(baseResultCode, heirCode);
            heirTotalT = remainingAfterFixedShares(specialCaseCount, heirCode);
        }
        // This recomputes siblingResultCode after the mode adjustments and overrides the value set
        // earlier, using the already-adjusted heirTotalT.
        if (isLocaleSet && hasDaughter) {
            siblingResultCode = scoreGroup(hasGrandfather, hasFather, hasDaughterOrSon,
                    hasFathersFlag, hasChildOfSon, childCountX, hasFullSistersFlag, sonResultCode, sisterResultCode, heirTotalT);
        }
        // The base and remainder are multiplied by the same factor, so their ratio stays the same.
        // The step is skipped when the remainder is zero or negative, which keeps negative
        // remainders unchanged for the later reporting branches.
        if (hasGrandfather2) {
            if (heirTotalT > 0) {
                int to = multiplierFor(denominator, heirTotalT);
                specialCaseCount *= to;
                heirTotalT *= to;
                awlRemainder *= to;
            }
        }
        // specialCaseCount / 8 is integer division. Any fractional eighth is dropped before it is
        // passed to multiplierFor.
        if (baseScore > 1 && fatherGroupCode == 8) {
            int to = multiplierFor(baseScore, specialCaseCount / 8);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        if (baseScore > 1 && fatherGroupCode == 4) {
            int to = multiplierFor(baseScore, specialCaseCount / 4);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        if (fullSistersCount > 1 && sisterResultCode == 13 && hasResidual) {
            int to = multiplierFor(fullSistersCount, heirTotalT);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        // These four blocks scale only the base and the remainder, not awlRemainder, unlike the
        // neighbouring blocks.
        if (motherResultCode == 9) {
            // Two thirds of the base uses integer arithmetic. For example, a base of 9 gives 18 /
            // 3 = 6.
            int to = multiplierFor(extraScore, (specialCaseCount * 2) / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        if (daughterResultCode == 9) {
            int to = multiplierFor(daughtersCount, (specialCaseCount * 2) / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        if (daughterResultCode == 6 && daughtersCount > 1) {
            int to = multiplierFor(daughtersCount, specialCaseCount / 6);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        if (sisterResultCode == 9) {
            int to = multiplierFor(fullSistersCount, (specialCaseCount * 2) / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        if (granddaughterResultCode == 9) {
            int to = multiplierFor(bonusPoints, (specialCaseCount * 2) / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        // This applies only when both codes are 12, and scales by a factor for two against one
        // sixth of the base.
        if (grandparentResultCode == 12 && grandmotherResultCode == 12) {
            int to = multiplierFor(2, specialCaseCount / 6);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        if (siblingResultCode == 3 && childCountX > 1) {
            int to = multiplierFor(childCountX, specialCaseCount / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        if (siblingResultCode == 14) {
            // The group size here is childCountX + childCountY + fullSistersCount, divided against
            // one third of the base.
            int to = multiplierFor(childCountX + childCountY + fullSistersCount, specialCaseCount / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        if (siblingResultCode == 6 && childCountX > 1) {
            int to = multiplierFor(childCountX, specialCaseCount / 6);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        // This exact combination of present and absent heirs, with a single sister or paternal
        // sister, replaces all computed totals with the fixed setup chosen by the "Akdareah"
        // preference.
        if (hasSonsFlag && !hasFathersFlag && !hasFather && !hasGrandfather && hasGrandmother && hasFullSistersFlag && !hasDaughter && !hasGrandson
                && (((!bonusDisabled && hasPaternalSister) && bonusPoints == 1) || ((bonusDisabled && !hasPaternalSister) && fullSistersCount == 1))
                && !hasBrothersFlag && !hasDaughterOrSon && !hasChildOfSon) {
            // If the preference holds none of the four cases, the switch does nothing and the
            // computed values remain.
            switch (akdareah) {
                case "Ak1":
                    specialCaseCount = 18;
                    // A negative remainder here is deliberate. It makes sharesTotal larger than
                    // the base, so 18 and -9 yield 27.
                    heirTotalT = -9;
                    hasGrandfather2 = false;
                    heirCode = 261;
                    if (bonusDisabled) sisterResultCode = 261;
                    if (hasPaternalSister) granddaughterResultCode = 261;
                    baseResultCode = 3;
                    heirsTallyCode = 2;
                    break;
                case "Ak2":
                    specialCaseCount = 6;
                    heirTotalT = -3;
                    hasGrandfather2 = false;
                    heirCode = 6;
                    if (bonusDisabled) sisterResultCode = 2;
                    if (hasPaternalSister) granddaughterResultCode = 2;
                    baseResultCode = 3;
                    heirsTallyCode = 2;
                    break;
                case "Ak3":
                    specialCaseCount = 6;
                    heirTotalT = 1;
                    // Only Ak3 keeps hasGrandfather2 true. This sends it through the branches for
                    // hasGrandfather2 with a remainder of zero or more.
                    hasGrandfather2 = true;
                    heirCode = 1;
                    if (bonusDisabled) sisterResultCode = 5;
                    if (hasPaternalSister) granddaughterResultCode = 5;
                    baseResultCode = 3;
                    heirsTallyCode = 2;
                    break;
                case "Ak4":
                    specialCaseCount = 6;
                    heirTotalT = -2;
                    hasGrandfather2 = false;
                    heirCode = 6;
                    if (bonusDisabled) sisterResultCode = 2;
                    if (hasPaternalSister) granddaughterResultCode = 2;
                    baseResultCode = 6;
                    heirsTallyCode = 2;
                    break;
            }
        }
        resultText = "";
        detailText = "";
        int sharesTotal = specialCaseCount;
        // When the remainder is negative, the displayed total becomes the base plus its magnitude.
        // For example, base 6 and remainder -3 show 9. A remainder of zero or more leaves the
        // total equal to the base.
        if (heirTotalT < 0) sharesTotal -= heirTotalT;
        resultText += getString(R.string.TotalShares) + sharesTotal + getString(R.string.endL) + getString(R.string.endL);
        resultText = resultText + describeShares(motherResultCode, daughterResultCode, sisterResultCode,
                granddaughterResultCode, baseResultCode, siblingResultCode, heirsTallyCode, fatherGroupCode,
                brotherTallyCode, fatherResultCode, heirCode, grandparentResultCode, grandmotherResultCode,
                husbandResultCode, sonResultCode, brotherResultCode, spouseResultCode, nephewResultCode,
                cousinResultCode, fullSisterResultCode, paternalUncleResultCode, paternalCousinResultCode,
                husbandCount, extraScore, brotherCount, daughtersCount, childCountY, fullSistersCount,
                fatherCount, bonusPoints, grandfatherCount, fathersCount, fullBrotherCount, fullSisterCount,
                mothersCount, paternalSisterCount, childCountX, baseScore, specialCaseCount, heirTotalT,
                bonusDisabled, hasGrandson, hasPaternalSister);
        detailText += " مبلغ التركة = " + formatAmount(estateAmount) + getString(R.string.endL);
        // This first detail build is discarded by the two negative-remainder branches below, which
        // rebuild detailText from the header.
        detailText = detailText + describeShareAmounts(
                motherResultCode, daughterResultCode, sisterResultCode, granddaughterResultCode, baseResultCode, siblingResultCode,
                heirsTallyCode, fatherGroupCode, brotherTallyCode, fatherResultCode, heirCode, grandparentResultCode, grandmotherResultCode,
                husbandResultCode, sonResultCode, brotherResultCode, spouseResultCode, nephewResultCode, cousinResultCode,
                fullSisterResultCode, paternalUncleResultCode, paternalCousinResultCode, husbandCount, extraScore, brotherCount,
                daughtersCount, childCountY, fullSistersCount, fatherCount, bonusPoints, grandfatherCount, fathersCount,
                fullBrotherCount, fullSisterCount, mothersCount, paternalSisterCount, childCountX, baseScore,
                specialCaseCount, heirTotalT, bonusDisabled, hasGrandson, hasPaternalSister, estateAmount, sharesTotal
        );
        // This branch and the next are mutually exclusive on hasGrandfather2. Both require a
        // negative remainder and report the change from the base to sharesTotal. Only the first
        // appends the notEnof text.
        if (hasGrandfather2 && heirTotalT < 0) {
            resultText += getString(R.string.endL) + getString(R.string.endL) + getString(R.string.Adjusting) + getString(R.string.from)
                    + specialCaseCount + getString(R.string.to) + sharesTotal + getString(R.string.notEnof);
            detailText = " مبلغ التركة = " + formatAmount(estateAmount) + getString(R.string.endL);
            detailText = detailText + describeShareAmounts(motherResultCode, daughterResultCode, sisterResultCode,
                    granddaughterResultCode, baseResultCode, siblingResultCode, heirsTallyCode, fatherGroupCode,
                    brotherTallyCode, fatherResultCode, heirCode, grandparentResultCode, grandmotherResultCode,
                    husbandResultCode, sonResultCode, brotherResultCode, spouseResultCode, nephewResultCode,
                    cousinResultCode, fullSisterResultCode, paternalUncleResultCode, paternalCousinResultCode,
                    husbandCount, extraScore, brotherCount, daughtersCount, childCountY, fullSistersCount,
                    fatherCount, bonusPoints, grandfatherCount, fathersCount, fullBrotherCount, fullSisterCount,
                    mothersCount, paternalSisterCount, childCountX, baseScore, specialCaseCount, heirTotalT,
                    bonusDisabled, hasGrandson, hasPaternalSister, estateAmount, sharesTotal
            );
        }
        if (!hasGrandfather2 && heirTotalT < 0) {
            resultText = resultText + "\n\n" + getString(R.string.Adjusting) + getString(R.string.from)
                    + specialCaseCount + getString(R.string.to) + sharesTotal;
            detailText = " مبلغ التركة = " + formatAmount(estateAmount) + getString(R.string.endL);
            detailText = detailText + describeShareAmounts(motherResultCode, daughterResultCode, sisterResultCode,
                    granddaughterResultCode, baseResultCode, siblingResultCode, heirsTallyCode, fatherGroupCode,
                    brotherTallyCode, fatherResultCode, heirCode, grandparentResultCode, grandmotherResultCode,
                    husbandResultCode, sonResultCode, brotherResultCode, spouseResultCode, nephewResultCode,
                    cousinResultCode, fullSisterResultCode, paternalUncleResultCode, paternalCousinResultCode,
                    husbandCount, extraScore, brotherCount, daughtersCount, childCountY, fullSistersCount,
                    fatherCount, bonusPoints, grandfatherCount, fathersCount, fullBrotherCount, fullSisterCount,
                    mothersCount, paternalSisterCount, childCountX, baseScore, specialCaseCount, heirTotalT,
                    bonusDisabled, hasGrandson, hasPaternalSister, estateAmount, sharesTotal
            );
        }
        // With hasGrandfather2 set, a remainder of exactly zero gets only the notEnof note and no
        // redistribution text.
        if (hasGrandfather2 && heirTotalT == 0)
            resultText = resultText + "\n\n" + getString(R.string.notEnof);

        // The leftover goes to the ArhamAndZawj text only when no adjustment flags are set, none
        // of the listed heirs exist, hasSonsFlag is true and a positive remainder remains.
        if (!hasGrandfather2 && !hasDescendantBlock && !hasFathersFlag && !hasChildOfSon && !bonusDisabled && !hasPaternalSister && hasSonsFlag && heirTotalT > 0) {
            resultText = resultText + "\n\n" + getString(R.string.The_rest_of_inheritage_is) + heirTotalT + getString(R.string.ArhamAndZawj);
            detailText += "\n\n" + getString(R.string.The_rest_of_inheritage_is) + " "
                    + formatAmount((a_2.d(
                    heirTotalT, heirTotalT, heirTotalT, estateAmount))
                    / (double) sharesTotal) + " " + getString(R.string.ArhamAndZawj1);
        } else if (hasGrandfather2 || hasDescendantBlock || doubled || !hasDaughtersFlag || heirTotalT <= 0) {
            // The redistribution text appears only for a positive remainder without
            // hasGrandfather2. The other cases reaching this branch add nothing here.
            if (!hasGrandfather2 && heirTotalT > 0) {
                resultText = resultText + "\n\n" + getString(R.string.The_rest_of_inheritage_is) + heirTotalT + getString(R.string.Rad);
                detailText += "\n\n" + getString(R.string.The_rest_of_inheritage_is) + formatAmount(
                        a_2.d(heirTotalT, heirTotalT, heirTotalT, estateAmount) /
                                (double) sharesTotal) + getString(R.string.Rad);

                if (!hasSonsFlag && !hasDaughtersFlag) {
                    {
                        // The corrected base is the total minus the remainder. For example, a
                        // total of 24 with a remainder of 4 becomes 20.
                        resultText += "بتصحيح أصل المسألة الى :" + (sharesTotal - heirTotalT);
                        // detailText is rebuilt from the header, so the Rad line appended just
                        // above is replaced by the simple report.
                        detailText = " مبلغ التركة = " + formatAmount(estateAmount) + getString(R.string.endL);
                        detailText = detailText + buildSimpleInheritanceReport(motherResultCode, daughterResultCode,
                                sisterResultCode, granddaughterResultCode, baseResultCode, siblingResultCode, grandparentResultCode,
                                grandmotherResultCode, extraScore, daughtersCount, fullSistersCount, bonusPoints,
                                childCountX, sharesTotal, denominatorScale, multiplierTotal, estateAmount, sharesTotal - heirTotalT);
                    }
                } else {
                    // Which group drives the redistribution depends on hasSonsFlag. With it set,
                    // heirsTallyCode is used; otherwise fatherGroupCode is used.
                    heirGroupSize = hasSonsFlag ? heirsTallyCode : fatherGroupCode;
                    baseShares = minDenominatorFor(heirGroupSize);
                    int remaining = remainingAfterHalfAndThirds(baseShares, heirGroupSize);
                    // extraShares is what remains of the minimal base after removing the half and
                    // third portions.
                    extraShares = baseShares - remaining;
                    adjustmentCount = 1;
                    // The scale is one less than the group code. A group code of 1 would give a
                    // scale of 0 and zero out the adjust inputs below.
                    denominatorScale = heirGroupSize - 1;
                    adjustedBase  = sumAwlShares( motherResultCode,  daughterResultCode,  sisterResultCode,
                             granddaughterResultCode,  baseResultCode,  siblingResultCode,  baseShares,
                             extraShares, denominatorScale,  hasSonsFlag,  hasDaughtersFlag );
                    // Each adjust factor defaults to 1, so absent heir groups do not change the
                    // product.
                    int awlAdjust = baseScore > 1 ? multiplierFor(baseScore, adjustmentCount * extraShares) : 1;
                    // This uses integer arithmetic on baseShares * denominatorScale. For example,
                    // 3 * 2 gives 6 * 2 / 3 = 4 before it is passed to multiplierFor.
                    int motherAdjust = motherResultCode == 9 ? multiplierFor(extraScore, baseShares * denominatorScale * 2 / 3) : 1;
                    int daughterAdjust = daughterResultCode == 9 ? multiplierFor(daughtersCount, baseShares * denominatorScale * 2 / 3) : 1;
                    int sisterAdjust = sisterResultCode == 9 ? multiplierFor(fullSistersCount, baseShares * denominatorScale * 2 / 3) : 1;
                    int granddaughterAdjust = granddaughterResultCode==9?multiplierFor(bonusPoints,
                                    baseShares*denominatorScale*2/3):1;
                    int zaojaAdjust= grandparentResultCode==12&&grandmotherResultCode==12?multiplierFor(2,
                            baseShares*denominatorScale/6):1;
                    int omomAdjust = siblingResultCode==3&&childCountX>1?multiplierFor(childCountX,
                            baseShares*denominatorScale/3):1;
                    int ookhtAdjust = siblingResultCode==6&&childCountX>1?multiplierFor(childCountX,
                            baseShares*denominatorScale/6):1;

                    // The nested product calls combine all eight factors. Their order does not
                    // affect the value only if product is an ordinary multiplication.
                    int totalAdjust = product(product(product(product(product(product(product(awlAdjust, motherAdjust),
                            daughterAdjust), sisterAdjust), granddaughterAdjust), zaojaAdjust), omomAdjust), ookhtAdjust);
                    // multiplierTotal is a field starting at 1, so a second run of this method
                    // multiplies onto the previous total.
                    multiplierTotal *= totalAdjust;
                    // adjustedBase is scaled by the same combined factor before it is printed and
                    // passed to the report.
                    adjustedBase *= totalAdjust;
                    resultText += "\n\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n \u0623\u0635\u0644 \u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0628\u0639\u062f \u062a\u0648\u0632\u064a\u0639 \u0627\u0644\u0631\u062f " + adjustedBase;
                    resultText += buildAdjustmentReport(motherResultCode, daughterResultCode, sisterResultCode,
                            granddaughterResultCode, baseResultCode, siblingResultCode, heirsTallyCode, grandparentResultCode,
                            grandmotherResultCode, extraScore, daughtersCount, fullSistersCount, bonusPoints,
                            childCountX, baseShares, adjustmentCount, extraShares, denominatorScale, fatherGroupCode,
                            baseScore, multiplierTotal);
                    // This replaces detailText entirely, so the redistribution line added above it
                    // no longer appears in the detail view.
                    detailText = buildInheritanceReport(motherResultCode, daughterResultCode, sisterResultCode,
                            granddaughterResultCode, baseResultCode, siblingResultCode, heirsTallyCode, grandparentResultCode,
                            grandmotherResultCode, extraScore, daughtersCount, fullSistersCount, bonusPoints,
                            childCountX, baseShares, adjustmentCount, extraShares, denominatorScale, fatherGroupCode,
                            baseScore, multiplierTotal, estateAmount, adjustedBase);
                }
            }
        } else {
            // This is the only path that appends to detailText without resetting it, keeping the
            // first detail build.
            resultText = resultText + "\n\n" + getString(R.string.The_rest_of_inheritage_is) + heirTotalT + getString(R.string.ArhamAndZawjah);
            detailText = detailText + "\n\n" + getString(R.string.The_rest_of_inheritage_is) + formatAmount((a_2.d(heirTotalT, heirTotalT, heirTotalT, estateAmount)) / (double) sharesTotal) + getString(R.string.ArhamAndZawjah1);
        }

        // Trimming removes the leading line breaks that branches add and any trailing separators
        // before the text reaches the views.
        resultText = resultText.trim();
        resultView.setText(resultText);
        detailText=detailText.trim();
        detailView.setText(detailText);
    }
}
