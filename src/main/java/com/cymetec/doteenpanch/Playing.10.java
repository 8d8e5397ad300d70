package com.cymetec.doteenpanch;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;

import utils.Logger;

/**
 * Game screen with three seats: the user at the bottom and robots on the left and right, plus the
 * card-swap dialog between rounds.
 */
public class Playing extends Activity implements View.OnClickListener {

	Game game;
	Robot robot;
	AppData myData;
	int bootValue;
	TextView MessageText;
	TextView txt_coin;

	/**
	 * Number of rounds that have score rows; the reset loop clears exactly this many.
	 */
	int round_playing = 3;
	int round_no = 0;

	ImageView[] leftRound;
	ImageView[] bottomRound;
	ImageView[] rightRound;

	ImageView[] leftCards;
	ImageView[] bottomCards;
	ImageView[] rightCards;

	TextView txtscoreBG_left;
	TextView txtscoreBG_right;
	TextView txtscoreBG_bottom;

	ImageView lft_user_crd, rgt_user_crd;
	ImageView imgScoreBoard;
	ImageView hukum_icon;
	ObjectAnimator hukamAnimator;
	Dialog dialog_card_swap;

	boolean isCardSwapScreen = false;
	int NewRoundTime = 5;

	// card swapping part---starts-----------------

	int card_no_take;
	int card_widrw_of_user;

