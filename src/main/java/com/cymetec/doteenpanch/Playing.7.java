package com.cymetec.doteenpanch;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.Collections;

import utils.Logger;

public class Playing extends Activity implements View.OnClickListener {

    ImageView imgScoreBoard;
    int defaultTint;
    int turn;
    int[] turn1;
    int[] cardFrmBtm;
    int cardWithTurn = 1, card_no_take;
    Game game;
    String[] sample;
    ImageView[] bottomCards, leftCards, rightCards;
    char hukam;
    final int screenWidth;
    final int screenHeight;

    /**
     * Runs at most one pending exchange per call, in fixed priority: swap for side 1, swap for
     * side 2, bottom-card take for side 1, then side 2, then withdraw for side 1, then side 2.
     * Each branch clears or decrements its entry so the next call moves on. Returns false only
     * when nothing is pending.
     */
    private boolean CheckHathTakeFrom() {

        Logger.Print("need to complete score---------2222" + "     " + turn1[0] + " ...." + turn1[1]);

        //-----------------for swapping card...---------------------
        if (turn1[0] != 0) {
            turn = turn1[0];
            animation_CardSwap(1);
            turn1[0] = 0;
            return true;
        } else if (turn1[1] != 0) {
            turn = turn1[1];
            animation_CardSwap(2);
            turn1[1] = 0;
            return true;
        }
        else if ((cardFrmBtm[0] != 0) && (cardFrmBtm[0] > 0)) {
            getCardFromBottomUser(1);
            cardFrmBtm[0] = cardFrmBtm[0] - 1;
            return true;
        } else if ((cardFrmBtm[1] != 0) && cardFrmBtm[1] > 0) {
            getCardFromBottomUser(2);
            cardFrmBtm[1] = cardFrmBtm[1] - 1;
            return true;
        }
        Logger.Print("need to complete score---------- ..44. " + game.card_2Take[0] + "...." + game.card_2Take[1]);
        if (game.card_2Take[0] != 0) {
            Logger.Print("need to complete score---------- ..44. " + game.card_2Take[0]);
            // card_no_take and cardWithTurn record the card count and side being withdrawn before
            // OnWithdrawCard runs.
            card_no_take = game.card_2Take[0];
            cardWithTurn = 1;
            OnWithdrawCard(1, game.card_2Take[0]);
            game.card_2Take[0] = 0;
            return true;
        } else if (game.card_2Take[1] != 0) {
            card_no_take = game.card_2Take[1];
            cardWithTurn = 2;
            OnWithdrawCard(2, game.card_2Take[1]);
            game.card_2Take[1] = 0;
            return true;
        }
        else {

            // With nothing left to exchange, the user turn starts 800 ms later on the UI thread.
            // The Handler is bound to the looper of the thread that calls this method.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Logger.Print("need to complete score---------11111");
                            Staring_game_userTurn();
                        }
                    });
                }
            }, 800);
            return false;
        }
    }

    /**
     * Animates one exchange: a random bottom card goes to side 1 (left) or side 2 (right), and
     * that side's lowest card other than hukam comes back. Any other i does nothing. Each
     * animation lasts 1000 ms. Model changes happen only at animation end.
     */
    private void getCardFromBottomUser(final int i) {
        if (i == 1) {
            // Math.random() is below 1, so the cast gives an index from 0 to size - 1. An empty
            // user_array still fails, because get(0) is called.
            final String finalBtmCard = game.user_array.get((int) (Math.random() * game.user_array.size()));
            final String finalLftCard = game.getLowestCardOtherThanHukam(game.left_user_array, String.valueOf(hukam));
            for (int i1 = 0; i1 < game.user_array.size(); i1++) {
                if (game.user_array.get(i1).equals(finalBtmCard)) {
                    ScaleAnimation anim = new ScaleAnimation(1.0F, 0.5f, 1.0F, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    anim.setDuration(1000L);
                    // fillAfter is false, so the view snaps back when the animation ends. It is
                    // hidden with GONE in onAnimationEnd, and extrafunction shows it again.
                    anim.setFillAfter(false);
                    AnimationSet set = new AnimationSet(true);
                    set.addAnimation(anim);
                    // Offsets are scaled from a 1280x720 layout with integer division. On a
                    // 1920x1080 screen, 35 becomes 52 and 40 becomes 60.
                    float dx = getX(leftCards[5]) - (getX(bottomCards[i1]) + (screenWidth * 35) / 1280);
                    float dy = getY(leftCards[5]) - (getY(bottomCards[i1]) + (screenHeight * 40) / 720);
                    TranslateAnimation anim1 = new TranslateAnimation(0, dx, 0, dy);
                    anim1.setDuration(1000L);
                    set.addAnimation(anim1);
                    set.setFillAfter(false);
                    bottomCards[i1].startAnimation(set);
                    final int finalI = i1;
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bottomCards[finalI].setVisibility(View.GONE);

                            // The bottom slot takes the left card before the sort in
                            // extrafunction, so the final position in the hand comes from
                            // SortMyCards.
                            game.user_array.set(finalI, finalLftCard);
                            ScaleAnimation anim = new ScaleAnimation(1.0F, 2.3F, 1.0F, 2.3F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                            anim.setDuration(1000L);
                            anim.setFillAfter(false);
                            AnimationSet set = new AnimationSet(true);
                            set.addAnimation(anim);
                            // find where the left user's lowest card sits
                            int i2 = 0;
                            while (i2 < game.left_user_array.size() && !game.left_user_array.get(i2).equals(finalLftCard)) {
                                i2++;
                            }
                            final int final_i2 = i2;
                            float dx = getX(bottomCards[5]) - (getX(leftCards[i2]) + (screenWidth * 20) / 1280);
                            // Unlike the outgoing move, the vertical offset is subtracted here.
                            // The returning card scales up to 2.3x on its way to bottom slot 5.
                            float dy = getY(bottomCards[5]) - (getY(leftCards[i2]) - (screenHeight * 45) / 720);
                            TranslateAnimation anim1 = new TranslateAnimation(0, dx, 0, dy);
                            anim1.setDuration(1000L);
                            set.addAnimation(anim1);
                            set.setFillAfter(false);
                            leftCards[final_i2].startAnimation(set);
                            set.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }

                                // The left slot now holds the bottom card, which completes the
                                // swap. The hand is redrawn, and only then is the next pending
                                // exchange run. This keeps exchanges one after another instead of
                                // overlapping.
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    leftCards[final_i2].setVisibility(View.GONE);

                                    game.left_user_array.set(final_i2, finalBtmCard);
                                    extrafunction();
                                    CheckHathTakeFrom();
                                }
                            });

                        }
                    });
                }
            }
        } else if (i == 2) {

            final String finalBtmCard = game.user_array.get((int) (Math.random() * game.user_array.size()));
            final String finalRgtCard = game.getLowestCardOtherThanHukam(game.right_user_array, String.valueOf(hukam));
            for (int i1 = 0; i1 < game.user_array.size(); i1++) {
                if (game.user_array.get(i1).equals(finalBtmCard)) {
                    ScaleAnimation anim = new ScaleAnimation(1.0F, 0.5f, 1.0F, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    anim.setDuration(1000L);
                    anim.setFillAfter(false);
                    AnimationSet set = new AnimationSet(true);
                    set.addAnimation(anim);
                    float dx = getX(rightCards[5]) - (getX(bottomCards[i1]) + (screenWidth * 35) / 1280);
                    float dy = getY(rightCards[5]) - (getY(bottomCards[i1]) + (screenHeight * 40) / 720);
                    TranslateAnimation anim1 = new TranslateAnimation(0, dx, 0, dy);
                    anim1.setDuration(1000L);
                    set.addAnimation(anim1);
                    set.setFillAfter(false);
                    bottomCards[i1].startAnimation(set);
                    final int finalI = i1;
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bottomCards[finalI].setVisibility(View.GONE);

                            game.user_array.set(finalI, finalRgtCard);
                            ScaleAnimation anim = new ScaleAnimation(1.0F, 2.3F, 1.0F, 2.3F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                            anim.setDuration(1000L);
                            anim.setFillAfter(false);
                            AnimationSet set = new AnimationSet(true);
                            set.addAnimation(anim);
                            // find where the right user's lowest card sits
                            int i2 = 0;
                            while (i2 < game.right_user_array.size() && !game.right_user_array.get(i2).equals(finalRgtCard)) {
                                i2++;
                            }
                            final int final_i2 = i2;
                            float dx = getX(bottomCards[5]) - (getX(rightCards[i2]) + (screenWidth * 20) / 1280);
                            float dy = getY(bottomCards[5]) - (getY(rightCards[i2]) - (screenHeight * 45) / 720);
                            TranslateAnimation anim1 = new TranslateAnimation(0, dx, 0, dy);
                            anim1.setDuration(1000L);
                            set.addAnimation(anim1);
                            set.setFillAfter(false);
                            rightCards[final_i2].startAnimation(set);
                            set.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    rightCards[final_i2].setVisibility(View.GONE);

                                    game.right_user_array.set(final_i2, finalBtmCard);
                                    Logger.Print("lowest cardsddsdsdss /   "
                                            + game.right_user_array);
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

    /**
     * Re-enables the score board and restores its tint. Seat 0 is the user, so the cards stay
     * enabled. For seats 1 and 2 the cards are disabled and getGameStartingCard is called with
     * seat - 1. Any other seat index only resets the score board.
     */
    private void Staring_game_userTurn() {
        imgScoreBoard.setEnabled(true);
        imgScoreBoard.setColorFilter(defaultTint);
        if (game.firstSeatIndex == 0) {
            ShowProfileRingProgress(1);
        } else if (game.firstSeatIndex == 1) {
            ShowProfileRingProgress(2);
            Disable_cards();
            getGameStartingCard(0);
        } else if (game.firstSeatIndex == 2) {
            ShowProfileRingProgress(3);
            Disable_cards();
            getGameStartingCard(1);
        }
    }

    /**
     * Picks the suit letter held most often. Each card counts once, for the first of K, L, F, S
     * that it contains.
     */
    private char BestHukumis(ArrayList<String> card_array) {
        int count_K = 0, count_L = 0, count_F = 0, count_S = 0;
        for (int i = 0; i < card_array.size(); i++) {
            if (card_array.get(i).contains("K"))
                count_K = count_K + 1;
            else if (card_array.get(i).contains("L"))
                count_L = count_L + 1;
            else if (card_array.get(i).contains("F"))
                count_F = count_F + 1;
            else if (card_array.get(i).contains("S"))
                count_S = count_S + 1;
        }
        ArrayList<Integer> intArr = new ArrayList<>();
        intArr.add(count_K);
        intArr.add(count_L);
        intArr.add(count_F);
        intArr.add(count_S);

        if ((count_K > count_L) && (count_K > count_F) && (count_K > count_S)) {
            return 'K';
        } else if ((count_L > count_K) && (count_L > count_F) && (count_L > count_S)) {
            return 'L';
        } else if ((count_S > count_K) && (count_S > count_L) && (count_S > count_F)) {
            return 'S';
        } else if ((count_F > count_K) && (count_F > count_L) && (count_F > count_S)) {
            return 'F';
        } else if ((count_K >= count_L) && (count_K >= count_F) && (count_K >= count_S)) {
            return 'K';
        } else if ((count_L >= count_K) && (count_L >= count_F) && (count_L >= count_S)) {
            return 'L';
        } else if ((count_S >= count_K) && (count_S >= count_L) && (count_S >= count_F)) {
            return 'S';
        } else {
            return 'F';
        }
    }

    /**
     * Returns a new list grouped S, F, L, K, each group in descending numeric order. A card that
     * starts with none of these letters is left out. If parsing throws, the groups built so far
     * are returned.
     */
    private ArrayList<String> SortMyCards(ArrayList<String> array) {
        for (int i = 0; i < array.size(); i++) {
            // Any card containing "15" or "16" anywhere is rewritten as the hukam colour with that
            // number and a 0 suffix. This is applied to all three hands, and CardStringTwo[9] and
            // [1] are updated to match.
            if (array.get(i).contains("15")) {
                game.CardStringTwo[9] = game.hukamColor + "-15-0";
                array.set(i, game.CardStringTwo[9]);
            } else if (array.get(i).contains("16")) {
                game.CardStringTwo[1] = game.hukamColor + "-16-0";
                array.set(i, game.CardStringTwo[1]);
            }
        }
        for (int i = 0; i < game.left_user_array.size(); i++) {
            if (game.left_user_array.get(i).contains("15")) {
                game.CardStringTwo[9] = game.hukamColor + "-15-0";
                game.left_user_array.set(i, game.CardStringTwo[9]);
            } else if (game.left_user_array.get(i).contains("16")) {
                game.CardStringTwo[1] = game.hukamColor + "-16-0";
                game.left_user_array.set(i, game.CardStringTwo[1]);
            }
        }
        for (int i = 0; i < game.right_user_array.size(); i++) {
            if (game.right_user_array.get(i).contains("15")) {
                game.CardStringTwo[9] = game.hukamColor + "-15-0";
                game.right_user_array.set(i, game.CardStringTwo[9]);
            } else if (game.right_user_array.get(i).contains("16")) {
                game.CardStringTwo[1] = game.hukamColor + "-16-0";
                game.right_user_array.set(i, game.CardStringTwo[1]);
            }
        }
        ArrayList<String> sort_cards = new ArrayList<>();
        try {
            //-----------------------------sort all----------------------------------
            Collections.sort(array);

            //------------------SORT s----------------------------------
            ArrayList<Integer> intArrays_S = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i).startsWith("S")) {
                    // Dashes and the suit letter are removed to form one number. "S-12-1" gives
                    // 121 and "S-9-0" gives 90, so rank 12 sorts ahead of 9 once reversed.
                    intArrays_S.add(Integer.valueOf(array.get(i).replace("-", "").replace("S", "")));
                }
            }
            Collections.sort(intArrays_S);
            Collections.reverse(intArrays_S);
            for (int i = 0; i < intArrays_S.size(); i++) {
                String temp = String.valueOf(intArrays_S.get(i));
                // Three digits are read as a two-digit rank plus a one-digit suffix, so 121
                // becomes "S-12-1". Anything else is read as a one-digit rank, so 90 becomes
                // "S-9-0".
                if (temp.length() == 3) {
                    sort_cards.add("S-" + temp.substring(0, 2) + "-" + temp.charAt(2));
                } else {
                    sort_cards.add("S-" + temp.charAt(0) + "-" + temp.charAt(1));
                }
            }
            //---------SORT f---------------------------------
            ArrayList<Integer> intArrays_F = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i).startsWith("F")) {
                    intArrays_F.add(Integer.valueOf(array.get(i).replace("-", "").replace("F", "")));
                }
            }
            Collections.sort(intArrays_F);
            Collections.reverse(intArrays_F);
            for (int i = 0; i < intArrays_F.size(); i++) {
                String temp = String.valueOf(intArrays_F.get(i));
                if (temp.length() == 3) {
                    sort_cards.add("F-" + temp.substring(0, 2) + "-" + temp.charAt(2));
                } else {
                    sort_cards.add("F-" + temp.charAt(0) + "-" + temp.charAt(1));
                }
            }
            //---------SORT l---------------------------------
            ArrayList<Integer> intArrays_L = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i).startsWith("L")) {
                    intArrays_L.add(Integer.valueOf(array.get(i).replace("-", "").replace("L", "")));
                }
            }
            Collections.sort(intArrays_L);
            Collections.reverse(intArrays_L);
            for (int i = 0; i < intArrays_L.size(); i++) {
                String temp = String.valueOf(intArrays_L.get(i));
                if (temp.length() == 3) {
                    sort_cards.add("L-" + temp.substring(0, 2) + "-" + temp.charAt(2));
                } else {
                    sort_cards.add("L-" + temp.charAt(0) + "-" + temp.charAt(1));
                }
            }
            //---------SORT k---------------------------------
            ArrayList<Integer> intArrays_K = new ArrayList<>();
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i).startsWith("K")) {
                    intArrays_K.add(Integer.valueOf(array.get(i).replace("-", "").replace("K", "")));
                }
            }
            Collections.sort(intArrays_K);
            Collections.reverse(intArrays_K);
            for (int i = 0; i < intArrays_K.size(); i++) {
                String temp = String.valueOf(intArrays_K.get(i));
                if (temp.length() == 3) {
                    sort_cards.add("K-" + temp.substring(0, 2) + "-" + temp.charAt(2));
                } else {
                    sort_cards.add("K-" + temp.charAt(0) + "-" + temp.charAt(1));
                }
            }
        } catch (Exception e) {
            Logger.Print("right11     " + e);
        }
        return sort_cards;
    }

    /**
     * Re-sorts the user's hand and redraws every bottom card. It also makes every bottom, left and
     * right view visible again for the slots in the user's hand.
     */
    private void extrafunction() {
        //-----------------------hukam card setting------------------------
        game.user_array = SortMyCards(game.user_array);
        Logger.Print("rrrrr new logs   ... " + game.user_array);
        for (int i = 0; i < game.user_array.size(); i++) {
            for (int j = 0; j < game.CardStringTwo.length; j++) {
                // sample[0] is read before this loop assigns sample, so sample must already hold
                // at least one element on the first call.
                Logger.Print("rrrrr new logs   ... " + i + "..hukam selected..." + j + "...." + sample[0] + "................" + game.user_array.get(i));
                // Every CardStringTwo entry contained in the card sets the image, so the last
                // matching index j wins.
                if (game.user_array.get(i).contains(game.CardStringTwo[j])) {
                    sample = game.user_array.get(i).split("-");
                    // The 15 and 16 cards always use their fixed hukam images, whatever the chosen
                    // suit.
                    if (game.user_array.get(i).contains("15")) {
                        Logger.Print("rrrrrrrrrrrrrjdgngjdrrrrrr" + i + "..hukam selected.." + j + "...." + sample[0] + "................" + game.user_array.get(i));
                        bottomCards[i].setImageResource(R.drawable.card_hukum_l_15);
                    } else if (game.user_array.get(i).contains("16")) {
                        Logger.Print("rrrrrrrrrrrrrjdgngjdrrrrrr" + i + "..hukam selected..." + j + "...." + sample[0] + "................" + game.user_array.get(i));
                        bottomCards[i].setImageResource(R.drawable.card_hukum_k_16);
                    } else {
                        Logger.Print("rrrrrrrrrrrr111111111111111111rrrrrrr" + i + "..hukam selected..." + j + "...." + sample[0] + "................" + game.user_array.get(i));
                        // Cards of the chosen hukam suit use the hukam image set. All others use
                        // cards1, at the same index j.
                        if (sample[0].equalsIgnoreCase(String.valueOf(hukam))) {
                            Logger.Print("rrrrrrrrrrrrrrrrrrr" + i + "..hukam selected..." + j + "...." + sample[0] + "................" + game.user_array.get(i));
                            bottomCards[i].setImageResource(game.cards_hukam[j]);
                        } else {
                            Logger.Print("rand11111111111111om" + i + "..." + j + "...." + game.cards1[j] + "................" + game.user_array.get(i));
                            bottomCards[i].setImageResource(game.cards1[j]);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < game.left_user_array.size(); i++) {
            for (int j = 0; j < game.CardStringTwo.length; j++) {
                if (game.left_user_array.get(i).contains(game.CardStringTwo[j])) {
                    sample = game.left_user_array.get(i).split("-");
                    if (sample[0].equalsIgnoreCase(String.valueOf(hukam))) {
                    }
                }
            }
        }
        for (int i = 0; i < game.right_user_array.size(); i++) {
            for (int j = 0; j < game.CardStringTwo.length; j++) {
                if (game.right_user_array.get(i).contains(game.CardStringTwo[j])) {
                    sample = game.right_user_array.get(i).split("-");
                    if (sample[0].equalsIgnoreCase(String.valueOf(hukam))) {
                    }
                }
            }
        }
        Logger.Print("rand11111111111111om" + game.user_array);
        Logger.Print("rand11111111111111om" + game.left_user_array);
        Logger.Print("rand11111111111111om" + game.right_user_array);
        // Limited by the user's hand size, so leftCards and rightCards need at least that many
        // views. This brings back the views hidden as GONE by the swap animations.
        for (int i = 0; i < game.user_array.size(); i++) {
            Logger.Print("visisiivbiblitytytyr .... " + i);
            bottomCards[i].setVisibility(View.VISIBLE);
            leftCards[i].setVisibility(View.VISIBLE);
            rightCards[i].setVisibility(View.VISIBLE);
        }
    }

}
