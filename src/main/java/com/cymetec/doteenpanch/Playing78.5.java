package com.cymetec.doteenpanch;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;

public class Playing78 extends Activity implements View.OnClickListener {

    ImageView BackCard, BackCard2;
    int LeftXLeft, LeftYLeft;
    int TopXTop, TopYTop;
    int PosY, MiddleX, MiddleY;
    FrameLayout MainScreenOfHukam;
    TextView BootValueText;
    final int screenWidth;
    final int screenHeight;
    int cardDistributeCounter;
    boolean isAnimStop;

    ImageView TurnBottomCard, TurnLeftCard, TurnRightCard;
    boolean isActivityOpen;

    Game game;
    int round_playing=3;

    TextView txt_coin;
    ImageView img_setting;

    ImageView hukum_icon;
    ObjectAnimator hukamAnimator;
    int round_no=0;
    TextView img_chips;

    AppData myData= AppData.getInstance();
    SQLiteManager sqLiteManager;
    C c;
    int LeftSeatIndex,MySeatIndex;

    int bootValue=0;

    MusicManager musicManager;

    int[] cardFrmBtm={0,0};
    int card_no_take=0;
    int cardWithTurn=1;

    ImageView[] topDispCards;
    ImageView[] bottomCards;

    int start;

    char hukam;
    // Method to increment the counter value with animation
    private void IncrementCounter(int NewScore) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(0, NewScore);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BootValueText.setText(" " + animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        }, 600);
    }

    private void IncrementCounterChip(int LastChips, int Value) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setObjectValues(LastChips, Value);
        valueAnimator.setDuration(500);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                txt_coin.setText(" " + (animation.getAnimatedValue()));
            }
        });

        // The count-up only runs while the activity is open, but the delayed text update below is
        // posted either way.
        if (isActivityOpen) {
            valueAnimator.start();
        }

        // Delay of 600 milliseconds (0.6 seconds) before updating the coin text on the UI thread
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 600 ms after the 500 ms count-up, so it replaces the animated
                        // figure and always shows bootValue*2, whatever LastChips and Value were.
                        // For example, bootValue 20000 gives " 40000", while 30000 gives 60000,
                        // which is over 50000 and goes through c.numDifferentiation.
                        if(bootValue*2>50000){
                            txt_coin.setText(""+ c.numDifferentiation(bootValue*2));
                        }
                        else{
                            txt_coin.setText(" "+(bootValue*2));
                        }
                    }
                });
            }
        }, 600);
    }

    private void CardDistribute(int returnPlayerSeatNo) {
        SetTurnCardVisible(false);
        setCards();
        BackCard.bringToFront();

        // Card size scales from a 130x178 card on a 1280-wide screen. A 1920x1080 screen gives
        // cw=195 and ch=267, so PosY=851, MiddleY=407, and the bottom hop moves down 444 px.
        final int cw = screenWidth*130/1280;
        final int ch = cw*178/130;

        PosY = screenHeight - ch + ch / 7;
        MiddleX = (screenWidth / 2) - cw / 2;
        MiddleY = (screenHeight / 2) - ch / 2;

        if (BackCard.getAnimation() != null) {
            BackCard.clearAnimation();
        }

        BackCard.setAnimation(null);
        final TranslateAnimation anim = new TranslateAnimation(0, 0, 0, (float) PosY - MiddleY);
        anim.setDuration(100);
        anim.setFillAfter(false);

        // The top target sits above the screen edge. With cw=195, TopYTop=-162, so the card leaves
        // the visible area.
        double PosY1 = cw / 1.2;
        TopYTop = -(int) PosY1;
        TopXTop = (AppData.Width / 2) - cw / 2;

        final TranslateAnimation anim1 = new TranslateAnimation(0, 0, 0, (float) TopYTop - MiddleY);
        anim1.setDuration(100);
        anim1.setFillAfter(false);

        AnimationSet rightAnime = new AnimationSet(true);

        // The left-seat deal rotates the card a quarter turn about its own centre, starting 50 ms
        // into the 100 ms move, while the translate runs alongside it in the same set.
        RotateAnimation rotateAnimation = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setStartOffset(50);
        rotateAnimation.setDuration(100);

        rightAnime.addAnimation(rotateAnimation);

        float xmove=(float)LeftXLeft-MiddleX;
        float ymove=(float)LeftYLeft-MiddleY;


        TranslateAnimation anim11 = new TranslateAnimation(0,xmove, 0,ymove);
        anim11.setDuration(100);

        rightAnime.addAnimation(anim11);
        rightAnime.setFillAfter(false);

        BackCard.setVisibility(View.VISIBLE);
        BackCard2.setVisibility(View.VISIBLE);

        // Only the own seat and the left seat start an animation here, and only the bottom hop
        // carries a listener that continues the deal.
        if (returnPlayerSeatNo == MySeatIndex) {
            musicManager.dealtCard();
            BackCard.startAnimation(anim);
        } else if (returnPlayerSeatNo == LeftSeatIndex) {
            musicManager.dealtCard();
            BackCard.startAnimation(rightAnime);
        }

        // The listeners are attached after startAnimation. This still works because the animation
        // only begins on the next drawn frame, which comes after this method returns on the UI
        // thread.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                System.out.println("animation cards bottom");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (BackCard.getAnimation() != null) {
                    BackCard.clearAnimation();
                }

                // isAnimStop is checked only when a hop ends, so setting it stops the deal at the
                // next hop boundary. That stop also resets the counter and hides both back cards.
                cardDistributeCounter++;
                if (!isAnimStop) {

                    // The deal ping-pongs between the bottom hop and the top hop, and each
                    // finished hop adds one to the counter. Starting from the bottom, bottom hops
                    // end at counts 1, 3, … 15, so the chain stops after 8 bottom hops and 7 top
                    // hops, 15 cards in all.
                    if (cardDistributeCounter >= 15) {

                        if (BackCard.getAnimation() != null) {
                            BackCard.clearAnimation();
                        }
                        BackCard.setVisibility(View.GONE);
                        BackCard2.setVisibility(View.GONE);

                        // The counter is reset so the next CardDistribute call starts counting
                        // from zero.
                        cardDistributeCounter = 0;
                    } else {
                        musicManager.dealtCard();
                        BackCard.startAnimation(anim1);
                    }
                } else {

                    cardDistributeCounter = 0;
                    if (BackCard.getAnimation() != null) {
                        BackCard.clearAnimation();
                    }
                    BackCard.setVisibility(View.GONE);
                    BackCard2.setVisibility(View.GONE);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (BackCard.getAnimation() != null) {
                    BackCard.clearAnimation();
                }

                cardDistributeCounter++;

                if (!isAnimStop) {

                    if (cardDistributeCounter >= 40) {

                        if (BackCard.getAnimation() != null) {
                            BackCard.clearAnimation();
                        }
                        BackCard.setVisibility(View.GONE);
                        BackCard2.setVisibility(View.GONE);

                        cardDistributeCounter = 0;
                    } else {
                        musicManager.dealtCard();
                        BackCard.startAnimation(anim);

                    }
                } else {
                    cardDistributeCounter = 0;
                    if (BackCard.getAnimation() != null) {
                        BackCard.clearAnimation();
                    }
                    BackCard.setVisibility(View.GONE);
                    BackCard2.setVisibility(View.GONE);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

    }

    /**
     * Pending animations on all three turn markers are cleared first, so each call leaves them in
     * the same state.
     */
    private void SetTurnCardVisible(boolean b) {
        if (TurnBottomCard.getAnimation() != null) {
            TurnBottomCard.clearAnimation();
        }
        if (TurnLeftCard.getAnimation() != null) {
            TurnLeftCard.clearAnimation();
        }
        if (TurnRightCard.getAnimation() != null) {
            TurnRightCard.clearAnimation();
        }

        if (b) {
            TurnBottomCard.setVisibility(View.VISIBLE);
            TurnLeftCard.setVisibility(View.VISIBLE);
            TurnRightCard.setVisibility(View.VISIBLE);
        } else {
            TurnBottomCard.setVisibility(View.GONE);
            TurnLeftCard.setVisibility(View.GONE);
            TurnRightCard.setVisibility(View.GONE);
        }
    }

    /**
     * Adds each ancestor's left offset up to the view directly under the root. The root view's own
     * offset is not included.
     */
    private int getRelativeLeft(View myView) {

        if (myView.getParent() == myView.getRootView()) {
            return myView.getLeft();
        } else {
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
        }
    }

    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView()) {
            return myView.getTop();
        } else {
            return myView.getTop() + getRelativeTop((View) myView.getParent());
        }
    }

    //card distribute

    ArrayList<Integer> arrayList;


    /**
     * Rejection sampling: a random slot is picked, and a zero slot means that card was already
     * dealt, so i is stepped back and retried. The loop ends only if game.cards holds at least 30
     * non-zero entries, and arrayList must already exist.
     */
    private void Card_Dealer_Randomlly() {

        int i = 0;
        System.out.println("inside Card_Dealer_Randomlly   pressed..........................");

        do {
            if (i < 0 || i >= 30) {
                break;
            }
            double ran = Math.random();
            int ran1 = (int) (ran * game.cards.length);

            if (game.cards[ran1] != 0) {
                System.out.println("............i...." + i + "....ran1 val...." + ran1+" ,,,"+game.cards[ran1]);

                arrayList.add(game.cards[ran1]);

                // The first 15 cards go face-up and disabled to the bottom row and user_array; the
                // next 15 go only to top_user_array.
                if (i >= 0 && i < 15) {
                    bottomCards[i].setImageResource(game.cards[ran1]);
                    bottomCards[i].setVisibility(View.VISIBLE);
                    bottomCards[i].setEnabled(false);

                    game.user_array.add(game.CardStringTwo[ran1]);
                    System.out.println("..........!!!....."+game.user_array);
                } else if (i >= 15 && i < 30) {
                    try{
                        game.top_user_array.add(game.CardStringTwo[ran1]);
                        System.out.println("..........!!!left....."+game.top_user_array);
                    }
                    catch (Exception e){
                        System.out.println("errororor  lft "+ e);
                    }

                }
                // Zeroing the slot keeps the same card from being dealt twice.
                game.cards[ran1] = 0;
            } else
                --i;

            ++i;
        } while (true);

        int game_played=sqLiteManager.GetGamePlayed(PreferenceManager.GetId());

        // The lowest card of the user's hand is swapped with the top hand's highest card three
        // times, and only when the played-game count is negative.
        if(game_played<0){
            swapCard4EassyGame(game.getLowestCards(game.user_array),game.getHighestCard(game.top_user_array));
            swapCard4EassyGame(game.getLowestCards(game.user_array),game.getHighestCard(game.top_user_array));
            swapCard4EassyGame(game.getLowestCards(game.user_array),game.getHighestCard(game.top_user_array));
        }

        System.out.println("er.........!!!left..."+"rororor ");
        for(int j=0;j<15;j++){
            topDispCards[j].setVisibility(View.VISIBLE);
            bottomCards[j].setVisibility(View.VISIBLE);
        }
        // After all 15 slots are shown, slots 7 to 14 are hidden again, so only indices 0 to 6 of
        // each row stay visible.
        for(int j=7;j<15;j++){
            topDispCards[j].setVisibility(View.GONE);
            bottomCards[j].setVisibility(View.GONE);
        }

        Turn_ATPlayTime();

    }

    /**
     * Every entry equal to the given card is replaced, so duplicate strings are all swapped. The
     * user list is updated before the top list.
     */
    private void swapCard4EassyGame(String getLowestCardUser, String getHighestCardLeft) {
        for (int j = 0; j < game.user_array.size(); j++) {
            if(game.user_array.get(j).equals(getLowestCardUser)){
                game.user_array.set(j,getHighestCardLeft);
            }
        }

        for(int j = 0; j < game.top_user_array.size(); j++){
            if(game.top_user_array.get(j).equals(getHighestCardLeft)){
                game.top_user_array.set(j,getLowestCardUser);
            }
        }
    }


    private void start_Game() {

        // 'N' shows the hukam selection screen and disables chips and settings. The icon is still
        // shown and spun below for any value.
        if(hukam=='N'){
            MainScreenOfHukam.setVisibility(View.VISIBLE);
            img_chips.setEnabled(false);
            img_setting.setEnabled(false);
        }

        if(hukam=='S'){
            hukum_icon.setImageResource(R.drawable.hukum_chircut_icon);
        }
        else if(hukam=='L'){
            hukum_icon.setImageResource(R.drawable.hukum_heart_icon);
        }
        else if(hukam=='K'){
            hukum_icon.setImageResource(R.drawable.hukum_kali_icon);
        }
        else if(hukam=='F'){
            hukum_icon.setImageResource(R.drawable.hukum_fully_icon);
        }
        hukum_icon.setVisibility(View.VISIBLE);
        // A linear interpolator keeps the endless 3.6 s spin at a constant speed with no slowdown
        // at each turn.
        hukamAnimator = ObjectAnimator.ofFloat(hukum_icon, "rotationY", 0f, 360f);
        hukamAnimator.setDuration(3600);
        hukamAnimator.setRepeatCount(ValueAnimator.INFINITE);
        hukamAnimator.setInterpolator(new LinearInterpolator());
        hukamAnimator.start();


        // hukamColor is set before the deal starts.
        game.hukamColor =hukam;

        CardDistribute(1);

        // Round checks wait 2 s. Any exception in them is only printed, and then no turn is
        // started.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            extrafunction();

                            // Rounds after the first compare the previous round's assigned counts
                            // with its score for both sides, and a normal turn starts only when
                            // both match.
                            if (round_no > 0 && round_no < round_playing) {
                                if (game.hathAsigned[round_no-1][0] == game.score[round_no-1][0] &&
                                        game.hathAsigned[round_no-1][1] == game.score[round_no-1][1]
                                ) {
                                    Staring_game_userTurn();
                                    System.out.println("need to complete score .11.. " + game.hathAsigned[round_no-1][0] + "...." +
                                            game.score[round_no-1][0] + "...." + game.hathAsigned[round_no-1][1] + "...." + game.score[round_no-1][1]);

                                } else {
                                    // Side 0 is short and side 1 is over, so ud<0<rd and the
                                    // shortfall is |ud|. Assigned {5,3} with score {3,5} gives
                                    // cardFrmBtm[0]=2.
                                    if(game.hathAsigned[round_no-1][0] > game.score[round_no-1][0] &&
                                            game.hathAsigned[round_no-1][1] < game.score[round_no-1][1]){
                                        System.out.println("need to complete score .22.. " + game.hathAsigned[round_no-1][0] + "...." +
                                                game.score[round_no-1][0] + "...." +  game.hathAsigned[round_no-1][1] + "...." + game.score[round_no-1][1]);

                                        int ud= game.score[round_no-1][0] - game.hathAsigned[round_no-1][0];
                                        int rd= game.score[round_no-1][1] - game.hathAsigned[round_no-1][1];
                                        if(rd==ud){
                                            cardFrmBtm[0]=Math.abs(rd);
                                        }
                                        else if(rd>ud){
                                            cardFrmBtm[0]=Math.abs(ud);
                                        }
                                        else if(rd<ud){
                                            cardFrmBtm[0]=Math.abs(rd);
                                        }
                                    }

                                    // This is the mirror case. Assigned {3,5} with score {5,3}
                                    // gives ud=2 and rd=-2, so card_no_take and card_2Take[0] are
                                    // both 2.
                                    if(game.hathAsigned[round_no-1][0] < game.score[round_no-1][0] &&
                                            game.hathAsigned[round_no-1][1] > game.score[round_no-1][1]
                                    ){
                                        card_no_take = 0;
                                        int ud= game.score[round_no-1][0] - game.hathAsigned[round_no-1][0];
                                        int rd= game.score[round_no-1][1] - game.hathAsigned[round_no-1][1];

                                        if(ud==rd){
                                            card_no_take=Math.abs(ud);
                                            game.card_2Take[0]=card_no_take;
                                        }

                                        if(ud>rd){
                                            card_no_take=Math.abs(rd);
                                            game.card_2Take[0]=card_no_take;
                                        }
                                        if(ud<rd){
                                            card_no_take=Math.abs(ud);
                                            game.card_2Take[0]=card_no_take;
                                        }

                                        System.out.println("need to comp1111111111lete score------ .22.. " + game.hathAsigned[round_no-1][0] + "...." +
                                                game.score[round_no-1][0] + "...." +  game.hathAsigned[round_no-1][1] + "...." + game.score[round_no-1][1]+ ".....////////////////......"+card_no_take);

                                    }

                                    // Cards stay disabled for 1 s before CheckHathTakeFrom decides
                                    // who takes cards.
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
                                    }, 1000);

                                }
                            } else {
                                Staring_game_userTurn();
                            }
                        } catch (Exception e) {
                            System.out.println("errorororor "+e);
                        }

                    }
                });
            }
        }, 2000);

    }

    private boolean CheckHathTakeFrom() {
        // The condition is true for any value of zero or below.
        if (cardFrmBtm[0]==0 || (!(cardFrmBtm[0]>0))) {

            if (game.card_2Take[0]!=0) {
                System.out.println("need to complete score---------- ..44. "+game.card_2Take[0]);
                card_no_take=game.card_2Take[0];
                cardWithTurn=1;
                OnWithdrawCard(cardWithTurn,game.card_2Take[0]);
                // card_2Take[0] is cleared so the withdrawal happens only once.
                game.card_2Take[0] = 0;
                return true;
            } else {
                // With nothing owed either way, the user's turn starts after 800 ms and the method
                // returns false.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("need to complete score---------11111");
                                Staring_game_userTurn();
                            }
                        });
                    }
                }, 800);
            }
            return false;
        } else {
            // Only one card is taken per call, and cardFrmBtm[0] keeps count of the rest.
            getCardFromBottomUser(1);
            cardFrmBtm[0] -= 1;
        }
        return true;
    }


}
