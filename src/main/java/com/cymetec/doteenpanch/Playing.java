package com.cymetec.doteenpanch;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import utils.Logger;

public class Playing extends Activity implements View.OnClickListener {
    private static final String BOTTOM_USER_NAME = "bottom_user_name";
    private static final String LEFT_USER_NAME = "left_user_name";
    private static final String RIGHT_USER_NAME = "right_user_name";

    private static final String BOTTOM_USER_ID = "bottom_user_id";
    private static final String LEFT_USER_ID = "left_user_id";
    private static final String RIGHT_USER_ID = "right_user_id";
    int round_playing = 3, round_no = 0, nxtRound = 0;

    boolean ChipsAniDoneOrNot = false;
    boolean OnHukamSelectionPopUp = false, OnResultDisplay = false, isLevFinish = false, isActivityStarting = true,
            isCardSwapScreen = false;

    int cardWithTurn = 1;
    MusicManager musicManager;
    boolean winOrloss = false;
    int winChipsOrLoss = 0;
    int next_turn = 0;
    Dialog exitDialog = null;
    final int card_animation_duration = 400;
    int card_no_take = 0;
    AppData myData = AppData.getInstance();
    ArrayList<HashMap<String, String>> playingUsers = new ArrayList<HashMap<String, String>>();
    int start = 500, end = 150000000;
    HashMap<String, String> AllUserData = new HashMap<String, String>();

    LinearLayout.LayoutParams lpp;

    // MAIN FRAME LAYOUT
    FrameLayout ext_frmBtm, ext_frmLft, ext_frmRgt, frame, mainModeFrame, bkgFrame, MainScreenOfHukam,
            top_frame, magic_popup, MagicBoxFrame, frmTop, frm_chips, btnLayout, frame_RoundBTNs,
            leftprofilelinear, rightprofilelinear, bottomprofilelinear, frm1WinBTM, frm1WinLFT, frm1WinRGT, frameTable;

    LinearLayout bottomUserCardL_widr, TopUserCardL_widr, bottomUserLinear, rightUserLinear, leftUserLinear, BootFrame;
    // LINEAR LAYOUT
    LinearLayout bottomUserCardLinear, leftUserCardLinear, rightUserCardLinear, bottomRoundLinear, leftRoundLinear,
            rightRoundLinear, lin_LayTable, linLay_1_1, linLay_1_2, linLay_1_3, linLay_1_4, linLay_2_1, linLay_2_2,
            linLay_2_3, linLay_2_4, linLay_3_1, linLay_3_2, linLay_3_3, linLay_3_4, linLay_4_1, linLay_4_2, linLay_4_3,
            linLay_4_4;

    // CARDS IMAGE VIEW
    ImageView rgt_user_crd, lft_user_crd, btm_user_crd, hukum_icon, imgclosescore, BottomCard, RightCard, LeftCard,
            BackCard, BackCard2, selected_hukam, imgTrump, imgYouTag, line_top, line_bottom, imgCrownBTM, imgCrownRGT,
            imgCrownLFT, BootValueIcon, img_setting, img_coin, line1, BottomUserBootValue, RightUserBootValue,
            LeftUserBootValue, btn_l, btn_k, btn_f, btn_c, btnNext, btnPre, TurnBottomCard, TurnLeftCard, TurnRightCard,
            bottomUserProgressRing, leftUserProgressRing, rightUserProgressRing, imgScoreBoard;
    // TEXTVIEW
    TextView txtTrump, txtReqP_Btm, txtReqP_Rgt, txtReqP_Lft, txt_title, topUserName, txtTurn, txtTrickBtm1, txtTrickRgt1,
            txtTrickLft1, txtTricksMade, txtTrickLft, txtTrickRgt, txtTrickBtm, txtRound, txtDef, txtReqPoint, txtMsg,
            nameBtm, nameLft, nameRgt, txtReqPointMSG, title_scoreboard, txtRoundNo, txtDefLFT, txtDefRGT, txtDefBTM,
            BootValueText, btnNewGame, btnnextRound, txtscoreBG_bottom, txtscoreBG_right, txtscoreBG_left, txt_coin,
            img_chips, MessageText, imgContinue, btmUserName;
    // CIRCULAR IMAGE VIEW
    CircularImageView user_rightPro, user_bottomPro, user_leftPro;
    // ROUNDED IMAGE VIEW
    RoundedImageView uProLft, uProRgt, uProBtm;
    // USER NAME TEXT VIEW
    TextView uNameLeft, uNameBottom, uNameRight;

