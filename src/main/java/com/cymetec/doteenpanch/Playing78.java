package com.cymetec.doteenpanch;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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

@SuppressWarnings("deprecation")
public class Playing78 extends Activity implements OnClickListener {

    char hukam = 'N';

    MusicManager musicManager;
    AppFonts fonts;
    C c;
    Game game;
    Robot robot;
    AppData myData = AppData.getInstance();
    SQLiteManager sqLiteManager;
    LinearLayout.LayoutParams lpp;
    int srnwidth, srnheight;

    int[] hath = new int[3];
    int[] done_hath = new int[3];
    FrameLayout frame;
    ImageView BottomCard, LeftCard, RightCard, BackCard, BackCard2;
    ImageView[] topDispCards = new ImageView[15];
    ImageView[] bottomCards = new ImageView[15];
    FrameLayout frmTop;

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
    int round_playing = 3;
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

    Dialog dialog_card_swap;
    LinearLayout TopUserCardL_widr;


    Dialog dialogResult;
    ObjectAnimator hukamAnimator;

    private static final String BOTTOM_USER_ID = "bottom_user_id";
    private static final String BOTTOM_USER_NAME = "bottom_user_name";
    private static final String LEFT_USER_ID = "left_user_id";
    private static final String LEFT_USER_NAME = "left_user_name";

    ArrayList<HashMap<String, String>> playingUsers = new ArrayList<>();
    int start = 500, end = 150000000;


    LinearLayout linLay_2_1, linLay_1_1, linLay_3_1, linLay_4_1, linLay_2_2, linLay_3_2, linLay_4_2, linLay_1_2,
            linLay_2_3, linLay_1_3, linLay_3_3, linLay_4_3;

    HashMap<String, String> AllUserData = new HashMap<>();

    ImageView[] CoinAnimation = new ImageView[10];
    /**
     * Alpha 0, so this tint is fully transparent.
     */
    int defaultTint = Color.argb(00, 00, 00, 00);


    boolean isActivityOpen = true;

    int crownWidth = 0, crownHeight = 0;
    int MySeatIndex = 1;
    int LeftSeatIndex = 2;

    int cardDistributeCounter = 0;
    boolean isAnimStop = false;

    boolean ChipsAniDoneOrNot = false;
    boolean OnHukamSelectionPopUp = false;
    boolean OnResultDisplay = false;
    boolean isLevFinish = false;
    boolean isCardSwapScreen = false;
    int cardWithTurn = 1;
    boolean winOrloss = false;
    int winChipsOrLoss = 0;
    int nxtRound = 0;
    String[] sample = new String[5];
    String[] sample1 = new String[5];
    String Selected_card_onClick = "";
    int card_selctn_onclick = 0;
    int old_arrayOFimg = 0;
    int old_arrayOFID = 0;
    int bootValue = 0;
    int[] cardFrmBtm = {0, 0};
    int card_no_take = 0;
    int oppoMindi = 0;
    int card_widrw_of_user = 0;
    Dialog exitDialog = null;
    public ArrayList<String> swap_array = new ArrayList<>();
    int[] card_no1 = new int[2];

    ArrayList<Integer> arrayList = new ArrayList<>();
    private long lastClickTime = 0L;
    int magicBoxTime1Pot = 6;
    TextView[] TxtCoin = new TextView[6];
    ImageView[] Line_magic = new ImageView[5];
    /**
     * Paired by index with respective_chips, so 300 goes with 100 and 7200 with 5000. Both arrays
     * hold six entries, matching TxtCoin and magicBoxTime1Pot.
     */
    int[] magic_time1 = {300, 600, 1200, 2700, 5400, 7200};
    int[] respective_chips = {100, 250, 500, 1000, 2500, 5000};

