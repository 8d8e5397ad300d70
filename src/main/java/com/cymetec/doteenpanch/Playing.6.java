package com.cymetec.doteenpanch;

import static java.lang.Math.abs;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import utils.Logger;

public class Playing extends Activity implements View.OnClickListener {
	FrameLayout MainScreenOfHukam, bottomprofilelinear;
	public static Handler handler;
	ImageView btn_c, btn_f, btn_k, btn_l;
	AppFonts fonts;
	Game game;
	ImageView hukum_icon;
	ImageView imgScoreBoard;
	ImageView img_setting;
	MusicManager musicManager;
	int round_playing = 3;
	int round_no = 0;
	boolean ChipsAniDoneOrNot = false;
	TextView img_chips;
	 char hukam;
	boolean winOrloss = false;
	Dialog exitDialog = null;
	ObjectAnimator hukamAnimator;
	int card_no_take;
	AppData myData;
	int start;
	int[] turn1;
	int[] cardFrmBtm;
	int bootValue;
	int old_arrayOFimg;
	int old_arrayOFID;
	ImageView[] bottomCards;
	private long lastClickTime;
	final int screenWidth;
	final int screenHeight;

	/**
	 * The index and id are kept in old_arrayOFimg and old_arrayOFID, and the highlighted image is
	 * shown.
	 */
	private void On_1stTime_CardSelection(String below, int cardBelowNo, int cardBelowID) {
        old_arrayOFimg=cardBelowNo;
		old_arrayOFID=cardBelowID;
		/** Show the selected card image */
		bottomCards[cardBelowNo].setImageResource(game.cards_selected[cardBelowID]);
	}

	String[] sample;

