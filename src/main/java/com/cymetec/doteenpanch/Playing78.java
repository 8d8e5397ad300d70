/*
 * Runs one table of a two-seat trick-taking card game: the local user at the bottom plays a
 * computer opponent on the left, chosen from the local player database. After layout, a countdown
 * leads to the boot-value coin animation, a deal of 15 cards each into game.user_array and
 * game.top_user_array, and trump chosen by the user or by BestHukumis. Tricks pass through
 * game.uttarCards, whose two slots hold "N" while empty, and SendWinnerOfRound advances done_hath
 * against the targets in hath. Played hand slots become "N-50-0", and most steps are chained by
 * Handler delays, so their order rests on those timings.
 */
package com.cymetec.doteenpanch;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import utils.DefaultExceptionHandler;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.os.Message;
import android.util.TypedValue;
import java.util.TimerTask;
import android.app.ActivityManager;
import android.graphics.drawable.Drawable;
import android.view.animation.TranslateAnimation;
import java.io.File;
import java.util.Collections;
import java.util.List;
import android.animation.ValueAnimator;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.content.Context;
import android.os.Vibrator;
import android.view.animation.ScaleAnimation;



@SuppressWarnings("deprecation")
public class Playing78 extends Activity implements OnClickListener {

    /**
     * Trump suit, one of 'S', 'L', 'K' or 'F'; 'N' means none is chosen yet, which start_Game
     * treats as the cue to show the suit picker. Card strings begin with their suit letter, so
     * trump tests compare that letter or use contains.
     */
    char hukam = 'N';

    MusicManager musicManager;
    AppFonts fonts;
    C c;
    Game game;
    Robot robot;
    /**
     * AppData singleton shared with other screens; the bootValue kept there outlives finish(), and
     * the exit paths reset it to 0 so the next table chooses a new stake.
     */
    AppData myData = AppData.getInstance();
    SQLiteManager sqLiteManager;
    LinearLayout.LayoutParams lpp;
    int srnwidth, srnheight;

    /**
     * Target tricks per seat, index 0 for the user and 1 for the opponent, set to 8 and 7 in
     * either order by Turn_ATPlayTime. done_hath counts tricks won so far and only setRound
     * advances it; index 2 of both is only ever reset.
     */
    int[] hath = new int[3];
    int[] done_hath = new int[3];
    FrameLayout frame;
    ImageView BottomCard, LeftCard, RightCard, BackCard, BackCard2;
    /**
     * Face-down backs for the opponent's hand, stacked 1 px apart; animation_LeftUtterTime hides
     * one per play, starting from the left.
     */
    ImageView[] topDispCards = new ImageView[15];
    /**
     * The user's hand, one view per dealt card in the same order as game.user_array, so an index
     * here is also an index into that list.
     */
    ImageView[] bottomCards = new ImageView[15];
    FrameLayout frmTop;

    /**
     * Evenly spaced x positions filled in setCards: 241, then 314 and so on, on a 1280-wide
     * screen.
     */
    int PosX[] = new int[10];
    int PosY;
    int LeftX, LeftY;
    int BottomX, BottomY;
    int MiddleX, MiddleY;
    int RightX;

    int BottomXBottom, BottomYBottom;
    int LeftXLeft, RightXRight, TopYTop, TopXTop;
    int RightYRight, LeftYLeft;
    FrameLayout frame_RoundBTNs;
    ImageView btnPre, btnNext;
    Animation ToLeft, FromLeft;

    ImageView imgCrownBTM;
    ImageView imgCrownLFT;
    TextView txtRound;
    TextView txtReqPointMSG, txtReqPoint;
    TextView txtReqP_Btm;
    TextView txtReqP_Lft;
    ImageView hukum_icon;
    CircularImageView user_bottomPro, user_leftPro, user_rightPro;
    ImageView btm_user_crd, lft_user_crd;
    /**
     * Rows of the withdrawal dialog. USER1 is the opponent's face-down row and USER2 the user's
     * row, which has a sixteenth slot to hold the taken card until one is given back.
     */
    ImageView[] Cards_USER1 = new ImageView[15];
    ImageView[] Cards_USER2 = new ImageView[16];
    ImageView TurnBottomCard, TurnRightCard, TurnLeftCard;

    RoundedImageView uProBtm, uProLft;

    FrameLayout frm_chips;
    ImageView img_setting;
    ImageView img_coin;
    TextView img_chips;


    LinearLayout bottomUserCardLinear;
    LinearLayout leftUserCardLinear;
    LinearLayout topDispUserCardLinear;
    LinearLayout bottomUserCardL_widr;


    TextView txtCardNoLeft;
    FrameLayout btnLayout;

    private TraslateAnimationManager traslateAnimationManager;

    final int screenWidth = AppData.Width;
    final int screenHeight = AppData.Height;
    float cWidth, cHeight;
    /**
     * Number of rounds in a game. onCreate sets it to 2, and game.score and game.hathAsigned are
     * indexed by round_no below it.
     */
    int round_playing = 3;
    /**
     * Zero-based current round. Even rounds give the user the 8-trick target and the trump choice;
     * odd rounds give both to the opponent.
     */
    int round_no = 0;
    int topCardVal = 15;
    FrameLayout bkgFrame;
    TextView txtTricksMade, txtRoundNo;
    TextView txt_title;
    FrameLayout fram_top;
    TextView txtTurn, txtTrickBtm, txtTrickBtm1;
    TextView txtTrickLft, txtTrickLft1, txtTrump;
    ImageView imgTrump;
    ImageView line_top, line_bottom;

    ImageView imgYouTag;

    FrameLayout magic_popup;

    FrameLayout mainModeFrame;
    Dialog dialog;
    ImageView selected_hukam;
    TextView btnNewGame;
    LinearLayout lin_LayTable;
    TextView btnnextRound, txt_coin;

    FrameLayout bottomprofilelinear, leftprofilelinear;
    LinearLayout bottomUserLinear, leftUserLinear;
    TextView nameBtm, nameLft;
    TextView uNameBottom, uNameLeft;
    TextView btmUserName, topUserName;

    FrameLayout MagicBoxFrame, top_frame, MainScreenOfHukam, frameTable;
    ImageView line1;
    ImageView[] bottomRound = new ImageView[15];
    ImageView[] leftRound = new ImageView[15];

    /**
     * Seconds shown by the new-round countdown. The timer lowers it once a second, and it stays
     * negative after the count ends until something resets it.
     */
    int NewRoundTime = 5;
    Timer NewRoundTimer;
    ImageView imgScoreBoard;
    Dialog dialog_newScoreBoard;

    TextView txtscoreBG_bottom, txtscoreBG_left, title_scoreboard;
    ImageView imgclosescore;
    FrameLayout ext_frmBtm, ext_frmLft, frm1WinBTM, frm1WinLFT;
    LinearLayout bottomRoundLinear;
    LinearLayout leftRoundLinear;
    Animation ProfileRing;
    ImageView leftUserProgressRing, bottomUserProgressRing;
    TextView BootValueText, MessageText;
    ImageView btn_c, btn_f, btn_l, btn_k, BootValueIcon, BottomUserBootValue, LeftUserBootValue;
    LinearLayout BootFrame;
    TextView txtDefLFT, txtDefBTM, txtDef, txtMsg;
    TextView imgContinue;

    /**
     * Exchange dialog built by OnWithdrawCard; isCardSwapScreen is true while it is open.
     */
    Dialog dialog_card_swap;
    LinearLayout TopUserCardL_widr;


    Dialog dialogResult;
    ObjectAnimator hukamAnimator;

    /**
     * Keys for AllUserData, which holds the names and ids of both seats.
     */
    private static final String BOTTOM_USER_ID = "bottom_user_id";
    private static final String BOTTOM_USER_NAME = "bottom_user_name";
    private static final String LEFT_USER_ID = "left_user_id";
    private static final String LEFT_USER_NAME = "left_user_name";

    /**
     * Opponent candidates from SQLiteManager.getPlayersList. Only entry 0 is used, and only after
     * a shuffle, so the opponent is random.
     */
    ArrayList<HashMap<String, String>> playingUsers = new ArrayList<>();
    /**
     * Bounds passed to getPlayersList; getTableInfo widens end by 5000 when fewer than two players
     * come back.
     */
    int start = 500, end = 150000000;


    LinearLayout linLay_2_1, linLay_1_1, linLay_3_1, linLay_4_1, linLay_2_2, linLay_3_2, linLay_4_2, linLay_1_2,
            linLay_2_3, linLay_1_3, linLay_3_3, linLay_4_3;

    HashMap<String, String> AllUserData = new HashMap<>();

    ImageView[] CoinAnimation = new ImageView[10];
    /**
     * Color filter with alpha 0, which leaves a card untinted. blackTint below greys out cards
     * that cannot be tapped.
     */
    int defaultTint = Color.argb(00, 00, 00, 00);


    /**
     * Checked before the chip counter animation in IncrementCounterChip is started.
     */
    boolean isActivityOpen = true;

    int crownWidth = 0, crownHeight = 0;
    int MySeatIndex = 1;
    int LeftSeatIndex = 2;

    /**
     * Number of finished flights in the deal animation; CardDistribute sets it back to 0 when the
     * sequence ends.
     */
    int cardDistributeCounter = 0;
    boolean isAnimStop = false;

    /**
     * Set once the boot value has been taken from the chips; the exit messages report 0 chips
     * while it is still false.
     */
    boolean ChipsAniDoneOrNot = false;
    boolean OnHukamSelectionPopUp = false;
    /**
     * Together with OnHukamSelectionPopUp, tells onResume which overlay to restore. isLevFinish
     * records that every trick of the round is played, and onResume passes it back to the
     * scoreboard.
     */
    boolean OnResultDisplay = false;
    boolean isLevFinish = false;
    boolean isCardSwapScreen = false;
    int cardWithTurn = 1;
    /**
     * winOrloss is true for a user win or a tie. winChipsOrLoss is the amount, always bootValue
     * when set, that OnNewGameStart adds to or takes from the saved win chips.
     */
    boolean winOrloss = false;
    int winChipsOrLoss = 0;
    /**
     * Round page the scoreboard shows. It can run from 0 up to round_playing, which is the
     * final-score page.
     */
    int nxtRound = 0;
    /**
     * Scratch arrays for split("-") results: index 0 is the suit letter and index 1 the card
     * value.
     */
    String[] sample = new String[5];
    String[] sample1 = new String[5];
    /**
     * Two-tap play state. The first tap selects a card and stores it with its view index and
     * CardStringTwo index; a second tap on the same card plays it.
     */
    String Selected_card_onClick = "";
    int card_selctn_onclick = 0;
    int old_arrayOFimg = 0;
    int old_arrayOFID = 0;
    int bootValue = 0;
    /**
     * Cards still to be taken from the user after a round in which the user fell short of target;
     * CheckHathTakeFrom counts it down.
     */
    int[] cardFrmBtm = {0, 0};
    /**
     * Swaps still to be done in the withdrawal dialog after a round in which the opponent fell
     * short.
     */
    int card_no_take = 0;
    /**
     * Count of table cards matching trump, then of cards matching the lead suit; SendWinnerOfRound
     * resets it to 0 in each branch it takes.
     */
    int oppoMindi = 0;
    int card_widrw_of_user = 0;
    Dialog exitDialog = null;
    /**
     * Pending swap: entry 0 is the card taken from the opponent and entry 1 the card given back.
     * OnWithdrawCard appends two entries each time it opens.
     */
    public ArrayList<String> swap_array = new ArrayList<>();
    /**
     * Indexes for the pending swap: 0 is the slot in the opponent's row and 1 the slot in the
     * user's row.
     */
    int[] card_no1 = new int[2];

    /**
     * Drawable ids of every dealt card, appended by Card_Dealer_Randomlly.
     */
    ArrayList<Integer> arrayList = new ArrayList<>();
    /**
     * Shared by every tap debounce in this class, so a tap on one control also blocks a tap on
     * another within the window.
     */
    private long lastClickTime = 0L;
    /**
     * Seconds left on the magic-box timer. It comes from magic_time1 by level, or from the saved
     * minutes and seconds.
     */
    int magicBoxTime1Pot = 6;
    TextView[] TxtCoin = new TextView[6];
    ImageView[] Line_magic = new ImageView[5];
    /**
     * Per level, with index myData.magiccolleccnt from 0 to 5: the timer length in seconds and the
     * chips that level pays. Level 2, for example, waits 1200 s for 500 chips.
     */
    int[] magic_time1 = {300, 600, 1200, 2700, 5400, 7200};
    int[] respective_chips = {100, 250, 500, 1000, 2500, 5000};

