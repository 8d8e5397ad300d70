/*
 * Runs a three-seat card table where the bottom seat follows the user's taps and the left and
 * right seats play cards chosen by game.robot. Each round is a chain of timed callbacks: boot
 * collection, the deal, targets and the hukam letter from Turn_ATPlayTime, then exchanges owed
 * from the previous round in start_Game. Each hand fills the three game.uttarCards slots (0
 * bottom, 1 left, 2 right); SendWinnerOfRound credits the winner and passes the lead, and
 * OnNewScoreBoardOpen shows results and settles chips after the last round. Delays are ordered so
 * each callback's writes land before the next one reads them.
 */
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.os.Vibrator;
import android.view.ViewGroup.LayoutParams;
import java.util.List;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import java.io.File;
import java.util.Collections;
import android.animation.ValueAnimator;
import java.util.TimerTask;
import static java.lang.Math.abs;
import android.view.animation.LinearInterpolator;



/**
 * The Activity is also the click listener for the top-bar icons, the bottom profile frame, the
 * four hukam chooser buttons and the withdraw dialog rows. onClick tells them apart by comparing
 * the clicked view with stored fields, so a view registered with setOnClickListener(this) must
 * also be kept in a field to be handled.
 */
public class Playing extends Activity implements View.OnClickListener {
    /**
     * Keys for AllUserData; getTableInfo stores each seat's display name and id under them, the
     * bottom seat's from PreferenceManager and the left and right seats' from playingUsers entries
     * 0 and 1.
     */
    private static final String BOTTOM_USER_NAME = "bottom_user_name";
    private static final String LEFT_USER_NAME = "left_user_name";
    private static final String RIGHT_USER_NAME = "right_user_name";

    private static final String BOTTOM_USER_ID = "bottom_user_id";
    private static final String LEFT_USER_ID = "left_user_id";
    private static final String RIGHT_USER_ID = "right_user_id";
    /**
     * round_playing is the number of rounds in one game (onCreate sets 3), round_no is the
     * zero-based round being played, and nxtRound is the round the score board currently shows
     * while the user pages through it; nxtRound equal to round_playing selects the totals view in
     * setValueOfRound.
     */
    int round_playing = 3, round_no = 0, nxtRound = 0;

    /**
     * Becomes true inside MagicBoxCollectAnimation once the database and preference updates for
     * the boot have run; the exit paths report a non-zero chip change to DashBoard only when it is
     * set.
     */
    boolean ChipsAniDoneOrNot = false;
    /**
     * Read by onResume to bring back the hukam chooser or the score board after a pause;
     * isLevFinish is set by SendWinnerOfRound when the last card of a round has been played and
     * cleared when the next round or game starts.
     */
    boolean OnHukamSelectionPopUp = false, OnResultDisplay = false, isLevFinish = false, isActivityStarting = true,
            isCardSwapScreen = false;

    /**
     * Set to 1 or 2 by CheckHathTakeFrom just before it opens the withdraw dialog for the left or
     * the right seat.
     */
    int cardWithTurn = 1;
    MusicManager musicManager;
    /**
     * Result of the final score board for the bottom seat: true for a sole or shared win and for
     * the all-equal case, false when only opponents come out on top. ExitConfirm and
     * OnPressNextRound turn it into arg2 of the message sent to DashBoard.
     */
    boolean winOrloss = false;
    /**
     * Chip amount tied to that result: with bootValue 1000 it is 2000 for a sole bottom win, 1500
     * for a shared win and 1000 otherwise. OnNewGameStart adds it to, or subtracts it from, the
     * stored win chips.
     */
    int winChipsOrLoss = 0;
    /**
     * Code of the seat that leads the next hand, as returned by getNextPlayerTurnAndWinnerOfHath:
     * 10 for bottom, 0 for left, 1 for right.
     */
    int next_turn = 0;
    Dialog exitDialog = null;
    final int card_animation_duration = 400;
    /**
     * Number of picks left in the withdraw dialog; CheckHathTakeFrom loads it from game.card_2Take
     * and OnClickOfCardSwap lowers it by one after each give-back, closing the dialog when it
     * reaches zero or below.
     */
    int card_no_take = 0;
    /**
     * Shared AppData instance. Its bootValue carries the stake between rounds and games: 0 makes
     * setText pick a new stake from the chip balance, and the exit paths reset it to 0.
     */
    AppData myData = AppData.getInstance();
    /**
     * Opponent rows loaded by getTableInfo and shuffled; entry 0 is seated left and entry 1 right,
     * and their ID and IMAGE values feed the database updates and avatars throughout the class.
     */
    ArrayList<HashMap<String, String>> playingUsers = new ArrayList<HashMap<String, String>>();
    /**
     * Bounds passed to sqLiteManager.getPlayersList; getTableInfo raises end by 5000 when fewer
     * than two rows come back.
     */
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

    final int left = 101, right = 110;
    ImageView[] leftCards = new ImageView[15], bottomCards = new ImageView[15],
            rightCards = new ImageView[15], leftRound = new ImageView[10], bottomRound = new ImageView[10],
            rightRound = new ImageView[10], Cards_USER1 = new ImageView[15], Cards_USER2 = new ImageView[15],
            CoinAnimation = new ImageView[10];
    ArrayList<Integer> arrayList = new ArrayList<Integer>();

    int Mode = 0;
    private long lastClickTime = 0;
    int sec1 = 0, min1 = 0;

    int[] respective_chips = new int[] { 100, 250, 500, 1000, 2500, 5000 };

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
        Mode = getIntent().getIntExtra("mode", 1);
        robot = new Robot();
        c = C.getInstance();
        game = new Game(this);

        setCards();
        round_playing = 3;
        if (Mode == 235) {
            for (int r = 0; r < 3; r++) {
                game.uttarCards.add("N");
            }
        }
        myData.deck = 235;
        PreferenceManager.SetWinChips(0);
        for (int r = 0; r < round_playing; r++) {
            for (int d = 0; d < 3; d++) {
                game.score[r][d] = 0;
                game.hathAsigned[r][d] = 0;
            }
        }

        try {
            Initialization_ID();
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
        isActivityStarting = false;
    }

    boolean isActivityOpen = true;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            isActivityOpen = true;
            img_chips.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
            if (BootValueIcon.getAnimation() != null) {
                BootValueIcon.clearAnimation();
            }

            setCards();
            if (OnHukamSelectionPopUp) {
                dialog.dismiss();
                MainScreenOfHukam.setVisibility(View.VISIBLE);

                img_chips.setEnabled(false);
                img_setting.setEnabled(false);

            }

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

