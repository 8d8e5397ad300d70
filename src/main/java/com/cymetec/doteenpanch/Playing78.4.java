package com.cymetec.doteenpanch;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Two-seat table: the left seat is a stored opponent and the bottom seat is the local user. Sizes
 * and margins are scaled from a 1280x720 reference layout.
 */
public class Playing78 extends Activity implements View.OnClickListener {

	MusicManager musicManager;
	final int screenWidth;
	final int screenHeight;
	AppData myData = AppData.getInstance();

	int bootValue =  0;
	ImageView img_setting;
	LinearLayout BootFrame;
	FrameLayout mainModeFrame, top_frame, leftprofilelinear, bottomprofilelinear;
	LinearLayout leftUserLinear, topDispUserCardLinear, bottomUserLinear;
	FrameLayout ext_frmLft, ext_frmBtm;
	ImageView leftUserProgressRing, bottomUserProgressRing, lft_user_crd;
	CircularImageView user_leftPro, user_bottomPro;
	TextView uNameLeft, uNameBottom;
	TextView txtscoreBG_left, txtscoreBG_bottom;
	TextView txtCardNoLeft;
	private TraslateAnimationManager traslateAnimationManager;
	TextView txt_coin, txtRound;
	ImageView LeftUserBootValue, BottomUserBootValue, img_coin;
	ImageView BackCard, BackCard2;
	TextView MessageText;
	FrameLayout frm_chips;
	int round_playing = 3, round_no = 0;
	TextView img_chips;
	int topCardVal = 15;
	boolean ChipsAniDoneOrNot = false;
	SQLiteManager sqLiteManager;
	C c;
	float cWidth,cHeight;

	 ArrayList<HashMap<String, String>> playingUsers;
	 int start, end;
	 HashMap<String, String> AllUserData;

