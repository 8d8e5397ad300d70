/*
 * Shows the daily login bonus screen: seven reward slots whose amounts come from rewardChips, with
 * the slot for today's streak position highlighted. onCreate reads the stored streak count and
 * last collection day through PreferenceManager and resets the streak when the gap is not exactly
 * one day. It then picks today's reward and builds the views, scaled from a 1280x720 design size.
 * Pressing collect saves the reward to preferences and the database, plays particle and
 * flying-coin effects, counts the balance label up on a Timer, messages the dashboard's handler
 * and closes the screen after 1800 ms. AppData's singleton carries the streak count, current day
 * and balance shared with the rest of the app.
 */
package com.cymetec.doteenpanch;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import utils.Logger;

/**
 * Handles clicks only for the collect button. Every view it uses must exist in R.layout.dailybonus
 * under the ids looked up below, inside the parent layout types that the casts in LayoutScreen
 * expect.
 */
public class DailyBonus extends Activity implements View.OnClickListener {
    /**
     * Shared singleton: this class reads and writes its DbcollectCount, currentDay and Chips
     * fields, and other screens see the changes.
     */
    AppData myData = AppData.getInstance();
    /**
     * Zero-based slot of today's reward, 0 to 6. onCreate sets it equal to day, and it indexes
     * every seven-slot array and rewardChips.
     */
    int index;
    LinearLayout lnMaincenter;
    Button btnchip;
    LinearLayout lnYouWin;
    TextView tvyouwintittle, tvchiptext, tvyouwinchip;
    Button btncollect;
    MusicManager musicManager;
    AppFonts fonts;
    LinearLayout linearMAin;
    TextView tvTittle;
    ImageView ivlinetittle;
    private Handler handler;
    /**
     * Streak count read from preferences, with 7 clamped to 6. It is never incremented, so after a
     * collection it still holds the pre-collection value, which DoExplode uses as the number of
     * coin bursts.
     */
    int day;
    /**
     * One view per day in each of these arrays, element 0 being the first day. FindViewById fills
     * them, so nothing may read them before that call.
     */
    LinearLayout[] lnfrmreward = new LinearLayout[7];
    FrameLayout[] frmInner = new FrameLayout[7];
    TextView[] tvCongras = new TextView[7];
    ImageView[] ivmiddlemain = new ImageView[7];
    TextView[] tvinnerchip = new TextView[7];
    ImageView[] ivmiddlechip = new ImageView[7];
    ImageView[] ivtoday = new ImageView[7];
    TextView[] tvday = new TextView[7];
    /**
     * Ten coin images created in onCreate and placed in today's slot frame. They stay hidden
     * except while StartAnimation flies them towards the balance button.
     */
    ImageView[] CoinAnimation = new ImageView[10];

    private Animation freechipanim;
    private Animation shakeAnimation;

    private SQLiteManager sqLiteManager;

    private TraslateAnimationManager traslateAnimationManager;

    /**
     * Reward per streak slot as text, parsed to a long for WinChip. FindViewById loops over its
     * length to label the slots, so it must keep exactly as many entries as the seven-slot view
     * arrays.
     */
    String[] rewardChips = {"250", "500", "1000", "2000", "3000", "4000", "5000"};
    /**
     * Today's reward in chips, e.g. 2000 when index is 3.
     */
    private long WinChip;

    /**
     * Starts as an idle instance, so clearmemory can cancel it even when no collection happened.
     * startTimer cancels it and replaces it with a new one.
     */
    Timer timer = new Timer();
    /**
     * Value the balance count-up has reached. The timer thread adds to it and the runnable posted
     * to the UI thread reads it.
     */
    private long shownChips;

