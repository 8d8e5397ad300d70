package com.cymetec.doteenpanch;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import java.util.ArrayList;
import java.util.HashMap;

public class Playing78 extends Activity implements View.OnClickListener {

    boolean isCardSwapScreen = false;
    FrameLayout fram_top;
    int screenWidth, screenHeight;
    Game game;
    int card_no_take = 0;
    int defaultTint = 0;
    int card_widrw_of_user = 0;
    public ArrayList<String> swap_array = new ArrayList<String>();
    int[] card_no1 = new int[2];
    ArrayList<HashMap<String, String>> playingUsers;
    ImageView[] Cards_USER1, Cards_USER2;
    char hukam;
    TextView uNameLeft, txtTurn, txtMsg, topUserName, btmUserName;
    private View.OnClickListener CardClick1;
    AppFonts fonts;
    LinearLayout TopUserCardL_widr;
    LinearLayout bottomUserCardL_widr;
    int blackTint;
    AppData myData = AppData.getInstance();
    Dialog dialog_card_swap;
    String[] sample = new String[5];
    ImageView[] bottomCards;

    public void OnWithdrawCard(int card_widrw_of_user1, int usr) {
        card_widrw_of_user = card_widrw_of_user1;
        System.out.println("hukam uuuuuuuuuuuuuuuuuuuuuuuuu777777777");
        dialog_card_swap = new Dialog(this);
        dialog_card_swap.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_card_swap.setContentView(R.layout.withdraw_card);
        isCardSwapScreen = true;
        FrameLayout frmWidrwCard = (FrameLayout) dialog_card_swap.findViewById(R.id.main_frm_withdraw);
        // Sizes are scaled from a 1280x720 layout, and this frame fills the whole screen. On a
        // 1920 px wide screen the avatar below is 176*1920/1280 = 264 px square, and each card
        // frame is 1485x307 px.
        int frmWidrwwidth = (screenWidth * 1280) / 1280;
        int frmWidrwHeight = (screenHeight * 720) / 720;
        frmWidrwCard.setLayoutParams(new FrameLayout.LayoutParams(frmWidrwwidth, frmWidrwHeight));

        CircularImageView ivAvtarWidr1 = (CircularImageView) dialog_card_swap.findViewById(R.id.user_image1);
        CircularImageView ivAvtarWidr = (CircularImageView) dialog_card_swap.findViewById(R.id.user_image2);
        LinearLayout.LayoutParams paramsAvtarWidr1 = (LinearLayout.LayoutParams) ivAvtarWidr1.getLayoutParams();
        int IVIMGWidth = (screenWidth * 176) / 1280;
        int IVIMGHeight = (IVIMGWidth * 176) / 176;
        paramsAvtarWidr1.width = IVIMGWidth;
        paramsAvtarWidr1.height = IVIMGHeight;
        LinearLayout.LayoutParams paramsAvtarWidr = (LinearLayout.LayoutParams) ivAvtarWidr.getLayoutParams();
        int IVIMGWidth1 = (screenWidth * 176) / 1280;
        int IVIMGHeight1 = (IVIMGWidth1 * 176) / 176;
        paramsAvtarWidr.width = IVIMGWidth1;
        paramsAvtarWidr.height = IVIMGHeight1;
        if ("".equals(PreferenceManager.GetUserPicture())) {
            ivAvtarWidr.setImageResource(R.drawable.robo);
        } else {
            try {
                ivAvtarWidr.setImageDrawable(Drawable.createFromPath(PreferenceManager.GetUserPicture()));
            } catch (OutOfMemoryError e) {
            }
        }
        if (card_widrw_of_user1 == 1) {
            try {
                int bb = Integer.valueOf(playingUsers.get(0).get(myData.IMAGE)) - 1;
                ivAvtarWidr1.setImageResource(myData.leaderImage[bb]);
            } catch (Exception e) {
            }
        }


        fram_top = (FrameLayout) dialog_card_swap.findViewById(R.id.frm_top);
        LinearLayout.LayoutParams paramsFramTop = (LinearLayout.LayoutParams) fram_top.getLayoutParams();
        int top_fram_width = (screenWidth * 990) / 1280;
        int top_fram_height = (top_fram_width * 205) / 990;
        paramsFramTop.width = top_fram_width;
        paramsFramTop.height = top_fram_height;
        paramsFramTop.leftMargin = (screenWidth * 25) / 1280;
        FrameLayout fram_bottom = (FrameLayout) dialog_card_swap.findViewById(R.id.frm_bottom);
        LinearLayout.LayoutParams paramsFramBottom = (LinearLayout.LayoutParams) fram_bottom.getLayoutParams();
        int btm_fram_width = (screenWidth * 990) / 1280;
        int btm_fram_height = (btm_fram_width * 205) / 990;
        paramsFramBottom.width = btm_fram_width;
        paramsFramBottom.height = btm_fram_height;
        paramsFramBottom.leftMargin = (screenWidth * 35) / 1280;
        LinearLayout center_Layout = (LinearLayout) dialog_card_swap.findViewById(R.id.cen_Layout);
        LinearLayout.LayoutParams centerLayoutParams = (LinearLayout.LayoutParams) center_Layout.getLayoutParams();
        int CenterCardNo_W = (screenWidth * 176) / 1280;
        int CenterCardNo_H = ViewGroup.LayoutParams.WRAP_CONTENT;
        centerLayoutParams.width = CenterCardNo_W;
        centerLayoutParams.height = CenterCardNo_H;
        LinearLayout center_LLayout = (LinearLayout) dialog_card_swap.findViewById(R.id.center_L_Layout);
        LinearLayout.LayoutParams cen_LLayoutparams = (LinearLayout.LayoutParams) center_LLayout.getLayoutParams();
        int cntLeftW = ViewGroup.LayoutParams.WRAP_CONTENT;
        int cntLeftH = ((((screenWidth) * 990) / 1280) * 150) / 990;
        cen_LLayoutparams.width = cntLeftW;
        cen_LLayoutparams.height = cntLeftH;
        LinearLayout ctr_bottom = (LinearLayout) dialog_card_swap.findViewById(R.id.ctr_bottom);
        LinearLayout.LayoutParams ctr_botm_lp = (LinearLayout.LayoutParams) ctr_bottom.getLayoutParams();
        int cntBtmW = (screenWidth * 990) / 1280;
        int cntBtmH = (cntBtmW * 150) / 990;
        ctr_botm_lp.width = cntBtmW;
        ctr_botm_lp.gravity = Gravity.BOTTOM;
        ctr_botm_lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ctr_botm_lp.leftMargin = (screenWidth * 35) / 1280;
        txtTurn = (TextView) dialog_card_swap.findViewById(R.id.turn_txt);
        txtMsg = (TextView) dialog_card_swap.findViewById(R.id.selection_txt);
        LinearLayout.LayoutParams turxLP = (LinearLayout.LayoutParams) txtTurn.getLayoutParams();
        LinearLayout.LayoutParams msgLP = (LinearLayout.LayoutParams) txtMsg.getLayoutParams();
        turxLP.gravity = (Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        msgLP.gravity = (Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        TopUserCardL_widr = (LinearLayout) dialog_card_swap.findViewById(R.id.top_user_card_linear);
        bottomUserCardL_widr = (LinearLayout) dialog_card_swap.findViewById(R.id.bottom_user_card_linear);
        topUserName = (TextView) dialog_card_swap.findViewById(R.id.user_name);
        btmUserName = (TextView) dialog_card_swap.findViewById(R.id.btm_user_name);
        txtTurn = (TextView) dialog_card_swap.findViewById(R.id.turn_txt);
        txtMsg = (TextView) dialog_card_swap.findViewById(R.id.selection_txt);


        txtTurn.setTypeface(fonts.PSRegular);
        txtMsg.setTypeface(fonts.PSRegular);
        topUserName.setTypeface(fonts.PSRegular);
        btmUserName.setTypeface(fonts.PSRegular);
        if (card_widrw_of_user1 == 1) {
            txtMsg.setText("Select a card from " + uNameLeft.getText() + "'s cards to withdraw card");
            topUserName.setText(uNameLeft.getText());
        }
        btmUserName.setText("" + PreferenceManager.GetUserName());
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTurn.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
        topUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
        btmUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
        TopUserCardL_widr.setOnClickListener(this);
        bottomUserCardL_widr.setOnClickListener(this);
        TopUserCardL_widr.bringToFront();
        bottomUserCardL_widr.bringToFront();
        // Slot 0 holds the card taken from the top hand and slot 1 the card given back. Both must
        // exist before Swap_card calls set(). Each call of this method appends two more entries,
        // but only indices 0 and 1 are read.
        swap_array.add(" ");
        swap_array.add(" ");

        LinearLayout.LayoutParams paramsIV;
        int imgtopW = (screenWidth * 119) / 1280;
        int imgtopH = (imgtopW * 180) / 119;
        // Each row gets 15 overlapping cards, so Cards_USER1 needs at least 15 entries,
        // Cards_USER2 at least 16, and game.user_array at least 15 cards. Every card after the
        // first overlaps the previous one by half its width. With screenWidth 1280 a card is
        // 119x180 px and shifts left by 59 px.
        for (int i = 0; i < 15; i++) {
            if (i == 0) {

                paramsIV = new LinearLayout.LayoutParams(imgtopW, imgtopH);
            } else {
                paramsIV = new LinearLayout.LayoutParams(imgtopW, imgtopH);
                paramsIV.leftMargin = -(imgtopW / 2);
            }


            Cards_USER1[i] = new ImageView(getApplicationContext());
            Cards_USER1[i].setLayoutParams(paramsIV);
            Cards_USER1[i].setImageResource(R.drawable.back_card);
            TopUserCardL_widr.addView(Cards_USER1[i]);
            Cards_USER1[i].setOnClickListener(CardClick1);
            Cards_USER1[i].setVisibility(View.VISIBLE);


            Cards_USER2[i] = new ImageView(getApplicationContext());
            Cards_USER2[i].setLayoutParams(paramsIV);
            Cards_USER2[i].setImageResource(R.drawable.back_card);
            bottomUserCardL_widr.addView(Cards_USER2[i]);
            Cards_USER2[i].setOnClickListener(CardClick1);
            Cards_USER2[i].setVisibility(View.VISIBLE);

            set_card_Img(game.user_array.get(i), 0, i);

        }
        paramsIV = new LinearLayout.LayoutParams(imgtopW, imgtopH);
        paramsIV.leftMargin = -(imgtopW / 2);

        // extra slot for the card taken from the other player
        Cards_USER2[15] = new ImageView(getApplicationContext());
        Cards_USER2[15].setLayoutParams(paramsIV);
        bottomUserCardL_widr.addView(Cards_USER2[15]);
        Cards_USER2[15].setOnClickListener(CardClick1);
        Cards_USER2[15].setVisibility(View.VISIBLE);


        // Bottom cards start disabled and darkened, so the first pick must come from the top hand.
        // user_array_extra restarts as a copy of user_array and later grows by the taken card.
        game.user_array_extra.clear();
        for (int i = 0; i < game.user_array.size(); i++) {
            Cards_USER2[i].setEnabled(false);   //user-2
            Cards_USER2[i].setColorFilter(blackTint);
            game.user_array_extra.add(game.user_array.get(i));
        }
        // The dialog is not cancelable, so it only closes from the delayed step after the
        // give-back. The isFinishing() check keeps a window from being shown for an activity that
        // is going away.
        dialog_card_swap.setCancelable(false);
        if (!isFinishing())
            dialog_card_swap.show();

    }

    /**
     * Name 1 draws on the top row and Name 0 on the bottom row; any other value draws nothing. A
     * card matches a CardStringTwo entry when that entry contains both its color and its value as
     * text. Every match overwrites the image, so the last one wins. Cards of the hukamColor use
     * the cards_hukam images. The loop indexes CardStringTwo up to cards1.length, so both arrays
     * must be the same length.
     */
    private void set_card_Img(String str, int Name, int cardno) {
        String col = game.getCardColor(str);
        int cardno1 = game.getCardValue(str);
        for (int i = 0; i < game.cards1.length; i++) {
            if (game.CardStringTwo[i].contains(col) && game.CardStringTwo[i].contains(String.valueOf(cardno1))) {
                if (Name == 1) {
                    if (col.contains(String.valueOf(game.hukamColor))) {
                        Cards_USER1[cardno].setImageResource(game.cards_hukam[i]);
                    } else {
                        Cards_USER1[cardno].setImageResource(game.cards1[i]);
                    }
                }
                if (Name == 0) {
                    if (col.contains(String.valueOf(game.hukamColor))) {
                        Cards_USER2[cardno].setImageResource(game.cards_hukam[i]);
                    } else {
                        Cards_USER2[cardno].setImageResource(game.cards1[i]);
                    }
                }
            }
        }

    }

    private void OnClickOfCardSwap(View v) {
        // This handler serves two phases. First a top card is taken, which only happens when
        // card_widrw_of_user is 1. Then one of the user's cards is given back, and the sixteenth
        // slot can be chosen too. The outer bound is bottomCards.length, so it must not exceed the
        // size of Cards_USER1 or top_user_array.
        for (int i = 0; i < bottomCards.length; i++) {
            if (card_widrw_of_user == 1) {
                if (v == Cards_USER1[i]) {
                    for (int j = 0; j < game.user_array.size(); j++) {
                        Cards_USER1[j].setEnabled(false);
                        Cards_USER1[j].setColorFilter(blackTint);
                    }
                    Cards_USER1[i].setVisibility(View.GONE);
                    game.top_user_array.get(i);
                    set_card_Img(game.top_user_array.get(i), 1, i);
                    game.user_array_extra.add(game.top_user_array.get(i));
                    Cards_USER2[15].setVisibility(View.VISIBLE);
                    game.user_array_extra = SortMyCards(game.user_array_extra);
                    int counter = 0;
                    for (int j = 0; j < game.user_array_extra.size(); j++) {
                        for (int k = 0; k < game.CardStringTwo.length; k++) {
                            if (game.user_array_extra.get(j).contains(game.CardStringTwo[k])) {
                                System.out.println("rand11111dvhbdhvbdhvbdh111111111om     " + j);
                                sample = game.user_array_extra.get(j).split("-");
                                // The part of the card string before "-" is compared with hukam to
                                // pick between the cards_hukam and cards1 images.
                                if (sample[0].equalsIgnoreCase(String.valueOf(hukam))) {
                                    Cards_USER2[j].setImageResource(game.cards_hukam[k]);
                                } else {
                                    Cards_USER2[j].setImageResource(game.cards1[k]);
                                }

                            }
                        }
                        // After sorting, the bottom slot holding the taken card is hidden and its
                        // index is kept in counter, so the flight animation can land there and
                        // reveal it. If no entry matches, counter stays 0.
                        if (game.user_array_extra.get(j).contains(game.top_user_array.get(i))) {
                            Cards_USER2[j].setVisibility(View.GONE);
                            counter = j;
                        }
                    }
                    Swap_card(0, game.top_user_array.get(i), i);

                    anima_Cardwithdraw(i, counter);
                }
            }
        }
        for (int i = 0; i < game.user_array_extra.size(); i++) {
            if (v == Cards_USER2[i]) {
                System.out.println("bhvhfbvhfbvhb .. " + i);
                Swap_card(1, game.user_array_extra.get(i), i);
                swap_array.set(1, game.user_array_extra.get(i));
                card_no1[1] = i;
                set_card_Img(swap_array.get(1), 1, card_no1[0]);
                Cards_USER1[card_no1[0]].setVisibility(View.GONE);
                System.out.println("bhvhfbvhfbvhb2222  " + swap_array.get(1));
                for (int k = 0; k < game.top_user_array.size(); k++) {
                    // Only the first entry of user_array equal to the given card is replaced, and
                    // it is replaced with the taken card from swap_array slot 0. If the player
                    // hands back the card just taken, nothing matches, user_array stays as it was,
                    // and the card goes back into the top hand below. The loop runs to
                    // top_user_array.size() but indexes user_array, so user_array must be at least
                    // that long.
                    if (game.user_array.get(k).equals(swap_array.get(1))) {
                        System.out.println("bhvhfbvhfbvhb2222  " + game.user_array.get(k).equals(swap_array.get(1)) + "/......" + game.user_array.get(k) + "....." + swap_array.get(1) + " ..." + k);
                        game.user_array.set(k, swap_array.get(0));
                        break;
                    }
                }
                if (card_widrw_of_user == 1) {
                    game.top_user_array.set(card_no1[0], swap_array.get(1));
                    System.out.println("bhvhfbvhfbvhb2222  " + game.top_user_array.get(card_no1[0]));
                }
                // The card always flies toward top slot 3, whichever slot was emptied. Only the
                // view moves; the hands were already updated above.
                anima_CardGiveBack(i, 3);
                Handler hh = new Handler();
                hh.postDelayed(new Runnable() {

                    // card_no_take starts at 0, so the first expiry drives it negative and closes
                    // the dialog. The dialog is not cancelable, so this is how it goes away. It
                    // fires 1500 ms after the click, after the 1000 ms give-back flight has ended.
                    @Override
                    public void run() {
                        card_no_take--;
                        if (card_no_take <= 0) {

                            isCardSwapScreen = false;
                            dialog_card_swap.dismiss();
                            extrafunction();
                            // When CheckHathTakeFrom() is true, the bottom cards are left disabled
                            // and darkened.
                            if (CheckHathTakeFrom()) {
                                for (int k = 0; k < game.user_array.size(); k++) {
                                    Cards_USER2[k].setEnabled(false);
                                    Cards_USER2[k].setColorFilter(blackTint);
                                }
                            }
                        }

                    }
                }, 1500);
            }
        }
    }

    /**
     * Name 0 records the taken card and its top index, then enables the bottom row so the user can
     * choose what to give. Name 1 records the given card and shows it in the vacated top slot.
     * When withdrawing from user 1, it also writes that card into top_user_array.
     */
    private void Swap_card(int Name, String card, int cardIndex) {
        if (Name == 0) {
            swap_array.set(0, card);
            card_no1[0] = cardIndex;
            System.out.println("..-----------------" + swap_array);
            for (int k = 0; k < game.user_array.size(); k++) {
                Cards_USER2[k].setEnabled(true);
                Cards_USER2[k].setColorFilter(defaultTint);
            }
        }


        if (Name == 1) {
            swap_array.set(1, card);
            card_no1[1] = cardIndex;
            set_card_Img(swap_array.get(1), 1, card_no1[0]);
            if (card_widrw_of_user == 1) {
                game.top_user_array.set(card_no1[0], swap_array.get(1));
            }
        }


    }

    private void anima_Cardwithdraw(final int old_card_no, final int card_noF) {
        TranslateAnimation tAimate;
        tAimate = new TranslateAnimation(0,
                (getX(Cards_USER2[card_noF]) - getX(Cards_USER1[old_card_no])),
                0,
                (getY(Cards_USER2[card_noF]) - getY(Cards_USER1[old_card_no]))
        );

        tAimate.setDuration(1000);
        // With fill-after off, the view snaps back when the flight ends. onAnimationEnd then hides
        // the top card and shows the bottom slot, so the card appears to have moved.
        tAimate.setFillAfter(false);

        Cards_USER1[old_card_no].startAnimation(tAimate);
        // All top cards were just darkened, so clearing the tint shows this card's face undimmed
        // during the flight.
        Cards_USER1[old_card_no].setColorFilter(defaultTint);
        tAimate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Cards_USER1[old_card_no].setVisibility(View.GONE);
                Cards_USER2[card_noF].setVisibility(View.VISIBLE);
                txtMsg.setText("Select a card from your cards to give a card");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private void anima_CardGiveBack(int new_card_no, final int card_noF) {
        TranslateAnimation tAimate;
        tAimate = new TranslateAnimation(0,
                (getX(Cards_USER1[card_noF]) - getX(Cards_USER2[new_card_no])),
                0,
                (getY(Cards_USER1[card_noF]) - getY(Cards_USER2[new_card_no]))
        );

        tAimate.setDuration(1000);
        tAimate.setFillAfter(false);

        Cards_USER2[new_card_no].startAnimation(tAimate);
        Cards_USER2[new_card_no].setColorFilter(defaultTint);
        tAimate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Cards_USER1[card_noF].setVisibility(View.VISIBLE);
                // The hand is re-sorted after the swap, and user_array_extra is rebuilt as a plain
                // copy, so the bottom row and both lists agree again. Slot 15 is hidden because
                // the hand is back to its normal size.
                game.user_array = SortMyCards(game.user_array);
                game.user_array_extra.clear();
                for (int i = 0; i < game.user_array.size(); i++) {
                    game.user_array_extra.add(game.user_array.get(i));
                    for (int j = 0; j < game.CardStringTwo.length; j++) {
                        if (game.user_array.get(i).contains(game.CardStringTwo[j])) {
                            sample = game.user_array.get(i).split("-");
                            if (sample[0].equalsIgnoreCase(String.valueOf(hukam))) {
                                Cards_USER2[i].setImageResource(game.cards_hukam[j]);
                                Cards_USER2[i].setVisibility(View.VISIBLE);
                            } else {
                                Cards_USER2[i].setImageResource(game.cards1[j]);
                                Cards_USER2[i].setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                Cards_USER2[15].setVisibility(View.GONE);

                Handler hh = new Handler();
                hh.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        cardShuffelAnimation();
                    }
                }, 800);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * This plays a shuffle of the top hand. All cards turn face down, are disabled and collapse
     * onto the first one, then after 800 ms they spread out and become selectable again. The count
     * comes from user_array.size(), so both hands are taken to be the same length. The bottom row
     * stays disabled.
     */
    private void cardShuffelAnimation() {

        for (int j = 0; j < game.user_array.size(); j++) {
            Cards_USER2[j].setEnabled(false);
            Cards_USER2[j].setColorFilter(blackTint);

            Cards_USER1[j].setEnabled(false);
            Cards_USER1[j].setColorFilter(blackTint);
            Cards_USER1[j].setImageResource(R.drawable.back_card);
            if (j != 0) {
                Cards_USER1[j].setVisibility(View.GONE);
            } else {
                Cards_USER1[j].setVisibility(View.VISIBLE);
            }
        }
        Handler hh = new Handler();
        hh.postDelayed(new Runnable() {

            @Override
            public void run() {

                for (int j = 0; j < game.user_array.size(); j++) {
                    Cards_USER1[j].setVisibility(View.VISIBLE);
                    Cards_USER1[j].setEnabled(true);
                    Cards_USER1[j].setColorFilter(defaultTint);
                }
            }
        }, 800);
        if (card_widrw_of_user == 1)
            txtMsg.setText("Select a card from " + uNameLeft.getText() + "'s cards to withdraw card");
    }



}