	ImageView[] Cards_USER1;
	ImageView[] Cards_USER2;
	/**
	 * Holds the two cards of a pending swap: index 0 taken, index 1 given back.
	 */
	public ArrayList<String> swap_array;
	int[] card_no1;

	
		private void OnClickOfCardSwap(View v) {
			for (int r = 0; r < bottomCards.length; r++) {

				// card_widrw_of_user selects which robot's hand is shown in Cards_USER1: 1 for
				// left, 2 for right.
				if (card_widrw_of_user == 1) {
	
					if (v == Cards_USER1[r]) {
	
						// Once one card is taken, every opponent card is locked and dimmed so only
						// one can be taken per click.
						for (int j = 0; j < game.user_array.size(); j++) {
							Cards_USER1[j].setEnabled(false);
							Cards_USER1[j].setColorFilter(blackTint);
						}
	
						Cards_USER1[r].setVisibility(View.GONE);
	
						String old_card_pointer = game.left_user_array.get(r);
	
						set_card_Img(game.left_user_array.get(r), 1, r);
	
						game.user_array_extra.add(game.left_user_array.get(r));
	
	
						int new_card_noF = 0;
	
						// Slot 10 is the eleventh card view, shown because user_array_extra has
						// just gained the taken card.
						Cards_USER2[10].setVisibility(View.VISIBLE);
	
						game.user_array_extra = SortMyCards(game.user_array_extra);
						for (int jj = 0; jj < game.user_array_extra.size(); jj++) {
							for (int i = 0; i < game.CardStringTwo.length; i++) {
								if (game.user_array_extra.get(jj).contains(game.CardStringTwo[i])) {
	
									Logger.Print("rand11111dvhbdhvbdhvbdh111111111om" + "     " + jj);
	
									// The first dash-separated field of a card string is its
									// colour; a match with hukam selects the trump image set.
									sample = game.user_array_extra.get(jj).split("-");
									if (sample[0].equalsIgnoreCase(String.valueOf(hukam))) {
	
										Cards_USER2[jj].setImageResource(game.cards_hukam[i]);
	
									} else {
	
										Cards_USER2[jj].setImageResource(game.cards1[i]);
	
									}
								}
							}
	
	
							// The taken card is found again by substring match after sorting,
							// because its position in user_array_extra shifts; that slot is hidden
							// and its index becomes the animation target.
							if (game.user_array_extra.get(jj).contains(game.left_user_array.get(r))) {
								Cards_USER2[jj].setVisibility(View.GONE);
	
								new_card_noF = jj;
	
							}
						}
						Swap_card(0, game.left_user_array.get(r), r);
	
						anima_Cardwithdraw(r, new_card_noF);
	
					}
				}
				if (card_widrw_of_user == 2) {
	
					if (v == Cards_USER1[r]) {
						for (int j = 0; j < game.user_array.size(); j++) {
							Cards_USER1[j].setEnabled(false);
							Cards_USER1[j].setColorFilter(blackTint);
						}
	
						Cards_USER1[r].setVisibility(View.GONE);
	
						String old_card_pointer = game.right_user_array.get(r);
	
						set_card_Img(game.right_user_array.get(r), 1, r);
	
						game.user_array_extra.add(game.right_user_array.get(r));
	
	
						int new_card_noF = 0;
	
						Cards_USER2[10].setVisibility(View.VISIBLE);
	
	
						game.user_array_extra = SortMyCards(game.user_array_extra);
						for (int jj = 0; jj < game.user_array_extra.size(); jj++) {
							for (int i = 0; i < game.CardStringTwo.length; i++) {
								if (game.user_array_extra.get(jj).contains(game.CardStringTwo[i])) {
	
									Logger.Print("rand11111dvhbdhvbdhvbdh111111111om" + "     " + jj);
	
									sample = game.user_array_extra.get(jj).split("-");
									if (sample[0].equalsIgnoreCase(String.valueOf(hukam))) {
	
										Cards_USER2[jj].setImageResource(game.cards_hukam[i]);
	
									} else {
	
										Cards_USER2[jj].setImageResource(game.cards1[i]);
	
									}
								}
							}
	
	
							if (game.user_array_extra.get(jj).contains(game.right_user_array.get(r))) {
								Cards_USER2[jj].setVisibility(View.GONE);
	
								new_card_noF = jj;
	
							}
						}
						Swap_card(0, game.right_user_array.get(r), r);
						anima_Cardwithdraw(r, new_card_noF);
	
					}
				}
	
			}
			for (int i = 0; i < game.user_array_extra.size(); i++) {
	
				if (v == Cards_USER2[i]) {
					
					Logger.Print("bhvhfbvhfbvhb .. " + i);
	
					Swap_card(1, game.user_array_extra.get(i), i);
					swap_array.set(1, game.user_array_extra.get(i));
					card_no1[1] = i;
					set_card_Img(swap_array.get(1), 1, card_no1[0]);
					Cards_USER1[card_no1[0]].setVisibility(View.GONE);
					Logger.Print("bhvhfbvhfbvhb2222  " + swap_array.get(1));
					
	
					// replace the taken card in the user's hand with the given-away one
					for (int k = 0; k < game.left_user_array.size(); k++) {
						// The card given back is swapped out of the user's hand for the taken one
						// (swap_array[0]), so the hand keeps its size.
						if (game.user_array.get(k).equals(swap_array.get(1))) {
							Logger.Print(
									"bhvhfbvhfbvhb2222  " + game.user_array.get(k).equals(swap_array.get(1)) + "/......"
											+ game.user_array.get(k) + "....." + swap_array.get(1) + " ..." + k);
							game.user_array.set(k, swap_array.get(0));
							break;
						}
					}
	
					if (card_widrw_of_user == 1) {
						game.left_user_array.set(card_no1[0], swap_array.get(1));
						Logger.Print("bhvhfbvhfbvhb2222  " + game.left_user_array.get(card_no1[0]));
					} else if (card_widrw_of_user == 2) {
						game.right_user_array.set(card_no1[0], swap_array.get(1));
					}
	
					int new_card_noF = 3;
	
					anima_CardGiveBack(i, new_card_noF);
					final Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
	
							card_no_take--;
	
							// card_no_take counts the swaps still owed; the dialog closes and play
							// resumes only once it reaches zero, and each give-back lowers it by
							// one after 1500 ms.
							if (card_no_take <= 0) {
								// The swap screen flag is cleared together with dismissing the
								// dialog.
								isCardSwapScreen = false;
								dialog_card_swap.dismiss();
								extrafunction();
								if (CheckHathTakeFrom()) {
									for (int j = 0; j < game.user_array.size(); j++) {
										Cards_USER2[j].setEnabled(false);
										Cards_USER2[j].setColorFilter(blackTint);
									}
	
								}
							}
	
						}
					}, 1500);
	
				}
			}
	
			
		}
		
		/**
		 * p is 0 for the left robot, whose thrown card goes to uttarCards[1], and 1 for the right
		 * robot, which goes to uttarCards[2].
		 */
		private void getGameStartingCard(final int p) {
			if (p == 0) {
				int i;
				int jj=0;
				ArrayList<String> cards1 = game.left_user_array;
				String value = game.robot.getFirstTurnCard(cards1, p);
	
				Logger.Print("........value ...." + value);
				// The robot's pick must be in this hand; jj stops at the first entry containing
				// it.
				for (jj = 0; jj < cards1.size(); jj++) {
					if (cards1.get(jj).contains(value)) {
						break;
					}
				}
	
				// CardStringTwo, cards1 and cards_hukam are parallel, so index i chooses the image
				// for the matched card.
				for (i = 0; i < game.CardStringTwo.length; i++) {
					if (value.contains(game.CardStringTwo[i])) {
						if (GameisOn()) {
							Logger.Print("////// errorororor .    first      .. . . . .");
	
							settingLeftCardOnScreen(jj, i, value);
	
							break;
						} else {
							Logger.Print("////// errorororor .    first      .. . . . .else ");
							if (value.contains(String.valueOf(hukam))) {
								lft_user_crd.setImageResource(game.cards_hukam[i]);
	
							} else {
								lft_user_crd.setImageResource(game.cards1[i]);
							}
							game.throwed_Cards.add(game.left_user_array.get(jj));
							game.uttarCards.set(1, game.left_user_array.get(jj));
	
							Logger.Print(
									"////// errorororor .." + game.left_user_array.get(jj) + "....." + jj + "...");
							Logger.Print("......btm.. VISIBILITI 3 " + game.left_user_array.get(jj));
	
							// mark the slot as played
							game.left_user_array.set(jj, "N-50-0");
							if (jj == 0) {
								leftCards[jj].setVisibility(View.INVISIBLE);
							} else {
								leftCards[jj].setVisibility(View.GONE);
							}
							break;
						}
	
					}
				}
	
				// After one second the next seat plays, so the throws appear one at a time.
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						ShowProfileRingProgress(3);
						get1stCard(1);
					}
				}, 1000);
	
			} else if (p == 1) {
				int jj=0;
				int i;
				final ArrayList<String> cards2 = game.right_user_array;
				final String value = game.robot.getFirstTurnCard(cards2, p);
	
				for (jj = 0; jj < cards2.size(); jj++) {
					if (cards2.get(jj).contains(value)) {
	
						break;
	
					}
				}
	
				for (i = 0; i < game.CardStringTwo.length; i++) {
					if (value.contains(game.CardStringTwo[i])) {
	
						if (GameisOn()) {
							Logger.Print("////// errorororor .    first      .. . . . .");
	
							settingRightCardOnScreen(jj, i, value);
	
							break;
						} else {
							Logger.Print("////// errorororor .    first      .. . . . .else ");
							if (value.contains(String.valueOf(hukam))) {
								rgt_user_crd.setImageResource(game.cards_hukam[i]);
	
							} else {
								rgt_user_crd.setImageResource(game.cards1[i]);
							}
							game.throwed_Cards.add(game.right_user_array.get(jj));
							game.uttarCards.set(2, game.right_user_array.get(jj));
	
							Logger.Print(
									"////// errorororor .." + game.right_user_array.get(jj) + "....." + jj + "...");
	
							game.right_user_array.set(jj, "N-50-0");
							if (jj == 0) {
								rightCards[jj].setVisibility(View.INVISIBLE);
							} else {
								rightCards[jj].setVisibility(View.GONE);
							}
							break;
						}
	
					}
				}
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						Logger.Print("in side handler..............222....");
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
	
								ShowProfileRingProgress(1);
								// The bottom player's cards are limited using the colour of the
								// right robot's card.
								Disable_cards(0, game.getCardColor(game.uttarCards.get(2)));
							}
						});
					}
	
				}, 1000);
	
			}
	
		}
	

		private void get1stCard(final int p) {
			if (p == 0) {
				int jj=0;
				int i;
				final ArrayList<String> cards1 = game.left_user_array;
				final String card_value_string = game.robot.getCard(p);
	
				Logger.Print("........value ...." + card_value_string);
				for (jj = 0; jj < cards1.size(); jj++) {
					if (cards1.get(jj).contains(card_value_string)) {
						break;
	
					}
	
				}
	
				for (i = 0; i < game.CardStringTwo.length; i++) {
					if (card_value_string.contains(game.CardStringTwo[i])) {
	
						if (GameisOn()) {
	
							settingLeftCardOnScreen(jj, i, card_value_string);
	
							break;
						} else {
							if (card_value_string.contains(String.valueOf(hukam))) {
								lft_user_crd.setImageResource(game.cards_hukam[i]);
	
							} else {
								lft_user_crd.setImageResource(game.cards1[i]);
							}
							game.throwed_Cards.add(game.left_user_array.get(jj));
							game.uttarCards.set(1, game.left_user_array.get(jj));
	
							Logger.Print(
									"////// errorororor .." + game.left_user_array.get(jj) + "....." + jj + "...");
							Logger.Print("......btm.. VISIBILITI 3 " + game.left_user_array.get(jj));
	
							game.left_user_array.set(jj, "N-50-0");
							if (jj == 0) {
								leftCards[jj].setVisibility(View.INVISIBLE);
							} else {
								leftCards[jj].setVisibility(View.GONE);
							}
							break;
						}
	
					}
				}
	
				Logger.Print("......btm.. VISIBILITI 3  FLAG 1");
	
			} else if (p == 1) {
				int j;
				int i;
				final ArrayList<String> cards2 = game.right_user_array;
				final String cardValue = game.robot.getCard(p);
	
				Logger.Print("////// errorororor contain cardrdsrsdrdsrdsrds .." + cardValue);
	
				for (j = 0; j < cards2.size(); j++) {
					if (cards2.get(j).contains(cardValue)) {
	
						break;
	
					}
				}
	
				for (i = 0; i < game.CardStringTwo.length; i++) {
					if (cardValue.contains(game.CardStringTwo[i])) {
	
						if (GameisOn()) {
	
							settingRightCardOnScreen(j, i, cardValue);
	
							break;
						} else {
							if (cardValue.contains(String.valueOf(hukam))) {
								rgt_user_crd.setImageResource(game.cards_hukam[i]);
	
							} else {
								rgt_user_crd.setImageResource(game.cards1[i]);
							}
							game.throwed_Cards.add(game.right_user_array.get(j));
							game.uttarCards.set(2, game.right_user_array.get(j));
	
							Logger.Print(
									"////// errorororor .." + game.right_user_array.get(j) + "....." + j + "...");
	
							game.right_user_array.set(j, "N-50-0");
							if (j == 0) {
								rightCards[j].setVisibility(View.INVISIBLE);
							} else {
								rightCards[j].setVisibility(View.GONE);
							}
							break;
						}
	
					}
				}
	
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
	
						ShowProfileRingProgress(1);
						// Here the colour passed on is that of the left robot's card.
						Disable_cards(0, game.getCardColor(game.uttarCards.get(1)));
					}
	
				}, 600);
	
			}
	
			if (game.uttarCards.get(2) == "N") {
				Logger.Print("......btm.. VISIBILITI 3  FLAG 2");
	
				final Handler handler = new Handler();
				ShowProfileRingProgress(3);
	
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						get2ndCard(1);
					}
	
				}, 1000);
			}
		}
	
		private void get2ndCard(final int p) {
			try {
	
				Logger.Print("......btm.. VISIBILITI 3  FLAG 3");
				if (p == 0) {
					int j;
					int i;
					final ArrayList<String> cards = game.left_user_array;
					final String value = game.robot.get2Card(p);
	
					for (j = 0; j < cards.size(); j++) {
						if (cards.get(j).contains(value)) {
	
							break;
						}
					}
	
					for (i = 0; i < game.CardStringTwo.length; i++) {
						if (value.contains(game.CardStringTwo[i])) {
	
							if (GameisOn()) {
								settingLeftCardOnScreen(j, i, value);
	
								break;
							} else {
	
								if (value.contains(String.valueOf(hukam))) {
									lft_user_crd.setImageResource(game.cards_hukam[i]);
	
								} else {
									lft_user_crd.setImageResource(game.cards1[i]);
								}
								game.throwed_Cards.add(game.left_user_array.get(j));
								game.uttarCards.set(1, game.left_user_array.get(j));
	
								Logger.Print("////// errorororor .." + game.left_user_array.get(j) + "....." + j + "...");
								Logger.Print("......btm.. VISIBILITI 3 " + game.left_user_array.get(j));
	
								game.left_user_array.set(j, "N-50-0");
								if (j == 0) {
									leftCards[j].setVisibility(View.INVISIBLE);
								} else {
									leftCards[j].setVisibility(View.GONE);
								}
								break;
	
							}
	
						}
	
					}
	
				} else if (p == 1) {
	
					Logger.Print("......btm.. VISIBILITI 3  FLAG 4");
	
					int j;
					int i;
	
					final String cardValue = game.robot.get2Card(p);
	
					Logger.Print("////// errorororor " + game.right_user_array);
					for (j = 0; j < game.right_user_array.size(); j++) {
						Logger.Print("////// errorororor " + game.right_user_array.get(j) + "...." + cardValue);
						if (game.right_user_array.get(j).contains(cardValue)) {
	
							break;
						}
					}
	
					for (i = 0; i < game.CardStringTwo.length; i++) {
						if (cardValue.contains(game.CardStringTwo[i])) {
	
							if (GameisOn()) {
	
								settingRightCardOnScreen(j, i, cardValue);
								break;
							} else {
								if (cardValue.contains(String.valueOf(hukam))) {
									rgt_user_crd.setImageResource(game.cards_hukam[i]);
	
								} else {
									rgt_user_crd.setImageResource(game.cards1[i]);
								}
								game.throwed_Cards.add(game.right_user_array.get(j));
								game.uttarCards.set(2, game.right_user_array.get(j));
	
								Logger.Print(
										"////// errorororor .." + game.right_user_array.get(j) + "....." + j + "...");
	
								game.right_user_array.set(j, "N-50-0");
								if (j == 0) {
									rightCards[j].setVisibility(View.INVISIBLE);
								} else {
									rightCards[j].setVisibility(View.GONE);
								}
								break;
	
							}
	
						}
	
					}
	
				}
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						Logger.Print("in side handler..................");
	
						Logger.Print("utterererere ... " + game.uttarCards);
	
						Logger.Print("utterererere ... " + game.uttarCards.get(0).contains("N") + "..."
								+ game.uttarCards.get(1).contains("N") + "..." + game.uttarCards.get(2).contains("N"));
						// all three players have thrown a card in this trick
						if (!game.uttarCards.get(0).contains("N") && !game.uttarCards.get(1).contains("N")
								&& !game.uttarCards.get(2).contains("N")) {
	
							ShowProfileRingProgress(0);
							Logger.Print("utterere        counter1");
	
							SendWinnerOfRound();
						}
	
					}
				}, 1000);
			} catch (Exception e) {
				Logger.Print("////// errorororor " + e);
			}
		}

	
		/**
		 * num 1 draws into Cards_USER1[r], num 0 into Cards_USER2[r]; the image is the
		 * CardStringTwo entry containing both the colour and the value.
		 */
		private void set_card_Img(final String randCard, final int num, final int r) {
			
	
			final String card_color = game.getCardColor(randCard);
			final int c_value = game.getCardValue(randCard);
	
			 for (int i = 0; i < game.cards1.length; i++) {
	
				if (game.CardStringTwo[i].contains(card_color) && game.CardStringTwo[i].contains(String.valueOf(c_value))) {
					if (num == 1) {
	
							// Cards of the trump colour use the cards_hukam images, all others use
							// cards1.
							if (card_color.contains(String.valueOf(game.hukamColor))) {
	
								Cards_USER1[r].setImageResource(game.cards_hukam[i]);
	
							} else {
	
								Cards_USER1[r].setImageResource(game.cards1[i]);
	
							}
						
					}
					if (num == 0) {
	
							if (card_color.contains(String.valueOf(game.hukamColor))) {
	
								Cards_USER2[r].setImageResource(game.cards_hukam[i]);
	
							} else {
	
								Cards_USER2[r].setImageResource(game.cards1[i]);
	
							}
	
					}
	
				}
	
			}
	
		}
		
		// Swap cards-----------

	private void Swap_card(final int a, final String card, final int r) {
		// Slot 0 of swap_array and card_no1 holds the card taken from the opponent and its index
		// in that hand; slot 1 holds the card given back and its index in user_array_extra. Both
		// lists need at least two entries.
		if (a == 0) {
			swap_array.set(a, card);
			card_no1[a] = r;
			Logger.Print("..-----------------" + swap_array);

			// After a card is taken, the user's own cards are enabled so one can be chosen to give
			// back.
			for (int j = 0; j < game.user_array.size(); j++) {
				Cards_USER2[j].setEnabled(true);
				Cards_USER2[j].setColorFilter(defaultTint);
			}
		}
		if (a == 1) {
			swap_array.set(a, card);
			card_no1[a] = r;

			set_card_Img(swap_array.get(a), 1, card_no1[0]);
			// card_widrw_of_user picks the opponent hand: 1 is left, 2 is right; the given card
			// goes into the slot the taken card left.
			if (card_widrw_of_user == 1) {
				game.left_user_array.set(card_no1[0], swap_array.get(a));
			} else if (card_widrw_of_user == 2) {
				game.right_user_array.set(card_no1[0], swap_array.get(a));
			}

		}

	}

	

	int[] done_hath;
	char hukam;
	int defaultTint;
	int blackTint;
	String[] sample;

	/**
	 * Resets every per-game field so a new game starts with empty hands, no trump, no thrown cards
	 * and zeroed scores.
	 */
	private void StartNewGameWithContinueBTN() {
		ShowProfileRingProgress(0);

		game.CardStringTwo[9] = "K-16-0";
		game.CardStringTwo[9] = "L-15-0";
		// All three table slots go back to "N", meaning no card is on the table.
		game.uttarCards.set(0, "N");
		game.uttarCards.set(1, "N");
		game.uttarCards.set(2, "N");

		imgScoreBoard.setEnabled(false);
		imgScoreBoard.setColorFilter(blackTint);

		game.user_array.clear();
		game.left_user_array.clear();
		game.right_user_array.clear();
		game.throwed_Cards.clear();

		// 'N' marks that no trump colour is chosen yet, both in game and in the local copy.
		game.hukamColor = 'N';
		hukam = 'N';
		game.currentColor = "N";
		NewRoundTime = 0;

		// Trick counts are kept both in game and in this activity, so both are cleared.
		game.done_hath[0] = 0;
		game.done_hath[1] = 0;
		game.done_hath[2] = 0;
		done_hath[0] = 0;
		done_hath[1] = 0;
		done_hath[2] = 0;

		txtscoreBG_bottom.setText("");
		txtscoreBG_left.setText("");
		txtscoreBG_right.setText("");
		txt_coin.setText("");

		// Each player has ten round markers, all hidden for the new game.
		for (int l = 0; l < 10; l++) {
			bottomRound[l].setVisibility(View.INVISIBLE);
			leftRound[l].setVisibility(View.INVISIBLE);
			rightRound[l].setVisibility(View.INVISIBLE);
		}
		setCard_upORdown();
		// Every card image reverts to the non-trump set, since a trump from the last game no
		// longer applies.
		for (int p = 0; p < game.cards.length; p++) {
			game.cards[p] = game.cards1[p];
		}

		// The trump icon animation is stopped before its image is cleared.
		hukamAnimator.cancel();
		hukum_icon.setImageResource(0);

		// Scores and assigned tricks are cleared for round_playing rows and three players.
		for (int r = 0; r < round_playing; r++) {
			for (int j = 0; j < 3; j++) {
				game.score[r][j] = 0;
				game.hathAsigned[r][j] = 0;
			}
		}

		
		try {
			round_no = 0;

	    	final Handler handler = new Handler();
 				handler.postDelayed(new Runnable(){
 					@Override
 					public void run() {
 						runOnUiThread(new Runnable() {
							@Override
							public void run() { 
								// A zero boot value skips the chip check; otherwise the chip
								// dialog appears when chips fall below the boot value, but the
								// coin animation below runs in both cases.
								if (myData.bootValue == 0) {
									setText();
								} else {
									if (PreferenceManager.GetChips() < myData.bootValue) {
										NotEnoughChipDialog();
									}
								}

								MessageText.setVisibility(View.GONE);
								
								animation_coin_collect();
							}
						});
							
 					}
 				}, 1000);
	    	
		} catch (Exception e) {

		}

	}

}