    /**
     * Order matters. fonts must exist before FindViewById, which styles text with them. The arrays
     * FindViewById fills are used by the coin setup and by setdata, and index must be set before
     * either of those runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before setContentView; Android throws if a
        // window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dailybonus);

        fonts = new AppFonts(getAssets());
        /***********getting db instance**********/
        sqLiteManager = new SQLiteManager(getApplicationContext());
        musicManager = MusicManager.getInstance(getApplicationContext());
        freechipanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.freechipanim22);
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_anim);

        FindViewById();
        LayoutScreen();
        InintHandler();

        // Reset the streak unless the last collection was yesterday (including year wrap-around)
        int check = PreferenceManager.GetDBCollectDay();
        // A stored day of 0 means nothing was ever collected, so the check is skipped. Example:
        // with currentDay 45, a check of 44 keeps the streak; a check of 45 or 43 resets the count
        // to 0 and saves it. With currentDay 1, a check of 365 or 366 keeps the streak across the
        // year end.
        if (check != 0) {
            if (!(myData.currentDay - check == 1)) {
                if (!(myData.currentDay == 1 && check == 365)) {
                    if (!(myData.currentDay == 1 && check == 366)) {
                        myData.DbcollectCount = 0;
                        PreferenceManager.SetDBCollectCount(myData.DbcollectCount);
                    }
                }
            }
        }
        // The count is read back from preferences, so any reset saved just above is seen here. The
        // stored value must lie between 0 and 7.
        day = PreferenceManager.GetDBCollectCount();
        Logger.Print("_DAY FOR BONUS :  " + day + " . .. " + PreferenceManager.GetDBCollectCount() + " . ." + PreferenceManager.GetDBCollectDay());
        // Day 7 maps to the last slot, so 5000 chips is the highest reward. myData is updated as
        // well, so onClick increments from 6 and wraps to 0.
        if (day == 7) {
            day = 6;
            myData.DbcollectCount = day;
        }

        index = day;
        // Example: a stored count of 2 gives index 2 and a WinChip of 1000.
        WinChip = Long.valueOf(rewardChips[index]);

        // Each coin is added to today's slot frame and hidden. StartAnimation makes the coins
        // visible, and they hide again when their own animation ends.
        for (int i = 0; i < CoinAnimation.length; i++) {
            CoinAnimation[i] = new ImageView(getApplicationContext());
            CoinAnimation[i].setImageResource(R.drawable.coin_icon);
            frmInner[index].addView(CoinAnimation[i]);
            CoinAnimation[i].setVisibility(View.GONE);
        }
        // Coins are 48 design px square, scaled by width; that is 36 px on a 960-px-wide screen.
        // All ten share this one params object, whose margins are btnchip's screen position as
        // read at this point.
        FrameLayout.LayoutParams lnicon = new FrameLayout.LayoutParams(AppData.Width * 48 / 1280, AppData.Width * 48 / 1280);
        lnicon.leftMargin = getX(btnchip);
        lnicon.topMargin = getY(btnchip);

        for (int i = 0; i < CoinAnimation.length; i++) {
            CoinAnimation[i].setLayoutParams(lnicon);
        }

        // Runs last, once index, day and the view arrays are all ready.
        setdata();

    }

    /**
     * The callback returns false for every message, so it adds no handling of its own. onClick
     * uses this handler only to post delayed runnables on the main thread.
     */
    private void InintHandler() {
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
    }

    /**
     * Converts sizes and margins from the 1280x720 design to the device through getwidth1 and
     * getheight1; e.g. getheight1(100) is 150 px when AppData.Height is 1080. Each cast names the
     * params type of the view's parent in the layout file. Moving a view into a different kind of
     * parent makes that cast throw ClassCastException here.
     */
    private void LayoutScreen() {
        FrameLayout.LayoutParams linearMAinparams = (FrameLayout.LayoutParams) findViewById(R.id.linearMAin).getLayoutParams();
        linearMAinparams.topMargin = getheight1(100);

        LinearLayout.LayoutParams lnMaincenterParams = (LinearLayout.LayoutParams) findViewById(R.id.lnMaincenter).getLayoutParams();
        lnMaincenterParams.topMargin = getheight1(20);

        lnMaincenterParams = (LinearLayout.LayoutParams) findViewById(R.id.lnMaincenter2).getLayoutParams();
        lnMaincenterParams.topMargin = getheight1(20);

        // The params objects are edited in place, without calling setLayoutParams. This works
        // because the method runs inside onCreate, before the views are first laid out.
        LinearLayout.LayoutParams frmInnerParams = (LinearLayout.LayoutParams) findViewById(R.id.frmInner1).getLayoutParams();
        frmInnerParams.topMargin = getheight1(10);
        frmInnerParams.gravity = Gravity.CENTER;

        frmInnerParams = (LinearLayout.LayoutParams) findViewById(R.id.frmInner2).getLayoutParams();
        frmInnerParams.topMargin = getheight1(10);
        frmInnerParams.gravity = Gravity.CENTER;

        frmInnerParams = (LinearLayout.LayoutParams) findViewById(R.id.frmInner3).getLayoutParams();
        frmInnerParams.topMargin = getheight1(10);
        frmInnerParams.gravity = Gravity.CENTER;

        frmInnerParams = (LinearLayout.LayoutParams) findViewById(R.id.frmInner4).getLayoutParams();
        frmInnerParams.topMargin = getheight1(10);
        frmInnerParams.gravity = Gravity.CENTER;

        frmInnerParams = (LinearLayout.LayoutParams) findViewById(R.id.frmInner5).getLayoutParams();
        frmInnerParams.topMargin = getheight1(10);
        frmInnerParams.gravity = Gravity.CENTER;

        frmInnerParams = (LinearLayout.LayoutParams) findViewById(R.id.frmInner6).getLayoutParams();
        frmInnerParams.topMargin = getheight1(10);
        frmInnerParams.gravity = Gravity.CENTER;

        frmInnerParams = (LinearLayout.LayoutParams) findViewById(R.id.frmInner7).getLayoutParams();
        frmInnerParams.topMargin = getheight1(10);
        frmInnerParams.gravity = Gravity.CENTER;

        LinearLayout.LayoutParams lnfrmrewardParams = (LinearLayout.LayoutParams) findViewById(R.id.lnfrmreward1).getLayoutParams();
        lnfrmrewardParams.leftMargin = getwidth1(20);

        lnfrmrewardParams = (LinearLayout.LayoutParams) findViewById(R.id.lnfrmreward2).getLayoutParams();
        lnfrmrewardParams.leftMargin = getwidth1(20);

        lnfrmrewardParams = (LinearLayout.LayoutParams) findViewById(R.id.lnfrmreward3).getLayoutParams();
        lnfrmrewardParams.leftMargin = getwidth1(20);

        lnfrmrewardParams = (LinearLayout.LayoutParams) findViewById(R.id.lnfrmreward4).getLayoutParams();
        lnfrmrewardParams.leftMargin = getwidth1(20);

        lnfrmrewardParams = (LinearLayout.LayoutParams) findViewById(R.id.lnfrmreward5).getLayoutParams();
        lnfrmrewardParams.leftMargin = getwidth1(20);

        lnfrmrewardParams = (LinearLayout.LayoutParams) findViewById(R.id.lnfrmreward6).getLayoutParams();
        lnfrmrewardParams.leftMargin = getwidth1(20);

        lnfrmrewardParams = (LinearLayout.LayoutParams) findViewById(R.id.lnfrmreward7).getLayoutParams();
        lnfrmrewardParams.leftMargin = getwidth1(20);

        // Each slot background is 200 by 210 design px, with a 10 px top margin.
        FrameLayout.LayoutParams frmreward = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain1).getLayoutParams();
        frmreward.width = getwidth1(200);
        frmreward.height = getheight1(210);
        frmreward.topMargin = getheight1(10);

        frmreward = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain2).getLayoutParams();
        frmreward.width = getwidth1(200);
        frmreward.height = getheight1(210);
        frmreward.topMargin = getheight1(10);

        frmreward = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain3).getLayoutParams();
        frmreward.width = getwidth1(200);
        frmreward.height = getheight1(210);
        frmreward.topMargin = getheight1(10);

        frmreward = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain4).getLayoutParams();
        frmreward.width = getwidth1(200);
        frmreward.height = getheight1(210);
        frmreward.topMargin = getheight1(10);

        frmreward = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain5).getLayoutParams();
        frmreward.width = getwidth1(200);
        frmreward.height = getheight1(210);
        frmreward.topMargin = getheight1(10);

        frmreward = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain6).getLayoutParams();
        frmreward.width = getwidth1(200);
        frmreward.height = getheight1(210);
        frmreward.topMargin = getheight1(10);

        frmreward = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlemain7).getLayoutParams();
        frmreward.width = getwidth1(200);
        frmreward.height = getheight1(210);
        frmreward.topMargin = getheight1(10);

        // Day labels all share one width but use different left margins: 6 for the first slot, 8
        // for the middle five and 12 for the last.
        FrameLayout.LayoutParams tvday = (FrameLayout.LayoutParams) findViewById(R.id.tvday1).getLayoutParams();
        tvday.width = getwidth1(142);
        tvday.topMargin = getheight1(20);
        tvday.leftMargin = getwidth1(6);

        tvday = (FrameLayout.LayoutParams) findViewById(R.id.tvday2).getLayoutParams();
        tvday.width = getwidth1(142);
        tvday.topMargin = getheight1(20);
        tvday.leftMargin = getwidth1(8);

        tvday = (FrameLayout.LayoutParams) findViewById(R.id.tvday3).getLayoutParams();
        tvday.width = getwidth1(142);
        tvday.topMargin = getheight1(20);
        tvday.leftMargin = getwidth1(8);

        tvday = (FrameLayout.LayoutParams) findViewById(R.id.tvday4).getLayoutParams();
        tvday.width = getwidth1(142);
        tvday.topMargin = getheight1(20);
        tvday.leftMargin = getwidth1(8);


        tvday = (FrameLayout.LayoutParams) findViewById(R.id.tvday5).getLayoutParams();
        tvday.width = getwidth1(142);
        tvday.topMargin = getheight1(20);
        tvday.leftMargin = getwidth1(8);


        tvday = (FrameLayout.LayoutParams) findViewById(R.id.tvday6).getLayoutParams();
        tvday.width = getwidth1(142);
        tvday.topMargin = getheight1(20);
        tvday.leftMargin = getwidth1(8);


        tvday = (FrameLayout.LayoutParams) findViewById(R.id.tvday7).getLayoutParams();
        tvday.width = getwidth1(142);
        tvday.topMargin = getheight1(20);
        tvday.leftMargin = getwidth1(12);

        // Congratulation labels sit 150 design px down. Their left margins are 10 for the first
        // slot, 15 for the middle five and 20 for the last.
        FrameLayout.LayoutParams tvcongras = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras1).getLayoutParams();
        tvcongras.topMargin = getheight1(150);
        tvcongras.leftMargin = getwidth1(10);
        tvcongras.width = getwidth1(142);

        tvcongras = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras2).getLayoutParams();
        tvcongras.topMargin = getheight1(150);
        tvcongras.leftMargin = getwidth1(15);
        tvcongras.width = getwidth1(142);


        tvcongras = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras3).getLayoutParams();
        tvcongras.topMargin = getheight1(150);
        tvcongras.leftMargin = getwidth1(15);
        tvcongras.width = getwidth1(142);


        tvcongras = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras4).getLayoutParams();
        tvcongras.topMargin = getheight1(150);
        tvcongras.leftMargin = getwidth1(15);
        tvcongras.width = getwidth1(142);


        tvcongras = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras5).getLayoutParams();
        tvcongras.topMargin = getheight1(150);
        tvcongras.leftMargin = getwidth1(15);
        tvcongras.width = getwidth1(142);


        tvcongras = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras6).getLayoutParams();
        tvcongras.topMargin = getheight1(150);
        tvcongras.leftMargin = getwidth1(15);
        tvcongras.width = getwidth1(142);

        tvcongras = (FrameLayout.LayoutParams) findViewById(R.id.tvCongras7).getLayoutParams();
        tvcongras.topMargin = getheight1(150);
        tvcongras.leftMargin = getwidth1(20);
        tvcongras.width = getwidth1(142);

        // Chip images share one size and top margin. Their left margins are 18 for slots 1 to 3,
        // 20 for slots 4 to 6 and 25 for the last.
        FrameLayout.LayoutParams lnmiddlechip = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip1).getLayoutParams();
        lnmiddlechip.width = getwidth1(130);
        lnmiddlechip.height = getheight1(76);
        lnmiddlechip.leftMargin = getwidth1(18);
        lnmiddlechip.topMargin = getheight1(70);

        lnmiddlechip = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip2).getLayoutParams();
        lnmiddlechip.width = getwidth1(130);
        lnmiddlechip.height = getheight1(76);
        lnmiddlechip.leftMargin = getwidth1(18);
        lnmiddlechip.topMargin = getheight1(70);

        lnmiddlechip = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip3).getLayoutParams();
        lnmiddlechip.width = getwidth1(130);
        lnmiddlechip.height = getheight1(76);
        lnmiddlechip.leftMargin = getwidth1(18);
        lnmiddlechip.topMargin = getheight1(70);

        lnmiddlechip = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip4).getLayoutParams();
        lnmiddlechip.width = getwidth1(130);
        lnmiddlechip.height = getheight1(76);
        lnmiddlechip.leftMargin = getwidth1(20);
        lnmiddlechip.topMargin = getheight1(70);

        lnmiddlechip = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip5).getLayoutParams();
        lnmiddlechip.width = getwidth1(130);
        lnmiddlechip.height = getheight1(76);
        lnmiddlechip.leftMargin = getwidth1(20);
        lnmiddlechip.topMargin = getheight1(70);

        lnmiddlechip = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip6).getLayoutParams();
        lnmiddlechip.width = getwidth1(130);
        lnmiddlechip.height = getheight1(76);
        lnmiddlechip.leftMargin = getwidth1(20);
        lnmiddlechip.topMargin = getheight1(70);

        lnmiddlechip = (FrameLayout.LayoutParams) findViewById(R.id.ivmiddlechip7).getLayoutParams();
        lnmiddlechip.width = getwidth1(130);
        lnmiddlechip.height = getheight1(76);
        lnmiddlechip.leftMargin = getwidth1(25);
        lnmiddlechip.topMargin = getheight1(70);

        // Reward labels are pinned by BOTTOM gravity to 10 design px above the bottom of their
        // frame; the last one is shifted 5 px further right.
        FrameLayout.LayoutParams tvinnerchip = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip1).getLayoutParams();
        tvinnerchip.width = getwidth1(126);
        tvinnerchip.height = getheight1(29);
        tvinnerchip.leftMargin = getwidth1(25);
        tvinnerchip.bottomMargin = getheight1(10);
        tvinnerchip.gravity = Gravity.BOTTOM;

        tvinnerchip = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip2).getLayoutParams();
        tvinnerchip.width = getwidth1(126);
        tvinnerchip.height = getheight1(29);
        tvinnerchip.leftMargin = getwidth1(25);
        tvinnerchip.bottomMargin = getheight1(10);
        tvinnerchip.gravity = Gravity.BOTTOM;

        tvinnerchip = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip3).getLayoutParams();
        tvinnerchip.width = getwidth1(126);
        tvinnerchip.height = getheight1(29);
        tvinnerchip.leftMargin = getwidth1(25);
        tvinnerchip.bottomMargin = getheight1(10);
        tvinnerchip.gravity = Gravity.BOTTOM;

        tvinnerchip = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip4).getLayoutParams();
        tvinnerchip.width = getwidth1(126);
        tvinnerchip.height = getheight1(29);
        tvinnerchip.leftMargin = getwidth1(25);
        tvinnerchip.bottomMargin = getheight1(10);
        tvinnerchip.gravity = Gravity.BOTTOM;

        tvinnerchip = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip5).getLayoutParams();
        tvinnerchip.width = getwidth1(126);
        tvinnerchip.height = getheight1(29);
        tvinnerchip.leftMargin = getwidth1(25);
        tvinnerchip.bottomMargin = getheight1(10);
        tvinnerchip.gravity = Gravity.BOTTOM;

        tvinnerchip = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip6).getLayoutParams();
        tvinnerchip.width = getwidth1(126);
        tvinnerchip.height = getheight1(29);
        tvinnerchip.leftMargin = getwidth1(25);
        tvinnerchip.bottomMargin = getheight1(10);
        tvinnerchip.gravity = Gravity.BOTTOM;

        tvinnerchip = (FrameLayout.LayoutParams) findViewById(R.id.tvinnerchip7).getLayoutParams();
        tvinnerchip.width = getwidth1(126);
        tvinnerchip.height = getheight1(29);
        tvinnerchip.leftMargin = getwidth1(30);
        tvinnerchip.bottomMargin = getheight1(10);
        tvinnerchip.gravity = Gravity.BOTTOM;

        // The height also uses getwidth1, so the marker stays square whatever the screen's aspect
        // ratio.
        FrameLayout.LayoutParams ivToday = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday1).getLayoutParams();
        ivToday.width = getwidth1(57);
        ivToday.height = getwidth1(57);
        ivToday.topMargin = getheight1(11);

        ivToday = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday2).getLayoutParams();
        ivToday.width = getwidth1(57);
        ivToday.height = getwidth1(57);
        ivToday.topMargin = getheight1(11);

        ivToday = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday3).getLayoutParams();
        ivToday.width = getwidth1(57);
        ivToday.height = getwidth1(57);
        ivToday.topMargin = getheight1(11);

        ivToday = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday4).getLayoutParams();
        ivToday.width = getwidth1(57);
        ivToday.height = getwidth1(57);
        ivToday.topMargin = getheight1(11);

        ivToday = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday5).getLayoutParams();
        ivToday.width = getwidth1(57);
        ivToday.height = getwidth1(57);
        ivToday.topMargin = getheight1(11);

        ivToday = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday6).getLayoutParams();
        ivToday.width = getwidth1(57);
        ivToday.height = getwidth1(57);
        ivToday.topMargin = getheight1(11);

        ivToday = (FrameLayout.LayoutParams) findViewById(R.id.ivtoday7).getLayoutParams();
        ivToday.width = getwidth1(57);
        ivToday.height = getwidth1(57);
        ivToday.topMargin = getheight1(11);

        FrameLayout.LayoutParams tvTittleParams = (FrameLayout.LayoutParams) findViewById(R.id.tvTittle).getLayoutParams();
        tvTittleParams.topMargin = getheight1(40);

        FrameLayout.LayoutParams ivlinetittleParams = (FrameLayout.LayoutParams) findViewById(R.id.ivlinetittle).getLayoutParams();
        ivlinetittleParams.topMargin = getheight1(95);
        ivlinetittleParams.width = getwidth1(850);
        ivlinetittleParams.height = getheight1(8);

        // Sets the balance button's size. StartAnimation reads the button's final screen position
        // as the coins' target.
        FrameLayout.LayoutParams btnchipParams = (FrameLayout.LayoutParams) findViewById(R.id.btnchip).getLayoutParams();
        btnchipParams.width = getwidth1(244);
        btnchipParams.height = getheight1(85);
        btnchipParams.topMargin = getheight1(10);
        btnchipParams.leftMargin = getwidth1(20);

        FrameLayout.LayoutParams lnYouWinParams = (FrameLayout.LayoutParams) findViewById(R.id.lnYouWin).getLayoutParams();
        lnYouWinParams.bottomMargin = getheight1(90);

        FrameLayout.LayoutParams btncollectParams = (FrameLayout.LayoutParams) findViewById(R.id.btncollect).getLayoutParams();
        btncollectParams.height = getheight1(60);
        btncollectParams.width = getwidth1(186);
        btncollectParams.bottomMargin = getheight1(20);


    }

    /**
     * Binds the seven-slot arrays by id in day order and styles the text. Text sizes are pixels
     * scaled from the design width, so text keeps its proportion to the layout; e.g. getwidth1(40)
     * on a 1920-wide screen makes the title 60 px.
     */
    private void FindViewById() {
        lnMaincenter = (LinearLayout) findViewById(R.id.lnMaincenter);
        lnfrmreward[0] = (LinearLayout) findViewById(R.id.lnfrmreward1);
        lnfrmreward[1] = (LinearLayout) findViewById(R.id.lnfrmreward2);
        lnfrmreward[2] = (LinearLayout) findViewById(R.id.lnfrmreward3);
        lnfrmreward[3] = (LinearLayout) findViewById(R.id.lnfrmreward4);
        lnfrmreward[4] = (LinearLayout) findViewById(R.id.lnfrmreward5);
        lnfrmreward[5] = (LinearLayout) findViewById(R.id.lnfrmreward6);
        lnfrmreward[6] = (LinearLayout) findViewById(R.id.lnfrmreward7);

        frmInner[0] = (FrameLayout) findViewById(R.id.frmInner1);
        frmInner[1] = (FrameLayout) findViewById(R.id.frmInner2);
        frmInner[2] = (FrameLayout) findViewById(R.id.frmInner3);
        frmInner[3] = (FrameLayout) findViewById(R.id.frmInner4);
        frmInner[4] = (FrameLayout) findViewById(R.id.frmInner5);
        frmInner[5] = (FrameLayout) findViewById(R.id.frmInner6);
        frmInner[6] = (FrameLayout) findViewById(R.id.frmInner7);

        tvCongras[0] = (TextView) findViewById(R.id.tvCongras1);
        tvCongras[1] = (TextView) findViewById(R.id.tvCongras2);
        tvCongras[2] = (TextView) findViewById(R.id.tvCongras3);
        tvCongras[3] = (TextView) findViewById(R.id.tvCongras4);
        tvCongras[4] = (TextView) findViewById(R.id.tvCongras5);
        tvCongras[5] = (TextView) findViewById(R.id.tvCongras6);
        tvCongras[6] = (TextView) findViewById(R.id.tvCongras7);

        tvinnerchip[0] = (TextView) findViewById(R.id.tvinnerchip1);
        tvinnerchip[1] = (TextView) findViewById(R.id.tvinnerchip2);
        tvinnerchip[2] = (TextView) findViewById(R.id.tvinnerchip3);
        tvinnerchip[3] = (TextView) findViewById(R.id.tvinnerchip4);
        tvinnerchip[4] = (TextView) findViewById(R.id.tvinnerchip5);
        tvinnerchip[5] = (TextView) findViewById(R.id.tvinnerchip6);
        tvinnerchip[6] = (TextView) findViewById(R.id.tvinnerchip7);

        ivmiddlechip[0] = (ImageView) findViewById(R.id.ivmiddlechip1);
        ivmiddlechip[1] = (ImageView) findViewById(R.id.ivmiddlechip2);
        ivmiddlechip[2] = (ImageView) findViewById(R.id.ivmiddlechip3);
        ivmiddlechip[3] = (ImageView) findViewById(R.id.ivmiddlechip4);
        ivmiddlechip[4] = (ImageView) findViewById(R.id.ivmiddlechip5);
        ivmiddlechip[5] = (ImageView) findViewById(R.id.ivmiddlechip6);
        ivmiddlechip[6] = (ImageView) findViewById(R.id.ivmiddlechip7);

        ivmiddlemain[0] = (ImageView) findViewById(R.id.ivmiddlemain1);
        ivmiddlemain[1] = (ImageView) findViewById(R.id.ivmiddlemain2);
        ivmiddlemain[2] = (ImageView) findViewById(R.id.ivmiddlemain3);
        ivmiddlemain[3] = (ImageView) findViewById(R.id.ivmiddlemain4);
        ivmiddlemain[4] = (ImageView) findViewById(R.id.ivmiddlemain5);
        ivmiddlemain[5] = (ImageView) findViewById(R.id.ivmiddlemain6);
        ivmiddlemain[6] = (ImageView) findViewById(R.id.ivmiddlemain7);

        ivtoday[0] = (ImageView) findViewById(R.id.ivtoday1);
        ivtoday[1] = (ImageView) findViewById(R.id.ivtoday2);
        ivtoday[2] = (ImageView) findViewById(R.id.ivtoday3);
        ivtoday[3] = (ImageView) findViewById(R.id.ivtoday4);
        ivtoday[4] = (ImageView) findViewById(R.id.ivtoday5);
        ivtoday[5] = (ImageView) findViewById(R.id.ivtoday6);
        ivtoday[6] = (ImageView) findViewById(R.id.ivtoday7);

        tvday[0] = (TextView) findViewById(R.id.tvday1);
        tvday[1] = (TextView) findViewById(R.id.tvday2);
        tvday[2] = (TextView) findViewById(R.id.tvday3);
        tvday[3] = (TextView) findViewById(R.id.tvday4);
        tvday[4] = (TextView) findViewById(R.id.tvday5);
        tvday[5] = (TextView) findViewById(R.id.tvday6);
        tvday[6] = (TextView) findViewById(R.id.tvday7);

        tvTittle = (TextView) findViewById(R.id.tvTittle);
        tvTittle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(40));
        tvTittle.setTypeface(fonts.PSRegular);

        ivlinetittle = (ImageView) findViewById(R.id.ivlinetittle);

        // Loops over rewardChips.length, so every view array needs at least that many entries.
        // Congratulation texts and today markers start hidden; setdata later reveals only today's
        // congratulation text.
        for (int i = 0; i < rewardChips.length; i++) {
            tvday[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(28));
            tvday[i].setTypeface(fonts.PSRegular, Typeface.BOLD_ITALIC);

            tvCongras[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(17));
            tvCongras[i].setTypeface(fonts.PSRegular, Typeface.BOLD_ITALIC);
            tvCongras[i].setVisibility(View.INVISIBLE);

            tvinnerchip[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(20));
            tvinnerchip[i].setTypeface(fonts.PSRegular);
            // Example: slot 0 reads "250 Chips".
            tvinnerchip[i].setText(rewardChips[i] + " Chips");

            ivtoday[i].setVisibility(View.INVISIBLE);
        }


        linearMAin = (LinearLayout) findViewById(R.id.linearMAin);

        btnchip = (Button) findViewById(R.id.btnchip);
        btnchip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(30));
        btnchip.setTypeface(fonts.PSRegular);


        lnYouWin = (LinearLayout) findViewById(R.id.lnYouWin);

        tvyouwintittle = (TextView) findViewById(R.id.tvyouwintittle);
        tvyouwintittle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(28));
        tvyouwintittle.setTypeface(fonts.PSRegular);
        tvyouwintittle.setVisibility(View.GONE);

        tvyouwinchip = (TextView) findViewById(R.id.tvyouwinchip);
        tvyouwinchip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(28));
        tvyouwinchip.setTypeface(fonts.PSRegular, Typeface.BOLD);

        tvchiptext = (TextView) findViewById(R.id.tvchiptext);
        tvchiptext.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(28));
        tvchiptext.setTypeface(fonts.PSRegular);

        btncollect = (Button) findViewById(R.id.btncollect);
        btncollect.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth1(25));
        btncollect.setTypeface(fonts.PSRegular);

        // Only the collect button gets this listener, and onClick ignores any other view.
        btncollect.setOnClickListener(this);
    }

    /**
     * Stops and hides today's pulsing chip, bursts dust particles from it and starts the coin
     * flight. 150 ms later it shakes the balance button and fires day bursts of coin particles
     * from the chip's position.
     */
    private void DoExplode() {

        // The chip is hidden only if it still carries the pulse animation that setdata started on
        // it.
        if (ivmiddlechip[index].getAnimation() != null) {
            ivmiddlechip[index].clearAnimation();
            ivmiddlechip[index].setVisibility(View.INVISIBLE);
        }

        // Leonids ParticleSystem with at most 4 dust particles, each living 1000 ms, emitted in a
        // single burst from the chip view.
        ParticleSystem rain = new ParticleSystem(this, 4, R.drawable.dust, 1000);
        rain.setSpeedByComponentsRange(-0.025f, 0.025f, -0.06f, -0.08f)
                .setAcceleration(0.00001f, 30)
                .setInitialRotationRange(0, 360)
                .addModifier(new AlphaModifier(255, 0, 750, 1250))
                .addModifier(new ScaleModifier(0.5f, 1.5f, 0, 1250))
                .oneShot(ivmiddlechip[index], 4);

        StartAnimation();
        // This Handler is created on the main thread during onClick, so the runnable already runs
        // there and runOnUiThread executes its body at once.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        btnchip.startAnimation(shakeAnimation);
                        // day holds the streak count from before this collection. The first day
                        // (0) therefore fires no coin bursts, and the seventh (6) fires six bursts
                        // of ten, up to 60 particles.
                        for (int i = 0; i < day; i++) {

                            ParticleSystem rain = new ParticleSystem(DailyBonus.this, 10, R.drawable.coin_icon, 1000);
                            rain.setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f)
                                    .setAcceleration(0.00006f, 90)
                                    .setInitialRotationRange(0, 360)
                                    .setRotationSpeed(150)
                                    .setFadeOut(250)
                                    .addModifier(new ScaleModifier(0f, 0.75f, 0, 750))
                                    .oneShot(ivmiddlechip[index], 10);
                        }

                    }
                });
            }
        }, 150);
    }


    /**
     * Runs after onCreate and on every return to this screen, so the label shows the stored
     * balance before any collection. After a collection, the count-up timer writes the label
     * instead.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Refresh the chip count from stored preferences
        myData.Chips = PreferenceManager.GetChips();
        btnchip.setText("" + PreferenceManager.NumFormat(PreferenceManager.GetChips()));
    }

    /**
     * Walks slots 0 through day, and since index equals day, the last slot visited is today.
     * Example with day 2: slots 0 and 1 read Collected at 60% opacity, slot 2 reads Today with its
     * chip pulsing and slot 3 reads Tomorrow. Slots after that keep the texts from the layout.
     */
    private void setdata() {
        // The reward text is filled in here but kept hidden.
        tvyouwinchip.setText(" " + rewardChips[index]);
        tvyouwinchip.setVisibility(View.GONE);

        for (int i = 0; i <= day; i++) {
            if (i == index) {
                tvday[i].setText("Today");
                // After the seventh slot, Tomorrow wraps to the first slot, matching the count's
                // wrap to 0 in onClick.
                if (i == 6) {
                    tvday[0].setText("Tomorrow");
                } else {
                    tvday[i + 1].setText("Tomorrow");
                }
                ivmiddlechip[i].startAnimation(freechipanim);
                tvCongras[i].setVisibility(View.VISIBLE);
                // Every branch sets the same dailyrewardbk background. Only the labels, the
                // congratulation text, the chip animation and the 60% opacity of earlier slots set
                // today apart.
                if (i == 0) {
                    ivmiddlemain[i].setBackgroundResource(R.drawable.dailyrewardbk);
                } else if (i == 6) {
                    ivmiddlemain[i].setBackgroundResource(R.drawable.dailyrewardbk);
                } else {
                    ivmiddlemain[i].setBackgroundResource(R.drawable.dailyrewardbk);
                }
                tvinnerchip[i].setBackgroundResource(R.drawable.green_button);
            } else {
                if (i == 0) {
                    ivmiddlemain[i].setBackgroundResource(R.drawable.dailyrewardbk);
                } else {
                    ivmiddlemain[i].setBackgroundResource(R.drawable.dailyrewardbk);
                }
                tvday[i].setText("Collected");
                lnfrmreward[i].setAlpha((float) 0.6);
                tvinnerchip[i].setBackgroundResource(R.drawable.green_button);
            }
        }
    }

    /**
     * Frees the screen's resources through clearmemory after the framework's own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearmemory();
    }

    /**
     * Drops the background drawables of every slot and both buttons, and stops the chip and
     * balance animations. It also cancels the count-up timer, so its task stops posting label
     * updates to the finished activity. The loop bound of 7 matches the length of the slot arrays.
     */
    private void clearmemory() {

        for (int i = 0; i < 7; i++) {
            ivmiddlechip[i].setBackgroundResource(0);
            ivtoday[i].setBackgroundResource(0);
            ivmiddlemain[i].setBackgroundResource(0);
            tvinnerchip[i].setBackgroundResource(0);
        }

        ivlinetittle.setBackgroundResource(0);
        btnchip.setBackgroundResource(0);
        btncollect.setBackgroundResource(0);
        if (ivmiddlechip[index].getAnimation() != null) {
            ivmiddlechip[index].clearAnimation();
        }
        if (btnchip.getAnimation() != null) {
            btnchip.clearAnimation();
        }
        if (timer != null) {
            timer.cancel();
        }
    }


    @Override
    public void onClick(View v) {
        // The effects start first, then the streak count, collection day and balance are saved.
        // temp is read before the balance grows, so the count-up starts from the old value.
        if (v == btncollect) {
            // One tap collects: the button stays off until the screen closes.
            btncollect.setEnabled(false);
            DoExplode();
            // Wrap: collecting in slot 6 takes the count to 7, which becomes 0, so the next streak
            // starts again at 250 chips.
            myData.DbcollectCount++;
            if (myData.DbcollectCount > 6) {
                myData.DbcollectCount = 0;
            }
            PreferenceManager.SetDBCollectCount(myData.DbcollectCount);
            PreferenceManager.SetCollectedDBDate(PreferenceManager.GetDate());
            musicManager.buttonClick();

            long temp = PreferenceManager.GetChips();
            // Example: a 1000-chip reward gives steps of 250, so the label climbs from the old
            // balance to the new one in four ticks.
            long step = WinChip / 4;
            myData.Chips = PreferenceManager.GetChips() + WinChip;
            PreferenceManager.SetChips(myData.Chips);
            PreferenceManager.SetDBCollectCount(myData.DbcollectCount);
            // The next onCreate compares this saved day with currentDay to decide whether to keep
            // or reset the streak.
            PreferenceManager.SetDBCollectDay(myData.currentDay);

            // Also records the reward in the local database under the stored player id.
            sqLiteManager.updateChip(PreferenceManager.GetId(), WinChip, true);

            PreferenceManager.SetDBcollected(true);
            PreferenceManager.SetDBDate(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
            PreferenceManager.SetPendingChips(0);
            // Starts the label count-up from the pre-collection balance.
            startTimer(temp, step);


            // Both delays run on this activity's handler: the shake is cleared at 1500 ms and the
            // screen closes at 1800 ms.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (btnchip.getAnimation() != null) {
                        btnchip.clearAnimation();
                    }
                }
            }, 1500);

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    finish();
                }
            }, 1800);

            // Sends the reward to the dashboard as arg1 of a 7777 message, followed by an empty
            // 7117 message. The int cast holds because rewards top out at 5000. Nothing is sent
            // when the dashboard's static handler is null.
            if (DashBoard.handler != null) {
                Message msg = new Message();
                msg.what = 7777;
                msg.arg1 = (int) WinChip;
                DashBoard.handler.sendMessage(msg);
                DashBoard.handler.sendEmptyMessage(7117);
            }
        }
    }

    // Counts the chip label up from the old balance in steps
    private void startTimer(long temp, final long step) {
        // Any earlier count-up is cancelled first, so only one timer writes the label. The first
        // tick comes at 300 ms, then one every 100 ms; each tick posts a label update and adds
        // step on the timer thread. Example: with an old balance of 10000 and a 1000 reward, the
        // label climbs in steps of 250 towards 11000 and then holds the stored total. The task
        // never stops on its own; clearmemory cancels it when the activity is destroyed.
        shownChips = temp;

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        try {

            timer.scheduleAtFixedRate(new TimerTask() {
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // Once shownChips overshoots the target, the stored balance is shown
                            // instead. The label therefore never exceeds the real total, even when
                            // step does not divide the reward evenly.
                            if (shownChips <= myData.Chips) {
                                btnchip.setText("" + myData.numDifferentiation(shownChips));
                            } else {
                                btnchip.setText("" + myData.numDifferentiation(PreferenceManager.GetChips()));
                            }
                        }
                    });

                    shownChips += step;
                }
            }, 300, 100);

        } catch (Exception e) {
            // If scheduling throws, the balance label is hidden and emptied, and the timer is
            // cancelled.
            e.printStackTrace();
            btnchip.setVisibility(View.GONE);
            btnchip.setText("");
            if (timer != null) {
                timer.cancel();
            }
        }

    }


    /**
     * Scales a value from the 720-high design to the screen. Multiplying before the integer
     * division keeps precision; e.g. 20 on a 1080-high screen gives 30.
     */
    public int getheight1(int height) {
        return (AppData.Height * (height) / 720);
    }

    /**
     * Does the same for width against 1280; e.g. 200 on a 1920-wide screen gives 300.
     */
    public int getwidth1(int width) {
        return (AppData.Width * (width) / 1280);
    }

    /**
     * Returns the absolute x of the view's top-left corner on the screen, not its position within
     * its parent.
     */
    private int getX(View v) {

        int[] arr = new int[2];
        v.getLocationOnScreen(arr);
        return arr[0];
    }

    /**
     * Returns the absolute y of the view's top-left corner on the screen.
     */
    private int getY(View v) {
        int[] arr = new int[2];
        v.getLocationOnScreen(arr);
        return arr[1];
    }

    /**
     * Xpos and Ypos measure from a point 40 design px left of and 65 design px above today's chip
     * to the balance button. They are passed to the translate manager along with zero starting
     * values. The loop below reads one animation per coin from that manager, so setObjects gets
     * the coin count first.
     */
    private void StartAnimation() {
        musicManager.magicCollect();
        float Xpos = getX(btnchip) - (getX(ivmiddlechip[index]) - AppData.Width * 40 / 1280);
        float Ypos = getY(btnchip) - (getY(ivmiddlechip[index]) - AppData.Height * 65 / 720);


        System.out.println("ANIMATION TESTING . . . . . " + Xpos + " . . " + Ypos);
        traslateAnimationManager = new TraslateAnimationManager();
        traslateAnimationManager.setObjects(CoinAnimation.length);
        traslateAnimationManager.setPositions(0, Xpos, 0, Ypos);
        musicManager.magicCollect();


        // Each coin is made visible just before its animation starts, and onAnimationEnd hides it
        // again.
        for (int i = 0; i < CoinAnimation.length; i++) {
            CoinAnimation[i].setVisibility(View.VISIBLE);
            CoinAnimation[i].startAnimation(traslateAnimationManager.TAnimation[i]);
            // Inside the listener, this local index is the coin's number; it shadows the field
            // that holds today's slot.
            final int index = i;
            traslateAnimationManager.TAnimation[i].setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    CoinAnimation[index].setVisibility(View.GONE);

                }
            });
        }


    }

}
