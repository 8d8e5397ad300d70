package com.cymetec.doteenpanch;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import utils.Logger;

/**
 * Drives one table of three seats: boot collection, the coin fly-in, the deal animation, and
 * enabling the bottom player's hand.
 */
public class Playing extends Activity implements View.OnClickListener {

    AppData myData;
    final int screenWidth;
    final int screenHeight;
    MusicManager musicManager;

    // Views
    ImageView BackCard;
    ImageView BackCard2;
    LinearLayout BootFrame;
    TextView BootValueText;
    ImageView BottomUserBootValue;
    ImageView LeftUserBootValue;
    ImageView RightUserBootValue;
    TextView MessageText;
    ImageView TurnBottomCard;
    ImageView TurnLeftCard;
    ImageView TurnRightCard;
    TextView img_chips;
    ImageView lft_user_crd;
    TextView txtRound;
    ImageView[] bottomCards;

    C c;
    Game game;
    private TraslateAnimationManager traslateAnimationManager;
    /**
     * Set true only after every chip update in MagicBoxCollectAnimation has succeeded.
     */
    boolean ChipsAniDoneOrNot = false;
    int start;
    int blackTint;
    int defaultTint;
    int bootValue;
    int MySeatIndex;
    int LeftSeatIndex;
    int RightSeatIndex;

    // Data
    ArrayList<HashMap<String, String>> playingUsers;


    Timer NewRoundTimer;
    /**
     * Seconds shown in the new-round countdown.
     */
    int NewRoundTime = 5;

    private void animation_coin_collect() {
        BottomUserBootValue.setVisibility(View.VISIBLE);
        LeftUserBootValue.setVisibility(View.VISIBLE);
        RightUserBootValue.setVisibility(View.VISIBLE);
        // set Layout parameters for bootValue Icon
        int size = (screenWidth * 48) / 1280;
        // bootH always equals size. For a 1280-wide screen, size = 48.
        int bootH = (size * 48) / 48;

        int EndX = (screenWidth / 2) - (size / 2);
        // Works out to the vertical centre. With screenHeight 720 and bootH 48: 336 + 48 - 24 =
        // 360.
        int EndY = ((screenHeight - bootH) / 2) + bootH - (bootH / 2);

        int sPosX = LeftXLeft;
        int sPosY = lft_user_crd.getLeft();
        int sPosX1 = LeftYLeft;
        int sPosY1 = lft_user_crd.getTop();

        // Deltas are measured from the seat positions set in setCards, so setCards must have run
        // first. With every value zero, the chips would animate from the top-left corner.
        float x = EndX - LeftXLeft, y = EndY - LeftYLeft;

        TranslateAnimation translateAnimation = new TranslateAnimation(0, x, 0, y);
        translateAnimation.setDuration(700);
        translateAnimation.setFillAfter(false);

        int RX = RightXRight, RY = RightYRight;
        x = EndX - RX;
        y = EndY - RY;
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, x, 0, y);
        translateAnimation1.setDuration(700);
        translateAnimation1.setFillAfter(false);


