package com.cymetec.doteenpanch;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import utils.Logger;

/**
 * Game table screen for three seats: bottom is this user and left and right are opponents drawn
 * from the database. Sizes are scaled from a 1280x720 reference to screenWidth and screenHeight.
 */
public class Playing extends Activity implements View.OnClickListener {
	MusicManager musicManager;
	AppFonts fonts ;
	ImageView img_setting;
	AppData myData;
	int round_no =0 ;
	SQLiteManager sqLiteManager;
	ArrayList<HashMap<String, String>> playingUsers;
	int start,end;
	HashMap<String, String> AllUserData ;
	TextView uNameBottom , uNameLeft , uNameRight ;
	TextView txtscoreBG_bottom, txtscoreBG_left, txtscoreBG_right;
	int defaultTint;
	Game game;
	ImageView btm_user_crd;
	int bootValue;
	TextView img_chips;
	int MySeatIndex,LeftSeatIndex,RightSeatIndex;
	Animation ProfileRing;
	ImageView bottomUserProgressRing,leftUserProgressRing,rightUserProgressRing;
	char hukam;
	String[] sample;
	String Selected_card_onClick;
	int card_selctn_onclick;
	int old_arrayOFimg;
	int old_arrayOFID;
	int[] hath ;
	int[] done_hath ;
	ImageView[] bottomCards ;
	ImageView[] leftRound ;
	ImageView[] bottomRound ;
	ImageView[] rightRound ;
	FrameLayout MainScreenOfHukam;
	CircularImageView user_rightPro;
	CircularImageView user_leftPro;
	CircularImageView user_bottomPro;
	private long lastClickTime;
	final int screenWidth;
	final int screenHeight;

