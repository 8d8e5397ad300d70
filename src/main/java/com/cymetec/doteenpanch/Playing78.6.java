package com.cymetec.doteenpanch;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Collections;

@SuppressWarnings("deprecation")
public class Playing78 extends Activity implements View.OnClickListener {

	ImageView imgScoreBoard;

	ImageView bottomUserProgressRing;
	ImageView leftUserProgressRing;

	ImageView btm_user_crd;

	ImageView[] topDispCards;
	ImageView[] bottomCards;

	int MySeatIndex,LeftSeatIndex;

	char hukam;

	// Tint Variables 
	int blackTint;
	int defaultTint;

	Game game;

	LinearLayout.LayoutParams lpp;

	MusicManager musicManager;

	// Options Variables
	String[] sample = new String[5];

	String Selected_card_onClick="";

	int card_selctn_onclick=0,old_arrayOFimg=0,old_arrayOFID=0;

	private long lastClickTime;

	//Animations
	Animation ProfileRing;


final int screenWidth,screenHeight;


/**
 * Only i==1 acts. A random card of the bottom hand goes to the top hand, and the top hand's lowest
 * card outside the hukam suit comes back.
 */
private void getCardFromBottomUser(int i) {
	int index=(int) (Math.random()*game.user_array.size());

	if(i==1){
	final String finalBtmCard=game.user_array.get(index);
	final String finalLftCard=game.getLowestCardOtherThanHukam(game.top_user_array, String.valueOf(hukam));

	for(int m=0;m<game.user_array.size();m++){
	
		if(game.user_array.get(m).equals(finalBtmCard)){
			ScaleAnimation ScaleAnimtn = new ScaleAnimation(
	                1.0f, 0.5f,
	                1.0f, 0.5f,
	                Animation.RELATIVE_TO_SELF,0.5f,
	                Animation.RELATIVE_TO_SELF,0.5f);
			ScaleAnimtn.setDuration(1000);
			ScaleAnimtn.setFillAfter(false);

			
			AnimationSet AnimTransformationSet = new AnimationSet(true);
			AnimTransformationSet.addAnimation(ScaleAnimtn);

			// The offsets are scaled from a 1280x720 reference. On a 1920-wide screen, 35/1280 of
			// the width is 52 px.
			float x=getX(topDispCards[5])-(getX(bottomCards[m])+screenWidth*35/1280);
			float y=getY(topDispCards[5])-(getY(bottomCards[m])+screenHeight*40/720);


			TranslateAnimation transformation = new TranslateAnimation(0,x,0,y);
			transformation.setDuration(1000);		
			AnimTransformationSet.addAnimation(transformation);	
			AnimTransformationSet.setFillAfter(false);
			bottomCards[m].startAnimation(AnimTransformationSet);

			final int finalIndex=m;
			AnimTransformationSet.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation animation) {

				}

				public void onAnimationRepeat(Animation animation) {

				}

				public void onAnimationEnd(Animation animation) {


					// The bottom hand is updated when the first flight ends. The return flight
					// starts only then, so the two never overlap.
					bottomCards[finalIndex].setVisibility(View.GONE);


					
					////////// TOP USER Replacement Of card
					
					game.user_array.set(finalIndex, finalLftCard);
					ScaleAnimation ScaleAnimtn = new ScaleAnimation(
				            1.0f, 2.3f,
				            1.0f, 2.3f,
				            Animation.RELATIVE_TO_SELF,0.5f,
				            Animation.RELATIVE_TO_SELF,0.5f);
					ScaleAnimtn.setDuration(1000);
					ScaleAnimtn.setFillAfter(false);

					
					AnimationSet AnimTransformationSet = new AnimationSet(true);
					AnimTransformationSet.addAnimation(ScaleAnimtn);

					int rightUserIndex=0;
					for(rightUserIndex=0;rightUserIndex<game.top_user_array.size();rightUserIndex++){
						if(game.top_user_array.get(rightUserIndex).equals(finalLftCard)){
							break;
						}
					}
				
					float x=getX(bottomCards[5])-(getX(topDispCards[rightUserIndex])+screenWidth*20/1280);
					float y=getY(bottomCards[5])-(getY(topDispCards[rightUserIndex])-screenHeight*45/720);


					TranslateAnimation transformation = new TranslateAnimation(0,x,0,y);
					transformation.setDuration(1000);		
					AnimTransformationSet.addAnimation(transformation);	
					AnimTransformationSet.setFillAfter(false);
					topDispCards[rightUserIndex].startAnimation(AnimTransformationSet);

					// Code here for after animation
					final int  finalRightUserIndex=rightUserIndex;
					AnimTransformationSet.setAnimationListener(new Animation.AnimationListener() {

						public void onAnimationStart(Animation animation) {

						}

						public void onAnimationRepeat(Animation animation) {

						}

						public void onAnimationEnd(Animation animation) {


							// The top hand is updated only after the second flight, and the redraw
							// and the next step follow that.
							topDispCards[finalRightUserIndex].setVisibility(View.GONE);
							game.top_user_array.set(finalRightUserIndex, finalBtmCard);

							extrafunction();
							CheckHathTakeFrom();
						}
					});
					
					
				}
			});			

		}

	}
	}


}


