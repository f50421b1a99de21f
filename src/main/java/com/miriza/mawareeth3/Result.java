/*
 * Works out an inheritance division from heir flags and counts, and shows it as share counts,
 * money amounts, the selected heirs and the excluded heirs. onCreate, and onActivityResult once an
 * estate amount comes back under request code 65, call resetVar, showResult, showHeirs and
 * finalResult in that order. resetVar clears the shared fields and reads the intent extras.
 * showResult then calls one rule method per present heir; each returns a result code and updates
 * shared state such as denominator, awlCount, counter and the has* flags. Later rules read flags
 * that earlier ones set, so the call order inside showResult is part of the result.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import util.ShareText;
import util.StringBuilders;

// Activity that works out the heirs' shares and shows the result.
public class Result extends Activity {
    // heir counts read from the intent extras
    public int mode, sonsSonsCount, paternalNephewsCount, sonsDaughtersCount, maternalSiblingsCount, fullBrothersCount, paternalSistersCount, fullNephewsCount
            , wivesCount, specialCaseCount, heirTotalT, daughtersCount, adjustmentCount, denominatorScale = 1, multiplierTotal = 1,
            fullSistersCount, paternalBrothersCount, sonsCount, fullUnclesCount, paternalUnclesCount, fullCousinsCount,
            paternalCousinsCount, adjustedBase;
    /**
     * Both containers are looked up again on every resetVar call. finalResult hides cvR3 when no
     * heir has code 5. cvR4 stays hidden until drop is set by an estate amount coming back through
     * onActivityResult.
     */
    public FrameLayout cvR3, cvR4;
    /**
     * Also looked up in resetVar, so resetVar must run before showResult, showHeirs or finalResult
     * write to them. Res1 receives the heir list, Res2 the share counts, Res3 the excluded heirs
     * and Res4 the money amounts.
     */
    public TextView Res1, Res2, Res3, Res4;
    // which heirs were selected
    public boolean sharedThirdEnabled, hasHusband , hasWives  , hasFather , hasSons ,
            hasSonsSons , hasDaughters , hasSonsDaughters , hasPaternalBrothers , hasGrandfather
            , hasFullBrothers , hasFullSisters , hasMaternalGrandmother , hasPaternalGrandmother
            , hasFullNephews , hasPaternalNephews , hasFullUncles , hasPaternalUncles
            , hasFullCousins , hasPaternalCousins , hasMother , hasMaternalSiblings , hasPaternalSisters ;
    /**
     * Opened in onCreate to read the theme, and opened again in showResult to read the calculation
     * settings.
     */
    public SharedPreferences prefs;
    /**
     * Only scoreMelds sets this, in mode 3, when the grandfather meets siblings. The mode 3 block
     * in showResult for a single full sister cannot run unless it is set.
     */
    public boolean mainPhase = false;
    /**
     * Starts at 1000 and is replaced by the amount returned to onActivityResult.
     * describeShareAmounts divides it by the total number of shares to get the value of one share.
     */
    public double estateAmount = 1000;
    /**
     * Money text built by showResult for Res4. The share button includes it only once drop is set.
     */
    public String detailText = "";
    /**
     * showHeirs empties this before it builds the list, so this starting text is replaced whenever
     * showHeirs runs. resetVar restores it before each run.
     */
    public String subStr = "الورثة المحددين هم:\n";
    /**
     * hasGrandfather2 is set by rules that add heads to denominator, such as resolveDaughterCase
     * and scoreTile; when it is set, showResult scales the remainder so it splits evenly by
     * denominator. hasAdjustedShares is set with a half, quarter or eighth. hasDescendantBlock is
     * set with a sixth, third, two thirds or third of the remainder. doubled is set once any half
     * is present.
     */
    public boolean hasGrandfather2 = false, hasAdjustedShares = false, hasDescendantBlock = false, doubled = false;
    /**
     * Set when a quarter is present, either the husband with descendants or wives without them.
     * denominatorForHeirs then uses 4, 12 or 36, and the remainder methods deduct a quarter.
     */
    public boolean hasQuarter = false;
    /**
     * Only resolvePaternalCase sets this, when wives meet descendants. denominatorForHeirs then
     * returns 8 or 24.
     */
    public boolean hasEighth = false;
    /**
     * Set by every rule that returns 9. remainingAfterFixedShares deducts two thirds once, however
     * many groups returned 9.
     */
    public boolean hasTwoThirds = false;
    /**
     * Set together with awlCount by the sixth rules, including the grandmothers, a single maternal
     * sibling and the father with descendants, so it does not depend on children being present.
     * When it is set, denominatorForHeirs picks 6, 12 or 24.
     */
    public boolean hasChildren = false;
    // third of the remainder taken off when the kind is 10
    public int awlRemainder = 0;
    /**
     * Set when the mother or the maternal siblings take a third, or when scoreMelds returns 3. A
     * third of the base is then deducted from the remainder.
     */
    public boolean hasThird = false;
    /**
     * denominator is the number of equal parts the remainder splits into. Rules such as addShares
     * add one part per female and two per male when both sexes are present. awlCount counts sixths
     * and counter counts halves; the remainder methods read both.
     */
    public int denominator = 0,awlCount = 0 , counter = 0;

    /**
     * Chooses between the two full-brother condition 13 blocks and between the two full-sister
     * condition 13 blocks. Exactly one of each pair runs.
     */
    public boolean hasResidual = false;
    /**
     * Set once an estate amount comes back. From then on resetVar shows cvR4 and the share button
     * includes the money text.
     */
    public boolean drop = false;
    public int stateCount = 0;
    public boolean extra = false;
    /**
     * When above 0 it replaces the grandfather condition 13 split: that block requires 0, and the
     * block below requires more than 0. The two lines are therefore never both written.
     */
    public int grandfatherShares = 0;
    /**
     * After showResult, 0 means no rule ran for that heir and 5 means the heir is excluded;
     * finalResult lists the 5s. In describeShares, code 2 prints the base over 2, 4 over 4, 8 over
     * 8, 3 over 3, 6 over 6, 9 two thirds of the base, and 1 a per-head part of the remainder.
     */
    public int husbandResultCode = 0, sonsResultCode = 0, daughtersResultCode = 0, fatherResultCode = 0, motherResultCode = 0,
            wivesResultCode = 0, maternalGrandmotherResultCode = 0, paternalGrandmotherResultCode = 0, grandfatherResultCode = 0,
            sonsDaughtersResultCode = 0, paternalSistersResultCode = 0, fullBrothersResultCode = 0, fullSistersResultCode = 0,
            maternalSiblingsResultCode = 0, paternalBrothersResultCode = 0, sonsSonsResultCode = 0, fullNephewsResultCode = 0, paternalNephewsResultCode = 0,
            fullUnclesResultCode = 0, paternalUnclesResultCode = 0, fullCousinsResultCode = 0, paternalCousinsResultCode = 0;
    /**
     * Used only in the spouse redistribution branch of showResult. resetVar restores baseShares to
     * 1 and the other two to 0.
     */
    public int heirGroupSize = 0, baseShares = 1, extraShares = 0;

    /**
     * Share-count text written to Res2 and also sent by the share button.
     */
    public String resultText;
    /**
     * Newline-separated labels of heirs with code 5, built by finalResult. resetVar sets it to an
     * empty string, so the share button can call isEmpty on it.
     */
    public String excludedHeirsText;

    /**
     * Runs every enabled heir rule, reconciles the combined base and remainder, then writes the
     * share table to Res2 and the money amounts to Res4. It reads and mutates many
     * fields, so calling it twice on one instance compounds multiplierTotal and reuses earlier
     * codes.
     */
    public final void showResult() {
        // Settings come from the private "MirizaMawareeth" preferences file. Each key has a
        // default, so a missing key never aborts the calculation.
        prefs = this.getSharedPreferences("MirizaMawareeth",Context.MODE_PRIVATE);
        // Modes 1 to 4 change the sibling rules in scoreMelds, scoreRun, sisterResult,
        // granddaughterResult and scoreChain, and the reconciliation blocks below. For a stored
        // value outside that range, scoreMelds returns 5 for a grandfather with siblings.
        mode = prefs.getInt("EJ", 3);
        String asheqaMa3LeOm = prefs.getString("AsheqaMa3LeOm", "true");
        // Only the switch for the husband, mother, grandfather and one sister case reads this. A
        // value that matches none of its four cases leaves the computed shares unchanged.
        String akdareah = prefs.getString("Akdareah", "Ak1");
        // Any stored text other than exactly true turns off the scoreGroup pass further down.
        sharedThirdEnabled = TextUtils.equals(asheqaMa3LeOm, "true");

        // Father, husband and wives run first. They read only the descendant flags, but scoreMelds
        // reads their changes to hasQuarter, hasEighth, doubled, counter and awlCount later in
        // mode 3.
        if(hasFather)
            fatherResultCode = resolveFatherCase(hasSons, hasSonsSons, hasDaughters, hasSonsDaughters);
        if(hasHusband)
            husbandResultCode = resolveMaternalCase(hasSons, hasSonsSons, hasDaughters, hasSonsDaughters);
        if(hasWives)
            wivesResultCode = resolvePaternalCase(hasSons, hasSonsSons, hasDaughters, hasSonsDaughters);
        // Sons always get code 1 and add their heads to denominator: one part each, or two each
        // when daughters are present. scoreTile then adds the daughters' own parts. Example: 2
        // sons and 1 daughter give 2*2 + 1 = 5 parts.
        if( hasSons) {
            addShares(sonsCount, daughtersCount);
            sonsResultCode = 1;
        }
        // The daughter rule reads only hasSons. With sons the daughters join the residue. Without
        // sons, one daughter takes a half and two or more take two thirds.
        if(hasDaughters)
            daughtersResultCode = scoreTile(daughtersCount, hasSons);
        // The five counts land in parameters named after other relatives. The mother rule only
        // adds them up, so any two siblings, of any kind, give her a sixth.
        if(hasMother)
            motherResultCode = resolveMotherCase(hasHusband,hasWives, hasFather,hasSons,
                    hasSonsSons,hasDaughters,hasSonsDaughters,maternalSiblingsCount,fullBrothersCount,fullSistersCount,paternalBrothersCount,paternalSistersCount);
        // Sons' sons and sons' daughters share the residue the way sons and daughters do. Example:
        // 1 grandson and 2 granddaughters add 2 parts here and 2 in resolveSisterCase, 4 in all.
        if(hasSonsSons)
            sonsSonsResultCode = applyShare(sonsSonsCount, sonsDaughtersCount,hasSons);
        if(hasSonsDaughters)
            sonsDaughtersResultCode = resolveSisterCase(sonsDaughtersCount, daughtersCount,hasSons, hasSonsSons);
        // The two grandmother calls work as a pair. With both present and no father, the maternal
        // one returns 12 and raises awlCount, and the paternal one returns 12 without raising it,
        // so together they count a single sixth.
        if(hasMaternalGrandmother)
            maternalGrandmotherResultCode = sixthCodeShared(hasMother, hasPaternalGrandmother, hasFather);
        if(hasPaternalGrandmother)
            paternalGrandmotherResultCode = sixthCode(hasMother, hasMaternalGrandmother, hasFather);
        // Each of the six collateral rules below is blocked by the presence of every kind checked
        // before it in the chain. As a result, at most one of nephews, uncles and cousins can
        // reach code 1, and only that one adds its count to denominator.
        if(hasFullNephews)
            fullNephewsResultCode = resolveDaughterCase(fullNephewsCount,hasSons, hasSonsSons, hasFather,
                    hasGrandfather, hasDaughters, hasSonsDaughters,hasFullSisters, hasPaternalSisters, hasFullBrothers,
                    hasPaternalBrothers);
        if(hasPaternalNephews)
            paternalNephewsResultCode = resolveGrandsonCase(paternalNephewsCount,hasSons, hasSonsSons, hasFather,
                    hasGrandfather, hasDaughters, hasSonsDaughters,hasFullSisters, hasPaternalSisters, hasFullBrothers,
                    hasPaternalBrothers,hasFullNephews );
        if(hasFullUncles)
            fullUnclesResultCode = resolveFullSisterCase(fullUnclesCount,hasSons, hasSonsSons, hasFather,
                    hasGrandfather, hasDaughters, hasSonsDaughters,hasFullSisters, hasPaternalSisters, hasFullBrothers,
                    hasPaternalBrothers,hasFullNephews ,hasPaternalNephews);
        if(hasPaternalUncles)
            paternalUnclesResultCode = resolveFullBrotherCase(paternalUnclesCount,hasSons, hasSonsSons, hasFather,
                    hasGrandfather, hasDaughters, hasSonsDaughters,hasFullSisters, hasPaternalSisters, hasFullBrothers,
                    hasPaternalBrothers,hasFullNephews ,hasPaternalNephews , hasFullUncles);
         if(hasFullCousins)
            fullCousinsResultCode = resolveCousinCase(fullCousinsCount,hasSons, hasSonsSons, hasFather,
                    hasGrandfather, hasDaughters, hasSonsDaughters,hasFullSisters, hasPaternalSisters, hasFullBrothers,
                    hasPaternalBrothers,hasFullNephews ,hasPaternalNephews , hasFullUncles,hasPaternalUncles );
        if(hasPaternalCousins )
            paternalCousinsResultCode = resolveNephewCase(paternalCousinsCount,hasSons, hasSonsSons, hasFather,
                    hasGrandfather, hasDaughters, hasSonsDaughters,hasFullSisters, hasPaternalSisters, hasFullBrothers,
                    hasPaternalBrothers,hasFullNephews ,hasPaternalNephews , hasFullUncles,hasPaternalUncles,hasFullCousins);
        // grandfatherResultCode must be computed before scoreRun, sisterResult, granddaughterResult and
        // scoreChain, since all of them take it as input.
        if(hasGrandfather)
            grandfatherResultCode = scoreMelds(fullBrothersCount, fullSistersCount, paternalBrothersCount, paternalSistersCount,
                    hasFather, hasSons, hasSonsSons,
                    hasDaughters, hasSonsDaughters, hasFullBrothers, hasFullSisters, hasPaternalBrothers, hasPaternalSisters);
        // In mode 3 with grandfather code 13, this call can also add the paternal siblings to
        // denominator and set hasResidual. hasResidual later selects the hasResidual display
        // blocks.
        if(hasFullBrothers)
            fullBrothersResultCode = scoreRun(hasFather, hasSons, hasSonsSons, fullBrothersCount,
                    hasGrandfather, fullSistersCount, grandfatherResultCode);
        // In mode 3, sisterResult adds the full sisters to denominator before it tests the
        // grandfather code, so their parts are counted whether the result is 13 or 1.
        if(hasFullSisters)
            fullSistersResultCode = sisterResult(fullSistersCount, grandfatherResultCode, paternalBrothersCount, paternalSistersCount,
                    hasFather, hasSons, hasSonsSons, hasGrandfather, hasFullBrothers, hasDaughters,
                    hasSonsDaughters,hasPaternalBrothers ,hasPaternalSisters);
        // This first maternal-sibling code is replaced further down by scoreGroup when the
        // shared-third setting is on.
        if(hasMaternalSiblings)
            maternalSiblingsResultCode =
                    scoreSingle(hasFather, hasSons, hasSonsSons, hasDaughters, hasSonsDaughters, maternalSiblingsCount, hasGrandfather);
        // Paternal sisters run before paternal brothers. Both read grandfatherResultCode and the
        // full-sibling flags, but neither reads the other's code.
        if(hasPaternalSisters)
            paternalSistersResultCode = granddaughterResult(hasFather, hasSons, hasSonsSons, hasFullSisters,
                    hasGrandfather, hasFullBrothers, hasDaughters, hasSonsDaughters,hasPaternalBrothers,paternalSistersCount,fullSistersCount,grandfatherResultCode);
        if(hasPaternalBrothers)
            paternalBrothersResultCode = scoreChain(hasFather, hasSons, hasSonsSons, hasFullSisters,
                    hasGrandfather, hasFullBrothers, hasDaughters, hasSonsDaughters,paternalBrothersCount,paternalSistersCount,grandfatherResultCode);

        // specialCaseCount must exist before heirTotalT, because remainingAfterFixedShares is
        // derived from it. This pair is recomputed whenever grandfatherResultCode changes.
        specialCaseCount = denominatorForHeirs(motherResultCode, grandfatherResultCode);
        heirTotalT = remainingAfterFixedShares(specialCaseCount, grandfatherResultCode);
        // Only mode 3 uses mainPhase and hasResidual here. Modes 2 and 4 instead settle the 136
        // and 16 codes that scoreMelds, scoreRun and sisterResult return in those modes.
        if (mode == 3) {
            // This block applies only with exactly one full sister, at least one of
            // hasPaternalSisters or hasPaternalBrothers, and no full brother. scoreMelds sets mainPhase
            // in mode 3.
            if (mainPhase && fullSistersCount == 1 && (hasPaternalSisters || hasPaternalBrothers) && !hasFullBrothers) {
                // Three fixed combinations of base, remainder and grandfatherResultCode qualify. The
                // denominator lower bound differs for each combination.
                if ((specialCaseCount == 1 && heirTotalT == 1 && grandfatherResultCode == 13 && denominator > 4) ||
                        (specialCaseCount == 3 && heirTotalT == 2 && grandfatherResultCode == 3 && denominator > 2) ||
                        (hasChildren && specialCaseCount == 18 && heirTotalT == 10 && grandfatherResultCode == 10 && denominator > 2)) {
                    // These lines move the full sister and any paternal siblings onto code 17.
                    // Setting doubled with counter 1 makes the remainder methods below deduct one
                    // half.
                    hasGrandfather2 = true;
                    fullSistersResultCode = 17;
                    doubled = true;
                    counter = 1;
                    if (hasPaternalSisters) paternalSistersResultCode = 17;
                    if (hasPaternalBrothers) paternalBrothersResultCode = 17;
                    // The base and remainder are recomputed from scratch here, because the earlier
                    // values may already reflect grandfatherResultCode-dependent state.
                    if (grandfatherResultCode == 13) {
                        // Because doubled and counter were just set, this recomputation differs
                        // from the values tested above: a base of 1 becomes 2, with remainder 1.
                        // Continuing with denominator 5: awlFactor 5 gives 10 and 5,
                        // grandfatherShares = 20 / 5 = 4, then multiplierFor(2, 1) = 2 gives base
                        // 20, remainder 10 - 8 = 2 and denominator 2.
                        specialCaseCount = denominatorForHeirs(motherResultCode, grandfatherResultCode);
                        heirTotalT = remainingAfterFixedShares(specialCaseCount, grandfatherResultCode);
                        int awlFactor = multiplierFor(denominator, heirTotalT);
                        specialCaseCount *= awlFactor;
                        heirTotalT = heirTotalT * awlFactor;
                        grandfatherShares = (specialCaseCount * 2) / denominator;
                        awlFactor = multiplierFor(denominator - 3, heirTotalT - grandfatherShares);
                        specialCaseCount *= awlFactor;
                        // grandfatherShares is scaled in place inside the expression, so the subtracted
                        // amount is the scaled value. Splitting this line must keep that order.
                        heirTotalT = heirTotalT * awlFactor - (grandfatherShares *= awlFactor);
                        denominator -= 3;
                    }
                    if (grandfatherResultCode == 3) {
                        // If hasThird is the only share flag set, the recomputation with doubled
                        // gives base 6 and remainder 1. With denominator 3, multiplierFor(2, 1) =
                        // 2 makes them 12 and 2, shared over denominator 2.
                        specialCaseCount = denominatorForHeirs(motherResultCode, grandfatherResultCode);
                        heirTotalT = remainingAfterFixedShares(specialCaseCount, grandfatherResultCode);
                        int awlFactor = multiplierFor(denominator - 1, heirTotalT);
                        specialCaseCount *= awlFactor;
                        heirTotalT *= awlFactor;
                        denominator -= 1;
                    }
                    if (grandfatherResultCode == 10) {
                        // awlRemainder is scaled with the others below, because
                        // remainingAfterQuarters has just reset it in unscaled shares.
                        specialCaseCount = denominatorForHeirs(motherResultCode, grandfatherResultCode);
                        // For grandfatherResultCode 10, the remainder comes from remainingAfterQuarters instead
                        // of remainingAfterFixedShares.
                        heirTotalT = remainingAfterQuarters(specialCaseCount, grandfatherResultCode);
                        int awlFactor = multiplierFor(denominator - 1, heirTotalT);
                        awlRemainder *= awlFactor;
                        specialCaseCount *= awlFactor;
                        heirTotalT *= awlFactor;
                        denominator -= 1;
                    }
                } else if (grandfatherResultCode != 13  && fullSistersResultCode == 13 ) {
                    // The float division keeps the fraction. Base 6 with remainder 3 gives 2.0 and
                    // qualifies; base 5 with remainder 3 gives about 1.67 and does not.
                    if((float)specialCaseCount/(float)heirTotalT>= 2)
                    {
                        hasGrandfather2 = true;
                        denominator = 1;
                        fullSistersResultCode = 19;
                        if (hasPaternalSisters) paternalSistersResultCode = 5;
                        if (hasPaternalBrothers) paternalBrothersResultCode = 5;
                    }
                }
            }
            // Runs after the single-sister block and needs hasResidual, which scoreRun or
            // sisterResult set in mode 3 when they added paternal siblings to denominator.
            if (hasResidual && hasFullBrothers) {
                hasGrandfather2 = true;
                fullBrothersResultCode = 17;
                // Example without paternal sisters: remainder 1 and denominator 3 give factor 3,
                // so the remainder becomes 3 and grandfatherShares 3 / 3 = 1, leaving 2 split over
                // fullBrothersCount. With paternal sisters the grandfather's part doubles, to 2 *
                // 3 / 3 = 2.
                int awlFactor = multiplierFor(denominator, heirTotalT);
                specialCaseCount *= awlFactor;
                heirTotalT *= awlFactor;
                grandfatherShares = hasPaternalSisters ? (heirTotalT * 2) / denominator : heirTotalT / denominator;
                heirTotalT -= grandfatherShares;
                // After the extracted part is removed, the denominator becomes fullBrothersCount for the
                // final scaling.
                denominator = fullBrothersCount;
            }
        } else if (mode == 2) {
            // Decides whether the grandfather shares the remainder with the siblings (code 13) or
            // takes a sixth (code 6). Every sibling code still at 136 becomes 13 or 1 to match.
            if(grandfatherResultCode == 136){
                int denom;
                boolean grandfather1 = !hasFullBrothers && hasPaternalSisters;
                int awl0 = hasFullBrothers && hasFullSisters ? 2 : grandfather1 ? 2 : 1;
                // For example, with full brothers and full sisters, fullBrothersCount 2 and
                // fullSistersCount 1, denom = 2*2 + 1 + 2 = 7.
                denom = hasFullBrothers && hasFullSisters ? (fullBrothersCount*2+fullSistersCount+2) : grandfather1 ? paternalBrothersCount*2+paternalSistersCount+2
                        : (hasFullBrothers ? fullBrothersCount : paternalBrothersCount)+1;

                // For a positive heirTotalT both sides scale with it, so the test reduces to awl0
                // / denom > 1/6. With awl0 2 it holds while denom is below 12; with awl0 1, while
                // denom is below 6. A zero remainder makes both sides 0 and picks the sixth.
                if((awl0*(float)heirTotalT/denom) > ((float)heirTotalT/6f))
                {
                    if (fullBrothersResultCode == 136) fullBrothersResultCode = 13;
                    if (fullSistersResultCode == 136) fullSistersResultCode = 13;
                    if (paternalBrothersResultCode == 136) paternalBrothersResultCode = 13;
                    if (paternalSistersResultCode == 136) paternalSistersResultCode = 13;
                    hasGrandfather2= true;
                    grandfatherResultCode= 13;
                }
                else{
                    hasDescendantBlock=true;
                    if (fullBrothersResultCode == 136) fullBrothersResultCode = 1;
                    if (fullSistersResultCode == 136) fullSistersResultCode = 1;
                    if (paternalBrothersResultCode == 136) paternalBrothersResultCode = 1;
                    if (paternalSistersResultCode == 136) paternalSistersResultCode = 1;
                    hasGrandfather2= true;
                    hasChildren = true;
                    awlCount++;
                    grandfatherResultCode= 6;
                    // Removes the grandfather's weight from the heads. With denom 7 and awl0 2,
                    // the siblings split the remainder over 5 parts.
                    denom -= awl0;
                }
                denominator = denom;
            }
            else if (grandfatherResultCode == 16) {
                int awl0 = hasPaternalSisters ? 2 : 1;
                // Unlike the 136 test, this compares the grandfather's part of the remainder with
                // a sixth of the base. Example: remainder 2, base 12, awl0 1 and denominator 1
                // give 1 * 2 / 2 = 1, which is below 12 / 6 = 2, so he takes the sixth.
                if ((awl0 * (float) heirTotalT / (denominator + awl0)) > (float) specialCaseCount / 6f) {
                    hasGrandfather2 = true;
                    grandfatherResultCode = 16;
                    denominator += awl0;
                } else {
                    hasDescendantBlock = true;
                    hasChildren = true;
                    awlCount++;
                    grandfatherResultCode = 6;
                }
            }
            // This recomputes the base and remainder after grandfatherResultCode may have changed to 13 or 6
            // above.
            specialCaseCount = denominatorForHeirs(motherResultCode, grandfatherResultCode);
            heirTotalT = remainingAfterFixedShares(specialCaseCount, grandfatherResultCode);
        } else if(mode == 4 ){
            if(grandfatherResultCode == 136) {
                int denom;
                boolean grandfather1 = !hasFullBrothers && hasPaternalSisters;
                int awl0 = hasFullBrothers && hasFullSisters ? 2:grandfather1 ?2 :1;
                denom = hasFullBrothers && hasFullSisters ? (fullBrothersCount*2+fullSistersCount+2) : grandfather1 ? paternalBrothersCount*2+paternalSistersCount+2
                        : (hasFullBrothers ? fullBrothersCount : paternalBrothersCount)+1;
                // Mode 4 also weighs a third of the remainder. Sharing wins only when the
                // grandfather's part beats both a sixth of the base and a third of the remainder.
                float remainderThird = (float)heirTotalT/3f, baseSixth = (float) specialCaseCount/6f;
                float awlResult = (float) awl0*heirTotalT/denom;
                if(awlResult>baseSixth && awlResult>remainderThird)
                {
                    if (fullBrothersResultCode == 136) fullBrothersResultCode = 13;
                    if (fullSistersResultCode == 136) fullSistersResultCode = 13;
                    if (paternalBrothersResultCode == 136) paternalBrothersResultCode = 13;
                    if (paternalSistersResultCode == 136) paternalSistersResultCode = 13;
                    hasGrandfather2= true;
                    grandfatherResultCode= 13;
                }
                else{
                    // A third of the remainder (code 10) is chosen when it beats both his sharing
                    // part and the base sixth, and a half, quarter, eighth or other fixed-share
                    // flag is present. Otherwise he takes the sixth.
                    if((awlResult<remainderThird) && (baseSixth<remainderThird) && (hasAdjustedShares || hasDescendantBlock))
                        {
                            grandfatherResultCode=10;
                            hasDescendantBlock=true;
                            if (fullBrothersResultCode == 136) fullBrothersResultCode = 1;
                            if (fullSistersResultCode == 136) fullSistersResultCode = 1;
                            if (paternalBrothersResultCode == 136) paternalBrothersResultCode = 1;
                            if (paternalSistersResultCode == 136) paternalSistersResultCode = 1;
                            hasGrandfather2= true;
                        }
                    else
                    {
                        hasDescendantBlock=true;
                        if (fullBrothersResultCode == 136) fullBrothersResultCode = 1;
                        if (fullSistersResultCode == 136) fullSistersResultCode = 1;
                        if (paternalBrothersResultCode == 136) paternalBrothersResultCode = 1;
                        if (paternalSistersResultCode == 136) paternalSistersResultCode = 1;
                        hasGrandfather2= true;
                        hasChildren = true;
                        awlCount++;
                        grandfatherResultCode= 6;
                    }
                    // Both non-sharing outcomes take the grandfather's weight out of the heads.
                    denom -= awl0;
                }
                denominator = denom;
            } else if (grandfatherResultCode == 16) {
                int awl0 = hasPaternalSisters ? 2 : 1;
                if ((awl0 * (float) heirTotalT / (denominator + awl0)) > (float) specialCaseCount / 6f) {
                    hasGrandfather2 = true;
                    grandfatherResultCode = 16;
                    denominator += awl0;
                } else {
                    hasDescendantBlock = true;
                    hasChildren = true;
                    awlCount++;
                    grandfatherResultCode = 6;
                }
            }
            // Recomputed because the grandfather code may have changed. With code 10,
            // remainingAfterFixedShares fills awlRemainder.
            specialCaseCount = denominatorForHeirs(motherResultCode, grandfatherResultCode);
            heirTotalT = remainingAfterFixedShares(specialCaseCount, grandfatherResultCode);
        }
        // This recomputes maternalSiblingsResultCode after the mode adjustments and overrides the value set
        // earlier, using the already-adjusted heirTotalT.
        if (sharedThirdEnabled && hasMaternalSiblings) {
            // With two or more maternal siblings, a full brother or full sister on code 1, and
            // heirTotalT exactly 0, the result is 14. The describe methods then split the maternal
            // siblings' third over them and those full siblings together.
            maternalSiblingsResultCode = scoreGroup(hasFather, hasSons, hasSonsSons,
                    hasDaughters, hasSonsDaughters, maternalSiblingsCount, hasGrandfather, fullBrothersResultCode, fullSistersResultCode, heirTotalT);
        }
        // Scales base and remainder so the remainder divides evenly by denominator. Example:
        // remainder 5 and denominator 3 give multiplierFor(3, 5) = 3, so the remainder becomes 15,
        // or 5 per part.
        if (hasGrandfather2) {
            // The guard matters because multiplierFor with a second argument of 0 ends in 0 / 0,
            // which throws ArithmeticException.
            if (heirTotalT > 0) {
                int to = multiplierFor(denominator, heirTotalT);
                specialCaseCount *= to;
                heirTotalT *= to;
                awlRemainder *= to;
            }
        }
        // Each block below multiplies the base and remainder, and in some blocks awlRemainder, so
        // that a group's shares split evenly by head. Example: two wives on an eighth of 24 hold 3
        // shares; multiplierFor(2, 3) = 2 raises the base to 48, giving 6 shares, 3 each.
        if (wivesCount > 1 && wivesResultCode == 8) {
            int to = multiplierFor(wivesCount, specialCaseCount / 8);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        if (wivesCount > 1 && wivesResultCode == 4) {
            int to = multiplierFor(wivesCount, specialCaseCount / 4);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        // With hasResidual, the sisters split the whole remainder by their count. Example:
        // remainder 3 with 2 sisters gives multiplierFor(2, 3) = 2.
        if (fullSistersCount > 1 && fullSistersResultCode == 13 && hasResidual) {
            int to = multiplierFor(fullSistersCount, heirTotalT);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        // Example: 3 daughters on a base of 3 hold 2 shares. multiplierFor(3, 2) = 3 makes the
        // base 9 and the remainder 3, so each daughter gets 2.
        if (daughtersResultCode == 9) {
            int to = multiplierFor(daughtersCount, (specialCaseCount * 2) / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        if (sonsDaughtersResultCode == 9) {
            int to = multiplierFor(sonsDaughtersCount, (specialCaseCount * 2) / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        // Code 6 for sons' daughters is the sixth beside a single daughter. Only more than one of
        // them needs splitting.
        if (sonsDaughtersResultCode == 6 && sonsDaughtersCount > 1) {
            int to = multiplierFor(sonsDaughtersCount, specialCaseCount / 6);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        if (fullSistersResultCode == 9) {
            int to = multiplierFor(fullSistersCount, (specialCaseCount * 2) / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        if (paternalSistersResultCode == 9) {
            int to = multiplierFor(paternalSistersCount, (specialCaseCount * 2) / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
        }
        // The two grandmothers share one sixth. A base of 6 gives them 1 share, so
        // multiplierFor(2, 1) = 2 makes the base 12.
        if (maternalGrandmotherResultCode == 12 && paternalGrandmotherResultCode == 12) {
            int to = multiplierFor(2, specialCaseCount / 6);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        // Example: base 6 with 3 maternal siblings on a third gives them 2 shares.
        // multiplierFor(3, 2) = 3 makes the base 18.
        if (maternalSiblingsResultCode == 3 && maternalSiblingsCount > 1) {
            int to = multiplierFor(maternalSiblingsCount, specialCaseCount / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        if (maternalSiblingsResultCode == 14) {
            // The group size here is maternalSiblingsCount + fullBrothersCount + fullSistersCount, divided against
            // one third of the base.
            int to = multiplierFor(maternalSiblingsCount + fullBrothersCount + fullSistersCount, specialCaseCount / 3);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        if (maternalSiblingsResultCode == 6 && maternalSiblingsCount > 1) {
            int to = multiplierFor(maternalSiblingsCount, specialCaseCount / 6);
            specialCaseCount *= to;
            heirTotalT *= to;
            awlRemainder *= to;
        }
        // Matches one case only: husband, mother, grandfather and exactly one sister, full or
        // paternal but not both, with no descendants, father, brothers or maternal siblings. The
        // stored akdareah setting replaces the computed base, remainder and codes with one of four
        // presets.
        if (hasHusband && !hasDaughters && !hasSons && !hasFather && hasMother && hasGrandfather && !hasMaternalSiblings && !hasFullBrothers
                && (((!hasFullSisters && hasPaternalSisters) && paternalSistersCount == 1) || ((hasFullSisters && !hasPaternalSisters) && fullSistersCount == 1))
                && !hasPaternalBrothers && !hasSonsSons && !hasSonsDaughters) {
            // Each preset fixes the base and remainder, and a negative remainder raises the total
            // shares. Ak1 gives 18 - (-9) = 27, Ak2 gives 9 and Ak4 gives 8, while Ak3 keeps 6
            // with remainder 1 for the grandfather. A value that matches no case leaves everything
            // computed above in place.
            switch (akdareah) {
                case "Ak1":
                    specialCaseCount = 18;
                    heirTotalT = -9;
                    hasGrandfather2 = false;
                    grandfatherResultCode = 261;
                    if (hasFullSisters) fullSistersResultCode = 261;
                    if (hasPaternalSisters) paternalSistersResultCode = 261;
                    motherResultCode = 3;
                    husbandResultCode = 2;
                    break;
                case "Ak2":
                    specialCaseCount = 6;
                    heirTotalT = -3;
                    hasGrandfather2 = false;
                    grandfatherResultCode = 6;
                    if (hasFullSisters) fullSistersResultCode = 2;
                    if (hasPaternalSisters) paternalSistersResultCode = 2;
                    motherResultCode = 3;
                    husbandResultCode = 2;
                    break;
                case "Ak3":
                    specialCaseCount = 6;
                    heirTotalT = 1;
                    hasGrandfather2 = true;
                    grandfatherResultCode = 1;
                    if (hasFullSisters) fullSistersResultCode = 5;
                    if (hasPaternalSisters) paternalSistersResultCode = 5;
                    motherResultCode = 3;
                    husbandResultCode = 2;
                    break;
                case "Ak4":
                    specialCaseCount = 6;
                    heirTotalT = -2;
                    hasGrandfather2 = false;
                    grandfatherResultCode = 6;
                    if (hasFullSisters) fullSistersResultCode = 2;
                    if (hasPaternalSisters) paternalSistersResultCode = 2;
                    motherResultCode = 6;
                    husbandResultCode = 2;
                    break;
            }
        }
        resultText = "";
        detailText = "";
        // A negative remainder means the fixed shares exceed the base, so its size is added.
        // Example: base 6 with remainder -2 gives 8 total shares, which also divides the estate
        // for the money amounts.
        int sharesTotal = specialCaseCount;
        if (heirTotalT < 0) sharesTotal -= heirTotalT;
        resultText += getString(R.string.TotalShares) + sharesTotal + getString(R.string.endL) + getString(R.string.endL);
        // describeShares receives specialCaseCount as the base and heirTotalT as the remainder. It
        // reads denominator, grandfatherShares, hasResidual and awlRemainder directly as fields.
        resultText = resultText + describeShares(daughtersResultCode, sonsDaughtersResultCode, fullSistersResultCode,
                paternalSistersResultCode, motherResultCode, maternalSiblingsResultCode, husbandResultCode, wivesResultCode,
                sonsSonsResultCode, fatherResultCode, grandfatherResultCode, maternalGrandmotherResultCode, paternalGrandmotherResultCode,
                sonsResultCode, fullBrothersResultCode, paternalBrothersResultCode, fullNephewsResultCode, paternalNephewsResultCode,
                fullUnclesResultCode, paternalUnclesResultCode, fullCousinsResultCode, paternalCousinsResultCode,
                sonsCount, daughtersCount, sonsSonsCount, sonsDaughtersCount, fullBrothersCount, fullSistersCount,
                paternalBrothersCount, paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount, paternalUnclesCount,
                fullCousinsCount, paternalCousinsCount, maternalSiblingsCount, wivesCount, specialCaseCount, heirTotalT,
                hasFullSisters, hasFullBrothers, hasPaternalSisters);
        // The money amounts divide the estate by sharesTotal, so a raised total lowers the value
        // of each share.
        detailText += " مبلغ التركة = " + formatAmount(estateAmount) + getString(R.string.endL);
        detailText = detailText + describeShareAmounts(
                daughtersResultCode, sonsDaughtersResultCode, fullSistersResultCode, paternalSistersResultCode, motherResultCode, maternalSiblingsResultCode,
                husbandResultCode, wivesResultCode, sonsSonsResultCode, fatherResultCode, grandfatherResultCode, maternalGrandmotherResultCode, paternalGrandmotherResultCode,
                sonsResultCode, fullBrothersResultCode, paternalBrothersResultCode, fullNephewsResultCode, paternalNephewsResultCode, fullUnclesResultCode,
                paternalUnclesResultCode, fullCousinsResultCode, paternalCousinsResultCode, sonsCount, daughtersCount, sonsSonsCount,
                sonsDaughtersCount, fullBrothersCount, fullSistersCount, paternalBrothersCount, paternalSistersCount, fullNephewsCount, paternalNephewsCount,
                fullUnclesCount, paternalUnclesCount, fullCousinsCount, paternalCousinsCount, maternalSiblingsCount, wivesCount,
                specialCaseCount, heirTotalT, hasFullSisters, hasFullBrothers, hasPaternalSisters, estateAmount, sharesTotal
        );
        // With residue heirs and a negative remainder, the text reports the raise from the base to
        // sharesTotal. detailText is rebuilt from the estate heading with the same arguments,
        // replacing the text built just above.
        if (hasGrandfather2 && heirTotalT < 0) {
            resultText += getString(R.string.endL) + getString(R.string.endL) + getString(R.string.Adjusting) + getString(R.string.from)
                    + specialCaseCount + getString(R.string.to) + sharesTotal + getString(R.string.notEnof);
            detailText = " مبلغ التركة = " + formatAmount(estateAmount) + getString(R.string.endL);
            detailText = detailText + describeShareAmounts(daughtersResultCode, sonsDaughtersResultCode, fullSistersResultCode,
                    paternalSistersResultCode, motherResultCode, maternalSiblingsResultCode, husbandResultCode, wivesResultCode,
                    sonsSonsResultCode, fatherResultCode, grandfatherResultCode, maternalGrandmotherResultCode, paternalGrandmotherResultCode,
                    sonsResultCode, fullBrothersResultCode, paternalBrothersResultCode, fullNephewsResultCode, paternalNephewsResultCode,
                    fullUnclesResultCode, paternalUnclesResultCode, fullCousinsResultCode, paternalCousinsResultCode,
                    sonsCount, daughtersCount, sonsSonsCount, sonsDaughtersCount, fullBrothersCount, fullSistersCount,
                    paternalBrothersCount, paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount, paternalUnclesCount,
                    fullCousinsCount, paternalCousinsCount, maternalSiblingsCount, wivesCount, specialCaseCount, heirTotalT,
                    hasFullSisters, hasFullBrothers, hasPaternalSisters, estateAmount, sharesTotal
            );
        }
        // Same report when no heir sits on the remainder, but without the notEnof text.
        if (!hasGrandfather2 && heirTotalT < 0) {
            resultText = resultText + "\n\n" + getString(R.string.Adjusting) + getString(R.string.from)
                    + specialCaseCount + getString(R.string.to) + sharesTotal;
            detailText = " مبلغ التركة = " + formatAmount(estateAmount) + getString(R.string.endL);
            detailText = detailText + describeShareAmounts(daughtersResultCode, sonsDaughtersResultCode, fullSistersResultCode,
                    paternalSistersResultCode, motherResultCode, maternalSiblingsResultCode, husbandResultCode, wivesResultCode,
                    sonsSonsResultCode, fatherResultCode, grandfatherResultCode, maternalGrandmotherResultCode, paternalGrandmotherResultCode,
                    sonsResultCode, fullBrothersResultCode, paternalBrothersResultCode, fullNephewsResultCode, paternalNephewsResultCode,
                    fullUnclesResultCode, paternalUnclesResultCode, fullCousinsResultCode, paternalCousinsResultCode,
                    sonsCount, daughtersCount, sonsSonsCount, sonsDaughtersCount, fullBrothersCount, fullSistersCount,
                    paternalBrothersCount, paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount, paternalUnclesCount,
                    fullCousinsCount, paternalCousinsCount, maternalSiblingsCount, wivesCount, specialCaseCount, heirTotalT,
                    hasFullSisters, hasFullBrothers, hasPaternalSisters, estateAmount, sharesTotal
            );
        }
        // A remainder of exactly 0 with residue heirs adds only the notEnof text.
        if (hasGrandfather2 && heirTotalT == 0)
            resultText = resultText + "\n\n" + getString(R.string.notEnof);

        // The leftover goes to the ArhamAndZawj text only when no adjustment flags are set, none
        // of the listed heirs exist, hasHusband is true and a positive remainder remains.
        if (!hasGrandfather2 && !hasDescendantBlock && !hasDaughters && !hasSonsDaughters && !hasFullSisters && !hasPaternalSisters && hasHusband && heirTotalT > 0) {
            resultText = resultText + "\n\n" + getString(R.string.The_rest_of_inheritage_is) + heirTotalT + getString(R.string.ArhamAndZawj);
            // The money value of the leftover is heirTotalT shares at estate over sharesTotal,
            // passed through ShareText.multiply.
            detailText += "\n\n" + getString(R.string.The_rest_of_inheritage_is) + " "
                    + formatAmount((ShareText.multiply(
                    heirTotalT, heirTotalT, heirTotalT, estateAmount))
                    / (double) sharesTotal) + " " + getString(R.string.ArhamAndZawj1);
        } else if (hasGrandfather2 || hasDescendantBlock || doubled || !hasWives || heirTotalT <= 0) {
            // Only a positive remainder with no residue heir is redistributed; in every other case
            // this branch adds nothing more.
            if (!hasGrandfather2 && heirTotalT > 0) {
                resultText = resultText + "\n\n" + getString(R.string.The_rest_of_inheritage_is) + heirTotalT + getString(R.string.Rad);
                detailText += "\n\n" + getString(R.string.The_rest_of_inheritage_is) + formatAmount(
                        ShareText.multiply(heirTotalT, heirTotalT, heirTotalT, estateAmount) /
                                (double) sharesTotal) + getString(R.string.Rad);

                // Without a spouse the base is corrected to sharesTotal minus the remainder.
                // Example: a mother alone has base 3 and remainder 2, so the corrected base is 1
                // and the simple report divides the whole estate by 1.
                if (!hasHusband && !hasWives) {
                    {
                        resultText += "بتصحيح أصل المسألة الى :" + (sharesTotal - heirTotalT);
                        detailText = " مبلغ التركة = " + formatAmount(estateAmount) + getString(R.string.endL);
                        // On this path denominatorScale and multiplierTotal still hold 1 from
                        // resetVar, since only the spouse branch below changes them.
                        detailText = detailText + buildSimpleInheritanceReport(daughtersResultCode, sonsDaughtersResultCode,
                                fullSistersResultCode, paternalSistersResultCode, motherResultCode, maternalSiblingsResultCode, maternalGrandmotherResultCode,
                                paternalGrandmotherResultCode, daughtersCount, sonsDaughtersCount, fullSistersCount, paternalSistersCount,
                                maternalSiblingsCount, sharesTotal, denominatorScale, multiplierTotal, estateAmount, sharesTotal - heirTotalT);
                    }
                } else {
                    // Which group drives the redistribution depends on hasHusband. With it set,
                    // husbandResultCode is used; otherwise wivesResultCode is used.
                    heirGroupSize = hasHusband ? husbandResultCode : wivesResultCode;
                    // Example with a wife and one daughter: wivesResultCode is 8, baseShares =
                    // minDenominatorFor(8) = 2 because doubled is set, and remaining = 2 - 2/2 =
                    // 1. That gives extraShares 1 and denominatorScale 7. sumAwlShares returns 1 +
                    // 2*7/2 = 8, so the corrected base is 8: 1 for the wife and 7 for the
                    // daughter.
                    baseShares = minDenominatorFor(heirGroupSize);
                    int remaining = remainingAfterHalfAndThirds(baseShares, heirGroupSize);
                    extraShares = baseShares - remaining;
                    // adjustmentCount is always 1 here, so the reports print each spouse line as
                    // extraShares times multiplierTotal.
                    adjustmentCount = 1;
                    denominatorScale = heirGroupSize - 1;
                    adjustedBase  = sumAwlShares( daughtersResultCode,  sonsDaughtersResultCode,  fullSistersResultCode,
                             paternalSistersResultCode,  motherResultCode,  maternalSiblingsResultCode,  baseShares,
                             extraShares, denominatorScale,  hasHusband,  hasWives );
                    // Each factor below is 1 unless its group needs splitting. Every fraction is
                    // taken of baseShares * denominatorScale, the same product that sumAwlShares
                    // scales by.
                    int wivesAdjust = wivesCount > 1 ? multiplierFor(wivesCount, adjustmentCount * extraShares) : 1;
                    int daughtersAdjust = daughtersResultCode == 9 ? multiplierFor(daughtersCount, baseShares * denominatorScale * 2 / 3) : 1;
                    int sonsDaughtersAdjust = sonsDaughtersResultCode == 9 ? multiplierFor(sonsDaughtersCount, baseShares * denominatorScale * 2 / 3) : 1;
                    int fullSistersAdjust = fullSistersResultCode == 9 ? multiplierFor(fullSistersCount, baseShares * denominatorScale * 2 / 3) : 1;
                    int paternalSistersAdjust = paternalSistersResultCode==9?multiplierFor(paternalSistersCount,
                                    baseShares*denominatorScale*2/3):1;
                    int grandmothersAdjust= maternalGrandmotherResultCode==12&&paternalGrandmotherResultCode==12?multiplierFor(2,
                            baseShares*denominatorScale/6):1;
                    int maternalSiblingsThirdAdjust = maternalSiblingsResultCode==3&&maternalSiblingsCount>1?multiplierFor(maternalSiblingsCount,
                            baseShares*denominatorScale/3):1;
                    int maternalSiblingsSixthAdjust = maternalSiblingsResultCode==6&&maternalSiblingsCount>1?multiplierFor(maternalSiblingsCount,
                            baseShares*denominatorScale/6):1;

                    // The nested product calls take the least common multiple of all eight
                    // factors, so overlapping needs are not multiplied in twice: factors 2 and 4
                    // combine to 4, and 2 and 3 to 6.
                    int totalAdjust = product(product(product(product(product(product(product(wivesAdjust, daughtersAdjust),
                            sonsDaughtersAdjust), fullSistersAdjust), paternalSistersAdjust), grandmothersAdjust), maternalSiblingsThirdAdjust), maternalSiblingsSixthAdjust);
                    // multiplierTotal starts at 1 from resetVar, so after this line it equals
                    // totalAdjust. Both reports multiply every share by it.
                    multiplierTotal *= totalAdjust;
                    adjustedBase *= totalAdjust;
                    // The heading text is followed by the corrected base.
                    resultText += "\n\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n \u0623\u0635\u0644 \u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0628\u0639\u062f \u062a\u0648\u0632\u064a\u0639 \u0627\u0644\u0631\u062f " + adjustedBase;
                    resultText += buildAdjustmentReport(daughtersResultCode, sonsDaughtersResultCode, fullSistersResultCode,
                            paternalSistersResultCode, motherResultCode, maternalSiblingsResultCode, husbandResultCode, maternalGrandmotherResultCode,
                            paternalGrandmotherResultCode, daughtersCount, sonsDaughtersCount, fullSistersCount, paternalSistersCount,
                            maternalSiblingsCount, baseShares, adjustmentCount, extraShares, denominatorScale, wivesResultCode,
                            wivesCount, multiplierTotal);
                    // detailText is replaced here, not extended, so the estate heading built above
                    // is dropped on this path. buildInheritanceReport divides the estate by
                    // adjustedBase.
                    detailText = buildInheritanceReport(daughtersResultCode, sonsDaughtersResultCode, fullSistersResultCode,
                            paternalSistersResultCode, motherResultCode, maternalSiblingsResultCode, husbandResultCode, maternalGrandmotherResultCode,
                            paternalGrandmotherResultCode, daughtersCount, sonsDaughtersCount, fullSistersCount, paternalSistersCount,
                            maternalSiblingsCount, baseShares, adjustmentCount, extraShares, denominatorScale, wivesResultCode,
                            wivesCount, multiplierTotal, estateAmount, adjustedBase);
                }
            }
        } else {
            // Wives alone, with no fixed-share or residue flag and a positive remainder: the
            // leftover is reported with the ArhamAndZawjah text.
            resultText = resultText + "\n\n" + getString(R.string.The_rest_of_inheritage_is) + heirTotalT + getString(R.string.ArhamAndZawjah);
            detailText = detailText + "\n\n" + getString(R.string.The_rest_of_inheritage_is) + formatAmount((ShareText.multiply(heirTotalT, heirTotalT, heirTotalT, estateAmount)) / (double) sharesTotal) + getString(R.string.ArhamAndZawjah1);
        }

        // trim removes the leading newlines that the first appended block brings with it.
        resultText = resultText.trim();
        Res2.setText(resultText);
        detailText=detailText.trim();
        Res4.setText(detailText);
    }

    /**
     * Activity that turns computed inheritance shares into display text. The public fields are read by
     * describeShareAmounts as shared state, so they must be set before it is called.
     */

    /**
     * Describe the share distribution in Arabic
     */
    public final String describeShareAmounts(int codeF, int codeH, int codeQ, int codeS, int codeMa, int codeC
            , int codeZ, int codeW, int codeG, int codeFa, int codeB
            , int codeAMa, int codeAFa, int codeM, int codeD
            , int codeE, int codeI, int codeJ
            , int codeK, int codeL, int codeO, int codeP
            , int countM, int countF, int countG, int countH, int countD, int countQ
            , int countE, int countS, int countI, int countJ, int countK, int countL
            , int countO, int countP, int countC, int countW, int T, int distributedShares, boolean hasQ
            , boolean hasD, boolean hasS, double estate, int sharesTotal) {

        // showResult passes specialCaseCount as T, heirTotalT as distributedShares, and
        // sharesTotal. Fixed-share lines start from T and residue lines from distributedShares.
        // Per-head residue amounts divide by the denominator field. Blocks run in a fixed order,
        // and each one that matches appends a line to result.
        String result = getString(R.string.SharesDistipution1);

        // Prevent negative quotients
        if (distributedShares < 0) {
            distributedShares = 0;
        }

        // Value of one base share. Example: estate = 120000 over 24 shares gives 5000 per share. If
        // sharesTotal is 0, this double division gives Infinity or NaN rather than throwing,
        // and that value flows into every formatted amount.
        double partShare = estate / (double) sharesTotal;

        // Condition 261 prints a fixed multiple of the base share rather than using T. Example:
        // with a share of 5000 this line shows 40000 (8 × 5000). The full sister and paternal
        // sister 261 lines use 4 shares, which shows 20000.
        if (codeB == 261) {
            result = StringBuilders.of(result, "\n").append(getString(R.string.B))
                    .append("(السدس ثم المقاسمة مع الأخت)= ")
                    .append(formatToAppropriateUnits(8.0 * partShare)).toString();
        }
        if (codeQ == 261) {
            result = StringBuilders.of(result, "\n").append(getString(R.string.Q))
                    .append("(النصف ثم المقاسمة مع الجد)= ")
                    .append(formatToAppropriateUnits(partShare * 4.0)).toString();
        }
        if (codeS == 261) {
            result = StringBuilders.of(result, "\n").append(getString(R.string.S))
                    .append("(النصف ثم المقاسمة مع الجد)= ")
                    .append(formatToAppropriateUnits(partShare * 4.0)).toString();
        }
        // Condition 9 is a two-thirds share of T split among several heirs. Example: T = 6 with
        // share 5000 gives 60000, so 20000 is printed as the third, and the split is then counted
        // over countF × 3 parts.
        if (codeF == 9) {
            // The plural label is used, and the group amount is split over countF * 3, which pairs
            // the doubled amount with the three in two thirds.
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Fn, builder, R.string.tholothan);
            double fixedShares = T;
            double amount = fixedShares * partShare * 2.0;
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachF));
            double parts = countF * 3;
            result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
        }
        if (codeH == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Hn, builder, R.string.tholothan);
            double fixedShares = T;
            double amount = fixedShares * partShare * 2.0;
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachF));
            double parts = countH * 3;
            result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
        }
        if (codeQ == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Qn, builder, R.string.tholothan);
            double fixedShares = T;
            double amount = fixedShares * partShare * 2.0;
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachF));
            double parts = countQ * 3;
            result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
        }
        if (codeS == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Sn, builder, R.string.tholothan);
            double fixedShares = T;
            double amount = fixedShares * partShare * 2.0;
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachF));
            double parts = countS * 3;
            result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
        }
        // The mother's third passes the base and the divisor 3.0 to ShareText.appendShare. The
        // half, quarter, sixth and eighth lines call the same helper with 2.0, 4.0, 6.0 and 8.0.
        if (codeMa == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Ma, builder, R.string.Tholoth);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 3.0, builder);
        }
        if (codeB == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.B, builder, R.string.Tholoth);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 3.0, builder);
        }
        // Maternal siblings on a third: the group line divides the amount by 3, and the per-head
        // split uses countC * 3 parts.
        if (codeC == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Cn, builder, R.string.Tholoth);
            double fixedShares = T;
            double amount = ShareText.multiply(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachM));
            double parts = countC * 3;
            result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
        }
        // The shared-third line (condition 14) has three forms, chosen by which other counts are
        // above zero. The first form, with both full brothers and full sisters, takes precedence. Only
        // one form is printed. If neither count is above zero, nothing is printed for condition
        // 14.
        if (codeC == 14 && countD > 0 && countQ > 0) {
            StringBuilder builder = StringBuilders.of(result,
                    "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
            double fixedShares = T;
            double amount = ShareText.multiply(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachM));
            double parts = (countC + countD + countQ) * 3;
            result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
        } else {
            StringBuilder builder;
            double amount;
            int sharingCount;
            double parts;
            if (codeC == 14 && countD > 0) {
                builder = StringBuilders.of(result,
                        "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
                double fixedShares = T;
                amount = ShareText.multiply(fixedShares, fixedShares, fixedShares, partShare);
                builder.append(formatToAppropriateUnits(amount / 3.0));
                builder.append(getString(R.string.forEachM));
                // Without full sisters, the split counts the maternal siblings plus the full
                // brothers.
                sharingCount = countC + countD;
                parts = sharingCount * 3;
                result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
            } else if (codeC == 14 && countQ > 0) {
                builder = StringBuilders.of(result,
                        "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
                double fixedShares = T;
                amount = ShareText.multiply(fixedShares, fixedShares, fixedShares, partShare);
                builder.append(formatToAppropriateUnits(amount / 3.0));
                builder.append(getString(R.string.forEachM));
                // Without full brothers, the split counts the maternal siblings plus the full
                // sisters.
                sharingCount = countC + countQ;
                parts = sharingCount * 3;
                result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
            }
        }
        // The mother's third of the remainder reads distributedShares, whereas the grandfather's
        // code 10 line below reads the awlRemainder field.
        if (codeMa == 10) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Ma, builder, R.string.Tholot_Albaqi);
            double residualShares = distributedShares;
            result = ShareText.appendShare(residualShares, residualShares, residualShares, partShare, 3.0, builder);
        }
        if (codeB == 10) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.B, builder, R.string.Tholot_Albaqi);
            // awlRemainder was set by remainingAfterFixedShares or remainingAfterQuarters and
            // scaled with the base in showResult, so it is already counted in shares.
            double remainder = awlRemainder;
            result = builder.append(formatToAppropriateUnits(remainder * partShare)).toString();
        }
        if (codeF == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.F, builder, R.string.Alnesf);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        if (codeH == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.H, builder, R.string.Alnesf);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        if (codeQ == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Q, builder, R.string.Alnesf);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        // Code 17, given to the single full sister in mode 3, prints a half of the base under the
        // mmn label.
        if (codeQ == 17) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Q, builder, R.string.mmn);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        if (codeS == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.S, builder, R.string.Alnesf);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        if (codeZ == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Z, builder, R.string.Alnesf);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        // Spouse lines depend on countW. Exactly 1 prints a single amount, and above 1 prints
        // the amount and a split over countW × 4 parts. A count of 0 prints nothing.
        if (codeW == 4 && countW == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.W, builder, R.string.Alrob3);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 4.0, builder);
        }
        if (codeW == 4 && countW > 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Wn, builder, R.string.Alrob3);
            double fixedShares = T;
            double amount = ShareText.multiply(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 4.0));
            builder.append(getString(R.string.forEachF));
            double parts = countW * 4;
            result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
        }
        if (codeZ == 4) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Z, builder, R.string.Alrob3);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 4.0, builder);
        }
        // Reads the field sonsDaughtersCount to choose the form, but the plural form divides by the
        // countH parameter.
        if (codeH == 6 && sonsDaughtersCount == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.H, builder, R.string.Alsodos);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (codeH == 6 && sonsDaughtersCount > 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Hn, builder, R.string.Alsodos);
            double fixedShares = T;
            double amount = ShareText.multiply(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 6.0));
            builder.append(getString(R.string.forEachF));
            double parts = countH * 6;
            result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
        }
        // Father, mother, grandfather and each grandmother alone print a sixth of the base. The
        // code 7 lines further down add the remainder to it.
        if (codeFa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Fa, builder, R.string.Alsodos);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (codeMa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Ma, builder, R.string.Alsodos);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (codeB == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.B, builder, R.string.Alsodos);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (codeAMa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.AMa, builder, R.string.Alsodos);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (codeAFa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.AFa, builder, R.string.Alsodos);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        // For both grandmothers, the line shows the whole sixth and then each one's part as a
        // twelfth.
        if (codeAMa == 12) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Tow_GrandMa, builder, R.string.Alsodos);
            double fixedShares = T;
            double amount = ShareText.multiply(fixedShares, fixedShares, fixedShares, partShare);
            result = builder.append(formatToAppropriateUnits(amount / 6.0)).append(getString(R.string.forEachF))
                    .append(formatToAppropriateUnits(amount / 12.0)).toString();
        }
        if (codeC == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.C, builder, R.string.Alsodos);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (codeS == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.S, builder, R.string.Alsodos);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        // Code 7 is a sixth of the base plus the whole remainder. The > 0 and <= 0 forms never
        // both print. Because distributedShares was clamped at 0 above, the second form runs only
        // for a remainder of 0 and prints 0 for the residue part.
        if (codeFa == 7 && distributedShares > 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Fa, builder, R.string.Alsodos);
            double fixedShares = T;
            StringBuilder sumBuilder = builder.append(formatToAppropriateUnits(fixedShares * partShare / 6.0))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah));
            double residualShares = distributedShares;
            result = sumBuilder.append(formatToAppropriateUnits(residualShares * partShare)).toString();
        }
        if (codeB == 7 && distributedShares > 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.B, builder, R.string.Alsodos);
            double fixedShares = T;
            StringBuilder sumBuilder = builder.append(formatToAppropriateUnits(fixedShares * partShare / 6.0))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah));
            double residualShares = distributedShares;
            result = sumBuilder.append(formatToAppropriateUnits(residualShares * partShare)).toString();
        }
        if (codeFa == 7 && distributedShares <= 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Fa, builder, R.string.Alsodos);
            double fixedShares = T;
            result = builder.append(formatToAppropriateUnits(fixedShares * partShare / 6.0)).append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)).append(0).toString();
        }
        if (codeB == 7 && distributedShares <= 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.B, builder, R.string.Alsodos);
            double fixedShares = T;
            result = builder.append(formatToAppropriateUnits(fixedShares * partShare / 6.0)).append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)).append(0).toString();
        }
        // Wives on an eighth follow the same pattern as the quarter: one wife gets a single line,
        // several get a group line and a split over countW * 8.
        if (codeW == 8 && countW == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.W, builder, R.string.Althomon);
            double fixedShares = T;
            result = ShareText.appendShare(fixedShares, fixedShares, fixedShares, partShare, 8.0, builder);
        }
        if (codeW == 8 && countW > 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Wn, builder, R.string.Althomon);
            double fixedShares = T;
            double amount = ShareText.multiply(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 8.0));
            builder.append(getString(R.string.forEachF));
            double parts = countW * 8;
            result = ShareText.appendQuotient(parts, parts, amount, parts, builder);
        }
        // Runs only while grandfatherShares is 0. The next block covers the positive case.
        if (codeB == 13 && this.grandfatherShares == 0) {
            StringBuilder builder;
            double residualShares;
            double secondFactor;
            double thirdFactor;
            double fourthFactor;
            // This reduces to !hasQ && (hasD || !hasS). If it is false, the
            // else branch doubles the share argument and passes it in a different position.
            if (!hasQ && (hasQ || hasD || !hasS)) {
                builder = StringBuilders.of(result, "\n");
                ShareText.appendLabel(this, R.string.B, builder, R.string.Moqasamah);
                residualShares = distributedShares;
                secondFactor = residualShares;
                thirdFactor = residualShares;
                fourthFactor = partShare;
            } else {
                builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.B));
                builder.append(getString(R.string.Moqasamah));
                residualShares = distributedShares;
                secondFactor = residualShares;
                thirdFactor = partShare * 2.0;
                fourthFactor = residualShares;
            }
            // The per-head divisor is the denominator field as showResult left it, not a parameter
            // of this method.
            double amount = ShareText.multiply(residualShares, secondFactor, thirdFactor, fourthFactor);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
        }
        // Grandfather with sisters only (modes 2 and 4), as the codeB == 16 share line.
        if (codeB == 16) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.B, builder, hasPaternalSisters ? R.string.Asabah : R.string.Moqasamah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, hasPaternalSisters ? partShare * 2.0 : partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
        }
        // grandfatherShares is already counted in shares, so it is multiplied by the share value
        // directly.
        if (this.grandfatherShares > 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.B, builder, R.string.Moqasamah);
            double extraShares = this.grandfatherShares;
            result = builder.append(formatToAppropriateUnits(extraShares * partShare)).toString();
        }
        // Full brothers with the grandfather, no residual flag. If the full sisters are also
        // condition 13, the doubled share is used. The total line is added only for more than one
        // full brother.
        if (codeD == 13 && !hasResidual) {
            StringBuilder totalBuilder;
            String formatted;
            if (codeQ == 13) {
                StringBuilder builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.D));
                builder.append(getString(R.string.Moqasamah));
                double residualShares = distributedShares;
                double amount = ShareText.multiply(residualShares, residualShares, partShare * 2.0, residualShares);
                double divisor = denominator;
                result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                if (countD > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = countD;
                    double totalDivisor = denominator;
                    // Total for all full brothers is count × 2 × share × residue ÷ denominator.
                    // Example: 2 full brothers, share 5000, residue 6 and denominator 3 give 40000.
                    formatted = formatToAppropriateUnits(count * partShare * 2.0 * residualShares / totalDivisor);
                    result = totalBuilder.append(formatted).toString();
                }
            } else {
                StringBuilder builder = StringBuilders.of(result, "\n");
                ShareText.appendLabel(this, R.string.D, builder, R.string.Moqasamah);
                double residualShares = distributedShares;
                double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
                double divisor = denominator;
                result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                if (countD > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = countD;
                    double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                    double totalDivisor = denominator;
                    formatted = formatToAppropriateUnits(total / totalDivisor);
                    result = totalBuilder.append(formatted).toString();
                }
            }
        }
        // The labelled block lets a single full brother stop after his own line. With more than
        // one, the total line is built after the if-else, from either the doubled or the single
        // total.
        daughtersWithResidual: {
            if (codeD == 13 && hasResidual) {
                StringBuilder totalBuilder;
                double total;
                if (codeQ == 13) {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    builder.append(getString(R.string.D));
                    builder.append(getString(R.string.Moqasamah));
                    double residualShares = distributedShares;
                    double amount = ShareText.multiply(residualShares, residualShares, partShare * 2.0, residualShares);
                    double divisor = denominator;
                    result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                    if (countD <= 1) {
                        break daughtersWithResidual;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = countD;
                    total = count * partShare * 2.0 * residualShares;
                } else {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    ShareText.appendLabel(this, R.string.D, builder, R.string.Moqasamah);
                    double residualShares = distributedShares;
                    double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
                    double divisor = denominator;
                    result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                    if (countD <= 1) {
                        break daughtersWithResidual;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = countD;
                    total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                }
                double totalDivisor = denominator;
                result = totalBuilder.append(formatToAppropriateUnits(total / totalDivisor)).toString();
            }
        }
        if (codeQ == 13 && !hasResidual) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Q, builder, R.string.Moqasamah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countQ > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalQ));
                double count = countQ;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (codeQ == 13 && hasResidual) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Q, builder, R.string.MoqasamahMoadah);
            // Integer steps, for example distributedShares 6, denominator 3, one full sister
            // (weight 1), one paternal brother and no paternal sisters: tempCount is 2,
            // partialShares is 2*2*1/1 + 2 = 6, and shares is 0 + 6 = 6. The sister's line
            // therefore also carries the paternal brother's parts.
            int tempCount = distributedShares / denominator;
            // Weight counts each full brother twice and each full sister once. If both counts are 0,
            // the divisions below throw ArithmeticException.
            int weight = countD * 2 + countQ;
            int partialShares = tempCount * 2 * countE / weight + tempCount;
            double shares = tempCount * countS / weight + partialShares;
            result = builder.append(formatToAppropriateUnits(shares * partShare)).toString();
            if (countQ > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n").append(getString(R.string.TotalQ));
                double count = countQ;
                double amount = ShareText.multiply(count, count, count, partShare);
                // Recomputed per heir with the same weight as the single line above, so the total
                // is the count times that line.
                int perShare = distributedShares / denominator;
                int perHeirShares = perShare * 2 * countE / weight + perShare;
                double totalShares = perShare * countS / weight + perHeirShares;
                result = totalBuilder.append(formatToAppropriateUnits(amount * totalShares)).toString();
            }
        }
        // Code 19 comes from the mode 3 block where showResult set denominator to 1, so the
        // sister's amount is the whole remainder.
        if (codeQ == 19) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Q, builder, R.string.MoqasamahMoadah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, residualShares, partShare);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
        }
        // When the paternal sisters are also condition 13, the doubled share is used. Otherwise the
        // single share is used. The total line is added only for more than one paternal brother.
        if (codeE == 13) {
            if (codeS == 13) {
                StringBuilder builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.E));
                builder.append(getString(R.string.Moqasamah));
                double residualShares = distributedShares;
                double amount = ShareText.multiply(residualShares, residualShares, partShare * 2.0, residualShares);
                double divisor = denominator;
                result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                if (countE > 1) {
                    StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalE));
                    double count = countE;
                    double totalDivisor = denominator;
                    result = ShareText.appendQuotient(totalDivisor, totalDivisor, residualShares * (count * partShare * 2.0), totalDivisor, totalBuilder);
                }
            } else {
                StringBuilder builder = StringBuilders.of(result, "\n");
                ShareText.appendLabel(this, R.string.E, builder, R.string.Moqasamah);
                double residualShares = distributedShares;
                double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
                double divisor = denominator;
                result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                if (countE > 1) {
                    StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalE));
                    double count = countE;
                    double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                    double totalDivisor = denominator;
                    result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            }
        }
        if (codeS == 13) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.S, builder, R.string.Moqasamah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countS > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalS));
                double count = countS;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // Condition 17 always uses the doubled share for paternal brothers, without checking the
        // paternal sisters' condition.
        if (codeE == 17) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(R.string.E));
            builder.append(getString(R.string.mmb));
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare * 2.0, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countE > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalE));
                double count = countE;
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, residualShares * (count * partShare * 2.0), totalDivisor, totalBuilder);
            }
        }
        if (codeS == 17) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.S, builder, R.string.mmb);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countS > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalS));
                double count = countS;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // The daughters' condition decides whether the sons take the doubled share or the single
        // share.
        if (codeM == 1) {
            StringBuilder totalBuilder;
            double total;
            double totalDivisor;
            if (codeF == 1) {
                StringBuilder builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.M));
                builder.append(getString(R.string.Asabah));
                double residualShares = distributedShares;
                double amount = ShareText.multiply(residualShares, residualShares, partShare * 2.0, residualShares);
                double divisor = denominator;
                result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                if (countM > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalM));
                    double count = countM;
                    total = count * partShare * 2.0 * residualShares;
                    totalDivisor = denominator;
                    result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            } else {
                StringBuilder builder = StringBuilders.of(result, "\n");
                ShareText.appendLabel(this, R.string.M, builder, R.string.Asabah);
                double residualShares = distributedShares;
                double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
                double divisor = denominator;
                result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                if (countM > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalM));
                    double count = countM;
                    total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                    totalDivisor = denominator;
                    result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            }
        }
        // Daughters on code 1 are residue beside sons. Each daughter's line is a single part of
        // the remainder over denominator.
        if (codeF == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.F, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countF > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalF));
                double count = countF;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // Sons' sons, taking two parts each when sons' daughters are also on code 1. The label
        // lets a single one stop after his own line.
        fullBrothers: {
            if (codeG == 1) {
                StringBuilder totalBuilder;
                double total;
                if (codeH == 1) {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    builder.append(getString(R.string.G));
                    builder.append(getString(R.string.Asabah));
                    double residualShares = distributedShares;
                    double amount = ShareText.multiply(residualShares, residualShares, partShare * 2.0, residualShares);
                    double divisor = denominator;
                    result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                    if (countG <= 1) {
                        break fullBrothers;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalG));
                    double count = countG;
                    total = count * partShare * 2.0 * residualShares;
                } else {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    ShareText.appendLabel(this, R.string.G, builder, R.string.Asabah);
                    double residualShares = distributedShares;
                    double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
                    double divisor = denominator;
                    result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                    if (countG <= 1) {
                        break fullBrothers;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalG));
                    double count = countG;
                    total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                }
                double totalDivisor = denominator;
                result = totalBuilder.append(formatToAppropriateUnits(total / totalDivisor)).toString();
            }
        }
        if (codeH == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.H, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countH > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalH));
                double count = countH;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // When the mother takes a third of the remainder (condition 10), the father is shown with the
        // other two thirds of the residue. Example: residue 3 and share 5000 give 10000.
        if (codeFa == 1 && codeMa != 10) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Fa, builder, R.string.Asabah);
            double residualShares = distributedShares;
            result = builder.append(formatToAppropriateUnits(residualShares * partShare)).toString();
        }
        if (codeFa == 1 && codeMa == 10) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Fa, builder, R.string.Asabah);
            double residualShares = distributedShares;
            result = builder.append(formatToAppropriateUnits(residualShares * partShare * 2.0 / 3.0)).toString();
        }
        // The grandfather on code 1 takes the whole remainder, with no division by denominator.
        if (codeB == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.B, builder, R.string.Asabah);
            double residualShares = distributedShares;
            result = builder.append(formatToAppropriateUnits(residualShares * partShare)).toString();
        }
        // Skipped under the shared third (code 14), because the full brothers were already counted
        // in the maternal siblings' line.
        if (codeD == 1 && codeC != 14) {
            StringBuilder totalBuilder;
            double total;
            double totalDivisor;
            if (codeQ == 1) {
                StringBuilder builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.D));
                builder.append(getString(R.string.Asabah));
                double residualShares = distributedShares;
                double amount = ShareText.multiply(residualShares, residualShares, partShare * 2.0, residualShares);
                double divisor = denominator;
                result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                if (countD > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = countD;
                    total = count * partShare * 2.0 * residualShares;
                    totalDivisor = denominator;
                    result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            } else {
                StringBuilder builder = StringBuilders.of(result, "\n");
                ShareText.appendLabel(this, R.string.D, builder, R.string.Asabah);
                double residualShares = distributedShares;
                double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
                double divisor = denominator;
                result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                if (countD > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = countD;
                    total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                    totalDivisor = denominator;
                    result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            }
        }
        // Full brothers in the mode 3 special case, one portion per head, as the codeD == 17 share line.
        if (codeD == 17) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.D, builder, R.string.MoqasamahMoadah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countD > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalD));
                double count = countD;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                result = ShareText.appendQuotient(divisor, divisor, total, divisor, totalBuilder);
            }
        }
        // Skipped under the shared third for the same reason as the full brothers' line above.
        if (codeQ == 1 && codeC != 14) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.Q, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countQ > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalQ));
                double count = countQ;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        grandsons: {
            if (codeE == 1) {
                StringBuilder totalBuilder;
                double total;
                if (codeS == 1) {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    builder.append(getString(R.string.E));
                    builder.append(getString(R.string.Asabah));
                    double residualShares = distributedShares;
                    double amount = ShareText.multiply(residualShares, residualShares, partShare * 2.0, residualShares);
                    double divisor = denominator;
                    result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                    if (countE <= 1) {
                        break grandsons;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalE));
                    double count = countE;
                    total = count * partShare * 2.0 * residualShares;
                } else {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    ShareText.appendLabel(this, R.string.E, builder, R.string.Asabah);
                    double residualShares = distributedShares;
                    double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
                    double divisor = denominator;
                    result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
                    if (countE <= 1) {
                        break grandsons;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalE));
                    double count = countE;
                    total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                }
                double totalDivisor = denominator;
                result = totalBuilder.append(formatToAppropriateUnits(total / totalDivisor)).toString();
            }
        }
        if (codeS == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.S, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countS > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalS));
                double count = countS;
                double total = ShareText.multiplyThree(count, count, partShare, count, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (codeI == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.I, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countI > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalI));
                double count = countI;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (codeJ == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.J, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countJ > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalJ));
                double count = countJ;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (codeK == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.K, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countK > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalK));
                double count = countK;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (codeL == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.L, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countL > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalL));
                double count = countL;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (codeO == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.O, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countO > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalO));
                double count = countO;
                double total = ShareText.multiplyThree(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (codeP == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, R.string.P, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = ShareText.multiply(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = ShareText.appendQuotient(divisor, divisor, amount, divisor, builder);
            if (countP > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalP));
                double count = countP;
                double total = ShareText.multiplyThree(count, count, partShare, count, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = ShareText.appendQuotient(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        return result;
    }

    /**
     * Activity that renders the estate division as text. The two report methods only read their
     * arguments and the string resources.
     */

    // Text of the estate division after correction and redistribution of the remainder.
    public final String buildInheritanceReport(int sF, int sH, int sQ, int sS, int sMa, int sC, int sZ,
                                               int sAMa, int sAFa, int qF, int qH, int qQ, int qS, int qC,
                                               int total, int spouseShares, int spouseMultiplier, int raddMultiplier,
                                               int sW, int qW, int correctionMultiplier, double estate, int dr) {
        // dr receives adjustedBase from showResult, the corrected base after redistribution, and
        // every amount below is a share count times this value. A dr of 0 gives Infinity or NaN in
        // this double division rather than an exception.
        double partShare = estate / dr;
        String result = "\n" + "  " + "قسمة التركة بعد تصحيح و توزيع الرد" + " \n";
        // The sZ, sW, sF and other codes are matched against exact values only. A code that equals
        // none of the tested values adds nothing to the report.
        if (sZ == 2) {
            // Spouse lines use spouseShares, spouseMultiplier and correctionMultiplier, which
            // showResult fills with adjustmentCount (always 1), extraShares and multiplierTotal.
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Z, builder, com.miriza.mawareeth3.R.string.Alnesf,
                    spouseShares, spouseMultiplier, correctionMultiplier);
            result = builder.append(formatShare(share * partShare)).toString();
        }
        // The qW == 1 and qW > 1 branches are exclusive. If qW is zero or negative, neither adds a
        // line even when sW matches.
        if (sW == 4 && qW == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.W, builder, com.miriza.mawareeth3.R.string.Alrob3,
                    spouseShares, spouseMultiplier, correctionMultiplier);
            result = builder.append(formatShare(share * partShare)).toString();
        }
        if (sW == 4 && qW > 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Wn, builder, com.miriza.mawareeth3.R.string.Alrob3,
                    spouseShares, spouseMultiplier, correctionMultiplier);
            double amount = ShareText.multiply(share, share, share, partShare);
            builder.append(formatShare(amount));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            // qW is widened to double only after it is read as an int.
            double count = qW;
            result = ShareText.appendQuotient(count, count, amount, count, builder);
        }
        if (sZ == 4) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Z, builder, com.miriza.mawareeth3.R.string.Alrob3,
                    spouseShares, spouseMultiplier, correctionMultiplier);
            result = builder.append(formatShare(share * partShare)).toString();
        }
        if (sW == 8 && qW == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.W, builder, com.miriza.mawareeth3.R.string.Althomon,
                    spouseShares, spouseMultiplier, correctionMultiplier);
            result = builder.append(formatShare(share * partShare)).toString();
        }
        if (sW == 8 && qW > 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Wn, builder, com.miriza.mawareeth3.R.string.Althomon,
                    spouseShares, spouseMultiplier, correctionMultiplier);
            double amount = ShareText.multiply(share, share, share, partShare);
            builder.append(formatShare(amount));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double count = qW;
            result = ShareText.appendQuotient(count, count, amount, count, builder);
        }
        if (sF == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Fn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            // total * 2 / 3 is evaluated in int before widening, so the division truncates. With
            // total = 10 it gives 6 rather than 6.67, and with total = 12 and both multipliers 1 the
            // share is 8.
            double share = total * 2 / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            // Unlike the line above, this product has no division by 3 and is also computed in
            // int. A large product can overflow before it is converted to double. Example:
            // total = 12 with both multipliers 1 gives 24.
            double groupShare = total * raddMultiplier * correctionMultiplier * 2;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            // The count is three times the number of heirs in this group, to
            // pair with groupShare, which was not divided by 3.
            double count = qF * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        if (sH == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Hn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * raddMultiplier * correctionMultiplier * 2;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            double count = qH * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        if (sQ == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Qn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * raddMultiplier * correctionMultiplier * 2;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            double count = qQ * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        if (sS == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Sn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * raddMultiplier * correctionMultiplier * 2;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            double count = qS * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        if (sMa == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n").append(getString(com.miriza.mawareeth3.R.string.Ma))
                    .append(getString(com.miriza.mawareeth3.R.string.tholothRaddan));
            // total / 3.0 keeps the fraction, as the simple report computes the same share.
            double share = total / 3.0 * raddMultiplier * correctionMultiplier;
            result = builder.append(formatShare(share * partShare)).toString();
        }
        if (sC == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Cn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothRaddan));
            // total / 3 is integer division here, done before the value is widened: total 6 gives
            // 2 and total 3 gives 1.
            double share = total / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachM));
            double groupShare = total * raddMultiplier * correctionMultiplier;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            double count = qC * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        // The half and sixth shares are computed from total, raddMultiplier and
        // correctionMultiplier, while the Z and W shares above use spouseShares and
        // spouseMultiplier.
        if (sF == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.F, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 2.0, builder);
        }
        if (sH == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.H, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 2.0, builder);
        }
        if (sQ == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Q, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 2.0, builder);
        }
        if (sS == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.S, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 2.0, builder);
        }
        if (sH == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.H, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sMa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Ma, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sAMa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.AMa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sAFa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.AFa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sAMa == 12) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Tow_GrandMa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            double amount = ShareText.multiply(share, share, share, partShare);
            result = builder.append(formatShare(amount / 6.0)).append(getString(com.miriza.mawareeth3.R.string.forEachF))
                    .append(formatShare(amount / 12.0)).toString();
        }
        if (sC == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.C, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sS == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.S, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        return result;
    }

    // Same report for the case without spouses.
    public final String buildSimpleInheritanceReport(int sF, int sH, int sQ, int sS, int sMa, int sC,
                                                     int sAMa, int sAFa, int qF, int qH, int qQ, int qS, int qC,
                                                     int total, int raddMultiplier, int correctionMultiplier, double estate, int denominator) {
        // The denominator parameter hides the field of the same name. showResult passes
        // sharesTotal - heirTotalT, the base after the remainder is handed back, so partShare is
        // the estate over that corrected base.
        double partShare = estate / denominator;
        String result = "\n" + "  " + "قسمة التركة بعد تصحيح و توزيع الرد" + " \n";
        // On the calling path, total is sharesTotal and both multipliers are 1, so these shares
        // come straight from the uncorrected base.
        if (sF == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Fn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * raddMultiplier * correctionMultiplier * 2;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            double count = qF * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        if (sH == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Hn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * raddMultiplier * correctionMultiplier * 2;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            double count = qH * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        if (sQ == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Qn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * raddMultiplier * correctionMultiplier * 2;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            double count = qQ * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        if (sS == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Sn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * raddMultiplier * correctionMultiplier * 2;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            double count = qS * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        if (sMa == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            ShareText.appendLabel(this, com.miriza.mawareeth3.R.string.Ma, builder, com.miriza.mawareeth3.R.string.tholothRaddan);
            double totalParts = total;
            double multiplier = raddMultiplier;
            double amount = ShareText.multiply(multiplier, multiplier, totalParts / 3.0, multiplier);
            double factor = correctionMultiplier;
            // correctionMultiplier is applied after the product rather than inside it.
            result = builder.append(formatShare(amount * factor * partShare)).toString();
        }
        if (sC == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Cn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothRaddan));
            double share = total / 3 * raddMultiplier * correctionMultiplier;
            builder.append(formatShare(share * partShare));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachM));
            double groupShare = total * raddMultiplier * correctionMultiplier;
            double groupAmount = ShareText.multiply(groupShare, groupShare, groupShare, partShare);
            double count = qC * 3;
            result = ShareText.appendQuotient(count, count, groupAmount, count, builder);
        }
        if (sF == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.F, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 2.0, builder);
        }
        if (sH == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.H, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 2.0, builder);
        }
        if (sQ == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Q, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 2.0, builder);
        }
        if (sS == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.S, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 2.0, builder);
        }
        if (sH == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.H, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sMa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Ma, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sAMa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.AMa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sAFa == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.AFa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sAMa == 12) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.Tow_GrandMa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            double amount = ShareText.multiply(share, share, share, partShare);
            result = builder.append(formatShare(amount / 6.0)).append(getString(com.miriza.mawareeth3.R.string.forEachF))
                    .append(formatShare(amount / 12.0)).toString();
        }
        if (sC == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.C, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        if (sS == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            double share = ShareText.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.S, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, raddMultiplier, correctionMultiplier);
            result = ShareText.appendShare(share, share, share, partShare, 6.0, builder);
        }
        return result;
    }


    // Builds the text listing each heir's share, from the heirs' share codes and counts.
    public final String describeShares(int codeF, int codeH, int codeQ, int codeS, int codeMa, int codeC, int codeZ, int codeW, int codeG, int codeFa,
                                  int codeB, int codeAMa, int codeAFa, int codeM, int codeD, int codeE, int codeI, int codeJ, int codeK, int codeL, int codeO, int codeP,
                                  int countM, int countF, int countG, int countH, int countD, int countQ, int countE, int countS, int countI, int countJ,
                                  int countK, int countL, int countO, int countP, int countC, int countW, int numerator, int remainder, boolean hasQ,
                                  boolean hasD, boolean hasS) {
        // Shares here are int parts of the base (numerator receives specialCaseCount) and of the
        // remainder, and each / truncates. showResult scales the base and remainder beforehand so
        // that the group splits come out whole.
        String text;
        text = getString(R.string.SharesDistipution);

        // A negative remainder prints as 0 parts for residue heirs.
        if (remainder < 0) {
            remainder = 0;
        }

        // Fixed counts for the Ak1 preset. With base 18 the husband's half is 9 and the mother's
        // third is 6, so 9 + 6 + 8 + 4 = 27 matches sharesTotal.
        if (codeB == 261) {
            text += "\n" + getString(R.string.B) + "(السدس ثم المقاسمة مع الأخت)= " + 8;
        }

        if (codeQ == 261) {
            text += "\n" + getString(R.string.Q) + "(النصف ثم المقاسمة مع الجد)= " + 4;
        }

        if (codeS == 261) {
            text += "\n" + getString(R.string.S) + "(النصف ثم المقاسمة مع الجد)= " + 4;
        }

        if (codeF == 9) {
            // Example: base 9 with 3 daughters shows 18 / 3 = 6 for the group, then 18 / 9 = 2
            // each.
            text += "\n" + getString(R.string.Fn) + getString(R.string.tholothan) + (numerator * 2) / 3 + getString(R.string.forEachF) + ((numerator * 2) / (countF * 3));
        }

        if (codeH == 9) {
            text += "\n" + getString(R.string.Hn) + getString(R.string.tholothan) + (numerator * 2) / 3 + getString(R.string.forEachF) + ((numerator * 2) / (countH * 3));
        }

        if (codeQ == 9) {
            text += "\n" + getString(R.string.Qn) + getString(R.string.tholothan) + (numerator * 2) / 3 + getString(R.string.forEachF) + ((numerator * 2) / (countQ * 3));
        }

        if (codeS == 9) {
            text += "\n" + getString(R.string.Sn) + getString(R.string.tholothan) + (numerator * 2) / 3 + getString(R.string.forEachF) + ((numerator * 2) / (countS * 3));
        }

        if (codeMa == 3) {
            text += "\n" + getString(R.string.Ma) + getString(R.string.Tholoth) + (numerator) / 3;
        }

        if (codeB == 3) {
            text += "\n" + getString(R.string.B) + getString(R.string.Tholoth) + (numerator) / 3;
        }

        if (codeC == 3) {
            // The per-head count is the base over countC * 3: base 18 with 3 siblings shows 6 for
            // the group and 2 each.
            text += "\n" + getString(R.string.Cn) + getString(R.string.Tholoth) + (numerator) / 3 + getString(R.string.forEachM) + (numerator) / (countC * 3);
        }

        if (codeC == 14 && countD > 0 && countQ > 0) {
            // The shared third divides over the maternal siblings plus whichever full siblings
            // have a count above zero. With neither count above zero, nothing is printed.
            text += "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = " + (numerator) / 3 + getString(R.string.forEachM) + (numerator) / ((countC + countD + countQ) * 3);
        } else {
            if (codeC == 14 && countD > 0) {
                text += "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = " + (numerator) / 3 + getString(R.string.forEachM) + (numerator) / ((countC + countD) * 3);
            } else {
                if (codeC == 14 && countQ > 0) {
                    text += "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = " + (numerator) / 3 + getString(R.string.forEachM) + (numerator) / ((countC + countQ) * 3);
                }
            }
        }

        if (codeMa == 10) {
            // Example: remainder 3 gives the mother 3 / 3 = 1 with code 10, and the father's code
            // 1 line below then shows 3 * 2 / 3 = 2.
            text += "\n" + getString(R.string.Ma) + getString(R.string.Tholot_Albaqi) + (remainder) / 3;
        }

        if (codeB == 10) {
            // Unlike the mother's line, the grandfather's third of the remainder is the
            // awlRemainder field, which was already cut out of the remainder.
            text += "\n" + getString(R.string.B) + getString(R.string.Tholot_Albaqi) + awlRemainder;
        }

        if (codeF == 2) {
            text += "\n" + getString(R.string.F) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        if (codeH == 2) {
            text += "\n" + getString(R.string.H) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        if (codeQ == 2) {
            text += "\n" + getString(R.string.Q) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        if (codeQ == 17) {
            text += "\n" + getString(R.string.Q) + getString(R.string.mmn) + (numerator) / 2;
        }

        if (codeS == 2) {
            text += "\n" + getString(R.string.S) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        if (codeZ == 2) {
            text += "\n" + getString(R.string.Z) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        if (codeW == 4 && countW == 1) {
            text += "\n" + getString(R.string.W) + getString(R.string.Alrob3) + (numerator) / 4;
        }

        if (codeW == 4 && countW > 1) {
            // Example: base 48 with two wives shows 12 for the group and 6 each.
            text += "\n" + getString(R.string.Wn) + getString(R.string.Alrob3) + (numerator) / 4 + getString(R.string.forEachF) + ((numerator) / (countW * 4));
        }

        if (codeZ == 4) {
            text += "\n" + getString(R.string.Z) + getString(R.string.Alrob3) + (numerator) / 4;
        }

        // The singular-versus-plural choice uses the sonsDaughtersCount field. The per-head split
        // below divides by countH.
        if (codeH == 6 && sonsDaughtersCount == 1) {
            text += "\n" + getString(R.string.H) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeH == 6 && sonsDaughtersCount > 1) {
            // Only this sixth line passes through formatNumber. Its int quotients widen to double
            // and print without decimals.
            text += "\n" + getString(R.string.Hn) + getString(R.string.Alsodos) + formatNumber((numerator) / 6) + getString(R.string.forEachF) + formatNumber((numerator) / (countH * 6));
        }

        if (codeFa == 6) {
            text += "\n" + getString(R.string.Fa) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeMa == 6) {
            text += "\n" + getString(R.string.Ma) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeB == 6) {
            text += "\n" + getString(R.string.B) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeAMa == 6) {
            text += "\n" + getString(R.string.AMa) + getString(R.string.Alsodos) + (numerator) / 6;


        }

        if (codeAFa == 6) {
            text += "\n" + getString(R.string.AFa) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeAMa == 12) {
            // For both grandmothers: the sixth of the base, then half of it each as numerator /
            // 12. Base 12 shows 2 and 1.
            text += "\n" + getString(R.string.Tow_GrandMa) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.forEachF) + ((numerator) / 12);
        }

        if (codeC == 6) {
            text += "\n" + getString(R.string.C) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeS == 6) {
            text += "\n" + getString(R.string.S) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeFa == 7 && remainder > 0) {
            // Code 7 is a sixth of the base plus the whole remainder. The > 0 and <= 0 pairs never
            // both print, and after the clamp above the second form runs only for a remainder of
            // 0.
            text += "\n" + getString(R.string.Fa) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.plus) + getString(R.string.Asabah) + remainder;
        }

        if (codeB == 7 && remainder > 0) {
            text += "\n" + getString(R.string.B) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.plus) + getString(R.string.Asabah) + remainder;
        }

        if (codeFa == 7 && remainder <= 0) {
            text += "\n" + getString(R.string.Fa) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.plus) + getString(R.string.Asabah) + 0;
        }

        if (codeB == 7 && remainder <= 0) {
            text += "\n" + getString(R.string.B) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.plus) + getString(R.string.Asabah) + 0;
        }

        if (codeW == 8 && countW == 1) {
            text += "\n" + getString(R.string.W) + getString(R.string.Althomon) + (numerator) / 8;
        }

        if (codeW == 8 && countW > 1) {
            text += "\n" + getString(R.string.Wn) + getString(R.string.Althomon) + (numerator) / 8 + getString(R.string.forEachF) + ((numerator) / (countW * 8));
        }

        if (codeB == 13) {

            // When grandfatherShares is positive this block prints nothing. Instead, the check after
            // the codeB == 16 block prints grandfatherShares as the amount.
            if ((grandfatherShares == 0)) {
                // The doubled amount applies when hasQ is set, or when only
                // hasS is set. Every other combination divides remainder by
                // denominator undoubled.
                if (hasQ || (!hasQ && !hasD && hasS)) {
                    text += "\n" + getString(R.string.B) + getString(R.string.Moqasamah) + (remainder * 2) / denominator;
                } else {
                    text += "\n" + getString(R.string.B) + getString(R.string.Moqasamah) + (remainder) / denominator;
                }
            }
        }

        if (codeB == 16) {

            // hasPaternalSisters doubles the residual portion and changes the label from Moqasamah
            // to Asabah.
            if (hasPaternalSisters) {
                text += "\n" + getString(R.string.B) + getString(R.string.Asabah) + (remainder * 2) / denominator;
            } else {
                text += "\n" + getString(R.string.B) + getString(R.string.Moqasamah) + (remainder) / denominator;
            }
        }

        // Set only by the mode 3 blocks in showResult, and already counted in shares.
        if (grandfatherShares > 0) {
            text += "\n" + getString(R.string.B) + getString(R.string.Moqasamah) + grandfatherShares;

        }

        // Example: remainder 15, one full brother and one full sister on 13, and denominator 3.
        // The brother shows 30 / 3 = 10, and the sister's line further down shows 5.
        if (codeD == 13) {
            if (codeQ == 13) {
                text += "\n" + getString(R.string.D) + getString(R.string.Moqasamah);
                text += (remainder * 2) / denominator;

                if (countD > 1) {
                    text += "\n" + getString(R.string.TotalD);
                    text += (countD * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.D) + getString(R.string.Moqasamah);
                text += (remainder) / denominator;

                if (countD > 1) {
                    text += "\n" + getString(R.string.TotalD) + countD * remainder / denominator;
                }
            }
        }

        if (codeQ == 13 && hasResidual) {
            text += "\n" + getString(R.string.Q) + getString(R.string.MoqasamahMoadah);
            // The same weighted sum as in describeShareAmounts, computed in int. remainder /
            // denominator is one part, and the paternal brothers' double parts and the paternal
            // sisters' parts are added in proportion over the weight countD*2 + countQ. A weight
            // of 0 throws ArithmeticException.
            text += (remainder/denominator) + ((remainder/denominator)*2*countE)/(countD*2+countQ) + ((remainder/denominator)*countS)/(countD*2+countQ);

            if (countQ > 1) {
                text += "\n" + getString(R.string.TotalQ);
                // The total is the per-sister figure times countQ, so it carries the same
                // truncation.
                text += ((((remainder/denominator) + ((remainder/denominator)*2*countE)/(countD*2+countQ) + ((remainder/denominator)*countS)/(countD*2+countQ)))*countQ);

            }

        } else if (codeQ == 13 && !hasResidual) {
            text += "\n" + getString(R.string.Q) + getString(R.string.Moqasamah);
            text += (remainder) / denominator;

            if (countQ > 1) {
                text += "\n" + getString(R.string.TotalQ) + (countQ * remainder / denominator);
            }
        }

        if (codeE == 13) {
            if (codeS == 13) {
                text += "\n" + getString(R.string.E) + getString(R.string.Moqasamah);
                text += (remainder*2) / denominator;

                if (countE > 1) {
                    text += "\n" + getString(R.string.TotalE);
                    text += (countE * 2 * remainder) / denominator ;
                }
            } else {
                text += "\n" + getString(R.string.E) + getString(R.string.Moqasamah);
                text += (remainder) / denominator;

                if (countE > 1) {
                    text += "\n" + getString(R.string.TotalE) + (countE * remainder / denominator);
                }
            }
        }

        if (codeS == 13) {
            text += "\n" + getString(R.string.S) + getString(R.string.Moqasamah);
            text += (remainder) / denominator;
            if (countS > 1) {
                text += "\n" + getString(R.string.TotalS) + (countS * remainder / denominator);
            }
        }

        if (codeE == 17) {
            text += "\n" + getString(R.string.E) + getString(R.string.mmb);
            text += (remainder*2) / denominator;

            if (countE > 1) {
                text += "\n" + getString(R.string.TotalE);
                text += (countE * 2 * remainder) / denominator;
            }
        }

        if (codeS == 17) {
            text += "\n" + getString(R.string.S) + getString(R.string.mmb);
            text += (remainder) / denominator;
            if (countS > 1) {
                text += "\n" + getString(R.string.TotalS) + (countS * remainder / denominator);
            }
        }

        // Sons take two parts each when the daughters are also on code 1. Example: remainder 15
        // with one son and one daughter over denominator 3 shows 10 for the son and 5 for the
        // daughter.
        if (codeM == 1) {
            if (codeF == 1) {
                text += "\n" + getString(R.string.M) + getString(R.string.Asabah);
                text += (remainder*2) / denominator;

                if (countM > 1) {
                    text += "\n" + getString(R.string.TotalM);
                    text += (countM * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.M) + getString(R.string.Asabah);
                text += (remainder) / denominator;

                if (countM > 1) {
                    text += "\n" + getString(R.string.TotalM) + (countM * remainder) / denominator;
                }
            }
        }

        if (codeF == 1) {
            text += "\n" + getString(R.string.F) + getString(R.string.Asabah);
            text += (remainder) / denominator;
            if (countF > 1) {
                text += "\n" + getString(R.string.TotalF) + (countF * remainder) / denominator;
            }
        }

        if (codeG == 1) {
            if (codeH == 1) {
                text += "\n" + getString(R.string.G) + getString(R.string.Asabah);
                text += (remainder * 2) / denominator;

                if (countG > 1) {
                    text += "\n" + getString(R.string.TotalG);
                    text += (countG * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.G) + getString(R.string.Asabah);
                text += (remainder) / denominator;
                if (countG > 1) {
                    text += "\n" + (getString(R.string.TotalG));
                    text += (countG * remainder) / denominator;
                }
            }
        }

        if (codeH == 1) {
            text += "\n" + getString(R.string.H) + getString(R.string.Asabah);
            text += (remainder) / denominator;
            if (countH > 1) {
                text += "\n" + getString(R.string.TotalH) + (countH * remainder) / denominator;
            }
        }

        // The father takes the whole remainder with no division, since he is its only head. With
        // the mother on code 10, he shows two thirds of it.
        if (codeFa == 1 && codeMa != 10) {
            text += "\n" + getString(R.string.Fa) + getString(R.string.Asabah) + remainder;
        }

        if (codeFa == 1 && codeMa == 10) {
            text += "\n" + getString(R.string.Fa) + getString(R.string.Asabah) + remainder*2/3;
        }

        if (codeB == 1) {
            text += "\n" + getString(R.string.B) + getString(R.string.Asabah) + remainder;
        }

        if (codeD == 1 && codeC != 14) {
            if (codeQ == 1) {
                text += "\n" + getString(R.string.D) + getString(R.string.Asabah);
                text += (remainder*2) / denominator;

                if (countD > 1) {
                    text += "\n" + getString(R.string.TotalD);
                    text += (countD * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.D) + getString(R.string.Asabah);
                text += (remainder) / denominator;

                if (countD > 1) {
                    text += "\n" + getString(R.string.TotalD) + ((countD * remainder) / denominator);


                }
            }
        }
        // Code 17 full brothers come from the hasResidual block in mode 3. They share the
        // remainder one part each over denominator, which that block set to fullBrothersCount.
        if (codeD == 17) {
            text += "\n" + getString(R.string.D) + getString(R.string.MoqasamahMoadah);
            text += (remainder) / denominator;

            if (countD > 1) {
                text += "\n" + getString(R.string.TotalD);
                text += (countD * remainder) / denominator;

            }
        }

        if (codeQ == 1 && codeC != 14) {
            text += "\n" + getString(R.string.Q) + getString(R.string.Asabah);
            text += (remainder) / denominator;
            if (countQ > 1) {
                text += "\n" + getString(R.string.TotalQ) + (countQ * remainder) / denominator;
            }
        }
        // Code 19 uses the denominator of 1 set in showResult, so the full sister shows the whole
        // remainder.
        if (codeQ == 19) {
            text += "\n" + getString(R.string.Q) + getString(R.string.MoqasamahMoadah);
            text += (remainder) / denominator;
        }

        if (codeE == 1) {
            if (codeS == 1) {
                text += "\n" + getString(R.string.E) + getString(R.string.Asabah);
                text += (remainder*2) / denominator;

                if (countE > 1) {
                    text += "\n" + getString(R.string.TotalE);
                    text += (countE * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.E) + getString(R.string.Asabah);
                text += (remainder) / denominator;

                if (countE > 1) {
                    text += "\n" + getString(R.string.TotalE) + (countE * remainder) / denominator;
                }
            }
        }

        if (codeS == 1) {
            text += "\n" + getString(R.string.S) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countS > 1) {
                text += "\n" + getString(R.string.TotalS) + (countS * remainder) / denominator;
            }
        }

        // The six collateral lines below show one part of the remainder per head over denominator,
        // plus a group total when there is more than one head.
        if (codeI == 1) {
            text += "\n" + getString(R.string.I) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countI > 1) {
                text += "\n" + getString(R.string.TotalI) + (countI * remainder) / denominator;
            }
        }

        if (codeJ == 1) {
            text += "\n" + getString(R.string.J) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countJ > 1) {
                text += "\n" + getString(R.string.TotalJ) + (countJ * remainder) / denominator;
            }
        }

        if (codeK == 1) {
            text += "\n" + getString(R.string.K) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countK > 1) {
                text += "\n" + getString(R.string.TotalK) + (countK * remainder) / denominator;
            }
        }
        if (codeL == 1) {
            text += "\n" + getString(R.string.L) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countL > 1) {
                text += "\n" + getString(R.string.TotalL) + (countL * remainder) / denominator;
            }
        }

        if (codeO == 1) {
            text += "\n" + getString(R.string.O) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countO > 1) {
                text += "\n" + getString(R.string.TotalO) + (countO * remainder) / denominator;
            }
        }

        if (codeP == 1) {
            text += "\n" + getString(R.string.P) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countP > 1) {
                text += "\n" + getString(R.string.TotalP) + (countP * remainder) / denominator;
            }
        }

        return text;
    }

    /**
     * Lists every heir whose code is 5 in Res3, in a fixed order from sons' sons to paternal
     * cousins. It must run after showResult has set the codes; heirs for whom no rule ran keep 0
     * from resetVar and are not listed.
     */
    public final void finalResult() {
        // Reset text
        excludedHeirsText = "";

        // A result code of 5 marks a blocked heir
        if ( sonsSonsResultCode == 5 || sonsDaughtersResultCode == 5 || grandfatherResultCode == 5 || maternalGrandmotherResultCode == 5 || paternalGrandmotherResultCode == 5 || maternalSiblingsResultCode == 5 || fullBrothersResultCode == 5 || fullSistersResultCode == 5 || paternalBrothersResultCode == 5 || paternalSistersResultCode == 5 || fullNephewsResultCode == 5  || paternalNephewsResultCode == 5 || fullUnclesResultCode == 5 || paternalUnclesResultCode == 5 || fullCousinsResultCode == 5 || paternalCousinsResultCode == 5 ) {
            // Each entry starts with endL, and the trim below removes the first one.
            if (hasSonsSons) {
                if (sonsSonsResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.G);
            }
            if (hasSonsDaughters) {
                if (sonsDaughtersResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.H);
            }
            if (hasGrandfather) {
                if (grandfatherResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.B);
            }
            if (hasMaternalGrandmother) {
                if (maternalGrandmotherResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.AMa);
            }
            if (hasPaternalGrandmother) {
                if (paternalGrandmotherResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.AFa);
            }

            if (hasMaternalSiblings) {
                if (maternalSiblingsResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.C);
            }

            if (hasFullBrothers) {
                if (fullBrothersResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.D);
            }

            if (hasFullSisters) {
                if (fullSistersResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.Q);
            }

            if (hasPaternalBrothers) {
                if (paternalBrothersResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.E);
            }

            if (hasPaternalSisters) {
                if (paternalSistersResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.S);
            }

            if (hasFullNephews) {
                if (fullNephewsResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.I);
            }

            if (hasPaternalNephews) {
                if (paternalNephewsResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.J);
            }

            if (hasFullUncles) {
                if (fullUnclesResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.K);
            }

            if (hasPaternalUncles) {
                if (paternalUnclesResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.L);
            }

            if (hasFullCousins) {
                if (fullCousinsResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.O);
            }

            if (hasPaternalCousins) {
                if (paternalCousinsResultCode==5)
                excludedHeirsText += getString(R.string.endL) + getString(R.string.P);
            }
        }
        // trim also turns a list of separators only into an empty string, which the check below
        // treats as no excluded heirs.
        excludedHeirsText = excludedHeirsText.trim();

        // When no heir is listed, the whole container is hidden and Res3 keeps its earlier
        // text.
        if (excludedHeirsText.isEmpty()) {
            cvR3.setVisibility(View.GONE); // Hide the parent container
        } else {
            Res3.setText(excludedHeirsText);
        }
    }


    /**
     * Tries a, 2a, 3a and so on until one divides by b, so for positive inputs it returns their
     * least common multiple. Example: a = 4 and b = 6 try 4 and 8, then return 12. b = 0 throws
     * ArithmeticException on the remainder, and a = 0 returns 0 at once.
     */
    public static int leastCommonMultiple(int a, int b) {
        int newNumber = 1;
        while(true) {
            if ((newNumber * a) % b == 0)
                return (newNumber * a);
            newNumber++;
        }
    }
    /**
     * Pattern 0.## with English symbols: at most two decimals, a dot separator, ASCII digits and
     * no grouping, with trailing zeros dropped. 5000.0 prints as 5000 and 1234.567 as 1234.57.
     */
    public static String formatNumber(double number){
        DecimalFormat df = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return df.format(number);
    }
    // The texts' names for formatNumber: no grouping separator, since Tarekah parses the estate it is given.
    public static String formatAmount(double number) {
        return formatNumber(number);
    }
    /**
     * formatToAppropriateUnits and formatShare only forward to formatNumber, so every amount
     * shares that format.
     */
    public static String formatToAppropriateUnits(double number) {
        return formatNumber(number);
    }
    public static String formatShare(double number) {
        return formatNumber(number);
    }
    // Merges the adjustment factors by their least common multiple.
    public static int product(int a, int b) {
        return leastCommonMultiple(a, b);
    }
    /**
     * Smallest factor by which b must be multiplied to divide evenly by a: multiplierFor(3, 4) =
     * 12 / 4 = 3, and multiplierFor(2, 6) = 6 / 6 = 1. showResult multiplies the base and
     * remainder by it. b = 0 ends in 0 / 0, which throws ArithmeticException.
     */
    public static int multiplierFor(int a, int b) {
        return leastCommonMultiple(b, a) / b;
    }


    /**
     * Returns 6 with male descendants, 7 with only female descendants, and 1 (residue)
     * otherwise. The 6 and 7 cases count one more fixed share in awlCount, and the 7 and 1 cases
     * each add one unit to denominator.
     */
    public final int resolveFatherCase(boolean hasM,boolean hasG,boolean hasF,boolean hasH) {
        // The arguments are sons, sons' sons, daughters and sons' daughters. The male pair alone
        // decides the plain sixth.
        if (hasM || hasG) {
            hasDescendantBlock=true;
            hasChildren = true;
            awlCount++;
            return 6;
        } else {
            if (hasF || hasH) {
                hasDescendantBlock=true;
                hasGrandfather2=true;
                // The increment makes the father one head of the residue, beside his sixth.
                denominator++;
                hasChildren = true;
                awlCount++;
                return 7;
            } else {
                // With no descendants the father is the residue alone, one head in denominator.
                hasGrandfather2=true;
                denominator++;
                return 1;
            }
        }
    }

    /**
     * Called for sons' sons with sonsSonsCount, sonsDaughtersCount and hasSons. Sons exclude them;
     * otherwise each counts one part, or two when sons' daughters are present, whose own parts
     * resolveSisterCase adds.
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
     * Rule for sons' daughters, where share is their count and activation is daughtersCount. Sons
     * exclude them and sons' sons make them residue. One daughter leaves them a sixth, and two or
     * more exclude them. With no daughters, one takes a half and more take two thirds; a negative
     * activation or a zero share gives 5.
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
                    hasTwoThirds=true;
                    return 9;
                } else {
                    return 5; // Blocked
                }
            } else {
                return 5; // Blocked
            }
        }
    }

    /**
     * Full nephews, where share is their count. They are excluded by sons, sons' sons, father,
     * grandfather, full or paternal brothers, or by daughters or sons' daughters together with
     * full or paternal sisters. && binds tighter than ||, so that last pair forms one term.
     */
    public final int resolveDaughterCase(int share,boolean check1, boolean check2, boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8, boolean check9, boolean check10) {
        if (check1 || check2 || check3 || check4 || check9 || check10 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;
            denominator=denominator + share;
            return 1; // Accepted as Residue
        }
    }

    /**
     * Paternal nephews: the same exclusions, plus full nephews (check11).
     */
    public final int resolveGrandsonCase(int share, boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9,boolean check10,boolean check11) {
        if (check1 || check2 || check3 || check4 || check9 || check10 ||  check11 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;
            denominator=denominator + share;
            return 1; // Accepted as Residue
        }
    }

    /**
     * Full uncles: paternal nephews (check12) join the exclusions.
     */
    public final int resolveFullSisterCase(int share, boolean check1, boolean check2, boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9, boolean check10,boolean check11, boolean check12) {
        if (check1 || check2 || check3 || check4 || check9 || check10 || check11 || check12 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;

            denominator=denominator+share;
            return 1; // Accepted as Residue
        }
    }

    /**
     * Paternal uncles: full uncles (check13) join the exclusions.
     */
    public final int resolveFullBrotherCase(int share,boolean check1, boolean check2, boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9, boolean check10,boolean check11,boolean check12,boolean check13) {
        if (check1 || check2 || check3 || check4 || check9 ||check10 || check11 || check12 || check13 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true; denominator=denominator + share;
            return 1; // Accepted as Residue
        }
    }

    /**
     * Called only for sons, with share = sonsCount and values = daughtersCount. Setting
     * hasGrandfather2 makes showResult scale the remainder by denominator.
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
     * sets hasThird.
     */
    public final int resolveMotherCase(boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,int brothers,int sisters,int daughters,int sons,int Gmothers) {
        // Called with husband, wives, father, sons, sons' sons, daughters and sons' daughters,
        // then the maternal-sibling, full-brother, full-sister, paternal-brother and
        // paternal-sister counts, whatever the parameter names say. Any descendant or any two
        // siblings give the sixth. The father with a spouse gives 10, a third of what remains;
        // otherwise the mother takes a third.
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
                hasThird=true;
                return 3;
            }
        }
    }

    /**
     * Full cousins: paternal uncles (check14) join the exclusions.
     */
    public final int resolveCousinCase(int share, boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9,boolean check10 ,boolean check11, boolean check12,boolean check13, boolean check14) {
        if (check1 || check2 || check3 || check4 || check9 ||check10 ||check11 || check12 ||check13 || check14 ||(check5||check6)&&(check7||check8)) {
            return 5; // Blocked
        } else {
            hasGrandfather2=true;denominator=denominator + share;
            return 1; // Accepted as Residue
        }
    }
    /**
     * Paternal cousins: full cousins (check15) join, so every other relative in this chain blocks
     * them.
     */
    public final int resolveNephewCase(int share,boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9,boolean check10 ,boolean check11, boolean check12,boolean check13, boolean check14,boolean check15) {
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
     * Full sisters, with share = their count, codeB = grandfatherResultCode, and countE and countS
     * = the paternal brother and sister counts. check1 is the father, check2 sons, check3 sons'
     * sons, check4 the grandfather, check5 full brothers, check6 daughters, check7 sons'
     * daughters, check8 paternal brothers and check9 paternal sisters.
     */
    public final int sisterResult(int share,int codeB,int countE,int countS,boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9) {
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
                        // In mode 3, share is added to denominator before codeB is tested, so a
                        // result of 13 also counts those share units.
                        denominator = denominator+share;

                        // In mode 3 with codeB 13, extra units are added only while check5 is
                        // clear: two per paternal brother when check8 is set, and one per paternal sister
                        // when check9 is set. Each addition sets hasResidual.
                        if (codeB == 13) {
                            if (!check5) {
                                if (check8)
                                {
                                    denominator = denominator+countE*2;
                                    hasResidual=true;
                                }
                                if (check9)
                                {
                                    denominator = denominator+countS;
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
                        // In modes 2 and 4, full brothers leave the choice to showResult through
                        // 136. Otherwise the steps match the branch without a grandfather.
                        if (check5) {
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
                                    hasTwoThirds=true;
                                    return 9;
                                }
                            }
                        }
                    } else {
                        return 5; // Blocked
                    }
                } else {

                    // Without a grandfather, full brothers or female descendants make the sisters
                    // residue. Otherwise one sister takes a half and more take two thirds.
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
                            hasTwoThirds=true;

                            return 9;
                        }
                    }
                }
            }
        }
    }

    /**
     * Paternal sisters. check1 is the father, check2 sons, check3 sons' sons, check4 full sisters,
     * check5 the grandfather, check6 full brothers, check7 daughters, check8 sons' daughters and
     * check9 paternal brothers. cousinShare is their count, uterineSisterCousinCount the full
     * sisters' count and codeB grandfatherResultCode.
     */
    public final int granddaughterResult(boolean check1,boolean check2,boolean check3,boolean check4,boolean check5,boolean check6,boolean check7,boolean check8,boolean check9,int cousinShare,int uterineSisterCousinCount,int codeB ) {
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
                        // before codeB is tested, so code 13 carries those units too.
                        if (check6 || check4) {
                            return 5; // Blocked
                        } else {
                            denominator = denominator+cousinShare;
                            if(codeB==13)
                            {
                                return 13;
                            } else {
                                hasGrandfather2=true;
                                return 1;
                            }
                        }
                    } else if (mode == 2 || mode == 4) {

                        // Same steps as the branch without a grandfather. Full brothers exclude
                        // them. With paternal brothers they are residue unless female descendants
                        // and a full sister are both present. Without paternal brothers and female
                        // descendants, a full sister leaves them a sixth only when she is alone.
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
                                            hasTwoThirds=true;
                                            return 9;
                                        }
                                    }
                                } else {
                                    if (check4) {
                                        return 5; // Blocked
                                    }
                                }
                            }
                            // Every case above that did not return ends here, as residue, adding
                            // their count.
                            hasGrandfather2=true;
                            denominator = denominator+cousinShare;
                            return 1;
                        }
                    } else {
                        return 5; // Blocked
                    }
                } else {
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
                                        hasTwoThirds=true;
                                        return 9;
                                    }
                                }
                            } else {
                                if (check4) {
                                    return 5; // Blocked
                                }
                            }
                        }
                        hasGrandfather2=true; denominator = denominator+cousinShare;
                        return 1;
                    }
                }
            }
        }
    }
    /**
     * Any of the four checks gives 8 and sets hasEighth; none of them gives 4 and sets
     * hasQuarter. hasAdjustedShares is set in both cases.
     */
    public final int resolvePaternalCase(boolean check1,boolean check2,boolean check3,boolean check4) {
        // Called for the wives with sons, sons' sons, daughters and sons' daughters.
        if (check1 || check2 || check3 || check4)
        {
            hasAdjustedShares=true;
            hasEighth=true;
            return 8;
        }
        else
        {
            hasAdjustedShares=true;
            hasQuarter=true;

            return 4;
        }
    }
    /**
     * Any of the four checks gives 4 and sets hasQuarter. Otherwise the result is 2, doubled is set
     * and counter goes up by one.
     */
    public final int resolveMaternalCase(boolean check1,boolean check2,boolean check3,boolean check4) {
        // Called for the husband with the same four descendant flags. His half also counts in
        // counter, which the remainder methods multiply by half the base.
        if (check1 || check2 || check3 || check4){
            hasAdjustedShares=true;
            hasQuarter=true;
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
    public final String buildAdjustmentReport(int fShare, int hShare, int qShare, int sShare, int maShare, int cShare, int zShare, int aMaShare, int aFaShare, int fCount, int hCount, int qCount, int sCount, int cCount, int totalShares, int spouseShares, int spouseMultiplier, int raddMultiplier, int wShare, int wCount, int correctionMultiplier) {

        String cor = "\n \u062a\u0635\u062d\u064a\u062d \u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0628\u0639\u062f \u062a\u0648\u0632\u064a\u0639 \u0627\u0644\u0631\u062f \n";

        // Spouse lines print spouseShares * spouseMultiplier * correctionMultiplier, which
        // showResult fills with 1, extraShares and multiplierTotal. The wives' split divides that
        // product by wCount.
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
        // Other lines are fractions of totalShares * raddMultiplier * correctionMultiplier, that
        // is baseShares * denominatorScale * multiplierTotal. In the wife-and-daughter case the
        // daughter's half is 2 * 7 * 1 / 2 = 7.
        if (fShare == 9) {
            // The group's two thirds truncate before multiplying: totalShares 3 gives 2. Each head
            // gets the full product times 2 over count * 3.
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
        if (maShare == 3) {
            // totalShares / 3 is truncated first, so a totalShares that is not a multiple of 3
            // loses its fraction before the multipliers apply.
            cor += "\n" + getString(R.string.Ma) + getString(R.string.tholothRaddan) + (totalShares / 3 * raddMultiplier * correctionMultiplier);
        }
        if (cShare == 3) {
            cor += "\n" + getString(R.string.Cn) + getString(R.string.tholothRaddan) + (totalShares / 3 * raddMultiplier * correctionMultiplier) + getString(R.string.forEachM) + (totalShares * raddMultiplier * correctionMultiplier / (cCount * 3));
        }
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
        if (aMaShare==12) {
            // Both grandmothers: the sixth of the scaled base, then each one's twelfth.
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


    // Base of the problem from the fixed shares that are present
    public final int denominatorForHeirs(int first, int second) {
        // first and second receive the mother's and grandfather's codes, and 10 in either can push
        // the base to 18 or 36. Otherwise the flags decide: 8 or 24 with an eighth, 4 or 12 with a
        // quarter, and 1, 2, 3 or 6 without either. Example: wife, mother and son give 24, because
        // the mother's sixth sets hasChildren.
        int base = 18;
        if (hasEighth) {
            base = !hasThird && !hasTwoThirds && !hasChildren ? 8 : 24;
        } else if (hasQuarter) {
            base = !hasThird && !hasTwoThirds && !hasChildren ? 4 : 12;
            // A quarter plus a sixth when either kind is 10 needs 36, because a further third of
            // the remainder is taken out, as in remainingAfterFixedShares.
            if (hasChildren && (second == 10 || first == 10)) {
                base = 36;
            }
        } else {
            // With a half present: a half alone gives 2, a half with a sixth and a code 10 gives
            // 18, and any other mix falls through to 6.
            if (doubled) {
                if (hasChildren && (first == 10 || second == 10)) {
                    return base;
                }
                if (!hasThird && !hasTwoThirds && !hasChildren && first != 10 && second != 10) {
                    return 2;
                }
            } else {
                // Without a half, only the grandfather's code 10 (second) returns 18 here; the
                // mother's code 10 does not.
                if (hasChildren && second == 10) {
                    return base;
                }
                if (!hasChildren) {
                    // With no sixth: 1 when only residue heirs remain, 3 with a third or two
                    // thirds.
                    return !hasTwoThirds && !hasThird ? 1 : 3;
                }
            }
            base = 6;
        }
        return base;
    }

    public final int minDenominatorFor(int denominator) {
        // Called with the spouse's code, 2, 4 or 8, to choose the base for the shares left after
        // the spouse: 6 with a sixth, 3 with a third or two thirds, 2 with a half, else 1. Any
        // other code returns 1 at once.
        if (denominator != 2 && denominator != 4 && denominator != 8) {
            return 1;
        }
        if (hasChildren) {
            return 6;
        }
        if (hasThird || hasTwoThirds) {
            return 3;
        }
        if (doubled) {
            return 2;
        }
        return 1;
    }

    /**
     * Subtracts every fixed share from total, in integer arithmetic, and returns what is left.
     * Each division truncates, so total should be a multiple of the base or the result is rounded
     * down. Example: total 24 with a half (counter 1), an eighth and a sixth (awlCount 1)
     * leaves 24 - 12 - 3 - 4 = 5.
     */
    public final int remainingAfterFixedShares(int total, int kind) {
        int remainder;
        if (doubled) {
            // counter scales the half, so two halves take the whole total; the multiply happens
            // before the divide to keep the result exact when total is even.
            remainder = total - counter * total / 2;
        } else {
            remainder = total;
        }
        // The quarter and eighth are taken from the full total, not from what is left after the
        // half.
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
        if (hasChildren) {
            remainder -= awlCount * total / 6;
        }
        // Kind 10 also removes a third of what is left and keeps it in awlRemainder. Example:
        // remainder 9 gives awlRemainder 3 and returns 6. awlRemainder keeps its last value
        // until resetVar clears it.
        if (kind == 10) {
            awlRemainder = remainder / 3;
            remainder -= awlRemainder;
        }
        return remainder;
    }

    /**
     * Same as remainingAfterFixedShares, but a quarter and an eighth are never subtracted, and kind 2
     * keeps the half in the remainder. awlRemainder is not touched here.
     */
    public final int remainingAfterHalfAndThirds(int total, int kind) {
        int remainder;
        // kind is the spouse's code. With a husband on 2, a half counted in counter is his own, so
        // it is not taken from the others' base. Example with a wife, a daughter and a mother:
        // base 6 minus the half 3 and one sixth 1 leaves 2.
        if (doubled && kind != 2) {
            remainder = total - counter * total / 2;
        } else {
            remainder = total;
        }
        if (hasThird) {
            remainder -= total / 3;
        }
        if (hasTwoThirds) {
            remainder -= total * 2 / 3;
        }
        return hasChildren ? remainder - awlCount * total / 6 : remainder;
    }

    /**
     * Same deductions as remainingAfterFixedShares, but the half comes off last, after the kind 10
     * third. So the kind 10 third is worked out from a remainder that still holds the half.
     */
    public final int remainingAfterQuarters(int total, int kind) {
        int remainder;
        // Called only for the mode 3 code 10 case in showResult.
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
        if (hasChildren) {
            remainder -= awlCount * total / 6;
        }
        if (kind == 10) {
            awlRemainder = remainder / 3;
            remainder -= awlRemainder;
        }
        return doubled ? remainder - counter * total / 2 : remainder;
    }

    /**
     * Adds up the shares for the kinds passed in: 9 means two-thirds, 3 (in the third-type
     * arguments) means a third, and 2 means a half. The sixth is added whenever hasChildren is set.
     * extra is added once if either flag is true. factor multiplies every share except extra.
     */
    public final int sumAwlShares(int type1, int type2, int type3, int type4, int thirdType1, int thirdType2,
                               int total, int extra, int factor, boolean addExtra, boolean addExtra2) {
        // Called with the daughter, son's-daughter, full-sister and paternal-sister codes as type1
        // to type4, the mother and maternal siblings as thirdType1 and thirdType2, total =
        // baseShares, extra = extraShares, factor = denominatorScale, and the two spouse flags. A
        // two-thirds share or a half is added once even when several groups carry it.
        int sum = 0;
        if (addExtra || addExtra2) {
            sum = extra;
        }
        if (type1 == 9 || type2 == 9 || type3 == 9 || type4 == 9) {
            sum += total * factor * 2 / 3;
        }
        if (thirdType1 == 3 || thirdType2 == 3) {
            sum += total / 3 * factor;
        }
        if (type1 == 2 || type2 == 2 || type3 == 2 || type4 == 2) {
            sum += total * factor / 2;
        }
        return hasChildren ? sum + total * awlCount * factor / 6 : sum;
    }

    // Lists the selected heirs in Res1
    public final void showHeirs() {
        // Rebuilds the list from the flags on every call, in a fixed order. A count above 1 is
        // printed with the plural label and the singular label is used otherwise; trim drops the
        // last newline.
        subStr = "";
        if (hasHusband) {
            subStr += getString(R.string.Z) + "\n";
        }
        if (hasWives) {
            subStr += (wivesCount > 1 ? wivesCount + " " + getString(R.string.Wn) : getString(R.string.W)) + "\n";
        }
        if (hasDaughters) {
            subStr += (daughtersCount > 1 ? daughtersCount + " " + getString(R.string.Fn) : getString(R.string.F)) + "\n";
        }
        if (hasSons) {
            subStr += (sonsCount > 1 ? sonsCount + " " + getString(R.string.Mn) : getString(R.string.M)) + "\n";
        }
        if (hasFather) {
            subStr += getString(R.string.Fa) + "\n";
        }
        if (hasMother) {
            subStr += getString(R.string.Ma) + "\n";
        }
        if (hasPaternalGrandmother) {
            subStr += getString(R.string.AFa) + "\n";
        }
        if (hasMaternalGrandmother) {
            subStr += getString(R.string.AMa) + "\n";
        }
        if (hasGrandfather) {
            subStr += getString(R.string.B) + "\n";
        }
        if (hasMaternalSiblings) {
            subStr += (maternalSiblingsCount > 1 ? maternalSiblingsCount + " " + getString(R.string.Cn) : getString(R.string.C)) + "\n";
        }
        if (hasFullBrothers) {
            subStr += (fullBrothersCount > 1 ? fullBrothersCount + " " + getString(R.string.Dn) : getString(R.string.D)) + "\n";
        }
        if (hasFullSisters) {
            subStr += (fullSistersCount > 1 ? fullSistersCount + " " + getString(R.string.Qn) : getString(R.string.Q)) + "\n";
        }
        if (hasPaternalBrothers) {
            subStr += (paternalBrothersCount > 1 ? paternalBrothersCount + " " + getString(R.string.En) : getString(R.string.E)) + "\n";
        }
        if (hasPaternalSisters) {
            subStr += (paternalSistersCount > 1 ? paternalSistersCount + " " + getString(R.string.Sn) : getString(R.string.S)) + "\n";
        }
        if (hasSonsSons) {
            subStr += (sonsSonsCount > 1 ? sonsSonsCount + " " + getString(R.string.Gn) : getString(R.string.G)) + "\n";
        }
        if (hasSonsDaughters) {
            subStr += (sonsDaughtersCount > 1 ? sonsDaughtersCount + " " + getString(R.string.Hn) : getString(R.string.H)) + "\n";
        }
        if (hasFullNephews) {
            subStr += (fullNephewsCount > 1 ? fullNephewsCount + " " + getString(R.string.In) : getString(R.string.I)) + "\n";
        }
        if (hasPaternalNephews) {
            subStr += (paternalNephewsCount > 1 ? paternalNephewsCount + " " + getString(R.string.Jn) : getString(R.string.J)) + "\n";
        }
        if (hasFullUncles) {
            subStr += (fullUnclesCount > 1 ? fullUnclesCount + " " + getString(R.string.Kn) : getString(R.string.K)) + "\n";
        }
        if (hasPaternalUncles) {
            subStr += (paternalUnclesCount > 1 ? paternalUnclesCount + " " + getString(R.string.Ln) : getString(R.string.L)) + "\n";
        }
        if (hasFullCousins) {
            subStr += (fullCousinsCount > 1 ? fullCousinsCount + " " + getString(R.string.On) : getString(R.string.O)) + "\n";
        }
        if (hasPaternalCousins) {
            subStr += (paternalCousinsCount > 1 ? paternalCousinsCount + " " + getString(R.string.Pn) : getString(R.string.P)) + "\n";
        }
        subStr = subStr.trim();
        Res1.setText(subStr);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 65 matches the request code used when onCreate's button starts the estate screen.
        if (requestCode == 65) {
            if (resultCode == RESULT_OK) {
                // drop makes resetVar keep cvR4 visible and lets the share button include the
                // amounts.
                drop = true;
                cvR4.setVisibility(View.VISIBLE);
                // The amount comes back as a double extra named d, defaulting to 1000.00. resetVar
                // must run before showResult, because the rule methods add to the fields it
                // clears.
                estateAmount = data.getDoubleExtra("d", 1000.00);
                resetVar();
                showResult();
                showHeirs();
                finalResult();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // theme style
        prefs = getSharedPreferences("MirizaMawareeth", MODE_PRIVATE);

        // The theme is set before super.onCreate and setContentView so the layout is inflated with
        // it. Any stored value other than true gives the light theme.
        String darkThem = prefs.getString("Darks", "false");

        if (TextUtils.equals(darkThem, "true")) {

            setTheme(R.style.AppTheme_Dark);
        } else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.result);
        // resetVar finds the views and reads the heirs, so it runs after setContentView and before
        // the three display methods.
        resetVar();

        showResult();
        showHeirs();
        finalResult();


        ((Button) findViewById(R.id.btnEnterTarekah)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current estate is sent as text under tarekah, and the reply arrives in
                // onActivityResult with request code 65.
                Intent intentZ = new Intent(Result.this, Tarekah.class);

                String estateT = formatAmount(estateAmount);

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

                // excludedHeirsText is set to "" in resetVar, so it is never null here. The excluded heirs
                // section is added only when it has text.
                if (!excludedHeirsText.isEmpty()) {
                    subStrExc1 = "\n(المحجوبون)\n";
                    subStrExc0 += subStrExc1;

                    subStrExc0 += excludedHeirsText;

                } else subStrExc0 = "";


                String sSub = "\n(توزيع التركة)\n", estt;

                // The amounts are shared only after an estate amount was entered; before that,
                // detailText is built from the default 1000.
                if (drop) estt = sSub + detailText;
                else estt = "";

                // The message joins the heir list, the share text, the optional amounts and the
                // excluded heirs, then a fixed footer.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "(المحددين في المسألة)\n" + subStr + "\n(توزيع الأسهم)\n" + resultText + estt +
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
            // The settings item is consumed and nothing else happens.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Clears the calculation state and reads the heirs from the intent
    public final void resetVar() {
        // Clears the flags, counters and codes that the rule methods add to, so a second run
        // starts from an empty denominator and awlCount.
        hasGrandfather2 = false;
        hasAdjustedShares = false;
        hasDescendantBlock = false;
        doubled = false;
        hasQuarter = false;
        hasEighth = false;
        hasTwoThirds = false;
        hasChildren = false;
        awlRemainder = 0;
        hasThird = false;
        denominator = 0;
        awlCount = 0;
        counter = 0;
        husbandResultCode = 0;
        sonsResultCode = 0;
        daughtersResultCode = 0;
        fatherResultCode = 0;
        motherResultCode = 0;
        wivesResultCode = 0;
        maternalGrandmotherResultCode = 0;
        paternalGrandmotherResultCode = 0;
        grandfatherResultCode = 0;
        sonsDaughtersResultCode = 0;
        paternalSistersResultCode = 0;
        fullBrothersResultCode = 0;
        fullSistersResultCode = 0;
        maternalSiblingsResultCode = 0;
        paternalBrothersResultCode = 0;
        sonsSonsResultCode = 0;
        fullNephewsResultCode = 0;
        paternalNephewsResultCode = 0;
        fullUnclesResultCode = 0;
        paternalUnclesResultCode = 0;
        fullCousinsResultCode = 0;
        paternalCousinsResultCode = 0;
        specialCaseCount = 0;
        heirTotalT = 0;
        wivesCount = 0;
        daughtersCount = 0;
        sonsCount = 0;
        maternalSiblingsCount = 0;
        fullBrothersCount = 0;
        paternalBrothersCount = 0;
        sonsSonsCount = 0;
        sonsDaughtersCount = 0;
        fullSistersCount = 0;
        paternalSistersCount = 0;
        fullNephewsCount = 0;
        paternalNephewsCount = 0;
        fullUnclesCount = 0;
        paternalUnclesCount = 0;
        fullCousinsCount = 0;
        paternalCousinsCount = 0;
        hasHusband = false;
        hasWives = false;
        hasDaughters = false;
        hasSons = false;
        hasFather = false;
        hasMother = false;
        hasMaternalGrandmother = false;
        hasPaternalGrandmother = false;
        hasGrandfather = false;
        hasMaternalSiblings = false;
        hasFullBrothers = false;
        hasFullSisters = false;
        hasPaternalBrothers = false;
        hasPaternalSisters = false;
        hasSonsSons = false;
        hasSonsDaughters = false;
        hasFullNephews = false;
        hasPaternalNephews = false;
        hasFullUncles = false;
        hasPaternalUncles = false;
        hasFullCousins = false;
        hasPaternalCousins = false;
        adjustedBase = 0;
        heirGroupSize = 0;
        baseShares = 1;
        extraShares = 0;
        adjustmentCount = 0;
        denominatorScale = 1;
        multiplierTotal = 1;
        subStr = "الورثة المحددين هم:\n";
        resultText = "";
        excludedHeirsText = "";
        detailText = "";
        // The views are found again on every call, so this must follow setContentView.
        Res4 = (TextView) findViewById(R.id.Res4);
        Res1 = (TextView) findViewById(R.id.Res1);
        Res2 = (TextView) findViewById(R.id.Res2);
        Res3 = (TextView) findViewById(R.id.Res3);
        cvR3 = (FrameLayout) findViewById(R.id.cvR3);
        cvR4 = (FrameLayout) findViewById(R.id.cvR4);
        // drop keeps the amounts container visible on later runs once an estate amount has been
        // entered.
        cvR4.setVisibility(drop ? View.VISIBLE : View.GONE);
        Intent intent = getIntent();
        // Each count arrives as a string extra. Integer.parseInt throws NumberFormatException if a
        // count is missing or not a whole number, and getExtras() returning null throws
        // NullPointerException.
        wivesCount = Integer.parseInt(intent.getExtras().getString("NW"));
        daughtersCount = Integer.parseInt(intent.getExtras().getString("NF"));
        sonsCount = Integer.parseInt(intent.getExtras().getString("NM"));
        maternalSiblingsCount = Integer.parseInt(intent.getExtras().getString("NC"));
        fullBrothersCount = Integer.parseInt(intent.getExtras().getString("ND"));
        paternalBrothersCount = Integer.parseInt(intent.getExtras().getString("NE"));
        sonsSonsCount = Integer.parseInt(intent.getExtras().getString("NG"));
        sonsDaughtersCount = Integer.parseInt(intent.getExtras().getString("NH"));
        fullSistersCount = Integer.parseInt(intent.getExtras().getString("NQ"));
        paternalSistersCount = Integer.parseInt(intent.getExtras().getString("NS"));
        fullNephewsCount = Integer.parseInt(intent.getExtras().getString("NI"));
        paternalNephewsCount = Integer.parseInt(intent.getExtras().getString("NJ"));
        fullUnclesCount = Integer.parseInt(intent.getExtras().getString("NK"));
        paternalUnclesCount = Integer.parseInt(intent.getExtras().getString("NL"));
        fullCousinsCount = Integer.parseInt(intent.getExtras().getString("NO"));
        paternalCousinsCount = Integer.parseInt(intent.getExtras().getString("NP"));
        // Bundle.getBoolean returns false for a missing key, so an absent flag reads as that heir
        // not being selected.
        hasHusband = intent.getExtras().getBoolean("Z");
        hasWives = intent.getExtras().getBoolean("W");
        hasDaughters = intent.getExtras().getBoolean("F");
        hasSons = intent.getExtras().getBoolean("M");
        hasFather = intent.getExtras().getBoolean("Fa");
        hasMother = intent.getExtras().getBoolean("Ma");
        hasMaternalGrandmother = intent.getExtras().getBoolean("AMa");
        hasPaternalGrandmother = intent.getExtras().getBoolean("AFa");
        hasGrandfather = intent.getExtras().getBoolean("B");
        hasMaternalSiblings = intent.getExtras().getBoolean("C");
        hasFullBrothers = intent.getExtras().getBoolean("D");
        hasFullSisters = intent.getExtras().getBoolean("Q");
        hasPaternalBrothers = intent.getExtras().getBoolean("E");
        hasPaternalSisters = intent.getExtras().getBoolean("S");
        hasSonsSons = intent.getExtras().getBoolean("G");
        hasSonsDaughters = intent.getExtras().getBoolean("H");
        hasFullNephews = intent.getExtras().getBoolean("I");
        hasPaternalNephews = intent.getExtras().getBoolean("J");
        hasFullUncles = intent.getExtras().getBoolean("K");
        hasPaternalUncles = intent.getExtras().getBoolean("L");
        hasFullCousins = intent.getExtras().getBoolean("O");
        hasPaternalCousins = intent.getExtras().getBoolean("P");
    }

    /**
     * Returns 5 when the heir is excluded or blocked, and then sets no flag. Otherwise it marks a
     * sixth as present and returns 12 for the doubled case, which does not raise awlCount, or 6,
     * which does.
     */
    public final int sixthCode(boolean excluded, boolean doubled, boolean blocked) {
        // Called for the paternal grandmother with mother, maternal grandmother and father, so
        // both the mother and the father exclude her.
        if (excluded) {
            return 5;
        }
        if (blocked) {
            return 5;
        }
        hasDescendantBlock = true;
        hasChildren = true;
        if (doubled) {
            return 12;
        }
        awlCount++;
        return 6;
    }

    /**
     * Unlike sixthCode, every case that is not excluded raises awlCount. Doubled returns 12,
     * unless single is also set, in which case it returns 6.
     */
    public final int sixthCodeShared(boolean excluded, boolean doubled, boolean single) {
        // Called for the maternal grandmother with mother, paternal grandmother and father. The
        // mother excludes her. The father does not; he excludes the paternal grandmother instead,
        // so she keeps a whole sixth.
        if (excluded) {
            return 5;
        }
        hasDescendantBlock = true;
        if (doubled) {
            if (single) {
                hasChildren = true;
                awlCount++;
                return 6;
            }
            awlCount++;
            hasChildren = true;
            return 12;
        }
        hasChildren = true;
        awlCount++;
        return 6;
    }


    //====================================
    public final int scoreMelds(int countD, int countQ, int countE, int countS, boolean liaanStatus, boolean ameenStatus, boolean ridhaStatus, boolean widoodStatus, boolean destinyStatus, boolean deliveryStatus, boolean lateBirthStatus, boolean awaitBirthStatus, boolean supportStatus){
        // Grandfather rule. countD to countS are the full-brother, full-sister, paternal-brother
        // and paternal-sister counts. liaanStatus is the father, ameenStatus and ridhaStatus sons
        // and sons' sons, widoodStatus and destinyStatus daughters and sons' daughters, and the
        // last four the presence of the four sibling kinds. The father excludes him; male
        // descendants give him the sixth.
        if (liaanStatus)return 5;
        else if (!ameenStatus && !ridhaStatus) {
            // With any sibling present the mode decides. With none, female descendants give the
            // sixth plus residue (7), and otherwise he is the residue alone (1).
            if ((deliveryStatus || lateBirthStatus || awaitBirthStatus || supportStatus)) {
                if (mode == 3) {
                    mainPhase=true;
                    // weight is doubled when lateBirthStatus or supportStatus is set
                    int baseRatio = (lateBirthStatus||supportStatus?2:1);
                    // With no fixed share seen yet, sharing (13) wins when 24 split over the
                    // weighted heads exceeds 8, a third of 24. Example: one full brother gives 24
                    // / 2 = 12, so sharing, adding 1 to denominator.
                    if(!hasAdjustedShares && !hasDescendantBlock){
                        // Example with baseRatio 1 and countE 1, countD 1, countQ 0,
                        // countS 0: 24/3 = 8, which is not above 8, so this branch returns
                        // 3. The float cast keeps the fraction, since integer division would
                        // truncate it.
                        if(!((float)(24*baseRatio)/((countE*baseRatio)+(countD*baseRatio)+countQ+countS+baseRatio) > 8)){
                            hasDescendantBlock = true;
                            hasThird = true;
                            return 3;
                        }
                    }else{
                        // The remainder starts at 24, or 12 when doubled, and each share already
                        // taken is subtracted. Example: doubled with hasThird gives 12 - 8 = 4.
                        float a=24;
                        if(doubled)a=12f;
                        if(hasQuarter)a-=6;
                        if(hasTwoThirds)a-=16;
                        if(hasThird)a-=8;
                        if(hasEighth)a-=3;
                        if(hasChildren)a-=4*awlCount;
                        // c counts the heads, weighting brothers and the grandfather by baseRatio;
                        // dd is a third of what is left, and 4 is a sixth of 24. Example: a wife's
                        // quarter leaves 18; with one full brother c = 2, so dd = 6 and his share
                        // is 9. Neither 10, 6 nor 5 applies, so he shares (13).
                        float c=(countE*baseRatio)+(countD*baseRatio)+countQ+countS+baseRatio;
                        float dd=a/3;
                        // 10 when the third of what is left is at least a sixth and at least his
                        // sharing part.
                        if(dd>=4 && dd>= (baseRatio*a)/c ){
                            hasDescendantBlock = true;
                            return 10;
                        }else{
                            // 6 when a sixth beats both the third and sharing. 5 when his sharing
                            // part is not above both the third and 4.
                            if(dd< 4 && 4>= (a*baseRatio)/c){
                                hasDescendantBlock = true;
                                hasChildren = true;
                                awlCount ++;
                                return 6;
                            }else if(!(dd< (a*baseRatio)/c && 4< (a*baseRatio)/c)){
                                return 5;
                            }
                        }
                    }
                    hasGrandfather2 = true;
                    denominator +=baseRatio;
                    return 13;

                }
                else if (mode == 2 || mode == 4){
                    if(widoodStatus || destinyStatus){
                        hasDescendantBlock = true;
                        hasChildren = true;
                        awlCount ++;
                        return 6;
                    }else if((lateBirthStatus && !deliveryStatus) ||
                            (supportStatus && !deliveryStatus && !awaitBirthStatus)){
                        return 16;
                    }else{
                        return 136;
                    }
                }else if(mode == 1){
                    // In mode 1, female descendants fall through to code 7 below.
                    if(widoodStatus || destinyStatus){
                        //point.of.completion
                    }else{
                        hasGrandfather2 = true;
                        denominator ++;
                        return 1;
                    }
                }else {
                    return 5;
                }
            }
            else{
                if(widoodStatus || destinyStatus){
                    //point.of.completion
                }else{
                    hasGrandfather2 = true;
                    denominator ++;
                    return 1;
                }
            }
            //start.point.of.completion
            hasDescendantBlock = true;
            hasGrandfather2 = true;
            denominator ++;
            hasChildren = true;awlCount++;
            return 7;
            //end.point.of.completion
        }
        else{
            hasDescendantBlock = true;
            hasChildren = true;awlCount++;
            return 6;
        }
    }
    //====================================
    public final int scoreSingle(boolean liaanStatus, boolean fastingStatus, boolean peerStatus, boolean stsStatus, boolean accidentStatus, int loopFacts, boolean directStatus){
        // Maternal siblings. Father, sons, sons' sons, daughters, sons' daughters or the
        // grandfather exclude them. More than one share a third, and one alone takes a sixth.
        if(!fastingStatus && !peerStatus && !stsStatus && !accidentStatus && !liaanStatus && !directStatus ){
            hasDescendantBlock = true;
            if(loopFacts>1){
                hasThird = true;
                return 3;
            }else{
                hasChildren = true;
                awlCount++;
                return 6;
            }
        }else{
            return 5;
        }
    }
    //====================================
    public final int scoreGroup(boolean liaanStatus,boolean fastingStatus, boolean peerStatus, boolean stsStatus, boolean accidentStatus, int loopFacts, boolean directStatus, int childFactsA, int childFactsB, int brotherFacts){
        // Second maternal-sibling pass, run after the mode blocks when the shared-third setting is
        // on. It adds the code 14 case. For a single sibling it sets hasChildren without raising
        // awlCount, since scoreSingle already counted that sixth.
        if(!fastingStatus && !peerStatus && !stsStatus && !accidentStatus && !liaanStatus && !directStatus ){
            if(loopFacts>1){
                if((childFactsA == 1 || childFactsB == 1) && (brotherFacts == 0)){
                    hasDescendantBlock = true;
                    hasThird = true;
                    return 14;
                }else{
                    hasDescendantBlock = true;
                    hasThird = true;
                    return 3;
                }
            }else{
                hasDescendantBlock = true;
                hasChildren = true;
                return 6;
            }
        }else{
            return 5;
        }
    }
    //=====================================
    public final int scoreRun(boolean liaanStatus, boolean fastingStatus, boolean peerStatus, int shareValue, boolean childStatus, int loopFacts, int parentLabel){
        // Full brothers. shareValue is their count, childStatus the grandfather, loopFacts the
        // full-sister count and parentLabel grandfatherResultCode; the first three flags are
        // father, sons and sons' sons. Without a grandfather they are residue: one part each, or
        // two each when sisters are present.
        if(!fastingStatus && !peerStatus ){
            if(liaanStatus)return 5;
            else if(childStatus){
                if(mode==3){
                    if(loopFacts==0)denominator+=shareValue;
                    else denominator+=2*shareValue;
                    if(parentLabel==13){
                        // Example for this step, with 1 full brother, 1 paternal brother and 1
                        // paternal sister: the brother adds 1, the paternal brother 2 * 1 and the
                        // paternal sister 1 + 1, so this call adds 5 to denominator.
                        if(!hasFullSisters&(hasPaternalBrothers||hasPaternalSisters)) {
                            int chroniclerFactor = 2;
                            if(!hasPaternalSisters)chroniclerFactor=1;
                            if(hasPaternalBrothers){
                                denominator += chroniclerFactor*paternalBrothersCount;
                                hasResidual = true;
                            }
                            if(hasPaternalSisters){
                                denominator += paternalSistersCount + shareValue;
                                hasResidual = true;
                            }
                            return 13;
                        }
                    }
                    if(parentLabel==13)return 13;
                    else {
                        hasGrandfather2 = true;
                        return 1;
                    }
                }else if(mode==2 || mode==4){
                    return 136;
                }else {return 5;}
            }else{
                if(loopFacts==0){
                    hasGrandfather2 = true;
                    denominator+=shareValue;
                    return 1;
                }else{
                    denominator+=2*shareValue;
                    hasGrandfather2 = true;
                    return 1;
                }
            }
        }else{
            return 5;
        }
    }
    //=====================================
    public final int scoreChain(boolean liaanStatus, boolean fastingStatus, boolean peerStatus, boolean directStatus,boolean stsStatus, boolean accidentStatus, boolean deliveryStatus, boolean lateBirthStatus, int shareValue, int loopFacts, int parentLabel){
        // Paternal brothers, with directStatus = full sisters, stsStatus = grandfather,
        // accidentStatus = full brothers, deliveryStatus and lateBirthStatus = daughters and sons'
        // daughters, shareValue = their count, and loopFacts = paternal sisters. Full brothers
        // exclude them, and so does a full sister when female descendants are present.
        if(!fastingStatus && !peerStatus ){
            if(liaanStatus)return 5;
            else if(stsStatus){
                if(mode==3){
                    if(!directStatus && !accidentStatus){
                        if(loopFacts==0)denominator+=shareValue;
                        else denominator+=2*shareValue;
                        if(parentLabel==13){
                            return 13;
                        }
                        else { hasGrandfather2 = true;
                            return 1;}
                    }else{return 5;}
                }else if(mode==2 || mode==4){
                    if(!accidentStatus){
                        if(deliveryStatus || lateBirthStatus){
                            if(!directStatus){
                                hasGrandfather2 = true;
                                if(loopFacts==0)denominator+=shareValue;
                                else denominator+=2*shareValue;
                                return 1;
                            }else{return 5;}
                        }else{
                            hasGrandfather2 = true;
                            if(loopFacts==0)denominator+=shareValue;
                            else denominator+=2*shareValue;
                            return 1;
                        }
                    }else{return 5;}
                }else {return 5;}
            }
            else{
                if(!accidentStatus){
                    if(deliveryStatus || lateBirthStatus){
                        if(!directStatus){
                            hasGrandfather2 = true;
                            if(loopFacts==0)denominator+=shareValue;
                            else denominator+=2*shareValue;
                            return 1;
                        }else{return 5;}
                    }else{
                        hasGrandfather2 = true;
                        if(loopFacts==0)denominator+=shareValue;
                        else denominator+=2*shareValue;
                        return 1;
                    }
                }else{return 5;}
            }
        }else{
            return 5;
        }
    }

    //=====================================
    public final int scoreTile(int shareValue, boolean warithStatus){
        // Daughters: shareValue is their count and warithStatus is hasSons.
        if(warithStatus){
            hasGrandfather2 = true;
            denominator+=shareValue;
            return 1;
        }else{
            if(shareValue==1){
                hasAdjustedShares = true;
                doubled = true;
                counter++;
                return 2;
            }else{
                hasDescendantBlock = true;
                // hasTwoThirds subtracts 16 from the remainder in later scoreMelds calls in mode 3,
                // so the order of calls changes their results.
                hasTwoThirds = true;
                return 9;
            }
        }
    }
}