    private OnClickListener CardClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            On_Click_Card_EventFunction(v);
        }
    };

    int removeCardNo = 0;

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

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.playing_78);

        Thread.setDefaultUncaughtExceptionHandler(new DefaultExceptionHandler(this));

        System.out.println("height ..." + myData.Height + " width ... " + myData.Width);

        if (myData.Height == 0 || myData.Width == 0) {
            System.out.println("height ... condition true" + img_chips.getText());
            img_chips = (TextView) findViewById(R.id.txtTrump);
        }
        fonts = new AppFonts(getAssets());
        musicManager = MusicManager.getInstance(getApplicationContext());
        sqLiteManager = new SQLiteManager(getApplicationContext());
        robot = new Robot();
        game = new Game(this);
        c = C.getInstance();
        round_playing = 2;

        // Marks the shared data as the 78 deck before any card setup runs.
        myData.deck = 78;


        // Winnings are reset to zero each time this screen is created.
        PreferenceManager.SetWinChips(0);

        setCards();
        try {
            Initialization_ID();
            MagicBoxDeclare();
            // The first round starts one second after creation, after views and the magic box are
            // set up.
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
        // These two entries are added synchronously, so they are already present when the delayed
        // round start runs.
        game.uttarCards.add("N");
        game.uttarCards.add("N");
    }


    @SuppressWarnings("deprecation")
    public void ShowAds() {
        // Shows an interstitial only when ad removal has not been bought and one is loaded.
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


    @Override
    protected void onResume() {

        super.onResume();
        img_chips.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
        // If the trump popup was open, it is dismissed and the trump screen is shown again. The
        // chips and settings controls stay disabled as they were during selection.
        if (OnHukamSelectionPopUp) {
            dialog.dismiss();
            MainScreenOfHukam.setVisibility(View.VISIBLE);
            img_chips.setEnabled(false);
            img_setting.setEnabled(false);
        }
        setCards();
        // A result dialog left open is dismissed and the scoreboard rebuilt with the same
        // level-finished flag.
        if (OnResultDisplay) {
            dialogResult.dismiss();
            OnNewScoreBoardOpen(isLevFinish);
        }
        if (isActivityStarting) {
        }

    }


    int blackTint = Color.argb(150, 77, 77, 77);

    final int card_animation_duration = 400;
    final int left = 101;


    private void ErrorEvent(boolean buyVisibility, String messg, String header) {
        final Dialog dialog = new Dialog(Playing78.this,
                R.style.Theme_Transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_);
        // The dialog cannot be cancelled, so one of its two buttons must close it.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        FrameLayout main_frame = (FrameLayout) dialog.findViewById(R.id.main_frame);
        LinearLayout main_linear = (LinearLayout) dialog.findViewById(R.id.main_linear);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        ImageView line = (ImageView) dialog.findViewById(R.id.line);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        Button yesBTN = (Button) dialog.findViewById(R.id.button1);
        Button in_app = (Button) dialog.findViewById(R.id.button2);

        // Size unit 0 is pixels, so text sizes come straight from myData.getSize.
        title.setTextSize(0, myData.getSize(40));
        message.setTextSize(0, myData.getSize(30));
        yesBTN.setTextSize(0, myData.getSize(30));
        in_app.setTextSize(0, myData.getSize(30));

        title.setTypeface(fonts.PSRegular);
        message.setTypeface(fonts.PSRegular);
        yesBTN.setTypeface(fonts.PSRegular);
        in_app.setTypeface(fonts.PSRegular);

        title.setText("" + header);
        message.setText("" + messg);

        yesBTN.setText("Ok");
        in_app.setText("Buy Chips");

        int width = screenWidth * 1280 / 1280;
        int height = screenHeight * 720 / 720;
        main_frame.setLayoutParams(new FrameLayout.LayoutParams(width, height, Gravity.CENTER));

        // Sizes scale from a 1280x720 reference. Example: at width 1920, the box is 975 wide and
        // each button is 265x115, with a 23 top margin and a 26 gap between buttons.
        width = screenWidth * 650 / 1280;
        main_linear.setLayoutParams(new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        width = screenWidth * 160 / 1280;
        // Keeps the divider at 160:6. At width 1920 it is 240x9.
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
                // Both buttons clear the boot value and close this screen. "Buy Chips" then opens
                // the Store.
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

    @Override
    public void onBackPressed() {

        musicManager.buttonClick();
        // The exit confirmation is shown and clicks are turned off with SetClick(false) while it
        // is up.
        ExitConfirm();
        SetClick(false);
    }


    private void Turn_ATPlayTime() {

        int[] value = {0, 1};
        int x;

        // Round parity decides who leads: x is 0 for even round_no and 1 for odd, and value[x] is
        // x itself. Example: round_no 3 gives x = 1, the second branch.
        x = (round_no % 2 == 0) ? 0 : 1;
        x = (round_no % 2 == 0) ? 0 : 1;
        System.out.println("round no ..... " + ((round_no / 2) + x == 0) + " ...... " + (round_no / 2 != 0) + "....val of round  " + round_no);
        // On even rounds the bottom seat needs 8 tricks and left needs 7, the bottom seat leads,
        // and play waits on the trump-selection screen with the chips and settings controls
        // disabled.
        if (value[x] == 0) {
            hath[0] = 8;
            hath[1] = 7;

            // Labels read "made/target" per seat, with index 0 as bottom and index 1 as left.
            txtscoreBG_bottom.setText(done_hath[0] + "/" + hath[0]);
            txtscoreBG_left.setText(done_hath[1] + "/" + hath[1]);
            game.firstSeatIndex = 0;

            // Every marker is hidden first, then exactly hath[i] are shown. Only the first 10
            // slots are touched; the targets here never exceed 8.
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
            setScore();
            MainScreenOfHukam.setVisibility(View.VISIBLE);
            img_chips.setEnabled(false);
            img_setting.setEnabled(false);
        }

        // On odd rounds the targets swap and the left seat leads. Trump is picked automatically
        // from game.top_user_array and play starts without the selection screen.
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

            hukam = BestHukumis(game.top_user_array);
            setScore();
            start_Game();

        }

    }

    // picks the suit that occurs most often in the given cards
    private char BestHukumis(ArrayList<String> top_user_card) {

        // This start value is always overwritten by the branches below.
        char Hukum = 'F';
        int Count_K = 0, Count_L = 0, Count_f = 0, Count_sr = 0;
        // Each card adds to at most one count, checked in the order K, L, F, S by substring, so a
        // card whose string holds two of these letters counts only for the first. If no card
        // matches, or the list is empty, all counts are zero and the tie rule returns 'K'.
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
        // A suit wins outright only with a strictly higher count than every other. Failing that,
        // ties go to the first of K, L, S, F that is at least as large as the rest. Example: K=3,
        // L=3, F=1, S=1 gives 'K', and S=4, F=4 gives 'S'.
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
}