private void Staring_game_userTurn() {
	// first user turn
	imgScoreBoard.setEnabled(true);
	imgScoreBoard.setColorFilter(defaultTint);
	// Seat 0 opening lights ring 1. Seat 1 opening lights ring 2, locks this hand and fetches the
	// starting card.
	if(game.firstSeatIndex==0){
		ShowProfileRingProgress(1);

	}else if(game.firstSeatIndex==1){
		ShowProfileRingProgress(2);
		Disable_cards();
		getGameStartingCard();
	}
}


/**
 * Re-sorts the hand and reassigns every image by position, because sorting moves cards to new
 * slots.
 */
private void extrafunction() {
	////////// BOTTOM USER Replacement for cards
	game.user_array=SortMyCards(game.user_array);

	for(int i=0;i<game.user_array.size();i++){
		for(int j=0;j<game.CardStringTwo.length;j++){
			// "15" and "16" are matched anywhere in the string and get their own drawables before
			// the hukam check.
			if(game.user_array.get(i).contains(game.CardStringTwo[j])){
				sample=game.user_array.get(i).split("-");
				if((game.user_array.get(i).contains("15"))){

					System.out.println("rrrrrrrrrrrrrjdgngjdrrrrrr"+i +"..hukam selected.."+j+"...."+sample[0]+"................"+game.user_array.get(i));
					bottomCards[i].setImageResource(R.drawable.card_hukum_l_15);
				}else if((game.user_array.get(i).contains("16"))){
					System.out.println("rrrrrrrrrrrrrjdgngjdrrrrrr"+i +"..hukam selected..."+j+"...."+sample[0]+"................"+game.user_array.get(i));
					bottomCards[i].setImageResource(R.drawable.card_hukum_k_16);
				}else if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){

					System.out.println("rrrrrrrrrrrrrrrrrrr"+i +"..hukam selected..."+j+"...."+sample[0]+"................"+game.user_array.get(i));
					bottomCards[i].setImageResource(game.cards_hukam[j]);

				}else{
					System.out.println("rand11111111111111om"+i +"..."+j+"...."+game.cards1[j]+"................"+game.user_array.get(i));
					bottomCards[i].setImageResource(game.cards1[j]);
				}

			}
		}
	}

	//////// TOP USER cards
	for(int i=0;i<game.top_user_array.size();i++){
		for(int j=0;j<game.CardStringTwo.length;j++){
			if(game.top_user_array.get(i).contains(game.CardStringTwo[j])){
				sample=game.top_user_array.get(i).split("-");

				if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){

					System.out.println("rrrrrrrrrrrrrrrrrrr"+i +"..hukam selected..."+j+"...."+sample[0]+"................"+game.user_array.get(i));

				}else{
					System.out.println("rand11111111111111om"+i +"..."+j+"...."+game.cards1[j]+"................"+game.user_array.get(i));
				}

			}
		}
	}
	System.out.println("rand11111111111111om"+  game.user_array);
	System.out.println("rand11111111111111om"+  game.top_user_array);
	System.out.println("rand11111111111111om"+  game.right_user_array);

	//// Make All Cards VISIBLE
	for(int l=0;l<game.user_array.size();l++){
		System.out.println("visisiivbiblitytytyr .... "+l);
		bottomCards[l].setVisibility(View.VISIBLE);
		topDispCards[l].setVisibility(View.VISIBLE);
	}
}