    int LeftXLeft, LeftYLeft, RightXRight, BottomXBottom, BottomYBottom, RightYRight, TopYTop, PosY;
    float cHeight, cWidth;
    C c;

    Robot robot;
    // animation
    Animation FromLeft, ToLeft, ProfileRing;

    private TraslateAnimationManager traslateAnimationManager;
    Dialog dialog, dialogResult, dialog_newScoreBoard, dialog_card_swap;
    Game game;
    Timer NewRoundTimer;
    int NewRoundTime = 5;

    AppFonts fonts;

    public static Handler handler;
    // database call
    SQLiteManager sqLiteManager;

    int coun = 1;
    int turn = 0;
    int[] turn1 = new int[] { 0, 0 }, cardFrmBtm = new int[] { 0, 0 };
    /**
     * blackTint is grey at alpha 150 of 255; defaultTint is fully transparent.
     */
    int blackTint = Color.argb(150, 77, 77, 77), defaultTint = Color.argb(0, 0, 0, 0);
    int MiddleX, MiddleY, LeftX, BottomX, BottomY, RightX, LeftY;

    int bootValue = 0, PosX[] = new int[10];
    int crownWidth = 0, crownHeight = 0;
    int MySeatIndex = 1, LeftSeatIndex = 2, RightSeatIndex = 3;
    int cardDistributeCounter = 0;
    boolean isAnimStop = false;
    char hukam = 'N';
    String[] sample = new String[5], sample1 = new String[5];
    String Selected_card_onClick = "";
    int card_selctn_onclick = 0, old_arrayOFimg = 0, old_arrayOFID = 0;
    int[] hath = new int[3], done_hath = new int[3];
    int oppoMindi = 0, card_widrw_of_user = 0;

    /**
     * Seat selectors passed to get_array_val to map a deal index into the left or right row.
     */
    final int left = 101, right = 110;
    /**
     * Card rows hold 15 slots to fit the 15-card hands of mode 78; mode 235 uses 10.
     */
    ImageView[] leftCards = new ImageView[15], bottomCards = new ImageView[15],
            rightCards = new ImageView[15], leftRound = new ImageView[10], bottomRound = new ImageView[10],
            rightRound = new ImageView[10], Cards_USER1 = new ImageView[15], Cards_USER2 = new ImageView[15],
            CoinAnimation = new ImageView[10];
    /**
     * Collects the resource id of every dealt card in deal order.
     */
    ArrayList<Integer> arrayList = new ArrayList<Integer>();

    int Mode = 0;
    private long lastClickTime = 0;
    int sec1 = 0, min1 = 0;

    int[] respective_chips = new int[] { 100, 250, 500, 1000, 2500, 5000 };

    /**
     * Read once when the activity object is built, so later changes to AppData sizes are not seen
     * here.
     */
    final int screenWidth = AppData.Width, screenHeight = AppData.Height;

