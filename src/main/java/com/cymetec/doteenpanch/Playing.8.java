package com.cymetec.doteenpanch;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import utils.Logger;

public class Playing extends Activity implements View.OnClickListener {


	
    int RightXRight;
	int BottomXBottom;
	int BottomYBottom;
	int LeftXLeft;
	int LeftYLeft;
	int RightYRight;
	/**
	 * Row index into game.score and game.hathAsigned for the current hand.
	 */
	int round_no = 0;	
	boolean isLevFinish = false;	
	
	/**
	 * Decides who won the current trick from game.uttarCards (index 0 bottom, 1 left, 2 right),
	 * credits that seat, then runs two 500 ms delayed steps: first the score update, then the next
	 * turn or the end of the hand.
	 */
	private void SendWinnerOfRound() {
		Logger.Print("utterere        counter2222222");
		try {
			Logger.Print("utterererere ... "+game.uttarCards);
			
			// count the trump cards in the current trick
			for (int m = 0; m < game.uttarCards.size(); m++) {
				// This is a substring test against the whole card string, so the suit letter must
				// not appear in any other part of the card text.
				if (game.uttarCards.get(m).contains(String.valueOf(hukam))) {
					Logger.Print("////////...........  "+game.uttarCards.get(m)+"....."+String.valueOf(hukam));
					oppoMindi++;
				}
			}
			// Every card is a trump, so the highest value wins outright.
			if (oppoMindi == 3) {
				for (int g = 0; g < game.uttarCards.size(); g++) {
					sample = game.uttarCards.get(g).split("-");
					// Cards are "suit-value" strings; a card without a "-" part, or with a
					// non-number after it, throws, and the catch below then only prints the error,
					// so the delayed steps are never posted.
					game.ValOfCard[g] = Integer.parseInt(sample[1]);
					Logger.Print("////////    "+game.ValOfCard[g] + "...."+ game.uttarCards.get(g));
				}

				if (game.ValOfCard[0] > game.ValOfCard[1]
						&& game.ValOfCard[2] < game.ValOfCard[0])
				next_turn = getNextPlayerTurnAndWinnerOfHath(0);
				else if (game.ValOfCard[1] > game.ValOfCard[2]
						&& game.ValOfCard[0] < game.ValOfCard[1])
					next_turn = getNextPlayerTurnAndWinnerOfHath(1);
				else if (game.ValOfCard[2] > game.ValOfCard[0]
						&& game.ValOfCard[1] < game.ValOfCard[2])
					next_turn = getNextPlayerTurnAndWinnerOfHath(2);
				oppoMindi = 0;
			} else if (oppoMindi == 2) {
				for (int g = 0; g < game.uttarCards.size(); g++) {
					sample = game.uttarCards.get(g).split("-");
					game.ValOfCard[g] = Integer.parseInt(sample[1]);
					Logger.Print("////////    "+game.ValOfCard[g] + "...."+ game.uttarCards.get(g));
				}

				// Two trumps: each pair is tested in both orders, and a branch only matches when
				// both cards of the pair are trumps, so the non-trump card's value is never
				// compared.
				if (game.ValOfCard[0] > game.ValOfCard[1]
						&& game.uttarCards.get(0).contains(
								String.valueOf(hukam))
						&& game.uttarCards.get(1).contains(
								String.valueOf(hukam))) {
					next_turn = getNextPlayerTurnAndWinnerOfHath(0);
				} else if (game.ValOfCard[1] > game.ValOfCard[2]
						&& game.uttarCards.get(2).contains(
								String.valueOf(hukam))
						&& game.uttarCards.get(1).contains(
								String.valueOf(hukam))) {
					next_turn = getNextPlayerTurnAndWinnerOfHath(1);
				} else if (game.ValOfCard[2] > game.ValOfCard[0]
						&& game.uttarCards.get(0).contains(
								String.valueOf(hukam))
						&& game.uttarCards.get(2).contains(
								String.valueOf(hukam))) {
					next_turn = getNextPlayerTurnAndWinnerOfHath(2);
				}

				else if (game.ValOfCard[0] < game.ValOfCard[1]
						&& game.uttarCards.get(0).contains(
								String.valueOf(hukam))
						&& game.uttarCards.get(1).contains(
								String.valueOf(hukam))) {
					next_turn = getNextPlayerTurnAndWinnerOfHath(1);
				} else if (game.ValOfCard[1] < game.ValOfCard[2]
						&& game.uttarCards.get(2).contains(
								String.valueOf(hukam))
						&& game.uttarCards.get(1).contains(
								String.valueOf(hukam))) {
					next_turn = getNextPlayerTurnAndWinnerOfHath(2);
				} else if (game.ValOfCard[2] < game.ValOfCard[0]
						&& game.uttarCards.get(0).contains(
								String.valueOf(hukam))
						&& game.uttarCards.get(2).contains(
								String.valueOf(hukam))) {
					next_turn = getNextPlayerTurnAndWinnerOfHath(0);
				}
				oppoMindi = 0;
			} else if (oppoMindi == 1) {
				// A single trump always wins, whatever the values.
				if (game.uttarCards.get(0).contains(String.valueOf(hukam))){
					next_turn = getNextPlayerTurnAndWinnerOfHath(0);
				}
				else if (game.uttarCards.get(1).contains(String.valueOf(hukam))){
					next_turn = getNextPlayerTurnAndWinnerOfHath(1);
				}
				else if (game.uttarCards.get(2).contains(String.valueOf(hukam))){
					next_turn = getNextPlayerTurnAndWinnerOfHath(2);
				}
				oppoMindi = 0;
			} else if (oppoMindi == 0) {
				// no trump played: the suit of the first card decides
				sample1 = game.uttarCards.get(game.firstSeatIndex).split("-");
				Logger.Print("/////////     seat indexxxx   "+sample1[0]+"...."+sample1[1]);

				// The lead card always contains its own suit, so this count is at least 1.
				for (int m = 0; m < game.uttarCards.size(); m++) {
					if (game.uttarCards.get(m).contains(sample1[0]))
						oppoMindi++;
				}
				if (oppoMindi == 3) {
					for (int g = 0; g < game.uttarCards.size(); g++) {
						sample = game.uttarCards.get(g).split("-");
						game.ValOfCard[g] = Integer.parseInt(sample[1]);
						Logger.Print("////////    "+game.ValOfCard[g] + "...."+ game.uttarCards.get(g));
					}

					if (game.ValOfCard[0] > game.ValOfCard[1]
							&& game.ValOfCard[2] < game.ValOfCard[0])
						next_turn = getNextPlayerTurnAndWinnerOfHath(0);

					else if (game.ValOfCard[1] > game.ValOfCard[2]
							&& game.ValOfCard[0] < game.ValOfCard[1]) {
						next_turn = getNextPlayerTurnAndWinnerOfHath(1);

					} else if (game.ValOfCard[2] > game.ValOfCard[0]
							&& game.ValOfCard[1] < game.ValOfCard[2]) {
						next_turn = getNextPlayerTurnAndWinnerOfHath(2);

					}
					oppoMindi = 0;
				} else if (oppoMindi == 2) {
					// Only lead-suit cards get a fresh ValOfCard entry; the other slot keeps an
					// earlier value, which is why every branch below also checks that both
					// compared cards follow suit.
					for (int g = 0; g < game.uttarCards.size(); g++) {
						if (game.uttarCards.get(g).contains(sample1[0])) {
							sample = game.uttarCards.get(g).split("-");
							game.ValOfCard[g] = Integer.parseInt(sample[1]);
							Logger.Print("////////    "+game.ValOfCard[g] + "...."+ game.uttarCards.get(g));
						}
					}

					if (game.ValOfCard[0] > game.ValOfCard[1]
							&& game.uttarCards.get(0).contains(sample1[0])
									&& game.uttarCards.get(1).contains(sample1[0])) {
						next_turn = getNextPlayerTurnAndWinnerOfHath(0);
					} else if (game.ValOfCard[1] > game.ValOfCard[2]
							&& game.uttarCards.get(2).contains(sample1[0])
									&& game.uttarCards.get(1).contains(sample1[0])) {
						next_turn = getNextPlayerTurnAndWinnerOfHath(1);
					} else if (game.ValOfCard[2] > game.ValOfCard[0]
							&& game.uttarCards.get(0).contains(sample1[0])
									&& game.uttarCards.get(2).contains(sample1[0])) {
						next_turn = getNextPlayerTurnAndWinnerOfHath(2);
					}

					else if (game.ValOfCard[0] < game.ValOfCard[1]
							&& game.uttarCards.get(0).contains(sample1[0])
									&& game.uttarCards.get(1).contains(sample1[0])) {
						next_turn = getNextPlayerTurnAndWinnerOfHath(1);
					} else if (game.ValOfCard[1] < game.ValOfCard[2]
							&& game.uttarCards.get(2).contains(sample1[0])
									&& game.uttarCards.get(1).contains(sample1[0])) {
						next_turn = getNextPlayerTurnAndWinnerOfHath(2);
					} else if (game.ValOfCard[2] < game.ValOfCard[0]
							&& game.uttarCards.get(0).contains(sample1[0])
									&& game.uttarCards.get(2).contains(sample1[0])) {
						next_turn = getNextPlayerTurnAndWinnerOfHath(0);
					}
					oppoMindi = 0;
				} else if (oppoMindi == 1) {

					if (game.uttarCards.get(0).contains(sample1[0])){
						next_turn = getNextPlayerTurnAndWinnerOfHath(0);
					}
					else if (game.uttarCards.get(1).contains(sample1[0]))
					{
						next_turn = getNextPlayerTurnAndWinnerOfHath(1);
					}
					else if (game.uttarCards.get(2).contains(sample1[0])){
						next_turn = getNextPlayerTurnAndWinnerOfHath(2);
					}
					oppoMindi = 0;
				}

			}
			// Copied into a final local because the delayed runnables below capture it.
			final int finalNext_turn = next_turn;
			// The trick animation takes 400 ms, so the 500 ms delay below lets it end before the
			// score changes.
			Clear_Utter(finalNext_turn);
			Logger.Print("in side handler.......ear_Utteear_Utte...........");
			Handler hHandler = new Handler();

			hHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					game.done_hath[0] = done_hath[0];
					game.done_hath[1] = done_hath[1];
					game.done_hath[2] = done_hath[2];
					
					setScore();
					Logger.Print("......btm......"+game.done_hath[0]+" .... left ..."+game.done_hath[1]+",,...rigt"+game.done_hath[2]);
					
					 Logger.Print("in side handler.......ear_Utteear_Utte..........1111.");
					 Handler uttHandler = new Handler();
					 
					 uttHandler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							// 10 means the bottom player leads next, and nothing is scheduled for
							// that seat; the other codes go to getGameStartingCard.
							if(finalNext_turn != 10)
							{
								
								if(CardsRemainingORnot())
								{
									Disable_cards();
									Logger.Print("in side handler..................");
									runOnUiThread(new Runnable() {  
										@Override
										public void run() {
											getGameStartingCard(finalNext_turn);
										}
									});

								}
							}
							// All three hands empty ends the hand: the scoreboard opens 500 ms
							// later.
							if(!CardsRemainingORnot()){
								ShowProfileRingProgress(0);
								isLevFinish = true;
								ShowAds();

						        Handler settings = new Handler();
						        settings.postDelayed(new Runnable() {
									
									@Override
									public void run() {
										OnNewScoreBoardOpen(true);
									}
								}, 500);
							 
							}
							
							if(finalNext_turn == 10){
								if(CardsRemainingORnot()){
									
									}
								}
							
						}
					}, 500);
				}   
			}, 500);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	
    /**
     * Saves tricks taken and tricks assigned for the current row only; the same row is overwritten
     * after each trick.
     */
    private void setScore() {
    	game.score[round_no][0] = game.done_hath[0];
		game.score[round_no][1] = game.done_hath[1];
		game.score[round_no][2] = game.done_hath[2];		

		game.hathAsigned[round_no][0] = hath[0];
		game.hathAsigned[round_no][1] = hath[1];
		game.hathAsigned[round_no][2] = hath[2];
    
	}
	
    /**
     * Slots holding "N" are empty. Returns false only when every index is "N" in all three hands,
     * so the left and right arrays must be at least as long as user_array.
     */
    private boolean CardsRemainingORnot(){
    	int coun =0;
    	for (int i = 0; i < game.user_array.size(); i++) {
    		if(game.user_array.get(i).contains("N") && game.left_user_array.get(i).contains("N") && game.right_user_array.get(i).contains("N"))
    			++coun;
		}
    	if (game.user_array.size()==coun) 
    		return false;
		else
			return true;
    	
    }

	/**
	 * Marks the next round indicator for the seat: red while below its target, green once the
	 * target is reached, then counts the trick. done_hath indexes the indicator arrays, so each
	 * needs one view per possible trick.
	 */
	private void setRound(int user){
		
		if (user == 0) {
			
			if (done_hath[user] < hath[user]) {
				
				bottomRound[done_hath[user]].setImageResource(R.drawable.round_red);
				done_hath[user]++;
				
			} else if (done_hath[user] >= hath[user]) {

				bottomRound[done_hath[user]].setImageResource(R.drawable.round_green);
				bottomRound[done_hath[user]].setVisibility(View.VISIBLE);
				
				done_hath[user]++;
			}
			
		}
		else if (user == 1) {

			if (done_hath[user] < hath[user]) {

				leftRound[done_hath[user]].setImageResource(R.drawable.round_red);
				done_hath[user]++;
				
			} else if (done_hath[user] >= hath[user]) {

				leftRound[done_hath[user]].setImageResource(R.drawable.round_green);
				leftRound[done_hath[user]].setVisibility(View.VISIBLE);
				
				done_hath[user]++;
			}
		}
		
		else if (user == 2) {
			
			if (done_hath[user] < hath[user]) {

				rightRound[done_hath[user]].setImageResource(R.drawable.round_red);
				done_hath[user]++;
				
			} else if (done_hath[user] >= hath[user]) {

				rightRound[done_hath[user]].setImageResource(R.drawable.round_green);
				rightRound[done_hath[user]].setVisibility(View.VISIBLE);

				done_hath[user]++;
			}
		}
	// Shown as "taken/target", for example "3/5".
	txtscoreBG_bottom.setText(done_hath[0]+"/"+ hath[0]);
	txtscoreBG_left.setText(done_hath[1]+"/"+ hath[1]);
	txtscoreBG_right.setText(done_hath[2]+"/"+ hath[2]);

	}

	// Credits the hand to the winner and returns the code of the next turn (10 = bottom player)
	private int getNextPlayerTurnAndWinnerOfHath(int user) {
		if (user == 0) {
			setRound(user);
			Logger.Print("Hath increment .....btm "+done_hath[0]);
			game.firstSeatIndex = 0;
			if(CardsRemainingORnot())
				ShowProfileRingProgress(1);
			// The last view brought to front is drawn on top, so the winner's card ends up beneath
			// the other two.
			btm_user_crd.bringToFront();
			lft_user_crd.bringToFront();
			rgt_user_crd.bringToFront();
			return 10;
		}
		if (user == 1) {
			setRound(user);
			game.firstSeatIndex = 1;
			Logger.Print("Hath increment .....lft "+done_hath[1]);
			ShowProfileRingProgress(2);
			lft_user_crd.bringToFront();
			rgt_user_crd.bringToFront();
			btm_user_crd.bringToFront();
			return 0;
		}
		if (user == 2) {
			setRound(user);
			game.firstSeatIndex = 2;
			Logger.Print("Hath increment .....rgt "+done_hath[2]);
			ShowProfileRingProgress(3);
			rgt_user_crd.bringToFront();
			btm_user_crd.bringToFront();
			lft_user_crd.bringToFront();
			return 1;
		}
		// Any other seat number falls back to the bottom player's code without crediting a trick.
		return 10;
	}

	/**
	 * Empties the trick slots, then slides all three played cards to the stored coordinates of the
	 * next seat.
	 */
	private void Clear_Utter(final int next_turn) {
		game.uttarCards.set(0,"N");
		game.uttarCards.set(1,"N");
		game.uttarCards.set(2,"N");
		Disable_cards();
		musicManager.hathComing();
		Logger.Print("clear utter for multi touch 1111");
		int x_left = LeftXLeft;
		
		int x_left_abs0 = (lft_user_crd.getLeft());
		int y_left = LeftYLeft;
		int y_left_abs0 = (lft_user_crd.getTop());
		 
		int x_left1 = (LeftXLeft - (lft_user_crd.getLeft()));
		int y_left1 = (LeftXLeft - (lft_user_crd.getLeft()));
		Logger.Print("next turn ...."+next_turn);
		// move the played cards towards the winner of the hand
		if (next_turn == 1) {
			x_left1 = RightXRight;
			y_left1 = RightYRight;
		}else if (next_turn == 10) {
			x_left1 = BottomXBottom;
			y_left1 = BottomYBottom;
		}else if (next_turn == 0) {
			x_left1 = LeftXLeft;
			y_left1 = LeftYLeft;
		}

		// TranslateAnimation takes offsets, so each card's own position is subtracted from the
		// shared target.
		int x_left_abs = ((x_left1) - (lft_user_crd.getLeft()));
		int y_left_abs = ((y_left1) - (lft_user_crd.getTop()));

		TranslateAnimation utter_left = new TranslateAnimation(0, x_left_abs,0,
				y_left_abs);

		utter_left.setDuration(400);
		utter_left.setFillAfter(false);

		int x_rigt_abs = ((x_left1) - (rgt_user_crd.getLeft()));
		int y_rigt_abs = ((y_left1) - (rgt_user_crd.getTop()));

		TranslateAnimation utter_rigt = new TranslateAnimation(0, x_rigt_abs,
				0, y_rigt_abs);
		utter_rigt.setDuration(400);
		utter_rigt.setFillAfter(false);

		int x_bottom_abs = ((x_left1) - (btm_user_crd.getLeft()));
		int y_bottom_abs = ((y_left1) - (btm_user_crd.getTop()));

		TranslateAnimation utter_bottom = new TranslateAnimation(0,
				x_bottom_abs, 0, y_bottom_abs);
		utter_bottom.setDuration(400);
		utter_bottom.setFillAfter(false);
		// With the game not running, the cards are cleared at once with no animation.
		if(GameisOn()){

			lft_user_crd.startAnimation(utter_left);
			rgt_user_crd.startAnimation(utter_rigt);
			btm_user_crd.startAnimation(utter_bottom);


			// All three animations last 400 ms, so this one listener clears all three cards.
			utter_left.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					if(!CardsRemainingORnot())
						imgScoreBoard.setEnabled(false);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {

					// Fill-after is off, so the views jump back to their place; clearing the
					// images hides that jump.
					lft_user_crd.setImageResource(0);
					rgt_user_crd.setImageResource(0);
					btm_user_crd.setImageResource(0);

					if (next_turn == 10) {
						ShowProfileRingProgress(1);
					} else if (next_turn == 0) {
						ShowProfileRingProgress(2);
					} else if (next_turn == 1) {
						ShowProfileRingProgress(3);
					}
				}
			});
		}else{
			lft_user_crd.setImageResource(0);
			rgt_user_crd.setImageResource(0);
			btm_user_crd.setImageResource(0);
			if (next_turn == 10) {
				ShowProfileRingProgress(1);
			} else if (next_turn == 0) {
				ShowProfileRingProgress(2);
			} else if (next_turn == 1) {
				ShowProfileRingProgress(3);
			}
		}
	}
    /**
     * Per-seat trick targets, compared against done_hath in setRound.
     */
    int[] hath;
	String[] sample;
	String[] sample1;
	int[] done_hath;
	int[] turn1;
	int oppoMindi;
	

	int coun;
	int turn;		
	ImageView[] leftCards,  rightCards;
	ImageView[] leftRound, bottomRound, rightRound;
	ImageView btm_user_crd, lft_user_crd, rgt_user_crd;
	ImageView imgScoreBoard;
	
	TextView txtscoreBG_bottom, txtscoreBG_left, txtscoreBG_right;	
	/**
	 * Suit character that marks trump cards in the card strings.
	 */
	char hukam;
	final int screenWidth, screenHeight;
	int next_turn = 0;
	MusicManager musicManager;
	Game game;
      /**
       * Swaps left card 9 and right card 0 back and forth: each end listener starts the other
       * direction.
       */
      private void animation_CardSwap(final int post) {
    	  Logger.Print("need to complete score---------333"+(turn1[0]));
  		if(post == 1){
  			Logger.Print("need to complete score---------444444"+(turn1[0]));
  			int x_abs = (getX(rightCards[0]) - getX(leftCards[9]));
  			int y_abs = (getY(rightCards[0]) - getY(leftCards[9]));

  			TranslateAnimation ROtateleft = new TranslateAnimation(0, x_abs,
  						0, y_abs);

  			ROtateleft.setDuration(1000);
  			
  			// Starting from coun 0, turn + 1 moves run; with turn 2 that is three moves, and the
  			// fourth call resets both counters and calls CheckHathTakeFrom.
  			if(coun<=turn)
  			{
  				coun++;
  				leftCards[9].startAnimation(ROtateleft);
  				Logger.Print("need to complete score---------66666666"+(turn1[0]));

  			}
  			else
  			{
  						coun =0; turn=0;
  						
  								CheckHathTakeFrom();
  						
  						Logger.Print("need to complete score---------77777"+(turn1[0]));
  						
  			}
  			
  			
  	       
  		// When no animation was started, this listener never fires, which is what ends the chain.
  		ROtateleft.setAnimationListener(new Animation.AnimationListener() {
  				
  				@Override
  				public void onAnimationStart(Animation animation) {
  				}
  				
  				@Override
  				public void onAnimationRepeat(Animation animation) {
  					
  				}
  				
  				@Override
  				public void onAnimationEnd(Animation animation) {
  					animation_CardSwap(2);
  				}
  			});		
  		}else if(post == 2){
  			Logger.Print("need to complete score---------5555555"+(turn1[0]));
  			int x_abs = (getX(leftCards[9]) - getX(rightCards[0]));
  			int y_abs = (getY(leftCards[9]) - getY(rightCards[0]));

  			TranslateAnimation ROtateright = new TranslateAnimation(0, x_abs,
  						0, y_abs);

  			ROtateright.setDuration(1000);		
  			
  			if(coun<=turn)
  			{
  				coun++;
  				rightCards[0].startAnimation(ROtateright);
  				Logger.Print("need to complete score---------888888"+(turn1[0]));
  			}
  			else
  	       {
  						coun =0; turn=0;
  								CheckHathTakeFrom();
  						
  						Logger.Print("need to complete score---------99999"+turn1[0]);
  						
  			}
  			
  				ROtateright.setAnimationListener(new Animation.AnimationListener() {
  					
  					@Override
  					public void onAnimationStart(Animation animation) {
  					}
  					
  					@Override
  					public void onAnimationRepeat(Animation animation) {
  						
  					}
  					
  					@Override
  					public void onAnimationEnd(Animation animation) {
  						animation_CardSwap(1);
  					}
  				});		
  			
  		}
  		
  	}

	private void animation_LeftUtterTime(final int post, int flag) {
		ScaleAnimation smallerAnim = new ScaleAnimation(1, 1.7f, 1, 1.7F,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);

		smallerAnim.setDuration(350);

		smallerAnim.setFillAfter(false);

		// true makes the scale and the move share one interpolator.
		AnimationSet animset = new AnimationSet(true);

		animset.addAnimation(smallerAnim);

		// Offsets are scaled from a 1280x720 layout, multiplying before the division; with a
		// 1920x1080 screen they become 30 and 40 (40.5 truncated).
		int x_abs = (getX(lft_user_crd) - (getX(leftCards[post])-((screenWidth*20)/1280)));
		int y_abs = (getY(lft_user_crd) - (getY(leftCards[post])-((screenHeight*27)/720)));

		TranslateAnimation ROtate3 = new TranslateAnimation(0, x_abs,
				0, y_abs);

		ROtate3.setDuration(400);

		animset.addAnimation(ROtate3);

		animset.setFillAfter(false);

		musicManager.throwCard();
		
		leftCards[post].startAnimation(animset);		
	}
}