/**
 * Clears both rings first so only one pulses at a time. An index of 0 leaves both hidden.
 */
private void ShowProfileRingProgress(int index) {
	System.out.println("indexxxx ... "+index);
	if(bottomUserProgressRing.getAnimation()!=null){
		bottomUserProgressRing.clearAnimation();
	}
	if(leftUserProgressRing.getAnimation()!=null){
		leftUserProgressRing.clearAnimation();
	}


	bottomUserProgressRing.setVisibility(View.INVISIBLE);
	leftUserProgressRing.setVisibility(View.INVISIBLE);	

	if(index==MySeatIndex){
		Enable_cards(0);

		bottomUserProgressRing.setVisibility(View.VISIBLE);
		bottomUserProgressRing.startAnimation(ProfileRing);

		// Vibration only signals this seat's own turn.
		if(PreferenceManager.GetVibrate()){
			vibrate(500);
		}
	}else if(index==LeftSeatIndex){
		Disable_cards();
		leftUserProgressRing.setVisibility(View.VISIBLE);
		leftUserProgressRing.startAnimation(ProfileRing);
	}
	
	if(index==0){
		bottomUserProgressRing.setVisibility(View.INVISIBLE);
		leftUserProgressRing.setVisibility(View.INVISIBLE);	
	}
}


private void vibrate(int duration)
{
	Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	vibs.vibrate(duration);
}

private void Enable_cards(int i) {
	
	for(int j=0;j<game.user_array.size();j++){
		if(i==0){
			bottomCards[j].setEnabled(true);	
			bottomCards[j].setColorFilter(defaultTint);
		}						
	}
	
}

private void Disable_cards() {
	
	for(int j=0;j<game.user_array.size();j++){
			bottomCards[j].setEnabled(false);	
			bottomCards[j].setColorFilter(blackTint);
	}
	
}


/**
 * Only cards containing s stay enabled, which means following suit. If none match, every card is
 * enabled and untinted.
 */
private void Disable_cards(int i,String s) {
	
	for(int j=0;j<game.user_array.size();j++){
		if(i==0){
			bottomCards[j].setEnabled(true);	
		}						
	}

	int cnt=0;
	
for(int j=0;j<game.user_array.size();j++){
	
	if(i==0){
		if(!game.user_array.get(j).contains(String.valueOf(s))){
			bottomCards[j].setEnabled(false);	
			bottomCards[j].setColorFilter(blackTint);
		}else{
			cnt++;
		}						
	}	
}

	if(cnt==0){
		Enable_cards(i);
	}
}

/**
 * Returns a new list grouped by suit in the order S, F, L, K, each group sorted from high to low.
 * Any card whose string starts with another letter is left out, so an "N-50-0" thrown slot never
 * comes back.
 */