    private View.OnClickListener CardClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            On_Click_Card_EventFunction(v);
        }
    };

    private View.OnClickListener CardClick1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                    return;
                }
                // lastClickTime starts at 0, so the first tap passes once device uptime is past 2
                // seconds. elapsedRealtime does not jump when the wall clock is changed.
                lastClickTime = SystemClock.elapsedRealtime();

                OnClickOfCardSwap(v);

            } catch (Exception e) {
                Logger.Print("ggggggg      ........... " + e);
            }
        }
    };
    ObjectAnimator hukamAnimator;
    public ArrayList<String> swap_array = new ArrayList<String>();
    int[] card_no1 = new int[2];

    public Playing() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.playing_235);
        fonts = new AppFonts(getAssets());
        musicManager = MusicManager.getInstance(getApplicationContext());
        sqLiteManager = new SQLiteManager(getApplicationContext());
        // Falls back to 1 when the intent carries no mode, which matches neither the 235 nor the
        // 78 branch.
        Mode = getIntent().getIntExtra("mode", 1);
        robot = new Robot();
        c = C.getInstance();
        game = new Game(this);

        setCards();
        round_playing = 3;
        // Mode 235 starts uttarCards with one "N" entry per seat.
        if (Mode == 235) {
            for (int r = 0; r < 3; r++) {
                game.uttarCards.add("N");
            }
        }
        myData.deck = 235;
        PreferenceManager.SetWinChips(0);
        // Resets per-round score and assigned tricks for 3 rounds by 3 seats; both arrays must be
        // at least 3 by 3.
        for (int r = 0; r < round_playing; r++) {
            for (int d = 0; d < 3; d++) {
                game.score[r][d] = 0;
                game.hathAsigned[r][d] = 0;
            }
        }

        // If Initialization_ID throws, the delayed round start is never posted and the error is
        // swallowed.
        try {
            Initialization_ID();
            // The round starts 1000 ms after creation. The Handler is made on the UI thread, so
            // runOnUiThread runs its body at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            NewRoundStartIn();
                        }
                    });

                }
            }, 1000);
        } catch (Exception e) {
        }
    }

    public void ShowAds() {
        if (!PreferenceManager.GetremoveAdPurchased1()) {

            if (DashBoard.adMobInterstitialAds1.IsInterStitialAd_Load()) {
                DashBoard.adMobInterstitialAds1.showIntresitialAd();
            } else {
                DashBoard.adMobInterstitialAds1.IsInterStitialAd_Load();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityOpen = false;
        // After the first pause the activity no longer counts as starting.
        isActivityStarting = false;
    }

    boolean isActivityOpen = true;

    @Override
    protected void onResume() {
        super.onResume();
        // The catch covers views that are still null if initialization failed in onCreate.
        try {
            isActivityOpen = true;
            img_chips.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
            if (BootValueIcon.getAnimation() != null) {
                BootValueIcon.clearAnimation();
            }

            // Card images are set up again on every resume.
            setCards();
            // Reopening the trump screen in place of the dialog keeps the chips and settings
            // buttons disabled until a trump is chosen.
            if (OnHukamSelectionPopUp) {
                dialog.dismiss();
                MainScreenOfHukam.setVisibility(View.VISIBLE);

                img_chips.setEnabled(false);
                img_setting.setEnabled(false);

            }

            // The result dialog is replaced by the scoreboard, passing on whether the level
            // finished.
            if (OnResultDisplay) {
                dialogResult.dismiss();
                OnNewScoreBoardOpen(isLevFinish);
            }
            Logger.Print("pause resume ... " + game.user_array);
            Logger.Print("pause resume ... " + game.left_user_array);
            Logger.Print("pause resume ... " + game.right_user_array);
            Logger.Print("pause resume ... " + game.uttarCards);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setHukam(char mHukum) {
        hukam = mHukum;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        musicManager.buttonClick();
        ExitConfirm();
        SetClick(false);

    }

    /**
     * Deals 30 cards by drawing random indices into game.cards and redrawing whenever the drawn
     * entry is already 0, so game.cards must hold at least 30 non-zero entries. game.cards and
     * game.CardStringTwo are read at the same index, so they must stay parallel.
     */
    private void Card_Dealer_Randomlly() {
        Logger.Print("inside Card_Dealer_Randomlly   pressed..........................");
        double ran1 = 0.0;
        for (int i = 0; i >= 0 && i < 30; i++) {
            ran1 = Math.random();
            ran1 = ran1 * game.cards.length;
            int ran = (int) ran1;
            if (game.cards[ran] != 0) {
                Logger.Print("............i...." + i + "....ran1 val...." + ran + " ,,," + game.cards[ran]);
                arrayList.add(game.cards[ran]);

                // In mode 235, draws 0-9 go to the bottom player, 10-19 to left and 20-29 to
                // right, so each seat gets 10 cards. Only the bottom row shows faces; the other
                // seats show backs.
                if (Mode == 235) {
                    if (i >= 0 && i < 10) {
                        bottomCards[i].setImageResource(game.cards[ran]);
                        bottomCards[i].setVisibility(View.VISIBLE);
                        bottomCards[i].setEnabled(false);
                        game.user_array.add(game.CardStringTwo[ran]);
                        Logger.Print("..........!!!....." + game.user_array);
                    } else if (i >= 10 && i < 20) {
                        try {
                            leftCards[get_array_val(i, left)].setVisibility(View.VISIBLE);
                            game.left_user_array.add(game.CardStringTwo[ran]);
                            Logger.Print("..........!!!left....." + game.left_user_array);

                        } catch (Exception e) {
                            Logger.Print("errororor " + e);
                        }

                    } else if (i >= 20 && i < 30) {

                        try {
                            rightCards[get_array_val(i, right)].setVisibility(View.VISIBLE);
                            game.right_user_array.add(game.CardStringTwo[ran]);
                            Logger.Print("..........!!!...right.." + game.right_user_array);
                        } catch (Exception e) {
                            Logger.Print("errororor " + e);
                        }

                    }
                } else if (Mode == 78) {
                    if (i >= 0 && i < 15) {
                        bottomCards[i].setImageResource(game.cards[ran]);
                        game.user_array.add(game.CardStringTwo[ran]);
                        Logger.Print("..........!!!....." + game.user_array);
                    } else if (i >= 15 && i < 30) {

                        try {
                            leftCards[get_array_val(i, left)].setImageResource(game.cards[ran]);
                            game.left_user_array.add(game.CardStringTwo[ran]);
                            Logger.Print("..........!!!left....." + game.left_user_array);

                        } catch (Exception e) {
                        }

                    }
                }

                // Zeroing the entry marks the card as dealt so no later draw can hand it out
                // again.
                game.cards[ran] = 0;
            } else {
                // card already dealt, draw again for the same slot
                i--;
            }
        }
        // Runs only when the stored games-played count is below zero. It moves strong cards to the
        // bottom player: twice from left, then twice from right.
        if (sqLiteManager.GetGamePlayed(PreferenceManager.GetId()) < 0) {
            String str1 = game.getLowestCards(game.user_array);
            String str2 = game.getHighestCard(game.left_user_array);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  lftCard " + game.left_user_array);
            swapCard4EassyGame(1, str1, str2);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  lftCard " + game.left_user_array);
            // Lowest and highest are looked up again after each swap, so the second swap moves a
            // different pair of cards.
            str1 = game.getLowestCards(game.user_array);
            str2 = game.getHighestCard(game.left_user_array);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  lftCard " + game.left_user_array);
            swapCard4EassyGame(1, str1, str2);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  lftCard " + game.left_user_array);

            str1 = game.getLowestCards(game.user_array);
            str2 = game.getHighestCard(game.right_user_array);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  rigth " + game.right_user_array);
            swapCard4EassyGame(2, str1, str2);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  rigth " + game.right_user_array);
            str1 = game.getLowestCards(game.user_array);
            str2 = game.getHighestCard(game.right_user_array);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  rigth " + game.right_user_array);
            swapCard4EassyGame(2, str1, str2);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  rigth " + game.right_user_array);
        }
        // Only slots 0-4 stay visible in every row, even though mode 235 fills slots 0-9.
        for (int i = 5; i < 10; i++) {
            leftCards[i].setVisibility(View.GONE);
            bottomCards[i].setVisibility(View.GONE);
            rightCards[i].setVisibility(View.GONE);
        }

        // Called after the swaps so the turn logic sees the final hands.
        Turn_ATPlayTime();
    }

    /**
     * Seat 1 exchanges with the left hand and seat 2 with the right; any other value changes
     * nothing. Every match is replaced, not just the first. The two loops are independent, so if
     * card1 is missing from the user's hand, the other hand is still rewritten.
     */
    private void swapCard4EassyGame(int seat, String card1, String card2) {
        if (seat == 1) {
            /* swaping card of user to left seat user */
            for (int i = 0; i < game.user_array.size(); i++) {
                if (game.user_array.get(i).equals(card1)) {
                    game.user_array.set(i, card2);
                }
            }
            for (int j = 0; j < game.left_user_array.size(); j++) {
                if (game.left_user_array.get(j).equals(card2)) {
                    game.left_user_array.set(j, card1);
                }
            }
        } else if (seat == 2) {
            /* swaping card of user to right seat player */
            for (int i = 0; i < game.user_array.size(); i++) {
                if (game.user_array.get(i).equals(card1)) {
                    game.user_array.set(i, card2);
                }
            }
            for (int j = 0; j < game.right_user_array.size(); j++) {
                if (game.right_user_array.get(j).equals(card2)) {
                    game.right_user_array.set(j, card1);
                }
            }
        }
    }

}