    /**
     * Hand taps go to On_Click_Card_EventFunction with no debounce here; the play step inside it
     * has its own 1 s check.
     */
    private OnClickListener CardClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            On_Click_Card_EventFunction(v);
        }
    };

    int removeCardNo = 0;

    /**
     * Taps in the withdrawal dialog are ignored within 2 s of the last tap so an animation can
     * finish; exceptions are printed and dropped.
     */
    private OnClickListener CardClick1 = new OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // ignore taps that come within 2 seconds of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                OnClickOfCardSwap(v);
            } catch (Exception e) {
                System.out.println("ggggggg      ........... " + e);
            }
        }
    };

    /**
     * Builds the screen, then starts the first countdown one second later. Initialization_ID must
     * run before MagicBoxDeclare and NewRoundStartIn because both use the views it finds.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.playing_78);

        // From here on, uncaught exceptions on any thread go to DefaultExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));

        System.out.println("height ..." + myData.Height + " width ... " + myData.Width);

        if (myData.Height == 0 || myData.Width == 0) {
            System.out.println("height ... condition true" + img_chips);
            img_chips = (TextView) findViewById(R.id.txtTrump);
        }
        fonts = new AppFonts(getAssets());
        musicManager = MusicManager.getInstance(getApplicationContext());
        sqLiteManager = new SQLiteManager(getApplicationContext());
        robot = new Robot();
        game = new Game(this);
        c = C.getInstance();
        // Overrides the field's initial 3; the score arrays are walked up to this count.
        round_playing = 2;

        myData.deck = 78;


        // The win-chip tally starts at zero on each visit. OnNewGameStart adds or subtracts each
        // game's result, and ExitConfirm reports it.
        PreferenceManager.SetWinChips(0);

        // Card sizes and anchor positions depend only on screen size, so they can be computed
        // before any view exists.
        setCards();
        try {
            Initialization_ID();
            MagicBoxDeclare();
            // The countdown starts one second after layout. If setup throws, the exception is
            // swallowed and the countdown is never posted.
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
        // Table slots 0 (user) and 1 (opponent) hold "N" while empty. Later code only sets these
        // entries, so both must exist before the first trick.
        game.uttarCards.add("N");
        game.uttarCards.add("N");
    }


    /**
     * Shows a loaded interstitial unless ad removal was bought. When none is loaded, it only calls
     * the load check again and shows nothing.
     */
    @SuppressWarnings("deprecation")
    public void ShowAds() {
        if (!PreferenceManager.GetremoveAdPurchased1()) {
            if (DashBoard.adMobInterstitialAds1.IsInterStitialAd_Load()) {
                DashBoard.adMobInterstitialAds1.showIntresitialAd();
            } else {
                DashBoard.adMobInterstitialAds1.IsInterStitialAd_Load();
            }
        }
    }

    boolean isActivityStarting = true;

    @Override
    protected void onPause() {

        super.onPause();
        isActivityStarting = false;
    }


    /**
     * Refreshes the chip count and card geometry on every return and reopens whichever overlay was
     * up: the trump picker when OnHukamSelectionPopUp is set, or the scoreboard when
     * OnResultDisplay is set, with isLevFinish choosing its buttons.
     */
    @Override
    protected void onResume() {

        super.onResume();
        img_chips.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
        if (OnHukamSelectionPopUp) {
            dialog.dismiss();
            MainScreenOfHukam.setVisibility(View.VISIBLE);
            img_chips.setEnabled(false);
            img_setting.setEnabled(false);
        }
        setCards();
        if (OnResultDisplay) {
            dialogResult.dismiss();
            OnNewScoreBoardOpen(isLevFinish);
        }
        if (isActivityStarting) {
        }

    }


    /**
     * Semi-opaque grey tint applied to disabled cards and icons.
     */
    int blackTint = Color.argb(150, 77, 77, 77);

    final int card_animation_duration = 400;
    final int left = 101;


    /**
     * Modal alert with an Ok button and, when buyVisibility is true, a Buy Chips button. Both
     * reset myData.bootValue to 0 and finish this screen, so the next table picks a new stake; Buy
     * Chips also opens the store.
     */
    private void ErrorEvent(boolean buyVisibility, String messg, String header) {
        final Dialog dialog = new Dialog(Playing78.this,
                R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        FrameLayout main_frame = (FrameLayout) dialog.findViewById(R.id.main_frame);
        LinearLayout main_linear = (LinearLayout) dialog.findViewById(R.id.main_linear);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        ImageView line = (ImageView) dialog.findViewById(R.id.line);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        Button yesBTN = (Button) dialog.findViewById(R.id.button1);
        Button in_app = (Button) dialog.findViewById(R.id.button2);

        // Text sizes come straight from myData.getSize.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40));
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        yesBTN.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        in_app.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        title.setTypeface(fonts.PSRegular);
        message.setTypeface(fonts.PSRegular);
        yesBTN.setTypeface(fonts.PSRegular);
        in_app.setTypeface(fonts.PSRegular);

        title.setText("" + header);
        message.setText("" + messg);

        yesBTN.setText("Ok");
        in_app.setText("Buy Chips");

        // Multiplying and dividing by 1280 and 720 keeps the full screen size, so the frame covers
        // the screen; the inner panel is 650/1280 of the width, 650 px on a 1280-wide screen.
        int width = screenWidth * 1280 / 1280;
        int height = screenHeight * 720 / 720;
        main_frame.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));

        width = screenWidth * 650 / 1280;
        main_linear.setLayoutParams(new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        width = screenWidth * 160 / 1280;
        // At 1280 wide the divider is 160 by 6 px, and the buttons are 177 by 77 with a fifth of
        // their height as top gap.
        height = width * 6 / 160;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.bottomMargin = 15;
        params.topMargin = 15;
        line.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = params.bottomMargin = screenHeight * 15 / 720;
        message.setLayoutParams(params);

        width = screenWidth * 177 / 1280;
        height = width * 77 / 177;
        params = new LinearLayout.LayoutParams(width, height);
        params.topMargin = height / 5;
        yesBTN.setLayoutParams(params);


        params = new LinearLayout.LayoutParams(width, height);
        params.topMargin = height / 5;
        params.leftMargin = width / 10;
        in_app.setLayoutParams(params);

        if (buyVisibility) {
            in_app.setVisibility(View.VISIBLE);
        } else {
            in_app.setVisibility(View.GONE);
        }

        yesBTN.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                musicManager.buttonClick();
                myData.bootValue = 0;
                dialog.dismiss();
                finish();

            }
        });

        in_app.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                musicManager.buttonClick();
                myData.bootValue = 0;
                finish();
                dialog.dismiss();

                Intent store = new Intent(getApplicationContext(), Store.class);
                startActivity(store);
                overridePendingTransition(R.anim.from_righttoleft,
                        R.anim.none);
            }
        });

        dialog.show();
    }

    /**
     * Back asks for confirmation instead of leaving. The settings icon stays disabled until No or
     * a cancel re-enables it through SetClick(true).
     */
    @Override
    public void onBackPressed() {

        musicManager.buttonClick();
        ExitConfirm();
        SetClick(false);
    }


    /**
     * Gives each seat its trick target and decides who picks trump, based on whether round_no is
     * even or odd. Even rounds give the user 8 and the opponent 7, let the user lead and show the
     * suit picker. Odd rounds swap the targets, let the opponent lead, choose trump with
     * BestHukumis over the opponent's hand and start play directly.
     */
    private void Turn_ATPlayTime() {

        int[] value = {0, 1};
        int x;

        // x is 0 for even rounds and 1 for odd ones, and value[x] equals x, so round 1 takes the
        // second branch.
        x = (round_no % 2 == 0) ? 0 : 1;
        System.out.println("round no ..... " + ((round_no / 2) + x == 0) + " ...... " + (round_no / 2 != 0) + "....val of round  " + round_no);
        if (value[x] == 0) {
            hath[0] = 8;
            hath[1] = 7;

            txtscoreBG_bottom.setText(done_hath[0] + "/" + hath[0]);
            txtscoreBG_left.setText(done_hath[1] + "/" + hath[1]);
            game.firstSeatIndex = 0;

            // Only the first ten markers are reset, and the first hath[k] of them are shown
            // yellow: 8 for the leader and 7 for the other seat. Tricks beyond the target later
            // add green markers past these.
            for (int i = 0; i < 10; i++) {
                bottomRound[i].setVisibility(View.GONE);
                leftRound[i].setVisibility(View.GONE);

                if (i < hath[0]) {
                    bottomRound[i].setImageResource(R.drawable.round_yellow);
                    bottomRound[i].setVisibility(View.VISIBLE);
                }
                if (i < hath[1]) {
                    leftRound[i].setImageResource(R.drawable.round_yellow);
                    leftRound[i].setVisibility(View.VISIBLE);
                }
            }
            System.out.println("random number ...." + value[x] + "...." + hath[0] + "...." + hath[1] + "...." + hath[2]);
            // Records the targets in game.hathAsigned for this round before play starts, so the
            // scoreboard can show them mid-round.
            setScore();
            // Play waits for the user here; start_Game runs from onClick once a suit button is
            // tapped.
            MainScreenOfHukam.setVisibility(View.VISIBLE);
            img_chips.setEnabled(false);
            img_setting.setEnabled(false);
        }

        if (value[x] == 1) {

            hath[1] = 8;
            hath[0] = 7;

            txtscoreBG_bottom.setText(done_hath[0] + "/" + hath[0]);
            txtscoreBG_left.setText(done_hath[1] + "/" + hath[1]);

            game.firstSeatIndex = 1;
            for (int i = 0; i < 10; i++) {
                bottomRound[i].setVisibility(View.GONE);
                leftRound[i].setVisibility(View.GONE);

                if (i < hath[0]) {
                    bottomRound[i].setImageResource(R.drawable.round_yellow);
                    bottomRound[i].setVisibility(View.VISIBLE);
                }
                if (i < hath[1]) {
                    leftRound[i].setImageResource(R.drawable.round_yellow);
                    leftRound[i].setVisibility(View.VISIBLE);
                }
            }
            System.out.println("random number ...." + value[x] + "...." + hath[0] + "...." + hath[1] + "...." + hath[2]);

            // The opponent picks trump from its own dealt hand, so no picker appears in odd
            // rounds.
            hukam = BestHukumis(game.top_user_array);
            setScore();
            start_Game();

        }

    }

    // picks the suit that occurs most often in the given cards
    private char BestHukumis(ArrayList<String> top_user_card) {

        char Hukum = 'F';
        int Count_K = 0, Count_L = 0, Count_f = 0, Count_sr = 0;
        // Each card counts once, for the first of K, L, F and S that its string contains, tested
        // in that order.
        for (int i = 0; i < top_user_card.size(); i++) {
            if (top_user_card.get(i).contains("K")) {
                Count_K++;
            } else if (top_user_card.get(i).contains("L")) {
                Count_L++;
            } else if (top_user_card.get(i).contains("F")) {
                Count_f++;
            } else if (top_user_card.get(i).contains("S")) {
                Count_sr++;
            }
        }
        ArrayList<Integer> ListOfHukamWiseCount = new ArrayList<>();
        ListOfHukamWiseCount.add(Count_K);
        ListOfHukamWiseCount.add(Count_L);
        ListOfHukamWiseCount.add(Count_f);
        ListOfHukamWiseCount.add(Count_sr);
        // A strict maximum wins first. If the top count is tied, the order K, L, S, F decides, so
        // counts K=4, L=4, S=3, F=4 give 'K'. An empty hand leaves every count at 0 and also gives
        // 'K'.
        if (Count_K > Count_L && Count_K > Count_f && Count_K > Count_sr) {
            Hukum = 'K';
        } else if (Count_L > Count_K && Count_L > Count_f && Count_L > Count_sr) {
            Hukum = 'L';
        } else if (Count_sr > Count_K && Count_sr > Count_L && Count_sr > Count_f) {
            Hukum = 'S';
        } else if (Count_f > Count_K && Count_f > Count_L && Count_f > Count_sr) {
            Hukum = 'F';
        } else if (Count_K >= Count_L && Count_K >= Count_f && Count_K >= Count_sr) {
            Hukum = 'K';
        } else if (Count_L >= Count_K && Count_L >= Count_f && Count_L >= Count_sr) {
            Hukum = 'L';
        } else if (Count_sr >= Count_K && Count_sr >= Count_L && Count_sr >= Count_f) {
            Hukum = 'S';
        } else {
            Hukum = 'F';
        }
        return Hukum;
    }

    private void setHukam(char hukum) {

        hukam = hukum;

    }

	// Sizes are scaled from a 1280x720 reference layout.
	private void Initialization_ID()
	{
		// Every view lookup for the main table happens here. Most later methods assume these
		// fields are set, so this must run before anything touches the table.
		srnwidth = screenWidth;
		srnheight = screenHeight;
		mainModeFrame =  findViewById(R.id.main_mode_Frame);
		selected_hukam =  findViewById(R.id.selected_hukam);
		imgScoreBoard =  findViewById(R.id.scorebord_selection);
		hukum_icon =  findViewById(R.id.hukum_icon);
		// hukum_icon starts hidden and empty; start_Game later sets its suit image and spins it.
		hukum_icon.setOnClickListener( this);
		hukum_icon.setImageResource(0);
		hukum_icon.setVisibility(View.GONE);
		BootFrame =  findViewById(R.id.boot_value_frame);
		BootValueIcon =  findViewById(R.id.boot_icon);
		BootValueText =  findViewById(R.id.boot_value_text);
		BootFrame.setVisibility(View.GONE);

		BottomUserBootValue =  findViewById(R.id.bottom_user_boot_amount);
		btm_user_crd =  findViewById(R.id.user_crd_play);
		lft_user_crd =  findViewById(R.id.leftuser_crd_play);
		user_leftPro =  findViewById(R.id.user_pro_left);
		user_rightPro =  findViewById(R.id.user_pro_right);
		user_bottomPro =  findViewById(R.id.user_pro_bottom);
		img_setting =  findViewById(R.id.img_setting);
		img_coin =  findViewById(R.id.img_coin);
		frm_chips =  findViewById(R.id.frm_coins_bkg);
		txtRound =  findViewById(R.id.img_btn_round);
		MessageText = findViewById(R.id.message_text);
		MessageText.setVisibility(View.GONE);
		img_chips =  findViewById(R.id.img_btn_chips);
		txt_coin =  findViewById(R.id.txt_coin);
		txtscoreBG_left =  findViewById(R.id.user_score_left);
		txtCardNoLeft =  findViewById(R.id.user_card_top);
		uNameLeft =  findViewById(R.id.left_user_name);
		txtscoreBG_bottom =  findViewById(R.id.user_score_bottom);
		uNameBottom =  findViewById(R.id.bottom_user_name);

		txtscoreBG_bottom.setText("");
		txtscoreBG_left.setText("");
		txtCardNoLeft.setText("");

		img_setting.setOnClickListener(this);
		img_chips.setOnClickListener( this);

		LeftUserBootValue =  findViewById(R.id.left_user_boot_amount);

		// Boot chips are 48 px square at 1280 wide. The user's chip starts 10 px from the left at
		// half height, and the opponent's at half width, 10 px from the top;
		// animation_coin_collect moves them from these points.
		int bootWidth = screenWidth * 48 / 1280;
		int bootHeight = bootWidth * 48 / 48;
		FrameLayout.LayoutParams bootParam = (FrameLayout.LayoutParams) BottomUserBootValue.getLayoutParams();
		bootParam.width = bootWidth;
		bootParam.height = bootHeight;
		bootParam.leftMargin = 10;
		bootParam.topMargin = screenHeight / 2;
		BottomUserBootValue.setLayoutParams(bootParam);

		FrameLayout.LayoutParams bootParam2 = (FrameLayout.LayoutParams) LeftUserBootValue.getLayoutParams();
		bootParam2.width = bootWidth;
		bootParam2.height = bootHeight;
		bootParam2.leftMargin = screenWidth / 2;
		bootParam2.topMargin = 10;
		LeftUserBootValue.setLayoutParams(bootParam2);

		BottomUserBootValue.setVisibility(View.INVISIBLE);
		LeftUserBootValue.setVisibility(View.INVISIBLE);

		FromLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
		ToLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
		ProfileRing = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.profile_progress_ring_scale);
		// The first repeat count is overwritten at once, so the ring pulse repeats until
		// ShowProfileRingProgress clears it.
		ProfileRing.setRepeatCount(1);
		ProfileRing.setRepeatCount(Animation.INFINITE);

		FrameLayout.LayoutParams b_u_c = (FrameLayout.LayoutParams) btm_user_crd.getLayoutParams();

		// Played-card slots keep a 108:145 shape, 108 by 145 px at 1280 wide; the opponent's slot
		// sits a further 200/1280 of the width to the right.
		int b_u_cwww = screenWidth * 108 / 1280;
		int b_u_chhh = b_u_cwww * 145 / 108;
		b_u_c.width = b_u_cwww;
		b_u_c.height = b_u_chhh;

		FrameLayout.LayoutParams l_u_c = (FrameLayout.LayoutParams) lft_user_crd.getLayoutParams();
		int l_u_cwww = screenWidth * 108 / 1280;
		int l_u_chhh = l_u_cwww * 145 / 108;
		l_u_c.width = l_u_cwww;
		l_u_c.height = l_u_chhh;
		l_u_c.leftMargin = screenWidth * 200 / 1280;

		try {
			// Sizing of the scoreboard and trump icons is wrapped, so a layout-params cast that
			// does not fit only logs and leaves the XML sizes in place.
			LinearLayout.LayoutParams scorBord = (LinearLayout.LayoutParams) imgScoreBoard.getLayoutParams();
			int scrwww = screenWidth * 86 / 1280;
			int scrhhh = scrwww * 86 / 86;
			scorBord.width = scrwww;
			scorBord.height = scrhhh;
			scorBord.rightMargin = screenWidth * 20 / 1280;
			scorBord.gravity = Gravity.RIGHT | Gravity.TOP;

			FrameLayout.LayoutParams selectedHukam = (FrameLayout.LayoutParams) selected_hukam.getLayoutParams();
			int scrwww2 = screenWidth * 80 / 1280;
			int scrhhh2 = scrwww2 * 80 / 80;
			selectedHukam.width = scrwww2;
			selectedHukam.height = scrhhh2;
			selectedHukam.gravity = Gravity.RIGHT | Gravity.TOP;

			FrameLayout.LayoutParams hukumIcon = (FrameLayout.LayoutParams) hukum_icon.getLayoutParams();
			int scrwww3 = screenWidth * 80 / 1280;
			int scrhhh3 = scrwww3 * 80 / 80;
			hukumIcon.width = scrwww3;
			hukumIcon.height = scrhhh3;
			hukumIcon.gravity = Gravity.RIGHT | Gravity.TOP;
		} catch (Exception error) {
			System.out.println("errororororor,,,,,,,,,333,,,,,,,,,,,,,,, " + error);
		}

		hukum_icon.setImageResource(0);

		imgScoreBoard.setOnClickListener(this);

		// The scoreboard button stays disabled and greyed until Staring_game_userTurn opens play.
		imgScoreBoard.setEnabled(false);
		imgScoreBoard.setColorFilter(blackTint);

		leftUserCardLinear =  findViewById(R.id.left_user_card_linear);
		topDispUserCardLinear =  findViewById(R.id.top_user_card_linear);
		bottomUserCardLinear =  findViewById(R.id.bottom_user_card_linear);
		leftRoundLinear =  findViewById(R.id.left_round_linear);
		bottomRoundLinear =  findViewById(R.id.bottom_round_linear);

		leftUserCardLinear.setOnClickListener(this);
		bottomUserCardLinear.setOnClickListener( this);

		leftUserCardLinear.bringToFront();
		topDispUserCardLinear.bringToFront();
		bottomUserCardLinear.bringToFront();

		TurnLeftCard =  findViewById(R.id.left_card_turn);
		TurnRightCard =  findViewById(R.id.right_card_turn);
		TurnBottomCard =  findViewById(R.id.bottom_card_turn);

		// Opponent backs are 60 by 88 at 1280 wide. Every back after the first has a margin of 1
		// minus its width, so each shows only a 1 px edge and all 15 take 60 + 14 = 74 px.
		int CardWidth = screenWidth * 60 / 1280;
		int CardHeight = CardWidth * 88 / 60;
		lpp = new LinearLayout.LayoutParams(CardWidth,	CardHeight);

		for (int i = 0; i < 15; i++)
		{
			if (i == 0)
			{
				lpp = new LinearLayout.LayoutParams(CardWidth, CardHeight);
			} else
			{
				lpp = new LinearLayout.LayoutParams(CardWidth, CardHeight);
				lpp.leftMargin = -(CardWidth - 1);
				System.out.println("indexxxxxxxxxxxxxxxxxxxxxx " + i);
			}

			topDispCards[i] = new ImageView(getApplicationContext());
			topDispCards[i].setLayoutParams(lpp);
			topDispCards[i].setImageResource(R.drawable.back_card);
			topDispUserCardLinear.addView(topDispCards[i]);
			topDispCards[i].setVisibility(View.GONE);
		}

		// Round markers are 20 px squares with a 10 px gap at 1280 wide; the same params object is
		// set on the matching left and bottom marker.
		int CardWidthh = screenWidth * 20 / 1280;
		int CardHeightt = CardWidthh * 20 / 20;
		lpp = new LinearLayout.LayoutParams(CardWidthh,
				CardHeightt);
		for (int i = 0; i < 15; i++) {
			if (i == 0) {
				lpp = new LinearLayout.LayoutParams(CardWidthh, CardHeightt);
			} else {
				lpp = new LinearLayout.LayoutParams(
						CardWidthh, CardHeightt);
				lpp.leftMargin = CardWidthh / 2;

			}

			leftRound[i] = new ImageView(getApplicationContext());
			bottomRound[i] = new ImageView(getApplicationContext());
			leftRound[i].setLayoutParams(lpp);
			bottomRound[i].setLayoutParams(lpp);
			leftRoundLinear.addView(leftRound[i]);
			bottomRoundLinear.addView(bottomRound[i]);
			leftRound[i].setVisibility(View.GONE);
			bottomRound[i].setVisibility(View.GONE);
		}

		// Hand cards are 132 by 182 at 1280 wide and overlap by half, so 15 cards span 132 + 14*66
		// = 1056 px. Bottom gravity lines them up on the row's lower edge, which
		// setCard_upORdown(int) relies on to lift the chosen card.
		int CardWidthhBotm = screenWidth * 132 / 1280;
		int CardHeighttBotm = CardWidthhBotm * 182 / 132;

		for (int i = 0; i < 15; i++) {
			if (i == 0)
				lpp = new LinearLayout.LayoutParams(CardWidthhBotm, CardHeighttBotm);
			else {
				lpp = new LinearLayout.LayoutParams(CardWidthhBotm, CardHeighttBotm);
				lpp.leftMargin = -(CardWidthhBotm / 2);
			}
			bottomCards[i] = new ImageView(getApplicationContext());
			lpp.gravity = Gravity.BOTTOM;
			bottomCards[i].setLayoutParams(lpp);
			bottomUserCardLinear.addView(bottomCards[i]);
			bottomCards[i].setOnClickListener(CardClick);
			bottomCards[i].setVisibility(View.GONE);
		}

		// The hand row is 235/720 of the screen height, taller than a card, and a negative bottom
		// margin of 45/720 sinks it partly below the screen edge.
		FrameLayout.LayoutParams btmUserCardLinear = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				screenHeight * 235 / 720, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		btmUserCardLinear.bottomMargin = -(screenHeight * 45) / 720;
		bottomUserCardLinear.setLayoutParams(btmUserCardLinear);

		FrameLayout.LayoutParams leftUserCardLinearr = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
		leftUserCardLinearr.topMargin = screenHeight * 120 / 720;

		leftUserCardLinear.setLayoutParams(leftUserCardLinearr);
		leftUserCardLinear.setVisibility(View.GONE);

		FrameLayout.LayoutParams topDispUser = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
		topDispUser.leftMargin = -(screenWidth * 20 / 1280);
		topDispUserCardLinear.setLayoutParams(topDispUser);

		FrameLayout.LayoutParams btmRoundLinear = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.LEFT);
		btmRoundLinear.topMargin = screenHeight * 10 / 720;
		bottomRoundLinear.setLayoutParams(btmRoundLinear);

		FrameLayout.LayoutParams leftRoundLinearr = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL);
		leftRoundLinearr.topMargin = screenHeight * 10 / 720;
		leftRoundLinear.setLayoutParams(leftRoundLinearr);

		int linW = screenWidth * 170 / 1280;
		int linH = screenHeight * 78 / 720;
		LinearLayout.LayoutParams linlp = new LinearLayout.LayoutParams(linW, linH, 1);
		linW = screenWidth * 150 / 1280;
		linH = screenHeight * 78 / 720;
		linlp = new LinearLayout.LayoutParams(linW, linH, 1);

		int h = screenHeight * 125 / 720;

		FrameLayout.LayoutParams messageTxt = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h, Gravity.CENTER);
		MessageText.setLayoutParams(messageTxt);

		int boot_W = screenWidth * 239 / 1280;
		int boot_H = boot_W * 47 / 239;
		FrameLayout.LayoutParams bootFrameParam = new FrameLayout.LayoutParams(boot_W, boot_H, Gravity.TOP|Gravity.LEFT);
		bootFrameParam.leftMargin = screenWidth * 804 / 1280;
		bootFrameParam.topMargin =  screenHeight * 107 / 720;
		BootFrame.setLayoutParams(bootFrameParam);

		int bootValue_W = screenWidth * 48 / 1280;
		int bootValue_H = bootValue_W * 44 / 48;
		LinearLayout.LayoutParams bootValueParam = new LinearLayout.LayoutParams(bootValue_W, bootValue_H);
		BootValueIcon.setLayoutParams(bootValueParam);

		MagicBoxFrame =  findViewById(R.id.magic_box_frame);

		// Ten coin images are created once and hidden; MagicBoxCollectAnimation reuses the first
		// seven each round.
		for (int i = 0; i < CoinAnimation.length; i++) {
			CoinAnimation[i] = new ImageView(getApplicationContext());
			CoinAnimation[i].setImageResource(R.drawable.coin_icon);
			MagicBoxFrame.addView(CoinAnimation[i]);
			CoinAnimation[i].setVisibility(View.GONE);
		}
		BackCard =  findViewById(R.id.middle_card);
		BackCard2 = findViewById(R.id.middle_card2);
		BackCard.setVisibility(View.GONE);
		BackCard2.setVisibility(View.GONE);
		RightCard =  findViewById(R.id.right_card);
		LeftCard =  findViewById(R.id.left_card);
		BottomCard =  findViewById(R.id.bottom_card);

		// The deal card sits with its top edge at mid-screen. At 1280x720, ww = 110 and hh = 168,
		// so LeftEnd = 640 - 55 = 585 and TopStart = 276 + 168 - 84 = 360.
		int ww = screenWidth * 110 / 1280;
		int hh = ww * 168 / 110;

		int LeftEnd = srnwidth / 2 - ww / 2;
		FrameLayout.LayoutParams Centerlp = new FrameLayout.LayoutParams(ww, hh);
		int TopStart = (srnheight - hh) / 2 + hh - hh / 2;
		Centerlp = new FrameLayout.LayoutParams(ww, hh);
		Centerlp.leftMargin = LeftEnd;
		Centerlp.topMargin = TopStart;
		BackCard.setLayoutParams(Centerlp);
		BackCard2.setLayoutParams(Centerlp);

		// setScreen also calls setText and getTableInfo, so it needs the name, score and card
		// views found above.
		setScreen();

		MainScreenOfHukam =  findViewById(R.id.hukamSelectionMainFrm);
		FrameLayout.LayoutParams MainScreenOfHukamparm = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		MainScreenOfHukam.setLayoutParams(MainScreenOfHukamparm);
		// The trump picker stays hidden until Turn_ATPlayTime shows it. Showing it disables the
		// chips and settings icons, and choosing a suit enables them again.
		MainScreenOfHukam.setVisibility(View.INVISIBLE);
		img_chips.setEnabled(true);
		img_setting.setEnabled(true);

		txt_title =  findViewById(R.id.txt_titlehukam);
		txt_title.setTypeface(fonts.PSRegular);
		line_top =  findViewById(R.id.line_top);
		line_bottom =  findViewById(R.id.line_bottom);

		btn_k =  findViewById(R.id.btn_kali);
		btn_c =  findViewById(R.id.btn_char);
		btn_f =  findViewById(R.id.btn_fully);
		btn_l =  findViewById(R.id.btn_lal);

		FrameLayout bkgfrm =  findViewById(R.id.bkgfrm);
		// getButtonTopMargin(348, 743, 348) is about 348 * width / 1280, so the picker panel is
		// 743 by 348 at 1280 wide and keeps that ratio on other screens.
		int parentHeight = getButtonTopMargin(348, 743, 348);
		int parentWidth = parentHeight * 743 / 348;
		FrameLayout.LayoutParams fl_bkg = new FrameLayout.LayoutParams(parentWidth, parentHeight);
		fl_bkg.gravity = Gravity.CENTER;
		bkgfrm.setLayoutParams(fl_bkg);

		FrameLayout ftop_line =  findViewById(R.id.ftop_line);
		int top_line_parentHeight = getButtonTopMargin(2, 743, 2);
		int top_line_parentWidth = top_line_parentHeight * 743 / 2;
		FrameLayout.LayoutParams fl_ftop = new FrameLayout.LayoutParams(top_line_parentWidth, top_line_parentHeight);
		fl_ftop.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		ftop_line.setLayoutParams(fl_ftop);
		ftop_line.setVisibility(View.GONE);

		FrameLayout fbottom_line =  findViewById(R.id.fbottom_line);
		int bottom_line_parentHeight = getButtonTopMargin(2, 743, 2);
		int bottom_line_parentWidth = bottom_line_parentHeight * 743 / 2;
		FrameLayout.LayoutParams fl_bottom = new FrameLayout.LayoutParams(bottom_line_parentWidth, bottom_line_parentHeight);
		fl_bottom.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		fbottom_line.setLayoutParams(fl_bottom);
		fbottom_line.setVisibility(View.GONE);

		FrameLayout.LayoutParams line_top_parem = (FrameLayout.LayoutParams) line_top.getLayoutParams();

		// The top line is 8/720 of the height and 345/8 times as wide, 345 by 8 at 720 high. Its
		// top margin, getButtonTopMargin(20, 8, 345), is 20 px at 1280 wide.
		int line_top_parentHeight = screenHeight *8/ 720;
		int line_top_parentWidth = line_top_parentHeight * 345/8;
		line_top_parem.width = line_top_parentWidth;
		line_top_parem.height = line_top_parentHeight;
		line_top_parem.setMargins(0, getButtonTopMargin(20, 8, 345), 0, 0);

		FrameLayout.LayoutParams line_bottom_parem = (FrameLayout.LayoutParams) line_bottom.getLayoutParams();

		int line_bottom_parem_H = screenHeight *2/720;
		int line_bottom_parem_W = line_bottom_parem_H * 345/2;
		// At 720 high the line is 2 px tall and 2*345/2 = 345 px wide.
		line_bottom_parem.width = line_bottom_parem_W;
		line_bottom_parem.height = line_bottom_parem_H;

		line_bottom.setVisibility(View.GONE);

		// The four suit buttons are squares 107/720 of the height, each followed by a 15/1280 gap
		// except the last, btn_c.
		LinearLayout.LayoutParams btn_l_parent = (LinearLayout.LayoutParams) btn_l.getLayoutParams();
		int btn_l_parentHeight = screenHeight *107/720;
		int btn_l_parentWidth = btn_l_parentHeight * 107/107;
		btn_l_parent.width = btn_l_parentWidth;
		btn_l_parent.height = btn_l_parentHeight;
		btn_l_parent.setMargins(0, 0, screenWidth * 15 / 1280, 0);

		LinearLayout.LayoutParams btn_f_parent = (LinearLayout.LayoutParams) btn_f.getLayoutParams();
		int btn_f_parentHeight = screenHeight *107/720;
		int btn_f_parentWidth = btn_f_parentHeight * 107/107;
		btn_f_parent.width = btn_f_parentWidth;
		btn_f_parent.height = btn_f_parentHeight;
		btn_f_parent.setMargins(0, 0, screenWidth * 15 / 1280, 0);

		LinearLayout.LayoutParams btn_k_parent = (LinearLayout.LayoutParams) btn_k.getLayoutParams();
		int btn_k_parentHeight = screenHeight *107/720;
		int btn_k_parentWidth = btn_k_parentHeight * 107/107;
		btn_k_parent.width = btn_k_parentWidth;
		btn_k_parent.height = btn_k_parentHeight;
		btn_k_parent.setMargins(0, 0, screenWidth * 15 / 1280, 0);

		LinearLayout.LayoutParams btn_c_parent = (LinearLayout.LayoutParams) btn_c.getLayoutParams();
		int btn_c_parentHeight = screenHeight *107/720;
		int btn_c_parentWidth = btn_c_parentHeight * 107/107;
		btn_c_parent.width = btn_c_parentWidth;
		btn_c_parent.height = btn_c_parentHeight;

		// Each suit button goes to onClick, which stores its suit and calls start_Game.
		btn_l.setOnClickListener(this);
		btn_k.setOnClickListener(this);
		btn_c.setOnClickListener(this);
		btn_f.setOnClickListener(this);
	}



    /**
     * Prepares the magic-box reward panel. Six chip labels and five divider lines are found by
     * generated ids, txt_coin0 to 5 and line00 to 04, and then the timer is loaded.
     * myData.magiccolleccnt must be between 0 and 5, since it indexes magic_time1 directly.
     */
    private void MagicBoxDeclare() {

        myData.magiccolleccnt = PreferenceManager.getMagicTimer();

        magic_popup = (FrameLayout) findViewById(R.id.magic_popup);
        magic_popup.setVisibility(View.INVISIBLE);

        for (int i = 0; i < 6; i++) {
            // The result of this lookup is discarded.
            getResources().getIdentifier("pot_green_glow" + i, "id", getPackageName());

            int id1 = getResources().getIdentifier("txt_coin" + i, "id", getPackageName());
            TxtCoin[i] = (TextView) findViewById(id1);

            LinearLayout.LayoutParams params_txt_coin = (LinearLayout.LayoutParams) TxtCoin[i].getLayoutParams();
            params_txt_coin.gravity = Gravity.CENTER_VERTICAL;
            params_txt_coin.leftMargin = myData.getwidth(30);
            params_txt_coin.topMargin = myData.getheight(05);

            TxtCoin[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
            TxtCoin[i].setTypeface(fonts.PSRegular);
            TxtCoin[i].setText(respective_chips[i] + " Chips");


            LinearLayout.LayoutParams params_btn = new LinearLayout.LayoutParams(myData.getwidth(130), getButtonTopMargin(56, 130, 56));

            if (i < 5) {
                int id = getResources().getIdentifier("line0" + i, "id", getPackageName());
                Line_magic[i] = (ImageView) findViewById(id);
                LinearLayout.LayoutParams params_line = (LinearLayout.LayoutParams) Line_magic[i].getLayoutParams();
                params_line.gravity = Gravity.CENTER_HORIZONTAL;
                params_line.width = myData.getwidth(285);
                params_line.height = getButtonTopMargin(3, 285, 3);
                params_line.topMargin = myData.getheight(3);

            }
        }

        // Starts from the level's full time. The check below replaces it with min*60 + sec
        // whenever either is nonzero, so 2 min 30 s gives 150.
        magicBoxTime1Pot = magic_time1[myData.magiccolleccnt];


        // Levels already collected show "Collected" instead of their amount; with a count of 2,
        // the first two labels change.
        if (myData.magiccolleccnt != 0) {
            for (int i = 0; i < myData.magiccolleccnt; i++) {
                TxtCoin[i].setText("Collected");
            }
        }
        // a running timer resumes from its remaining minutes and seconds
        if (myData.min == 0 && myData.sec == 0)
            magicBoxTime1Pot = magic_time1[myData.magiccolleccnt];
        else
            magicBoxTime1Pot =
                    (myData.min * 60) + myData.sec;

    }


    /**
     * Success alert reporting the chips for the current magic level,
     * respective_chips[magiccolleccnt]. It only shows the message and closes; no chips change
     * here. Any error, including running out of memory, is swallowed and then no dialog appears.
     */
    private void ChipsAddDialog() {
        try {
            final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_);
            dialog.setCancelable(false);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.PauseDialogAnimation;

            frame = (FrameLayout) dialog.findViewById(R.id.main_frame);
            LinearLayout linear = (LinearLayout) dialog.findViewById(R.id.main_linear);
            TextView txt_title = (TextView) dialog.findViewById(R.id.title);
            ImageView img_line = (ImageView) dialog.findViewById(R.id.line);
            TextView txt_message = (TextView) dialog.findViewById(R.id.message);
            Button txt_ok = (Button) dialog.findViewById(R.id.button1);
            Button txt_cancel = (Button) dialog.findViewById(R.id.button2);

            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40));
            txt_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
            txt_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
            txt_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

            txt_title.setTypeface(fonts.PSRegular);
            txt_message.setTypeface(fonts.PSRegular);
            txt_ok.setTypeface(fonts.PSRegular);
            txt_cancel.setTypeface(fonts.PSRegular);

            txt_title.setText("Success");
            txt_cancel.setVisibility(View.GONE);
            txt_message.setText(respective_chips[myData.magiccolleccnt] + " Chips Added...");
            txt_ok.setText("Ok");

            int width = 1280 * AppData.Width / 1280,
                    height = 720 * AppData.Height / 720;

            FrameLayout.LayoutParams frm_params = new FrameLayout.LayoutParams(

                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);


            frame.setLayoutParams(frm_params);

            frame.setOnClickListener(this);

            int ll_frame_width = 650 * AppData.Width / 1280;


            FrameLayout.LayoutParams linear_params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            linear.setLayoutParams(linear_params);


            int WidthForDividerimg = 160 * AppData.Width / 1280;
            // The divider is 160 by 3 px at 1280 wide, half the height used in ErrorEvent.
            int HeightForDividerimg = WidthForDividerimg * 3 / 160;
            LinearLayout.LayoutParams dividerimg_params = new LinearLayout.LayoutParams(WidthForDividerimg,
                    HeightForDividerimg);
            dividerimg_params.bottomMargin = 5;
            dividerimg_params.topMargin = 5;
            img_line.setLayoutParams(dividerimg_params);


            LinearLayout.LayoutParams alertMsg = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            alertMsg.bottomMargin = alertMsg.topMargin = 15 * AppData.Height / 720;
            txt_message.setLayoutParams(alertMsg);

            int btn_width = (177) * AppData.Width / 1280;
            int btn_height = btn_width * 77 / 177;
            LinearLayout.LayoutParams btn_params = new LinearLayout.LayoutParams(btn_width, btn_height);
            btn_params.topMargin = btn_height / 5;
            txt_ok.setLayoutParams(btn_params);

            LinearLayout.LayoutParams btn_params1 = new LinearLayout.LayoutParams(btn_width, btn_height);
            btn_params1.topMargin = btn_height / 5;
            btn_params1.leftMargin = btn_width / 10;
            txt_cancel.setLayoutParams(btn_params1);

            txt_ok.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        // The Ok tap is skipped while finishing and within 1 s of any other tap,
                        // because it shares lastClickTime with the rest of the screen.
                        if (!isFinishing()) {
                            // preventing double, using threshold of 1000 ms
                            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                                return;
                            }
                            lastClickTime = SystemClock.elapsedRealtime();
                            musicManager.buttonClick();
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            if (!isFinishing())
                dialog.show();
        } catch (OutOfMemoryError e) {
        } catch (Exception e) {
        }

    }

    /**
     * Shows "New round will start in N" and counts NewRoundTime down once a second. When the count
     * drops below 0, the text hides and animation_coin_collect starts the round. Any earlier timer
     * is cancelled first so two counts never run together.
     */
    private void NewRoundStartIn() {
        if (NewRoundTimer != null) {
            NewRoundTimer.cancel();
            NewRoundTimer = null;
        }
        MessageText.bringToFront();
        MessageText.setVisibility(View.VISIBLE);
        MessageText.setText("New round will start in " + NewRoundTime);
        NewRoundTimer = new Timer();
        // The first tick fires at once. Starting from 5, the screen shows 4, 3, 2, 1, 0, and the
        // coins start on the sixth tick, about five seconds in. Starting from 0, as
        // StartNewGameWithContinueBTN leaves it, the first tick already reaches -1.
        NewRoundTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                // Decremented on the timer thread; the UI update reads the value later on the main
                // thread.
                NewRoundTime--;

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // NewRoundTime is not reset here, so it stays negative for any later read.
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
     * Out-of-chips alert on the three-button layout, with only Free Chips and a close icon
     * visible. Free Chips finishes this screen and sends message 2999 to DashBoard.handler when
     * one exists. The close icon only dismisses the alert and leaves the table open.
     */
    private void NotEnoughChipDialog() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        final Dialog dialog1 = new Dialog(this, R.style.Theme_Transparent);
        dialog1.setContentView(R.layout.alert_3btn);
        dialog1.setCancelable(false);

        TextView dialog_title = (TextView) dialog1
                .findViewById(R.id.dialog_title1);
        dialog_title.setTypeface(fonts.PSRegular);
        TextView dialog_message = (TextView) dialog1
                .findViewById(R.id.dialog_message1);
        dialog_message.setTypeface(fonts.PSRegular);
        TextView dialog_btn1 = (TextView) dialog1.findViewById(R.id.dialog_btn11);
        TextView dialog_btn2 = (TextView) dialog1.findViewById(R.id.dialog_btn21);
        TextView dialog_btn3 = (TextView) dialog1.findViewById(R.id.dialog_btn31);
        ImageView imgclose = (ImageView) dialog1.findViewById(R.id.closeimg);

        imgclose.setVisibility(View.VISIBLE);
        dialog_btn1.setTypeface(fonts.PSRegular);
        dialog_btn2.setTypeface(fonts.PSRegular);
        dialog_btn3.setVisibility(View.GONE);

        dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(36));

        dialog_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(30));
        dialog_btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(24));
        dialog_btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(24));

        FrameLayout.LayoutParams main_frame_params = (FrameLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_frame11).getLayoutParams();

        main_frame_params.height = myData.getheight(360);
        main_frame_params.width = myData.getwidth(600);


        LinearLayout.LayoutParams line_frame_params = (LinearLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_line1).getLayoutParams();

        line_frame_params.height = myData.getheight(2);
        line_frame_params.width = myData.getwidth(400);

        FrameLayout.LayoutParams linear_frame_params = (FrameLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_linear1).getLayoutParams();
        linear_frame_params.bottomMargin = myData.getheight(30);

        line_frame_params.bottomMargin = myData.getheight(10);

        LinearLayout.LayoutParams btn_params = (LinearLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_btn11).getLayoutParams();

        btn_params.width = myData.getwidth(152);
        btn_params.height = myData.getheight(60);

        LinearLayout.LayoutParams btn_param = (LinearLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_btn21).getLayoutParams();

        btn_param.width = myData.getwidth(200);
        btn_param.height = myData.getheight(65);

        FrameLayout.LayoutParams close_img_params = (FrameLayout.
                LayoutParams) dialog1.findViewById(R.id.closeimg).getLayoutParams();

        close_img_params.width = myData.getwidth(70);
        close_img_params.height = myData.getheight(70);
        close_img_params.gravity = Gravity.TOP | Gravity.RIGHT;

        LinearLayout.LayoutParams title_params = (LinearLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_title1).getLayoutParams();
        title_params.topMargin = myData.getheight(30);

        dialog_btn1.setText("Free Chips");
        dialog_btn1.setVisibility(View.VISIBLE);
        dialog_btn2.setText("Buy Chips");
        dialog_btn2.setVisibility(View.GONE);
        dialog_title.setText("Out of Chips");
        dialog_message.setText("You Don't have enough chips to play game.");
        dialog_message.setPadding(50, 0, 50, 0);

        dialog_btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                musicManager.buttonClick();
                dialog1.dismiss();
                finish();
                Message message = new Message();
                message.what = 2999;
                if (DashBoard.handler != null)
                    DashBoard.handler.sendMessage(message);
            }
        });
        dialog_btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                musicManager.buttonClick();
                Intent i = new Intent(getApplicationContext(), Store.class);
                startActivity(i);
                dialog1.dismiss();
                finish();
                overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            }
        });

        imgclose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                musicManager.buttonClick();
                dialog1.dismiss();
            }
        });
        if (!isFinishing())
            dialog1.show();

    }

    /**
     * Sets fonts and sizes on the top bar and seat labels. When myData.bootValue is 0, it also
     * picks this table's boot value: it takes a tenth of the user's chips, finds that tenth's band
     * and chooses one of three amounts at random. For example, 12000 chips give a tenth of 1200,
     * band 500 to 1500, so 500, 1000 or 1500. Below 100 chips the out-of-chips dialog opens and
     * the boot value stays 0.
     */
    @SuppressWarnings("deprecation")
    private void setText() {

        img_chips.setTypeface(fonts.PSRegular);
        txtRound.setTypeface(fonts.PSRegular);
        txt_coin.setTypeface(fonts.PSRegular);
        txt_coin.setText("");

        img_chips.setText("" + c
                .numDifferentiation(PreferenceManager.GetChips()));

        bootValue = myData.bootValue;
            System.out.println("check intent with mode if ...." + myData.bootValue);
            if (myData.bootValue == 0) {
                System.out.println("check intent with mode if ...." + myData.bootValue);
                // Chips from 100 to 999 give a tenth under 100, which no band covers, so the
                // fallbacks apply: 700 chips give 500 and 300 give 100. A tenth over 100000000
                // also falls through, to 500.
                if (100 <= PreferenceManager.GetChips()) {
                    // boot value is picked at random from the band holding a tenth of the chips
                    long TenPercentGuni = PreferenceManager.GetChips() / 10;
                    // 0, 1 or 2, choosing the low, middle or high amount of the band.
                    int random = (int) (Math.random() * 3);
                    if (TenPercentGuni >= 100 && TenPercentGuni <= 500) {
                        int[] guni1 = new int[]{100, 250, 500};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 500 && TenPercentGuni <= 1500) {
                        int[] guni1 = new int[]{500, 1000, 1500};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 1500 && TenPercentGuni <= 5000) {
                        int[] guni1 = new int[]{1500, 3250, 5000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 5000 && TenPercentGuni <= 25000) {
                        int[] guni1 = new int[]{5000, 15000, 25000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 25000 && TenPercentGuni <= 150000) {
                        int[] guni1 = new int[]{25000, 87500, 150000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 150000 && TenPercentGuni <= 1500000) {
                        int[] guni1 = new int[]{150000, 825000, 1500000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 1500000 && TenPercentGuni <= 10000000) {
                        int[] guni1 = new int[]{1500000, 5750000, 10000000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 10000000 && TenPercentGuni <= 100000000) {
                        int[] guni1 = new int[]{10000000, 55000000, 100000000};
                        bootValue = guni1[random];
                    } else if (PreferenceManager.GetChips() >= 500) {
                        bootValue = 500;
                    } else if (PreferenceManager.GetChips() >= 100) {
                        bootValue = 100;
                    }

                    // Stored globally so the next game and the exit paths see the same stake.
                    myData.bootValue = bootValue;

                } else {
                    NotEnoughChipDialog();
                }
            }


            uNameLeft.setTypeface(fonts.PSRegular);
        uNameBottom.setTypeface(fonts.PSRegular);
        txtscoreBG_left.setTypeface(fonts.PSRegular);
        MessageText.setTypeface(fonts.PSRegular);
        txtscoreBG_bottom.setTypeface(fonts.PSRegular);
        uNameBottom.setText(PreferenceManager.GetUserName());
        txtCardNoLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(10));
        uNameBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        img_chips.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        txtRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
        MessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        uNameLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        txt_coin.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

    }


	/**
	 * Sizes the top bar and both seat panels from the 1280x720 reference and loads the user's
	 * picture, then fills the text and seats through setText and getTableInfo. Each size is a
	 * fraction of the width with a fixed aspect ratio, so panels keep their shape on any screen.
	 */
	private void setScreen(){

		int cardScoreBgWidth = (((screenWidth*485)/1280)*86)/485;

		mainModeFrame.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));


		top_frame = (FrameLayout) findViewById(R.id.top_Frame);
		FrameLayout.LayoutParams TopFrameParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
		TopFrameParams.topMargin = (screenHeight*20)/720;
		TopFrameParams.rightMargin = (screenWidth*20)/1280;
		TopFrameParams.leftMargin = (screenWidth*20)/1280;
		top_frame.setLayoutParams(TopFrameParams);


		LinearLayout.LayoutParams settingBtnLayout = (LinearLayout.LayoutParams) img_setting
				.getLayoutParams();
		// The setting icon is 84 wide at 1280 and 84*83/74 = 94 tall.
		int settingWidth = (screenWidth * 84) / 1280;
		int settingHeight = (settingWidth * 83) / 74;

		settingBtnLayout.width = settingWidth;
		settingBtnLayout.height = settingHeight;

		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_chips
				.getLayoutParams();
		// The chip panel is 263 by 85 at 1280 wide.
		int chipbgW = (screenWidth * 263) / 1280;
		int chipbgH = (chipbgW * 85) / 263;

		layoutParams.width = chipbgW;
		layoutParams.height = chipbgH;
		layoutParams.leftMargin = (screenWidth * 20) / 1280;

		LinearLayout.LayoutParams layoutParamsRound = (LinearLayout.LayoutParams) txtRound
				.getLayoutParams();
		int roundTamplateW = (screenWidth * 180) / 1280;
		int roundTamplateH = (roundTamplateW * 85) / 180;

		layoutParamsRound.width = roundTamplateW;
		layoutParamsRound.height = roundTamplateH;
		layoutParamsRound.gravity = Gravity.RIGHT;
		layoutParamsRound.leftMargin = (screenWidth * 550) / 1280;

		// The round label stays hidden until MagicBoxCollectAnimation shows the round banner.
		txtRound.setVisibility(View.GONE);

		LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) frm_chips.getLayoutParams();
		int chipsW = (screenWidth * 204) / 1280;
		int chipsH = (chipsW * 65) / 204;

		layoutParams3.width = chipsW;
		layoutParams3.height = chipsH;
		layoutParams3.gravity = Gravity.CENTER_VERTICAL;
		layoutParams3.leftMargin = (screenWidth * 10) / 1280;
		layoutParams3.rightMargin = (screenWidth * 10) / 1280;

		FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) img_coin.getLayoutParams();
		int coinW = (screenWidth * 48) / 1280;

		int coinH = (coinW * 48) / 48;

		layoutParams2.width = coinW;
		layoutParams2.height = coinH;
		layoutParams2.gravity = Gravity.CENTER_VERTICAL;
		layoutParams2.leftMargin = (screenWidth * 10) / 1280;

		FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) txt_coin.getLayoutParams();

		layoutParams4.gravity = Gravity.CENTER;

		// top layout ---> left user ------------------------------
		leftprofilelinear = (FrameLayout) findViewById(R.id.left_profile_linear);
		LinearLayout.LayoutParams leftProfileParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f);
		leftProfileParams.gravity = Gravity.CENTER_HORIZONTAL;
		leftprofilelinear.setLayoutParams(leftProfileParams);

		leftUserLinear = (LinearLayout) findViewById(R.id.left_user_linear);
		FrameLayout.LayoutParams leftUserLinearParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		leftUserLinearParams.leftMargin = (screenWidth * 52) / 1280;

		leftUserLinear.setLayoutParams(leftUserLinearParams);

		ext_frmLft = (FrameLayout) findViewById(R.id.left_extra_frm);
		FrameLayout.LayoutParams layoutParamsLeft = (FrameLayout.LayoutParams) ext_frmLft.getLayoutParams();
		int extraFrameW = (screenWidth * 200) / 1280;

		int extraFrameH = (extraFrameW * 200) / 200;

		layoutParamsLeft.width = extraFrameW;
		layoutParamsLeft.height = extraFrameH;
		layoutParamsLeft.gravity = Gravity.CENTER;

		// 160 at 1280 wide; dividing the int by 1.1 truncates to 145. The ring ends up with these
		// params, which replace the 150 px size set on it just below.
		int leftImageSizeRatio = (screenWidth * 160) / 1280;
		int leftRadius = (leftImageSizeRatio * 160) / 160;
		leftRadius /= 1.1;

		FrameLayout.LayoutParams leftUPImageParams = new FrameLayout.LayoutParams(leftRadius, leftRadius,
				Gravity.CENTER);

		leftUserProgressRing = (ImageView) findViewById(R.id.left_user_progress_ring);

		FrameLayout.LayoutParams leftUserProgressRingParams = (FrameLayout.LayoutParams) leftUserProgressRing
				.getLayoutParams();
		int leftUPW = (screenWidth * 150) / 1280;
		int leftUPH = (leftUPW * 150) / 150;

		leftUserProgressRingParams.width = leftUPW;
		leftUserProgressRingParams.height = leftUPH;
		leftUserProgressRingParams.gravity = Gravity.CENTER;

		leftUserProgressRing.setLayoutParams(leftUPImageParams);

		// layout for image
		FrameLayout.LayoutParams user_leftProP = (FrameLayout.LayoutParams) user_leftPro.getLayoutParams();
		int user_leftProW = (screenWidth * 150) / 1280;

		int user_leftProH = (user_leftProW * 150) / 150;

		user_leftProP.width = user_leftProW;
		user_leftProP.height = user_leftProH;

		user_leftProP.gravity = Gravity.CENTER;

		FrameLayout.LayoutParams txtscoreBG_leftP = (FrameLayout.LayoutParams) txtscoreBG_left
				.getLayoutParams();
		int txtscoreBG_leftPW = (screenWidth * 70) / 1280;

		int txtscoreBG_leftPH = (txtscoreBG_leftPW * 70) / 70;

		txtscoreBG_leftP.width = txtscoreBG_leftPW;
		txtscoreBG_leftP.height = txtscoreBG_leftPH;
		txtscoreBG_leftP.topMargin = (screenHeight * 30) / 720;

		FrameLayout.LayoutParams txtCardNoLeftP = (FrameLayout.LayoutParams) txtCardNoLeft.getLayoutParams();
		int txtCardNoLeftPW = (screenWidth * 30) / 1280;

		int txtCardNoLeftPH = (txtCardNoLeftPW * 30) / 30;

		txtCardNoLeftP.width = txtCardNoLeftPW;
		txtCardNoLeftP.height = txtCardNoLeftPH;
		txtCardNoLeftP.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		txtCardNoLeftP.leftMargin = (screenWidth * 7) / 1280;

		// The opponent's card-count label is filled with 15 but kept hidden.
		txtCardNoLeft.setText("" + topCardVal);

		topDispUserCardLinear.bringToFront();
		txtCardNoLeft.bringToFront();

		txtCardNoLeft.setVisibility(View.GONE);

		// layout for name text
		LinearLayout.LayoutParams uNameLeftP = (LinearLayout.LayoutParams) uNameLeft.getLayoutParams();
		// A negative top margin of 20/720 pulls the name up into the profile frame.
		uNameLeftP.topMargin = -(screenHeight * 20) / 720;

		uNameLeftP.gravity = Gravity.CENTER_HORIZONTAL;
		System.out.println("layout top btm left " + txtscoreBG_left.getTop() + "....left "
				+ txtscoreBG_left.getLeft());
		// ------------------------------------------------------------

		// top layout ---> bottom user profile linearlayout

		bottomprofilelinear = (FrameLayout) findViewById(R.id.bottom_profile_linear);
		LinearLayout.LayoutParams bottomProfileParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f);
		bottomProfileParams.gravity = Gravity.CENTER;
		bottomprofilelinear.setLayoutParams(bottomProfileParams);
		// Tapping the user's profile opens the Profile screen through onClick.
		bottomprofilelinear.setOnClickListener(this);

		bottomUserLinear = (LinearLayout) findViewById(R.id.bottom_user_linear);
		FrameLayout.LayoutParams bottomUserLinearParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.CENTER);
		bottomUserLinearParams.leftMargin = (screenWidth * 60) / 1280;

		bottomUserLinear.setLayoutParams(bottomUserLinearParams);

		ext_frmBtm = (FrameLayout) findViewById(R.id.bottom_extra_frm);
		FrameLayout.LayoutParams layoutParamsBtm = (FrameLayout.LayoutParams) ext_frmBtm.getLayoutParams();
		int btmExtraFrameW = (screenWidth * 200) / 1280;

		int btmExtraFrameH = (btmExtraFrameW * 200) / 200;

		layoutParamsBtm.width = btmExtraFrameW;
		layoutParamsBtm.height = btmExtraFrameH;
		layoutParamsBtm.gravity = Gravity.CENTER;

		int imageSizeRatio = (screenWidth * 160) / 1280;
		int radius = (imageSizeRatio * 160) / 160;
		radius /= 1.1;

		FrameLayout.LayoutParams UPImageParams = new FrameLayout.LayoutParams(radius, radius, Gravity.CENTER);

		bottomUserProgressRing = (ImageView) findViewById(R.id.bottom_user_progress_ring);
		FrameLayout.LayoutParams bottomUserProgressRingParams = (FrameLayout.LayoutParams) bottomUserProgressRing
				.getLayoutParams();
		int bottomUPW = (screenWidth * 150) / 1280;

		int bottomUPH = (bottomUPW * 150) / 150;

		bottomUserProgressRingParams.width = bottomUPW;
		bottomUserProgressRingParams.height = bottomUPH;
		bottomUserProgressRingParams.gravity = Gravity.CENTER;

		bottomUserProgressRing.setLayoutParams(UPImageParams);

		FrameLayout.LayoutParams user_BottomProP = (FrameLayout.LayoutParams) user_bottomPro.getLayoutParams();
		int user_BottomProW = (screenWidth * 150) / 1280;

		int user_BottomProH = (user_BottomProW * 150) / 150;

		user_BottomProP.width = user_BottomProW;
		user_BottomProP.height = user_BottomProH;

		user_BottomProP.gravity = Gravity.CENTER;


		// An empty stored picture path means the robot image. Otherwise the path is decoded as a
		// file, and running out of memory leaves whatever image was there.
		if ("".equals(PreferenceManager.GetUserPicture())) {
			user_bottomPro.setImageResource(R.drawable.robo);
		} else {
			try{
				Drawable img = Drawable.createFromPath(PreferenceManager.GetUserPicture());
				user_bottomPro.setImageDrawable(img);
			}catch(OutOfMemoryError e){
				
			}
			
		}

		FrameLayout.LayoutParams txtscoreBG_bottomP = (FrameLayout.LayoutParams) txtscoreBG_bottom
				.getLayoutParams();
		int txtscoreBG_bottomPW = (screenWidth * 70) / 1280;

		int txtscoreBG_bottomPH = (txtscoreBG_bottomPW * 70) / 70;

		txtscoreBG_bottomP.width = txtscoreBG_bottomPW;
		txtscoreBG_bottomP.height = txtscoreBG_bottomPH;
		txtscoreBG_bottomP.topMargin = (screenHeight * 30) / 720;

		LinearLayout.LayoutParams uNameBottomP = (LinearLayout.LayoutParams) uNameBottom.getLayoutParams();
		uNameBottomP.topMargin = -(screenHeight * 20) / 720;
		uNameBottomP.gravity = Gravity.CENTER_HORIZONTAL;
		
		// These two need the labels sized above and the database, so they run last.
		setText();
		getTableInfo();
	}
	
	/**
	 * Queries again with the current start and end and shuffles the result; getTableInfo uses it
	 * after widening the range.
	 */
	private void getRange(){
		playingUsers = sqLiteManager.getPlayersList(start, end);
		Collections.shuffle(playingUsers);
	}
	/**
	 * Picks the opponent and fills both seats. The player list is shuffled so entry 0 is a random
	 * opponent. With fewer than two rows, the range grows by 5000 and is fetched again, and the
	 * seat fields are filled only when the first fetch returns two or more.
	 */
	private void getTableInfo(){
		playingUsers = sqLiteManager.getPlayersList(start, end);
		Collections.shuffle(playingUsers);
		System.out.println("errororororor .. 1 " + playingUsers + "......" + playingUsers.size());
		if (playingUsers.size() < 2) {

			end += 5000;
			 getRange();

			 System.out.println("errororororor .. 1");
		} else {
			System.out.println("errororororor .. 2");

			
			// The user's seat shows the short form of the stored name, while AllUserData keeps the
			// full name and id.
			uNameBottom.setText("" + PreferenceManager.GetShortName(PreferenceManager.GetUserName()));
			AllUserData.put(BOTTOM_USER_NAME, PreferenceManager.GetUserName());
			AllUserData.put(BOTTOM_USER_ID, PreferenceManager.GetId());

			if (PreferenceManager.GetUserPicture().equals("")) {
				user_bottomPro.setImageResource(R.drawable.robo);
			} else if (PreferenceManager.GetUserPicture().equals("")) {
				user_bottomPro.setImageResource(R.drawable.robo);
			} else {
				try {
					// A missing file or any error falls back to the robot image.
					if (new File(PreferenceManager.GetUserPicture()).exists()) {
						try{
							Drawable img = Drawable.createFromPath(PreferenceManager.GetUserPicture());
							user_bottomPro.setImageDrawable(img);
						}catch(OutOfMemoryError e) {
						}
						
					}else {
						user_bottomPro.setImageResource(R.drawable.robo);
					}
				} catch (Exception e) {
					user_bottomPro.setImageResource(R.drawable.robo);
				}

			}

			uNameLeft.setText("" + PreferenceManager.GetShortName(playingUsers.get(0).get(myData.NAME)));
			AllUserData.put(LEFT_USER_NAME, playingUsers.get(0).get(myData.NAME));
			AllUserData.put(LEFT_USER_ID, playingUsers.get(0).get(myData.ID));

			// The IMAGE column is 1-based, so image number 3 selects leaderImage[2];
			// LeftImageIndex keeps that index for other screens.
			int leftindex = Integer.valueOf(playingUsers.get(0).get(myData.IMAGE)) - 1;
			user_leftPro.setImageResource(myData.leaderImage[leftindex]);
			myData.LeftImageIndex = leftindex;
		}
	}


	/**
	 * Computes card size and the screen anchors for both seats from screen size alone; it runs
	 * again on resume and before each deal. At 1280x720 a card is 132 by 182, LeftXLeft = 88,
	 * LeftYLeft = 360 - 175.56 = 184, BottomYBottom = 544, RightXRight = 1098 - 88 = 1010, BottomX
	 * = 552 and BottomY = 396.
	 */
	private void setCards() {
		int cardWidth = (screenWidth * 132) / 1280;

		int cardHeight = (cardWidth * 182) / 132;

		cHeight =  cardHeight;
		cWidth = cardWidth;
		// The crown is 59 by 49 at 1280 wide.
		crownWidth = (screenWidth * 59) / 1280;

		crownHeight = (crownWidth * 49) / 59;

		
		LeftXLeft =  (int) (cardWidth/1.5);
		LeftYLeft = (int) ((screenHeight / 2) - (cardWidth*1.33));
		
		BottomXBottom = LeftXLeft;
		BottomYBottom = (int) (screenHeight - (cardWidth*1.33));

		LeftX = (screenWidth / 2) - cardHeight;
		LeftY = (screenHeight / 2) - cardWidth / 2;
		RightX = (screenWidth / 2);
		RightXRight = (int) ((screenWidth - cardHeight) - (cardWidth/1.5));
		RightYRight = LeftYLeft;

		BottomX = (int) ((screenWidth / 2) - (cardWidth/1.5));
		BottomY = (screenHeight / 2) + (cardHeight / 5);

		PosX[0] = (int)(screenWidth/5.3);

		// PosX[0] is the width divided by 5.3, 241 at 1280, and each next entry adds 132/1.8 =
		// 73.3, so PosX[1] = 314.
		for (int i = 1; i < PosX.length; i++) {

			PosX[i] = (int) (PosX[0] + i * (cardWidth/1.8));
		}
	}

	

	/**
	 * Returns true when the top activity of the first task that ActivityManager reports belongs to
	 * this app's package. Play code uses it to animate cards only while the game is in front, and
	 * to set the final state directly otherwise.
	 */
	private boolean GameisOn() {
		boolean condition = false;
		ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(Integer.MAX_VALUE);
		ActivityManager.RunningTaskInfo ar = tasks.get(0);

		if (ar.topActivity.getPackageName().equalsIgnoreCase(this.getPackageName())) {
			condition = true;
		}
		return condition;
	}
	
	
	/**
	 * Moves both boot chips to the middle of the table over 700 ms, then hands over to
	 * MagicBoxCollectAnimation. At 1280x720 with 48 px chips the meeting point is x 616, y 360.
	 * The opponent's chip starts at 640,10 and moves by -24,350; the user's chip starts at 10,360
	 * and moves by 606,0. The -10 in each delta cancels the 10 px margin the chip starts with.
	 */
	private  void animation_coin_collect(){

		BottomUserBootValue.setVisibility(View.VISIBLE);
		LeftUserBootValue.setVisibility(View.VISIBLE);
		int coinFrameW = (screenWidth * 48) / 1280, coinFrameH  = (coinFrameW * 48 ) / 48;;

		int EndPointX = (screenWidth/2)-(coinFrameW/2);
		int EndPointY = ((screenHeight- coinFrameH)/2) + coinFrameH - coinFrameH/2;

		int X = LeftXLeft;
		int Y = LeftYLeft;

		X = lft_user_crd.getLeft();
		Y = lft_user_crd.getTop();

		TranslateAnimation TAnimation = new TranslateAnimation(0,
				(EndPointX ) - (screenWidth / 2), 0, EndPointY-10
				);
		TAnimation.setDuration(700);
		TAnimation.setFillAfter(false);

		TranslateAnimation TAnimation2 = new TranslateAnimation(0, (EndPointX - 10), 0, (EndPointY)
				- (screenHeight / 2));
		TAnimation2.setDuration(700);
		TAnimation2.setFillAfter(false);



		LeftUserBootValue.startAnimation(TAnimation);
		// Only the opponent chip's animation has a listener. Its end hides both chips and
		// BootFrame, then starts the coin collection step.
		TAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				BottomUserBootValue.setVisibility(View.INVISIBLE);
				LeftUserBootValue.setVisibility(View.INVISIBLE);

				MagicBoxCollectAnimation();

				BootFrame.setVisibility(View.GONE);

			}
		});

		BottomUserBootValue.startAnimation(TAnimation2);

	}

	/**
	 * Flies seven coins from the table centre to the chip counter, takes the boot value from both
	 * players, and schedules the round banner and the deal. From here the banner shows at 1.2 s,
	 * the deal animation starts 1.2 s after the banner, and the card data is dealt 3 s after the
	 * banner.
	 */
	private void MagicBoxCollectAnimation(){

		musicManager.magicCollect();
		int magicCoinCollectCount =  7;

		traslateAnimationManager = new TraslateAnimationManager();
		// TraslateAnimationManager supplies one TranslateAnimation per coin. setPositions sets the
		// centre as the start and the counter's position, from getRelativeLeft and getRelativeTop,
		// as the end.
		traslateAnimationManager.setObjects(magicCoinCollectCount);

		// All seven coins share one params object placed at screen centre.
		FrameLayout.LayoutParams coinImage_layoutParams = new FrameLayout.LayoutParams(
				(screenWidth * 48) / 1280, (screenWidth * 48) / 1280);
		coinImage_layoutParams.leftMargin = screenWidth / 2;
		coinImage_layoutParams.topMargin = screenHeight / 2;

		for (int i = 0; i < magicCoinCollectCount; i++) {
			CoinAnimation[i].setLayoutParams(coinImage_layoutParams);
		}

		traslateAnimationManager.setPositions(screenWidth / 2,getRelativeLeft(img_coin), screenHeight / 2, getRelativeTop(img_coin));

		for (int i = 0; i < magicCoinCollectCount; i++) {
			CoinAnimation[i].setVisibility(View.VISIBLE);
			CoinAnimation[i].startAnimation(traslateAnimationManager.TAnimation[i]);
			final int coinIndex = i;
			traslateAnimationManager.TAnimation[i].setAnimationListener(new TranslateAnimation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					CoinAnimation[coinIndex].setVisibility(View.GONE);

					// The first coin to land drives the counters: the pot counts up to bootValue*2
					// and txt_coin gets the pot value. The last coin clears any animation left on
					// the counter icon.
					if(coinIndex == 0){
						if (isActivityOpen) {
							
						}
						myData.bootValue = bootValue;
						
						IncrementCounter(bootValue*2);
						IncrementCounterChip(bootValue, bootValue);
					}else if(coinIndex ==  magicCoinCollectCount-1){
						if(img_coin.getAnimation() != null){
							img_coin.clearAnimation();
						}
					}
				}
			});
		}

		BackCard.setVisibility(View.GONE);
		BackCard2.setVisibility(View.GONE);

		
		// This block runs right away, not after the coins land. Both players get a game counted
		// and bootValue passed to updateChip with false, and the local chip total drops by
		// bootValue. ChipsAniDoneOrNot is set only if all of it completes, so a database error
		// leaves the exit reports at 0.
		try {

			sqLiteManager.incrementGamePlayed_78(PreferenceManager.GetId());
			sqLiteManager.incrementGamePlayed_78(playingUsers.get(0).get(myData.ID));

			sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue, false);
			sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue,
					false);

			PreferenceManager.SetChips(PreferenceManager.GetChips() - bootValue);

			img_chips.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));

			ChipsAniDoneOrNot = true;
			
		} catch (Exception e) {
			
		}
		
		Handler h2 = new Handler();
		h2.postDelayed(new Runnable() {

			@Override
			public void run() {

				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {

						MessageText.setVisibility(View.VISIBLE);
						MessageText.setText("Round " + (round_no + 1));
						
						txtRound.setVisibility(View.VISIBLE);
						txtRound.setText("Round : " + (round_no + 1));
						
						// With round_playing at 2, round_no 1 is shown as "Final Round".
						if (round_no == round_playing - 1) {
							MessageText.setText("Final Round");
							
							txtRound.setVisibility(View.VISIBLE);
							txtRound.setText("Final Round");
						}
						
						Handler h3 = new Handler();
						h3.postDelayed(new Runnable() {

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
						}, (300 * 4));
						
						Handler h4 = new Handler();
						h4.postDelayed(new Runnable() {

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
		}, 1200);
	}

	

    // Method to increment the counter value with animation
    private void IncrementCounter(int NewScore) {
        // Counts the pot text up from 0 to NewScore over 500 ms, so a boot of 500 counts from 0 to
        // 1000.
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

    /**
     * Animates txt_coin between the two values, then 600 ms later, after the 500 ms animation,
     * sets the final pot text to bootValue*2, passed through c.numDifferentiation above 50000.
     * MagicBoxCollectAnimation passes the same value twice, so the animated text stays at
     * bootValue.
     */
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

    /**
     * Plays the deal animation only; no card data changes here. The back card flies from the
     * centre to the user's row, then alternates with flights off the top edge. When the landing
     * count reaches 15, after 8 downward and 7 upward flights of 100 ms each, both deal cards hide
     * and the count returns to 0.
     */
    private void CardDistribute(int returnPlayerSeatNo) {
        SetTurnCardVisible(false);
        setCards();
        BackCard.bringToFront();

        final int cw = screenWidth*130/1280;
        final int ch = cw*178/130;

        // At 1280x720 a card is 130 by 178, PosY = 720 - 178 + 25 = 567 and MiddleY = 360 - 89 =
        // 271, so the downward flight moves 296 px.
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

        // TopYTop = -(130/1.2) = -108 puts the upward target above the screen, a move of -108 -
        // 271 = -379 px.
        double PosY1 = cw / 1.2;
        TopYTop = -(int) PosY1;
        TopXTop = (AppData.Width / 2) - cw / 2;

        final TranslateAnimation anim1 = new TranslateAnimation(0, 0, 0, (float) TopYTop - MiddleY);
        anim1.setDuration(100);
        anim1.setFillAfter(false);

        // Rotates the card while sliding it toward LeftXLeft, LeftYLeft. This is used only when
        // the first flight goes to the opponent, and it has no listener, so that path plays a
        // single flight.
        AnimationSet leftAnime = new AnimationSet(true);

        RotateAnimation rotateAnimation = new RotateAnimation(0, -90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setStartOffset(50);
        rotateAnimation.setDuration(100);

        leftAnime.addAnimation(rotateAnimation);

        float xmove=(float)LeftXLeft-MiddleX;
        float ymove=(float)LeftYLeft-MiddleY;


        TranslateAnimation anim11 = new TranslateAnimation(0,xmove, 0,ymove);
        anim11.setDuration(100);

        leftAnime.addAnimation(anim11);
        leftAnime.setFillAfter(false);

        BackCard.setVisibility(View.VISIBLE);
        BackCard2.setVisibility(View.VISIBLE);

        // Seat 1 starts the downward flight and seat 2 the opponent's flight; any other value
        // animates nothing but still shows the deal cards.
        if (returnPlayerSeatNo == MySeatIndex) {
            musicManager.dealtCard();
            BackCard.startAnimation(anim);
        } else if (returnPlayerSeatNo == LeftSeatIndex) {
            musicManager.dealtCard();
            BackCard.startAnimation(leftAnime);
        }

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

                cardDistributeCounter++;
                // isAnimStop aborts the chain at the next landing, hiding the deal cards and
                // resetting the count.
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

                    // Upward landings also raise the count. The downward listener sees the odd
                    // counts 1, 3 ... 15, so its check ends the chain first.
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
     * Clears any running animation on the three turn cards, then shows or hides all three
     * together.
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
     * Adds each ancestor's left offset until it reaches the child of the root view, giving an x
     * relative to the root: a view at left 20 inside a frame at left 100 under the root gives 120.
     * The view must be attached, because each parent is cast to View.
     */
    private int getRelativeLeft(View myView) {

        if (myView.getParent() == myView.getRootView()) {
            return myView.getLeft();
        } else {
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
        }
    }

    /**
     * Same walk as getRelativeLeft, summing top offsets.
     */
    private int getRelativeTop(View myView) {
        if (myView.getParent() == myView.getRootView()) {
            return myView.getTop();
        } else {
            return myView.getTop() + getRelativeTop((View) myView.getParent());
        }
    }

    //card distribute



    private void Card_Dealer_Randomlly() {

        // Deals 30 distinct cards by random index into game.cards, where a nonzero entry is an
        // undealt card's drawable and 0 marks it as taken. Deal counts 0 to 14 go to the user with
        // their face images, shown but disabled; 15 to 29 go to game.top_user_array as strings
        // only. A taken index is retried by stepping i back, so game.cards needs at least 30
        // nonzero entries or the loop never ends.
        int i = 0;
        System.out.println("inside Card_Dealer_Randomlly   pressed..........................");

        do {
            if (i < 0 || i >= 30) {
                break;
            }
            double ran = Math.random();
            // ran1 indexes both game.cards and game.CardStringTwo, so the two arrays must be
            // parallel.
            int ran1 = (int) (ran * game.cards.length);

            if (game.cards[ran1] != 0) {
                System.out.println("............i...." + i + "....ran1 val...." + ran1+" ,,,"+game.cards[ran1]);

                arrayList.add(game.cards[ran1]);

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
                // Zeroing marks the card as dealt; the deck is refilled from game.cards1 before
                // the next round or game.
                game.cards[ran1] = 0;
            } else
                --i;

            ++i;
        } while (true);

        int game_played=sqLiteManager.GetGamePlayed(PreferenceManager.GetId());

        // When the stored games-played count for the user is negative, three swaps trade the
        // user's lowest card for the opponent's highest.
        if(game_played<0){
            swapCard4EassyGame(game.getLowestCards(game.user_array),game.getHighestCard(game.top_user_array));
            swapCard4EassyGame(game.getLowestCards(game.user_array),game.getHighestCard(game.top_user_array));
            swapCard4EassyGame(game.getLowestCards(game.user_array),game.getHighestCard(game.top_user_array));
        }

        System.out.println("er.........!!!left..."+"rororor ");
        // All 15 slots of each row are shown, then slots 7 to 14 are hidden again, leaving seven
        // of each until sortAndShowUserCards shows the whole hand.
        for(int j=0;j<15;j++){
            topDispCards[j].setVisibility(View.VISIBLE);
            bottomCards[j].setVisibility(View.VISIBLE);
        }
        for(int j=7;j<15;j++){
            topDispCards[j].setVisibility(View.GONE);
            bottomCards[j].setVisibility(View.GONE);
        }

        // Targets and trump come last because BestHukumis reads the opponent's dealt hand.
        Turn_ATPlayTime();

    }

    /**
     * Trades two cards between the hands by value. Every user entry equal to lowestUserCard
     * becomes highestTopCard, then every opponent entry equal to highestTopCard becomes
     * lowestUserCard. A card that is not found leaves that hand unchanged, and duplicates are all
     * replaced.
     */
    private void swapCard4EassyGame(String lowestUserCard, String highestTopCard) {
        for (int j = 0; j < game.user_array.size(); j++) {
            if(game.user_array.get(j).equals(lowestUserCard)){
                game.user_array.set(j,highestTopCard);
            }
        }

        for(int j = 0; j < game.top_user_array.size(); j++){
            if(game.top_user_array.get(j).equals(highestTopCard)){
                game.top_user_array.set(j,lowestUserCard);
            }
        }
    }


    /**
     * Starts play once trump is known. It shows the spinning suit icon, records trump in
     * game.hukamColor, replays the deal animation and, 2 s later, sorts and shows the hands. From
     * the second round on, it first settles the previous round's result by moving cards between
     * hands; otherwise the leader begins at once.
     */
    private void start_Game() {

        // 'N' means no suit has been chosen yet, so the picker is shown again.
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
        // One turn about the Y axis every 3.6 s, repeated until cancelled when the next round or
        // game starts. Those resets call cancel on this field, so start_Game must have run at
        // least once before them.
        hukamAnimator = ObjectAnimator.ofFloat(hukum_icon, "rotationY", 0f, 360f);
        hukamAnimator.setDuration(3600);
        hukamAnimator.setRepeatCount(ValueAnimator.INFINITE);
        hukamAnimator.setInterpolator(new LinearInterpolator());
        hukamAnimator.start();


        // SortMyCards reads game.hukamColor to rename the 15 and 16 cards, so it must be set
        // before sortAndShowUserCards runs.
        game.hukamColor =hukam;

        CardDistribute(1);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sortAndShowUserCards();

                            // Round 0 has no previous result. For later rounds, row round_no - 1
                            // of the target and score arrays decides what happens.
                            if (round_no > 0 && round_no < round_playing) {
                                // Both seats met their targets exactly, so play begins with no
                                // exchange.
                                if (game.hathAsigned[round_no-1][0] == game.score[round_no-1][0] &&
                                        game.hathAsigned[round_no-1][1] == game.score[round_no-1][1]
                                ) {
                                    Staring_game_userTurn();
                                    System.out.println("need to complete score .11.. " + game.hathAsigned[round_no-1][0] + "...." +
                                            game.score[round_no-1][0] + "...." + game.hathAsigned[round_no-1][1] + "...." + game.score[round_no-1][1]);

                                } else {
                                    // The user fell short and the opponent went over. ud is
                                    // negative and rd positive, so rd > ud always holds and
                                    // cardFrmBtm[0] gets the user's shortfall: a target of 8 with
                                    // 6 won gives ud = -2, so 2 cards are taken from the user.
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

                                    // The user went over and the opponent fell short, so ud > rd
                                    // and the count is the opponent's shortfall. An opponent
                                    // target of 8 with 6 won gives 2 swaps, stored in card_2Take
                                    // for CheckHathTakeFrom.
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

                                    // Cards stay disabled during the exchange. CheckHathTakeFrom
                                    // starts it after 1 s, and begins the turn instead when
                                    // nothing is owed.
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

    /**
     * Runs one step of the post-round exchange and is called again after each step. While
     * cardFrmBtm[0] is positive, it takes one card from the user, lowers the count and returns
     * true. At 0 or below, it opens the withdrawal dialog for card_2Take[0] swaps if any are owed
     * and returns true; otherwise it starts the turn after 800 ms and returns false. With 2 owed,
     * two takes run and the third call begins play.
     */
    private boolean CheckHathTakeFrom() {
        // The test amounts to cardFrmBtm[0] <= 0.
        if (cardFrmBtm[0]==0 || (!(cardFrmBtm[0]>0))) {

            if (game.card_2Take[0]!=0) {
                System.out.println("need to complete score---------- ..44. "+game.card_2Take[0]);
                card_no_take=game.card_2Take[0];
                cardWithTurn=1;
                OnWithdrawCard(cardWithTurn,game.card_2Take[0]);
                // Cleared at once, so the call this method receives when the dialog closes does
                // not open it again.
                game.card_2Take[0] = 0;
                return true;
            } else {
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
            getCardFromBottomUser(1);
            // The count drops as soon as the animation starts; the next call comes from that
            // animation's end.
            cardFrmBtm[0] -= 1;
        }
        return true;
    }





/**
 * For i == 1, moves a random card from the user to the opponent, and moves back to the user the
 * card game.getLowestCardOtherThanHukam returns for the opponent's hand. The user's card flies up
 * first; when it lands, the user's slot takes the opponent's card. The opponent's back then flies
 * down; when it lands, the opponent's slot takes the user's card and CheckHathTakeFrom runs again.
 * The hand must not be empty.
 */
private void getCardFromBottomUser(int i) {
	int index=(int) (Math.random()*game.user_array.size());

	if(i==1){
	final String finalBtmCard=game.user_array.get(index);
	final String finalLftCard=game.getLowestCardOtherThanHukam(game.top_user_array, String.valueOf(hukam));

	// Every slot equal to the chosen card gets its own pair of animations, so duplicates are
	// traded together.
	for(int m=0;m<game.user_array.size();m++){
	
		if(game.user_array.get(m).equals(finalBtmCard)){
			ScaleAnimation ScaleAnimtn = new ScaleAnimation(
	                1.0f, 0.5f,
	                1.0f, 0.5f,
	                Animation.RELATIVE_TO_SELF,0.5f,
	                Animation.RELATIVE_TO_SELF,0.5f);
			ScaleAnimtn.setDuration(1000);
			ScaleAnimtn.setFillAfter(false);

			
			AnimationSet AnimTransformationSet = new AnimationSet(true);
			AnimTransformationSet.addAnimation(ScaleAnimtn);

			// The target is the sixth opponent back, offset by 35/1280 and 40/720 from the card's
			// own position, while the card shrinks to half size.
			float x=getX(topDispCards[5])-(getX(bottomCards[m])+screenWidth*35/1280);
			float y=getY(topDispCards[5])-(getY(bottomCards[m])+screenHeight*40/720);


			TranslateAnimation transformation = new TranslateAnimation(0,x,0,y);
			transformation.setDuration(1000);		
			AnimTransformationSet.addAnimation(transformation);	
			AnimTransformationSet.setFillAfter(false);
			bottomCards[m].startAnimation(AnimTransformationSet);

			final int finalIndex=m;
			AnimTransformationSet.setAnimationListener(new Animation.AnimationListener() {

				public void onAnimationStart(Animation animation) {

				}

				public void onAnimationRepeat(Animation animation) {

				}

				public void onAnimationEnd(Animation animation) {


					bottomCards[finalIndex].setVisibility(View.GONE);


					
					////////// TOP USER Replacement Of card
					
					game.user_array.set(finalIndex, finalLftCard);
					ScaleAnimation ScaleAnimtn = new ScaleAnimation(
				            1.0f, 2.3f,
				            1.0f, 2.3f,
				            Animation.RELATIVE_TO_SELF,0.5f,
				            Animation.RELATIVE_TO_SELF,0.5f);
					ScaleAnimtn.setDuration(1000);
					ScaleAnimtn.setFillAfter(false);

					
					AnimationSet AnimTransformationSet = new AnimationSet(true);
					AnimTransformationSet.addAnimation(ScaleAnimtn);

					// Finds the opponent's slot holding the card going to the user; that back
					// flies toward bottomCards[5], growing 2.3 times.
					int topUserIndex=0;
					for(topUserIndex=0;topUserIndex<game.top_user_array.size();topUserIndex++){
						if(game.top_user_array.get(topUserIndex).equals(finalLftCard)){
							break;
						}
					}
				
					float x=getX(bottomCards[5])-(getX(topDispCards[topUserIndex])+screenWidth*20/1280);
					float y=getY(bottomCards[5])-(getY(topDispCards[topUserIndex])-screenHeight*45/720);


					TranslateAnimation transformation = new TranslateAnimation(0,x,0,y);
					transformation.setDuration(1000);		
					AnimTransformationSet.addAnimation(transformation);	
					AnimTransformationSet.setFillAfter(false);
					topDispCards[topUserIndex].startAnimation(AnimTransformationSet);

					// Code here for after animation
					final int  finalTopUserIndex=topUserIndex;
					AnimTransformationSet.setAnimationListener(new Animation.AnimationListener() {

						public void onAnimationStart(Animation animation) {

						}

						public void onAnimationRepeat(Animation animation) {

						}

						public void onAnimationEnd(Animation animation) {


							topDispCards[finalTopUserIndex].setVisibility(View.GONE);
							game.top_user_array.set(finalTopUserIndex, finalBtmCard);

							// Redraws both hands with the new cards, then takes the next step of
							// the exchange.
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


/**
 * Opens a round's play: the scoreboard button becomes usable and the leader's ring starts. When
 * the opponent leads, the user's cards are disabled and getGameStartingCard plays the opponent's
 * first card.
 */
private void Staring_game_userTurn() {
	// first user turn
	imgScoreBoard.setEnabled(true);
	imgScoreBoard.setColorFilter(defaultTint);
	if(game.firstSeatIndex==0){
		ShowProfileRingProgress(1);

	}else if(game.firstSeatIndex==1){
		ShowProfileRingProgress(2);
		Disable_cards();
		getGameStartingCard();
	}
}


/**
 * Sorts the user's hand with SortMyCards, which also renames the 15 and 16 cards in both hands to
 * the trump suit. It then sets each hand view's image by matching its card against CardStringTwo:
 * the 15 and 16 cards get fixed images, other trump cards cards_hukam and the rest cards1. The
 * opponent loop only logs. Finally, as many views as the user has cards are shown in both rows.
 */
private void sortAndShowUserCards() {
	////////// BOTTOM USER Replacement for cards
	game.user_array=SortMyCards(game.user_array);

	for(int i=0;i<game.user_array.size();i++){
		for(int j=0;j<game.CardStringTwo.length;j++){
			// contains finds a CardStringTwo entry inside the card string, and later matches
			// overwrite the image set by earlier ones.
			if(game.user_array.get(i).contains(game.CardStringTwo[j])){
				sample=game.user_array.get(i).split("-");
				// Checked before the suit test, so these two cards always get their fixed images
				// whatever the trump.
				if((game.user_array.get(i).contains("15"))){

					System.out.println("rrrrrrrrrrrrrjdgngjdrrrrrr"+i +"..hukam selected.."+j+"...."+sample[0]+"................"+game.user_array.get(i));
					bottomCards[i].setImageResource(R.drawable.card_hukum_l_15);
				}else if((game.user_array.get(i).contains("16"))){
					System.out.println("rrrrrrrrrrrrrjdgngjdrrrrrr"+i +"..hukam selected..."+j+"...."+sample[0]+"................"+game.user_array.get(i));
					bottomCards[i].setImageResource(R.drawable.card_hukum_k_16);
				}else if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){

					System.out.println("rrrrrrrrrrrrrrrrrrr"+i +"..hukam selected..."+j+"...."+sample[0]+"................"+game.user_array.get(i));
					bottomCards[i].setImageResource(game.cards_hukam[j]);

				}else{
					System.out.println("rand11111111111111om"+i +"..."+j+"...."+game.cards1[j]+"................"+game.user_array.get(i));
					bottomCards[i].setImageResource(game.cards1[j]);
				}

			}
		}
	}

	//////// TOP USER cards
	for(int i=0;i<game.top_user_array.size();i++){
		for(int j=0;j<game.CardStringTwo.length;j++){
			if(game.top_user_array.get(i).contains(game.CardStringTwo[j])){
				sample=game.top_user_array.get(i).split("-");

				if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){

					System.out.println("rrrrrrrrrrrrrrrrrrr"+i +"..hukam selected..."+j+"...."+sample[0]+"................"+game.user_array.get(i));

				}else{
					System.out.println("rand11111111111111om"+i +"..."+j+"...."+game.cards1[j]+"................"+game.user_array.get(i));
				}

			}
		}
	}
	System.out.println("rand11111111111111om"+  game.user_array);
	System.out.println("rand11111111111111om"+  game.top_user_array);
	System.out.println("rand11111111111111om"+  game.right_user_array);

	//// Make All Cards VISIBLE
	for(int l=0;l<game.user_array.size();l++){
		System.out.println("visisiivbiblitytytyr .... "+l);
		bottomCards[l].setVisibility(View.VISIBLE);
		topDispCards[l].setVisibility(View.VISIBLE);
	}
}



/**
 * Clears both rings and starts the pulse on the seat whose turn it is. Seat 1, the user, also
 * enables every hand card and vibrates for 500 ms if that preference is on; seat 2 disables the
 * user's cards. 0 or any other value leaves both rings hidden and the cards unchanged.
 */
private void ShowProfileRingProgress(int index) {
	System.out.println("indexxxx ... "+index);
	if(bottomUserProgressRing.getAnimation()!=null){
		bottomUserProgressRing.clearAnimation();
	}
	if(leftUserProgressRing.getAnimation()!=null){
		leftUserProgressRing.clearAnimation();
	}


	bottomUserProgressRing.setVisibility(View.INVISIBLE);
	leftUserProgressRing.setVisibility(View.INVISIBLE);	

	if(index==MySeatIndex){
		Enable_cards(0);

		bottomUserProgressRing.setVisibility(View.VISIBLE);
		bottomUserProgressRing.startAnimation(ProfileRing);

		if(PreferenceManager.GetVibrate()){
			vibrate(500);
		}
	}else if(index==LeftSeatIndex){
		Disable_cards();
		leftUserProgressRing.setVisibility(View.VISIBLE);
		leftUserProgressRing.startAnimation(ProfileRing);
	}
	
	if(index==0){
		bottomUserProgressRing.setVisibility(View.INVISIBLE);
		leftUserProgressRing.setVisibility(View.INVISIBLE);	
	}
}


private void vibrate(int duration)
{
	Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	vibs.vibrate(duration);
}

/**
 * For i == 0 only, enables and untints as many hand views as the user has cards, played slots
 * included; any other value does nothing.
 */
private void Enable_cards(int i) {
	
	for(int j=0;j<game.user_array.size();j++){
		if(i==0){
			bottomCards[j].setEnabled(true);	
			bottomCards[j].setColorFilter(defaultTint);
		}						
	}
	
}

/**
 * Disables and greys every hand slot up to the hand size, so no card can be tapped until a ring or
 * a follow-suit check enables them.
 */
private void Disable_cards() {
	
	for(int j=0;j<game.user_array.size();j++){
			bottomCards[j].setEnabled(false);	
			bottomCards[j].setColorFilter(blackTint);
	}
	
}


/**
 * Only cards containing currentColor stay enabled, which means following suit. If none match,
 * every card is enabled and untinted.
 */
private void Disable_cards(int i,String currentColor) {
	
	for(int j=0;j<game.user_array.size();j++){
		if(i==0){
			bottomCards[j].setEnabled(true);	
		}						
	}

	int cnt=0;
	
for(int j=0;j<game.user_array.size();j++){
	
	if(i==0){
		// Played slots hold "N-50-0", which contains no suit letter, so they stay disabled. A hand
		// with S-14-0 and K-9-0 against lead "S" leaves only the S card enabled, with cnt = 1.
		if(!game.user_array.get(j).contains(currentColor)){
			bottomCards[j].setEnabled(false);	
			bottomCards[j].setColorFilter(blackTint);
		}else{
			cnt++;
		}						
	}	
}

	// cnt 0 means the user cannot follow suit, so every card is allowed.
	if(cnt==0){
		Enable_cards(i);
	}
}

/**
 * Returns the hand grouped by suit in the order S, F, L, K, each suit in falling order of the
 * number read from the card. First, any card containing "15" or "16" in this list and in
 * game.top_user_array is renamed to the trump suit and stored in CardStringTwo[9] or [1]. Cards
 * whose first letter is none of the four, such as played "N-50-0" slots, are left out of the
 * result.
 */
private ArrayList<String> SortMyCards(ArrayList<String> user_array1) {

	for(int m=0;m<user_array1.size();m++){
		//// LAST 15 AND 16 CARD CHANGING
		if(user_array1.get(m).contains("15")){
			game.CardStringTwo[9]=game.hukamColor+"-15-0";						
			user_array1.set(m, game.CardStringTwo[9]);

		}else if(user_array1.get(m).contains("16")){
			game.CardStringTwo[1]=game.hukamColor+"-16-0";
			user_array1.set(m, game.CardStringTwo[1]);
		}

	}

	for(int m=0;m<game.top_user_array.size();m++){
		//// LAST 15 AND 16 CARD CHANGING
		if(game.top_user_array.get(m).contains("15")){
			game.CardStringTwo[9]=game.hukamColor+"-15-0";						
			game.top_user_array.set(m, game.CardStringTwo[9]);

		}else if(game.top_user_array.get(m).contains("16")){
			game.CardStringTwo[1]=game.hukamColor+"-16-0";
			game.top_user_array.set(m, game.CardStringTwo[1]);
		}

	}

	ArrayList<String> result = new ArrayList<String>();
	ArrayList<Integer> yyy = new ArrayList<Integer>();	
	try{
		// Sorts the argument in place, but the result is rebuilt below, so this order does not
		// carry over.
		Collections.sort(user_array1);

		for (int i=0;i<user_array1.size();i++){
			if(user_array1.get(i).startsWith("S")){
				String hh="";
				// Dashes and the suit letter are stripped and the rest is read as a number:
				// "S-14-0" gives 140 and "S-9-0" gives 90, so 140 sorts above 90.
				hh=user_array1.get(i).replace("-", "");
				hh=hh.replace("S", "");

				int xx=Integer.parseInt(hh);

				yyy.add(xx);

			}
		}
		Collections.sort(yyy);
		Collections.reverse(yyy);
		for (int i=0;i<yyy.size();i++){
			String r=String.valueOf(yyy.get(i));

			String d1="";
			String d2="";
			String aa="";

			// The string is rebuilt as the first two digits, a dash and the last digit, so 140
			// becomes "14-0", while two digits such as 90 become "9-0". A one-digit number throws
			// here, and the catch returns the cards built so far.
			if(r.length()==3){
				d1=r.substring(0, 2);
				char dd=r.charAt(2);
				d2=String.valueOf(dd);

				aa=aa+""+d1+"-"+d2;

			}else{
				char d3=r.charAt(0);
				char d4=r.charAt(1);

				aa=aa+""+d3+"-"+d4;
			}
			String D="S-";
			aa=D+aa;

			result.add(aa);
		}

		yyy = new ArrayList<Integer>();	
		for (int i=0;i<user_array1.size();i++){
			if(user_array1.get(i).startsWith("F")){
				String hh="";
				hh=user_array1.get(i).replace("-", "");
				hh=hh.replace("F", "");

				int xx=Integer.parseInt(hh);
				yyy.add(xx);

			}
		}

		Collections.sort(yyy);
		Collections.reverse(yyy);
		for (int i=0;i<yyy.size();i++){
			String r=String.valueOf(yyy.get(i));

			String d1="";
			String d2="";
			String aa="";

			if(r.length()==3){
				d1=r.substring(0, 2);
				char dd=r.charAt(2);
				d2=String.valueOf(dd);

				aa=aa+""+d1+"-"+d2;

			}else{
				char d3=r.charAt(0);
				char d4=r.charAt(1);

				aa=aa+""+d3+"-"+d4;
			}
			String D="F-";
			aa=D+aa;

			result.add(aa);
		}

		yyy = new ArrayList<Integer>();	
		for (int i=0;i<user_array1.size();i++){
			if(user_array1.get(i).startsWith("L")){
				String hh="";
				hh=user_array1.get(i).replace("-", "");
				hh=hh.replace("L", "");

				int xx=Integer.parseInt(hh);
				yyy.add(xx);

			}
		}

		Collections.sort(yyy);
		Collections.reverse(yyy);
		for (int i=0;i<yyy.size();i++){
			String r=String.valueOf(yyy.get(i));

			String d1="";
			String d2="";
			String aa="";

			if(r.length()==3){
				d1=r.substring(0, 2);
				char dd=r.charAt(2);
				d2=String.valueOf(dd);

				aa=aa+""+d1+"-"+d2;

			}else{
				char d3=r.charAt(0);
				char d4=r.charAt(1);

				aa=aa+""+d3+"-"+d4;
			}
			String D="L-";
			aa=D+aa;

			result.add(aa);
		}

		yyy = new ArrayList<Integer>();	
		for (int i=0;i<user_array1.size();i++){
			if(user_array1.get(i).startsWith("K")){
				String hh="";
				hh=user_array1.get(i).replace("-", "");
				hh=hh.replace("K", "");

				int xx=Integer.parseInt(hh);
				yyy.add(xx);

			}
		}
		Collections.sort(yyy);
		Collections.reverse(yyy);
		for (int i=0;i<yyy.size();i++){
			String r=String.valueOf(yyy.get(i));

			String d1="";
			String d2="";
			String aa="";

			if(r.length()==3){
				d1=r.substring(0, 2);
				char dd=r.charAt(2);
				d2=String.valueOf(dd);

				aa=aa+""+d1+"-"+d2;

			}else{
				char d3=r.charAt(0);
				char d4=r.charAt(1);

				aa=aa+""+d3+"-"+d4;
			}
			String D="K-";
			aa=D+aa;

			result.add(aa);
		}
	}catch(Exception e){System.out.println("right11     "+e);}

	return result;
}

/**
 * Handles a tap on the user's hand, two taps per play. The tapped view is lifted. A first tap
 * selects and highlights the card; a tap on another card restores the old image and selects the
 * new one; a second tap on the selected card plays it. Playing animates the card to the user's
 * table slot and, 400 ms later, records it in game.uttarCards[0] and marks the slot "N-50-0".
 */
private void On_Click_Card_EventFunction(View v) {
	for(int i=0;i<bottomCards.length;i++){
		if(v== bottomCards[i]){

			// All slots get bottom gravity, then the tapped one gets params with no gravity, which
			// puts it at the top of the taller row, above the rest.
			setCard_upORdown();
			setCard_upORdown(i);

			for(int j=0;j<game.CardStringTwo.length;j++){
				if(game.user_array.get(i).contains(game.CardStringTwo[j])){

					if(card_selctn_onclick==0){

						card_selctn_onclick++;
						Selected_card_onClick=game.user_array.get(i);
						On_1stTime_CardSelection(Selected_card_onClick,i,j);
					}else{

						if(Selected_card_onClick.equals(game.user_array.get(i))){

							long elapsedRealtime = SystemClock.elapsedRealtime();
							// Within 1 s of any other tap the play is ignored, though the card
							// stays selected.
							if(elapsedRealtime - lastClickTime < 1000){
								return;
							}
							lastClickTime = SystemClock.elapsedRealtime();

							////// THROW CARD          OPERATION START
							Disable_cards();
							musicManager.throwCard();
							
							bottomCards[i].setColorFilter(defaultTint);
							sample=game.user_array.get(i).split("-");
							if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){
								bottomCards[i].setImageResource(game.cards_hukam[j]);
							}else{
								bottomCards[i].setImageResource(game.cards1[j]);
							}

							/////Animation Applied Here

							System.out.println("counter of screennnnsnsns ... "+1);
							Animation_trafr_Card(i);
							System.out.println("counter of screennnnsnsns ... "+2);
							final int finalI=i;
							final int finalJ=j;
							new Handler().postDelayed(new Runnable() {
								public void run() {
									System.out.println("counter of screennnnsnsns ... "+3);
									System.out.println(".................."+game.user_array.get(finalI)+"........"+game.CardStringTwo[finalJ]+"........"+finalI+"....length "+finalJ);
									sample=game.user_array.get(finalI).split("-");
									if(sample[0].equalsIgnoreCase(String.valueOf(hukam))){
										btm_user_crd.setImageResource(game.cards_hukam[finalJ]);
									}else{
										btm_user_crd.setImageResource(game.cards1[finalJ]);
									}
									System.out.println("counter of screennnnsnsns ... "+4);

									game.throwed_Cards.add(game.CardStringTwo[finalJ]);
									game.uttarCards.set(0, game.user_array.get(finalI));

									// Slot 0 keeps its space when played; other slots are removed,
									// which closes the 66 px each one took in the overlapped row.
									if(finalI==0){
										bottomCards[finalI].setVisibility(View.INVISIBLE);
									}else{
										bottomCards[finalI].setVisibility(View.GONE);
									}

									// Played slots stay in the list as "N-50-0" so indexes keep
									// matching the views.
									try{game.user_array.set(finalI, "N-50-0"); }
									catch(Exception e){
										System.out.println("NULL POINTER EXCEPTION   rrrr.............."+e);}
									System.out.println("rrrrrrrrrrrrrrrrrrr"+game.user_array+"........"+finalI+"....length "+bottomCards.length);

									try{




									System.out.println("counter of screennnnsnsns ... "+5);
									// If the opponent has not played yet, its ring starts and
									// get1stCard answers after 1 s; otherwise both cards are down
									// and the trick is settled after 500 ms.
									if(game.uttarCards.get(1)=="N"){
										ShowProfileRingProgress(2);

										new Handler().postDelayed(new Runnable() {
											public void run() {
												get1stCard();
											}
										}, 1000);


									}else{

			

										if(game.uttarCards.get(1)!="N" && game.uttarCards.get(0)!="N"){

											new Handler().postDelayed(new Runnable() {
												public void run() {
													System.out.println("counter of screennnnsnsns ... "+6+"222 ");
													ShowProfileRingProgress(0);
													SendWinnerOfRound();
												}
											}, 500);

										}
									}

										
									System.out.println("counter of screennnnsnsns ... "+6);





								}catch(Exception e){System.out.println("animationa errrororor "+e);}
							// The selection resets only when this delayed step runs, 400 ms after
							// the second tap.
							card_selctn_onclick=0;
								}
							}, 400);

						}else{

							On_Another_CardSelection(Selected_card_onClick,old_arrayOFimg,old_arrayOFID);
							card_selctn_onclick=1;
							Selected_card_onClick=game.user_array.get(i);

							On_1stTime_CardSelection(Selected_card_onClick,i,j);
						}
					}
				}
			}}
	}
}




/**
 * Shrinks the card to 80% while sliding it to the user's table slot over 400 ms, the same delay
 * On_Click_Card_EventFunction waits before showing the card there. The target is btm_user_crd's
 * screen position adjusted by 10/1280 and 25/720. Fill-after is off, so the view snaps back when
 * done and the caller hides it.
 */
private void Animation_trafr_Card(int cardIndex) {
	// Animation Setup

	ScaleAnimation ScaleAnimtn = new ScaleAnimation(
			1.0f, 0.8f,
			1.0f, 0.8f,
			Animation.RELATIVE_TO_SELF,0.5f,
			Animation.RELATIVE_TO_SELF,0.5f);
	ScaleAnimtn.setDuration(400);
	ScaleAnimtn.setFillAfter(false);
	
	
	RotateAnimation rtt=new RotateAnimation(0,180,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
	rtt.setStartOffset(50);
	rtt.setDuration(400);
	

	
	AnimationSet AnimTransformationSet = new AnimationSet(true);

	AnimTransformationSet.addAnimation(ScaleAnimtn);

	float x=getX(btm_user_crd)-(getX(bottomCards[cardIndex])+screenWidth*10/1280);
	float y=getY(btm_user_crd)-(getY(bottomCards[cardIndex])+screenHeight*25/720);


	TranslateAnimation transformation = new TranslateAnimation(0,x,0,y);
	transformation.setDuration(400);		
	AnimTransformationSet.addAnimation(transformation);	
	AnimTransformationSet.setFillAfter(false);
	bottomCards[cardIndex].startAnimation(AnimTransformationSet);

}

/**
 * Screen x from getLocationOnScreen, used for deltas between views with different parents.
 */
private int getX(ImageView image){
	int[] location = new int[2];
	image.getLocationOnScreen(location);
	return location[0] ;
}
private int getY(ImageView image){
	int[] location = new int[2];
	image.getLocationOnScreen(location);
	return location[1] ;
}


/**
 * Resets all 15 hand slots to the standard overlapped layout with bottom gravity, which clears any
 * lift.
 */
private void setCard_upORdown() {
	int cls=(132*screenWidth)/1280;

	int clH=(cls*182)/132;

	for(int i=0;i<15;i++){

		if(i==0){
			lpp=new LinearLayout.LayoutParams(cls,clH);
		}else{
			lpp=new LinearLayout.LayoutParams(cls,clH);

			lpp.leftMargin=-(cls/2);
		}
		lpp.gravity = Gravity.BOTTOM;
		bottomCards[i].setLayoutParams(lpp);
	}

}

/**
 * Gives one slot the same size and margin but default gravity, which lifts it to the top of the
 * row; slot 0 has no margin.
 */
private void setCard_upORdown(int i) {
	int cls=(132*screenWidth)/1280;

	int clH=(cls*182)/132;
	if(i==0){
		lpp=new LinearLayout.LayoutParams(cls,clH);
	}else{
		lpp=new LinearLayout.LayoutParams(cls,clH);

		lpp.leftMargin=-(cls/2);
	}
	bottomCards[i].setLayoutParams(lpp);
}


	/**
	 * Plays the opponent's reply after the user has led. game.robot.getCard78 picks the card, and
	 * the loops find its index in the opponent's hand and its CardStringTwo entry. The card is
	 * animated in when the app is in front, or placed at once otherwise. One second later, if both
	 * table slots are filled, the trick is settled.
	 */
	private void get1stCard() {
		String value=  game.robot.getCard78();
		System.out.println("........value ...."+value);

		int jj,i;
		// Finds the first slot whose string contains the chosen card.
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
				// A slot holding "N" is still empty, so the trick waits. settingLeftCardOnScreen
				// fills slot 1 after 400 ms, before this 1 s check.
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
	 * Settles a trick from the two table cards and starts the next step. A trump beats any other
	 * card; between two trumps, or two cards of the lead suit, the higher value after the first
	 * dash wins; otherwise the lead card wins. The winner's trick is counted through
	 * getNextPlayerTurnAndWinnerOfHath and the table is cleared. After 1 s, either the opponent
	 * leads again or, if no cards are left, the round ends with ads and the scoreboard.
	 */
	private void SendWinnerOfRound() {

		System.out.println("utterere        counter2222222");
		try
		{
			int next_turn=0;
			System.out.println("utterererere ... "+game.uttarCards);
			// Counts table cards containing the trump letter. With trump K, ["S-12-0", "K-3-0"]
			// gives 1 and the opponent wins.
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
				// Equal values name no winner, and next_turn stays 0, the same value as an
				// opponent win.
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
				// firstSeatIndex is the seat that led this trick, so sample1[0] is the lead suit.
				// With ["S-12-0", "S-14-0"] and the user leading, both cards match and 14 wins for
				// the opponent.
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

			// next_turn is 10 when the user won and 0 when the opponent won.
			int finalNext_turn=next_turn;
			Clear_Utter(next_turn);
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					game.done_hath[0]=done_hath[0];
					game.done_hath[1]=done_hath[1];
					setScore();
					System.out.println("......btm......"+game.done_hath[0]+" .... left ..."+game.done_hath[1]);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// After a user win, the user's turn has already been started; after an
							// opponent win, the opponent leads the next trick if cards remain.
							if(finalNext_turn!=10)
							{
								if(CardsRemainingORnot()) {
									Disable_cards();
									getGameStartingCard();
								}
							}
							// With no cards left in either hand the round ends; isLevFinish lets
							// onResume reopen the final scoreboard.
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

	/**
	 * Copies this round's tricks won and targets into game.score and game.hathAsigned at row
	 * round_no, which must be below the number of rows.
	 */
	private void setScore() {
		game.score[round_no][0]=game.done_hath[0];
		game.score[round_no][1]=game.done_hath[1];
		game.hathAsigned[round_no][0]=hath[0];
		game.hathAsigned[round_no][1]=hath[1];

	}

	/**
	 * True while some slot still holds an unplayed card in either hand. A slot counts as finished
	 * only when both the user's and the opponent's strings contain "N", so with 15 slots and 14
	 * finished it returns true. The opponent's list must be at least as long as the user's.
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

	/**
	 * Empties both table slots and slides both played cards to the winner's ring over 400 ms, then
	 * clears the slot images and starts that seat's ring. next_turn 10 targets the user's ring and
	 * 0 the opponent's. When the app is not in front, the images clear at once.
	 */
	private void Clear_Utter(int next_turn)
	{
		game.uttarCards.set(0,"N");
		game.uttarCards.set(1,"N");

		Disable_cards();
		musicManager.hathComing();
		int oldX= LeftXLeft,newX=LeftXLeft- lft_user_crd.getLeft();
		int oldY= LeftYLeft,newY=LeftYLeft- lft_user_crd.getTop();

		int toX2=LeftXLeft-lft_user_crd.getLeft();
		int toY2=LeftXLeft-lft_user_crd.getLeft();
		System.out.println("next turn ...."+next_turn);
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
			animationSet.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation arg0) {
					// On the last trick, the scoreboard button is disabled as the cards leave.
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
					if(next_turn==10)
					{
						ShowProfileRingProgress(1);
					}
					else if(next_turn==0)
					{
						ShowProfileRingProgress(2);
					}
				}
			});
		}
		else
		{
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
	 * Records a trick for the winning seat and makes that seat the next leader. Turn 0, the user,
	 * returns 10 and starts the user's ring only if cards remain; turn 1 returns 0 and starts the
	 * opponent's ring. Any other turn records nothing and returns 10.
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
	 * Adds one trick for a seat and updates its markers. Below target, the yellow marker at the
	 * current count turns red. At or past target, a green marker is shown at that index, beyond
	 * the ones Turn_ATPlayTime made visible. With a target of 7 and 7 already won, the next trick
	 * shows marker 7 green and the text becomes 8/7.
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
	 * Starts the opponent's card flight. 400 ms later, when it ends, the card is shown in the
	 * opponent's table slot, recorded in game.uttarCards[1] and game.throwed_Cards, and its hand
	 * slot is marked "N-50-0".
	 */
	private  void settingLeftCardOnScreen(final int   finalJj, final int finalI, final String value) {

		animation_LeftUtterTime(finalJj,finalI);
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

	/**
	 * Flies opponent back j to its table slot over 400 ms, growing 1.7 times. The back hidden at
	 * the end is chosen by removeCardNo, a play counter, not by j, so backs disappear from the
	 * left one per play: the third play hides topDispCards[2]. The counter stops at 14 and is
	 * reset for each new round or game.
	 */
	private void animation_LeftUtterTime(int j, int i) {

		ScaleAnimation  scl;
		AnimationSet anset=new AnimationSet(true);
		scl=new ScaleAnimation(1, 1.7f, 1,1.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scl.setDuration(400);
		scl.setFillAfter(false);
		anset.addAnimation(scl);

		float toX,toY;

		toX=getX(topDispCards[j]);
		toY=getY(topDispCards[j]);

		// Delta from the back to the table slot, adjusted by 20/1280 and 27/720.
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
				// Back 0 is made invisible rather than gone, so it keeps its space in the row.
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

	/**
	 * Remembers the selected view index and CardStringTwo index so the image can be restored
	 * later, and shows the highlighted version.
	 */
	private void On_1stTime_CardSelection(String value, int i,int j) {
		old_arrayOFimg=i;
		old_arrayOFID=j;

		bottomCards[i].setImageResource(game.cards_selected[j]);
	}
	/**
	 * Restores the normal or trump image of the previously selected slot.
	 */
	private void On_Another_CardSelection(String value, int i,int j) {
		sample=game.user_array.get(i).split("-");
		if(sample[0].equalsIgnoreCase(String.valueOf(hukam)))
			bottomCards[i].setImageResource(game.cards_hukam[j]);
		else
			bottomCards[i].setImageResource(game.cards1[j]);
	}


	/**
	 * Scales a width from the 1280 reference: 164 on a 1920-wide screen gives 246.
	 */
	private int getwidth(int i) {
		return AppData.Width*i/1280;
	}
	/**
	 * The opponent leads a trick: game.robot.getFirstTurnCard picks a card from its hand, placed
	 * the same way as a reply in get1stCard. After 1 s the user's ring starts, enabling every
	 * card, and Disable_cards(0, suit) then limits the user to the lead suit. The order matters,
	 * because starting the ring after the limit would undo it.
	 */
	private void getGameStartingCard() {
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
				ShowProfileRingProgress(1);
				Disable_cards(0,game.getCardColor(game.uttarCards.get(1)));
			}
		},1000);
	}

	/**
	 * Shared handler for the screen's buttons, with a 1 s debounce on lastClickTime. The
	 * scoreboard button opens it mid-round, settings asks to exit, chips opens the store and the
	 * user's profile opens Profile. Each suit button hides the picker, stores its suit (btn_c
	 * gives 'S', btn_k 'K', btn_l 'L', btn_f 'F') and calls start_Game.
	 */
	public void onClick(View arg0) {

		if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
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


    /**
     * Opens the exchange dialog, where the user takes a card from the opponent's face-down row and
     * gives one back. card_widrw_of_user1 = 1 means the opponent on the left. The user's row is
     * filled from game.user_array, which needs at least 15 entries, and stays disabled until a top
     * card is picked. The dialog cannot be cancelled; OnClickOfCardSwap closes it once
     * card_no_take reaches 0.
     */
    public void OnWithdrawCard(int card_widrw_of_user1, int usr) {
        card_widrw_of_user = card_widrw_of_user1;
        System.out.println("hukam uuuuuuuuuuuuuuuuuuuuuuuuu777777777");
        dialog_card_swap = new Dialog(this);
        dialog_card_swap.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_card_swap.setContentView(R.layout.withdraw_card);
        isCardSwapScreen = true;
        FrameLayout frmWidrwCard = (FrameLayout) dialog_card_swap.findViewById(R.id.main_frm_withdraw);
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
        // Two placeholder entries so Swap_card can set indexes 0 and 1; each opening adds two more
        // at the end.
        swap_array.add(" ");
        swap_array.add(" ");

        LinearLayout.LayoutParams paramsIV;
        int imgtopW = (screenWidth * 119) / 1280;
        // Dialog cards are 119 by 180 at 1280 wide and overlap by half.
        int imgtopH = (imgtopW * 180) / 119;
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


        // user_array_extra mirrors the hand and later gains the taken card, so it holds 16 entries
        // during a swap.
        game.user_array_extra.clear();
        for (int i = 0; i < game.user_array.size(); i++) {
            Cards_USER2[i].setEnabled(false);   //user-2
            Cards_USER2[i].setColorFilter(blackTint);
            game.user_array_extra.add(game.user_array.get(i));
        }
        dialog_card_swap.setCancelable(false);
        if (!isFinishing())
            dialog_card_swap.show();

    }

    /**
     * row 1 draws on the top row and row 0 on the bottom row; any other value draws nothing. A
     * card matches a CardStringTwo entry when that entry contains both its color and its value as
     * text. Every match overwrites the image, so the last one wins. Cards of the hukamColor use
     * the cards_hukam images. The loop indexes CardStringTwo up to cards1.length, so both arrays
     * must be the same length.
     */
    private void set_card_Img(String str, int row, int cardno) {
        String col = game.getCardColor(str);
        int cardno1 = game.getCardValue(str);
        for (int i = 0; i < game.cards1.length; i++) {
            if (game.CardStringTwo[i].contains(col) && game.CardStringTwo[i].contains(String.valueOf(cardno1))) {
                if (row == 1) {
                    if (col.contains(String.valueOf(game.hukamColor))) {
                        Cards_USER1[cardno].setImageResource(game.cards_hukam[i]);
                    } else {
                        Cards_USER1[cardno].setImageResource(game.cards1[i]);
                    }
                }
                if (row == 0) {
                    if (col.contains(String.valueOf(game.hukamColor))) {
                        Cards_USER2[cardno].setImageResource(game.cards_hukam[i]);
                    } else {
                        Cards_USER2[cardno].setImageResource(game.cards1[i]);
                    }
                }
            }
        }

    }

    /**
     * Handles both halves of a swap. A tap on the opponent's row adds that card to
     * user_array_extra, then re-sorts and redraws the user's row with it and flies it there. A tap
     * on the user's row gives that card back and writes both changes into the hands. After 1.5 s
     * the opponent's row is reshuffled for the next swap, or the dialog closes when card_no_take
     * reaches 0.
     */
    private void OnClickOfCardSwap(View v) {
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
                                if (sample[0].equalsIgnoreCase(String.valueOf(hukam))) {
                                    Cards_USER2[j].setImageResource(game.cards_hukam[k]);
                                } else {
                                    Cards_USER2[j].setImageResource(game.cards1[k]);
                                }

                            }
                        }
                        // The slot now holding the taken card stays hidden until the flight lands
                        // there; counter records which slot it is.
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
                    // Only the first user slot equal to the given card receives the taken card. If
                    // the user gives back the card just taken, nothing in game.user_array matches,
                    // so the hand is unchanged and the card returns to the same opponent slot.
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
                anima_CardGiveBack(i, 3);
                Handler hh = new Handler();
                hh.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // With card_no_take at 2, the first swap leaves 1 and the dialog stays
                        // open for another; the second reaches 0 and closes it.
                        card_no_take--;
                        if (card_no_take <= 0) {

                            isCardSwapScreen = false;
                            dialog_card_swap.dismiss();
                            sortAndShowUserCards();
                            // True here means another exchange has begun, so the user's row is
                            // disabled again.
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
     * step 0 records the taken card and its top index, then enables the bottom row so the user can
     * choose what to give. step 1 records the given card and shows it in the vacated top slot.
     * When withdrawing from user 1, it also writes that card into top_user_array.
     */
    private void Swap_card(int step, String card, int cardIndex) {
        if (step == 0) {
            swap_array.set(0, card);
            card_no1[0] = cardIndex;
            System.out.println("..-----------------" + swap_array);
            // Enables the first user_array.size() slots, 15, and not the extra slot.
            for (int k = 0; k < game.user_array.size(); k++) {
                Cards_USER2[k].setEnabled(true);
                Cards_USER2[k].setColorFilter(defaultTint);
            }
        }


        if (step == 1) {
            swap_array.set(1, card);
            card_no1[1] = cardIndex;
            set_card_Img(swap_array.get(1), 1, card_no1[0]);
            if (card_widrw_of_user == 1) {
                game.top_user_array.set(card_no1[0], swap_array.get(1));
            }
        }


    }

    /**
     * Slides the taken card from the opponent's row to its slot in the user's row over 1 s, then
     * hides the source, shows the slot and asks for a card to give back.
     */
    private void anima_Cardwithdraw(final int old_card_no, final int card_noF) {
        TranslateAnimation tAimate;
        tAimate = new TranslateAnimation(0,
                (getX(Cards_USER2[card_noF]) - getX(Cards_USER1[old_card_no])),
                0,
                (getY(Cards_USER2[card_noF]) - getY(Cards_USER1[old_card_no]))
        );

        tAimate.setDuration(1000);
        tAimate.setFillAfter(false);

        Cards_USER1[old_card_no].startAnimation(tAimate);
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

    /**
     * Slides the given card from the user's row to Cards_USER1 at card_noF, which
     * OnClickOfCardSwap passes as 3, over 1 s. At the end the hand is re-sorted, user_array_extra
     * is rebuilt from it, the user's row is redrawn, the extra slot hidden, and the opponent's row
     * shuffled 800 ms later.
     */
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
     * Turns every opponent card face down and shows only the first for 800 ms, then shows and
     * enables the whole row for the next pick; the user's row stays disabled.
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



	
	
	
	//confirm exit
		private void ExitConfirm()
		{
			// Yes leaves the table and reports to DashBoard.handler with message 8888; No and
			// cancel only close the dialog and re-enable settings.
			exitDialog=new Dialog(this, R.style.Theme_Transparent);
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.alert_);
			exitDialog.setCancelable(true);
			
			FrameLayout main_frame=(FrameLayout)exitDialog.findViewById(R.id.main_frame);
			LinearLayout main_linear=(LinearLayout)exitDialog.findViewById(R.id.main_linear);
			
			TextView title=(TextView)exitDialog.findViewById(R.id.title); 
 			ImageView line=(ImageView)exitDialog.findViewById(R.id.line);
 			
			TextView message=(TextView)exitDialog.findViewById(R.id.message);
			Button button1=(Button)exitDialog.findViewById(R.id.button1);
			Button button2=(Button)exitDialog.findViewById(R.id.button2);  
  			
			 
			title.setText("Confirm Exit");
			button2.setVisibility(Button.VISIBLE);
			message.setText("Are you sure you want to quit this great game?");
			button1.setText("Yes");
			button2.setText("No");
			
			int framMainWidth=1280*screenWidth/1280;
			int framMainHeight=720*screenHeight/720;
			
			main_frame.setLayoutParams(new FrameLayout.LayoutParams(framMainWidth, framMainHeight, Gravity.CENTER));
			
			int headerFrameWidth=650*screenWidth/1280;
			
			
			main_linear.setLayoutParams(new FrameLayout.LayoutParams(headerFrameWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
			
			// The divider is 160 by 6 px and the buttons 177 by 77 at 1280 wide, as in ErrorEvent.
			int line_width=160*screenWidth/1280;
			int line_height=line_width*6/160;
			
			line.setLayoutParams(new LinearLayout.LayoutParams(line_width, line_height));
			((LinearLayout.LayoutParams)line.getLayoutParams()).setMargins(0, 15, 0, 15);
			
			message.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			((LinearLayout.LayoutParams)message.getLayoutParams()).topMargin=((LinearLayout.LayoutParams)message.getLayoutParams()).bottomMargin=screenHeight*15/720;
			
			int button1_width=177*screenWidth/1280;
			int button1_height=button1_width*77/177;
			
			button1.setLayoutParams(new LinearLayout.LayoutParams(button1_width, button1_height));
			((LinearLayout.LayoutParams)button1.getLayoutParams()).topMargin=button1_height/5;
			
			
			button2.setLayoutParams(new LinearLayout.LayoutParams(button1_width, button1_height));
			((LinearLayout.LayoutParams)button2.getLayoutParams()).topMargin=button1_height/5;
			((LinearLayout.LayoutParams)button2.getLayoutParams()).leftMargin=button1_width/10;
			
			button1.setTypeface(fonts.PSRegular);
			button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
			
			button2.setTypeface(fonts.PSRegular);
			button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
			
			message.setTypeface(fonts.PSRegular);
			message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
			
			title.setTypeface(fonts.PSRegular);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35f));
			
			
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					musicManager.buttonClick();
					exitDialog.dismiss();
					
					myData.bootValue=0;
					finish();
					ShowAds();
					
					if(DashBoard.handler!=null)
						{
							System.out.println("rate us ....11111 counter in 78 mode");
							
							Message message = new Message();
							message.what=8888;
							
							// arg1 is the chip result: 0 before the boot was taken, the boot while
							// no game has finished, and otherwise the saved win chips minus the
							// boot. With a boot of 500 and no finished games it is 500.
							if(ChipsAniDoneOrNot){
							if(PreferenceManager.GetWinChips()==0)
							message.arg1=bootValue;
							else if(PreferenceManager.GetWinChips()!=0)
							message.arg1=PreferenceManager.GetWinChips()-bootValue;
							}
							else
							message.arg1=0;
							
							// arg2 is 0 after a win or tie and 100 otherwise.
							if(winOrloss)message.arg2=0;
							else if(winOrloss==false)message.arg2=100;
							
							DashBoard.handler.sendMessage(message);
						}
				}
			});
			
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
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
	
		/**
		 * Scales a 1280-reference width to the given screen size: 177 at 1920 gives 265.
		 */
		public int getwidth(int width, int screenSize){
			return screenSize*width/1280;
		}
		
		/**
		 * Resets everything for a new game at the same table: table slots, both hands, trump,
		 * trick counts, markers, scores and the deck. After 1 s it re-checks the stake and starts
		 * the countdown. NewRoundTime is set to 0, so the countdown fires the coin animation on
		 * its first tick.
		 */
		private void StartNewGameWithContinueBTN()
		{
		      ShowProfileRingProgress(0);
		      
			removeCardNo=0;

			game.uttarCards.set(0, "N");
			game.uttarCards.set(1, "N");
			
			// Restores the two special cards to their base suits, since SortMyCards renames them
			// to the trump suit.
			game.CardStringTwo[1]="K-16-"+0;
			game.CardStringTwo[9]="L-15-"+0;
			
			
			game.user_array.clear();
			game.top_user_array.clear();
			game.throwed_Cards.clear();
			game.hukamColor='N';
			hukam='N';
			
			game.currentColor="N";
			NewRoundTime=0;
			
			game.done_hath[0]=0;
			game.done_hath[1]=0;
			game.done_hath[2]=0;
			
			done_hath[0]=0;
			done_hath[1]=0;
			done_hath[2]=0;
	        	
	        	imgScoreBoard.setEnabled(false);
	        	imgScoreBoard.setColorFilter(blackTint);
	        	
	        	txt_coin.setText("");
	        	
	        	txtscoreBG_bottom.setText("");
	        	txtscoreBG_left.setText("");
	        	
	        	//round icon
	        	for(int i=0;i<15;i++)
				{
	        			bottomRound[i].setVisibility(ImageView.GONE);
	        			leftRound[i].setVisibility(ImageView.GONE);
				}
	        	
	        	setCard_upORdown();
	        	
	        	// Refills the deck from game.cards1, giving Card_Dealer_Randomlly nonzero entries
	        	// to deal.
	        	for(int i=0; i<game.cards.length;i++)
			       {
					game.cards[i]=game.cards1[i];
			       }
	        	
	        	
	        	// Needs start_Game to have created the animator.
	        	hukamAnimator.cancel();
	        	
	        	hukum_icon.setImageResource(0);
	        	
	        	try {
	        		
	        		for(int i=0;i<round_playing;i++){
	        			for(int j=0;j<2;j++){
	        				game.score[i][j]=0;
	        				game.hathAsigned[i][j]=0;
	        				
	        			}
	        		}
	        		
	        	} catch (Exception e) {
	        		System.out.println("dnchjdncdjc "+e);
	        		// An error while clearing scores returns before the countdown is posted, so no
	        		// new game starts.
	        		return;
				}
	        	
	        	try {
	        		round_no=0;
	        		
	        		new Handler().postDelayed(new Runnable() {
		    			
		    			@Override
		    			public void run() {
		    				
		    				runOnUiThread(new Runnable() {
		    					
		    					@Override
		    					public void run() {
		    						
		    						// A boot of 0 is chosen again through setText, and an
		    						// unaffordable boot shows the out-of-chips dialog; the
		    						// countdown starts in both cases.
		    						if(myData.bootValue==0){
		    							setText();
		    						}
		    						else if( PreferenceManager.GetChips()<myData.bootValue ){
		    							
		    							NotEnoughChipDialog();
		    							
		    						}
		    						
		    						NewRoundStartIn();
		    						
		    					}
		    				});
		    				
		    			}
		    		}, 1000);
				} catch (Exception e) {
				}
	        	
	
		
		}
		
		/**
		 * Leaves the scoreboard. After a finished round it moves to the next one, or ends the game
		 * after the last; when the board was opened mid-round it restores the turn state. A new
		 * round resets per-round state but keeps game.score and game.hathAsigned, then shows the
		 * banner after 1 s, the deal animation 1.2 s later, and deals 3 s after the banner.
		 */
		private void OnPressNextRound(boolean levIsCompl)
		{
			
			if(levIsCompl){
				dialog_newScoreBoard.dismiss();
				
				OnResultDisplay=false;
				
				round_no++;
				
				musicManager.buttonClick();
				
				// With round_playing at 2, finishing round 0 leads here and finishing round 1 ends
				// the game.
				if(round_no<round_playing){
				
					ShowProfileRingProgress(0);
					
					isLevFinish=false;
					
					game.uttarCards.set(0, "N");
					game.uttarCards.set(1, "N");
					
					game.CardStringTwo[1]="K-16-"+0;
					game.CardStringTwo[9]="L-15-"+0;
					
					removeCardNo=0;
					
					game.user_array.clear();
					game.top_user_array.clear();
					game.throwed_Cards.clear();
					
					game.hukamColor='N';
					hukam='N';
					
					game.currentColor="N";
					
					game.done_hath[0]=0;
					game.done_hath[1]=0;
					game.done_hath[2]=0;
					
					done_hath[0]=0;
					done_hath[1]=0;
					done_hath[2]=0;
					
					imgScoreBoard.setEnabled(false);
		        	imgScoreBoard.setColorFilter(blackTint);
		        	
		        	txtscoreBG_bottom.setText("");
		        	txtscoreBG_left.setText("");
		        	
		        	//round icon
		        	for(int i=0;i<15;i++)
					{
		        			bottomRound[i].setVisibility(ImageView.GONE);
		        			leftRound[i].setVisibility(ImageView.GONE);
					}
		        	
		        	setCard_upORdown();
				
					for(int i=0; i<game.cards.length;i++)
				       game.cards[i]=game.cards1[i];
					
					hukamAnimator.cancel();
				    
					hukum_icon.setImageResource(0);
					
					try{
						
						new Handler().postDelayed(new Runnable() {
			    			
			    			@Override
			    			public void run() {
			    				
			    				runOnUiThread(new Runnable() {
			    					
			    					@Override
			    					public void run() {
			    						
			    						MessageText.setVisibility(View.VISIBLE);
			    						MessageText.setText("Round "+(round_no+1));
			    						
			    						txtRound.setVisibility(View.VISIBLE);
			    						txtRound.setText("Round : "+(round_no+1));
			    						
			    						if(round_no==round_playing-1){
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
						
					}
					catch(Exception e)
					{
						
						
					}
					
				}
				else{
					//finish game
					
					OnResultDisplay=false;
					
					myData.bootValue=0;
					finish();
					ShowAds();
					
					if(DashBoard.handler!=null)
					{
						Message message = new Message();
						message.what=8888;
						
						// arg1 is winChipsOrLoss once the boot was taken, else 0; arg2 is 0 for a
						// win or tie and 100 for a loss.
						if(ChipsAniDoneOrNot)
						message.arg1=winChipsOrLoss;//win chips
						else
						message.arg1=0;
						
						if(winOrloss)message.arg2=0;
						else if(winOrloss==false)message.arg2=100;
						
						DashBoard.handler.sendMessage(message);
					}
				}
				
			}else if(levIsCompl==false)
			{
				
				
				OnResultDisplay=false;
				
				musicManager.buttonClick();
					
					dialog_newScoreBoard.dismiss();
					// With an empty table, the user's ring and cards come back; with only the
					// opponent's card down, the ring returns together with the follow-suit limit.
					if(game.uttarCards.get(0).equals("N") && game.uttarCards.get(1).equals("N")){
		        		ShowProfileRingProgress(1);
		        	}
		        	else if(game.uttarCards.get(0).equals("N") && game.uttarCards.get(1).equals("N")==false){
		        		
		        		ShowProfileRingProgress(1);
		        		Disable_cards(0,game.getCardColor(game.uttarCards.get(1)));
		        	}
					
				
			}
			
			 
			
		}
		
		/**
		 * Builds the scoreboard for the current round and, after the last round, settles the
		 * game's chips. It opens on round round_no, and Previous and Next page through the rounds.
		 * Next is disabled on the current round, except after the final one, where it leads to the
		 * totals page at index round_playing.
		 */
		private void OnNewScoreBoardOpen(final boolean levIsCompl)
		{
			
			if(dialog_newScoreBoard!=null)
				if(dialog_newScoreBoard.isShowing())
					dialog_newScoreBoard.dismiss();
			dialog_newScoreBoard=new Dialog(Playing78.this, R.style.Theme_Transparent);
			dialog_newScoreBoard.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog_newScoreBoard.setContentView(R.layout.scoreboard78);
			dialog_newScoreBoard.setCancelable(true);
			
			nxtRound=round_no;
			
			Initialization_IDScoreB(levIsCompl);
			ProfileSettingOFUser();
			DrawScreen();
			setTextScoreB();
			
			if(round_no>=0&&round_no<round_playing){
				try {
					setValueOfRound(nxtRound);
				} catch (Exception e) {
				}
			}
				
				if(round_no==nxtRound){
		   				btnNext.setEnabled(false);
		   			}
				if(round_no==round_playing-1 && levIsCompl){
		   				btnNext.setEnabled(true);
		   			}
				
				imgclosescore.setOnClickListener(new View.OnClickListener() {
					

					@Override
					public void onClick(View v) {
						
						OnPressNextRound(levIsCompl);
						
					}
				});
				
				btnNext.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						System.out.println("nxt btn val ... + "+nxtRound+"...."+round_playing+"  round_no ... "+round_no);
						
							if(nxtRound<round_playing)
							{
								try {
									nxtRound++;
									
									setValueOfRound(nxtRound);
									
								} catch (Exception e) {
								}
							}
							
							if(round_no==nxtRound){
				   				btnNext.setEnabled(false);
				   			}
							
							
							if(round_no==round_playing-1 && levIsCompl){
				   				btnNext.setEnabled(true);
				   			}
							
							
						
					}
				});
				
				btnPre.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						System.out.println("nxt btn val ... --- "+nxtRound+"...."+round_playing);
						
							if(nxtRound>0)
							{
								try {
									
									nxtRound--;
									
									setValueOfRound(nxtRound);
									
								} catch (Exception e) {
								}
							}
			   				
					}
				});
				
				
				imgContinue.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						OnPressNextRound(levIsCompl);
					}
				});
				
				btnNewGame.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						OnNewGameStart(levIsCompl);
					}
				});
				
				btnnextRound.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						OnPressNextRound(levIsCompl);
					}
				});
				

				// Totals of tricks won over all rounds decide the winner.
				int scoreBtStn=0;
				int scoreLtStn=0;
				
				for(int i=0;i<round_playing;i++)
				{
					scoreBtStn=scoreBtStn+game.score[i][0];
					scoreLtStn=scoreLtStn+game.score[i][1];
				}
				
				// User win: a win and a biggest win are recorded, 2 * bootValue goes to updateChip
				// with true and to the local chips, and the crown shows after 3 s. Since a boot of
				// 500 was paid at the start, the user gains 1000.
				if((round_playing-1)==round_no&& scoreBtStn>scoreLtStn && levIsCompl){
				//bottom player wins
				
				sqLiteManager.incrementGameWin_78(PreferenceManager.GetId());
				
				//biggest win update
				sqLiteManager.updateBiggestWin_78(PreferenceManager.GetId(),bootValue);
				
				sqLiteManager.updateChip(PreferenceManager.GetId(), 2*bootValue, true);
				
				//preference set
				PreferenceManager.SetChips(PreferenceManager.GetChips()+(bootValue*2));
				
				
				//crown show 

				new Handler().postDelayed(new Runnable() {
	    			
	    			@Override
	    			public void run() {
	    				
	    				runOnUiThread(new Runnable() {
	    					
	    					@Override
	    					public void run() {
	    						
	    						imgCrownBTM.setVisibility(ImageView.VISIBLE);
	    						
	    						musicManager.winSound();
	    						
	    					}
	    				});
	    				
	    			}
	    		}, 3000);
				
				winOrloss=true;
				winChipsOrLoss=bootValue;

			}else if((round_playing-1)==round_no&& scoreBtStn<scoreLtStn && levIsCompl){
				//left player wins
				
				sqLiteManager.incrementGameWin_78(playingUsers.get(0).get(myData.ID));
				
				//biggest win
				sqLiteManager.updateBiggestWin_78(playingUsers.get(0).get(myData.ID),bootValue);	
				//update chips
				sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), 2*bootValue, true);
				
				// After an opponent win, only the opponent's records change, so the user's chips
				// stay down by the boot; the opponent's crown shows after 3 s.
				new Handler().postDelayed(new Runnable() {
	    			
	    			@Override
	    			public void run() {
	    				
	    				runOnUiThread(new Runnable() {
	    					
	    					@Override
	    					public void run() {
	    						
	    						imgCrownLFT.setVisibility(ImageView.VISIBLE);
	    						
	    						musicManager.loseSound();
	    						
	    					}
	    				});
	    				
	    			}
	    		}, 3000);
				
				winOrloss=false;
				winChipsOrLoss=bootValue;
				
			}else if((round_playing-1)==round_no&& scoreBtStn==scoreLtStn && levIsCompl){
				//if both same value

				
				sqLiteManager.incrementGameWin_78(playingUsers.get(0).get(myData.ID));
				
				//biggest win
				sqLiteManager.updateBiggestWin_78(playingUsers.get(0).get(myData.ID),bootValue);
				//update chips
				sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue, true);
				
				
				// Tie: each player gets the boot back through updateChip, and the local chips rise
				// by bootValue.
				sqLiteManager.incrementGameWin_78(PreferenceManager.GetId());
				
				//biggest win
				sqLiteManager.updateBiggestWin_78(PreferenceManager.GetId(),bootValue);	
				//update chips
				sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue, true);
				
				//preference set
				PreferenceManager.SetChips(PreferenceManager.GetChips()+(bootValue));
				
				new Handler().postDelayed(new Runnable() {
	    			
	    			@Override
	    			public void run() {
	    				
	    				runOnUiThread(new Runnable() {
	    					
	    					@Override
	    					public void run() {
	    						
	    						imgCrownBTM.setVisibility(ImageView.VISIBLE);
	    						imgCrownLFT.setVisibility(ImageView.VISIBLE);
	    						
	    						musicManager.winSound();
	    						
	    					}
	    				});
	    				
	    			}
	    		}, 3000);
				
				
				winOrloss=true;
				winChipsOrLoss=bootValue;

			}
				
				
				// After the last round, the board moves to the totals page 3 s later and resizes
				// the winner frames.
				if(levIsCompl)
				if((round_playing-1)==round_no){
					
					new Handler().postDelayed(new Runnable() {
		    			
		    			@Override
		    			public void run() {
		    				
		    				runOnUiThread(new Runnable() {
		    					
		    					@Override
		    					public void run() {
		    						
		    						try
		    						{
		    							
		    							nxtRound++;
		    							
		    							setValueOfRound(nxtRound);
		    							
		    							imgYouTag.setVisibility(ImageView.GONE);
		    							
		    							frm1WinBTM=(FrameLayout)dialog_newScoreBoard.findViewById(R.id.frm1WinBTM);
		    							frm1WinLFT=(FrameLayout)dialog_newScoreBoard.findViewById(R.id.frm1WinLFT);
		    							
		    							LinearLayout.LayoutParams layoutParams,layoutParams1;
		    							
		    							layoutParams=(LinearLayout.LayoutParams)frm1WinBTM.getLayoutParams();
		    							layoutParams.gravity=Gravity.CENTER_HORIZONTAL|Gravity.TOP;
		    							layoutParams.height=getButtonTopMargin(134, 164, 134);
		    							layoutParams.width=getwidth(164);
		    							
		    							layoutParams1=(LinearLayout.LayoutParams)frm1WinLFT.getLayoutParams();
		    							layoutParams1.gravity=Gravity.CENTER_HORIZONTAL|Gravity.TOP;
		    							layoutParams1.height=getButtonTopMargin(134, 164, 134);
		    							layoutParams1.width=getwidth(164);
		    							
		    							
		    							FrameLayout.LayoutParams layoutParams2,layoutParams3;
		    							
		    							layoutParams2=(FrameLayout.LayoutParams)uProBtm.getLayoutParams();
		    							layoutParams2.gravity=Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
		    							layoutParams2.height=getButtonTopMargin(114, 114, 114);
		    							layoutParams2.width=getwidth(114);
		    							
		    							uProBtm.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
		    							
		    							layoutParams3=(FrameLayout.LayoutParams)uProLft.getLayoutParams();
		    							layoutParams3.gravity=Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
		    							layoutParams3.height=getButtonTopMargin(114, 114, 114);
		    							layoutParams3.width=getwidth(114);
		    							
		    							uProLft.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
									}
									catch(Exception e){
										
									}
		    					}
		    				});
		    				
		    			}
		    		}, 3000);
					
					
				}
								
				
				// Replaces the earlier cancelable setting, so only the board's own buttons close
				// it.
				dialog_newScoreBoard.setCancelable(false);
				dialog_newScoreBoard.show();
					
			}

	

	
	/**
	 * Adds or subtracts this game's result in the saved win chips, then restarts if the stake is
	 * affordable: the current boot, or 100 chips when none is set. Otherwise it clears the boot,
	 * finishes this screen and sends message 7000 to DashBoard.handler.
	 */
	private void OnNewGameStart(boolean b)
	{
		musicManager.buttonClick();
		isLevFinish = false;
		if(winOrloss)
		{
			PreferenceManager.SetWinChips(PreferenceManager.GetWinChips() + winChipsOrLoss);
		}else{
			
			PreferenceManager.SetWinChips(PreferenceManager.GetWinChips() - winChipsOrLoss);
		}
		
		
		OnResultDisplay =false;
		
		dialog_newScoreBoard.dismiss();
		if(myData.bootValue != 0){
			if( myData.bootValue <=PreferenceManager.GetChips() )
			{
				StartNewGameWithContinueBTN();
			}
			else
			{
				myData.bootValue = 0;
				finish();
				Message msg= new Message();
				msg.what = 7000;
				if(DashBoard.handler != null){
					DashBoard.handler.sendMessage(msg);
				}
			}
		}
		else{
			if( 100 <=PreferenceManager.GetChips() )
			{
				StartNewGameWithContinueBTN();
			}
			else
			{
				myData.bootValue = 0;
				finish();
				Message msg= new Message();
				msg.what = 7000;
				if(DashBoard.handler != null){
					DashBoard.handler.sendMessage(msg);
				}
			}
		}
		
	}
	/**
	 * Finds the scoreboard views and chooses its buttons: Exit and Continue after the final round,
	 * only the Continue image after an earlier round, and only the close icon mid-round.
	 */
	private void Initialization_IDScoreB(boolean b) {
	
		uProBtm = (RoundedImageView) dialog_newScoreBoard.findViewById(R.id.userBtm);
		uProLft = (RoundedImageView) dialog_newScoreBoard.findViewById(R.id.userLft);
		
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
		txtTricksMade = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTricksMade);
		txtTrickBtm = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickBtm);
		txtTrickBtm1 = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickBtm1);
		txtTrickLft = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickLft);
		txtTrickLft1 = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickLft1);
		txtReqPoint = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqPoint);
		txtReqPointMSG = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqPointMSG);
		txtReqP_Btm = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqP_Btm);
		txtReqP_Lft = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqP_Lft);
		txtDef = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDef);
		txtDefBTM = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDefBTM);
		txtDefLFT = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDefLFT);
		txtRoundNo = (TextView) dialog_newScoreBoard.findViewById(R.id.txtRoundNo);
		btnnextRound = (TextView) dialog_newScoreBoard.findViewById(R.id.btnnextRound);
		btnNewGame = (TextView) dialog_newScoreBoard.findViewById(R.id.btnNewGame);
		line1 = (ImageView) dialog_newScoreBoard.findViewById(R.id.line1);
		imgclosescore = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgclosescore);
		imgContinue = (TextView) dialog_newScoreBoard.findViewById(R.id.imgContinue);
		imgTrump = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgTrump);
		imgTrump.setVisibility(View.GONE);
		btnPre = (ImageView) dialog_newScoreBoard.findViewById(R.id.btnPre);
		btnNext = (ImageView) dialog_newScoreBoard.findViewById(R.id.btnNext);
		
		imgYouTag =  (ImageView) dialog_newScoreBoard.findViewById(R.id.tagYou);
		
		imgCrownBTM =  (ImageView) dialog_newScoreBoard.findViewById(R.id.imgWinCrownBTM);
		imgCrownLFT =  (ImageView) dialog_newScoreBoard.findViewById(R.id.imgWinCrownLFT);
		
		imgContinue.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
		imgContinue.setTypeface(fonts.PSRegular);
		
		linLay_1_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_1);
		linLay_1_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_2);
		linLay_1_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_3);
		
		linLay_2_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_1);
		linLay_2_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_2);
		linLay_2_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_3);
		
		linLay_3_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_1);
		linLay_3_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_2);
		linLay_3_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_3);
		
		linLay_4_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_1);
		linLay_4_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_2);
		linLay_4_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_3);
		
		lin_LayTable = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.lin_Lay_table);
		txtReqPointMSG.setVisibility(View.GONE);
		txtTrickBtm1.setVisibility(View.GONE);
		txtTrickLft1.setVisibility(View.GONE);
		
		if(b) {
			if(round_no == round_playing-1){
				btnnextRound.setText("Exit");
				btnNewGame.setText("Continue");
				btnNewGame.setVisibility(View.VISIBLE);
				imgContinue.setVisibility(View.GONE);
			}
			else
			{
				btnnextRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
				btnNewGame.setVisibility(View.GONE);
				btnnextRound.setVisibility(View.GONE);
				imgContinue.setVisibility(View.VISIBLE);
			}
		}
		else if(!b)
		{
			btnnextRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
			btnNewGame.setVisibility(View.GONE);
			btnnextRound.setVisibility(View.GONE);
			imgclosescore.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * Loads the user's picture and the opponent's leader image into the scoreboard, falling back
	 * to the robot image for the user.
	 */
	private void ProfileSettingOFUser() {
		
		if(PreferenceManager.GetUserPicture().equals(""))
		{
			//Set default user picture
			uProBtm.setImageResource(R.drawable.robo);
		}else
		{
			try{
			File f = new File(PreferenceManager.GetUserPicture());
			if(f.exists())
			{
				try{
				Drawable drawable = Drawable.createFromPath(PreferenceManager.GetUserPicture());
				uProBtm.setImageDrawable(drawable);
				}catch (OutOfMemoryError e) {
				}
			}else{
				//Set default user picture
				
				uProBtm.setImageResource(R.drawable.robo);
			}
			}catch (Exception e) {
				uProBtm.setImageResource(R.drawable.robo);
			}
		}
		
		// opponent picture, chosen by the first playing user's image number
		try{
			int i = Integer.valueOf(playingUsers.get(0).get(myData.IMAGE));
			i = i-1;
			uProLft.setImageResource(myData.leaderImage[i]);
		}catch (Exception e) {
			
		}
		
	}

	/**
	 * Sizes the scoreboard from the 1280x720 reference through getwidth and getheight: a 911 by
	 * 389 table of four rows of three 260-wide cells, with row heights 180, 84, 60 and 60 and a 55
	 * px start on the first column.
	 */
	private void DrawScreen() {
		
		LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) frmTop.getLayoutParams();
		para.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		para.topMargin = getheight(20);
		
		FrameLayout.LayoutParams fpara = (FrameLayout.LayoutParams) line1.getLayoutParams();
		fpara.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		int i = getwidth(880);
		int y = getheight(8);
		fpara.width = i;
		fpara.height = y;
		
		para = (LinearLayout.LayoutParams) frmTop.getLayoutParams();
		para.topMargin = getheight(10);
		
		fpara = (FrameLayout.LayoutParams) lin_LayTable.getLayoutParams();
		fpara.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		
		fpara = (FrameLayout.LayoutParams) title_scoreboard.getLayoutParams();
		fpara.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		fpara.topMargin = getheight(40);
		
		LinearLayout.LayoutParams lpara = (LinearLayout.LayoutParams) frameTable.getLayoutParams();
		lpara.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		lpara.topMargin = getheight(40);
		lpara.height = getheight(389);
		lpara.width = getwidth(911);
		
		fpara = (FrameLayout.LayoutParams) uProBtm.getLayoutParams();
		fpara.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		fpara.height = getheight(114);
		fpara.width = getwidth(114);
		
		fpara = (FrameLayout.LayoutParams) imgYouTag.getLayoutParams();
		fpara.gravity = Gravity.TOP | Gravity.LEFT;
		fpara.height = getButtonTopMargin(64, 64, 64);
		fpara.width = getwidth(64);
		
		fpara = (FrameLayout.LayoutParams) imgCrownBTM.getLayoutParams();
		fpara.gravity = Gravity.RIGHT | Gravity.TOP;
		fpara.height = getButtonTopMargin(62, 64, 62);
		fpara.width = getwidth(64);
		
		fpara = (FrameLayout.LayoutParams) imgCrownLFT.getLayoutParams();
		fpara.gravity = Gravity.RIGHT | Gravity.TOP;
		fpara.height = getButtonTopMargin(62, 64, 62);
		fpara.width = getwidth(64);
		
		imgCrownBTM.setVisibility(View.GONE);
		imgCrownLFT.setVisibility(View.GONE);
		
		fpara = (FrameLayout.LayoutParams) uProLft.getLayoutParams();
		fpara.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		fpara.height = getheight(114);
		fpara.width = getwidth(114);
		
		LinearLayout.LayoutParams llpara = (LinearLayout.LayoutParams) nameBtm.getLayoutParams();
		llpara.gravity = Gravity.CENTER;
		llpara.topMargin = getheight(10);
		
		llpara = (LinearLayout.LayoutParams) nameLft.getLayoutParams();
		llpara.gravity = Gravity.CENTER;
		llpara.topMargin = getheight(10);
			
		FrameLayout.LayoutParams fLpara = (FrameLayout.LayoutParams) imgclosescore.getLayoutParams();
		fLpara.gravity = Gravity.TOP | Gravity.RIGHT;
		fLpara.width = getwidth(80);
		fLpara.height = getheight(80);
		
		llpara = (LinearLayout.LayoutParams) nameLft.getLayoutParams();
		llpara.topMargin = getheight(10);
		llpara.rightMargin = getheight(10);
		
		fLpara = (FrameLayout.LayoutParams) imgContinue.getLayoutParams();
		fLpara.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		fLpara.width = getwidth(196);
		fLpara.height = getheight(75);
		
		llpara = (LinearLayout.LayoutParams) nameLft.getLayoutParams();
		llpara.rightMargin = getheight(10);
		
//		for item ofscore borad attribute for set item 
		
		//1st linear layout  
		
		llpara = (LinearLayout.LayoutParams) linLay_1_1.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(180);
		llpara.width = getwidth(260);
		llpara.leftMargin = getwidth(55);
		
		llpara = (LinearLayout.LayoutParams) linLay_1_2.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(180);
		llpara.width = getwidth(260);
		
		llpara = (LinearLayout.LayoutParams) linLay_1_3.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(180);
		llpara.width = getwidth(260);
		
		//2nd row 
		llpara = (LinearLayout.LayoutParams) linLay_2_1.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(84);
		llpara.width = getwidth(260);
		llpara.leftMargin = getwidth(55);
		
		llpara = (LinearLayout.LayoutParams) linLay_2_2.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(84);
		llpara.width = getwidth(260);
		
		llpara = (LinearLayout.LayoutParams) linLay_2_3.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(84);
		llpara.width = getwidth(260);
		
		//3rd linear laypout
		llpara = (LinearLayout.LayoutParams) linLay_3_1.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(60);
		llpara.width = getwidth(260);
		llpara.leftMargin = getwidth(55);
		
		llpara = (LinearLayout.LayoutParams) linLay_3_2.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(60);
		llpara.width = getwidth(260);
		
		llpara = (LinearLayout.LayoutParams) linLay_3_3.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(60);
		llpara.width = getwidth(260);
		
		//4th linear laypout
		
		llpara = (LinearLayout.LayoutParams) linLay_4_1.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(60);
		llpara.width = getwidth(260);
		llpara.leftMargin = getwidth(55);
		
		llpara = (LinearLayout.LayoutParams) linLay_4_2.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(60);
		llpara.width = getwidth(260);
		
		llpara = (LinearLayout.LayoutParams) linLay_4_3.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(60);
		llpara.width = getwidth(260);
		
		//for round table obects set 
		
		llpara = (LinearLayout.LayoutParams) frame_RoundBTNs.getLayoutParams();
		llpara.gravity = Gravity.CENTER_HORIZONTAL;
		llpara.topMargin = getheight(20);
		
		//only image button
		llpara = (LinearLayout.LayoutParams) btnPre.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(42);
		llpara.width = getwidth(41);
		
		llpara = (LinearLayout.LayoutParams) btnNext.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.height = getheight(42);
		llpara.width = getwidth(41);
		
		// only normal text none image
		llpara = (LinearLayout.LayoutParams) txtRoundNo.getLayoutParams();
		llpara.gravity = Gravity.CENTER_VERTICAL;
		llpara.leftMargin = getwidth(30);
		llpara.rightMargin = getwidth(30);
		
		// nextRound and new game buttons
		llpara = (LinearLayout.LayoutParams) btnnextRound.getLayoutParams();
		llpara.gravity = Gravity.CENTER;
		llpara.width = getwidth(196);
		llpara.height = getheight(75);
		llpara.rightMargin = getwidth(25);
		
		llpara = (LinearLayout.LayoutParams) btnNewGame.getLayoutParams();
		llpara.gravity = Gravity.CENTER;
		llpara.width = getwidth(196);
		llpara.height = getheight(75);
		llpara.leftMargin = getwidth(25);
		
	}//end of draw screen method
	
	// scales a height given for a 720px-high layout to the screen height
	private int getheight(int i) {
		// At 1080 high, 20 gives 1080*20/720 = 30.
		int r=1;
		r = myData.Height *i;
		r = r/720;
		
		return r;
	}

	/**
	 * Fonts and sizes for the scoreboard. The names are copied from the main screen labels, so
	 * they show the short forms.
	 */
	private void setTextScoreB()
	{
		title_scoreboard.setTypeface(fonts.PSRegular);
		title_scoreboard.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(60));

		txtTrump.setTypeface(fonts.PSRegular);
		txtTrump.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(60));

		nameBtm.setTypeface(fonts.PSRegular);
		nameBtm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

		nameLft.setTypeface(fonts.PSRegular);
		nameLft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

		txtTricksMade.setTypeface(fonts.PSRegular);
		txtTricksMade.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtReqPoint.setTypeface(fonts.PSRegular);
		txtReqPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtReqPointMSG.setTypeface(fonts.PSRegular);
		txtReqPointMSG.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(20));
		txtDef.setTypeface(fonts.PSRegular);
		txtDef.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtTrickBtm.setTypeface(fonts.PSRegular);
		txtTrickBtm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtTrickBtm1.setTypeface(fonts.PSRegular);
		txtTrickBtm1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtTrickLft.setTypeface(fonts.PSRegular);
		txtTrickLft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtTrickLft1.setTypeface(fonts.PSRegular);
		txtTrickLft1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtReqP_Btm.setTypeface(fonts.PSRegular);
		txtReqP_Btm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtReqP_Lft.setTypeface(fonts.PSRegular);
		txtReqP_Lft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtDefBTM.setTypeface(fonts.PSRegular);
		txtDefBTM.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtDefLFT.setTypeface(fonts.PSRegular);
		txtDefLFT.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtRoundNo.setTypeface(fonts.PSRegular);
		txtRoundNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(45));
		btnnextRound.setTypeface(fonts.PSRegular);
		btnnextRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		btnNewGame.setTypeface(fonts.PSRegular);
		btnNewGame.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		nameBtm.setText(""+uNameBottom.getText());
		nameLft.setText(""+uNameLeft.getText());
	}


	/**
	 * Fills the scoreboard for page roundNo with each seat's target, tricks won and their
	 * difference. "+" is added only when tricks exceed the target, since negative numbers carry
	 * their own sign: target 8 with 6 won shows -2, and target 7 with 9 won shows +2. Page
	 * round_playing shows totals over all rounds instead.
	 */
	private void setValueOfRound(int roundNo)
	{
		if (round_no!= nxtRound)
		{

			btnNext.setEnabled(true);
		}

		// These logs read column 2, so each score row needs three entries.
		System.out.println("xoxoxoxox ...sss "+game.score[0][0]+"..."+game.score[0][1]+"..."+game.score[0][2]+"... "	);
		System.out.println("xoxoxoxox ...sss "+game.hathAsigned[0][0]+"..."+game.hathAsigned[0][1]+"..."+game.hathAsigned[0][2]+"... "	);

		if(nxtRound!= round_playing)
		{
			txtRoundNo.setText("Round "+(nxtRound+1));
			txtReqP_Btm.setText(""+game.hathAsigned[roundNo][0]);
			txtReqP_Lft.setText(""+game.hathAsigned[roundNo][1]);
			txtTrickBtm.setText(""+game.score[roundNo][0]);
			txtTrickLft.setText(""+game.score[roundNo][1]);

			if(game.hathAsigned[roundNo+1-1][0]==game.score[roundNo+1-1][0])
			{
				txtDefBTM.setText(""+String.valueOf(game.score[roundNo][0]-game.hathAsigned[roundNo][0]));
			}
			else if(game.hathAsigned[roundNo+1-1][0]>game.score[roundNo+1-1][0])
			{
				txtDefBTM.setText(""+String.valueOf(game.score[roundNo][0]-game.hathAsigned[roundNo][0]));
			}
			else if(game.hathAsigned[roundNo+1-1][0]<game.score[roundNo+1-1][0])
			{
				txtDefBTM.setText("+"+String.valueOf(game.score[roundNo][0]-game.hathAsigned[roundNo][0]));
			}

			if(game.hathAsigned[roundNo+1-1][1]==game.score[roundNo+1-1][1])
			{
				txtDefLFT.setText(""+String.valueOf(game.score[roundNo][1]-game.hathAsigned[roundNo][1]));
			}
			else if(game.hathAsigned[roundNo+1-1][1]>game.score[roundNo+1-1][1])
			{
				txtDefLFT.setText(""+String.valueOf(game.score[roundNo][1]-game.hathAsigned[roundNo][1]));
			}
			else if(game.hathAsigned[roundNo+1-1][1]<game.score[roundNo+1-1][1])
			{
				txtDefLFT.setText("+"+String.valueOf(game.score[roundNo][1]-game.hathAsigned[roundNo][1]));
			}

		}
		else
		{
			txtRoundNo.setText("Final Score");
			int bottom = 0, left =	0;
			int b =	0 ,	l = 0;

			for(int i = 0;i<round_playing;i++)
			{
				bottom += game.score[i][0];
				left+=game.score[i][1];

				b+=game.hathAsigned[i][0];
				l+=game.hathAsigned[i][1];
			}

			txtReqP_Btm.setText(""+b);
			txtReqP_Lft.setText(""+l);
			txtTrickBtm.setText(""+bottom);
			txtTrickLft.setText(""+left);

			// Totals are compared with 15: at 15 the shown value is targets minus tricks, below 15
			// it is tricks minus targets, and above 15 it carries a "+". With targets 8 + 7 and 13
			// tricks it shows -2.
			if(bottom==15)
			{
				txtDefBTM.setText(""+(b-bottom));
			}
			else if(15>bottom)
			{
				txtDefBTM.setText(""+(bottom-b));
			}
			else if(15<bottom)
			{
				txtDefBTM.setText("+"+(bottom-b));
			}

			if(15==left)
			{
				txtDefLFT.setText(""+(l-left));
			}
			else if(15>left)
			{
				txtDefLFT.setText(""+(left-l));
			}
			else if(15<left)
			{
				txtDefLFT.setText("+"+(left-l));
			}

		}

	}

	// get the top vertical margin
	public int getButtonTopMargin(int top1, int width, int mwidth)
	{
		// Scales top1 by screen width over 1280, going through width and mwidth in integer steps.
		// At 1920 wide, (56, 130, 56) gives 1920*130/1280 = 195, then 195*56/130 = 84, then
		// 56*84/56 = 84.
		return ( top1*(((AppData.Width*width/1280)*mwidth)/width))/mwidth;
	}
}