        musicManager.buttonClick();
        ExitConfirm();
        SetClick(false);

    }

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

                game.cards[ran] = 0;
            } else {
                // card already dealt, draw again for the same slot
                i--;
            }
        }
        if (sqLiteManager.GetGamePlayed(PreferenceManager.GetId()) < 0) {
            String str1 = game.getLowestCards(game.user_array);
            String str2 = game.getHighestCard(game.left_user_array);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  lftCard " + game.left_user_array);
            swapCard4EassyGame(1, str1, str2);
            Logger.Print(" card swapingngngngng  user " + game.user_array);
            Logger.Print(" card swapingngngngng  lftCard " + game.left_user_array);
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
        for (int i = 5; i < 10; i++) {
            leftCards[i].setVisibility(View.GONE);
            bottomCards[i].setVisibility(View.GONE);
            rightCards[i].setVisibility(View.GONE);
        }

        Turn_ATPlayTime();
    }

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


	private void Initialization_ID(){
		mainModeFrame = (FrameLayout) findViewById(R.id.main_mode_Frame);
		selected_hukam=(ImageView)findViewById(R.id.selected_hukam);
        imgScoreBoard=(ImageView)findViewById(R.id.scorebord_selection);
        hukum_icon = (ImageView) findViewById(R.id.hukum_icon);
		hukum_icon.setOnClickListener(this);
		hukum_icon.setImageResource(0);
		hukum_icon.setVisibility(View.GONE);
		txtRound = (TextView) findViewById(R.id.img_btn_round);
		BootFrame=(LinearLayout)findViewById(R.id.boot_value_frame);
		BootValueIcon=(ImageView)findViewById(R.id.boot_icon);
		BootValueText=(TextView)findViewById(R.id.boot_value_text);
		BootFrame.setVisibility(View.GONE);
		btm_user_crd = (ImageView) findViewById(R.id.user_crd_play);
		lft_user_crd = (ImageView) findViewById(R.id.leftuser_crd_play);
		rgt_user_crd = (ImageView) findViewById(R.id.rightuser_crd_play);
        user_leftPro = (CircularImageView) findViewById(R.id.user_pro_left);
        user_rightPro = (CircularImageView) findViewById(R.id.user_pro_right);
        user_bottomPro = (CircularImageView) findViewById(R.id.user_pro_bottom);
		img_setting = (ImageView) findViewById(R.id.img_setting);
		img_coin = (ImageView) findViewById(R.id.img_coin);
		frm_chips = (FrameLayout) findViewById(R.id.frm_coins_bkg);
		img_chips=(TextView)findViewById(R.id.img_btn_chips);
		txt_coin = (TextView) findViewById(R.id.txt_coin);
		txtscoreBG_left=(TextView)findViewById(R.id.user_score_left);
		uNameLeft=(TextView)findViewById(R.id.left_user_name);
		txtscoreBG_right=(TextView)findViewById(R.id.user_score_right);;
		uNameRight=(TextView)findViewById(R.id.rigth_user_name);
		txtscoreBG_bottom=(TextView)findViewById(R.id.user_score_bottom);
		uNameBottom=(TextView)findViewById(R.id.bottom_user_name);
		txtscoreBG_bottom.setText("");
        txtscoreBG_left.setText("");
        txtscoreBG_right.setText("");
        txtscoreBG_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        txtscoreBG_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        txtscoreBG_bottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		img_setting.setOnClickListener(this);
		MessageText=(TextView)findViewById(R.id.message_text);
		MessageText.setVisibility(View.GONE);
		img_chips.setOnClickListener(this);
		BottomUserBootValue=(ImageView)findViewById(R.id.bottom_user_boot_amount);
		LeftUserBootValue=(ImageView)findViewById(R.id.left_user_boot_amount);
        RightUserBootValue=(ImageView)findViewById(R.id.right_user_boot_amount);

        int Width=(screenWidth * 48/1280);
        FrameLayout.LayoutParams lpUserBoot=(FrameLayout.LayoutParams)BottomUserBootValue.getLayoutParams();
        lpUserBoot.width=Width;
        lpUserBoot.height=Width;
        lpUserBoot.leftMargin=BottomXBottom;
        lpUserBoot.topMargin=BottomYBottom;
        BottomUserBootValue.setLayoutParams(lpUserBoot);
        lpUserBoot=(FrameLayout.LayoutParams)LeftUserBootValue.getLayoutParams();
        lpUserBoot.width=Width;
        lpUserBoot.height=Width;
        lpUserBoot.leftMargin=LeftXLeft;
        lpUserBoot.topMargin=LeftYLeft;
        LeftUserBootValue.setLayoutParams(lpUserBoot);
        lpUserBoot=(FrameLayout.LayoutParams)RightUserBootValue.getLayoutParams();
        lpUserBoot.width=Width;
        lpUserBoot.height=Width;
        lpUserBoot.leftMargin=RightXRight;
        lpUserBoot.topMargin=RightYRight;
        RightUserBootValue.setLayoutParams(lpUserBoot);
        BottomUserBootValue.setVisibility(View.INVISIBLE);
        LeftUserBootValue.setVisibility(View.INVISIBLE); 
        RightUserBootValue.setVisibility(View.INVISIBLE);
        
        FromLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        ToLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        ProfileRing = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.profile_progress_ring_scale);
        ProfileRing.setRepeatCount(1);
        ProfileRing.setRepeatCount(Animation.INFINITE);

		FrameLayout.LayoutParams  lparamsCard = (FrameLayout.LayoutParams) btm_user_crd.getLayoutParams();
		int width2 =  screenWidth * (108) /1280 ;
		int height2 = width2  * (145) /108;
		lparamsCard.width = width2 ;
		lparamsCard.height = height2 ;
		lparamsCard.topMargin = (screenHeight * (340)/720);
		lparamsCard.leftMargin = (screenWidth *(588)/1280);

		FrameLayout.LayoutParams  llparamsCard = (FrameLayout.LayoutParams) lft_user_crd.getLayoutParams();
		int width3 =  screenWidth * (108) /1280 ;
		int height3 = width3  * (145) /108;
		llparamsCard.width = width3 ;
		llparamsCard.height = height3 ;
		llparamsCard.topMargin = (screenHeight * (240)/720);
		llparamsCard.leftMargin = (screenWidth *(510)/1280);

		FrameLayout.LayoutParams  rparamsCard = (FrameLayout.LayoutParams) rgt_user_crd.getLayoutParams();
		int width4 =  screenWidth * (108) /1280 ;
		int height4 = width4  * (145) /108;
		rparamsCard.width = width4 ;
		rparamsCard.height = height4 ;
		rparamsCard.topMargin = (screenHeight * (240)/720);
		rparamsCard.rightMargin = (screenWidth *(510)/1280);
		rparamsCard.gravity = Gravity.RIGHT ;

		try {

            LinearLayout.LayoutParams scoreBoard = (LinearLayout.LayoutParams ) imgScoreBoard.getLayoutParams();
            int width5 = screenWidth * (86) / 1280;
            int height5 = width5 * (86) / 86;
            scoreBoard.width = width5;
            scoreBoard.height = height5;
            scoreBoard.rightMargin = (screenWidth * (20) / 1280);
            scoreBoard.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;

			FrameLayout.LayoutParams hukm_icon_lp = (FrameLayout.LayoutParams ) selected_hukam.getLayoutParams();
			int width1 = screenWidth * (80) / 1280;
			int height1 = width1 * (80) / 80;
			hukm_icon_lp.width = width1;
			hukm_icon_lp.height = height1;
			hukm_icon_lp.gravity = Gravity.RIGHT | Gravity.TOP ;

			FrameLayout.LayoutParams scoreBoard1 = (FrameLayout.LayoutParams) hukum_icon.getLayoutParams();
			int width6 = screenWidth * (80) / 1280;
			int height6 = width6 * (80) / 80;
			scoreBoard1.width = width6;
			scoreBoard1.height = height6;
			scoreBoard1.gravity = Gravity.RIGHT | Gravity.TOP ;


		} catch (Exception e) {
			Logger.Print("errororororor,,,,,,,,,333,,,,,,,,,,,,,,, "+e);
		}
		hukum_icon.setImageResource(0);
		imgScoreBoard.setOnClickListener(this);
        imgScoreBoard.setEnabled(false);
        imgScoreBoard.setColorFilter(blackTint);
		leftUserCardLinear = (LinearLayout) findViewById(R.id.left_user_card_linear);
		bottomUserCardLinear = (LinearLayout) findViewById(R.id.bottom_user_card_linear);
		rightUserCardLinear = (LinearLayout) findViewById(R.id.right_user_card_linear);
		
		leftRoundLinear=(LinearLayout)findViewById(R.id.left_round_linear);
		bottomRoundLinear=(LinearLayout)findViewById(R.id.bottom_round_linear);
		rightRoundLinear=(LinearLayout)findViewById(R.id.right_round_linear);
		
		FrameLayout.LayoutParams messageLayout=new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, (int) (screenHeight*125/720),Gravity.CENTER);

		MessageText.setLayoutParams(messageLayout);
		MessageText.setTypeface(fonts.PSRegular);
		MessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(30));
		leftUserCardLinear.setOnClickListener(this);
		bottomUserCardLinear.setOnClickListener(this);
		rightUserCardLinear.setOnClickListener(this);
		
		leftUserCardLinear.bringToFront();
		bottomUserCardLinear.bringToFront();
		rightUserCardLinear.bringToFront();
		
		TurnLeftCard=(ImageView)findViewById(R.id.left_card_turn);
		TurnRightCard=(ImageView)findViewById(R.id.right_card_turn);
		TurnBottomCard=(ImageView)findViewById(R.id.bottom_card_turn);

		if(Mode==235){
			
			int width=screenWidth * 60/1280;
			int height=(int) (width * 88/60);

			lpp=new LinearLayout.LayoutParams(width, height);
			
			for(int i=0;i<10;i++){
				
				if(i==0)
					lpp=new LinearLayout.LayoutParams(width, height);
				else {
					lpp=new LinearLayout.LayoutParams(width, height);
					lpp.leftMargin=-(width/2);
				}
				
				leftCards[i]=new ImageView(getApplicationContext());
				rightCards[i]= new ImageView(getApplicationContext());
				
				leftCards[i].setLayoutParams(lpp);
				rightCards[i].setLayoutParams(lpp);
				
				leftCards[i].setImageResource(R.drawable.back_card);
				rightCards[i].setImageResource(R.drawable.back_card);
				
				leftUserCardLinear.addView(leftCards[i]);

				rightUserCardLinear.addView(rightCards[i]);
				
				leftCards[i].setOnClickListener(CardClick);
				rightCards[i].setOnClickListener(CardClick);
				
				leftCards[i].setVisibility(View.INVISIBLE);
				rightCards[i].setVisibility(View.INVISIBLE);
				
			}
			
			 width=screenWidth * 20/1280;
			 height=(int) (width * 20/20);

				lpp=new LinearLayout.LayoutParams(width, height);
			
			for(int i=0;i<10;i++){
				
				if(i==0)
					lpp=new LinearLayout.LayoutParams(width, height);
				else {
					lpp=new LinearLayout.LayoutParams(width, height);
					lpp.leftMargin=width/2;
				}
				
				leftRound[i]=new ImageView(getApplicationContext());
				rightRound[i]=new ImageView(getApplicationContext());
			    bottomRound[i]=new ImageView(getApplicationContext());
				
				leftRound[i].setLayoutParams(lpp);
				rightRound[i].setLayoutParams(lpp);
				bottomRound[i].setLayoutParams(lpp);
				
				leftRoundLinear.addView(leftRound[i]);
				rightRoundLinear.addView(rightRound[i]);
				bottomRoundLinear.addView(bottomRound[i]);
				
				leftRound[i].setVisibility(View.GONE);
				rightRound[i].setVisibility(View.GONE);
				bottomRound[i].setVisibility(View.GONE);
				
			}
			
			// Bottom player's hand cards
			 width=screenWidth * 132/1280;
			 height=(int) (width * 182/132);
			
			for(int i=0;i<10;i++){
				
				if(i==0)
					lpp=new LinearLayout.LayoutParams(width, height);
				else {
					lpp=new LinearLayout.LayoutParams(width, height);
					lpp.leftMargin=-(width/2);
				}
				
				bottomCards[i]=new ImageView(getApplicationContext());
				lpp.gravity=Gravity.BOTTOM;
				bottomCards[i].setLayoutParams(lpp);
				
				bottomCards[i].setImageResource(R.drawable.back_card);
				
				bottomUserCardLinear.addView(bottomCards[i]);

				bottomCards[i].setOnClickListener(CardClick);
				
				bottomCards[i].setVisibility(View.INVISIBLE);
				
			}
			
			FrameLayout.LayoutParams margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, (int) (screenHeight*235/720), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

			margns.bottomMargin= -(int) (screenHeight*45/720);
			
			bottomUserCardLinear.setLayoutParams(margns);
			
			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
			margns.topMargin=(int) (screenHeight*10/720);
			leftUserCardLinear.setLayoutParams(margns);
			

			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
			margns.topMargin=(int) (screenHeight*10/720);
			rightUserCardLinear.setLayoutParams(margns);


			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM);
			margns.topMargin=(int) (screenHeight*10/720);
			bottomRoundLinear.setLayoutParams(margns);

			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
			margns.topMargin=(int) (screenHeight*10/720);
			leftRoundLinear.setLayoutParams(margns);

			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
			margns.topMargin=(int) (screenHeight*10/720);
			rightRoundLinear.setLayoutParams(margns);
		
			}
			
			
			int Width1=screenWidth * 170/1280;
			int Height1=screenHeight * 78/720;
			
			Width1 = screenWidth * 239/1280;
			Height1 =(int) (Width1 * 47/239);
			FrameLayout.LayoutParams LParams2=new FrameLayout.LayoutParams(Width1, Height1,Gravity.LEFT|Gravity.TOP);
			LParams2.leftMargin=(int) (screenWidth * 804/1280);
			LParams2.topMargin=(int) (screenHeight*(107) / 720);
			BootFrame.setLayoutParams(LParams2);
			
			
			Width1=(int) (screenWidth * 48/1280);
			Height1=(int) (Width1 * 44/48);
			LinearLayout.LayoutParams LParams3=new LinearLayout.LayoutParams(Width1, Height1);
			BootValueIcon.setLayoutParams(LParams3);
			

		
		
			MagicBoxFrame=(FrameLayout)findViewById(R.id.magic_box_frame);
			for(int i=0;i<CoinAnimation.length;i++){
				CoinAnimation[i]=new ImageView(getApplicationContext());
				CoinAnimation[i].setImageResource(R.drawable.coin_icon);
				
				MagicBoxFrame.addView(CoinAnimation[i]);
				
				CoinAnimation[i].setVisibility(View.GONE);
				}
			BackCard = (ImageView) findViewById(R.id.middle_card);
			BackCard2 = (ImageView) findViewById(R.id.middle_card2);
			BackCard.setVisibility(View.GONE);
			BackCard2.setVisibility(View.GONE);
		RightCard = (ImageView) findViewById(R.id.right_card);
		LeftCard = (ImageView) findViewById(R.id.left_card);
		BottomCard = (ImageView) findViewById(R.id.bottom_card);

			int CardWidth = screenWidth * 110 / 1280;
			int Height = (int) (CardWidth * 168 / 110);
			int X = (screenWidth / 2) - (CardWidth / 2);

			int Y = ((screenHeight - Height) / 2) + Height - (Height/2);

			FrameLayout.LayoutParams lP = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			lP.width = CardWidth;
			lP.height = Height;
			lP.leftMargin = X;
			lP.topMargin = Y;
			BackCard.setLayoutParams(lP);
			BackCard2.setLayoutParams(lP);


		setScreen();
			MainScreenOfHukam=(FrameLayout)findViewById(R.id.hukamSelectionMainFrm);
			FrameLayout.LayoutParams ScreenParam=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			MainScreenOfHukam.setLayoutParams(ScreenParam);
		
		MainScreenOfHukam.setVisibility(View.INVISIBLE);
		txt_title=(TextView)findViewById(R.id.txt_titlehukam);
		txt_title.setTypeface(fonts.PSRegular);
		line_top=(ImageView)findViewById(R.id.line_top);
		line_bottom=(ImageView)findViewById(R.id.line_bottom);
		btn_k=(ImageView)findViewById(R.id.btn_kali);
		btn_c=(ImageView)findViewById(R.id.btn_char);
		btn_f=(ImageView)findViewById(R.id.btn_fully);
		btn_l=(ImageView)findViewById(R.id.btn_lal);
		FrameLayout fl=(FrameLayout)findViewById(R.id.bkgfrm);
		int bSize=getButtonTopMargin(348, 743, 348);
		int width1=(bSize*743)/348;
		FrameLayout.LayoutParams flp =new FrameLayout.LayoutParams	(width1, bSize);

		flp.gravity=Gravity.CENTER;
		fl.setLayoutParams(flp);

		FrameLayout fltop=(FrameLayout)findViewById(R.id.ftop_line);
		bSize=getButtonTopMargin(2, 743, 2);
		width1=(bSize*743)/2;
		FrameLayout.LayoutParams fltoplp=new FrameLayout.LayoutParams	(width1, bSize);
		fltoplp.gravity=Gravity.TOP |Gravity.CENTER_HORIZONTAL;
		fltop.setLayoutParams(fltoplp);
		fltop.setVisibility(View.GONE);
		FrameLayout flbottom=(FrameLayout)findViewById(R.id.fbottom_line);
		bSize=getButtonTopMargin(2, 743, 2);
		width1=(bSize*743)/2;
		FrameLayout.LayoutParams flbottomlp=new FrameLayout.LayoutParams	(width1, bSize);
		flbottomlp.gravity=Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
		flbottom.setLayoutParams(flbottomlp);
		flbottom.setVisibility(View.GONE);

		FrameLayout.LayoutParams rlp=(FrameLayout.LayoutParams)line_top.getLayoutParams();
		bSize=getButtonTopMargin(8, 743, 8);
		rlp.width=(bSize*345)/8;
		rlp.height=bSize;
		rlp.setMargins(0, getButtonTopMargin(20, 345, 8), 0, 0);


		rlp=(FrameLayout.LayoutParams)line_bottom.getLayoutParams();
		rlp.width=((screenHeight*2/720)*345)/2;
		rlp.height=(screenHeight*2/720);
		line_bottom.setVisibility(View.GONE);

		LinearLayout.LayoutParams lparams=(LinearLayout.LayoutParams)btn_l.getLayoutParams();
		lparams.width=(screenHeight*107/720)*107/107;
		lparams.height=(screenHeight*107/720);
		lparams.setMargins(0, 0, (screenWidth*15)/1280, 0);


		lparams=(LinearLayout.LayoutParams)btn_f.getLayoutParams();
		lparams.width=(screenHeight*107/720)*107/107;
		lparams.height=(screenHeight*107/720);
		lparams.setMargins(0, 0, (screenWidth*15)/1280, 0);

		lparams=(LinearLayout.LayoutParams)btn_k.getLayoutParams();
		lparams.width=(screenHeight*107/720)*107/107;
		lparams.height=(screenHeight*107/720);
		lparams.setMargins(0, 0, (screenWidth*15)/1280, 0);

		lparams=(LinearLayout.LayoutParams)btn_c.getLayoutParams();
		lparams.width=(screenHeight*107/720)*107/107;
		lparams.height=(screenHeight*107/720);


		btn_l.setOnClickListener(this);
		btn_k.setOnClickListener(this);
		btn_c.setOnClickListener(this);
		btn_f.setOnClickListener(this);

		}


	private boolean GameisOn() {
		ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		List<RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
		ComponentName componentInfo = taskInfo.get(0).topActivity;
		String PackageName = componentInfo.getPackageName();
		if (PackageName.equalsIgnoreCase(this.getPackageName())) {
			return true;
		}

		else {

			return false;
		}

	}

	private void vibrate(int mSec) {
		Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		v.vibrate(mSec);
	}
	
	// Scales a length given for a 1280-wide reference onto the given size
	public int getwidth(int length, int size) {
		return size * length / 1280;
	}
	
	private void setCard_upORdown() {
		int ImageWidth = getwidth(132, screenWidth);
		int ImageHeight = ImageWidth * 182 / 132;
		for (int i = 0; i < 10; i++) {

			if (i == 0) {
				lpp = new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
			} else {
				lpp = new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
				lpp.leftMargin = -(ImageWidth / 2);
			}
			lpp.gravity = Gravity.BOTTOM;
			bottomCards[i].setLayoutParams(lpp);
		}
	}

	private void setCard_upORdown(int index) {
		int ImageWidth = getwidth(132, screenWidth);
		int ImageHeight = ImageWidth * 182 / 132;

		if (index == 0) {
			lpp = new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
		} else {
			lpp = new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
			lpp.leftMargin = -(ImageWidth / 2);
		}
		bottomCards[index].setLayoutParams(lpp);
	}

	private int getwidth(int length) {
		return length * AppData.Width / 1280;
	}
	
	private void setText() {
		img_chips.setTypeface(fonts.PSRegular);
		txtRound.setTypeface(fonts.PSRegular);
		txt_coin.setTypeface(fonts.PSRegular);
		txt_coin.setText("");
		img_chips.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
		
		bootValue = myData.bootValue;
		Logger.Print("check intent with mode if ...." + myData.bootValue);
		if (myData.bootValue == 0) {
			Logger.Print("check intent with mode if ...." + myData.bootValue);
			if (100 <= PreferenceManager.GetChips()) {
				long bootvaluebet = (PreferenceManager.GetChips() / 10);
				int x = (int) (Math.random() * 3);
				Logger.Print("check intent with mode if ..us ..100000000..."
						+ bootvaluebet);
				if (bootvaluebet >= 100 && bootvaluebet <= 500) {
					int i[] = { 100, 250, 500 };
					bootValue = i[x];
				} else if (bootvaluebet > 500 && bootvaluebet <= 1500) {
					int i[] = { 500, 1000, 1500 };
					bootValue = i[x];
				} else if (bootvaluebet > 1500 && bootvaluebet <= 5000) {
					int i[] = { 1500, 3250, 5000 };
					bootValue = i[x];
				} else if (bootvaluebet > 5000 && bootvaluebet <= 25000) {
					int i[] = { 5000, 15000, 25000 };
					bootValue = i[x];
				} else if (bootvaluebet > 25000 && bootvaluebet <= 150000) {
					int i[] = { 25000, 87500, 150000 };
					bootValue = i[x];
				} else if (bootvaluebet > 150000
						&& bootvaluebet <= 1500000) {
					int i[] = { 150000, 825000, 1500000 };
					bootValue = i[x];
				} else if (bootvaluebet > 1500000
						&& bootvaluebet <= 10000000) {
					int i[] = { 1500000, 5750000, 10000000 };
					bootValue = i[x];
				} else if (bootvaluebet > 10000000
						&& bootvaluebet <= 100000000) {
					int i[] = { 10000000, 55000000, 100000000 };
					bootValue = i[x];
				} else if (PreferenceManager.GetChips() >= 500) {
					int i[] = { 100, 250, 500 };
					bootValue =  i[2];
				} else if (PreferenceManager.GetChips() >= 100) {
					int i[] = { 100, 250, 500 };
					bootValue =  i[0];
				}
				Logger.Print("check intent with mode if ..us ..100000000...bootValue "+ bootValue);
				myData.bootValue = bootValue;
			}else {
				NotEnoughChipDialog();
			}
		}
		uNameLeft.setTypeface(fonts.PSRegular);
		uNameRight.setTypeface(fonts.PSRegular);
		uNameBottom.setTypeface(fonts.PSRegular);
		txtscoreBG_left.setTypeface(fonts.PSRegular);
		txtscoreBG_right.setTypeface(fonts.PSRegular);
		txtscoreBG_bottom.setTypeface(fonts.PSRegular);

		uNameBottom.setText(PreferenceManager.GetUserName());
		uNameBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(25f));
		img_chips.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(25f));
		txtRound.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(30f));
		uNameLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(25f));
		uNameRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(25f));
		txt_coin.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(30f));
	}
	
	private void NotEnoughChipDialog() {
		finish();
		Message msg = new Message();
		msg.what = 7000;

		if (DashBoard.handler != null) {
			DashBoard.handler.sendMessage(msg);
		}
	}

	private void setScreen() {
		// The frame wraps its content.
		FrameLayout.LayoutParams mainModeParam = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		mainModeFrame.setLayoutParams(mainModeParam);
		
		top_frame=(FrameLayout)findViewById(R.id.top_Frame);
		FrameLayout.LayoutParams frm_topparam=new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
		frm_topparam.topMargin=screenHeight*20/720;
		frm_topparam.rightMargin=getwidth(20,screenWidth);
		frm_topparam.leftMargin=getwidth(20,screenWidth);
		top_frame.setLayoutParams(frm_topparam);
		
		LinearLayout.LayoutParams imgsetting_param=(LinearLayout.LayoutParams)img_setting.getLayoutParams();
		int img_settingsize=getwidth(84,screenWidth);
		int height=img_settingsize*83/74;
		imgsetting_param.width=img_settingsize;
		imgsetting_param.height=height;
		
		LinearLayout.LayoutParams txtchipsparam=(LinearLayout.LayoutParams)img_chips.getLayoutParams();
		int img_chipswidth=getwidth(263,screenWidth);
		int img_chipsheight=img_chipswidth*85/263;
		txtchipsparam.width=img_chipswidth;
		txtchipsparam.height=img_chipsheight;
		txtchipsparam.leftMargin=getwidth(20,screenWidth);
		
		LinearLayout.LayoutParams txtroundparam=(LinearLayout.LayoutParams)txtRound.getLayoutParams();
		int txtRoundwidth=getwidth(220,screenWidth);
		int txtroundheight=txtRoundwidth*85/220;
		txtroundparam.leftMargin=getwidth(500,screenWidth);
		txtroundparam.width=txtRoundwidth;
		txtroundparam.height=txtroundheight;
		txtRound.setVisibility(View.GONE);
		
		LinearLayout.LayoutParams frmchipsparam=(LinearLayout.LayoutParams)frm_chips.getLayoutParams();
		int frmchipswidth=getwidth(204,screenWidth);
		int frmchipsheight=frmchipswidth*65/204;
		frmchipsparam.width=frmchipswidth;
		frmchipsparam.height=frmchipsheight;
		frmchipsparam.gravity=Gravity.CENTER_VERTICAL;
		frmchipsparam.leftMargin=getwidth(10,screenWidth);
		frmchipsparam.rightMargin=getwidth(10,screenWidth);
		
		FrameLayout.LayoutParams imgcoinparam=(FrameLayout.LayoutParams)img_coin.getLayoutParams();
		int imgcoinwidth=getwidth(48,screenWidth);
		int imgcoinheight=imgcoinwidth*48/48;
		imgcoinparam.width=imgcoinwidth;
		imgcoinparam.height=imgcoinheight;
		imgcoinparam.gravity=Gravity.CENTER_VERTICAL;
		imgcoinparam.leftMargin=getwidth(10,screenWidth);
		
		FrameLayout.LayoutParams txtcoinparam=(FrameLayout.LayoutParams)txt_coin.getLayoutParams();
		txtcoinparam.gravity=Gravity.CENTER;
		
		leftprofilelinear=(FrameLayout)findViewById(R.id.left_profile_linear);
		LinearLayout.LayoutParams left_profileparam=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,1f);
		left_profileparam.gravity=Gravity.CENTER_HORIZONTAL;
		leftprofilelinear.setLayoutParams(left_profileparam);

		leftUserLinear=(LinearLayout)findViewById(R.id.left_user_linear);
		int leftUserLinearWidth = getwidth(310,screenWidth);
		FrameLayout.LayoutParams leftUserLinearParams=new FrameLayout.LayoutParams(leftUserLinearWidth,LayoutParams.WRAP_CONTENT,Gravity.LEFT);
		leftUserLinearParams.topMargin=screenHeight*130/720;
		leftUserLinearParams.leftMargin=getwidth(52,screenWidth);
		leftUserLinear.setLayoutParams(leftUserLinearParams);
		
		ext_frmLft=(FrameLayout)findViewById(R.id.left_extra_frm);
		FrameLayout.LayoutParams ext_frmLftParams=(FrameLayout.LayoutParams)ext_frmLft.getLayoutParams();
		int ext_frmLftwidth=getwidth(200,screenWidth);
		int ext_frmLftheight=ext_frmLftwidth*200/200;
		ext_frmLftParams.width=ext_frmLftwidth;
		ext_frmLftParams.height=ext_frmLftheight;
		ext_frmLftParams.gravity=Gravity.CENTER;
		
		int rlBl = getwidth(160,screenWidth);
		rlBl=rlBl*160/160;
		double rlBl_pointOne = rlBl / 1.1;
		rlBl = (int) rlBl_pointOne;
		FrameLayout.LayoutParams leftProgressRingParams = new FrameLayout.LayoutParams(rlBl, rlBl);
		leftProgressRingParams.gravity = Gravity.CENTER;
		leftUserProgressRing = (ImageView) findViewById(R.id.left_user_progress_ring);
		FrameLayout.LayoutParams leftProgressParams=(FrameLayout.LayoutParams) leftUserProgressRing.getLayoutParams();
		int progressringwidth=getwidth(150,screenWidth);
		int progressringheight=progressringwidth*150/150;
		leftProgressParams.width=progressringwidth;
		leftProgressParams.height=progressringheight;
		leftProgressParams.gravity=Gravity.CENTER;
		leftUserProgressRing.setLayoutParams(leftProgressRingParams);
		
		FrameLayout.LayoutParams left_user_proparam=(FrameLayout.LayoutParams)user_leftPro.getLayoutParams();
		int useLeftproWidth=getwidth(150,screenWidth);
		int useLeftproHeight=useLeftproWidth*150/150;
		left_user_proparam.width=useLeftproWidth;
		left_user_proparam.height=useLeftproHeight;
		left_user_proparam.gravity=Gravity.CENTER;
		
		FrameLayout.LayoutParams left_txtscoreBGparam=(FrameLayout.LayoutParams)txtscoreBG_left.getLayoutParams();
		int left_txtwidth=getwidth(70,screenWidth);
		int left_txtheight=left_txtwidth*70/70;
		left_txtscoreBGparam.width=left_txtwidth;
		left_txtscoreBGparam.height=left_txtheight;
		left_txtscoreBGparam.topMargin=screenHeight*30/720;
		
		Logger.Print("layout top btm left "+txtscoreBG_left.getTop()+"....left "+ txtscoreBG_left.getLeft());
		LinearLayout.LayoutParams left_uNameLeftparam=(LinearLayout.LayoutParams)uNameLeft.getLayoutParams();
		left_uNameLeftparam.topMargin=-(screenHeight*20)/720;
		left_uNameLeftparam.gravity=Gravity.CENTER_HORIZONTAL;
		
		rightprofilelinear=(FrameLayout)findViewById(R.id.right_profile_linear);
		LinearLayout.LayoutParams right_profileparam=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		right_profileparam.gravity=Gravity.CENTER;
		rightprofilelinear.setLayoutParams(right_profileparam);

		rightUserLinear=(LinearLayout)findViewById(R.id.right_user_linear);
		int rightUserLinearWidth = getwidth(310,screenWidth);
		FrameLayout.LayoutParams rightUserLinearParams=new FrameLayout.LayoutParams(rightUserLinearWidth,LayoutParams.WRAP_CONTENT,Gravity.RIGHT);
		rightUserLinearParams.topMargin=screenHeight*130/720;
		rightUserLinearParams.rightMargin=getwidth(80,screenWidth);
		rightUserLinear.setLayoutParams(rightUserLinearParams);
		
		ext_frmRgt=(FrameLayout)findViewById(R.id.right_extra_frm);
		FrameLayout.LayoutParams ext_frmRgtParams=(FrameLayout.LayoutParams)ext_frmRgt.getLayoutParams();
		int ext_frmRgtwidth=getwidth(200,screenWidth);
		int ext_frmRgtheight=ext_frmRgtwidth*200/200;
		ext_frmRgtParams.width=ext_frmRgtwidth;
		ext_frmRgtParams.height=ext_frmRgtheight;
		ext_frmRgtParams.gravity=Gravity.CENTER;
		
		int rrlBl = getwidth(160,screenWidth);
		rrlBl=rrlBl*160/160;
		double rrlBl_pointOne = rrlBl / 1.1;
		rrlBl = (int) rrlBl_pointOne;
		FrameLayout.LayoutParams rigthProgressRingParams = new FrameLayout.LayoutParams(rrlBl, rrlBl);
		rigthProgressRingParams.gravity = Gravity.CENTER;
		rightUserProgressRing = (ImageView) findViewById(R.id.right_user_progress_ring);
		FrameLayout.LayoutParams rightProgressParams=(FrameLayout.LayoutParams) rightUserProgressRing.getLayoutParams();
		int progressringwidth2=getwidth(150,screenWidth);
		int progressringheight2=progressringwidth2*150/150;
		rightProgressParams.width=progressringwidth2;
		rightProgressParams.height=progressringheight2;
		rightProgressParams.gravity=Gravity.CENTER;
		rightUserProgressRing.setLayoutParams(rigthProgressRingParams);
		
		FrameLayout.LayoutParams right_user_proparam=(FrameLayout.LayoutParams)user_rightPro.getLayoutParams();
		int useRightproWidth=getwidth(150,screenWidth);
		int useRightproHeight=useRightproWidth*150/150;
		right_user_proparam.width=useRightproWidth;
		right_user_proparam.height=useRightproHeight;
		right_user_proparam.gravity=Gravity.CENTER;
		
		FrameLayout.LayoutParams right_txtscoreBGparam=(FrameLayout.LayoutParams)txtscoreBG_right.getLayoutParams();
		int right_txtwidth=getwidth(70,screenWidth);
		int right_txtheight=right_txtwidth*70/70;
		right_txtscoreBGparam.width=right_txtwidth;
		right_txtscoreBGparam.height=right_txtheight;
		right_txtscoreBGparam.topMargin=screenHeight*30/720;
		
		LinearLayout.LayoutParams right_uNameLeftparam=(LinearLayout.LayoutParams)uNameRight.getLayoutParams();
		right_uNameLeftparam.topMargin=-(screenHeight*20)/720;
		right_uNameLeftparam.gravity=Gravity.CENTER_HORIZONTAL;

		bottomprofilelinear=(FrameLayout)findViewById(R.id.bottom_profile_linear);
		LinearLayout.LayoutParams bottom_profileparam=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,1f);
		bottom_profileparam.gravity=Gravity.CENTER;
		bottomprofilelinear.setLayoutParams(bottom_profileparam);
		bottomprofilelinear.setOnClickListener(this);
		
		bottomUserLinear=(LinearLayout)findViewById(R.id.bottom_user_linear);
		int bottomUserLinearWidth = getwidth(260,screenWidth);
		FrameLayout.LayoutParams bottomUserLinearParams=new FrameLayout.LayoutParams(bottomUserLinearWidth,LayoutParams.WRAP_CONTENT,Gravity.BOTTOM|Gravity.LEFT);
		bottomUserLinearParams.topMargin=screenHeight*130/720;
		bottomUserLinearParams.leftMargin=getwidth(60, screenWidth);
		bottomUserLinearParams.bottomMargin=screenHeight*17/720;
		bottomUserLinear.setLayoutParams(bottomUserLinearParams);
		
		ext_frmBtm=(FrameLayout)findViewById(R.id.bottom_extra_frm);
		FrameLayout.LayoutParams ext_frmBtmParams=(FrameLayout.LayoutParams)ext_frmBtm.getLayoutParams();
		int ext_frmBtmwidth=getwidth(200,screenWidth);
		int ext_frmBtmheight=ext_frmBtmwidth*200/200;
		ext_frmBtmParams.width=ext_frmBtmwidth;
		ext_frmBtmParams.height=ext_frmBtmheight;
		ext_frmBtmParams.gravity=Gravity.CENTER;
		
		int rrlBl2 = getwidth(160,screenWidth);
		rrlBl2=rrlBl2*160/160;
		double rrlBl_pointOne2 = rrlBl2 / 1.1;
		rrlBl2 = (int) rrlBl_pointOne2;
		FrameLayout.LayoutParams bottomProgressRingParams = new FrameLayout.LayoutParams(rrlBl2, rrlBl2);
		bottomProgressRingParams.gravity = Gravity.CENTER;
		
		bottomUserProgressRing = (ImageView) findViewById(R.id.bottom_user_progress_ring);
		FrameLayout.LayoutParams bottomProgressParams=(FrameLayout.LayoutParams) bottomUserProgressRing.getLayoutParams();
		int progressringwidth3=getwidth(150,screenWidth);
		int progressringheight3=progressringwidth3*150/150;
		bottomProgressParams.width=progressringwidth3;
		bottomProgressParams.height=progressringheight3;
		bottomProgressParams.gravity=Gravity.CENTER;
		bottomUserProgressRing.setLayoutParams(bottomProgressRingParams);
		
		FrameLayout.LayoutParams buttom_user_proparam=(FrameLayout.LayoutParams)user_bottomPro.getLayoutParams();
		int bottmpropWidth=getwidth(150,screenWidth);
		int bottompropHeight=bottmpropWidth*150/150;
		buttom_user_proparam.width=bottmpropWidth;
		buttom_user_proparam.height=bottompropHeight;
		buttom_user_proparam.gravity=Gravity.CENTER;
		
		if("".equals(PreferenceManager.GetUserPicture())) {
			user_bottomPro.setImageResource(R.drawable.robo);
		}else {
			try {
				Drawable placeHolder = Drawable.createFromPath(PreferenceManager.GetUserPicture());
				user_bottomPro.setImageDrawable(placeHolder);
			} catch (OutOfMemoryError e) {

			}
		}
		
		FrameLayout.LayoutParams bottom_txtscoreBGparam=(FrameLayout.LayoutParams)txtscoreBG_bottom.getLayoutParams();
		int bottom_txtwidth=getwidth(70,screenWidth);
		int bottom_txtheight=bottom_txtwidth*70/70;
		bottom_txtscoreBGparam.width=bottom_txtwidth;
		bottom_txtscoreBGparam.height=bottom_txtheight;
		bottom_txtscoreBGparam.topMargin=screenHeight*30/720;
		
		LinearLayout.LayoutParams bottom_uNameLeftparam=(LinearLayout.LayoutParams)uNameBottom.getLayoutParams();
		bottom_uNameLeftparam.topMargin=-(screenHeight*20)/720;
		bottom_uNameLeftparam.gravity=Gravity.CENTER_HORIZONTAL;
		
		setText();
	
		getTableInfo();
	}

	//////////////////////////////////////////////////////////////////////////////////////
	//													ERROR EVENT
	//////////////////////////////////////////////////////////////////////////////////////
	private void ErrorEvent(boolean set_chip,String msgs,String titl) {
		final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_);
        dialog.setCancelable(false);
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.windowAnimations = R.style.PauseDialogAnimation;
		FrameLayout mainf = (FrameLayout)dialog.findViewById(R.id.main_frame);
		LinearLayout mainl = (LinearLayout)dialog.findViewById(R.id.main_linear);
		TextView title = (TextView)dialog.findViewById(R.id.title);
		ImageView line = (ImageView)dialog.findViewById(R.id.line);
		TextView message = (TextView)dialog.findViewById(R.id.message);
		Button btn1 = (Button)dialog.findViewById(R.id.button1);
		Button btn2 = (Button)dialog.findViewById(R.id.button2);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		title.setTypeface(fonts.PSRegular);
		message.setTypeface(fonts.PSRegular);
		btn1.setTypeface(fonts.PSRegular);
		btn2.setTypeface(fonts.PSRegular);
		title.setText(""+titl);
		message.setText(""+msgs);
		btn1.setText("Ok");
		btn2.setText("Buy Chips");
		mainf.setLayoutParams(new FrameLayout.LayoutParams(screenWidth*1280/1280, screenHeight*720/720, Gravity.CENTER));
		mainl.setLayoutParams(new FrameLayout.LayoutParams(screenWidth*650/1280, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		int lwidth     = (screenWidth*160/1280);
		int lheight    = (lwidth*6)/160;
		LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(lwidth, lheight);
		lparam.bottomMargin = 15;
		lparam.topMargin    = 15;
		line.setLayoutParams(lparam);
		LinearLayout.LayoutParams mparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mparam.topMargin     = mparam.bottomMargin = (screenHeight*15/720);
		message.setLayoutParams(mparam);
		int button_sizeD 		= screenWidth*177/1280;
		int button_sizeH 		= (button_sizeD*77)/177;
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(button_sizeD, button_sizeH);
		int margin 		= param.topMargin = (button_sizeH/5);
		btn1.setLayoutParams(param);
		LinearLayout.LayoutParams parambt = new LinearLayout.LayoutParams(button_sizeD, button_sizeH);
		parambt.topMargin  = margin;
		parambt.leftMargin = button_sizeD/10;
		btn2.setLayoutParams(parambt);
		if(set_chip){
			btn2.setVisibility(View.VISIBLE);
		}else{
			btn2.setVisibility(View.GONE);
		}
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				myData.bootValue =0 ;
				dialog.dismiss();
				finish();
			}
		});
		
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				myData.bootValue =0 ;
				finish();
				dialog.dismiss();
				Intent in = new Intent(getApplicationContext(), Store.class);
				startActivity(in);
				overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
			}
		});
		dialog.show();
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	//													GET RANGE
	//////////////////////////////////////////////////////////////////////////////////////
	private void getRange() {				
		playingUsers= sqLiteManager.getPlayersList(start, end);			
		Collections.shuffle(playingUsers);
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	//													GET TABLE INFO
	//////////////////////////////////////////////////////////////////////////////////////
	private void getTableInfo() {			
		playingUsers= sqLiteManager.getPlayersList(start, end);			
		Collections.shuffle(playingUsers);
		Logger.Print("errororororor .. 1 "+playingUsers+"......"+playingUsers.size());

		if(playingUsers.size()<2){
			end += 5000;
			getRange();
			Logger.Print("errororororor .. 1");
		}else{
			Logger.Print("errororororor .. 2");
			uNameBottom.setText(""+PreferenceManager.GetShortName(PreferenceManager.GetUserName()));			
			AllUserData.put(BOTTOM_USER_NAME, PreferenceManager.GetUserName());
			AllUserData.put(BOTTOM_USER_ID, PreferenceManager.GetId());
			
			if(PreferenceManager.GetUserPicture().equals("")){
				user_bottomPro.setImageResource(R.drawable.robo);
			}else if(PreferenceManager.GetUserPicture().equals("")){
				user_bottomPro.setImageResource(R.drawable.robo);
			}else{					
				try {
					if (new File(PreferenceManager.GetUserPicture()).exists()) {
						try {
							Drawable drawable = Drawable.createFromPath(PreferenceManager.GetUserPicture());
							user_bottomPro.setImageDrawable(drawable);							
						} catch (OutOfMemoryError e) {
						}								
					}else{
						user_bottomPro.setImageResource(R.drawable.robo);
					}
				} catch (Exception e) {
					user_bottomPro.setImageResource(R.drawable.robo);
				}
			}
			
			uNameLeft.setText(""+PreferenceManager.GetShortName(playingUsers.get(0).get(myData.NAME)));			
			AllUserData.put(LEFT_USER_NAME, playingUsers.get(0).get(myData.NAME));
			AllUserData.put(LEFT_USER_ID, playingUsers.get(0).get(myData.ID));
			int left = Integer.valueOf(playingUsers.get(0).get(myData.IMAGE))-1;
			user_leftPro.setImageResource(myData.leaderImage[left]);
			myData.LeftImageIndex = left;
			
			uNameRight.setText(""+PreferenceManager.GetShortName(playingUsers.get(1).get(myData.NAME)));		
			AllUserData.put(RIGHT_USER_NAME, playingUsers.get(1).get(myData.NAME));
			AllUserData.put(RIGHT_USER_ID, playingUsers.get(1).get(myData.ID));
			int right = Integer.valueOf(playingUsers.get(1).get(myData.IMAGE))-1;
			user_rightPro.setImageResource(myData.leaderImage[right]);
			myData.RightImageIndex = right;
			
	}
		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	// 												SHOW PROFILE SELECTION PROGRESS
	//////////////////////////////////////////////////////////////////////////////////////
	private void ShowProfileRingProgress(int index){
		
		Logger.Print("indexxxx ... "+index);
		
		// 																							CLEAR ANIMATOR 
		if(bottomUserProgressRing.getAnimation() != null){
			bottomUserProgressRing.clearAnimation();
		}
		if(leftUserProgressRing.getAnimation() != null){
			leftUserProgressRing.clearAnimation();
		}			
		if(rightUserProgressRing.getAnimation() != null){
			rightUserProgressRing.clearAnimation();
		}
		
		// 																							SET INVISIBLE 
		bottomUserProgressRing.setVisibility(View.INVISIBLE);
		leftUserProgressRing.setVisibility(View.INVISIBLE);
		rightUserProgressRing.setVisibility(View.INVISIBLE);
		
		if(index==MySeatIndex){
			
			Enable_cards(0);
			
			bottomUserProgressRing.setVisibility(View.VISIBLE);
			bottomUserProgressRing.startAnimation(ProfileRing);
			if(PreferenceManager.GetVibrate()) { vibrate(500); }
		}else if(index==LeftSeatIndex){
						
			Disable_cards();
			
			leftUserProgressRing.setVisibility(View.VISIBLE);
			leftUserProgressRing.startAnimation(ProfileRing);
		}else if(index==RightSeatIndex){
			
			Disable_cards();
			
			rightUserProgressRing.setVisibility(View.VISIBLE);
			rightUserProgressRing.startAnimation(ProfileRing);
		}
		if(index==0){
			bottomUserProgressRing.setVisibility(View.INVISIBLE);
			leftUserProgressRing.setVisibility(View.INVISIBLE);
			rightUserProgressRing.setVisibility(View.INVISIBLE);
		}		
	}
	
	//////////////////////////////////////////////////////////////////////////////////////
	// 												SET TURN AND HANDS AT PLAY TIME
	//////////////////////////////////////////////////////////////////////////////////////
	private void Turn_ATPlayTime() {
		int[] sample_x = {0, 1, 2};
		int number = 0 ;
		if (round_no==0 || round_no==3 || round_no==6){		
			number = 0 ;
		}else if(round_no==1|| round_no==4|| round_no==7){
			number = 1 ;
		}else if(round_no==2|| round_no==5|| round_no==8){
			number = 2 ;
		}
		
		if(sample_x[number]==0){
			
			hath[0] = 5 ;			hath[1] = 3 ;			hath[2] = 2 ;	
			txtscoreBG_bottom.setText(done_hath[0]+"/"+hath[0]);
			txtscoreBG_left.setText(done_hath[1]+"/"+hath[1]);
			txtscoreBG_right.setText(done_hath[2]+"/"+hath[2]);
			
			// 																	Set 1st seat
			game.firstSeatIndex = 0 ;
			
			for(int x = 0 ; x< 10 ; x++){
				
				bottomRound[x].setVisibility(View.GONE);
				leftRound[x].setVisibility(View.GONE);
				rightRound[x].setVisibility(View.GONE);
				
				if(x<hath[0]){	
					bottomRound[x].setImageResource(R.drawable.round_yellow);	
					bottomRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[1]){	
					leftRound[x].setImageResource(R.drawable.round_yellow);
					leftRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[2]){	
					rightRound[x].setImageResource(R.drawable.round_yellow);
					rightRound[x].setVisibility(View.VISIBLE);
				}
			}
			
			Logger.Print("random number ...."+sample_x[number]+"...."+hath[0]+"...."+hath[1]+"...."+hath[2]);
			
			setScore();
			MainScreenOfHukam.setVisibility(View.VISIBLE);
			img_chips.setEnabled(false);
			img_setting.setEnabled(false);
		}
		
		if(sample_x[number]==1){
			hath[1] = 5 ;			hath[2] = 3 ;			hath[0] = 2 ;
			txtscoreBG_bottom.setText(done_hath[0]+"/"+hath[0]);
			txtscoreBG_left.setText(done_hath[1]+"/"+hath[1]);
			txtscoreBG_right.setText(done_hath[2]+"/"+hath[2]);
			
			// 																	Set 1st seat
			game.firstSeatIndex = 1 ;			
			
			for(int x = 0 ; x< 10 ; x++){
				
				bottomRound[x].setVisibility(View.GONE);
				leftRound[x].setVisibility(View.GONE);
				rightRound[x].setVisibility(View.GONE);
				
				if(x<hath[0]){	
					bottomRound[x].setImageResource(R.drawable.round_yellow);					
					bottomRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[1]){	
					leftRound[x].setImageResource(R.drawable.round_yellow);
					leftRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[2]){	
					rightRound[x].setImageResource(R.drawable.round_yellow);
					rightRound[x].setVisibility(View.VISIBLE);
				}
			}	
			Logger.Print("random number ...."+sample_x[number]+"...."+hath[0]+"...."+hath[1]+"...."+hath[2]);
			hukam = BestHukumis(game.left_user_array);
			setScore();
			start_Game();
		}
		
		if(sample_x[number]==2){
			hath[2] = 5 ;			hath[0] = 3 ;			hath[1] = 2 ;
			txtscoreBG_bottom.setText(done_hath[0]+"/"+hath[0]);
			txtscoreBG_left.setText(done_hath[1]+"/"+hath[1]);
			txtscoreBG_right.setText(done_hath[2]+"/"+hath[2]);		
			
			// 																	Set 1st seat
			game.firstSeatIndex = 2 ;
					
			for(int x = 0 ; x< 10 ; x++){
				
				bottomRound[x].setVisibility(View.GONE);
				leftRound[x].setVisibility(View.GONE);
				rightRound[x].setVisibility(View.GONE);
				
				if(x<hath[0]){	
					bottomRound[x].setImageResource(R.drawable.round_yellow);					
					bottomRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[1]){	
					leftRound[x].setImageResource(R.drawable.round_yellow);
					leftRound[x].setVisibility(View.VISIBLE);
				}
				if(x<hath[2]){	
					rightRound[x].setImageResource(R.drawable.round_yellow);
					rightRound[x].setVisibility(View.VISIBLE);
				}
			}
			
			Logger.Print("random number ...."+sample_x[number]+"...."+hath[0]+"...."+hath[1]+"...."+hath[2]);
			
			hukam = BestHukumis(game.right_user_array);
			setScore();
			start_Game();
		}		
	}
	
	/** GET X OF OBJECT **/
	private int getX(ImageView image){					
		int[] location = new int[2];
		image.getLocationOnScreen(location);
		return location[0];
	}
	
	/** GET Y OF OBJECT **/
	private int getY(ImageView image){					
		int[] location = new int[2];
		image.getLocationOnScreen(location);
		return location[1];
	}
	
	/** ANIMATION TRANSFER CARD **/
	private void Animation_trafr_Card(final int index) {
		ScaleAnimation animation3 = new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation3.setDuration(400);
		animation3.setFillAfter(false);				
			
		RotateAnimation rotation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, 
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);				
		rotation.setStartOffset(50);
		rotation.setDuration(400);		
					
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(animation3);		
			
		float x1 = getX(btm_user_crd);
		float x2 = (getX(bottomCards[index]))+(screenWidth*10/1280);
		float moveX = x1-x2;
		
		float y1 = getY(btm_user_crd);
		float y2 = (getY(bottomCards[index]))+(screenHeight*25/720);
		float moveY = y1-y2;								
		TranslateAnimation animation1 = new TranslateAnimation(0, moveX, 0, moveY);
		
		animation1.setDuration(400);				
		set.addAnimation(animation1);	
		set.setFillAfter(false);		
		
		bottomCards[index].startAnimation(set);		
	}
	
	////////////////////////////////////////////////////////////////////////////////////
	//  													CARD SELECTION
	////////////////////////////////////////////////////////////////////////////////////
	private void On_Click_Card_EventFunction(View v){
		for (int y = 0; y < bottomCards.length; y++) {
				if(v==bottomCards[y]){
				setCard_upORdown();
				setCard_upORdown(y);
					for (int j = 0; j < game.CardStringTwo.length; j++) {
						String s = game.user_array.get(y);	
						if(s.contains(game.CardStringTwo[j])){
							if(card_selctn_onclick == 0){
								card_selctn_onclick++;
								Selected_card_onClick = game.user_array.get(y);
								
								On_1stTime_CardSelection(Selected_card_onClick,y,j);
								
							}else if(Selected_card_onClick.equals(game.user_array.get(y))){
								if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
							        return;
							    }
								lastClickTime = SystemClock.elapsedRealtime();
								
								Disable_cards();
								
								musicManager.throwCard();
								
								bottomCards[y].setColorFilter(defaultTint);
								sample = game.user_array.get(y).split("-");
								if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){
									bottomCards[y].setImageResource(game.cards_hukam[j]);
								}else{
									bottomCards[y].setImageResource(game.cards1[j]);
								}
								
								Logger.Print("counter of screennnnsnsns ... 1");
								
								Animation_trafr_Card(y);
								
								Logger.Print("counter of screennnnsnsns ... 2");
								
								final int finalI = y ;
								final int finalJ = j ;
								// CARD UTHA KE AAGY KRNY KA HANDLER
								new Handler().postDelayed(new Runnable() {
									@Override
									public void run() { 
										
										Logger.Print("counter of screennnnsnsns ... 3");
										
										Logger.Print(".................."+game.user_array.get(finalI)+"........"+game.CardStringTwo[finalJ]+"........"+finalI+"....length "+finalJ);
										
										sample = game.user_array.get(finalI).split("-");
										if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){
											btm_user_crd.setImageResource(game.cards_hukam[finalJ]);
										}else{
											btm_user_crd.setImageResource(game.cards1[finalJ]);
										}										
										
										Logger.Print("counter of screennnnsnsns ... 4");
										
										game.throwed_Cards.add(game.CardStringTwo[finalJ]);
										game.uttarCards.set(0, game.user_array.get(finalI));

										if(finalI==0){
											bottomCards[finalI].setVisibility(View.INVISIBLE);
										}else{	bottomCards[finalI].setVisibility(View.GONE);	}
										
										
										try{
											 game.user_array.set(finalI, "N-50-0");
										}catch(Exception e){
											Logger.Print("NULL POINTER EXCEPTION   rrrr.............."+e);
										}
										
										
										Logger.Print("rrrrrrrrrrrrrrrrrrr"+game.user_array+"........"+finalI+"....length "+bottomCards.length);
										
										try {
											Logger.Print("counter of screennnnsnsns ... 5");
											
											if (game.uttarCards.get(1) == "N" && game.uttarCards.get(2) == "N"){
												ShowProfileRingProgress(2);
												new Handler().postDelayed(new Runnable() {
													@Override
													public void run() {
														get1stCard(0);	}
												}, 1000);
													
											} else if (game.uttarCards.get(1) != "N" 
															&& game.uttarCards.get(2) != "N" 
															&& game.uttarCards.get(0) != "N"  ) {
												new Handler().postDelayed(new Runnable() {
													@Override
													public void run() {
														ShowProfileRingProgress(0);
														SendWinnerOfRound();	}
												}, 500);
													
											} else if (game.uttarCards.get(1) == "N" && game.uttarCards.get(2) != "N" ) {
												ShowProfileRingProgress(2);
												new Handler().postDelayed(new Runnable() {
													@Override
													public void run() {
														get2ndCard(0);	}
												}, 1000);
											}
											Logger.Print("counter of screennnnsnsns ... 6");
											
										} catch (Exception e) {
										}
											card_selctn_onclick = 0;
									}
								}, 400 );		// same duration as the card animation
								
							}else{
								On_Another_CardSelection(Selected_card_onClick, old_arrayOFimg, old_arrayOFID);
								card_selctn_onclick = 1;
								Selected_card_onClick = game.user_array.get(y);
								
								On_1stTime_CardSelection(Selected_card_onClick,y,j);
							}
						}
					}
			}
		}
	}


    private void animation_coin_collect() {
        BottomUserBootValue.setVisibility(View.VISIBLE);
        LeftUserBootValue.setVisibility(View.VISIBLE);
        RightUserBootValue.setVisibility(View.VISIBLE);
        // set Layout parameters for bootValue Icon
        int size = (screenWidth * 48) / 1280;
        int bootH = (size * 48) / 48;

        int EndX = (screenWidth / 2) - (size / 2);
        int EndY = ((screenHeight - bootH) / 2) + bootH - (bootH / 2);

        float x = EndX - LeftXLeft, y = EndY - LeftYLeft;

        TranslateAnimation translateAnimation = new TranslateAnimation(0, x, 0, y);
        translateAnimation.setDuration(700);
        translateAnimation.setFillAfter(false);

        x = EndX - RightXRight;
        y = EndY - RightYRight;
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

    private void MagicBoxCollectAnimation() {
        musicManager.magicCollect();
        traslateAnimationManager = new TraslateAnimationManager();
        traslateAnimationManager.setObjects(7);

        int size = (screenWidth * 48) / 1280;
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(size, size);
        param.leftMargin = (screenWidth / 2);
        param.topMargin = (screenHeight / 2);

        for (int i = 0; i < 7; i++) {
            CoinAnimation[i].setLayoutParams(param);
        }

        int centreX = screenWidth / 2;
        int centreY = screenHeight / 2;

        traslateAnimationManager.setPositions(centreX, getRelativeLeft(img_coin), centreY, getRelativeTop(img_coin));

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

                        myData.bootValue = bootValue;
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

    private void NewRoundStartIn() {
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

        LeftX = (screenWidth / 2) - (height);
        LeftY = (screenHeight / 2) - (width / 2);

        RightX = (screenWidth / 2);
        RightXRight = (int) ((screenWidth - height) - (width / 1.5));
        RightYRight = LeftYLeft;

        BottomX = (int) ((screenWidth / 2) - (width / 1.5));
        BottomY = (screenHeight / 2) + (height / 5);

        PosX[0] = (int) (screenWidth / 5.3);
        for (int k = 1; k < PosX.length; k++) {
            PosX[k] = (int) (PosX[0] + (k * (width / 1.8)));
        }
    }


    private void CardDistribute(final int pos) {

        SetTurnCardVisible(false);

        setCards();

        // At 1280: 130 wide and 178 high, so
        // PosY = screenHeight - 178 + 25.
        int width = (screenWidth * 130) / 1280;
        int height = (width * 178) / 130;
        PosY = screenHeight - height + (height / 7);

        MiddleX = (screenWidth / 2) - (width / 2);
        MiddleY = (screenHeight / 2) - (height / 2);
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
        BackCard.bringToFront();
        if (BackCard.getAnimation() != null) BackCard.clearAnimation();
        BackCard.setAnimation(null);
        BackCard.setVisibility(View.VISIBLE);
        BackCard2.setVisibility(View.VISIBLE);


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


    /**
     * Counts the boot text up from 0 to pot over 500 ms.
     */
    private void IncrementCounter(int pot) {
        ValueAnimator anim = new ValueAnimator();
        anim.setObjectValues(0, pot);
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
        if (isActivityOpen) anim.start();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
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
     * A card stays playable only when its string contains currentColor. This is a substring test,
     * not an equality test.
     */
    private void Disable_cards(int playerTurn, String currentColor) {
        for (int i = 0; i < game.user_array.size(); i++) {
            if (playerTurn == 0)
                bottomCards[i].setEnabled(true);
        }
        int count = 0;

        for (int i = 0; i < game.user_array.size(); i++) {
            if (playerTurn == 0) {
                if (!game.user_array.get(i).contains(currentColor)) {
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


	private void On_1stTime_CardSelection(String below, int cardBelowNo, int cardBelowID) {
        old_arrayOFimg=cardBelowNo;
		old_arrayOFID=cardBelowID;
		/** Show the selected card image */
		bottomCards[cardBelowNo].setImageResource(game.cards_selected[cardBelowID]);
	}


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
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		if (view == imgScoreBoard) {
			musicManager.buttonClick();
			ShowProfileRingProgress(0);
			OnNewScoreBoardOpen(false);
		}
		if (view == img_setting) {
			musicManager.buttonClick();
			ExitConfirm();
			// Settings stays disabled while the dialog is open. No in the dialog, closing it with
			// Back, or a trump button enables it again.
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
				// The chooser stays laid out but hidden, and chips
				// and settings are re-enabled once a trump is chosen.
				MainScreenOfHukam.setVisibility(View.INVISIBLE);
				img_chips.setEnabled(true);
				img_setting.setEnabled(true);
				setHukam('S');
				start_Game();
		} else if (view == btn_k) {
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			MainScreenOfHukam.setVisibility(View.INVISIBLE);

			img_chips.setEnabled(true);
			img_setting.setEnabled(true);
			setHukam('K');

			start_Game();
		} else if (view == btn_l) {
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			MainScreenOfHukam.setVisibility(View.INVISIBLE);
			img_chips.setEnabled(true);
			img_setting.setEnabled(true);
			setHukam('L');

			start_Game();
		} else if (view == btn_f) {
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			MainScreenOfHukam.setVisibility(View.INVISIBLE);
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
		int width = screenWidth * 1280 / 1280;
		int height = screenHeight * 720 / 720;
		FrameLayout.LayoutParams exitframeparams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
		exitframe.setLayoutParams(exitframeparams);

		int exitwidth = screenWidth * 650 / 1280;
		FrameLayout.LayoutParams exitparams = new FrameLayout.LayoutParams(exitwidth, FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER);
		exitlinear.setLayoutParams(exitparams);

		int exi = screenWidth * 160 / 1280;
		int exim = exi * 6 / 160;
		LinearLayout.LayoutParams exiparams = new LinearLayout.LayoutParams(exi, exim);
		exiparams.topMargin = 15;
		exiparams.bottomMargin = 15;
		line.setLayoutParams(exiparams);

		LinearLayout.LayoutParams bodyparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		bodyparams.bottomMargin = bodyparams.topMargin = screenHeight * 15/ 720;
		body.setLayoutParams(bodyparams);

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
				finish();
				ShowAds();
				if (DashBoard.handler != null) {
					Message msg = new Message();
					msg.what = 8888;
					if (ChipsAniDoneOrNot) {
						if (PreferenceManager.GetWinChips() == 0) {
							msg.arg1 = bootValue;
						} else if (PreferenceManager.GetWinChips() != 0) {
							msg.arg1 = PreferenceManager.GetWinChips() - bootValue;
						}
					} else {
						msg.arg1 = 0;
					}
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
				SetClick(true);
			}
		});
		// Back or a tap outside closes the dialog as No does, so the icon comes back too.
		exitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				SetClick(true);
			}
		});
		exitDialog.show();

	}

	private void SetClick(boolean value) {
		img_setting.setEnabled(value);
	}

	private void start_Game() {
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
		hukamAnimator  =ObjectAnimator.ofFloat(hukum_icon, "rotationY", 0f, 360f);
		hukamAnimator.setDuration(3600);
		hukamAnimator.setRepeatCount(ValueAnimator.INFINITE);
		hukamAnimator.setInterpolator(new LinearInterpolator());
		hukamAnimator.start();

		game.hukamColor = hukam;
		CardDistribute(1);

		// after dealing, either start the user's turn or settle hands left over from the previous round
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							sortAndShowUserCards();
							if(round_no>0 && round_no< round_playing) {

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

    private void getCardFromBottomUser(final int i) {
        if (i == 1) {
            final String finalBtmCard = game.user_array.get((int) (Math.random() * game.user_array.size()));
            final String finalLftCard = game.getLowestCardOtherThanHukam(game.left_user_array, String.valueOf(hukam));
            for (int i1 = 0; i1 < game.user_array.size(); i1++) {
                if (game.user_array.get(i1).equals(finalBtmCard)) {
                    ScaleAnimation anim = new ScaleAnimation(1.0F, 0.5f, 1.0F, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    anim.setDuration(1000L);
                    // fillAfter is false, so the view snaps back when the animation ends. It is
                    // hidden with GONE in onAnimationEnd, and sortAndShowUserCards shows it again.
                    anim.setFillAfter(false);
                    AnimationSet set = new AnimationSet(true);
                    set.addAnimation(anim);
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
                            // sortAndShowUserCards, so the final position in the hand comes from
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

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    leftCards[final_i2].setVisibility(View.GONE);

                                    game.left_user_array.set(final_i2, finalBtmCard);
                                    sortAndShowUserCards();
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
                                    sortAndShowUserCards();
                                    CheckHathTakeFrom();
                                }
                            });

                        }
                    });
                }

            }
        }
    }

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

    private ArrayList<String> SortMyCards(ArrayList<String> array) {
        for (int i = 0; i < array.size(); i++) {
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
                    intArrays_S.add(Integer.valueOf(array.get(i).replace("-", "").replace("S", "")));
                }
            }
            Collections.sort(intArrays_S);
            Collections.reverse(intArrays_S);
            for (int i = 0; i < intArrays_S.size(); i++) {
                String temp = String.valueOf(intArrays_S.get(i));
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

    private void sortAndShowUserCards() {
        //-----------------------hukam card setting------------------------
        game.user_array = SortMyCards(game.user_array);
        Logger.Print("rrrrr new logs   ... " + game.user_array);
        for (int i = 0; i < game.user_array.size(); i++) {
            for (int j = 0; j < game.CardStringTwo.length; j++) {
                Logger.Print("rrrrr new logs   ... " + i + "..hukam selected..." + j + "...." + sample[0] + "................" + game.user_array.get(i));
                if (game.user_array.get(i).contains(game.CardStringTwo[j])) {
                    sample = game.user_array.get(i).split("-");
                    if (game.user_array.get(i).contains("15")) {
                        Logger.Print("rrrrrrrrrrrrrjdgngjdrrrrrr" + i + "..hukam selected.." + j + "...." + sample[0] + "................" + game.user_array.get(i));
                        bottomCards[i].setImageResource(R.drawable.card_hukum_l_15);
                    } else if (game.user_array.get(i).contains("16")) {
                        Logger.Print("rrrrrrrrrrrrrjdgngjdrrrrrr" + i + "..hukam selected..." + j + "...." + sample[0] + "................" + game.user_array.get(i));
                        bottomCards[i].setImageResource(R.drawable.card_hukum_k_16);
                    } else {
                        Logger.Print("rrrrrrrrrrrr111111111111111111rrrrrrr" + i + "..hukam selected..." + j + "...." + sample[0] + "................" + game.user_array.get(i));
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
        for (int i = 0; i < game.user_array.size(); i++) {
            Logger.Print("visisiivbiblitytytyr .... " + i);
            bottomCards[i].setVisibility(View.VISIBLE);
            leftCards[i].setVisibility(View.VISIBLE);
            rightCards[i].setVisibility(View.VISIBLE);
        }
    }



	
	
	private void SendWinnerOfRound() {
		Logger.Print("utterere        counter2222222");
		try {
			Logger.Print("utterererere ... "+game.uttarCards);
			
			// count the trump cards in the current trick
			for (int m = 0; m < game.uttarCards.size(); m++) {
				if (game.uttarCards.get(m).contains(String.valueOf(hukam))) {
					Logger.Print("////////...........  "+game.uttarCards.get(m)+"....."+String.valueOf(hukam));
					oppoMindi++;
				}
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
			final int finalNext_turn = next_turn;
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
	
	
    private void setScore() {
    	game.score[round_no][0] = game.done_hath[0];
		game.score[round_no][1] = game.done_hath[1];
		game.score[round_no][2] = game.done_hath[2];		

		game.hathAsigned[round_no][0] = hath[0];
		game.hathAsigned[round_no][1] = hath[1];
		game.hathAsigned[round_no][2] = hath[2];
    
	}
	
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
		return 10;
	}

	private void Clear_Utter(final int next_turn) {
		game.uttarCards.set(0,"N");
		game.uttarCards.set(1,"N");
		game.uttarCards.set(2,"N");
		Disable_cards();
		musicManager.hathComing();
		Logger.Print("clear utter for multi touch 1111");
		int targetX = (LeftXLeft - (lft_user_crd.getLeft()));
		int targetY = (LeftXLeft - (lft_user_crd.getLeft()));
		Logger.Print("next turn ...."+next_turn);
		// move the played cards towards the winner of the hand
		if (next_turn == 1) {
			targetX = RightXRight;
			targetY = RightYRight;
		}else if (next_turn == 10) {
			targetX = BottomXBottom;
			targetY = BottomYBottom;
		}else if (next_turn == 0) {
			targetX = LeftXLeft;
			targetY = LeftYLeft;
		}

		int x_left_abs = ((targetX) - (lft_user_crd.getLeft()));
		int y_left_abs = ((targetY) - (lft_user_crd.getTop()));

		TranslateAnimation utter_left = new TranslateAnimation(0, x_left_abs,0,
				y_left_abs);

		utter_left.setDuration(400);
		utter_left.setFillAfter(false);

		int x_rigt_abs = ((targetX) - (rgt_user_crd.getLeft()));
		int y_rigt_abs = ((targetY) - (rgt_user_crd.getTop()));

		TranslateAnimation utter_rigt = new TranslateAnimation(0, x_rigt_abs,
				0, y_rigt_abs);
		utter_rigt.setDuration(400);
		utter_rigt.setFillAfter(false);

		int x_bottom_abs = ((targetX) - (btm_user_crd.getLeft()));
		int y_bottom_abs = ((targetY) - (btm_user_crd.getTop()));

		TranslateAnimation utter_bottom = new TranslateAnimation(0,
				x_bottom_abs, 0, y_bottom_abs);
		utter_bottom.setDuration(400);
		utter_bottom.setFillAfter(false);
		if(GameisOn()){

			lft_user_crd.startAnimation(utter_left);
			rgt_user_crd.startAnimation(utter_rigt);
			btm_user_crd.startAnimation(utter_bottom);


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
      private void animation_CardSwap(final int post) {
    	  Logger.Print("need to complete score---------333"+(turn1[0]));
  		if(post == 1){
  			Logger.Print("need to complete score---------444444"+(turn1[0]));
  			int x_abs = (getX(rightCards[0]) - getX(leftCards[9]));
  			int y_abs = (getY(rightCards[0]) - getY(leftCards[9]));

  			TranslateAnimation moveLeft = new TranslateAnimation(0, x_abs,
  						0, y_abs);

  			moveLeft.setDuration(1000);
  			
  			if(coun<=turn)
  			{
  				coun++;
  				leftCards[9].startAnimation(moveLeft);
  				Logger.Print("need to complete score---------66666666"+(turn1[0]));

  			}
  			else
  			{
  						coun =0; turn=0;
  						
  								CheckHathTakeFrom();
  						
  						Logger.Print("need to complete score---------77777"+(turn1[0]));
  						
  			}
  			
  			
  	       
  		moveLeft.setAnimationListener(new Animation.AnimationListener() {
  				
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

  			TranslateAnimation moveRight = new TranslateAnimation(0, x_abs,
  						0, y_abs);

  			moveRight.setDuration(1000);		
  			
  			if(coun<=turn)
  			{
  				coun++;
  				rightCards[0].startAnimation(moveRight);
  				Logger.Print("need to complete score---------888888"+(turn1[0]));
  			}
  			else
  	       {
  						coun =0; turn=0;
  								CheckHathTakeFrom();
  						
  						Logger.Print("need to complete score---------99999"+turn1[0]);
  						
  			}
  			
  				moveRight.setAnimationListener(new Animation.AnimationListener() {
  					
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
		ScaleAnimation zoom = new ScaleAnimation(1, 1.7f, 1, 1.7F,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);

		zoom.setDuration(350);

		zoom.setFillAfter(false);

		AnimationSet animset = new AnimationSet(true);

		animset.addAnimation(zoom);

		int x_abs = (getX(lft_user_crd) - (getX(leftCards[post])-((screenWidth*20)/1280)));
		int y_abs = (getY(lft_user_crd) - (getY(leftCards[post])-((screenHeight*27)/720)));

		TranslateAnimation translate = new TranslateAnimation(0, x_abs,
				0, y_abs);

		translate.setDuration(400);

		animset.addAnimation(translate);

		animset.setFillAfter(false);

		musicManager.throwCard();
		
		leftCards[post].startAnimation(animset);		
	}


	private void animation_RightUtterTime(int n, int i) {
		ScaleAnimation zoom = new ScaleAnimation(1, 1.7f, 1, 1.7f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		zoom.setDuration(350);
		zoom.setFillAfter(false);

		AnimationSet animSet = new AnimationSet(true);
		animSet.addAnimation(zoom);
		float dy = getY(rgt_user_crd)
				- (getY(rightCards[n]) - (screenHeight * 27 / 720));
		float dx = getX(rgt_user_crd)
				- (getX(rightCards[n]) - (screenWidth * 20 / 1280));

		TranslateAnimation translate = new TranslateAnimation(0, dx, 0,
				dy);
		translate.setDuration(400);

		animSet.addAnimation(translate);
		animSet.setFillAfter(false);
		musicManager.throwCard();
		rightCards[n].startAnimation(animSet);

	}

	private void settingLeftCardOnScreen(final int finalJj, final int finalI,
			final String throwdcard) {

		animation_LeftUtterTime(finalJj, finalI);

		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				if (throwdcard.contains(String.valueOf(hukam))) {
					lft_user_crd
							.setImageResource(game.cards_hukam[finalI]);
				} else {
					lft_user_crd.setImageResource(game.cards1[finalI]);
				}
				game.throwed_Cards.add(game.left_user_array.get(finalJj));
				game.uttarCards.set(1, game.left_user_array.get(finalJj));

				Logger.Print("////// errorororor .." + game.left_user_array.get(finalJj)
						+ "....." + finalJj + "...");

				Logger.Print("......btm.. VISIBILITI 3 "
						+ game.left_user_array.get(finalJj));
				// replace Toggle Visibility of views
				game.left_user_array.set(finalJj, "N-50-0");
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


	public void OnWithdrawCard(int person_who_open_card, int open_card_number) {

		card_widrw_of_user = person_who_open_card;
		Logger.Print("hukam uuuuuuuuuuuuuuuuuuuuuuuuu777777777");
		dialog_card_swap = new Dialog(this);
		dialog_card_swap.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog_card_swap.setContentView(R.layout.withdraw_card);

		isCardSwapScreen = true;

		FrameLayout mainFrame = (FrameLayout) dialog_card_swap
				.findViewById(R.id.main_frm_withdraw);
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
		swap_array.add(" ");
		swap_array.add(" ");
		LinearLayout.LayoutParams params;
		int card_width = (screenWidth * 119) / 1280;
		int card_Height = (card_width * 180) / 119;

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

		Cards_USER2[10] = new ImageView(getApplicationContext());
		Cards_USER2[10].setLayoutParams(params);
		bottomUserCardL_widr.addView(Cards_USER2[10]);
		Cards_USER2[10].setOnClickListener(CardClick1);
		Cards_USER2[10].setVisibility(View.VISIBLE);

		// card list
		game.user_array_extra.clear();
		for (int r = 0; r < game.user_array.size(); r++) {
			Cards_USER2[r].setEnabled(false);
			Cards_USER2[r].setColorFilter(blackTint);
			game.user_array_extra.add(game.user_array.get(r));
		}

		dialog_card_swap.setCancelable(false);
		if (!isFinishing()) {
			dialog_card_swap.show();
		}
	}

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

						if (game.user_array.get(k).contains(
								game.CardStringTwo[r])) {
							sample = game.user_array.get(k).split("-");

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



	
		private void OnClickOfCardSwap(View v) {
			for (int r = 0; r < bottomCards.length; r++) {

				if (card_widrw_of_user == 1) {
	
					if (v == Cards_USER1[r]) {
	
						for (int j = 0; j < game.user_array.size(); j++) {
							Cards_USER1[j].setEnabled(false);
							Cards_USER1[j].setColorFilter(blackTint);
						}
	
						Cards_USER1[r].setVisibility(View.GONE);
	
						set_card_Img(game.left_user_array.get(r), 1, r);
	
						game.user_array_extra.add(game.left_user_array.get(r));
	
	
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
	
							if (card_no_take <= 0) {
								isCardSwapScreen = false;
								dialog_card_swap.dismiss();
								sortAndShowUserCards();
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
		
		private void getGameStartingCard(final int p) {
			if (p == 0) {
				int i;
				int jj=0;
				ArrayList<String> cards1 = game.left_user_array;
				String value = game.robot.getFirstTurnCard(cards1, p);
	
				Logger.Print("........value ...." + value);
				for (jj = 0; jj < cards1.size(); jj++) {
					if (cards1.get(jj).contains(value)) {
						break;
					}
				}
	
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

	
		private void set_card_Img(final String randCard, final int num, final int r) {
			
	
			final String card_color = game.getCardColor(randCard);
			final int c_value = game.getCardValue(randCard);
	
			 for (int i = 0; i < game.cards1.length; i++) {
	
				if (game.CardStringTwo[i].contains(card_color) && game.CardStringTwo[i].contains(String.valueOf(c_value))) {
					if (num == 1) {
	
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
		if (a == 0) {
			swap_array.set(a, card);
			card_no1[a] = r;
			Logger.Print("..-----------------" + swap_array);

			for (int j = 0; j < game.user_array.size(); j++) {
				Cards_USER2[j].setEnabled(true);
				Cards_USER2[j].setColorFilter(defaultTint);
			}
		}
		if (a == 1) {
			swap_array.set(a, card);
			card_no1[a] = r;

			set_card_Img(swap_array.get(a), 1, card_no1[0]);
			if (card_widrw_of_user == 1) {
				game.left_user_array.set(card_no1[0], swap_array.get(a));
			} else if (card_widrw_of_user == 2) {
				game.right_user_array.set(card_no1[0], swap_array.get(a));
			}

		}

	}

	


	private void StartNewGameWithContinueBTN() {
		ShowProfileRingProgress(0);

		game.CardStringTwo[1] = "K-16-0";
		game.CardStringTwo[9] = "L-15-0";
		game.uttarCards.set(0, "N");
		game.uttarCards.set(1, "N");
		game.uttarCards.set(2, "N");

		imgScoreBoard.setEnabled(false);
		imgScoreBoard.setColorFilter(blackTint);

		game.user_array.clear();
		game.left_user_array.clear();
		game.right_user_array.clear();
		game.throwed_Cards.clear();

		game.hukamColor = 'N';
		hukam = 'N';
		game.currentColor = "N";
		NewRoundTime = 0;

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

		for (int l = 0; l < 10; l++) {
			bottomRound[l].setVisibility(View.INVISIBLE);
			leftRound[l].setVisibility(View.INVISIBLE);
			rightRound[l].setVisibility(View.INVISIBLE);
		}
		setCard_upORdown();
		for (int p = 0; p < game.cards.length; p++) {
			game.cards[p] = game.cards1[p];
		}

		hukamAnimator.cancel();
		hukum_icon.setImageResource(0);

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




    private void OnNewScoreBoardOpen(final boolean levIsComplete) {

        if (dialog_newScoreBoard != null && dialog_newScoreBoard.isShowing()) {
            dialog_newScoreBoard.dismiss();
        }
        dialog_newScoreBoard = new Dialog(this, R.style.Theme_Transparent);
        dialog_newScoreBoard.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_newScoreBoard.setContentView(R.layout.scoreboard235);
        dialog_newScoreBoard.setCancelable(true);

        nxtRound = round_no;

        Initialization_IDScoreB(levIsComplete);
        ProfileSettingOFUser();
        DrawScreen();
        setTextScoreB();

        imgclosescore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                OnPressNextRound(levIsComplete);
            }
        });

        if (round_no >= 0 && round_no < round_playing) {

            try {

                setValueOfRound(nxtRound);
            } catch (Exception ex) {

            }
        }
        if (round_no == nxtRound) {
            btnNext.setEnabled(false);
        }
        if (round_no == round_playing - 1 && levIsComplete) {
            btnNext.setEnabled(true);
        }
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Logger.Print("nxt btn val ... + " + nxtRound + "...." + round_playing);
                if (nxtRound < round_playing) {
                    try {

                        nxtRound++;
                        setValueOfRound(nxtRound);
                    } catch (Exception ex) {

                    }
                }
                if (round_no == nxtRound) {
                    btnNext.setEnabled(false);
                }
                if (round_no == round_playing - 1 && levIsComplete) {
                    btnNext.setEnabled(true);
                }
            }
        });
        btnPre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Logger.Print("nxt btn val ... --- " + nxtRound + "...." + round_playing);
                if (nxtRound > 0) {

                    try {

                        nxtRound--;
                        setValueOfRound(nxtRound);
                    } catch (Exception ex) {

                    }
                }
            }
        });

        btnNewGame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                OnNewGameStart(levIsComplete);
            }
        });

        btnnextRound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                OnPressNextRound(levIsComplete);
            }
        });
        imgContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                OnPressNextRound(levIsComplete);
            }
        });

        // total score of each seat (bottom, left, right) over all rounds
        int scoreBtStn = 0;
        int scoreLtStn = 0;
        int scoreRtStn = 0;
        for (int n = 0; n < round_playing; n++) {

            scoreBtStn += game.score[n][0];
            scoreLtStn += game.score[n][1];
            scoreRtStn += game.score[n][2];

        }


        if ((round_playing - 1) == round_no && scoreBtStn > scoreLtStn && scoreBtStn > scoreRtStn && levIsComplete) {    //bottom player wins

            Logger.Print("ttttttttttttttttttt...btm win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);

            sqLiteManager.incrementGameWin(PreferenceManager.GetId());
            sqLiteManager.updateBiggestWin(PreferenceManager.GetId(), bootValue * 2);


            sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue * 3, true);
            PreferenceManager.SetChips(PreferenceManager.GetChips() + (bootValue * 3));

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownBTM.setVisibility(View.VISIBLE);
                            musicManager.winSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = true;
            winChipsOrLoss = (bootValue * 2);
        } else if ((round_playing - 1) == round_no && scoreBtStn < scoreLtStn && scoreLtStn > scoreRtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...lft win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(0).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(0).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue * 3, true);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownLFT.setVisibility(View.VISIBLE);
                            musicManager.loseSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = false;
            winChipsOrLoss = bootValue;

        } else if ((round_playing - 1) == round_no && scoreBtStn < scoreRtStn && scoreLtStn < scoreRtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(1).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(1).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(1).get(myData.ID), bootValue * 3, true);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownRGT.setVisibility(View.VISIBLE);
                            musicManager.loseSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = false;
            winChipsOrLoss = bootValue;

        } else if ((round_playing - 1) == round_no && scoreBtStn == scoreRtStn && scoreLtStn < scoreRtStn && scoreLtStn < scoreBtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(1).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(1).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(1).get(myData.ID), bootValue * 3 / 2, true);
            sqLiteManager.incrementGameWin(PreferenceManager.GetId());
            sqLiteManager.updateBiggestWin(PreferenceManager.GetId(), bootValue / 2);
            sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue * 3 / 2, true);
            PreferenceManager.SetChips(PreferenceManager.GetChips() + (bootValue * 3 / 2));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownBTM.setVisibility(View.VISIBLE);
                            imgCrownRGT.setVisibility(View.VISIBLE);
                            musicManager.winSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = true;
            winChipsOrLoss = (bootValue * 3 / 2);

        } else if ((round_playing - 1) == round_no && scoreBtStn == scoreLtStn && scoreLtStn > scoreRtStn && scoreRtStn < scoreBtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(0).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(0).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue * 3 / 2, true);
            sqLiteManager.incrementGameWin(PreferenceManager.GetId());
            sqLiteManager.updateBiggestWin(PreferenceManager.GetId(), bootValue / 2);
            sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue * 3 / 2, true);
            PreferenceManager.SetChips(PreferenceManager.GetChips() + (bootValue * 3 / 2));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownBTM.setVisibility(View.VISIBLE);
                            imgCrownLFT.setVisibility(View.VISIBLE);
                            musicManager.winSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = true;
            winChipsOrLoss = (bootValue * 3 / 2);

        } else if ((round_playing - 1) == round_no && scoreRtStn == scoreLtStn && scoreLtStn > scoreBtStn && scoreRtStn > scoreBtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(0).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(0).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue * 3 / 2, true);
            sqLiteManager.incrementGameWin(playingUsers.get(1).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(1).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(1).get(myData.ID), bootValue * 3 / 2, true);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownLFT.setVisibility(View.VISIBLE);
                            imgCrownRGT.setVisibility(View.VISIBLE);
                            musicManager.loseSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = false;
            winChipsOrLoss = bootValue;

        } else if ((round_playing - 1) == round_no && scoreRtStn == scoreLtStn && scoreLtStn == scoreBtStn && scoreRtStn == scoreBtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(0).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(0).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue, true);
            sqLiteManager.incrementGameWin(playingUsers.get(1).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(1).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(1).get(myData.ID), bootValue, true);
            sqLiteManager.incrementGameWin(PreferenceManager.GetId());
            sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue, true);
            PreferenceManager.SetChips(PreferenceManager.GetChips() + bootValue);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownBTM.setVisibility(View.VISIBLE);
                            imgCrownLFT.setVisibility(View.VISIBLE);
                            imgCrownRGT.setVisibility(View.VISIBLE);
                            musicManager.loseSound();
                        }
                    });
                }
            }, 3000);

            winOrloss = true;
            winChipsOrLoss = bootValue;

        }

        if (levIsComplete) {

            if ((round_playing - 1) == round_no)
                if (levIsComplete) {

                    if ((round_playing - 1) == round_no) {

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            nxtRound++;
                                            setValueOfRound(nxtRound);
                                            imgYouTag.setVisibility(View.GONE);
                                            frm1WinBTM = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.frm1WinBTM);
                                            frm1WinLFT = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.frm1WinLFT);
                                            frm1WinRGT = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.frm1WinRGT);
                                            LinearLayout.LayoutParams parm = (LinearLayout.LayoutParams) frm1WinBTM.getLayoutParams();
                                            parm.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                                            parm.height = getButtonTopMargin(134, 164, 134);
                                            parm.width = getwidth(164);
                                            parm = (LinearLayout.LayoutParams) frm1WinLFT.getLayoutParams();
                                            parm.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                                            parm.height = getButtonTopMargin(134, 164, 134);
                                            parm.width = getwidth(164);
                                            parm = (LinearLayout.LayoutParams) frm1WinRGT.getLayoutParams();
                                            parm.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                                            parm.height = getButtonTopMargin(134, 164, 134);
                                            parm.width = getwidth(164);
                                            FrameLayout.LayoutParams params_profBTM = (FrameLayout.LayoutParams) uProBtm.getLayoutParams();
                                            params_profBTM.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                                            params_profBTM.height = getButtonTopMargin(114, 114, 114);
                                            params_profBTM.width = getwidth(114);
                                            uProBtm.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
                                            FrameLayout.LayoutParams params_profLFT = (FrameLayout.LayoutParams) uProLft.getLayoutParams();
                                            params_profLFT.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                                            params_profLFT.height = getButtonTopMargin(114, 114, 114);
                                            params_profLFT.width = getwidth(114);
                                            uProLft.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
                                            FrameLayout.LayoutParams params_profRGT = (FrameLayout.LayoutParams) uProRgt.getLayoutParams();
                                            params_profRGT.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                                            params_profRGT.height = getButtonTopMargin(114, 114, 114);
                                            params_profRGT.width = getwidth(114);
                                            uProRgt.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
                                        } catch (Exception ex) {

                                        }
                                    }
                                });
                            }
                        }, 3000);
                    }
                }
        }
        dialog_newScoreBoard.setCancelable(false);
        dialog_newScoreBoard.show();
    }




    private void OnPressNextRound(boolean levIsComplete) {

        if (levIsComplete) {
            dialog_newScoreBoard.dismiss();
            OnResultDisplay = false;
            round_no++;

            musicManager.buttonClick();

            if (round_no < round_playing) {

                ShowProfileRingProgress(0);
                isLevFinish = false;

                game.uttarCards.set(0, "N");
                game.uttarCards.set(1, "N");
                game.uttarCards.set(2, "N");

                game.CardStringTwo[1] = "K-16-0";
                game.CardStringTwo[9] = "L-15-0";

                game.user_array.clear();
                game.left_user_array.clear();
                game.right_user_array.clear();
                game.throwed_Cards.clear();

                game.hukamColor = 'N';
                hukam = 'N';
                game.currentColor = "N";

                game.done_hath[0] = 0;
                game.done_hath[1] = 0;
                game.done_hath[2] = 0;

                done_hath[0] = 0;
                done_hath[1] = 0;
                done_hath[2] = 0;

                txtscoreBG_bottom.setText("");
                txtscoreBG_left.setText("");
                txtscoreBG_right.setText("");

                imgScoreBoard.setEnabled(false);
                imgScoreBoard.setColorFilter(blackTint);


                for (int kkk = 0; kkk < 10; kkk++) {
                    bottomRound[kkk].setVisibility(View.INVISIBLE);
                    leftRound[kkk].setVisibility(View.INVISIBLE);
                    rightRound[kkk].setVisibility(View.INVISIBLE);
                }

                setCard_upORdown();


                for (int lll = 0; lll < game.cards.length; lll++) {
                    game.cards[lll] = game.cards1[lll];
                }


                hukamAnimator.cancel();
                hukum_icon.setImageResource(0);

                try {
                    Handler start_handler = new Handler();
                    start_handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MessageText.setVisibility(View.VISIBLE);
                                    MessageText.setText("Round " + (round_no + 1));
                                    txtRound.setVisibility(View.VISIBLE);
                                    txtRound.setText("Round : " + (round_no + 1));

                                    if (round_no == round_playing - 1) {
                                        // FINAL GAME AVAILABLE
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
                                    }, 3000);
                                }
                            });
                        }
                    }, 1000);

                } catch (Exception e) {
                }

            } else {

                // FINAL GAME
                OnResultDisplay = false;
                myData.bootValue = 0;

                Playing.this.finish();

                ShowAds();

                if (DashBoard.handler != null) {
                    Message message = new Message();
                    message.what = 8888;
                    if (ChipsAniDoneOrNot) {
                        message.arg1 = winChipsOrLoss;
                        if (winOrloss)
                            message.arg2 = 0;
                        else if (!winOrloss)
                            message.arg2 = 100;
                    } else {
                        message.arg1 = 0;
                    }
                    DashBoard.handler.sendMessage(message);
                }
            }

        } else if (!levIsComplete) {

            OnResultDisplay = false;

            musicManager.buttonClick();
            dialog_newScoreBoard.dismiss();

            if (game.uttarCards.get(0).equals("N") && game.uttarCards.get(1).equals("N") && game.uttarCards.get(2).equals("N")) {

                ShowProfileRingProgress(1);
            } else if (game.uttarCards.get(0).equals("N") && game.uttarCards.get(1).equals("N") && !game.uttarCards.get(2).equals("N")) {

                ShowProfileRingProgress(1);
                Disable_cards(0, game.getCardColor(game.uttarCards.get(2)));
            } else if (game.uttarCards.get(0).equals("N") && !game.uttarCards.get(1).equals("N") && !game.uttarCards.get(2).equals("N"))

            {

                ShowProfileRingProgress(1);

                Disable_cards(0, game.getCardColor(game.uttarCards.get(1)));
            }
        }
    }

    private void OnNewGameStart(boolean levIsComplete) {

        musicManager.buttonClick();
        isLevFinish = false;

        if (winOrloss)
            PreferenceManager.SetWinChips(PreferenceManager.GetWinChips() + winChipsOrLoss);
        else
            PreferenceManager.SetWinChips(PreferenceManager.GetWinChips() - winChipsOrLoss);


        OnResultDisplay = false;
        dialog_newScoreBoard.dismiss();
        Logger.Print("boot chips ...... " + myData.bootValue + "..... " + bootValue);
        if (myData.bootValue != 0) {

            if (myData.bootValue <= PreferenceManager.GetChips()) {

                winOrloss = false;
                StartNewGameWithContinueBTN();
            } else {

                myData.bootValue = 0;
                this.finish();
                Message message = new Message();
                message.what = 7000;

                if (DashBoard.handler != null)
                    DashBoard.handler.sendMessage(message);
            }
        } else {

            if (100L <= PreferenceManager.GetChips()) {

                winOrloss = false;
                StartNewGameWithContinueBTN();
            } else {

                myData.bootValue = 0;
                this.finish();
                Message message = new Message();
                message.what = 7000;

                if (DashBoard.handler != null)
                    DashBoard.handler.sendMessage(message);
            }
        }
    }


    private void Initialization_IDScoreB(boolean isFinal) {

        uProBtm = (RoundedImageView) dialog_newScoreBoard.findViewById(R.id.userBtm);
        uProLft = (RoundedImageView) dialog_newScoreBoard.findViewById(R.id.userLft);
        uProRgt = (RoundedImageView) dialog_newScoreBoard.findViewById(R.id.userRgt);

        bkgFrame = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.bkg_frame);
        frmTop = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.frmTop);
        frameTable = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.frame_table);
        frame_RoundBTNs = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.frame_RoundBTNs);
        btnLayout = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.btnLayout);

        title_scoreboard = (TextView) dialog_newScoreBoard.findViewById(R.id.title);

        txtTrump = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrump);
        txtTrump.setVisibility(View.GONE);

        nameBtm = (TextView) dialog_newScoreBoard.findViewById(R.id.nameBtm);
        nameLft = (TextView) dialog_newScoreBoard.findViewById(R.id.nameLft);
        nameRgt = (TextView) dialog_newScoreBoard.findViewById(R.id.nameRgt);

        txtTricksMade = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTricksMade);
        txtTrickBtm = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickBtm);
        txtTrickBtm1 = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickBtm1);
        txtTrickLft = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickLft);
        txtTrickLft1 = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickLft1);
        txtTrickRgt = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickRgt);
        txtTrickRgt1 = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickRgt1);
        txtReqPoint = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqPoint);
        txtReqPointMSG = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqPointMSG);
        txtReqP_Btm = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqP_Btm);
        txtReqP_Lft = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqP_Lft);
        txtReqP_Rgt = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqP_Rgt);

        txtDef = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDef);

        txtDefBTM = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDefBTM);
        txtDefLFT = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDefLFT);
        txtDefRGT = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDefRGT);
        txtRoundNo = (TextView) dialog_newScoreBoard.findViewById(R.id.txtRoundNo);

        btnnextRound = (TextView) dialog_newScoreBoard.findViewById(R.id.btnnextRound);
        btnNewGame = (TextView) dialog_newScoreBoard.findViewById(R.id.btnNewGame);

        imgYouTag = (ImageView) dialog_newScoreBoard.findViewById(R.id.tagYou);
        imgCrownBTM = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgWinCrownBTM);
        imgCrownLFT = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgWinCrownLFT);
        imgCrownRGT = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgWinCrownRGT);

        imgCrownBTM.setVisibility(View.GONE);
        imgCrownLFT.setVisibility(View.GONE);
        imgCrownRGT.setVisibility(View.GONE);

        line1 = (ImageView) dialog_newScoreBoard.findViewById(R.id.line1);
        imgclosescore = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgclosescore);
        imgContinue = (TextView) dialog_newScoreBoard.findViewById(R.id.imgContinue);
        imgTrump = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgTrump);
        imgTrump.setVisibility(View.GONE);
        btnPre = (ImageView) dialog_newScoreBoard.findViewById(R.id.btnPre);
        btnNext = (ImageView) dialog_newScoreBoard.findViewById(R.id.btnNext);

        // getSize must return a pixel value.
        imgContinue.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
        imgContinue.setTypeface(fonts.PSRegular);

        linLay_1_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_1);
        linLay_1_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_2);
        linLay_1_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_3);
        linLay_1_4 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_4);

        linLay_2_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_1);
        linLay_2_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_2);
        linLay_2_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_3);
        linLay_2_4 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_4);

        linLay_3_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_1);
        linLay_3_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_2);
        linLay_3_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_3);
        linLay_3_4 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_4);

        linLay_4_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_1);
        linLay_4_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_2);
        linLay_4_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_3);
        linLay_4_4 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_4);

        lin_LayTable = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.lin_Lay_table);

        if (isFinal) {


            if (round_no == round_playing - 1) {

                btnnextRound.setText("Exit");
                btnNewGame.setText("Continue");
                btnNewGame.setVisibility(View.VISIBLE);
                imgContinue.setVisibility(View.GONE);
            } else {

                btnnextRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
                btnNewGame.setVisibility(View.GONE);
                btnnextRound.setVisibility(View.GONE);
                imgContinue.setVisibility(View.VISIBLE);
            }

        } else if (!isFinal) {

            btnnextRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
            btnNewGame.setVisibility(View.GONE);
            btnnextRound.setVisibility(View.GONE);
            imgclosescore.setVisibility(View.VISIBLE);
        }
    }


    private void ProfileSettingOFUser() {

        if (PreferenceManager.GetUserPicture().equals(""))
            uProBtm.setImageResource(R.drawable.robo);
        else {

            try {
                if (new File(PreferenceManager.GetUserPicture()).exists()) {

                    try {


                        Drawable d = Drawable.createFromPath(PreferenceManager.GetUserPicture());
                        uProBtm.setImageDrawable(d);
                    } catch (java.lang.OutOfMemoryError e) {
                    }
                } else {

                    uProBtm.setImageResource(R.drawable.robo);
                }

            } catch (Exception e) {

                uProBtm.setImageResource(R.drawable.robo);
            }
        }

        try {
            uProLft.setImageResource(myData.leaderImage[Integer.valueOf(playingUsers.get(0).get(myData.IMAGE)) - 1]);
            uProRgt.setImageResource(myData.leaderImage[Integer.valueOf(playingUsers.get(1).get(myData.IMAGE)) - 1]);

        } catch (Exception e) {
        }
    }





    private void DrawScreen() {


        LinearLayout.LayoutParams linLay_FrmTop = (LinearLayout.LayoutParams) (frmTop.getLayoutParams());
        linLay_FrmTop.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        linLay_FrmTop.topMargin = getheight(20);

        FrameLayout.LayoutParams linLay_img_line = (FrameLayout.LayoutParams) (line1.getLayoutParams());
        linLay_img_line.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        int nw = getwidth(880), nh = getheight(8);
        linLay_img_line.width = nw;
        linLay_img_line.height = nh;
        linLay_FrmTop.topMargin = getheight(10);

        FrameLayout.LayoutParams lLayImgCls = (FrameLayout.LayoutParams) (imgclosescore.getLayoutParams());
        lLayImgCls.gravity = Gravity.TOP | Gravity.RIGHT;
        nw = getwidth(80);
        nh = getheight(80);
        lLayImgCls.width = nw;
        lLayImgCls.height = nh;
        linLay_FrmTop.topMargin = getheight(10);
        linLay_FrmTop.rightMargin = getheight(10);

        FrameLayout.LayoutParams lLay_continue = (FrameLayout.LayoutParams) (imgContinue.getLayoutParams());
        lLay_continue.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        nw = getwidth(196);
        nh = getheight(75);
        lLay_continue.width = nw;
        lLay_continue.height = nh;
        linLay_FrmTop.rightMargin = getheight(10);

        FrameLayout.LayoutParams linLay_tableLay = (FrameLayout.LayoutParams) (lin_LayTable.getLayoutParams());
        linLay_tableLay.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        FrameLayout.LayoutParams linLay_txt_show_score = (FrameLayout.LayoutParams) (title_scoreboard.getLayoutParams());
        linLay_txt_show_score.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        linLay_txt_show_score.topMargin = getheight(40);

        LinearLayout.LayoutParams linLayFrm_table = (LinearLayout.LayoutParams) (frameTable.getLayoutParams());
        linLayFrm_table.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        linLayFrm_table.topMargin = getheight(40);
        linLayFrm_table.height = getheight(366);
        linLayFrm_table.width = getwidth(1140);

        FrameLayout.LayoutParams linLay_uProBtm = (FrameLayout.LayoutParams) (uProBtm.getLayoutParams());
        linLay_uProBtm.gravity = Gravity.CENTER;
        linLay_uProBtm.height = getheight(114);
        linLay_uProBtm.width = getwidth(114);

        LinearLayout.LayoutParams linLay_btnLayout = (LinearLayout.LayoutParams) (btnLayout.getLayoutParams());
        linLay_btnLayout.gravity = Gravity.CENTER_HORIZONTAL;
        linLay_btnLayout.topMargin = myData.getheight(50);

        FrameLayout.LayoutParams linLay_uProLft = (FrameLayout.LayoutParams) (uProLft.getLayoutParams());
        linLay_uProLft.gravity = Gravity.CENTER;
        linLay_uProLft.height = getheight(114);
        linLay_uProLft.width = getwidth(114);

        FrameLayout.LayoutParams linLay_uProRgt = (FrameLayout.LayoutParams) (uProRgt.getLayoutParams());
        linLay_uProRgt.gravity = Gravity.CENTER;
        linLay_uProRgt.height = getheight(114);
        linLay_uProRgt.width = getwidth(114);

        LinearLayout.LayoutParams linLay_txtNameBtm = (LinearLayout.LayoutParams) (nameBtm.getLayoutParams());
        linLay_txtNameBtm.gravity = Gravity.CENTER;
        linLay_txtNameBtm.topMargin = getheight(10);

        LinearLayout.LayoutParams linLay_txtNameLft = (LinearLayout.LayoutParams) (nameLft.getLayoutParams());
        linLay_txtNameLft.gravity = Gravity.CENTER;
        linLay_txtNameLft.topMargin = getheight(10);

        LinearLayout.LayoutParams linLay_txtNameRgt = (LinearLayout.LayoutParams) (nameRgt.getLayoutParams());
        linLay_txtNameRgt.gravity = Gravity.CENTER;
        linLay_txtNameRgt.topMargin = getheight(10);

        LinearLayout.LayoutParams lLay_1_1 = (LinearLayout.LayoutParams) (linLay_1_1.getLayoutParams());
        lLay_1_1.gravity = Gravity.CENTER_VERTICAL;
        lLay_1_1.height = getheight(180);
        lLay_1_1.width = getwidth(260);
        lLay_1_1.leftMargin = getwidth(85);

        LinearLayout.LayoutParams lLay_1_2 = (LinearLayout.LayoutParams) (linLay_1_2.getLayoutParams());
        lLay_1_2.gravity = Gravity.CENTER_VERTICAL;
        lLay_1_2.height = getheight(180);
        lLay_1_2.width = getwidth(260);


        LinearLayout.LayoutParams lLay_1_3 = (LinearLayout.LayoutParams) (linLay_1_3.getLayoutParams());
        lLay_1_3.gravity = Gravity.CENTER_VERTICAL;
        lLay_1_3.height = getheight(180);
        lLay_1_3.width = getwidth(260);


        LinearLayout.LayoutParams lLay_1_4 = (LinearLayout.LayoutParams) (linLay_1_4.getLayoutParams());
        lLay_1_4.gravity = Gravity.CENTER_VERTICAL;
        lLay_1_4.height = getheight(180);
        lLay_1_4.width = getwidth(260);


        LinearLayout.LayoutParams lLay_2_1 = (LinearLayout.LayoutParams) (linLay_2_1.getLayoutParams());
        lLay_2_1.gravity = Gravity.CENTER_VERTICAL;
        lLay_2_1.height = getheight(60);
        lLay_2_1.width = getwidth(260);
        lLay_2_1.leftMargin = getwidth(85);

        LinearLayout.LayoutParams lLay_2_2 = (LinearLayout.LayoutParams) (linLay_2_2.getLayoutParams());
        lLay_2_2.gravity = Gravity.CENTER_VERTICAL;
        lLay_2_2.height = getheight(60);
        lLay_2_2.width = getwidth(260);


        LinearLayout.LayoutParams lLay_2_3 = (LinearLayout.LayoutParams) (linLay_2_3.getLayoutParams());
        lLay_2_3.gravity = Gravity.CENTER_VERTICAL;
        lLay_2_3.height = getheight(60);
        lLay_2_3.width = getwidth(260);


        LinearLayout.LayoutParams lLay_2_4 = (LinearLayout.LayoutParams) (linLay_2_4.getLayoutParams());
        lLay_2_4.gravity = Gravity.CENTER_VERTICAL;
        lLay_2_4.height = getheight(60);
        lLay_2_4.width = getwidth(260);


        LinearLayout.LayoutParams lLay_3_1 = (LinearLayout.LayoutParams) (linLay_3_1.getLayoutParams());
        lLay_3_1.gravity = Gravity.CENTER_VERTICAL;
        lLay_3_1.height = getheight(60);
        lLay_3_1.width = getwidth(260);
        lLay_3_1.leftMargin = getwidth(85);

        LinearLayout.LayoutParams lLay_3_2 = (LinearLayout.LayoutParams) (linLay_3_2.getLayoutParams());
        lLay_3_2.gravity = Gravity.CENTER_VERTICAL;
        lLay_3_2.height = getheight(60);
        lLay_3_2.width = getwidth(260);


        LinearLayout.LayoutParams lLay_3_3 = (LinearLayout.LayoutParams) (linLay_3_3.getLayoutParams());
        lLay_3_3.gravity = Gravity.CENTER_VERTICAL;
        lLay_3_3.height = getheight(60);
        lLay_3_3.width = getwidth(260);


        LinearLayout.LayoutParams lLay_3_4 = (LinearLayout.LayoutParams) (linLay_3_4.getLayoutParams());
        lLay_3_4.gravity = Gravity.CENTER_VERTICAL;
        lLay_3_4.height = getheight(60);
        lLay_3_4.width = getwidth(260);


        LinearLayout.LayoutParams lLay_4_1 = (LinearLayout.LayoutParams) (linLay_4_1.getLayoutParams());
        lLay_4_1.gravity = Gravity.CENTER_VERTICAL;
        lLay_4_1.height = getheight(60);
        lLay_4_1.width = getwidth(260);
        lLay_4_1.leftMargin = getwidth(85);

        LinearLayout.LayoutParams lLay_4_2 = (LinearLayout.LayoutParams) (linLay_4_2.getLayoutParams());
        lLay_4_2.gravity = Gravity.CENTER_VERTICAL;
        lLay_4_2.height = getheight(60);
        lLay_4_2.width = getwidth(260);

        LinearLayout.LayoutParams lLay_4_3 = (LinearLayout.LayoutParams) (linLay_4_3.getLayoutParams());
        lLay_4_3.gravity = Gravity.CENTER_VERTICAL;
        lLay_4_3.height = getheight(60);
        lLay_4_3.width = getwidth(260);


        LinearLayout.LayoutParams lLay_4_4 = (LinearLayout.LayoutParams) (linLay_4_4.getLayoutParams());
        lLay_4_4.gravity = Gravity.CENTER_VERTICAL;
        lLay_4_4.height = getheight(60);
        lLay_4_4.width = getwidth(260);

        LinearLayout.LayoutParams linLay_btnPre = (LinearLayout.LayoutParams) (btnPre.getLayoutParams());
        linLay_btnPre.gravity = Gravity.CENTER_VERTICAL;
        linLay_btnPre.height = getheight(42);
        linLay_btnPre.width = getwidth(41);

        LinearLayout.LayoutParams linLay_btnNext = (LinearLayout.LayoutParams) (btnNext.getLayoutParams());
        linLay_btnNext.gravity = Gravity.CENTER_VERTICAL;
        linLay_btnNext.height = getheight(42);
        linLay_btnNext.width = getwidth(41);


        LinearLayout.LayoutParams lLay_txtRound = (LinearLayout.LayoutParams) (txtRoundNo.getLayoutParams());
        lLay_txtRound.gravity = Gravity.CENTER_VERTICAL;
        lLay_txtRound.leftMargin = getwidth(30);
        lLay_txtRound.rightMargin = getwidth(30);


        LinearLayout.LayoutParams lLayNextRound = (LinearLayout.LayoutParams) (btnnextRound.getLayoutParams());
        lLayNextRound.gravity = Gravity.CENTER;
        nw = getwidth(196);
        nh = getheight(75);
        lLayNextRound.width = nw;
        lLayNextRound.height = nh;
        lLayNextRound.rightMargin = getwidth(25);

        LinearLayout.LayoutParams lLayNextGame = (LinearLayout.LayoutParams) (btnNewGame.getLayoutParams());
        lLayNextGame.gravity = Gravity.CENTER;
        nw = getwidth(196);
        nh = getheight(75);
        lLayNextGame.width = nw;
        lLayNextGame.height = nh;
        lLayNextGame.leftMargin = getwidth(25);


        FrameLayout.LayoutParams lLayYouTag = (FrameLayout.LayoutParams) (imgYouTag.getLayoutParams());
        lLayYouTag.gravity = Gravity.LEFT | Gravity.TOP;
        nh = getButtonTopMargin(64, 64, 64);
        nw = getwidth(64);
        lLayYouTag.height = nh;
        lLayYouTag.width = nw;

        FrameLayout.LayoutParams lLayCrown = (FrameLayout.LayoutParams) (imgCrownBTM.getLayoutParams());
        lLayCrown.gravity = Gravity.RIGHT | Gravity.TOP;
        nh = getButtonTopMargin(62, 64, 62);
        nw = getwidth(64);
        lLayCrown.height = nh;
        lLayCrown.width = nw;

        FrameLayout.LayoutParams lLayCrownLFT = (FrameLayout.LayoutParams) (imgCrownLFT.getLayoutParams());
        lLayCrownLFT.gravity = Gravity.RIGHT | Gravity.TOP;
        nh = getButtonTopMargin(62, 64, 62);
        nw = getwidth(64);
        lLayCrownLFT.height = nh;
        lLayCrownLFT.width = nw;

        FrameLayout.LayoutParams lLayCrownRGT = (FrameLayout.LayoutParams) (imgCrownRGT.getLayoutParams());
        lLayCrownRGT.gravity = Gravity.RIGHT | Gravity.TOP;
        nh = getButtonTopMargin(62, 64, 62);
        nw = getwidth(64);
        lLayCrownRGT.height = nh;
        lLayCrownRGT.width = nw;

    }

    private void setTextScoreB() {
        title_scoreboard.setTypeface(fonts.PSRegular);
        title_scoreboard.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(60));

        txtTrump.setTypeface(fonts.PSRegular);
        txtTrump.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(60));


        nameBtm.setTypeface(fonts.PSRegular);
        nameBtm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        nameLft.setTypeface(fonts.PSRegular);
        nameLft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        nameRgt.setTypeface(fonts.PSRegular);
        nameRgt.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        txtTricksMade.setTypeface(fonts.PSRegular);
        txtTricksMade.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        txtReqPoint.setTypeface(fonts.PSRegular);
        txtReqPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        txtReqPointMSG.setTypeface(fonts.PSRegular);
        txtReqPointMSG.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(20));

        txtDef.setTypeface(fonts.PSRegular);
        txtDef.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        txtReqPointMSG.setVisibility(View.GONE);

        txtTrickBtm.setTypeface(fonts.PSRegular);
        txtTrickBtm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickBtm1.setTypeface(fonts.PSRegular);
        txtTrickBtm1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickLft.setTypeface(fonts.PSRegular);
        txtTrickLft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickLft1.setTypeface(fonts.PSRegular);
        txtTrickLft1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickRgt.setTypeface(fonts.PSRegular);
        txtTrickRgt.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickRgt1.setTypeface(fonts.PSRegular);
        txtTrickRgt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickBtm1.setVisibility(View.GONE);
        txtTrickLft1.setVisibility(View.GONE);
        txtTrickRgt1.setVisibility(View.GONE);

        //Req Points
        txtReqP_Btm.setTypeface(fonts.PSRegular);
        txtReqP_Btm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtReqP_Lft.setTypeface(fonts.PSRegular);
        txtReqP_Lft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtReqP_Rgt.setTypeface(fonts.PSRegular);
        txtReqP_Rgt.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtDefBTM.setTypeface(fonts.PSRegular);
        txtDefBTM.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtDefLFT.setTypeface(fonts.PSRegular);
        txtDefLFT.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtDefRGT.setTypeface(fonts.PSRegular);
        txtDefRGT.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtRoundNo.setTypeface(fonts.PSRegular);
        txtRoundNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(45));

        btnnextRound.setTypeface(fonts.PSRegular);
        btnnextRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        btnNewGame.setTypeface(fonts.PSRegular);
        btnNewGame.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        nameBtm.setText("" + uNameBottom.getText());
        nameLft.setText("" + uNameLeft.getText());
        nameRgt.setText("" + uNameRight.getText());


    }

    private int getheight(int val) {
        int nh = AppData.Height;
        return val * nh / 720;
    }

    private void setValueOfRound(int round) {
        if (round_no != nxtRound) {
            btnNext.setEnabled(true);
        }
        Logger.Print("xoxoxoxox ...sss " + game .score[0][0]+"..."+game.score[0][1]+"..."+game.score[0][2]+"... ");
        Logger.Print("xoxoxoxox ...sss " + game.hathAsigned[0][0]+"..."+game.hathAsigned[0][1]+"..."+game.hathAsigned[0][2]+"... ");
        if (nxtRound != round_playing) {
            txtRoundNo.setText("Round " + (nxtRound + 1));
            txtReqP_Btm.setText("" + game.hathAsigned[round][0]);
            txtReqP_Lft.setText("" + game.hathAsigned[round][1]);
            txtReqP_Rgt.setText("" + game.hathAsigned[round][2]);
            txtTrickBtm.setText("" + game.score[round][0]);
            txtTrickLft.setText("" + game.score[round][1]);
            txtTrickRgt.setText("" + game.score[round][2]);

            if (game.hathAsigned[round][0] == game.score[round][0]) {
                txtDefBTM.setText("" + String.valueOf(game.score[round][0] - game.hathAsigned[round][0]));
            } else if (game.hathAsigned[round][0] > game.score[round][0]) {
                txtDefBTM.setText("" + String.valueOf(game.score[round][0] - game.hathAsigned[round][0]));
            } else if (game.hathAsigned[round][0] < game.score[round][0]) {
                txtDefBTM.setText("+" + String.valueOf(game.score[round][0] - game.hathAsigned[round][0]));
            }
            if (game.hathAsigned[round][1] == game.score[round][1]) {
                txtDefLFT.setText("" + String.valueOf(game.score[round][1] - game.hathAsigned[round][1]));
            } else if (game.hathAsigned[round][1] > game.score[round][1]) {
                txtDefLFT.setText("" + String.valueOf(game.score[round][1] - game.hathAsigned[round][1]));
            } else if (game.hathAsigned[round][1] < game.score[round][1]) {
                txtDefLFT.setText("+" + String.valueOf(game.score[round][1] - game.hathAsigned[round][1]));
            }
            if (game.hathAsigned[round][2] == game.score[round][2]) {
                txtDefRGT.setText("" + String.valueOf(game.score[round][2] - game.hathAsigned[round][2]));
            } else if (game.hathAsigned[round][2] > game.score[round][2]) {
                txtDefRGT.setText("" + String.valueOf(game.score[round][2] - game.hathAsigned[round][2]));
            } else if (game.hathAsigned[round][2] < game.score[round][2]) {
                txtDefRGT.setText("+" + String.valueOf(game.score[round][2] - game.hathAsigned[round][2]));
            }
        } else {
            txtRoundNo.setText("Final Score");
            int totalMade_bottom = 0, totalMade_left = 0, totalMade_right = 0;
            int totalAssigned_bottom = 0, totalAssigned_left = 0, totalAssigned_right = 0;


            // totals over all rounds played
            for (int i = 0; i < round_playing; i++) {
                totalMade_bottom = totalMade_bottom + game.score[i][0];
                totalMade_left = totalMade_left + game.score[i][1];
                totalMade_right = totalMade_right + game.score[i][2];

                totalAssigned_bottom = totalAssigned_bottom + game.hathAsigned[i][0];
                totalAssigned_left = totalAssigned_left + game.hathAsigned[i][1];
                totalAssigned_right = totalAssigned_right + game.hathAsigned[i][2];

            }
            txtReqP_Btm.setText("" + totalAssigned_bottom);
            txtReqP_Lft.setText("" + totalAssigned_left);
            txtReqP_Rgt.setText("" + totalAssigned_right);
            txtTrickBtm.setText("" + totalMade_bottom);
            txtTrickLft.setText("" + totalMade_left);
            txtTrickRgt.setText("" + totalMade_right);
            if (10 == totalMade_bottom) {
                txtDefBTM.setText("" + (totalAssigned_bottom - totalMade_bottom));
            } else if (10 > totalMade_bottom) {
                txtDefBTM.setText("" + (totalMade_bottom - totalAssigned_bottom));
            } else if (10 < totalMade_bottom) {
                txtDefBTM.setText("+" + (totalMade_bottom - totalAssigned_bottom));
            }
            if (10 == totalMade_left) {
                txtDefLFT.setText("" + (totalAssigned_left - totalMade_left));
            } else if (10 > totalMade_left) {
                txtDefLFT.setText("" + (totalMade_left - totalAssigned_left));
            } else if (10 < totalMade_left) {
                txtDefLFT.setText("+" + (totalMade_left - totalAssigned_left));
            }

            if (10 == totalMade_right) {
                txtDefRGT.setText("" + (totalAssigned_right - totalMade_right));
            } else if (10 > totalMade_right) {
                txtDefRGT.setText("" + (totalMade_right - totalAssigned_right));
            } else if (10 < totalMade_right) {
                txtDefRGT.setText("+" + (totalMade_right - totalAssigned_right));
            }
        }
    }

    public int getButtonTopMargin(int height, int defwidth, int defheight) {
        int nw = AppData.Width;
        return height * (nw * defwidth / 1280 * defheight / defwidth) / defheight;
    }

    /**
     * The dealIndex check comes first, so 10 and 20 return 0 whatever j is. Otherwise j picks
     * the offset: dealIndex 13 with j left gives 3, dealIndex 23 with j right gives 3. Any other j
     * returns 1.
     */
    private int get_array_val(int dealIndex, int j) {
        if (dealIndex == 10 || dealIndex == 20)
        {
            return 0;
        } else if (j == left) {
            return dealIndex-10;
        } else if (j == right) {
            return dealIndex-20;
        } else {
            return 1;
        }
    }
}
