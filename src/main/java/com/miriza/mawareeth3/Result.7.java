package com.miriza.mawareeth3;

import android.app.Activity;

public class Result extends Activity{
	public int mode = 0;
	public boolean hasGrandfather2 = false;
	public boolean hasAdjustedShares = false, hasDescendantBlock = false;
	public boolean doubled = false, halfOpen = false;
	public boolean hasFixedShare = false, awlEnabled = false, hasChildren = false;
	public boolean hasMother = false, hasBrothersFlag = false, hasPaternalSister = false;
	public boolean bonusDisabled = false;
	public int bonusPoints = 0;
	public int baseScore = 0, extraScore = 0, husbandCount = 0, childCountX = 0, childCountY = 0, fatherCount = 0, denominator = 0, awlCount = 0, counter =0;
	public boolean hasResidual = false, loopFlag = false;
	//====================================
	public final int scoreMelds(int sonCount, int daughterCount, int wifeCount, int brotherCount, boolean liaanStatus, boolean ameenStatus, boolean ridhaStatus, boolean widoodStatus, boolean destinyStatus, boolean deliveryStatus, boolean lateBirthStatus, boolean awaitBirthStatus, boolean supportStatus){
		if (liaanStatus)return 5;
		else if (!ameenStatus && !ridhaStatus) {
			if ((deliveryStatus || lateBirthStatus || awaitBirthStatus || supportStatus)) {
				if (mode == 3) {
					loopFlag=true;
					// weight is doubled when lateBirthStatus or supportStatus is set
					int baseRatio = (lateBirthStatus||supportStatus?2:1);
					if(!hasAdjustedShares && !hasDescendantBlock){
						// Example with baseRatio 1 and wifeCount 1, sonCount 1, daughterCount 0,
						// brotherCount 0: 24/3 = 8, which is not above 8, so this branch returns
						// 3. The float cast keeps the fraction, since integer division would
						// truncate it.
						if(!((float)(24*baseRatio)/((wifeCount*baseRatio)+(sonCount*baseRatio)+daughterCount+brotherCount+baseRatio) > 8)){
							hasDescendantBlock = true;
							hasMother = true;
							return 3;
						}
					}else{
						// The remainder starts at 24, or 12 when doubled, and each share already
						// taken is subtracted. Example: doubled with hasMother gives 12 - 8 = 4.
						float a=24;
						if(doubled)a=12f;
						if(halfOpen)a-=6;
						if(awlEnabled)a-=16;
						if(hasMother)a-=8;
						if(hasFixedShare)a-=3;
						// Each earlier result that incremented awlCount takes another 4 from the
						// remainder.
						if(hasChildren)a-=4*awlCount;
						// This uses the same weighting as the first-pass check, so the two
						// branches compare like quantities.
						float c=(wifeCount*baseRatio)+(sonCount*baseRatio)+daughterCount+brotherCount+baseRatio;
						// dd is one third of the remainder. The branches below compare it, and the
						// fixed value 4, against the weighted share a*baseRatio/c.
						float dd=a/3;
						// Returning 10 needs dd to be at least 4 and at least the weighted share.
						if(dd>=4 && dd>= (baseRatio*a)/c ){
							hasDescendantBlock = true;
							return 10;
						}else{
							// Returning 6 adds to awlCount, which lowers the remainder computed
							// for every later call on this object.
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
					// denominator accumulates across calls, so a Result instance has to be new or
					// reset for each calculation.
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
		if(!fastingStatus && !peerStatus && !stsStatus && !accidentStatus && !liaanStatus && !directStatus ){
			hasDescendantBlock = true;
			if(loopFacts>1){
				hasMother = true;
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
		if(!fastingStatus && !peerStatus && !stsStatus && !accidentStatus && !liaanStatus && !directStatus ){
			if(loopFacts>1){
				if((childFactsA == 1 || childFactsB == 1) && (brotherFacts == 0)){
					hasDescendantBlock = true;
					hasMother = true;
					return 14;
				}else{
					hasDescendantBlock = true;
					hasMother = true;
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
		if(!fastingStatus && !peerStatus ){
			if(liaanStatus)return 5;
			else if(childStatus){
				if(mode==3){
					// A loopFacts value of 0 adds shareValue once. Any other value, including a
					// negative one, adds it twice.
					if(loopFacts==0)denominator+=shareValue;
					else denominator+=2*shareValue;
					if(parentLabel==13){
						// A single & evaluates both operands without short-circuiting. The outcome
						// is the same here because neither side has side effects.
						if(!bonusDisabled&(hasBrothersFlag||hasPaternalSister)) {
							int chroniclerFactor = 2;
							// The brother weight is 2 when a paternal sister is also present, and
							// 1 otherwise.
							if(!hasPaternalSister)chroniclerFactor=1;
							if(hasBrothersFlag){
								denominator += chroniclerFactor*fatherCount;
								hasResidual = true;
							}
							if(hasPaternalSister){
								denominator += bonusPoints + shareValue;
								hasResidual = true;
							}
							return 13;
						}
					}
					// When parentLabel is 13, the result is 13 whether or not the bonus branch
					// ran. Only the denominator and hasResidual differ.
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
		if(warithStatus){
			hasGrandfather2 = true;
			denominator+=shareValue;
			return 1;
		}else{
			// A shareValue of 1 sets the doubled flag, which makes later scoreMelds calls in mode
			// 3 start from 12 instead of 24.
			if(shareValue==1){
				hasAdjustedShares = true;
				doubled = true;
				counter++;
				return 2;
			}else{
				hasDescendantBlock = true;
				// awlEnabled subtracts 16 from the remainder in later scoreMelds calls in mode 3,
				// so the order of calls changes their results.
				awlEnabled = true;
				return 9;
			}
		}
	}
}
