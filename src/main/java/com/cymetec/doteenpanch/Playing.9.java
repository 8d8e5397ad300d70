package com.cymetec.doteenpanch;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import java.util.ArrayList;
import java.util.HashMap;

import utils.Logger;

/**
 * Activity that animates the side players' thrown cards and runs the card-withdraw dialog between
 * the top row (Cards_USER1) and the player's own bottom row (Cards_USER2).
 */
public class Playing extends Activity implements View.OnClickListener {

	ImageView lft_user_crd, rgt_user_crd;
	TextView topUserName, btmUserName;
	TextView txtTurn, txtMsg;

	TextView uNameLeft;
	TextView uNameRight;


	public ArrayList<String> swap_array;
	boolean isCardSwapScreen = false;

	Dialog dialog_card_swap;
	AppData myData;
	AppFonts fonts;
	Game game;

	ArrayList<HashMap<String, String>> playingUsers;
	ImageView[] leftCards;
	ImageView[] rightCards;

	LinearLayout TopUserCardL_widr, bottomUserCardL_widr;

	ImageView[] Cards_USER1, Cards_USER2;
	int defaultTint;
	int blackTint;

	char hukam;

	MusicManager musicManager;

	String[] sample;
	final int screenWidth, screenHeight;
	private View.OnClickListener CardClick1;
	int card_widrw_of_user; // 1 for left user, 2 for right user

