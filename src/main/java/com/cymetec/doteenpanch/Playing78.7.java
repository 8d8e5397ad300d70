package com.cymetec.doteenpanch;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

 public  class Playing78 extends Activity implements View.OnClickListener
{
	boolean isLevFinish=false;

	Robot robot;
	Game game;
	int round_no=0;
	String[] sample=new String[5];
	int old_arrayOFimg=0,old_arrayOFID=0;
	String[] sample1=new String[5];

	int hath[]= new int[3];
	int done_hath[]= new int[3];

	int oppoMindi=0;
	char hukam;

	TextView img_chips,txtscoreBG_bottom,txtscoreBG_left;
	ImageView imgScoreBoard,btn_c, btn_l, btn_k, btn_f;

	ImageView[] topDispCards,bottomRound,leftRound;
	ImageView[] bottomCards;

	ImageView lft_user_crd,btm_user_crd;
	ImageView img_setting;

	FrameLayout bottomprofilelinear;
	private long lastClickTime;
	final int screenWidth;
	final int screenHeight;
	MusicManager musicManager;
	ImageView leftUserProgressRing,bottomUserProgressRing;
	int removeCardNo,LeftXLeft,LeftYLeft;
	FrameLayout MainScreenOfHukam;

	/**
	 * Plays the robot's reply to the card in slot 0. jj is the card's slot in the robot's hand,
	 * and i is its image index in CardStringTwo.
	 */
	private void get1stCard() {
		String value=  game.robot.getCard78();
		System.out.println("........value ...."+value);

		int jj,i;
		for(jj=0;jj<game.top_user_array.size();jj++)
		{
			if(game.top_user_array.get(jj).contains(value))
				break;
		}
		for(i=0;i<game.CardStringTwo.length;i++) {
			if (value.contains(game.CardStringTwo[i])) {
				System.out.println("card is gone or not ... " + jj);
				if (GameisOn()) {
					settingLeftCardOnScreen(jj, i, value);
				} else {
					if (value.contains(String.valueOf(hukam))) {
						lft_user_crd.setImageResource(game.cards_hukam[i]);
					} else {
						lft_user_crd.setImageResource(game.cards1[i]);
					}
					// The card is logged as thrown and put in slot 1, the left seat. Its hand slot
					// then gets a placeholder containing "N" so it counts as played.
					game.throwed_Cards.add(game.top_user_array.get(jj));
					game.uttarCards.set(1, game.top_user_array.get(jj));
					System.out.println("////// errorororor .." + game.top_user_array.get(jj) + "....." + jj + "...");
					// mark the slot as played
					game.top_user_array.set(jj, "N-50-0");
					System.out.println("////// card is gone or not  .. 000     " + game.top_user_array
							+ "..............." + jj);
				}
				break;
			}
		}
		System.out.println("......btm.. VISIBILITI 3  FLAG 1");
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				System.out.println("utterererere ... "+game.uttarCards);
				// The trick is scored only once both slots hold a card. A slot holding "N" means
				// that seat has not played yet.
				if(game.uttarCards.get(0).contains("N"))
				{

				}
				else if(game.uttarCards.get(1).contains("N"))
				{

				}
				else
				{
					ShowProfileRingProgress(0);
					System.out.println("utterere        counter1");
					SendWinnerOfRound();
				}
			}
		},1000);
	}
	/**
	 * Settles the trick from the two cards in uttarCards: slot 0 is the bottom seat, slot 1 the
	 * left seat. Cards are "suit-value-..." strings, so split("-")[1] is the rank compared.
	 * oppoMindi counts matching cards and is reset in each branch so the next trick starts from
	 * zero.
	 */
	private void SendWinnerOfRound() {

		System.out.println("utterere        counter2222222");
		try
		{
			int next_turn=0;
			System.out.println("utterererere ... "+game.uttarCards);
			for(int i=0;i<game.uttarCards.size();i++)
			{
				if(game.uttarCards.get(i).contains(String.valueOf(hukam)))
				{
					System.out.println("////////...........  "+game.uttarCards.get(i)+"....."+String.valueOf(hukam));
					oppoMindi++;
				}
			}
			// both cards are trumps: higher value wins
			if(oppoMindi==2)
			{
				for(int i=0;i<game.uttarCards.size();i++)
				{
					sample=game.uttarCards.get(i).split("-");
					game.ValOfCard[i]=Integer.parseInt(sample[1]);
					System.out.println("////////    "+game.ValOfCard[i]+"...."+game.uttarCards.get(i));

				}
				if(game.ValOfCard[0]>game.ValOfCard[1])
				{
					next_turn= getNextPlayerTurnAndWinnerOfHath(0);
				}
				else if(game.ValOfCard[0]<game.ValOfCard[1])
				{
					next_turn= getNextPlayerTurnAndWinnerOfHath(1);
				}
				oppoMindi=0;
			}
			else if(oppoMindi==1)
			{// only one trump: it wins
				if(game.uttarCards.get(0).contains(String.valueOf(hukam)))
				{
					next_turn= getNextPlayerTurnAndWinnerOfHath(0);
				}
				else 		if(game.uttarCards.get(1).contains(String.valueOf(hukam)))
				{
					next_turn= getNextPlayerTurnAndWinnerOfHath(1);
				}
				oppoMindi=0;
			}
			else if(oppoMindi==0)
			{// no trump: compare against the suit of the lead card
				// The lead card always contains its own suit, so the count below is 1 or 2.
				sample1=game.uttarCards.get(game.firstSeatIndex).split("-");
				System.out.println("/////////     seat indexxxx   "+sample1[0]+"...."+sample1[1]);

				for(int i=0;i<game.uttarCards.size();i++)
				{
					if(game.uttarCards.get(i).contains(sample1[0]))
					{
						oppoMindi++;
					}
				}
				if(oppoMindi==2)
				{
					for(int i=0;i<game.uttarCards.size();i++)
					{
						sample=game.uttarCards.get(i).split("-");
						game.ValOfCard[i]=Integer.parseInt(sample[1]);
						System.out.println("////////    "+game.ValOfCard[i]+"...."+game.uttarCards.get(i));
					}
					if(game.ValOfCard[0]>game.ValOfCard[1])
					{
						next_turn= getNextPlayerTurnAndWinnerOfHath(0);
					}
					else if(game.ValOfCard[0]<game.ValOfCard[1])
					{
						next_turn= getNextPlayerTurnAndWinnerOfHath(1);
					}
					oppoMindi=0;
				}
				else if(oppoMindi==1)
				{
					if(game.uttarCards.get(0).contains(sample1[0]))
					{
						next_turn= getNextPlayerTurnAndWinnerOfHath(0);
					}
					else 		if(game.uttarCards.get(1).contains(sample1[0]))
					{
						next_turn= getNextPlayerTurnAndWinnerOfHath(1);
					}
					oppoMindi=0;
				}
			}

			// A next_turn of 10 means the bottom seat won and leads next; 0 means the left seat
			// won.
			int finalNext_turn=next_turn;
			Clear_Utter(next_turn);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// Local counts must reach game first, because setScore reads game.done_hath.
					game.done_hath[0]=done_hath[0];
					game.done_hath[1]=done_hath[1];
					setScore();
					System.out.println("......btm......"+game.done_hath[0]+" .... left ..."+game.done_hath[1]);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// The robot leads again here only after a left-seat win. After a
							// bottom win, play waits for the player's click.
							if(finalNext_turn!=10)
							{
								if(CardsRemainingORnot()) {
									Disable_cards();
									getGameStartingCard();
								}
							}
							// With both hands empty the round is over. isLevFinish is set before
							// the score board opens 500 ms later.
							if(!CardsRemainingORnot())
							{
								try
								{
									ShowProfileRingProgress(0);
									isLevFinish=true;
									ShowAds();
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											OnNewScoreBoardOpen(true);
										}
									}, 500);
								}catch (Exception e)
								{
									System.out.println("gfggfgf .. "+e);
								}
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() {
										ShowAds();
									}
								}, 500);
								System.out.println("Hath increment game compeleteee "+game.done_hath[0]+" .... left ..."+game.done_hath[1]);
							}
						}
					}, 500);
				}
			}, 500);
		}catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	private void setScore() {
		game.score[round_no][0]=game.done_hath[0];
		game.score[round_no][1]=game.done_hath[1];
		game.hathAsigned[round_no][0]=hath[0];
		game.hathAsigned[round_no][1]=hath[1];

	}

	/**
	 * True while any index still holds a live card in either hand. top_user_array is read by the
	 * same index, so it must be at least as long as user_array.
	 */
	private boolean CardsRemainingORnot() {
		int count=0;
		for(int i=0;i<game.user_array.size();i++)
		{
			if(game.user_array.get(i).contains("N") && game.top_user_array.get(i).contains("N"))
			{
				count++;
			}
		}
		if(game.user_array.size()!=count)
			return true;
		else
			return false;
	}

	private void Clear_Utter(int next_turn)
	{
		// Both slots are emptied first so the delayed check in get1stCard treats the next trick as
		// open.
		game.uttarCards.set(0,"N");
		game.uttarCards.set(1,"N");

		Disable_cards();
		musicManager.hathComing();
		int oldX= LeftXLeft,newX=LeftXLeft- lft_user_crd.getLeft();
		int oldY= LeftYLeft,newY=LeftYLeft- lft_user_crd.getTop();

		int toX2=LeftXLeft-lft_user_crd.getLeft();
		int toY2=LeftXLeft-lft_user_crd.getLeft();
		System.out.println("next turn ...."+next_turn);
		// Both played cards fly to the winner's ring: 10 sends them to the bottom ring, 0 to the
		// left ring. TranslateAnimation takes deltas, so each target is offset by the card's own
		// position.
		if(next_turn==10)
		{
			toX2=getX(bottomUserProgressRing);
			toY2=getY(bottomUserProgressRing);
		}
		else  if(next_turn==0)
		{
			toX2=getX(leftUserProgressRing);
			toY2=getY(leftUserProgressRing);
		}


		float deltaXLeft=toX2-getX(lft_user_crd);
		float deltaYLeft=toY2-getY(lft_user_crd);


		TranslateAnimation animationSet;
		animationSet = new TranslateAnimation(0, deltaXLeft,0,deltaYLeft);
		animationSet.setDuration(400);
		animationSet.setFillAfter(false);



		TranslateAnimation animationSet1;
		animationSet1 = new TranslateAnimation(0, toX2-getX(btm_user_crd),0,toY2-getY(btm_user_crd));
		animationSet1.setDuration(400);
		animationSet1.setFillAfter(false);

		if(GameisOn())
		{
			lft_user_crd.startAnimation(animationSet);
			btm_user_crd.startAnimation(animationSet1);
			int finalNext_turn=next_turn;
			animationSet.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation arg0) {
					// The score board is blocked while the last trick of the round is still being
					// collected.
					if(!CardsRemainingORnot())
						imgScoreBoard.setEnabled(false);
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {

				}

				@Override
				public void onAnimationEnd(Animation arg0) {

					lft_user_crd.setImageResource(0);
					btm_user_crd.setImageResource(0);
					if(finalNext_turn==10)
					{
						ShowProfileRingProgress(1);
					}
					else if(finalNext_turn==0)
					{
						ShowProfileRingProgress(2);
					}
				}
			});
		}
		else
		{
			// Without animation the cards are cleared and the ring moves at once.
			lft_user_crd.setImageResource(0);
			btm_user_crd.setImageResource(0);
			if(next_turn==10)
			{
				ShowProfileRingProgress(1);
			}
			else if(next_turn==0)
			{
				ShowProfileRingProgress(2);
			}
		}

	}

	/**
	 * Maps the winning seat to the next-turn code (0 gives 10, 1 gives 0), marks the trick, and
	 * sets firstSeatIndex so the winner leads.
	 */
	private int getNextPlayerTurnAndWinnerOfHath(int turn) {

		int next_turn=10;
		if(turn==0)
		{	setRound(turn);
			System.out.println("Hath increment .....btm "+done_hath[0]);
			next_turn=10;
			game.firstSeatIndex=0;
			if(CardsRemainingORnot())
				ShowProfileRingProgress(1);
		}
		else		if(turn==1)
		{	setRound(turn);
			next_turn=0;
			game.firstSeatIndex=1;
			System.out.println("Hath increment .....top "+done_hath[1]);
			ShowProfileRingProgress(2);
		}
		return next_turn;

	}
	/**
	 * A marker turns red while the seat is below its target in hath and green once the target is
	 * reached. The marker index is the count before the increment. E.g. with hath 3 and done 2,
	 * marker 2 turns red and done becomes 3; the next win turns marker 3 green, done becomes 4 and
	 * the text reads "4/3".
	 */
	private void setRound(int seatindex) {
		if(seatindex==0)
		{
			if(done_hath[seatindex]<hath[seatindex])
			{
				bottomRound[done_hath[seatindex]].setImageResource(R.drawable.round_red);
				done_hath[seatindex]=done_hath[seatindex]+1;
				System.out.println("Hath increment  if  "+done_hath[seatindex]);
			}
			else if(done_hath[seatindex]>=hath[seatindex])
			{
				bottomRound[done_hath[seatindex]].setImageResource(R.drawable.round_green);
				bottomRound[done_hath[seatindex]].setVisibility(View.VISIBLE);
				done_hath[seatindex]=done_hath[seatindex]+1;
				System.out.println("Hath increment else if  "+done_hath[seatindex]);
			}
		}
		else		if(seatindex==1)
		{
			if(done_hath[seatindex]<hath[seatindex])
			{
				leftRound[done_hath[seatindex]].setImageResource(R.drawable.round_red);
				done_hath[seatindex]=done_hath[seatindex]+1;
			}
			else if(done_hath[seatindex]>=hath[seatindex])
			{
				leftRound[done_hath[seatindex]].setImageResource(R.drawable.round_green);
				leftRound[done_hath[seatindex]].setVisibility(View.VISIBLE);
				done_hath[seatindex]=done_hath[seatindex]+1;
			}
		}
		txtscoreBG_bottom.setText(done_hath[0]+"/"+hath[0]);
		txtscoreBG_left.setText(done_hath[1]+"/"+hath[1]);
	}

	/**
	 * The 400 ms delay matches the throw animation, so the card appears in the centre and the
	 * state changes land only when the flight ends.
	 */
	private  void settingLeftCardOnScreen(final int   jj, final int i, final String value) {

		animation_LeftUtterTime(jj,i);
		final int finalJj = jj;
		final int finalI = i;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(value.contains(String.valueOf(hukam)))
				{
					lft_user_crd.setImageResource(game.cards_hukam[finalI]);
				}
				else
				{
					lft_user_crd.setImageResource(game.cards1[finalI]);
				}
				game.throwed_Cards.add(game.top_user_array.get(finalJj));
				game.uttarCards.set(1,game.top_user_array.get(finalJj));
				System.out.println("////// errorororor .."+game.top_user_array.get(finalJj)+"....."+finalJj+"...");
				game.top_user_array.set(finalJj, "N-50-0");
				System.out.println("////// card is gone or not  .. 000     "+game.top_user_array+"..............."+ finalJj);
			}
		},400);


	}

	private void animation_LeftUtterTime(int j, int i) {

		ScaleAnimation  scl;
		AnimationSet anset=new AnimationSet(true);
		// The card grows 1.7x about its centre while moving from its slot in the top row to the
		// centre card.
		scl=new ScaleAnimation(1, 1.7f, 1,1.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scl.setDuration(400);
		scl.setFillAfter(false);
		anset.addAnimation(scl);

		float toX,toY;

		toX=getX(topDispCards[j]);
		toY=getY(topDispCards[j]);

		// Offsets are given on a 1280x720 layout and scaled to the screen. E.g. a width of 1920
		// gives 20*1920/1280 = 30 px.
		toX=getX(lft_user_crd)-(toX- screenWidth*20/1280);
		toY=getY(lft_user_crd)-(toY- screenHeight*27/720);



		TranslateAnimation animationSet;
		animationSet = new TranslateAnimation(0, toX,0,toY);
		animationSet.setDuration(400);
		animationSet.setFillAfter(false);

		anset.addAnimation(animationSet);
		anset.setFillAfter(false);
		System.out.println("////// card is gone or not  .. 000 animation .... "+ j+"...");
		musicManager.throwCard();
		topDispCards[j].startAnimation(anset);
		// The count is captured before the increment, so the listener hides the card counted at
		// throw time. The counter stops at 14.
		final int removeCardNoFinal = removeCardNo;
		if(removeCardNo<14)
			removeCardNo++;
		anset.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Index 0 goes INVISIBLE and keeps its layout space; later cards go GONE.
				if(removeCardNoFinal==0)
				{
					System.out.println("////// card is gone or not  .. 000     "+ removeCardNoFinal+"...");
					topDispCards[removeCardNoFinal].setVisibility(View.INVISIBLE);
				}
				else {
					topDispCards[removeCardNoFinal].setVisibility(View.GONE);
				}
			}
		});
	}

	private void On_1stTime_CardSelection(String value, int i,int j) {
		old_arrayOFimg=i;
		old_arrayOFID=j;

		bottomCards[i].setImageResource(game.cards_selected[j]);
	}
	private void On_Another_CardSelection(String value, int i,int j) {
		sample=game.user_array.get(i).split("-");
		if(sample[0].equalsIgnoreCase(String.valueOf(hukam)))
			bottomCards[i].setImageResource(game.cards_hukam[j]);
		else
			bottomCards[i].setImageResource(game.cards1[j]);
	}


	/**
	 * Scales a length given on a 1280-wide layout. E.g. Width 1920 and i 100 give 150.
	 */
	private int getwidth(int i) {
		double value= AppData.Width*i/1280;
		return (int) value;
	}
	private void getGameStartingCard() {
		// The robot leads this trick with a card chosen from its whole hand.
		String value=  game.robot.getFirstTurnCard(game.top_user_array,78);
		System.out.println("........value ...."+value);

		int jj,i;
		for(jj=0;jj<game.top_user_array.size();jj++)
		{
			if(game.top_user_array.get(jj).contains(value))
				break;
		}
		for(i=0;i<game.CardStringTwo.length;i++)
		{
			if(value.contains(game.CardStringTwo[i]))
			{
				if(GameisOn())
				{
					settingLeftCardOnScreen(jj,i,value);
				}
				else
				{
					if(value.contains(String.valueOf(hukam)))
					{
						lft_user_crd.setImageResource(game.cards_hukam[i]);
					}
					else
					{
						lft_user_crd.setImageResource(game.cards1[i]);
					}
					game.throwed_Cards.add(game.top_user_array.get(jj));
					game.uttarCards.set(1,game.top_user_array.get(jj));
					System.out.println("////// errorororor .."+game.top_user_array.get(jj)+"....."+jj+"...");
					game.top_user_array.set(jj, "N-50-0");
					System.out.println("////// card is gone or not  .. 000     "+game.top_user_array+"..............."+ jj);
				}

				break;
			}
		}

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// After 1 s the turn passes to the bottom seat, along with the colour of the lead
				// card in slot 1.
				ShowProfileRingProgress(1);
				Disable_cards(0,game.getCardColor(game.uttarCards.get(1)));
			}
		},1000);
	}

	public void onClick(View arg0) {

		// Taps less than 1000 ms apart are dropped. elapsedRealtime is monotonic, so wall-clock
		// changes do not affect the gap.
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		// This check sits outside the else chain below, so the settings branch is still tested
		// after it.
		if(arg0==imgScoreBoard)
		{
			musicManager.buttonClick();
			OnNewScoreBoardOpen(false);
		}
		if(arg0==img_setting)
		{
			musicManager.buttonClick();
			ExitConfirm();
			SetClick(false);
		}
		else
		if(arg0==img_chips)
		{
			musicManager.buttonClick();
			Intent p1=new Intent(Playing78.this,Store.class);
			startActivity(p1);
		}
		else
		if(arg0==bottomprofilelinear)
		{
			musicManager.buttonClick();
			Intent p1=new Intent(Playing78.this,Profile.class);
			p1.putExtra("playing", true);
			startActivity(p1);
		}
		else if(arg0==btn_c)
		{
			// Each trump button hides the selection screen, re-enables chips and settings, sets
			// the trump, then starts play.
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			MainScreenOfHukam.setVisibility(View.INVISIBLE);
			img_chips.setEnabled(true);
			img_setting.setEnabled(true);
			setHukam('S');
			start_Game();
		}
		else if(arg0==btn_k)
		{
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			MainScreenOfHukam.setVisibility(View.INVISIBLE);
			img_chips.setEnabled(true);
			img_setting.setEnabled(true);
			setHukam('K');
			start_Game();
		}  else if(arg0==btn_l)
	{
		lastClickTime = SystemClock.elapsedRealtime();
		musicManager.buttonClick();
		MainScreenOfHukam.setVisibility(View.INVISIBLE);
		img_chips.setEnabled(true);
		img_setting.setEnabled(true);
		setHukam('L');
		start_Game();
	}
		else if(arg0==btn_f)
		{
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			MainScreenOfHukam.setVisibility(View.INVISIBLE);
			img_chips.setEnabled(true);
			img_setting.setEnabled(true);
			setHukam('F');
			start_Game();
		}
	}

	private void SetClick( boolean b) {
		img_setting.setEnabled(b);
	}
}