private ArrayList<String> SortMyCards(ArrayList<String> user_array1) {

	// Any card containing "15" or "16" is renamed into the hukam suit first, so it is sorted with
	// the hukam group. This also overwrites CardStringTwo[9] and CardStringTwo[1].
	for(int m=0;m<user_array1.size();m++){
		//// LAST 15 AND 16 CARD CHANGING
		if(user_array1.get(m).contains("15")){
			game.CardStringTwo[9]=game.hukamColor+"-15-0";						
			user_array1.set(m, game.CardStringTwo[9]);

		}else if(user_array1.get(m).contains("16")){
			game.CardStringTwo[1]=game.hukamColor+"-16-0";
			user_array1.set(m, game.CardStringTwo[1]);
		}

	}

	// The top hand gets the same renaming here but is not sorted, so this call changes both hands.
	for(int m=0;m<game.top_user_array.size();m++){
		//// LAST 15 AND 16 CARD CHANGING
		if(game.top_user_array.get(m).contains("15")){
			game.CardStringTwo[9]=game.hukamColor+"-15-0";						
			game.top_user_array.set(m, game.CardStringTwo[9]);

		}else if(game.top_user_array.get(m).contains("16")){
			game.CardStringTwo[1]=game.hukamColor+"-16-0";
			game.top_user_array.set(m, game.CardStringTwo[1]);
		}

	}

	ArrayList<String> result = new ArrayList<String>();
	ArrayList<Integer> yyy = new ArrayList<Integer>();	
	// If any card fails to parse, the exception ends the sort and the groups already built are
	// returned.
	try{
		Collections.sort(user_array1);

		// Removing the dashes and the suit letter gives one number, so "S-12-3" becomes 123.
		// Sorting that number orders by the middle part first and the last digit second.
		for (int i=0;i<user_array1.size();i++){
			if(user_array1.get(i).startsWith("S")){
				String hh="";
				hh=user_array1.get(i).replace("-", "");
				hh=hh.replace("S", "");

				int xx=Integer.parseInt(hh);

				yyy.add(xx);

			}
		}
		Collections.sort(yyy);
		Collections.reverse(yyy);
		for (int i=0;i<yyy.size();i++){
			String r=String.valueOf(yyy.get(i));

			String d1="";
			String d2="";
			String aa="";

			// The rebuild assumes the last part is a single digit. Three digits split 2+1 (123
			// gives "12-3"), anything else splits 1+1 (91 gives "9-1").
			if(r.length()==3){
				d1=r.substring(0, 2);
				char dd=r.charAt(2);
				d2=String.valueOf(dd);

				aa=aa+""+d1+"-"+d2;

			}else{
				char d3=r.charAt(0);
				char d4=r.charAt(1);

				aa=aa+""+d3+"-"+d4;
			}
			String D="S-";
			aa=D+aa;

			result.add(aa);
		}

		yyy = new ArrayList<Integer>();	
		for (int i=0;i<user_array1.size();i++){
			if(user_array1.get(i).startsWith("F")){
				String hh="";
				hh=user_array1.get(i).replace("-", "");
				hh=hh.replace("F", "");

				int xx=Integer.parseInt(hh);
				yyy.add(xx);

			}
		}

		Collections.sort(yyy);
		Collections.reverse(yyy);
		for (int i=0;i<yyy.size();i++){
			String r=String.valueOf(yyy.get(i));

			String d1="";
			String d2="";
			String aa="";

			if(r.length()==3){
				d1=r.substring(0, 2);
				char dd=r.charAt(2);
				d2=String.valueOf(dd);

				aa=aa+""+d1+"-"+d2;

			}else{
				char d3=r.charAt(0);
				char d4=r.charAt(1);

				aa=aa+""+d3+"-"+d4;
			}
			String D="F-";
			aa=D+aa;

			result.add(aa);
		}

		yyy = new ArrayList<Integer>();	
		for (int i=0;i<user_array1.size();i++){
			if(user_array1.get(i).startsWith("L")){
				String hh="";
				hh=user_array1.get(i).replace("-", "");
				hh=hh.replace("L", "");

				int xx=Integer.parseInt(hh);
				yyy.add(xx);

			}
		}

		Collections.sort(yyy);
		Collections.reverse(yyy);
		for (int i=0;i<yyy.size();i++){
			String r=String.valueOf(yyy.get(i));

			String d1="";
			String d2="";
			String aa="";

			if(r.length()==3){
				d1=r.substring(0, 2);
				char dd=r.charAt(2);
				d2=String.valueOf(dd);

				aa=aa+""+d1+"-"+d2;

			}else{
				char d3=r.charAt(0);
				char d4=r.charAt(1);

				aa=aa+""+d3+"-"+d4;
			}
			String D="L-";
			aa=D+aa;

			result.add(aa);
		}

		yyy = new ArrayList<Integer>();	
		for (int i=0;i<user_array1.size();i++){
			if(user_array1.get(i).startsWith("K")){
				String hh="";
				hh=user_array1.get(i).replace("-", "");
				hh=hh.replace("K", "");

				int xx=Integer.parseInt(hh);
				yyy.add(xx);

			}
		}
		Collections.sort(yyy);
		Collections.reverse(yyy);
		for (int i=0;i<yyy.size();i++){
			String r=String.valueOf(yyy.get(i));

			String d1="";
			String d2="";
			String aa="";

			if(r.length()==3){
				d1=r.substring(0, 2);
				char dd=r.charAt(2);
				d2=String.valueOf(dd);

				aa=aa+""+d1+"-"+d2;

			}else{
				char d3=r.charAt(0);
				char d4=r.charAt(1);

				aa=aa+""+d3+"-"+d4;
			}
			String D="K-";
			aa=D+aa;

			result.add(aa);
		}
	}catch(Exception e){System.out.println("right11     "+e);}

	return result;
}