	//////////////////////////////////////////////////////////////////////////////////////
	//													ERROR EVENT
	//////////////////////////////////////////////////////////////////////////////////////
	private void ErrorEvent(boolean set_chip,String msgs,String titl) {
		// Modal alert that cannot be cancelled. Either button sets myData.bootValue to 0 and
		// closes this screen. "Buy Chips" is shown only when set_chip is true.
		final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_);
        dialog.setCancelable(false);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.windowAnimations = R.style.PauseDialogAnimation;
		FrameLayout mainf = (FrameLayout)dialog.findViewById(R.id.main_frame);
		LinearLayout mainl = (LinearLayout)dialog.findViewById(R.id.main_linear);
		TextView title = (TextView)dialog.findViewById(R.id.title);
		ImageView line = (ImageView)dialog.findViewById(R.id.line);
		TextView message = (TextView)dialog.findViewById(R.id.message);
		Button btn1 = (Button)dialog.findViewById(R.id.button1);
		Button btn2 = (Button)dialog.findViewById(R.id.button2);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		title.setTypeface(fonts.PSRegular);
		message.setTypeface(fonts.PSRegular);
		btn1.setTypeface(fonts.PSRegular);
		btn2.setTypeface(fonts.PSRegular);
		title.setText(""+titl);
		message.setText(""+msgs);
		btn1.setText("Ok");
		btn2.setText("Buy Chips");
		// Same as the full screen size, since screenWidth*1280/1280 is screenWidth.
		mainf.setLayoutParams(new FrameLayout.LayoutParams(screenWidth*1280/1280, screenHeight*720/720, Gravity.CENTER));
		mainl.setLayoutParams(new FrameLayout.LayoutParams(screenWidth*650/1280, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		// The divider is 160/1280 of the screen width long and 6/160 of that thick. At 1280 wide
		// this gives 160 by 6.
		int lheight    = (screenWidth*160/1280);
		int lwidth     = (lheight*6)/160;
		LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(lheight, lwidth);
		lparam.bottomMargin = 15;
		lparam.topMargin    = 15;
		line.setLayoutParams(lparam);
		LinearLayout.LayoutParams mparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mparam.topMargin     = mparam.bottomMargin = (screenHeight*15/720);
		message.setLayoutParams(mparam);
		// Buttons keep a 177:77 ratio. At 1280 wide they are 177x77, the top margin is 77/5 = 15
		// and the second button's left margin is 17.
		int button_sizeD 		= screenWidth*177/1280;
		int button_sizeH 		= (button_sizeD*77)/177;
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(button_sizeD, button_sizeH);
		int margin 		= param.topMargin = (button_sizeH/5);
		btn1.setLayoutParams(param);
		LinearLayout.LayoutParams parambt = new LinearLayout.LayoutParams(button_sizeD, button_sizeH);
		parambt.topMargin  = margin;
		parambt.leftMargin = button_sizeD/10;
		btn2.setLayoutParams(parambt);
		if(set_chip){
			btn2.setVisibility(View.VISIBLE);
		}else{
			btn2.setVisibility(View.GONE);
		}
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				myData.bootValue =0 ;
				dialog.dismiss();
				finish();
			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				myData.bootValue =0 ;
				// finish() only marks this activity to close. The lines below still run, so the
				// store opens on top.
				finish();
				dialog.dismiss();
				Intent in = new Intent(getApplicationContext(), Store.class);
				startActivity(in);
				overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
			}
		});
		dialog.show();
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	//													GET RANGE
	//////////////////////////////////////////////////////////////////////////////////////
	private void getRange() {				
		// Seat order is random because the list is shuffled after loading.
		playingUsers= sqLiteManager.getPlayersList(start, end);			
		Collections.shuffle(playingUsers);
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	//													GET TABLE INFO
	//////////////////////////////////////////////////////////////////////////////////////
	private void getTableInfo() {			
		playingUsers= sqLiteManager.getPlayersList(start, end);			
		Collections.shuffle(playingUsers);
		Logger.Print("errororororor .. 1 "+playingUsers+"......"+playingUsers.size());

		// Two opponents are needed. With fewer, the upper bound grows by 5000 and the list is
		// loaded again, but the seats are not filled on this call.
		if(playingUsers.size()<2){
			end += 5000;
			getRange();
			Logger.Print("errororororor .. 1");
		}else{
			Logger.Print("errororororor .. 2");
			uNameBottom.setText(""+PreferenceManager.GetShortName(PreferenceManager.GetUserName()));			
			AllUserData.put("bottom_user_name", PreferenceManager.GetUserName());
			AllUserData.put("bottom_user_id", PreferenceManager.GetId());
			
			if(PreferenceManager.GetUserPicture().equals("")){
				user_bottomPro.setImageResource(R.drawable.robo);
			}else if(PreferenceManager.GetUserPicture().equals("")){
				user_bottomPro.setImageResource(R.drawable.robo);
			}else{					
				try {
					// A missing file or any exception shows the robo image. An OutOfMemoryError
					// while decoding leaves the view as it was.
					if (new File(PreferenceManager.GetUserPicture()).exists()) {
						try {
							Drawable drawable = Drawable.createFromPath(PreferenceManager.GetUserPicture());
							user_bottomPro.setImageDrawable(drawable);							
						} catch (OutOfMemoryError e) {
						}								
					}else{
						user_bottomPro.setImageResource(R.drawable.robo);
					}
				} catch (Exception e) {
					user_bottomPro.setImageResource(R.drawable.robo);
				}
			}
			
			// After the shuffle, entry 0 takes the left seat and entry 1 the right seat.
			uNameLeft.setText(""+PreferenceManager.GetShortName(playingUsers.get(0).get(myData.NAME)));			
			AllUserData.put("left_user_name", playingUsers.get(0).get(myData.NAME));
			AllUserData.put("left_user_id", playingUsers.get(0).get(myData.ID));
			// IMAGE is stored 1-based, so "1" picks leaderImage[0]. A non-numeric value throws
			// NumberFormatException.
			int left = Integer.valueOf(playingUsers.get(0).get(myData.IMAGE))-1;
			user_leftPro.setImageResource(myData.leaderImage[left]);
			myData.LeftImageIndex = left;
			
			uNameRight.setText(""+PreferenceManager.GetShortName(playingUsers.get(1).get(myData.NAME)));		
			AllUserData.put("right_user_name", playingUsers.get(1).get(myData.NAME));
			AllUserData.put("right_user_id", playingUsers.get(1).get(myData.ID));
			int right = Integer.valueOf(playingUsers.get(1).get(myData.IMAGE))-1;
			user_rightPro.setImageResource(myData.leaderImage[right]);
			myData.RightImageIndex = right;
			
	}
		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	// 												SHOW PROFILE SELECTION PROGRESS
	//////////////////////////////////////////////////////////////////////////////////////
	private void ShowProfileRingProgress(int index){
		
		Logger.Print("indexxxx ... "+index);
		
		// 																							CLEAR ANIMATOR 
		if(bottomUserProgressRing.getAnimation() != null){
			bottomUserProgressRing.clearAnimation();
		}
		if(leftUserProgressRing.getAnimation() != null){
			leftUserProgressRing.clearAnimation();
		}			
		if(rightUserProgressRing.getAnimation() != null){
			rightUserProgressRing.clearAnimation();
		}
		
		// 																							SET INVISIBLE 
		bottomUserProgressRing.setVisibility(View.INVISIBLE);
		leftUserProgressRing.setVisibility(View.INVISIBLE);
		rightUserProgressRing.setVisibility(View.INVISIBLE);
		
		if(index==MySeatIndex){
			
			// Only the bottom user's turn enables the cards and vibrates for 500 ms. The other
			// seats disable them.
			Enable_cards(0);
			
			bottomUserProgressRing.setVisibility(View.VISIBLE);
			bottomUserProgressRing.startAnimation(ProfileRing);
			if(PreferenceManager.GetVibrate()) { vibrate(500); }
		}else if(index==LeftSeatIndex){
						
			Disable_cards();
			
			leftUserProgressRing.setVisibility(View.VISIBLE);
			leftUserProgressRing.startAnimation(ProfileRing);
		}else if(index==RightSeatIndex){
			
			Disable_cards();
			
			rightUserProgressRing.setVisibility(View.VISIBLE);
			rightUserProgressRing.startAnimation(ProfileRing);
		}
		// Index 0 always ends with every ring hidden, even if a branch above just showed one.
		// Cards enabled above stay enabled.
		if(index==0){
			bottomUserProgressRing.setVisibility(View.INVISIBLE);
			leftUserProgressRing.setVisibility(View.INVISIBLE);
			rightUserProgressRing.setVisibility(View.INVISIBLE);
		}		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	// 												SET TURN AND HANDS AT PLAY TIME
	//////////////////////////////////////////////////////////////////////////////////////
	private void Turn_ATPlayTime() {
		int[] sample_x = {0, 1, 2};
		int number = 0 ;
		// The dealing pattern cycles every three rounds. Rounds outside 0 to 8 fall back to
		// pattern 0.
		if (round_no==0 || round_no==3 || round_no==6){		
			number = 0 ;
		}else if(round_no==1|| round_no==4|| round_no==7){
			number = 1 ;
		}else if(round_no==2|| round_no==5|| round_no==8){
			number = 2 ;
		}
		
		// Targets are always 5, 3 and 2, which total the 10 tricks per hand. The seat with 5 is
		// the first seat. The labels show won/target.
		if(sample_x[number]==0){
			
			hath[0] = 5 ;			hath[1] = 3 ;			hath[2] = 2 ;	
			txtscoreBG_bottom.setText(done_hath[0]+"/"+hath[0]);
			txtscoreBG_left.setText(done_hath[1]+"/"+hath[1]);
			txtscoreBG_right.setText(done_hath[2]+"/"+hath[2]);
			
			// 																	Set 1st seat
			game.firstSeatIndex = 0 ;
			
			// All ten markers are hidden first so a smaller target from an earlier round leaves
			// none behind. Each marker array needs at least 10 entries.
			for(int x = 0 ; x< 10 ; x++){
				
				bottomRound[x].setVisibility(View.GONE);
				leftRound[x].setVisibility(View.GONE);
				rightRound[x].setVisibility(View.GONE);
				
				if(x<hath[0]){	
					bottomRound[x].setImageResource(R.drawable.round_yellow);	
					bottomRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[1]){	
					leftRound[x].setImageResource(R.drawable.round_yellow);
					leftRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[2]){	
					rightRound[x].setImageResource(R.drawable.round_yellow);
					rightRound[x].setVisibility(View.VISIBLE);
				}
			}
			
			Logger.Print("random number ...."+sample_x[number]+"...."+hath[0]+"...."+hath[1]+"...."+hath[2]);
			
			setScore();
			// When the bottom user has the 5 target, the hukam screen opens and chips and settings
			// are locked. No game starts here.
			MainScreenOfHukam.setVisibility(View.VISIBLE);
			img_chips.setEnabled(false);
			img_setting.setEnabled(false);
		}
		
		if(sample_x[number]==1){
			hath[1] = 5 ;			hath[2] = 3 ;			hath[0] = 2 ;
			txtscoreBG_bottom.setText(done_hath[0]+"/"+hath[0]);
			txtscoreBG_left.setText(done_hath[1]+"/"+hath[1]);
			txtscoreBG_right.setText(done_hath[2]+"/"+hath[2]);
			
			// 																	Set 1st seat
			game.firstSeatIndex = 1 ;			
			
			for(int x = 0 ; x< 10 ; x++){
				
				bottomRound[x].setVisibility(View.GONE);
				leftRound[x].setVisibility(View.GONE);
				rightRound[x].setVisibility(View.GONE);
				
				if(x<hath[0]){	
					bottomRound[x].setImageResource(R.drawable.round_yellow);					
					bottomRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[1]){	
					leftRound[x].setImageResource(R.drawable.round_yellow);
					leftRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[2]){	
					rightRound[x].setImageResource(R.drawable.round_yellow);
					rightRound[x].setVisibility(View.VISIBLE);
				}
			}	
			Logger.Print("random number ...."+sample_x[number]+"...."+hath[0]+"...."+hath[1]+"...."+hath[2]);
			// When an opponent has the 5 target, hukam is picked from that opponent's cards and
			// play starts at once.
			hukam = BestHukumis(game.left_user_array);
			setScore();
			start_Game();
		}
		
		if(sample_x[number]==2){
			hath[2] = 5 ;			hath[0] = 3 ;			hath[1] = 2 ;
			txtscoreBG_bottom.setText(done_hath[0]+"/"+hath[0]);
			txtscoreBG_left.setText(done_hath[1]+"/"+hath[1]);
			txtscoreBG_right.setText(done_hath[2]+"/"+hath[2]);		
			
			// 																	Set 1st seat
			game.firstSeatIndex = 2 ;
					
			for(int x = 0 ; x< 10 ; x++){
				
				bottomRound[x].setVisibility(View.GONE);
				leftRound[x].setVisibility(View.GONE);
				rightRound[x].setVisibility(View.GONE);
				
				if(x<hath[0]){	
					bottomRound[x].setImageResource(R.drawable.round_yellow);					
					bottomRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[1]){	
					leftRound[x].setImageResource(R.drawable.round_yellow);
					leftRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[2]){	
					rightRound[x].setImageResource(R.drawable.round_yellow);
					rightRound[x].setVisibility(View.VISIBLE);
				}
			}
			
			Logger.Print("random number ...."+sample_x[number]+"...."+hath[0]+"...."+hath[1]+"...."+hath[2]);
			
			hukam = BestHukumis(game.right_user_array);
			setScore();
			start_Game();
		}		
	}
	
	/** GET X OF OBJECT **/
	private int getX(ImageView image){					
		// Screen coordinates are used, so both ends of the card move are measured in the same
		// frame.
		int[] location = new int[2];
		image.getLocationOnScreen(location);
		int x = location[0];
		return x;
	}
	
	/** GET Y OF OBJECT **/
	private int getY(ImageView image){					
		int[] location = new int[2];
		image.getLocationOnScreen(location);
		int y = location[1];
		return y;
	}
	
	/** ANIMATION TRANSFER CARD **/
	private void Animation_trafr_Card(final int index) {
		float fromX = 0.8f;
		float toX = 0.8f;
		
		// Shrinks the card to 80% around its centre while it moves.
		ScaleAnimation animation3 = new ScaleAnimation(1f, fromX, 1f, toX,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation3.setDuration(400);
		animation3.setFillAfter(false);				
			
		RotateAnimation rotation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, 
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);				
		rotation.setStartOffset(50);
		rotation.setDuration(400);		
					
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(animation3);		
			
		float x1 = getX(btm_user_crd);
		// Offsets of 10 px and 25 px at 1280x720 line the card up with the played-card slot.
		// Moving by x1 - x2 carries the card's offset point onto btm_user_crd.
		float x2 = (getX(bottomCards[index]))+(screenWidth*10/1280);
		float moveX = x1-x2;
		
		float y1 = getY(btm_user_crd);
		float y2 = (getY(bottomCards[index]))+(screenHeight*25/720);
		float moveY = y1-y2;								
		TranslateAnimation animation1 = new TranslateAnimation(0, moveX, 0, moveY);
		
		animation1.setDuration(400);				
		set.addAnimation(animation1);	
		// The card snaps back when the set ends. The handler below hides it at the same 400 ms.
		set.setFillAfter(false);		
		
		bottomCards[index].startAnimation(set);		
	}
	
	////////////////////////////////////////////////////////////////////////////////////
	//  													CARD SELECTION
	////////////////////////////////////////////////////////////////////////////////////
	private void On_Click_Card_EventFunction(View v){
		for (int y = 0; y < bottomCards.length; y++) {
				if(v==bottomCards[y]){
				setCard_upORdown();
				setCard_upORdown(y);
					// Finds the index j of this card in CardStringTwo. j picks its image in
					// cards_hukam or cards1.
					for (int j = 0; j < game.CardStringTwo.length; j++) {
						String s = game.user_array.get(y);	
						if(s.contains(game.CardStringTwo[j])){
							// First tap selects a card. A second tap on the same card throws it. A
							// tap on a different card switches the selection.
							if(card_selctn_onclick == 0){
								card_selctn_onclick++;
								Selected_card_onClick = game.user_array.get(y);
								
								On_1stTime_CardSelection(Selected_card_onClick,y,j);
								
							}else if(Selected_card_onClick.equals(game.user_array.get(y))){
								// A throw tap within 1000 ms of the last accepted throw is
								// ignored. The time is only updated when a throw goes ahead.
								if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
							        return;
							    }
								lastClickTime = SystemClock.elapsedRealtime();
								
								Disable_cards();
								
								musicManager.throwCard();
								
								bottomCards[y].setColorFilter(defaultTint);
								sample = game.user_array.get(y).split("-");
								// The part before the first "-" is the suit. Cards of the hukam
								// suit use the cards_hukam images.
								if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){
									bottomCards[y].setImageResource(game.cards_hukam[j]);
								}else{
									bottomCards[y].setImageResource(game.cards1[j]);
								}
								
								Logger.Print("counter of screennnnsnsns ... 1");
								
								Animation_trafr_Card(y);
								
								Logger.Print("counter of screennnnsnsns ... 2");
								
								final int finalI = y ;
								final int finalJ = j ;
								// CARD UTHA KE AAGY KRNY KA HANDLER
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() { 
										
										Logger.Print("counter of screennnnsnsns ... 3");
										
										Logger.Print(".................."+game.user_array.get(finalI)+"........"+game.CardStringTwo[finalJ]+"........"+finalI+"....length "+finalJ);
										
										sample = game.user_array.get(finalI).split("-");
										if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){
											btm_user_crd.setImageResource(game.cards_hukam[finalJ]);
										}else{
											btm_user_crd.setImageResource(game.cards1[finalJ]);
										}										
										
										Logger.Print("counter of screennnnsnsns ... 4");
										
										game.throwed_Cards.add(game.CardStringTwo[finalJ]);
										// Slot 0 of uttarCards holds the bottom user's card for
										// this trick.
										game.uttarCards.set(0, game.user_array.get(finalI));

										// Card 0 turns INVISIBLE and keeps its space. Other cards
										// are removed from the layout.
										if(finalI==0){
											bottomCards[finalI].setVisibility(View.INVISIBLE);
										}else{	bottomCards[finalI].setVisibility(View.GONE);	}
										
										
										try{
											 // The played card is replaced by "N-50-0" rather than
											 // removed, so indexes into user_array still match
											 // bottomCards.
											 game.user_array.set(finalI, "N-50-0");
										}catch(Exception e){
											Logger.Print("NULL POINTER EXCEPTION   rrrr.............."+e);
										}
										
										
										Logger.Print("rrrrrrrrrrrrrrrrrrr"+game.user_array+"........"+finalI+"....length "+bottomCards.length);
										
										try {
											Logger.Print("counter of screennnnsnsns ... 5");
											
											// Other slots still "N" means the bottom user led, so
											// index 2 plays next after 1 s. All three slots filled
											// ends the trick after 500 ms. Only slot 1 empty means
											// index 2 plays second. Any other combination
											// schedules nothing, and exceptions here are dropped.
											if (game.uttarCards.get(1) == "N" && game.uttarCards.get(2) == "N"){
												ShowProfileRingProgress(2);
												new Handler().postDelayed(new Runnable() {
													@Override
													public void run() {
														get1stCard(0);	}
												}, 1000);
													
											} else if (game.uttarCards.get(1) != "N" 
															&& game.uttarCards.get(2) != "N" 
															&& game.uttarCards.get(0) != "N"  ) {
												new Handler().postDelayed(new Runnable() {
													@Override
													public void run() {
														ShowProfileRingProgress(0);
														SendWinnerOfRound();	}
												}, 500);
													
											} else if (game.uttarCards.get(1) == "N" && game.uttarCards.get(2) != "N" ) {
												ShowProfileRingProgress(2);
												new Handler().postDelayed(new Runnable() {
													@Override
													public void run() {
														get2ndCard(0);	}
												}, 1000);
											}
											Logger.Print("counter of screennnnsnsns ... 6");
											
										} catch (Exception e) {
										}
											// Resetting the counter makes the next tap a fresh
											// first selection.
											card_selctn_onclick = 0;
									}
								}, 400 );		// same duration as the card animation
								
							}else{
								On_Another_CardSelection(Selected_card_onClick, old_arrayOFimg, old_arrayOFID);
								// The counter stays 1 because the newly tapped card is now the
								// selected one.
								card_selctn_onclick = 1;
								Selected_card_onClick = game.user_array.get(y);
								
								On_1stTime_CardSelection(Selected_card_onClick,y,j);
							}
						}
					}
			}
		}
	}
}