	private void setScreen(){

		int cardScoreBgWidth = (((screenWidth*485)/1280)*86)/485;

		mainModeFrame.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));


		top_frame = (FrameLayout) findViewById(R.id.top_Frame);
		FrameLayout.LayoutParams TopFrameParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// At screenHeight 1080 this margin is 30 px. The side margins use the 1280-wide reference
		// the same way.
		TopFrameParams.topMargin = (screenHeight*20)/720;
		TopFrameParams.rightMargin = (screenWidth*20)/1280;
		TopFrameParams.leftMargin = (screenWidth*20)/1280;
		top_frame.setLayoutParams(TopFrameParams);


		LinearLayout.LayoutParams settingBtnLayout = (LinearLayout.LayoutParams) img_setting
				.getLayoutParams();
		int settingWidth = (screenWidth * 84) / 1280;
		// Keeps the setting image at a 74:83 ratio. screenWidth 1920 gives 126x141.
		int settingHeight = (settingWidth * 83) / 74;

		settingBtnLayout.width = settingWidth;
		settingBtnLayout.height = settingHeight;

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_chips
				.getLayoutParams();
		int chipbgW = (screenWidth * 263) / 1280;
		int chipbgH = (chipbgW * 85) / 263;

		layoutParams.width = chipbgW;
		layoutParams.height = chipbgH;
		layoutParams.leftMargin = (screenWidth * 20) / 1280;

		LinearLayout.LayoutParams layoutParamsRound = (LinearLayout.LayoutParams) txtRound
				.getLayoutParams();
		int roundTamplateW = (screenWidth * 180) / 1280;
		int roundTamplateH = (roundTamplateW * 85) / 180;

		layoutParamsRound.width = roundTamplateW;
		layoutParamsRound.height = roundTamplateH;
		layoutParamsRound.gravity = Gravity.RIGHT;
		layoutParamsRound.leftMargin = (screenWidth * 550) / 1280;

		txtRound.setVisibility(View.GONE);

		LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) frm_chips.getLayoutParams();
		int chipsW = (screenWidth * 204) / 1280;
		int chipsH = (chipsW * 65) / 204;

		layoutParams3.width = chipsW;
		layoutParams3.height = chipsH;
		layoutParams3.gravity = Gravity.CENTER_VERTICAL;
		layoutParams3.leftMargin = (screenWidth * 10) / 1280;
		layoutParams3.rightMargin = (screenWidth * 10) / 1280;

		FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) img_coin.getLayoutParams();
		int coinW = (screenWidth * 48) / 1280;

		int coinH = (coinW * 48) / 48;

		layoutParams2.width = coinW;
		layoutParams2.height = coinH;
		layoutParams2.gravity = Gravity.CENTER_VERTICAL;
		layoutParams2.leftMargin = (screenWidth * 10) / 1280;

		FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) txt_coin.getLayoutParams();

		layoutParams4.gravity = Gravity.CENTER;

		// top layout ---> left user ------------------------------
		leftprofilelinear = (FrameLayout) findViewById(R.id.left_profile_linear);
		LinearLayout.LayoutParams leftProfileParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f);
		leftProfileParams.gravity = Gravity.CENTER_HORIZONTAL;
		leftprofilelinear.setLayoutParams(leftProfileParams);

		leftUserLinear = (LinearLayout) findViewById(R.id.left_user_linear);
		FrameLayout.LayoutParams leftUserLinearParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		leftUserLinearParams.leftMargin = (screenWidth * 52) / 1280;

		leftUserLinear.setLayoutParams(leftUserLinearParams);

		ext_frmLft = (FrameLayout) findViewById(R.id.left_extra_frm);
		FrameLayout.LayoutParams layoutParamsLeft = (FrameLayout.LayoutParams) ext_frmLft.getLayoutParams();
		int extraFrameW = (screenWidth * 200) / 1280;

		int extraFrameH = (extraFrameW * 200) / 200;

		layoutParamsLeft.width = extraFrameW;
		layoutParamsLeft.height = extraFrameH;
		layoutParamsLeft.gravity = Gravity.CENTER;

		int leftImageSizeRatio = (screenWidth * 160) / 1280;
		int leftRadius = (leftImageSizeRatio * 160) / 160;
		// Compound division on an int narrows the double result by truncation. At screenWidth 1280
		// this gives 160 / 1.1 = 145.45, so 145.
		leftRadius /= 1.1;

		FrameLayout.LayoutParams leftUPImageParams = new FrameLayout.LayoutParams(leftRadius, leftRadius,
				Gravity.CENTER);

		leftUserProgressRing = (ImageView) findViewById(R.id.left_user_progress_ring);

		FrameLayout.LayoutParams leftUserProgressRingParams = (FrameLayout.LayoutParams) leftUserProgressRing
				.getLayoutParams();
		int leftUPW = (screenWidth * 150) / 1280;
		int leftUPH = (leftUPW * 150) / 150;

		leftUserProgressRingParams.width = leftUPW;
		leftUserProgressRingParams.height = leftUPH;
		leftUserProgressRingParams.gravity = Gravity.CENTER;

		leftUserProgressRing.setLayoutParams(leftUPImageParams);

		// layout for image
		FrameLayout.LayoutParams user_leftProP = (FrameLayout.LayoutParams) user_leftPro.getLayoutParams();
		int user_leftProW = (screenWidth * 150) / 1280;

		int user_leftProH = (user_leftProW * 150) / 150;

		user_leftProP.width = user_leftProW;
		user_leftProP.height = user_leftProH;

		user_leftProP.gravity = Gravity.CENTER;

		FrameLayout.LayoutParams txtscoreBG_leftP = (FrameLayout.LayoutParams) txtscoreBG_left
				.getLayoutParams();
		int txtscoreBG_leftPW = (screenWidth * 70) / 1280;

		int txtscoreBG_leftPH = (txtscoreBG_leftPW * 70) / 70;

		txtscoreBG_leftP.width = txtscoreBG_leftPW;
		txtscoreBG_leftP.height = txtscoreBG_leftPH;
		txtscoreBG_leftP.topMargin = (screenHeight * 30) / 720;

		FrameLayout.LayoutParams txtCardNoLeftP = (FrameLayout.LayoutParams) txtCardNoLeft.getLayoutParams();
		int txtCardNoLeftPW = (screenWidth * 30) / 1280;

		int txtCardNoLeftPH = (txtCardNoLeftPW * 30) / 30;

		txtCardNoLeftP.width = txtCardNoLeftPW;
		txtCardNoLeftP.height = txtCardNoLeftPH;
		txtCardNoLeftP.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		txtCardNoLeftP.leftMargin = (screenWidth * 7) / 1280;

		txtCardNoLeft.setText("" + topCardVal);

		topDispUserCardLinear.bringToFront();
		txtCardNoLeft.bringToFront();

		txtCardNoLeft.setVisibility(View.GONE);

		// layout for name text
		LinearLayout.LayoutParams uNameLeftP = (LinearLayout.LayoutParams) uNameLeft.getLayoutParams();
		// The negative margin pulls the name up so it overlaps the bottom of the profile frame. At
		// screenHeight 720 it is -20 px.
		uNameLeftP.topMargin = -(screenHeight * 20) / 720;

		uNameLeftP.gravity = Gravity.CENTER_HORIZONTAL;
		System.out.println("layout top btm left " + txtscoreBG_left.getTop() + "....left "
				+ txtscoreBG_left.getLeft());
		// ------------------------------------------------------------

		// top layout ---> bottom user profile linearlayout

		bottomprofilelinear = (FrameLayout) findViewById(R.id.bottom_profile_linear);
		LinearLayout.LayoutParams bottomProfileParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f);
		bottomProfileParams.gravity = Gravity.CENTER;
		bottomprofilelinear.setLayoutParams(bottomProfileParams);
		bottomprofilelinear.setOnClickListener(this);

		bottomUserLinear = (LinearLayout) findViewById(R.id.bottom_user_linear);
		FrameLayout.LayoutParams bottomUserLinearParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER);
		bottomUserLinearParams.leftMargin = (screenWidth * 60) / 1280;

		bottomUserLinear.setLayoutParams(bottomUserLinearParams);

		ext_frmBtm = (FrameLayout) findViewById(R.id.bottom_extra_frm);
		FrameLayout.LayoutParams layoutParamsBtm = (FrameLayout.LayoutParams) ext_frmBtm.getLayoutParams();
		int btmExtraFrameW = (screenWidth * 200) / 1280;

		int btmExtraFrameH = (btmExtraFrameW * 200) / 200;

		layoutParamsBtm.width = btmExtraFrameW;
		layoutParamsBtm.height = btmExtraFrameH;
		layoutParamsBtm.gravity = Gravity.CENTER;

		int imageSizeRatio = (screenWidth * 160) / 1280;
		int radius = (imageSizeRatio * 160) / 160;
		radius /= 1.1;

		FrameLayout.LayoutParams UPImageParams = new FrameLayout.LayoutParams(radius, radius, Gravity.CENTER);

		bottomUserProgressRing = (ImageView) findViewById(R.id.bottom_user_progress_ring);
		FrameLayout.LayoutParams bottomUserProgressRingParams = (FrameLayout.LayoutParams) bottomUserProgressRing
				.getLayoutParams();
		int bottomUPW = (screenWidth * 150) / 1280;

		int bottomUPH = (bottomUPW * 150) / 150;

		bottomUserProgressRingParams.width = bottomUPW;
		bottomUserProgressRingParams.height = bottomUPH;
		bottomUserProgressRingParams.gravity = Gravity.CENTER;

		bottomUserProgressRing.setLayoutParams(UPImageParams);

		FrameLayout.LayoutParams user_BottomProP = (FrameLayout.LayoutParams) user_bottomPro.getLayoutParams();
		int user_BottomProW = (screenWidth * 150) / 1280;

		int user_BottomProH = (user_BottomProW * 150) / 150;

		user_BottomProP.width = user_BottomProW;
		user_BottomProP.height = user_BottomProH;

		user_BottomProP.gravity = Gravity.CENTER;


		// An empty stored path means no picture was chosen, so the robot drawable is shown. If
		// decoding runs out of memory, the view keeps its previous image.
		if ("".equals(PreferenceManager.GetUserPicture())) {
			user_bottomPro.setImageResource(R.drawable.robo);
		} else {
			try{
				Drawable img = Drawable.createFromPath(PreferenceManager.GetUserPicture());
				user_bottomPro.setImageDrawable(img);
			}catch(OutOfMemoryError e){
				
			}
			
		}

		FrameLayout.LayoutParams txtscoreBG_bottomP = (FrameLayout.LayoutParams) txtscoreBG_bottom
				.getLayoutParams();
		int txtscoreBG_bottomPW = (screenWidth * 70) / 1280;

		int txtscoreBG_bottomPH = (txtscoreBG_bottomPW * 70) / 70;

		txtscoreBG_bottomP.width = txtscoreBG_bottomPW;
		txtscoreBG_bottomP.height = txtscoreBG_bottomPH;
		txtscoreBG_bottomP.topMargin = (screenHeight * 30) / 720;

		LinearLayout.LayoutParams uNameBottomP = (LinearLayout.LayoutParams) uNameBottom.getLayoutParams();
		uNameBottomP.topMargin = -(screenHeight * 20) / 720;
		uNameBottomP.gravity = Gravity.CENTER_HORIZONTAL;
		
		// These run only after the views above have their params, since they fill the same views.
		setText();
		getTableInfo();
	}
	
	private void getRange(){
		playingUsers = sqLiteManager.getPlayersList(start, end);
		Collections.shuffle(playingUsers);
	}
	/**
	 * Loads players in the start..end range and needs at least two rows to seat the left opponent.
	 * With fewer, end grows by 5000 and the list is fetched again, and the seat names and pictures
	 * are not set in that pass.
	 */
	private void getTableInfo(){
		playingUsers = sqLiteManager.getPlayersList(start, end);
		Collections.shuffle(playingUsers);
		System.out.println("errororororor .. 1 " + playingUsers + "......" + playingUsers.size());
		if (playingUsers.size() < 2) {

			end += 5000;
			 getRange();

			 System.out.println("errororororor .. 1");
		} else {
			System.out.println("errororororor .. 2");

			
			uNameBottom.setText("" + PreferenceManager.GetShortName(PreferenceManager.GetUserName()));
			AllUserData.put("bottom_user_name", PreferenceManager.GetUserName());
			AllUserData.put("bottom_user_id", PreferenceManager.GetId());

			if (PreferenceManager.GetUserPicture().equals("")) {
				user_bottomPro.setImageResource(R.drawable.robo);
			} else if (PreferenceManager.GetUserPicture().equals("")) {
				user_bottomPro.setImageResource(R.drawable.robo);
			} else {
				try {
					if (new File(PreferenceManager.GetUserPicture()).exists()) {
						try{
							Drawable img = Drawable.createFromPath(PreferenceManager.GetUserPicture());
							user_bottomPro.setImageDrawable(img);
						}catch(OutOfMemoryError e) {
						}
						
					}else {
						user_bottomPro.setImageResource(R.drawable.robo);
					}
				} catch (Exception e) {
					user_bottomPro.setImageResource(R.drawable.robo);
				}

			}

			// The short form is for display. AllUserData keeps the full name and id and must
			// already exist.
			uNameLeft.setText("" + PreferenceManager.GetShortName(playingUsers.get(0).get(myData.NAME)));
			AllUserData.put("left_user_name", playingUsers.get(0).get(myData.NAME));
			AllUserData.put("left_user_id", playingUsers.get(0).get(myData.ID));

			// The stored image number is 1-based and leaderImage is 0-based. "3" selects index 2.
			// A non-numeric value throws NumberFormatException.
			int leftindex = Integer.valueOf(playingUsers.get(0).get(myData.IMAGE)) - 1;
			user_leftPro.setImageResource(myData.leaderImage[leftindex]);
			myData.LeftImageIndex = leftindex;
		}
	}

	int[] PosX;
	int LeftX, LeftY, LeftXLeft, LeftYLeft, BottomX, BottomY, BottomXBottom,
			BottomYBottom, RightX, RightXRight, RightYRight, crownWidth, crownHeight;

	/**
	 * Card size keeps a 132:182 ratio against a 1280-wide reference. PosX must be allocated before
	 * this call. At screenWidth 1280: card 132x182, PosX[0] is 241, and each later slot adds 73.33
	 * before truncation, so PosX[1] is 314.
	 */
	private void setCards() {
		int cardWidth = (screenWidth * 132) / 1280;

		int cardHeight = (cardWidth * 182) / 132;

		cHeight =  cardHeight;
		cWidth = cardWidth;
		crownWidth = (screenWidth * 59) / 1280;

		crownHeight = (crownWidth * 49) / 59;

		
		LeftXLeft =  (int) (cardWidth/1.5);
		// At screenHeight 720 and cardWidth 132 this is 360 - 175.56, truncated to 184.
		LeftYLeft = (int) ((screenHeight / 2) - (cardWidth*1.33));
		
		BottomXBottom = LeftXLeft;
		BottomYBottom = (int) (screenHeight - (cardWidth*1.33));

		LeftX = (screenWidth / 2) - cardHeight;
		LeftY = (screenHeight / 2) - cardWidth / 2;
		RightX = (screenWidth / 2);
		RightXRight = (int) ((screenWidth - cardHeight) - (cardWidth/1.5));
		RightYRight = LeftYLeft;

		BottomX = (int) ((screenWidth / 2) - (cardWidth/1.5));
		BottomY = (screenHeight / 2) + (cardHeight / 5);

		PosX[0] = (int)(screenWidth/5.3);

		for (int i = 1; i < PosX.length; i++) {

			PosX[i] = (int) (PosX[0] + i * (cardWidth/1.8));
		}
	}

	

	/**
	 * True when the top activity of the first running task belongs to this app's package. An empty
	 * task list throws on get(0).
	 */
	private boolean GameisOn() {
		boolean condition = false;
		ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(Integer.MAX_VALUE);
		ActivityManager.RunningTaskInfo ar = tasks.get(0);

		if (ar.topActivity.getPackageName().toString()
				.equalsIgnoreCase(this.getPackageName().toString())) {
			condition = true;
		}
		return condition;
	}
	
	boolean isActivityOpen;
	
	ImageView[] CoinAnimation;
	
	int MySeatIndex;
	
	/**
	 * Moves both seat boot chips toward the table centre. At 1280x720 the coin is 48 px, EndPointX
	 * is 616 and EndPointY is 360. TranslateAnimation deltas are relative to each view's own
	 * position.
	 */
	private  void animation_coin_collect(){

		BottomUserBootValue.setVisibility(View.VISIBLE);
		LeftUserBootValue.setVisibility(View.VISIBLE);
		int coinFrameW = (screenWidth * 48) / 1280, coinFrameH  = (coinFrameW * 48 ) / 48;;

		int EndPointX = (int) ((screenWidth/2)-(coinFrameW/2));
		int EndPointY = (int) (((screenHeight- coinFrameH)/2) + coinFrameH) - coinFrameH/2;

		int X = LeftXLeft;
		int Y = LeftYLeft;

		X = lft_user_crd.getLeft();
		Y = lft_user_crd.getTop();

		TranslateAnimation TAnimation = new TranslateAnimation(0,
				(EndPointX ) - (screenWidth / 2), 0, EndPointY-10
				);
		TAnimation.setDuration(700);
		// Without fill-after the chips snap back at the end, which is why they are hidden in
		// onAnimationEnd.
		TAnimation.setFillAfter(false);

		TranslateAnimation TAnimation2 = new TranslateAnimation(0, (EndPointX - 10), 0, (EndPointY)
				- (screenHeight / 2));
		TAnimation2.setDuration(700);
		TAnimation2.setFillAfter(false);



		LeftUserBootValue.startAnimation(TAnimation);
		// The listener is attached after startAnimation and still takes effect, because the
		// animation only begins on the next drawn frame. Only the left chip's animation has a
		// listener, so the end step runs once for both chips.
		TAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				BottomUserBootValue.setVisibility(View.INVISIBLE);
				LeftUserBootValue.setVisibility(View.INVISIBLE);

				MagicBoxCollectAnimation();

				BootFrame.setVisibility(View.GONE);

			}
		});

		BottomUserBootValue.startAnimation(TAnimation2);

	}

	/**
	 * Flies seven coins from screen centre to img_coin. CoinAnimation must hold at least seven
	 * views. Coin 0's end credits the pot, and the last coin's end clears img_coin's animation.
	 */
	private void MagicBoxCollectAnimation(){

		musicManager.magicCollect();
		int magicCoinCollectCount =  7;

		traslateAnimationManager = new TraslateAnimationManager();
		traslateAnimationManager.setObjects(magicCoinCollectCount);

		FrameLayout.LayoutParams coinImage_layoutParams = new FrameLayout.LayoutParams(
				(screenWidth * 48) / 1280, (screenWidth * 48) / 1280);
		coinImage_layoutParams.leftMargin = screenWidth / 2;
		coinImage_layoutParams.topMargin = screenHeight / 2;

		for (int i = 0; i < magicCoinCollectCount; i++) {
			// One LayoutParams instance is shared by all seven coins, so each starts at the same
			// spot.
			CoinAnimation[i].setLayoutParams(coinImage_layoutParams);
		}

		traslateAnimationManager.setPositions(screenWidth / 2,(int) getRelativeLeft(img_coin), screenHeight / 2, (int) getRelativeTop(img_coin));

		for (int i = 0; i < magicCoinCollectCount; i++) {
			CoinAnimation[i].setVisibility(View.VISIBLE);
			CoinAnimation[i].startAnimation(traslateAnimationManager.TAnimation[i]);
			final int coinIndex = i;
			traslateAnimationManager.TAnimation[i].setAnimationListener(new TranslateAnimation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					CoinAnimation[coinIndex].setVisibility(View.GONE);

					if(coinIndex == 0){
						if (isActivityOpen) {
							
						}
						myData.bootValue = bootValue;
						
						// The pot is one boot from each of the two seats: a boot of 500 shows
						// 1000.
						IncrementCounter(bootValue*2);
						IncrementCounterChip((int)(bootValue), (int)(bootValue));
					}else if(coinIndex ==  magicCoinCollectCount-1){
						if(img_coin.getAnimation() != null){
							img_coin.clearAnimation();
						}
					}
				}
			});
		}

		BackCard.setVisibility(View.GONE);
		BackCard2.setVisibility(View.GONE);

		
		// Both players get a game counted and the boot deducted in the database, and the local
		// chip preference is lowered to match. Any exception skips the remaining steps, leaves
		// ChipsAniDoneOrNot false, and the animations carry on.
		try {

			sqLiteManager.incrementGamePlayed_78(PreferenceManager.GetId());
			sqLiteManager.incrementGamePlayed_78(playingUsers.get(0).get(myData.ID));

			sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue, false);
			sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue,
					false);

			// Keeps the local chip count equal to the database deduction just made.
			PreferenceManager.SetChips(PreferenceManager.GetChips() - bootValue);

			img_chips.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));

			ChipsAniDoneOrNot = true;
			
		} catch (Exception e) {
			
		}
		
		// Timeline from here: at 1200 ms the round banner shows; 1200 ms later it hides and cards
		// are dealt to MySeatIndex; 3000 ms after the banner Card_Dealer_Randomlly runs. A Handler
		// made on the UI thread posts back to the UI thread.
		Handler h2 = new Handler();
		h2.postDelayed(new Runnable() {

			@Override
			public void run() {

				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {

						MessageText.setVisibility(View.VISIBLE);
						MessageText.setText("Round " + (round_no + 1));
						
						txtRound.setVisibility(View.VISIBLE);
						txtRound.setText("Round : " + (round_no + 1));
						
						// round_no counts from zero and is shown plus one. With round_playing 3,
						// round_no 2 is labelled the final round.
						if (round_no == round_playing - 1) {
							MessageText.setText("Final Round");
							
							txtRound.setVisibility(View.VISIBLE);
							txtRound.setText("Final Round");
						}
						
						// h3 and h4 are both scheduled from the same moment, so their delays
						// overlap rather than add: dealing comes at 1200 ms and the dealer step at
						// 3000 ms after the banner.
						Handler h3 = new Handler();
						h3.postDelayed(new Runnable() {

							@Override
							public void run() {
								
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										
										MessageText.setVisibility(View.INVISIBLE);
										
										CardDistribute(MySeatIndex);
									}
								});
								
							}
						}, (300 * 4));
						
						Handler h4 = new Handler();
						h4.postDelayed(new Runnable() {

							@Override
							public void run() {
								
								runOnUiThread(new Runnable() {
									
									@Override
									public void run() {
										
										Card_Dealer_Randomlly();
									}
								});
								
							}
						}, 3000);
					}
				});
			}
		}, 1200);
	}

	
}