/**
 * The first tap on a card selects it. A second tap on the same card throws it, and a tap on a
 * different card moves the selection there.
 */
private void On_Click_Card_EventFunction(View v) {
	for(int i=0;i<bottomCards.length;i++){
		if(v== bottomCards[i]){

			setCard_upORdown();
			setCard_upORdown(i);

			for(int j=0;j<game.CardStringTwo.length;j++){
				// j is the position in CardStringTwo whose string this card contains. It picks the
				// image from cards_hukam or cards1.
				if(game.user_array.get(i).contains(game.CardStringTwo[j])){

					if(card_selctn_onclick==0){

						card_selctn_onclick++;
						Selected_card_onClick=game.user_array.get(i);
						On_1stTime_CardSelection(Selected_card_onClick,i,j);
					}else{

						if(Selected_card_onClick.equals(game.user_array.get(i))){

							long elapsedRealtime = SystemClock.elapsedRealtime();
							// A second throw within 1000 ms of the last one is ignored, so a
							// double tap cannot throw twice.
							if(elapsedRealtime - lastClickTime < 1000){
								return;
							}
							lastClickTime = SystemClock.elapsedRealtime();

							////// THROW CARD          OPERATION START
							Disable_cards();
							musicManager.throwCard();
							
							bottomCards[i].setColorFilter(defaultTint);
							sample=game.user_array.get(i).split("-");
							if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){
								bottomCards[i].setImageResource(game.cards_hukam[j]);
							}else{
								bottomCards[i].setImageResource(game.cards1[j]);
							}

							/////Animation Applied Here

							System.out.println("counter of screennnnsnsns ... "+1);
							Animation_trafr_Card(i);
							System.out.println("counter of screennnnsnsns ... "+2);
							final int finalI=i;
							final int finalJ=j;
							// The 400 ms delay matches the length of Animation_trafr_Card. The
							// card lands on btm_user_crd just as the flight ends.
							new Handler().postDelayed(new Runnable() {
								public void run() {
									System.out.println("counter of screennnnsnsns ... "+3);
									System.out.println(".................."+game.user_array.get(finalI)+"........"+game.CardStringTwo[finalJ]+"........"+finalI+"....length "+finalJ);
									sample=game.user_array.get(finalI).split("-");
									if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){
										btm_user_crd.setImageResource(game.cards_hukam[finalJ]);
									}else{
										btm_user_crd.setImageResource(game.cards1[finalJ]);
									}
									System.out.println("counter of screennnnsnsns ... "+4);

									// uttarCards slot 0 holds this seat's card for the trick, and
									// slot 1 holds the other seat's card. "N" in a slot means no
									// card yet.
									game.throwed_Cards.add(game.CardStringTwo[finalJ]);
									game.uttarCards.set(0, game.user_array.get(finalI));

									// Slot 0 is only hidden so it keeps its space. Other slots are
									// removed, and the overlapped row closes up.
									if(finalI==0){
										bottomCards[finalI].setVisibility(View.INVISIBLE);
									}else{
										bottomCards[finalI].setVisibility(View.GONE);
									}

									// "N-50-0" marks the slot as played. It keeps its index so
									// bottomCards and user_array stay aligned.
									try{game.user_array.set(finalI, "N-50-0"); }
									catch(Exception e){
										System.out.println("NULL POINTER EXCEPTION   rrrr.............."+e);}
									System.out.println("rrrrrrrrrrrrrrrrrrr"+game.user_array+"........"+finalI+"....length "+bottomCards.length);

									try{




									System.out.println("counter of screennnnsnsns ... "+5);
									// If the other seat has not played, the turn passes to seat 2
									// and its card is fetched after 1 s. If both have played, the
									// round is resolved after 500 ms with the rings hidden.
									if(game.uttarCards.get(1)=="N"){
										ShowProfileRingProgress(2);

										new Handler().postDelayed(new Runnable() {
											public void run() {
												get1stCard();
											}
										}, 1000);


									}else{

			

										if(game.uttarCards.get(1)!="N" && game.uttarCards.get(0)!="N"){

											new Handler().postDelayed(new Runnable() {
												public void run() {
													System.out.println("counter of screennnnsnsns ... "+6+"222 ");
													ShowProfileRingProgress(0);
													SendWinnerOfRound();
												}
											}, 500);

										}
									}

										
									System.out.println("counter of screennnnsnsns ... "+6);





								}catch(Exception e){System.out.println("animationa errrororor "+e);}
							// Runs after the throw, so the next tap starts a fresh selection.
							card_selctn_onclick=0;
								}
							}, 400);

						}else{

							On_Another_CardSelection(Selected_card_onClick,old_arrayOFimg,old_arrayOFID);
							card_selctn_onclick=1;
							Selected_card_onClick=game.user_array.get(i);

							On_1stTime_CardSelection(Selected_card_onClick,i,j);
						}
					}
				}
			}}
	}
}