	/**
	 * The entry at cardBelowNo is split on '-'. When the part before the first '-' matches the
	 * trump letter, ignoring case, the trump image set is used. Otherwise the plain set is used.
	 */
	private void On_Another_CardSelection(String below, int cardBelowNo, int cardBelowID) {
		sample = game.user_array.get(cardBelowNo).split("-");
		if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){
			bottomCards[cardBelowNo].setImageResource(game.cards_hukam[cardBelowID]);
		} else {
			bottomCards[cardBelowNo].setImageResource(game.cards1[cardBelowID]);
		}
	}

	@Override
	public void onClick(View view) {
		view.getId();
		// Any click within one second of the last accepted click is ignored, including the trump
		// buttons. The time is recorded before the view is matched.
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		// This is a separate if, so after opening the scoreboard the else-if chain below is still
		// tested for the same view.
		if (view == imgScoreBoard) {
			musicManager.buttonClick();
			ShowProfileRingProgress(0);
			OnNewScoreBoardOpen(false);
		}
		if (view == img_setting) {
			musicManager.buttonClick();
			ExitConfirm();
			// Settings stays disabled after the dialog opens. In this class it is re-enabled only
			// when a trump button is pressed.
			SetClick(false);
		} else if (view == img_chips) {
			musicManager.buttonClick();
			Intent intent = new Intent(Playing.this, Store.class);
			startActivity(intent);
		} else if (view == bottomprofilelinear) {
			musicManager.buttonClick();
			Intent intent = new Intent(Playing.this, Profile.class);
			intent.putExtra("playing",true);
			startActivity(intent);

		} else if (view == btn_c) {
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
				// A value of 4 is View.INVISIBLE. The chooser stays laid out but hidden, and chips
				// and settings are re-enabled once a trump is chosen.
				MainScreenOfHukam.setVisibility(4);
				img_chips.setEnabled(true);
				img_setting.setEnabled(true);
				// These letters are the values start_Game maps to icons: S, L, K and F.
				setHukam('S');
				start_Game();
		} else if (view == btn_k) {
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			MainScreenOfHukam.setVisibility(4);

			img_chips.setEnabled(true);
			img_setting.setEnabled(true);
			setHukam('K');

			start_Game();
		} else if (view == btn_l) {
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			MainScreenOfHukam.setVisibility(4);
			img_chips.setEnabled(true);
			img_setting.setEnabled(true);
			setHukam('L');

			start_Game();
		} else if (view == btn_f) {
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			MainScreenOfHukam.setVisibility(4);
			img_chips.setEnabled(true);
			img_setting.setEnabled(true);

			setHukam('F');
			start_Game();
		}
	}

	private void ExitConfirm() {
		exitDialog = new Dialog(Playing.this, R.style.Theme_Transparent);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.setContentView(R.layout.alert_);
		exitDialog.setCancelable(true);
		FrameLayout exitframe;
		LinearLayout exitlinear;
		exitframe = (FrameLayout) exitDialog.findViewById(R.id.main_frame);
		exitlinear = (LinearLayout) exitDialog.findViewById(R.id.main_linear);
		TextView title = (TextView) exitDialog.findViewById(R.id.title);
		ImageView line = (ImageView) exitDialog.findViewById(R.id.line);
		TextView body = (TextView) exitDialog.findViewById(R.id.message);
		Button yes = (Button) exitDialog.findViewById(R.id.button1);
		Button no = (Button) exitDialog.findViewById(R.id.button2);
		title.setText("Confirm Exit");
		no.setVisibility(View.VISIBLE);
		body.setText("Are you sure you want to quit this great game?");
		yes.setText("Yes");
		no.setText("No");
		// Sizes are scaled from a 1280x720 reference using integer division. Here the result
		// equals the screen size.
		int width = screenWidth * 1280 / 1280;
		int height = screenHeight * 720 / 720;
		FrameLayout.LayoutParams exitframeparams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
		exitframe.setLayoutParams(exitframeparams);

		// For example, a 1920-wide screen gives 1920 * 650 / 1280 = 975.
		int exitwidth = screenWidth * 650 / 1280;
		FrameLayout.LayoutParams exitparams = new FrameLayout.LayoutParams(exitwidth, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER);
		exitlinear.setLayoutParams(exitparams);

		// On a 1920-wide screen the line is 240 by 240 * 6 / 160 = 9.
		int exi = screenWidth * 160 / 1280;
		int exim = exi * 6 / 160;
		LinearLayout.LayoutParams exiparams = new LinearLayout.LayoutParams(exi, exim);
		exiparams.topMargin = 15;
		exiparams.bottomMargin = 15;
		line.setLayoutParams(exiparams);

		LinearLayout.LayoutParams bodyparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		bodyparams.bottomMargin = bodyparams.topMargin = screenHeight * 15/ 720;
		body.setLayoutParams(bodyparams);

		// Both buttons keep the 177:77 ratio. On a 1920-wide screen that is 265 by 115, with a top
		// margin of 23.
		int yesparams = (screenWidth * 177) / 1280;
		int yesparams1 = (yesparams * 77) / 177;
		LinearLayout.LayoutParams yesparams2 = new LinearLayout.LayoutParams(yesparams, yesparams1);
		yesparams2.topMargin = yesparams1 / 5;
		yes.setLayoutParams(yesparams2);

		LinearLayout.LayoutParams noparams = new LinearLayout.LayoutParams(yesparams, yesparams1);
		noparams.topMargin = yesparams2.topMargin;
		noparams.leftMargin = yesparams / 10;
		no.setLayoutParams(noparams);
		/*****************
		 * set font for yes *
		 *******************/
		yes.setTypeface(fonts.PSRegular);
		// Sizes are given in raw pixels, as returned by myData.getSize.
		yes.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,myData.getSize(25));
		/*****************
		 * set font for no *
		 *****************/
		no.setTypeface(fonts.PSRegular);
		no.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,myData.getSize(25));
		/*********************
		 * set font for body *
		 *********************/
		body.setTypeface(fonts.PSRegular);
		body.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,myData.getSize(30));
		
		/**********************
		 * set font for title *
		 **********************/
		title.setTypeface(fonts.PSRegular);
		title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,myData.getSize(35));

		yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				musicManager.buttonClick();
				exitDialog.dismiss();
				myData.bootValue = 0;
				// finish() only schedules closing, so the ad call and the message below still run.
				finish();
				ShowAds();
				// When the dashboard handler is null, no result is sent.
				if (DashBoard.handler != null) {
					Message msg = new Message();
					msg.what = 8888;
					// arg1 is 0 unless the chips animation finished. If it did, arg1 is bootValue
					// when win chips are 0, otherwise win chips minus bootValue.
					if (ChipsAniDoneOrNot) {
						if (PreferenceManager.GetWinChips() == 0) {
							msg.arg1 = (int) bootValue;
						} else if (PreferenceManager.GetWinChips() != 0) {
							msg.arg1 = PreferenceManager.GetWinChips() - (int) bootValue;
						}
					} else {
						msg.arg1 = 0;
					}
					// arg2 is 0 when winOrloss is true and 100 otherwise.
					if (winOrloss) {
						msg.arg2 = 0;
					} else if (!winOrloss) {
						msg.arg2 = 100;
					}

					DashBoard.handler.sendMessage(msg);
				}
			}
		});
		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				musicManager.buttonClick();
				exitDialog.dismiss();
			}
		});
		exitDialog.show();

	}

	private void SetClick(boolean value) {
		img_setting.setEnabled(value);
	}

	private void start_Game() {
		// The method does not return here. With 'N' no icon image is set, yet the icon is still
		// shown, spun and cards are dealt.
		if (hukam == 'N') {
			MainScreenOfHukam.setVisibility(View.VISIBLE);
			img_chips.setEnabled(false);
			img_setting.setEnabled(false);
		}
		if (hukam =='S') {
			hukum_icon.setImageResource(R.drawable.hukum_chircut_icon);
		}else if (hukam =='L'){
			hukum_icon.setImageResource(R.drawable.hukum_heart_icon);
		}else if (hukam =='K'){
			hukum_icon.setImageResource(R.drawable.hukum_kali_icon);
		}else if (hukam =='F'){
			hukum_icon.setImageResource(R.drawable.hukum_fully_icon);

		}
		hukum_icon.setVisibility(View.VISIBLE);
		// A full turn takes 3600 ms and the spin repeats until cancelled. Each call creates a new
		// animator in this field.
		hukamAnimator  =ObjectAnimator.ofFloat(hukum_icon, "rotationY", 0f, 360f);
		hukamAnimator.setDuration(3600);
		int Count = ValueAnimator.INFINITE;
		hukamAnimator.setRepeatCount(Count);
		hukamAnimator.setInterpolator(new LinearInterpolator());
		hukamAnimator.start();

		game.hukamColor = hukam;
		CardDistribute(1);

		// after dealing, either start the user's turn or settle hands left over from the previous round
		new Handler().postDelayed(new Runnable() {
			// The Handler is created on the thread that called start_Game, so this runs on that
			// thread after 2000 ms. When that is the UI thread, runOnUiThread runs its body at
			// once.
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Any exception here, such as an index out of range, is only logged. In
						// that case neither the user's turn nor the settlement step starts.
						try {
							extrafunction();
							// Settlement reads row round_no - 1, so it only runs for round_no 1 to
							// round_playing - 1. Round 0 and any round from round_playing on go
							// straight to the user's turn.
							if(round_no>0 && round_no< round_playing) {

								// When every index's assigned count equals its score, there is
								// nothing to settle.
								if (game.hathAsigned[round_no - 1][0] == game.score[round_no - 1][0]
										&& game.hathAsigned[round_no - 1][1] == game.score[round_no - 1][1]
										&& game.hathAsigned[round_no - 1][2] == game.score[round_no - 1][2]) {
									Staring_game_userTurn();

								} else {
						/* check which want more */

									// complete score
									if (game.hathAsigned[round_no - 1][0] > game.score[round_no - 1][0]
											&& game.hathAsigned[round_no - 1][1] < game.score[round_no - 1][1]) {
										int h00 = game.score[round_no - 1][0]
												- game.hathAsigned[round_no - 1][0];
										int h33 = game.score[round_no - 1][1]
												- game.hathAsigned[round_no - 1][1];

										if (h33 == abs(h00)) {
											cardFrmBtm[0] = abs(h33);
											Logger.Print( "need to comp1111111111"
													+ "lete score---cardFrmBtm-00--"
													+ " .22.. equals "
													+ cardFrmBtm[0]);
										} else if (h33 > abs(h00)) {
											cardFrmBtm[0] = abs(h00);
											Logger.Print( "need to comp1111111111"
													+ "lete score----cardFrmBtm-00-"
													+ " .22.. >>>> " + cardFrmBtm[0]);
										} else if (h33 < abs(h00)) {
											cardFrmBtm[0] = abs(h33);
											Logger.Print( "need to comp1111111111"
													+ "lete score--cardFrmBtm---0-"
													+ " .22.." + "<<<<< " + cardFrmBtm[0]);
										}
									}
									// This is the mirror case of the pair above, index 0 over and
									// index 1 under. It stores the smaller gap in
									// game.card_2Take[0] rather than in cardFrmBtm.
									if (game.hathAsigned[round_no - 1][0] < game.score[round_no - 1][0]
											&& game.hathAsigned[round_no - 1][1] > game.score[round_no - 1][1]) {
										card_no_take = 0;
										int h00 = game.score[round_no - 1][0]
												- game.hathAsigned[round_no - 1][0];
										int h33 = game.score[round_no - 1][1]
												- game.hathAsigned[round_no - 1][1];
										if (h00 == abs(h33)) {
											card_no_take = abs(h00);
											game.card_2Take[0]=card_no_take;
											Logger.Print( "need to comp1111111111"
													+ "lete score---gam---"
													+ " .22.. equals "
													+ game.card_2Take[0]);
										}
										if (h00 > abs(h33)) {
											card_no_take = abs(h33);
											game.card_2Take[0]=card_no_take;
											Logger.Print( "need to comp1111111111"
													+ "lete score--gam----"
													+ " .22.. >>>> " + game.card_2Take[0]);
										}
										if (h00 < abs(h33)) {
											card_no_take = abs(h00);
											game.card_2Take[0]=card_no_take;
											Logger.Print( "need to comp1111111111"
													+ "lete score--gam----"
													+ " .22.. <<<< " + game.card_2Take[0]);
										}

									}

									// The same rule is applied to indexes 0 and 2, writing slot 1
									// of cardFrmBtm.
									if (game.hathAsigned[round_no - 1][0] > game.score[round_no - 1][0]
											&& game.hathAsigned[round_no - 1][2] < game.score[round_no - 1][2]) {
										Logger.Print("need to complete score ..33. "
												+ game.hathAsigned[round_no - 1][0] + "...."
												+ game.score[round_no - 1][0] + "...."
												+ game.hathAsigned[round_no - 1][2] + "...."
												+ game.score[round_no - 1][2]);
										int h00 = game.score[round_no - 1][0]
												- game.hathAsigned[round_no - 1][0];
										int h33 = game.score[round_no - 1][2]
												- game.hathAsigned[round_no - 1][2];

										if (h33 == abs(h00)) {
											cardFrmBtm[1] = abs(h33);
											Logger.Print("need to comp1111111111"
													+ "lete score----cardFrmBtm-11-"
													+ " .22.. equals " + cardFrmBtm[1]);
										} else if (h33 > abs(h00)) {
											cardFrmBtm[1] = abs(h00);
											Logger.Print("need to comp1111111111"
													+ "lete score---cardFrmBtm-11--"
													+ " .22.. >>>> " + cardFrmBtm[1]);
										} else if (h33 < abs(h00)) {
											cardFrmBtm[1] = abs(h33);
											Logger.Print("need to comp1111111111"
													+ "lete score---cardFrmBtm11---"
													+ " .22.." + "<<< " + cardFrmBtm[1]);
										}
									}
									// This mirrors the case above for indexes 0 and 2, writing
									// game.card_2Take[1].
									if (game.hathAsigned[round_no - 1][0] < game.score[round_no - 1][0]
											&& game.hathAsigned[round_no - 1][2] > game.score[round_no - 1][2]) {
										int h00 = game.score[round_no - 1][0]
												- game.hathAsigned[round_no - 1][0];
										int h33 = game.score[round_no - 1][2]
												- game.hathAsigned[round_no - 1][2];
										if (h00 == abs(h33)) {
											card_no_take = abs(h00);
											game.card_2Take[1]=card_no_take;
										}
										if (h00 > abs(h33)) {
											card_no_take = abs(h33);
											game.card_2Take[1]=card_no_take;
										}
										if (h00 < abs(h33)) {
											card_no_take = abs(h00);
											game.card_2Take[1]=card_no_take;
										}
										Logger.Print("need to comp"
												+ "22222222222222"
												+ "lete score------ "
												+ "..33. " + game.hathAsigned[round_no - 1][0]
												+ "...." + game.score[round_no - 1][0]
												+ "...."
												+ game.hathAsigned[round_no - 1][2]
												+ "...." + game.score[round_no - 1][2]
												+ ".....////////////////" + "......" + card_no_take);
									}

									// For indexes 2 and 1 the stored value is twice the smaller
									// gap. For example, h11 = 2 and h22 = -1 give turn1[0] = 2.
									if (game.hathAsigned[round_no - 1][2] > game.score[round_no - 1][2]
											&& game.hathAsigned[round_no - 1][1] < game.score[round_no - 1][1]) {
										Logger.Print("need to complete score "
												+ "..44. " + game.hathAsigned[round_no - 1][2]
												+ "...." + game.score[round_no - 1][2] + "...."
												+ game.hathAsigned[round_no - 1][1] + "...."
												+ game.score[round_no - 1][1]);
										int h11 = game.score[round_no - 1][1]
												- game.hathAsigned[round_no - 1][1];
										int h22 = game.score[round_no - 1][2]
												- game.hathAsigned[round_no - 1][2];
										if (h11 == abs(h22)) {
											turn1[0] = abs(h11) * 2;
										}
										if (h11 > abs(h22)) {
											turn1[0] = abs(h22) * 2;
										}
										if (h11 < abs(h22)) {
											turn1[0] = abs(h11) * 2;
										}

									}
									// h11 is negative and h22 positive here, so the first test
									// compares magnitudes. All three tests again store twice the
									// smaller gap.
									if (game.hathAsigned[round_no - 1][2] < game.score[round_no - 1][2]
											&& game.hathAsigned[round_no - 1][1] > game.score[round_no - 1][1]) {
										Logger.Print("need to complete score---------- "
												+ "..44. " + game.hathAsigned[round_no - 1][2]
												+ "...." + game.score[round_no - 1][2] + "...."
												+ game.hathAsigned[round_no - 1][1] + "...."
												+ game.score[round_no - 1][1]);
										int h11 = game.score[round_no - 1][1]
												- game.hathAsigned[round_no - 1][1];
										int h22 = game.score[round_no - 1][2]
												- game.hathAsigned[round_no - 1][2];
										if (Math.abs(h11) == h22) {
											turn1[1] = abs(h11) * 2;
										}
										if (abs(h11) > abs(h22)) {
											turn1[1] = abs(h22) * 2;
										}
										if (abs(h11) < abs(h22)) {
											turn1[1] = abs(h11) * 2;
										}
									}
		/* check which want more end */
									Disable_cards();
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													CheckHathTakeFrom();
												}
											});
										}
									},1000);
								}
							}
							else{
								Staring_game_userTurn();

							}
						}
						catch(Exception e){
							Logger.Print("errorororor "+e);
						}
					}
				});
			}
		}, 2000);
	}
}