        x = EndX - BottomXBottom;
        y = EndY - BottomYBottom;
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, x, 0, y);
        translateAnimation2.setDuration(700);
        translateAnimation2.setFillAfter(false);

        LeftUserBootValue.startAnimation(translateAnimation);
        RightUserBootValue.startAnimation(translateAnimation1);
        BottomUserBootValue.startAnimation(translateAnimation2);
        // Only the left animation has a listener. All three last 700 ms, so its end stands in for
        // all of them before the coin animation starts.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                BottomUserBootValue.setVisibility(View.INVISIBLE);
                LeftUserBootValue.setVisibility(View.INVISIBLE);
                RightUserBootValue.setVisibility(View.INVISIBLE);
                MagicBoxCollectAnimation();
                BootFrame.setVisibility(View.GONE);
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }
    int round_no = 0;

    /**
     * Flies seven coins from the screen centre to img_coin, charges the boot, then runs the round
     * banner, the deal and the dealer pick. The count of 7 in setObjects must match both loops and
     * the length of CoinAnimation.
     */
    private void MagicBoxCollectAnimation() {
        musicManager.magicCollect();
        traslateAnimationManager = new TraslateAnimationManager();
        traslateAnimationManager.setObjects(7);

        int size = (screenWidth * 48) / 1280;
        // A single LayoutParams object is shared by all seven coin views.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(size, size);
        param.leftMargin = (screenWidth / 2);
        param.topMargin = (screenHeight / 2);

        for (int i = 0; i < 7; i++) {
            CoinAnimation[i].setLayoutParams(param);
        }

        int left = screenWidth / 2;
        // Despite its name, this holds the vertical centre.
        int right = screenHeight / 2;

        traslateAnimationManager.setPositions(left, getRelativeLeft(img_coin), right, getRelativeTop(img_coin));

        for (int i = 0; i < 7; i++) {
            CoinAnimation[i].setVisibility(View.VISIBLE);
            CoinAnimation[i].startAnimation(traslateAnimationManager.TAnimation[i]);
            final int pos = i;
            traslateAnimationManager.TAnimation[i].setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }


                @Override
                public void onAnimationEnd(Animation animation) {
                    CoinAnimation[pos].setVisibility(View.GONE);
                    if (pos == 0) {
                        boolean flag = isActivityOpen;

                        myData.bootValue = bootValue;
                        // The pot shows three boots, one per seat. For example, a boot of 100
                        // shows 300.
                        IncrementCounter(bootValue * 3);
                        IncrementCounterChip(bootValue, bootValue);


                    } else if (pos == 6) {

                        if (img_coin.getAnimation() != null)
                            img_coin.clearAnimation();


                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        BackCard.setVisibility(View.GONE);
        BackCard2.setVisibility(View.GONE);

        // Charges the boot to the local player and to playingUsers entries 0 and 1. Any exception,
        // such as fewer than two entries, skips the remaining updates and leaves ChipsAniDoneOrNot
        // false.
        try {
            sqLiteManager.incrementGamePlayed(PreferenceManager.GetId());
            sqLiteManager.incrementGamePlayed(playingUsers.get(0).get(myData.ID));
            sqLiteManager.incrementGamePlayed(playingUsers.get(1).get(myData.ID));

            // update chips in local database
            sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue, false);
            sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue, false);
            sqLiteManager.updateChip(playingUsers.get(1).get(myData.ID), bootValue, false);

            // update chips in local storage
            PreferenceManager.SetChips((PreferenceManager.GetChips() - bootValue));

            // update chips in UI
            img_chips.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
            ChipsAniDoneOrNot = true;


        } catch (Exception e) {
        }


        // Timeline after the coins start: the round banner appears at 1200 ms, dealing starts at
        // 2400 ms, and Card_Dealer_Randomlly runs at 4200 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        MessageText.setVisibility(View.VISIBLE);
                        MessageText.setText("Round " + (round_no + 1));
                        txtRound.setVisibility(View.VISIBLE);
                        txtRound.setText("Round : " + (round_no + 1));
                        // round_no is zero-based, so with round_playing 3 the banner says Final
                        // Round when round_no is 2.
                        if (round_no == round_playing - 1) {
                            MessageText.setText("Final Round");
                            txtRound.setVisibility(View.VISIBLE);
                            txtRound.setText("Final Round");
                        }
                        new Handler().postDelayed(new Runnable() {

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
                        }, 1200);
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Card_Dealer_Randomlly();
                                    }
                                });
                            }
                        }, (3000));

                    }
                });

            }
        }, 1200);


    }

    /**
     * Counts down from NewRoundTime and starts the boot collection once it drops below zero. The
     * first tick fires at once, so with 5 the screen shows 4,3,2,1,0 and collection begins about 5
     * s later. This method never resets NewRoundTime, so a later call continues from its current
     * value.
     */
    private void NewRoundStartIn() {
        // Any earlier timer is cancelled so that two timers never decrement the same counter.
        if (NewRoundTimer != null) {
            NewRoundTimer.cancel();
            NewRoundTimer = null;
        }
        MessageText.bringToFront();
        MessageText.setVisibility(View.VISIBLE);
        MessageText.setText("New round will start in " + NewRoundTime);
        NewRoundTimer = new Timer();
        NewRoundTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {
                // The decrement runs on the Timer thread. The value is read and shown on the UI
                // thread.
                NewRoundTime -= 1;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (NewRoundTime < 0) {
                            MessageText.setVisibility(View.GONE);
                            animation_coin_collect();
                            if (NewRoundTimer != null) {
                                NewRoundTimer.cancel();
                                NewRoundTimer = null;
                            }
                        } else {
                            MessageText.setVisibility(View.VISIBLE);
                            MessageText.setText("New round will start in " + NewRoundTime);
                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Rounds per game. round_no counts from 0 up to round_playing - 1.
     */
    int round_playing = 3;

    float cWidth, cHeight;
    int TopYTop, BottomYBottom, BottomXBottom, LeftXLeft, LeftYLeft, RightXRight,
            RightYRight, LeftX, LeftY, RightX, BottomX, BottomY;
    int[] PosX;
    int PosY, MiddleX, MiddleY, crownHeight, crownWidth;

    /**
     * Card size scales from a 1280-wide layout at 132x182. On a 1280-wide screen: width 132,
     * height 182, crown 59x49. PosX must already be allocated.
     */
    private void setCards() {
        int width = (screenWidth * 132) / 1280;
        int height = (width * 182) / 132;

        cHeight = height;
        cWidth = width;

        crownWidth = (screenWidth * 59) / 1280;
        crownHeight = (crownWidth * 49) / 59;

        LeftXLeft = (int) (width / 1.5);
        LeftYLeft = (int) ((screenHeight / 2) - (width * 1.33));
        BottomXBottom = LeftXLeft;
        BottomYBottom = (int) (screenHeight - (width * 1.33));

        // The side cards lie rotated by 90 degrees, so their horizontal extent is the card height.
        LeftX = (screenWidth / 2) - (height);
        LeftY = (screenHeight / 2) - (width / 2);

        RightX = (screenWidth / 2);
        RightXRight = (int) ((screenWidth - height) - (width / 1.5));
        RightYRight = LeftYLeft;

        BottomX = (int) ((screenWidth / 2) - (width / 1.5));
        BottomY = (screenHeight / 2) + (height / 5);

        // On a 1280-wide screen, PosX[0] = 241 and each later slot adds 132/1.8 ≈ 73.3, so PosX[1]
        // = 314.
        PosX[0] = (int) (screenWidth / 5.3);
        for (int k = 1; k < PosX.length; k++) {
            PosX[k] = (int) (PosX[0] + (k * (width / 1.8)));
        }
    }

    int cardDistributeCounter = 0;
    boolean isAnimStop;

    private void CardDistribute(final int pos) {

        SetTurnCardVisible(false);

        setCards();

        // Here "height" is the on-screen width and "width" the height. At 1280: 130 and 178, so
        // PosY = screenHeight - 178 + 25.
        int height = (screenWidth * 130) / 1280;
        int width = (height * 178) / 130;
        PosY = screenHeight - width + (width / 7);

        MiddleX = (screenWidth / 2) - (height / 2);
        MiddleY = (screenHeight / 2) - (width / 2);
        // The bottom card drops straight down from the middle, with no horizontal move.
        float x = 0, y = PosY - MiddleY;
        TranslateAnimation t = new TranslateAnimation(0, x, 0, y);
        t.setDuration(100);
        t.setFillAfter(false);
        y = TopYTop - MiddleY;
        x = LeftXLeft - MiddleX;
        y = LeftYLeft - MiddleY;
        AnimationSet animSet = new AnimationSet(true);
        RotateAnimation animationToLeft = new RotateAnimation(0, -90,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // The rotation begins 50 ms into the 100 ms move, so each side set ends after 150 ms.
        animationToLeft.setStartOffset(50);
        animationToLeft.setDuration(100);
        animSet.addAnimation(animationToLeft);
        TranslateAnimation transAnim = new TranslateAnimation(0, x, 0, y);
        transAnim.setDuration(100);
        animSet.addAnimation(transAnim);
        animSet.setFillAfter(false);
        AnimationSet animSet2 = new AnimationSet(true);
        x = RightXRight - MiddleX;
        y = RightYRight - MiddleY;
        RotateAnimation animationToRight = new RotateAnimation(0, 90,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animationToRight.setStartOffset(50);
        animationToRight.setDuration(100);
        animSet2.addAnimation(animationToRight);
        TranslateAnimation transAnim2 = new TranslateAnimation(0, x, 0, y);
        transAnim2.setDuration(100);
        animSet2.addAnimation(transAnim2);
        animSet2.setFillAfter(false);
        // The previous animation is dropped so that each deal starts from the middle position.
        BackCard.bringToFront();
        if (BackCard.getAnimation() != null) BackCard.clearAnimation();
        BackCard.setAnimation(null);
        BackCard.setVisibility(View.VISIBLE);
        BackCard2.setVisibility(View.VISIBLE);


        // If pos matches none of the three seat indexes, nothing starts, so no listener ever fires
        // and BackCard stays visible.
        if (pos == MySeatIndex) {
            musicManager.dealtCard();
            BackCard.startAnimation(t);// Animation Of BottomPlayer Card.
        } else if (pos == LeftSeatIndex) {
            musicManager.dealtCard();
            BackCard.startAnimation(animSet);// Animation Of LeftPlayer Card.
        } else if (pos == RightSeatIndex) {
            musicManager.dealtCard();
            BackCard.startAnimation(animSet2);// Animation Of RightPlayer Card.
        }

        // Listeners are attached after the first startAnimation call. This relies on the animation
        // not running until the view next draws.
        t.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                Logger.Print("animation cards bottom");

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (BackCard.getAnimation() != null) {
                    BackCard.clearAnimation();
                }
                cardDistributeCounter++;
                if (!isAnimStop) {
                    // Fifteen ends make five passes over the three seats, so each seat receives
                    // five cards. The chain runs bottom, left, right and back to bottom, starting
                    // at whichever seat was passed in. isAnimStop ends the chain early and resets
                    // the counter for the next deal.
                    if (cardDistributeCounter >= 15) {
                        if (BackCard.getAnimation() != null) {
                            BackCard.clearAnimation();
                        }
                        BackCard.setVisibility(View.GONE);
                        BackCard2.setVisibility(View.GONE);
                        cardDistributeCounter = 0;
                    } else {
                        musicManager.dealtCard();
                        BackCard.startAnimation(animSet);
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

        animSet.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                Logger.Print("animation cards left");

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (BackCard.getAnimation() != null) {
                    BackCard.clearAnimation();
                }
                cardDistributeCounter++;
                if (!isAnimStop) {
                    if (cardDistributeCounter >= 15) {
                        if (BackCard.getAnimation() != null) {
                            BackCard.clearAnimation();
                        }
                        BackCard.setVisibility(View.GONE);
                        BackCard2.setVisibility(View.GONE);
                        cardDistributeCounter = 0;
                    } else {

                        musicManager.dealtCard();
                        BackCard.startAnimation(animSet2);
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

        animSet2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                Logger.Print("animation cards right");

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (BackCard.getAnimation() != null) {

                    BackCard.clearAnimation();
                }
                cardDistributeCounter++;
                if (!isAnimStop) {
                    if (cardDistributeCounter >= 15) {
                        if (BackCard.getAnimation() != null) {
                            BackCard.clearAnimation();
                        }
                        BackCard.setVisibility(View.GONE);
                        BackCard2.setVisibility(View.GONE);
                        cardDistributeCounter = 0;
                    } else {
                        musicManager.dealtCard();
                        BackCard.startAnimation(t);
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
    }

    /**
     * Running animations are cleared first so that the turn cards appear in their laid-out
     * position.
     */
    private void SetTurnCardVisible(boolean flag) {


        if (TurnBottomCard.getAnimation() != null) TurnBottomCard.clearAnimation();
        if (TurnLeftCard.getAnimation() != null) TurnLeftCard.clearAnimation();
        if (TurnRightCard.getAnimation() != null) TurnRightCard.clearAnimation();

        if (flag) {
            TurnBottomCard.setVisibility(View.VISIBLE);
            TurnLeftCard.setVisibility(View.VISIBLE);
            TurnRightCard.setVisibility(View.VISIBLE);
        } else {
            TurnBottomCard.setVisibility(View.GONE);
            TurnLeftCard.setVisibility(View.GONE);
            TurnRightCard.setVisibility(View.GONE);
        }

    }

    SQLiteManager sqLiteManager;
    boolean isActivityOpen;

    /**
     * Counts the boot text up from 0 to bootID over 500 ms.
     */
    private void IncrementCounter(int bootID) {
        ValueAnimator anim = new ValueAnimator();
        anim.setObjectValues(0, bootID);
        anim.setDuration(500);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BootValueText.setText(" " + animation.getAnimatedValue());
            }
        });
        anim.start();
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

    /**
     * The caller passes the same value twice, so the counter holds at bootValue. The post 600 ms
     * later, after the 500 ms count, replaces it with the pot.
     */
    private void IncrementCounterChip(int fromChip, int toChip) {
        ValueAnimator anim = new ValueAnimator();
        anim.setObjectValues(fromChip, toChip);
        anim.setDuration(500);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                txt_coin.setText(" " + animation.getAnimatedValue());
            }
        });
        // The counter only runs while the activity is open. The final value below is set either
        // way.
        if (isActivityOpen) anim.start();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Pots above 50000 use the compact form from numDifferentiation. For
                        // example, a boot of 20000 gives 60000.
                        if (bootValue * 3 > 50000) {
                            txt_coin.setText("" + c.numDifferentiation(bootValue * 3));
                        } else {
                            txt_coin.setText(" " + (bootValue * 3));
                        }

                    }
                });

            }
        }, 600);

    }

    TextView txt_coin;
    ImageView img_coin;
    ImageView[] CoinAnimation;

    /**
     * Sums getLeft up the parent chain and stops below the root view, whose own offset is not
     * added. Before layout, every getLeft is 0.
     */
    private int getRelativeLeft(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getLeft();
        else
            return myView.getLeft()
                    + getRelativeLeft((View) myView.getParent());
    }

    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView())
            return myView.getTop();
        else
            return myView.getTop()
                    + getRelativeTop((View) myView.getParent());
    }

    /**
     * Only the bottom seat, turn 0, has its hand re-enabled. bottomCards must hold at least
     * game.user_array.size() views.
     */
    private void Enable_cards(int playerTurn) {

        for (int i = 0; i < game.user_array.size(); i++) {
            if (playerTurn == 0) {
                bottomCards[i].setEnabled(true);
                bottomCards[i].setColorFilter(defaultTint);
            }
        }

    }

    private void Disable_cards() {
        for (int i = 0; i < game.user_array.size(); i++) {
            bottomCards[i].setEnabled(false);
            bottomCards[i].setColorFilter(blackTint);
        }
    }

    /**
     * A card stays playable only when its string contains currentCard. This is a substring test,
     * not an equality test.
     */
    private void Disable_cards(int playerTurn, String currentCard) {
        // This first pass only re-enables the cards. The tint of matching cards is left as it was.
        for (int i = 0; i < game.user_array.size(); i++) {
            if (playerTurn == 0)
                bottomCards[i].setEnabled(true);
        }
        int count = 0;

        for (int i = 0; i < game.user_array.size(); i++) {
            if (playerTurn == 0) {
                if (!game.user_array.get(i).contains(String.valueOf(currentCard))) {
                    bottomCards[i].setEnabled(false);
                    bottomCards[i].setColorFilter(blackTint);
                } else {
                    count++;
                }
            }

        }
        // no matching card in hand: every card may be played
        if (count == 0) {
            Enable_cards(playerTurn);
        }

    }

}