	/**
	 * The card grows to 1.7x about its centre over 350 ms while sliding onto rgt_user_crd over 400
	 * ms. Fill-after is off, so the view jumps back to its row afterwards, and
	 * settingRightCardOnScreen then hides it.
	 */
	private void animation_RightUtterTime(int n, int i) {
		ScaleAnimation zoom = new ScaleAnimation(1, 1.7f, 1, 1.7f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		zoom.setDuration(350);
		zoom.setFillAfter(false);

		AnimationSet animSet = new AnimationSet(true);
		animSet.addAnimation(zoom);
		// Offsets are measured from the current on-screen positions, minus a small nudge scaled
		// from a 1280x720 base. On a 1920x1080 screen the nudge is 30 px across and 40 px down.
		float midlecardentr = getY(rgt_user_crd)
				- (getY(rightCards[n]) - (screenHeight * 27 / 720));
		float midlecardentrnxt = getX(rgt_user_crd)
				- (getX(rightCards[n]) - (screenWidth * 20 / 1280));

		TranslateAnimation translate = new TranslateAnimation(0, midlecardentrnxt, 0,
				midlecardentr);
		translate.setDuration(400);

		animSet.addAnimation(translate);
		animSet.setFillAfter(false);
		musicManager.throwCard();
		rightCards[n].startAnimation(animSet);

	}

	private void settingLeftCardOnScreen(final int finalJj, final int finalI,
			final String throwdcard) {

		animation_LeftUtterTime(finalJj, finalI);

		// The 400 ms delay matches the slide, so the face image appears on the table spot just as
		// the moving card arrives.
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				// A card string containing the hukam character uses the hukam image set. finalI
				// indexes whichever array is chosen.
				if (throwdcard.contains(String.valueOf(hukam))) {
					lft_user_crd
							.setImageResource(game.cards_hukam[finalI]);
				} else {
					lft_user_crd.setImageResource(game.cards1[finalI]);
				}
				// The card must be recorded in throwed_Cards and uttarCards slot 1 before the next
				// lines overwrite this hand slot with "N-50-0". Reading it afterwards would give
				// the placeholder.
				game.throwed_Cards.add(game.left_user_array.get(finalJj));
				game.uttarCards.set(1, game.left_user_array.get(finalJj));

				Logger.Print("////// errorororor .." + game.left_user_array.get(finalJj)
						+ "....." + finalJj + "...");

				Logger.Print("......btm.. VISIBILITI 3 "
						+ game.left_user_array.get(finalJj));
				// replace Toggle Visibility of views
				game.left_user_array.set(finalJj, "N-50-0");
				// INVISIBLE keeps the first card's space in the row. GONE lets later slots
				// collapse.
				if (finalJj == 0) {
					leftCards[finalJj].setVisibility(View.INVISIBLE);
				} else {
					leftCards[finalJj].setVisibility(View.GONE);
				}

			}
		}, 400);
	}

	private void settingRightCardOnScreen(final int finalJj, final int finalI,
			final String throwdcard) {


		animation_RightUtterTime(finalJj, finalI);

		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				if (throwdcard.contains(String.valueOf(hukam))) {
					rgt_user_crd
							.setImageResource(game.cards_hukam[finalI]);
				} else {
					rgt_user_crd.setImageResource(game.cards1[finalI]);
				}
				// Same order as the left side, but the card goes into uttarCards slot 2.
				game.throwed_Cards.add(game.right_user_array.get(finalJj));
				game.uttarCards.set(2, game.right_user_array.get(finalJj));

				Logger.Print("////// errorororor .." + game.right_user_array.get(finalJj)
						+ "....." + finalJj + "...");

				game.right_user_array.set(finalJj, "N-50-0");
				if (finalJj == 0) {
					rightCards[finalJj].setVisibility(View.INVISIBLE);
				} else {
					rightCards[finalJj].setVisibility(View.GONE);
				}
			}
		}, 400);
	}


	/**
	 * Builds the full-screen withdraw dialog. person_who_open_card is 1 for the left player and 2
	 * for the right. Any other value leaves img1, the prompt and the top name unset. Cards_USER1
	 * needs at least 10 slots, Cards_USER2 at least 11, and game.user_array at least 10 cards.
	 */
	public void OnWithdrawCard(int person_who_open_card, int open_card_number) {

		card_widrw_of_user = person_who_open_card;
		Logger.Print("hukam uuuuuuuuuuuuuuuuuuuuuuuuu777777777");
		dialog_card_swap = new Dialog(this);
		dialog_card_swap.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog_card_swap.setContentView(R.layout.withdraw_card);

		isCardSwapScreen = true;

		FrameLayout mainFrame = (FrameLayout) dialog_card_swap
				.findViewById(R.id.main_frm_withdraw);
		// Both expressions reduce to the full screen size, so the frame covers the screen.
		int deviceWidth = (screenWidth * 1280) / 1280;
		int deviceHeight = (screenHeight * 720) / 720;
		android.widget.FrameLayout.LayoutParams params_mainFrame = new FrameLayout.LayoutParams(
				deviceWidth, deviceHeight);
		mainFrame.setLayoutParams(params_mainFrame);

		CircularImageView img1 = (CircularImageView) dialog_card_swap
				.findViewById(R.id.user_image1);
		CircularImageView img2 = (CircularImageView) dialog_card_swap
				.findViewById(R.id.user_image2);

		LinearLayout.LayoutParams img1Params = (LinearLayout.LayoutParams) img1
				.getLayoutParams();
		// Square avatar at 176/1280 of the width, for example 264 px on a 1920-wide screen.
		int img1Width = (screenWidth * 176) / 1280;
		int img1Height = (img1Width * 176) / 176;
		img1Params.width = img1Width;
		img1Params.height = img1Height;

		LinearLayout.LayoutParams img2Params = (LinearLayout.LayoutParams) img2
				.getLayoutParams();
		int img2Width = (screenWidth * 176) / 1280;
		int img2Height = (img2Width * 176) / 176;
		img2Params.width = img2Width;
		img2Params.height = img2Height;

		String playerImage = PreferenceManager.GetUserPicture();
		// An empty picture path falls back to the robot image. If decoding runs out of memory, the
		// view keeps its layout image.
		if ("".equals(playerImage))
			img2.setImageResource(R.drawable.robo);
		else {
			try {
				Drawable profilePic = Drawable.createFromPath(playerImage);

				img2.setImageDrawable(profilePic);
			} catch (OutOfMemoryError error) {
			}
		}

		try {
			if (person_who_open_card == 1) {
				// The stored image number is 1-based. A value that fails to parse or is out of
				// range is caught, and img1 keeps its layout image.
				int imgPos = Integer.valueOf(
						playingUsers.get(0).get(myData.IMAGE)).intValue() - 1;
				img1.setImageResource(myData.leaderImage[imgPos]);

			} else if (person_who_open_card == 2) {
				int imgPos = Integer.valueOf(
						playingUsers.get(1).get(myData.IMAGE)).intValue() - 1;
				img1.setImageResource(myData.leaderImage[imgPos]);
			}
		} catch (Exception e) {
		}

		FrameLayout topFrame = (FrameLayout) dialog_card_swap
				.findViewById(R.id.frm_top);

		LinearLayout.LayoutParams topFrameParams = (LinearLayout.LayoutParams) topFrame
				.getLayoutParams();
		// 690x216 proportions at 690/1280 of the width, for example 1035x324 on a 1920-wide
		// screen.
		int topWidth = (screenWidth * 690) / 1280;
		int topHeight = (topWidth * 216) / 690;
		topFrameParams.width = topWidth;
		topFrameParams.height = topHeight;

		FrameLayout bottomFrame = (FrameLayout) dialog_card_swap
				.findViewById(R.id.frm_bottom);

		LinearLayout.LayoutParams bottomFrameParams = (LinearLayout.LayoutParams) bottomFrame
				.getLayoutParams();
		int bottomWidth = (screenWidth * 690) / 1280;
		int bottomHeight = (bottomWidth * 216) / 690;
		bottomFrameParams.width = bottomWidth;
		bottomFrameParams.height = bottomHeight;

		LinearLayout.LayoutParams cen_LayoutParm = (LinearLayout.LayoutParams) ((LinearLayout) dialog_card_swap
				.findViewById(R.id.cen_Layout)).getLayoutParams();
		int cenLayWidth = (screenWidth * 176) / 1280;
		int cenLayHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
		cen_LayoutParm.width = cenLayWidth;
		cen_LayoutParm.height = cenLayHeight;

		LinearLayout.LayoutParams center_L_Layout_Param = (LinearLayout.LayoutParams) ((LinearLayout) dialog_card_swap
				.findViewById(R.id.center_L_Layout)).getLayoutParams();
		int center_L_Layout_Width = LinearLayout.LayoutParams.WRAP_CONTENT;
		// Integer division truncates at each step. For a 1920 width, 1050 * 150 / 700 gives 225
		// px.
		int center_L_Layout_Height = (int) (((screenWidth * 700) / 1280 * 150) / 700);
		center_L_Layout_Param.width = center_L_Layout_Width;
		center_L_Layout_Param.height = center_L_Layout_Height;

		LinearLayout.LayoutParams ctrBottomParm = (LinearLayout.LayoutParams) ((LinearLayout) dialog_card_swap
				.findViewById(R.id.ctr_bottom)).getLayoutParams();
		int ctrBottomWidth = (screenWidth * 720) / 1280;
		int ctrBottomHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
		ctrBottomParm.width = ctrBottomWidth;
		ctrBottomParm.height = ctrBottomHeight;
		ctrBottomParm.gravity = Gravity.BOTTOM;
		ctrBottomParm.leftMargin = (screenWidth * 35) / 1280;

		txtTurn = (TextView) dialog_card_swap.findViewById(R.id.turn_txt);
		txtMsg = (TextView) dialog_card_swap.findViewById(R.id.selection_txt);

		LinearLayout.LayoutParams paramTxtTurn = (LinearLayout.LayoutParams) txtTurn
				.getLayoutParams();
		paramTxtTurn.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		LinearLayout.LayoutParams paramMsgTxt = (LinearLayout.LayoutParams) txtMsg
				.getLayoutParams();
		paramMsgTxt.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

		TopUserCardL_widr = (LinearLayout) dialog_card_swap
				.findViewById(R.id.top_user_card_linear);
		bottomUserCardL_widr = (LinearLayout) dialog_card_swap
				.findViewById(R.id.bottom_user_card_linear);

		topUserName = (TextView) dialog_card_swap.findViewById(R.id.user_name);
		btmUserName = (TextView) dialog_card_swap
				.findViewById(R.id.btm_user_name);
		txtTurn = (TextView) dialog_card_swap.findViewById(R.id.turn_txt);
		txtMsg = (TextView) dialog_card_swap.findViewById(R.id.selection_txt);

		txtTurn = (TextView) dialog_card_swap.findViewById(R.id.turn_txt);
		txtMsg = (TextView) dialog_card_swap.findViewById(R.id.selection_txt);

		topUserName.setTypeface(fonts.PSRegular);
		btmUserName.setTypeface(fonts.PSRegular);
		txtTurn.setTypeface(fonts.PSRegular);
		txtMsg.setTypeface(fonts.PSRegular);

		if (person_who_open_card == 1) {
			txtMsg.setText("Select a card from " + uNameLeft.getText()
					+ "'s cards to withdraw card");
			topUserName.setText(uNameLeft.getText());
		} else if (person_who_open_card == 2) {
			txtMsg.setText("Select a card from " + uNameRight.getText()
					+ "'s cards to withdraw card");
			topUserName.setText(uNameRight.getText());
		}
		btmUserName.setText(PreferenceManager.GetUserName() + "");

		txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtTurn.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

		topUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		btmUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

		TopUserCardL_widr.setOnClickListener(this);
		bottomUserCardL_widr.setOnClickListener(this);
		TopUserCardL_widr.bringToFront();
		bottomUserCardL_widr.bringToFront();
		// Each call appends two blank entries. swap_array is not cleared here.
		swap_array.add(" ");
		swap_array.add(" ");
		LinearLayout.LayoutParams params;
		// Cards keep 119:180 proportions, for example 178x269 px on a 1920-wide screen.
		int card_width = (screenWidth * 119) / 1280;
		int card_Height = (card_width * 180) / 119;

		// Every card after the first overlaps its neighbour by half a width through the negative
		// left margin. Top and bottom cards at the same index share one params object.
		for (int i = 0; i < 10; i++) {
			if (i == 0) {

				params = new LinearLayout.LayoutParams(card_width, card_Height);
			} else {
				params = new LinearLayout.LayoutParams(card_width, card_Height);
				params.leftMargin = -(card_width / 2);
			}

			Cards_USER1[i] = new ImageView(getApplicationContext());
			Cards_USER1[i].setLayoutParams(params);
			Cards_USER1[i].setImageResource(R.drawable.back_card);
			TopUserCardL_widr.addView(Cards_USER1[i]);

			Cards_USER1[i].setOnClickListener(CardClick1);
			Cards_USER1[i].setVisibility(View.VISIBLE);

			Cards_USER2[i] = new ImageView(getApplicationContext());
			Cards_USER2[i].setLayoutParams(params);
			Cards_USER2[i].setImageResource(R.drawable.back_card);
			bottomUserCardL_widr.addView(Cards_USER2[i]);
			Cards_USER2[i].setOnClickListener(CardClick1);
			Cards_USER2[i].setVisibility(View.VISIBLE);

			set_card_Img(game.user_array.get(i), 0, i);

		}

		// Add excra 1 card to move utter side card

		params = new LinearLayout.LayoutParams(card_width, card_Height);
		params.leftMargin = -(card_width / 2);

		// Slot 10 gets no image here. It is the eleventh view in the bottom row and is hidden
		// again once the hand is rebuilt in anima_CardGiveBack.
		Cards_USER2[10] = new ImageView(getApplicationContext());
		Cards_USER2[10].setLayoutParams(params);
		bottomUserCardL_widr.addView(Cards_USER2[10]);
		Cards_USER2[10].setOnClickListener(CardClick1);
		Cards_USER2[10].setVisibility(View.VISIBLE);

		// card list
		game.user_array_extra.clear();
		// The player's own cards start disabled and darkened until a top card is withdrawn. A hand
		// larger than 11 would run past Cards_USER2.
		for (int r = 0; r < game.user_array.size(); r++) {
			Cards_USER2[r].setEnabled(false);
			Cards_USER2[r].setColorFilter(blackTint);
			game.user_array_extra.add(game.user_array.get(r));
		}

		dialog_card_swap.setCancelable(false);
		// The show is skipped while the activity is finishing, since a dialog cannot attach to a
		// closing window.
		if (!isFinishing()) {
			dialog_card_swap.show();
		}
	}

	/**
	 * Slides a top-row card onto a bottom-row slot over 1 s. The offset is fixed from positions at
	 * start. With fill-after off, the source is hidden and the target revealed only when the
	 * animation ends.
	 */
	private void anima_Cardwithdraw(final int old_card_noF,
			final int new_card_noF) {

		float ofst1 = (getX(Cards_USER2[new_card_noF]) - getX(Cards_USER1[old_card_noF]));

		float ofst2 = (getY(Cards_USER2[new_card_noF]) - getY(Cards_USER1[old_card_noF]));

		TranslateAnimation anim = new TranslateAnimation(0, ofst1, 0, ofst2);
		anim.setDuration(1000);
		anim.setFillAfter(false);
		Cards_USER1[old_card_noF].startAnimation(anim);
		Cards_USER1[old_card_noF].setColorFilter(defaultTint);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				Cards_USER1[old_card_noF].setVisibility(View.GONE);
				Cards_USER2[new_card_noF].setVisibility(View.VISIBLE);

				txtMsg.setText("Select a card from your cards to give a card");

			}
		});
	}

	/**
	 * Reverse move from the bottom row to the top. When it ends, the hand is re-sorted,
	 * user_array_extra is rebuilt, and every bottom card is re-imaged in sorted order.
	 */
	private void anima_CardGiveBack(final int old_card_no,
			final int new_card_noF) {

		float ofst1 = (getX(Cards_USER1[new_card_noF]) - getX(Cards_USER2[old_card_no]));

		float ofst2 = (getY(Cards_USER1[new_card_noF]) - getY(Cards_USER2[old_card_no]));

		TranslateAnimation anim = new TranslateAnimation(0, ofst1, 0, ofst2);
		anim.setDuration(1000);
		anim.setFillAfter(false);
		Cards_USER2[old_card_no].startAnimation(anim);
		Cards_USER2[old_card_no].setColorFilter(defaultTint);
		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				Cards_USER1[new_card_noF].setVisibility(View.VISIBLE);

				game.user_array = SortMyCards(game.user_array);

				game.user_array_extra.clear();

				for (int k = 0; k < game.user_array.size(); k++) {
					game.user_array_extra.add(game.user_array.get(k));

					for (int r = 0; r < game.CardStringTwo.length; r++) {

						// Matching is by substring. If several CardStringTwo entries match, the
						// last one's image wins.
						if (game.user_array.get(k).contains(
								game.CardStringTwo[r])) {
							sample = game.user_array.get(k).split("-");

							// The suit is the text before the first "-", compared with hukam
							// ignoring case.
							if (sample[0].equalsIgnoreCase(String
									.valueOf(hukam))) {

								Cards_USER2[k]
										.setImageResource(game.cards_hukam[r]);
								Cards_USER2[k].setVisibility(View.VISIBLE);

							} else {

								Cards_USER2[k].setImageResource(game.cards1[r]);
								Cards_USER2[k].setVisibility(View.VISIBLE);
							}

						}

					}

				}

				Cards_USER2[10].setVisibility(View.GONE);

				Handler handler1 = new Handler();
				// The 800 ms pause lets the re-imaged hand show before the top row is reshuffled.
				handler1.postDelayed(new Runnable() {

					@Override
					public void run() {

						cardShuffelAnimation();

					}
				}, 800);

			}
		});
	}

	///// Shuffle animation

	private void cardShuffelAnimation() {

		// Disables and darkens both rows, flips every top card face down and collapses all but the
		// first. After 800 ms only the top row comes back enabled. The bottom row stays disabled.
		for (int k = 0; k < game.user_array.size(); k++) {

			Cards_USER2[k].setEnabled(false);
			Cards_USER2[k].setColorFilter(blackTint);

			Cards_USER1[k].setEnabled(false);
			Cards_USER1[k].setColorFilter(blackTint);

			Cards_USER1[k].setImageResource(R.drawable.back_card);

			if (k != 0) {

				Cards_USER1[k].setVisibility(View.GONE);
			} else {
				Cards_USER1[k].setVisibility(View.VISIBLE);
			}

		}
		Handler handler1 = new Handler();
		handler1.postDelayed(new Runnable() {

			@Override
			public void run() {
				for (int i = 0; i < game.user_array.size(); i++) {
					Cards_USER1[i].setVisibility(View.VISIBLE);
					Cards_USER1[i].setEnabled(true);
					Cards_USER1[i].setColorFilter(defaultTint);
				}

			}
		}, 800);
		if (card_widrw_of_user == 1) {
			txtMsg.setText("Select a card from " + uNameLeft.getText()
					+ "'s cards to withdraw card");
		} else if (card_widrw_of_user == 2) {
			txtMsg.setText("Select a card from " + uNameRight.getText()
					+ "'s cards to withdraw card");
		}

	}

}