private void Animation_trafr_Card(int cardIndex) {
	// Animation Setup

	ScaleAnimation ScaleAnimtn = new ScaleAnimation(
			1.0f, 0.8f,
			1.0f, 0.8f,
			Animation.RELATIVE_TO_SELF,0.5f,
			Animation.RELATIVE_TO_SELF,0.5f);
	ScaleAnimtn.setDuration(400);
	ScaleAnimtn.setFillAfter(false);
	
	
	RotateAnimation rtt=new RotateAnimation(0,180,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	rtt.setStartOffset(50);
	rtt.setDuration(400);
	

	
	AnimationSet AnimTransformationSet = new AnimationSet(true);

	AnimTransformationSet.addAnimation(ScaleAnimtn);

	float x=getX(btm_user_crd)-(getX(bottomCards[cardIndex])+screenWidth*10/1280);
	float y=getY(btm_user_crd)-(getY(bottomCards[cardIndex])+screenHeight*25/720);


	TranslateAnimation transformation = new TranslateAnimation(0,x,0,y);
	transformation.setDuration(400);		
	AnimTransformationSet.addAnimation(transformation);	
	AnimTransformationSet.setFillAfter(false);
	bottomCards[cardIndex].startAnimation(AnimTransformationSet);

}

/**
 * These are screen coordinates, so the translation deltas are only valid once the views have been
 * laid out.
 */
private int getX(ImageView image){
	int[] location = new int[2];
	image.getLocationOnScreen(location);
	return location[0] ;
}
private int getY(ImageView image){
	int[] location = new int[2];
	image.getLocationOnScreen(location);
	return location[1] ;
}


/**
 * Card width is 132/1280 of the screen width and keeps a 132:182 ratio. A 1920-wide screen gives
 * 198x273 px.
 */
private void setCard_upORdown() {
	int cls=(132*screenWidth)/1280;

	int clH=(cls*182)/132;

	// This resets all 15 slots, so bottomCards must hold at least 15 views.
	for(int i=0;i<15;i++){

		if(i==0){
			lpp=new LinearLayout.LayoutParams(cls,clH);
		}else{
			lpp=new LinearLayout.LayoutParams(cls,clH);

			// A negative margin of half a card width overlaps each card on the previous one. The
			// first card has no margin.
			lpp.leftMargin=-(cls/2);
		}
		lpp.gravity = Gravity.BOTTOM;
		bottomCards[i].setLayoutParams(lpp);
	}

}

private void setCard_upORdown(int i) {
	int cls=(132*screenWidth)/1280;

	int clH=(cls*182)/132;
	if(i==0){
		lpp=new LinearLayout.LayoutParams(cls,clH);
	}else{
		lpp=new LinearLayout.LayoutParams(cls,clH);

		lpp.leftMargin=-(cls/2);
	}
	bottomCards[i].setLayoutParams(lpp);
}

}
