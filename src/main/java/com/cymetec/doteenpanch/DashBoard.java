/*
 * Runs the game's home screen: it draws the lobby scaled to the screen width, launches the two
 * game modes and other screens on click, and drives a repeating timed bonus pot that pays chips
 * into preferences and the local database. On creation it compares today's date with preference
 * and database records to decide whether to open the daily-bonus screen, and it schedules two
 * daily notification alarms. It also binds the billing service to read SKU prices and owned
 * purchases. The public static handler accepts numeric message codes that start games, re-run the
 * date checks, show dialogs or store the day's bonus record. Teardown in onDestroy disposes
 * billing, releases the wake lock and dismisses any open dialogs.
 */
package com.cymetec.doteenpanch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.gms.ads.MobileAds;
import com.inapp.util.IabHelper;
import com.inapp.util.IabResult;
import com.inapp.util.Inventory;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import utils.Logger;
import utils.NotifyUser;

/**
 * Activity that serves as both the lobby view and the click listener for every tappable lobby
 * element; one onClick dispatches on the view identity.
 */
public class DashBoard extends Activity implements OnClickListener {
	FrameLayout MainFrame;
	FrameLayout ProfileFrame;
	TextView ProfileName;
	static CircularImageView ProfileImage;
	/**
	 * Public and static so code outside this activity can post message codes to it; it is assigned
	 * at the end of onCreate and each new dashboard replaces the previous instance's handler.
	 */
	public static Handler handler;
	public static boolean isChangeImage = true;
	FrameLayout ChipsFrame;
	LinearLayout TopRight;
	ImageView btnLeader;
	ImageView how2play_btn;
	ImageView Play_235Mode;
	ImageView Play_78Mode;
	ImageView Btn_SelectTable;
	LinearLayout HSLView;
	ImageView SettingBtn;
	TextView Chips_text;
	TextView version;
	/**
	 * Coin flight coordinates filled by StartAnimation: SM* is the pot's start position, DM* the
	 * chip counter's destination, in pixels.
	 */
	int DMX;
	int DMY;
	int SMX;
	int SMY;
	C c;
	public static AdMobInterstitialAds adMobInterstitialAds1;
	TranslateAnimation mAnimation;
	MusicManager musicManager;
	private boolean isDbCollected;
	AlarmManager am;
	Dialog dialog1;
	Dialog dialog6;
	AppFonts fonts;
	private IInAppBillingService mService;
	ServiceConnection mServiceConn;
	Bundle skuDetails = new Bundle();
	private IabHelper mHelper;
	LinearLayout bottom_right_linear, lin_right_offerwall;
	/**
	 * SKU ids used both for the price query and the owned-purchase check; the price query
	 * lowercases them and the match ignores case.
	 */
	String[] SkuValue = { "doteenpanchpack2", "doteenpanchpack1", "doteenpanchremoveads" };
	FrameLayout rate_frame, share_frame, removead_frame;
	ImageView rate_bg, share_bg, removead_bg;
	private PowerManager.WakeLock wl;
	LinearLayout layout_Pot;
	ImageView BonusPot;
	private Animation BonusPotAnim, ShakeAnim;
	/**
	 * Database helpers created in onCreate before any read; sqLiteManager holds leaderboard and
	 * chip rows, sqLiteDailyBonus holds one row per day a bonus was recorded.
	 */
	SQLiteManager sqLiteManager;
	SQLiteDailyBonus sqLiteDailyBonus;


	/**
	 * Bonus rows loaded once in onCreate; CheckisDatabaseCollected scans them, so rows inserted
	 * later in this session are not seen until the next onCreate.
	 */
	ArrayList<HashMap<String, String>> dailybonusCollectinfo=new ArrayList<HashMap<String, String>>();
	private boolean isShareViaApp = false;
	/**
	 * Ten chip images created hidden in DefineIds and reused for every pot collection; the array
	 * length sets how many coins fly.
	 */
	ImageView[] CoinAnimation = new ImageView[10];
	private TraslateAnimationManager traslateAnimationManager;
	/**
	 * Pot countdown lengths in seconds, indexed by c.magiccolleccnt (0 to 3); the wrap in
	 * MagicBoxCollectAnimation keeps the index in range.
	 */
	int[] magic_time = { 120, 240, 480, 960 };
	private ImageView videoIcontyre;
	/**
	 * Chips paid per pot collection, indexed in step with magic_time: index 0 waits 120 s and pays
	 * 100, index 3 waits 960 s and pays 1000.
	 */
	int[] respective_chips = { 100, 200, 400, 1000 };
	FrameLayout videoAdframe;
	Dialog justOkDialog;
	String message = null;
	int Amount = 0;
	Dialog JustOkdialog;
	DisplayImageOptions defaultOptions;
	/**
	 * True only between the pot timer's onFinish and the next tap on the pot; a tap while false
	 * does nothing.
	 */
	boolean IsGetMagic = false;
	boolean onPauseTimeMore = false;
	AppData myData = AppData.getInstance();
	/**
	 * One timestamp shared by all debounced buttons, so a tap on any of them blocks taps on all of
	 * them for 1000 ms.
	 */
	private long lastClickTime = 0;
	boolean isWinLossOpen = false;


	/**
	 * Seconds left on the pot timer; seeded from magic_time and decremented once per tick.
	 */
	int magicBoxTime = 0;
	private CountDownTimer magicBoxTimer1;
	Dialog exitDialog = null;

	@SuppressLint("InvalidWakeLockTag")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Ads are initialised and the interstitial object built before any layout, so ShowAds has
		// a non-null object to use.
		MobileAds.initialize(DashBoard.this,getResources().getString(R.string.app_id1));
		Init_interstitial();
		// Window features must be requested before setContentView; moving this below it makes the
		// platform throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dashboard);
		sqLiteManager=new SQLiteManager(getApplicationContext());
		sqLiteDailyBonus=new SQLiteDailyBonus(getApplicationContext());
		// Must load before CheckisDatabaseCollected below, which reads this list.
		dailybonusCollectinfo=sqLiteDailyBonus.getBonusCollectInfo();
		fonts = new AppFonts(this.getAssets());
		musicManager = MusicManager.getInstance(getApplicationContext());
		c = C.getInstance();
		myData.typeface = fonts.PSRegular;
		defaultOptions = new DisplayImageOptions.Builder().cacheOnDisc(true).cacheInMemory(true).build();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).defaultDisplayImageOptions(defaultOptions).memoryCache(new WeakMemoryCache()).build();
		ImageLoader.getInstance().init(config);
		isChangeImage = true;
		try {
			if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
				// Replaces this thread's StrictMode policy with one that permits every operation,
				// so disk and binder work done on the main thread here is not flagged.
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
			PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
			// Partial wake lock held from here until onDestroy releases it; failures in this block
			// are only logged and leave wl null, which onDestroy checks.
			wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "");
			wl.acquire();
		} catch (Exception e) {
			Logger.Print("errororororor .... inside insert JSON DATA....... " + e);
		}
		BonusPotAnim = AnimationUtils.loadAnimation(DashBoard.this, R.anim.scalebounce_infinite);
		// Bounces a view 40 px down and back every 500 ms, reversing forever.
		mAnimation = new TranslateAnimation(0, 0, 0, 40);
		mAnimation.setDuration(500);
		mAnimation.setRepeatCount(Animation.INFINITE);
		mAnimation.setRepeatMode(Animation.REVERSE);
		mAnimation.setFillAfter(false);
		new Handler(getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
			}
		});
		try {
			DefineIds();
			bottom_right_linearSetup();

			// Restores the pot countdown for the current collection count; an index outside 0..3
			// throws here, the catch logs it and no timer starts.
			magicBoxTime = magic_time[c.magiccolleccnt];

			Logger.Print("logggggggggggggg  ... magic    " + magicBoxTime);
			MagicBoxTimer();
		} catch (Exception e) {
			Logger.Print("logggggggggggggg  ... magic    " + e);
		}
		// dt is the day of the month; myData keeps month (1-based), year and day of year for the
		// bonus-row comparison.
		Calendar cal = Calendar.getInstance();
		int dt = cal.get(Calendar.DATE);
		int custmorYear = cal.get(Calendar.YEAR);
		myData.DbcollectCount = PreferenceManager.GetDBCollectCount();
		myData.currentDate = cal.get(Calendar.DATE);
		myData.currentMonth = cal.get(Calendar.MONTH) + 1;
		myData.currentYear = cal.get(Calendar.YEAR);
		myData.currentDay = cal.get(Calendar.DAY_OF_YEAR);
		// An install day of 0 means none was recorded yet, so the first launch stores today's day
		// and year.
		if (PreferenceManager.GetInstallday() == 0) {
			PreferenceManager.SetInstallday(dt);
			PreferenceManager.SetInstallyear(custmorYear);
		}
		isDbCollected = CheckisDatabaseCollected();

		// A DB date of 0 marks the first run: today is stored as already collected, so no bonus
		// screen opens on first launch, and the alarms are scheduled.
		if (PreferenceManager.GetDBDate() == 0) {
			PreferenceManager.SetDBDate(dt);
			PreferenceManager.SetDBcollected(true);
			setRepeatingAlarm();
		}
		Logger.Print(">>>>> daily bonus  db date =" + PreferenceManager.GetDBDate() + " ;; db collected or not =" + PreferenceManager.GetDBcollected());
		Logger.Print(">>>>>>>>>>>> daily bonus  current date : " + dt + " , Cal date : ");


		// On the first launch of each new day the stored date is updated and both notification
		// alarms are rescheduled.
		if (myData.currentDate != PreferenceManager.GetDate()) {
			PreferenceManager.SetDate(myData.currentDate);
			setRepeatingAlarm();
		}

		// Worked case: stored DB date 4, today 5, no table row for today, so the bonus screen
		// opens with 0 pending chips; if the date matches but the collected flag is false, it
		// opens with the saved pending chips instead.
		if (myData.currentDate != PreferenceManager.GetDBDate() && !isDbCollected) {
			startDailyBonus(0);
		} else if (!PreferenceManager.GetDBcollected()) {
			startDailyBonus(1);
		}

		// Order matters: InitInAppLocalization builds the ServiceConnection that initInApp passes
		// to bindService; any exception here is swallowed and billing stays unset.
		try {
			initHandler();
			InitInAppLocalization();
			initInApp();
		} catch(Exception e) {

		}
		// The first-launch flag is set before the insert task starts, so the leaderboard seeding
		// runs at most once even if it fails part way.
		if (PreferenceManager.GetFirstTime() == 0) {
			PreferenceManager.SetFirstTime(1);
			Logger.Print("errororororor .... inside insert JSON DATA " + PreferenceManager.GetFirstTime());
			new insert().execute();
		}

		// Messages are matched on msg.what; the callback returns false, so the handler's own
		// handleMessage also receives every message.
		handler=new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(final Message msg) {

				// 98258: launch the 235 mode game
				if (msg.what == 98258) {
					// 100 chips is the minimum to enter a game; below that the out-of-chips dialog
					// opens instead.
					if (PreferenceManager.GetChips() >= 100) {
						// Unlike the button path in onClick, this path finishes the dashboard, and
						// the clear-task flags make the game the only activity in its task.
						finish();
						PreferenceManager.setStartingGameChips(PreferenceManager.GetChips());
						Intent intent = new Intent(getApplicationContext(), Playing.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.putExtra("mode", 235);
						startActivity(intent);
						overridePendingTransition(R.anim.actanim, R.anim.none);
					} else {
						NotEnoughChipDialog();
					}
				// 95860: launch the 78 mode game
				}else if (msg.what == 95860) {
					if (PreferenceManager.GetChips() >= 100) {
						finish();
						PreferenceManager.setStartingGameChips(PreferenceManager.GetChips());
						Intent intent = new Intent(getApplicationContext(), Playing78.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.putExtra("mode", 78);
						startActivity(intent);
						overridePendingTransition(R.anim.actanim, R.anim.none);
					} else {
						NotEnoughChipDialog();
					}
				}  else if (msg.what == 8888) {
					Logger.Print("rate us .... 1");
					int datee=Calendar.getInstance().get(Calendar.DATE);
					if (PreferenceManager.GetDBDate() == 0) {
						PreferenceManager.SetDBDate(datee);
						PreferenceManager.SetDBcollected(true);
					}

					if (datee != PreferenceManager.GetDate()) {
						PreferenceManager.SetDate(datee);
						setRepeatingAlarm();
					}

					if (datee != PreferenceManager.GetDBDate()) {
						startDailyBonus(0);
					} else if (!PreferenceManager.GetDBcollected()) {
						startDailyBonus(1);
					}


					// A negative open counter stops the rate prompt for good; otherwise each
					// message adds one and showDefaultScreens prompts when it reaches 5.
					if (PreferenceManager.getOpenCounter() >= 0) {
						PreferenceManager.setOpenCounter1(PreferenceManager.getOpenCounter() + 1);
						showDefaultScreens();
					}


					// A non-zero arg1 resets the boot value in AppData to 0.
					int status = msg.arg1;

					if (status != 0) {
						myData.bootValue = 0;
					}

				}

				// 7777: daily bonus chips were added
				if (msg.what == 7777) {
					// Cancels and reschedules both daily alarms, then reports the added amount
					// from arg1 in a one-button dialog.
					cancelRepeatingAlarm();
					int ch = msg.arg1;
					ErrorEvent(false, ch + " Chips Added in your account", "Daily Bonus");
				}

				if (msg.what == 8008) showRateDialog();
				// 7117: store today's daily bonus collection
				if(msg.what == 7117){
					new insertDailybonus().execute();
				}
				// Codes 7000 and 1065 both open the out-of-chips dialog.
				if (msg.what == 7000 || msg.what == 1065) {
					NotEnoughChipDialog();
				}
				return false;
			}
		});
	}


	/**
	 * Builds the single interstitial instance kept in the static field; its callbacks take no
	 * action, so load and show results do not change this screen.
	 */
	public void Init_interstitial() {
		AdMobInterstitialListener adCallback = new AdMobInterstitialListener() {
			@Override
			public void onAdOpened() {

			}

			@Override
			public void onAdClosed() {
			}



			@Override
			public void onFailtoLoadAds(int adError) {

			}

			@Override
			public void onLoaded() {

			}

			@Override
			public void onShow() {

			}
		};
		adMobInterstitialAds1 = new AdMobInterstitialAds(DashBoard.this, adCallback);
	}

	/**
	 * Shows an interstitial only when the remove-ads purchase flag is false and the ad reports
	 * itself loaded.
	 */
	public void ShowAds(){

		if(!PreferenceManager.GetremoveAdPurchased1()) {
			if(adMobInterstitialAds1.IsInterStitialAd_Load()){
				adMobInterstitialAds1.showIntresitialAd();
			}else{
				adMobInterstitialAds1.IsInterStitialAd_Load();
			}
		}
	}
	/**
	 * Returns true when today's bonus must not be offered: either today falls before the recorded
	 * install year and day, or a stored row matches today's date, month, year and day of year
	 * exactly.
	 */
	private boolean CheckisDatabaseCollected() {
		int yr = myData.currentYear;
		int dy = myData.currentDay;
		if (yr < PreferenceManager.GetInstallyear()) {
			return true;
		} else if (yr == PreferenceManager.GetInstallyear()) {
			// The day of year is compared against the stored install day; on the install year, an
			// earlier day counts as collected.
			if (dy < PreferenceManager.GetInstallday()) {
				return true;
			}
		}
		if (dailybonusCollectinfo.size()>0) {

			for (int i = 0; i < dailybonusCollectinfo.size(); i++) {
				// Each stored value must parse as an integer; a null or non-numeric entry throws
				// NumberFormatException out of this method.
				int day = Integer.valueOf(dailybonusCollectinfo.get(i).get(myData.DATE));
				int month = Integer.valueOf(dailybonusCollectinfo.get(i).get(myData.MONTH));
				int year = Integer.valueOf(dailybonusCollectinfo.get(i).get(myData.YEAR));
				int dayOfYear = Integer.valueOf(dailybonusCollectinfo.get(i).get(myData.DAY));
				if (myData.currentDate == day && myData.currentMonth == month && myData.currentYear == year && myData.currentDay == dayOfYear) {
					return true;
				}
			}
		}
		return false;

	}


	@Override
	protected void onPause() {
		super.onPause();
	}


	/**
	 * Both alarms are scheduled only while the notification preference is on; with it off,
	 * existing alarms are left as they are.
	 */
	private void setRepeatingAlarm() {
		if (PreferenceManager.GetNotification()) {
			setFirstAlarm();
			setSecondAlarm();
		}
	}


	/**
	 * Mode 0 opens the bonus screen with 0 pending chips; mode 1 passes the pending chips saved in
	 * preferences; any other value acts like 0.
	 */
	private void startDailyBonus(int i) {
		int pendingChips=0;

		Logger.Print("daily reward ... 433323 "+i);
		if(i==0){
			Logger.Print("daily reward ... 433323 "+i);
		}else if (i==1){
			Logger.Print("daily reward ... 433323 "+i);
			pendingChips=PreferenceManager.GetPendingChips();
		}
		Intent mydailybonus = new Intent(getApplicationContext(), DailyBonus.class);
		mydailybonus.putExtra("PendingChips",pendingChips);
		startActivity(mydailybonus);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Billing cleanup, dialog dismissal and memory trimming sit in separate try blocks so a
		// failure in one still lets the later ones run.
		try {
			if (mHelper != null) {
				mHelper.dispose();
			}
			// As in Store: the billing service is unbound while it is connected.
			if (mService != null) {
				unbindService(mServiceConn);
			}
			mHelper = null;
			// The wake lock taken in onCreate ends with the dashboard.
			if (wl != null && wl.isHeld()) {
				wl.release();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			myData.isAppisRunning = false;
			findViewById(R.id.main_frame).setBackgroundResource(0);
			if (exitDialog != null) {
				if (exitDialog.isShowing()) {
					exitDialog.dismiss();
				}
			}
			if (dialog1 != null) {
				if (dialog1.isShowing()) {
					dialog1.dismiss();
				}
			}
			if (JustOkdialog != null) {
				if (JustOkdialog.isShowing()) {
					JustOkdialog.dismiss();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Runs AppData's recursiveLoopChildren, then asks this activity to trim memory at the
			// most severe level.
			AppData.recursiveLoopChildren();
			onTrimMemory(TRIM_MEMORY_COMPLETE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each cancel is followed by a fresh schedule, so both alarms end up set again for 13:00 and
	 * 21:00.
	 */
	private void cancelRepeatingAlarm() {
		cancelFirstAlarm();
		cancelSecondAlarm();
		setFirstAlarm();
		setSecondAlarm();
	}

	private void bottom_right_linearSetup() {
		bottom_right_linear = (LinearLayout) findViewById(R.id.bottom_right_linear);
		lin_right_offerwall = (LinearLayout) findViewById(R.id.lin_right_offerwall);
		rate_frame = (FrameLayout) findViewById(R.id.rate_frame);
		share_frame = (FrameLayout) findViewById(R.id.share_frame);
		removead_frame = (FrameLayout) findViewById(R.id.removead_frame);
		rate_bg = (ImageView) findViewById(R.id.rate_bg);

		share_bg = (ImageView) findViewById(R.id.share_bg);
		removead_bg = (ImageView) findViewById(R.id.removead_bg);
		rate_bg.setOnClickListener(this);
		share_bg.setOnClickListener(this);
		removead_bg.setOnClickListener(this);
		DrawBottomRightLinear();
	}

	/**
	 * rate_frame's LayoutParams object is handed to the share and remove-ads frames too, so all
	 * three share one instance and a change to it resizes all three; rate_bg's params are shared
	 * with the other two backgrounds in the same way.
	 */
	private void DrawBottomRightLinear() {
		FrameLayout.LayoutParams fp = (LayoutParams) bottom_right_linear.getLayoutParams();
		fp.leftMargin = myData.getwidth(10);
		fp.bottomMargin = myData.getwidth(15);
		LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) rate_frame.getLayoutParams();
		lp.height = myData.getwidth(130);
		lp.width = myData.getwidth(125);
		lp.rightMargin = myData.getwidth(10);
		share_frame.setLayoutParams(lp);
		removead_frame.setLayoutParams(lp);
		FrameLayout.LayoutParams flp = (android.widget.FrameLayout.LayoutParams) rate_bg.getLayoutParams();
		flp.height = flp.width = myData.getwidth(125);
		share_bg.setLayoutParams(flp);
		removead_bg.setLayoutParams(flp);

	}

	/**
	 * Builds a non-cancelable two-button dialog each call, so only its buttons or the close image
	 * dismiss it; sizes use AppData's scaling.
	 */
	private void NotEnoughChipDialog() {
		final int Width = getResources().getDisplayMetrics().widthPixels;
		final int Height = getResources().getDisplayMetrics().heightPixels;
		final Dialog dialog = new Dialog(DashBoard.this, R.style.Theme_Transparent);
		dialog.setContentView(R.layout.alert_3btn);
		dialog.setCancelable(false);
		TextView Title_Text = (TextView) dialog.findViewById(R.id.dialog_title1);
		Title_Text.setTypeface(fonts.PSRegular);
		TextView Message_Text = (TextView) dialog.findViewById(R.id.dialog_message1);
		Message_Text.setTypeface(fonts.PSRegular);
		TextView btn1 = (TextView) dialog.findViewById(R.id.dialog_btn11);
		TextView btn2 = (TextView) dialog.findViewById(R.id.dialog_btn21);
		TextView btn3 = (TextView) dialog.findViewById(R.id.dialog_btn31);
		ImageView closeimg = (ImageView) dialog.findViewById(R.id.closeimg);
		closeimg.setVisibility(View.VISIBLE);
		btn1.setTypeface(fonts.PSRegular);
		btn2.setTypeface(fonts.PSRegular);
		btn3.setVisibility(View.GONE);
		Title_Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(36));
		Message_Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(30));
		btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(24));
		btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(24));
		View dialog_frame = dialog.findViewById(R.id.dialog_frame11);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dialog_frame.getLayoutParams();
		lp.height = myData.getheight(360);
		lp.width = myData.getwidth(600);
		View Lview = dialog.findViewById(R.id.dialog_line1);
		LinearLayout.LayoutParams llp1 = (android.widget.LinearLayout.LayoutParams) Lview.getLayoutParams();
		llp1.height = myData.getheight(2);
		llp1.width = myData.getwidth(400);
		View sub_dialog_frame = dialog.findViewById(R.id.dialog_linear1);
		FrameLayout.LayoutParams flp = (android.widget.FrameLayout.LayoutParams) sub_dialog_frame.getLayoutParams();
		flp.bottomMargin = myData.getheight(30);
		llp1.bottomMargin = myData.getheight(10);
		LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) btn1.getLayoutParams();
		lp2.width = myData.getwidth(152);
		lp2.height = myData.getheight(60);
		LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) btn2.getLayoutParams();
		lp3.width = myData.getwidth(200);
		lp3.height = myData.getheight(65);
		FrameLayout.LayoutParams lp4 = (android.widget.FrameLayout.LayoutParams) closeimg.getLayoutParams();
		lp4.width = myData.getwidth(70);
		lp4.height = myData.getheight(70);
		lp4.gravity = Gravity.RIGHT | Gravity.TOP;
		LinearLayout.LayoutParams lp6 = (LinearLayout.LayoutParams) Title_Text.getLayoutParams();
		lp6.topMargin = myData.getheight(30);

		btn1.setText("Free Chips");
		btn1.setVisibility(View.VISIBLE);
		btn2.setText("Buy Chips");
		// The Buy Chips button is hidden, so the Store path in its listener below cannot be
		// reached from this dialog as laid out.
		btn2.setVisibility(View.GONE);


		Title_Text.setText("Out of Chips");
		Message_Text.setText("You Don't have enough chips to play game.");
		Message_Text.setPadding(50, 0, 50, 0);
		btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				musicManager.buttonClick();
				dialog.dismiss();
			}
		});
		btn2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				musicManager.buttonClick();
				Intent intent = new Intent(getApplicationContext(), Store.class);
				startActivity(intent);
				dialog.dismiss();
				finish();
				overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
			}
		});
		closeimg.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				musicManager.buttonClick();
				dialog.dismiss();
			}
		});
		// The dialog is shown only while the activity is not finishing, since a window cannot be
		// attached to a finishing activity.
		if (!isFinishing())
			dialog.show();
	}

	/**
	 * Schedules a daily broadcast to NotifyUser at 13:00 today; the request code 13 keeps it apart
	 * from the 21:00 alarm. If 13:00 has already passed, AlarmManager fires the first alarm right
	 * away and then every day.
	 */
	private void setFirstAlarm() {
		am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, 13);
		calendar.set(Calendar.MINUTE, 0);
		Logger.Print("alarm with notification ....... 1");
		Intent intent = new Intent(this, NotifyUser.class);
		PendingIntent sender = PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// sender was created just above with the same request code and intent, so this lookup
		// finds it and the existing alarm for that PendingIntent is cancelled before rescheduling.
		boolean alarmUp = (PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_NO_CREATE) != null);
		if (alarmUp) {
			am.cancel(sender);
		}
		PendingIntent sender1 = PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender1);
	}

	/**
	 * Same scheme as setFirstAlarm, at 21:00 with request code 21, so the two alarms never replace
	 * each other.
	 */
	private void setSecondAlarm() {
		am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, 21);
		calendar.set(Calendar.MINUTE, 0);
		Logger.Print("alarm with notification ....... 2");
		Intent intent = new Intent(this, NotifyUser.class);
		PendingIntent sender = PendingIntent.getBroadcast(this, 21, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		boolean alarmUp = (PendingIntent.getBroadcast(this, 21, intent, PendingIntent.FLAG_NO_CREATE) != null);
		if (alarmUp) {
			am.cancel(sender);
		}
		PendingIntent sender1 = PendingIntent.getBroadcast(this, 21, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, sender1);
	}

	/**
	 * Cancels only the alarm whose PendingIntent matches request code 13 and the NotifyUser
	 * intent.
	 */
	private void cancelFirstAlarm() {
		am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, 13);
		calendar.set(Calendar.MINUTE, 0);
		Logger.Print("alarm with notification ....... 3");
		Intent intent = new Intent(this, NotifyUser.class);
		PendingIntent sender = PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		boolean alarmUp = (PendingIntent.getBroadcast(this, 13, intent, PendingIntent.FLAG_NO_CREATE) != null);
		if (alarmUp) {
			am.cancel(sender);
		}
	}

	private void cancelSecondAlarm() {
		am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		calendar.set(Calendar.HOUR_OF_DAY, 21);
		calendar.set(Calendar.MINUTE, 0);
		Logger.Print("alarm with notification ....... 4");
		Intent intent = new Intent(this, NotifyUser.class);
		PendingIntent sender = PendingIntent.getBroadcast(this, 21, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		boolean alarmUp = (PendingIntent.getBroadcast(this, 21, intent, PendingIntent.FLAG_NO_CREATE) != null);
		if (alarmUp) {
			am.cancel(sender);
		}
	}

	/**
	 * Example: the 8888 message raises the counter from 4 to 5, this shows the rate dialog and
	 * sets the counter back to 1, so the next prompt comes four messages later.
	 */
	private void showDefaultScreens() {
		Logger.Print("rate us .... 2   .... " + PreferenceManager.getOpenCounter());

		if (PreferenceManager.getOpenCounter() == 5) {
			Logger.Print("rate us .... 2   .... ");
			showRateDialog();
			PreferenceManager.setOpenCounter1(1);
		}
	}

	/**
	 * Looks up every view, registers this activity as the click listener, creates the flying
	 * coins, then calls DrawScreen; it must run after setContentView and before anything that
	 * reads myData.Width.
	 */
	private void DefineIds() {
		MainFrame = (FrameLayout) findViewById(R.id.main_frame);
		ProfileFrame = (FrameLayout) findViewById(R.id.profile_frame);
		ProfileName = (TextView) findViewById(R.id.profile_name);
		ProfileImage = (CircularImageView) findViewById(R.id.profile_image);
		ChipsFrame = (FrameLayout) findViewById(R.id.chips_frame);
		TopRight = (LinearLayout) findViewById(R.id.top_menu_right);
		btnLeader = (ImageView) findViewById(R.id.leader_btn);
		how2play_btn = (ImageView) findViewById(R.id.how2play_btn);
		SettingBtn = (ImageView) findViewById(R.id.setting_btn);
		HSLView = (LinearLayout) findViewById(R.id.hsl_btn_layout);
		Chips_text = (TextView) findViewById(R.id.chips_text);
		Play_235Mode = (ImageView) findViewById(R.id.play_now_1);
		Play_78Mode = (ImageView) findViewById(R.id.play_now_2);
		Btn_SelectTable = (ImageView) findViewById(R.id.select_table);
		version = (TextView) findViewById(R.id.version);
		version.setText("V 1.2");
		ProfileFrame.setOnClickListener(this);
		ProfileImage.setOnClickListener(this);
		ProfileName.setOnClickListener(this);
		btnLeader.setOnClickListener(this);
		how2play_btn.setOnClickListener(this);
		SettingBtn.setOnClickListener(this);
		Play_235Mode.setOnClickListener(this);
		Play_78Mode.setOnClickListener(this);

		Btn_SelectTable.setOnClickListener(this);
		ProfileName.setTypeface(fonts.PSRegular);
		version.setTypeface(fonts.PSRegular);
		layout_Pot = (LinearLayout) findViewById(R.id.layout_Pot);
		BonusPot = (ImageView) findViewById(R.id.pot);
		videoAdframe = (FrameLayout) findViewById(R.id.videoAdframe);
		videoIcontyre = (ImageView) findViewById(R.id.video_iconcircle);
		videoIcontyre.setOnClickListener(this);
		videoAdframe.setOnClickListener(this);
		BonusPot.setOnClickListener(this);
		layout_Pot.setOnClickListener(this);
		// Each coin is added hidden to the main frame once here; StartAnimation only repositions
		// and shows them.
		for (int i = 0; i < CoinAnimation.length; i++) {
			CoinAnimation[i] = new ImageView(getApplicationContext());
			CoinAnimation[i].setImageResource(R.drawable.small_chips);
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(myData.getwidth(31), myData.getwidth(31));
			CoinAnimation[i].setLayoutParams(fp);
			CoinAnimation[i].setVisibility(View.GONE);
			MainFrame.addView(CoinAnimation[i]);
		}

		DrawScreen();
		isWinLossOpen = false;
	}

	/**
	 * Stores the screen size in AppData, then sizes views by scaling design values against a 1280
	 * by 720 layout.
	 */
	private void DrawScreen() {
		myData.Width = getResources().getDisplayMetrics().widthPixels;
		myData.Height = getResources().getDisplayMetrics().heightPixels;
		// Example on a 1920-pixel-wide screen: frame width 1920*350/1280 = 525, height 525*150/240
		// = 328.
		int tempvalue_Profile_Frame_BG = (myData.Width * 350) / 1280;
		int tempvalue_Profile_Frame_Height = (tempvalue_Profile_Frame_BG * 150) / 240;
		LayoutParams lp = new FrameLayout.LayoutParams(tempvalue_Profile_Frame_BG, tempvalue_Profile_Frame_Height, Gravity.BOTTOM);
		lp.leftMargin = (myData.Width * 20) / 1280;
		// The chained assignment keeps the scaled top margin in profileMargin, which the profile
		// image reuses below; setMargins on the next line then overwrites this frame's own left
		// and top margins with 5.
		int profileMargin = lp.topMargin = (myData.Height * 20) / 720;
		lp.setMargins(5, 5, 5, 0);
		ProfileFrame.setLayoutParams(lp);
		FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		Chips_text.setLayoutParams(lp2);
		Chips_text.setTypeface(fonts.PSRegular);
		Chips_text.setOnClickListener(this);
		Chips_text.setPadding(0, 37, 0, 0);
		Chips_text.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
		FrameLayout.LayoutParams lp3 = (FrameLayout.LayoutParams) ProfileImage.getLayoutParams();
		int ProfileImage_Size = (myData.Width * 140) / 1280;
		int ProfileImage_Real_Height = (ProfileImage_Size * 140) / 140;
		lp3.gravity = Gravity.BOTTOM;
		lp3.bottomMargin = profileMargin;
		lp3.width = ProfileImage_Size;
		lp3.height = ProfileImage_Real_Height;
		// With no stored picture path the built-in avatar is used; a file that is too large to
		// decode leaves the image view unchanged.
		if ("".equals(PreferenceManager.GetUserPicture())) {
			ProfileImage.setImageResource(R.drawable.robo);
		} else {
			try {
				Drawable myImage = Drawable.createFromPath(PreferenceManager.GetUserPicture());
				ProfileImage.setImageDrawable(myImage);
			} catch (OutOfMemoryError e) {

			}
		}

		LinearLayout.LayoutParams lp6 = (LinearLayout.LayoutParams) btnLeader.getLayoutParams();
		int btnLeader_size = (myData.Width * 85) / 1280;
		int btnLeader_size_h = (btnLeader_size * 85) / 85;
		lp6.width = LayoutParams.WRAP_CONTENT;
		lp6.height = LayoutParams.WRAP_CONTENT;
		lp6.rightMargin = myData.getwidth(10);

		LinearLayout.LayoutParams lp100 = (LinearLayout.LayoutParams) how2play_btn.getLayoutParams();
		lp100.width = LayoutParams.WRAP_CONTENT;
		lp100.height = LayoutParams.WRAP_CONTENT;
		lp100.rightMargin = myData.getwidth(10);

		LinearLayout.LayoutParams lp7 = (LinearLayout.LayoutParams) SettingBtn.getLayoutParams();
		lp7.width = LayoutParams.WRAP_CONTENT;
		lp7.height = LayoutParams.WRAP_CONTENT;
		int btnings_bg_size_margin = (myData.Width * 10) / 1280;
		lp7.setMargins(btnings_bg_size_margin, 0, 60, 0);
		LinearLayout.LayoutParams lp8 = (LinearLayout.LayoutParams) Play_235Mode.getLayoutParams();
		// All three mode buttons share one scaled size keeping a 408 by 285 ratio: at width 1920
		// that is 612 by 427.
		int Play_Now_BG_Width = (myData.Width * 408) / 1280;
		int Play_Now_BG_Height = (Play_Now_BG_Width * 285) / 408;
		lp8.width = Play_Now_BG_Width;
		lp8.height = Play_Now_BG_Height;
		LinearLayout.LayoutParams lp9 = (LinearLayout.LayoutParams) Play_78Mode.getLayoutParams();
		lp9.width = Play_Now_BG_Width;
		lp9.height = Play_Now_BG_Height;
		LinearLayout.LayoutParams lp10 = (LinearLayout.LayoutParams) Btn_SelectTable.getLayoutParams();
		lp10.width = Play_Now_BG_Width;
		lp10.height = Play_Now_BG_Height;
		FrameLayout.LayoutParams lp14 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
		lp14.leftMargin = btnings_bg_size_margin;
		int ChipsText_width = (myData.Width * 155) / 1280;
		int ChipsText_Height = (ChipsText_width * 43) / 145;
		LinearLayout.LayoutParams lp11 = new LinearLayout.LayoutParams(ChipsText_width, ChipsText_Height);
		int Magic_Video_Ad_Width = (myData.Width * 114) / 1280;
		int Mzgic_Video_Ad_Height = (Magic_Video_Ad_Width * 127) / 114;
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(Magic_Video_Ad_Width, Mzgic_Video_Ad_Height);
		LinearLayout.LayoutParams lp16 = new LinearLayout.LayoutParams(Magic_Video_Ad_Width, Mzgic_Video_Ad_Height);
		int marginleft = (myData.Width * 14) / 1280;
		lp16.rightMargin = marginleft;
		LinearLayout.LayoutParams lp17 = new LinearLayout.LayoutParams(Magic_Video_Ad_Width, Mzgic_Video_Ad_Height);
		lp17.rightMargin = marginleft;
		int Video_Icon_Width = (myData.Width * 160) / 1280;
		Video_Icon_Width = (Video_Icon_Width * 132) / 160;
		LayoutParams lpp = new LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		videoIcontyre.setLayoutParams(lpp);

		LinearLayout lv = (LinearLayout) findViewById(R.id.layout_Pot);
		FrameLayout.LayoutParams lp12 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
		int marginSde = (myData.Width * 20) / 1280;
		// The pot layout's bottom margin also derives from the screen width, divided by 720.
		int marginTop = (myData.Width * 20) / 720;
		lp12.leftMargin = marginSde;
		lp12.bottomMargin = marginTop;
		lv.setLayoutParams(lp12);
		int Bonus_pot_Width = (myData.Width * 55) / 1280;
		int Bonus_pot_Height = (Bonus_pot_Width * 55) / 55;
		LinearLayout.LayoutParams LP17 = new LinearLayout.LayoutParams(Bonus_pot_Width, Bonus_pot_Height);
		BonusPot.setLayoutParams(LP17);
		FrameLayout.LayoutParams lpp1 = (FrameLayout.LayoutParams) ProfileName.getLayoutParams();
		int margintext = (myData.Width * 22) / 1280;
		lpp1.leftMargin = margintext;
		lpp1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		lpp1.bottomMargin = marginTop;

		setText();
	}

	/**
	 * Names of 8 or more characters are cut to their first 7 plus "...", for example "Champions1"
	 * becomes "Champio...".
	 */
	private void setText() {
		ProfileName.setText(PreferenceManager.GetUserName());
		Logger.Print("rate us ..100000000.." + ProfileName.getText().length() + "      " + myData.getNumberFormatedValue());
		if (ProfileName.getText().length() >= 8) {
			Logger.Print("rate us ....vdjvndjnvjd   " + ProfileName.getText().length());
			ProfileName.setText(PreferenceManager.GetUserName().substring(0, 7) + "...");
			Logger.Print("rate us ...frgrgrgr   ." + ProfileName.getText());
		}
		ProfileName.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		Chips_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		// Writes the stored chip count back through its setter unchanged.
		PreferenceManager.SetChips(PreferenceManager.GetChips());
	}

	/**
	 * Closes any dialog still shown in dialog1 first, so only one message dialog is open; only the
	 * OK button is visible and it just dismisses. Sizes depend on myData.Width and Height, which
	 * DrawScreen sets.
	 */
	private void ErrorEvent(final boolean isCancel, String text1, String text2) {
		if (dialog1 != null) {
			if (dialog1.isShowing()) {
				dialog1.dismiss();
			}
		}
		dialog1 = new Dialog(this, R.style.Theme_Transparent);
		dialog1.setContentView(R.layout.alert);
		TextView Title_Text = (TextView) dialog1.findViewById(R.id.dialog_title);
		Title_Text.setTypeface(fonts.PSRegular);
		TextView Message_Text = (TextView) dialog1.findViewById(R.id.dialog_message);
		Message_Text.setTypeface(myData.typeface);
		TextView btn1 = (TextView) dialog1.findViewById(R.id.dialog_btn1);
		TextView btn2 = (TextView) dialog1.findViewById(R.id.dialog_btn2);
		btn1.setTypeface(fonts.PSRegular);
		btn2.setTypeface(fonts.PSRegular);

		btn1.setText("OK");
		btn2.setText("Later");
		btn2.setVisibility(View.GONE);

		Message_Text.setText(text1 + "");
		Title_Text.setText(text2 + "");

		Title_Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36, myData.Width));
		Message_Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30, myData.Width));
		btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, myData.Width));
		btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, myData.Width));

		View dialog_frame = dialog1.findViewById(R.id.dialog_frame1);
		FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) dialog_frame.getLayoutParams();
		lp.height = getHight(360, myData.Height);
		lp.width = getwidth(600, myData.Width);

		View Lview = dialog1.findViewById(R.id.dialog_line);
		LinearLayout.LayoutParams llp1 = (android.widget.LinearLayout.LayoutParams) Lview.getLayoutParams();
		llp1.height = getHight(8, myData.Height);
		llp1.width = getwidth(400, myData.Width);

		View for_left_and_right = dialog1.findViewById(R.id.dialog_message);
		FrameLayout.LayoutParams flp111 = (android.widget.FrameLayout.LayoutParams) for_left_and_right.getLayoutParams();
		flp111.rightMargin = getwidth(20, myData.Width);
		flp111.leftMargin = getwidth(20, myData.Width);

		View sub_dialog_frame = dialog1.findViewById(R.id.dialog_linear);
		FrameLayout.LayoutParams flp = (android.widget.FrameLayout.LayoutParams) sub_dialog_frame.getLayoutParams();
		flp.bottomMargin = getHight(30, myData.Height);

		LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) btn1.getLayoutParams();
		lp2.width = getwidth(152, myData.Width);
		lp2.height = getHight(60, myData.Height);

		LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) btn2.getLayoutParams();
		lp3.width = getwidth(152, myData.Width);
		lp3.height = getHight(60, myData.Height);
		lp3.leftMargin = getwidth(30, myData.Width);

		LinearLayout.LayoutParams lp6 = (LinearLayout.LayoutParams) Title_Text.getLayoutParams();
		lp6.topMargin = getHight(30, myData.Height);

		btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				musicManager.buttonClick();
				dialog1.dismiss();
			}
		});

		if (!isFinishing()) {
			Logger.Print("Video not Available   .....if ");
			dialog1.show();
		}
	}

	/**
	 * Back opens the exit confirmation instead of closing the dashboard directly.
	 */
	@Override
	public void onBackPressed() {


		ExitConfirm();
	}

	/**
	 * Name and chip count are re-read from preferences each time the dashboard returns to the
	 * foreground, so values changed while another screen was open show up; every notification from
	 * this app is cleared too.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (onPauseTimeMore) {
			onPauseTimeMore = false;
		}
		ProfileName.setText(PreferenceManager.GetUserName());
		Logger.Print("rate us ...." + ProfileName.getText().length());
		if (ProfileName.getText().length() >= 8) {
			Logger.Print("rate us ....vdjvndjnvjd   " + ProfileName.getText().length());
			ProfileName.setText(PreferenceManager.GetUserName().substring(0, 7) + "...");
			Logger.Print("rate us ...frgrgrgr   ." + ProfileName.getText());

		}
		
		Chips_text.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
		try {
			NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			mNotificationManager.cancelAll();
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		// Game buttons check the 100-chip minimum and record the starting chips before launching;
		// the dashboard stays in the back stack here, unlike the handler path.
		if (v == Play_235Mode) {
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
				return;
			}
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			if (PreferenceManager.GetChips() >= 100) {
				PreferenceManager.setStartingGameChips(PreferenceManager.GetChips());
				Intent gameIntent = new Intent(DashBoard.this, Playing.class);
				gameIntent.putExtra("mode", 235);
				startActivity(gameIntent);
				overridePendingTransition(R.anim.actanim, R.anim.none);
			} else {
				NotEnoughChipDialog();
			}
		}else if (v == Play_78Mode) {
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
				return;
			}
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			if (PreferenceManager.GetChips() >= 100) {
				PreferenceManager.setStartingGameChips(PreferenceManager.GetChips());
				Intent gameIntent = new Intent(DashBoard.this, Playing78.class);
				gameIntent.putExtra("mode", 78);
				startActivity(gameIntent);
				overridePendingTransition(R.anim.actanim, R.anim.none);
			} else {
				NotEnoughChipDialog();
			}
		}else if (v == Btn_SelectTable) {
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
				return;
			}
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			Intent gameIntent = new Intent(DashBoard.this, PlayOnTable.class);
			startActivity(gameIntent);
			overridePendingTransition(R.anim.actanim, R.anim.none);

		} else if (v == SettingBtn) {
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
				return;
			}
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			Intent intent = new Intent(DashBoard.this, Setting.class);
			startActivity(intent);
			overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
		} else if (v == Chips_text) {
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
				return;
			}
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			Intent intent = new Intent(DashBoard.this, Store.class);
			startActivity(intent);
		} else if (v == btnLeader) {

			musicManager.buttonClick();
		} else if (v == how2play_btn) {
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
				return;
			}
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			Intent intent = new Intent(DashBoard.this, Help2.class);
			intent.putExtra("isFirstTime", false);
			intent.putExtra("playcheck", "notplay");
			startActivity(intent);
			overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
		}

		else if (v == ProfileFrame || v == ProfileImage || v == ProfileName) {
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
				return;
			}else{
			lastClickTime = SystemClock.elapsedRealtime();
			musicManager.buttonClick();
			Intent intent = new Intent(getApplicationContext(), Profile.class);
			intent.putExtra("MyProfile", true);
			intent.putExtra("FromWhere", false);
			startActivity(intent);
			overridePendingTransition(R.anim.from_righttoleft, R.anim.none);}
		} else if (v == share_bg) {
			musicManager.buttonClick();
			System.out.println("sharing.........clicked");
			// Sharing needs an active network connection; without one an error dialog opens
			// instead.
			if (isOnline()) {
				ShareSub();
			} else {
				ErrorEvent(false, "Please check your Internet Connection.", "No Internet");
			}
			musicManager.buttonClick();
		} else if (v == rate_bg) {
			musicManager.buttonClick();
			try {
				// Opens the store listing for this app's own package name; a failure to start the
				// viewer is only printed.
				String url = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if (v == removead_bg) {
			musicManager.buttonClick();
			startActivity(new Intent(getApplicationContext(), Store.class));
			overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
		} else if (v == BonusPot) {
			if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
				return;
			}
			lastClickTime = SystemClock.elapsedRealtime();
			if (IsGetMagic) {
				DoExplode();
				IsGetMagic = false;
				if (BonusPot.getAnimation() != null) {
					BonusPot.clearAnimation();
				}
				MagicBoxCollectAnimation(0);
			}
		}

	}



	/**
	 * Sends a plain-text share through the system chooser with request code 1; with no app able to
	 * handle it, the user is told so instead.
	 */
	private void ShareSub() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Join me on Do Teen Panch https://play.google.com/store/apps/details?id=com.cymetec.doteenpanch");
		try {
			startActivityForResult(shareIntent, 1);
		} catch (ActivityNotFoundException e) {
			C.sendfeedback("Alert!", "No app found on your phone which can perform this action.", 0);
		}

	}

	/**
	 * True only when an active network exists and reports itself connected; no active network
	 * means false.
	 */
	protected boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	private int getX(ImageView v) {
		int[] a = new int[2];
		v.getLocationOnScreen(a);
		return a[0];

	}

	private int getY(ImageView v) {
		int[] a = new int[2];
		v.getLocationOnScreen(a);
		return a[1];

	}

	/**
	 * Adds the view's left offset to each ancestor's left offset, climbing until the parent is the
	 * root view, to get a position relative to the root.
	 */
	private int getRelativeLeft(View myView) {
		if (myView.getParent() == myView.getRootView())
			return myView.getLeft();
		else
			return myView.getLeft() + getRelativeLeft((View) myView.getParent());
	}

	private int getRelativeTop(View myView) {
		if (myView.getParent() == myView.getRootView())
			return myView.getTop();
		else
			return myView.getTop() + getRelativeTop((View) myView.getParent());
	}

	/**
	 * Coins start on the pot's on-screen position and fly to the chip counter, offset by 15 and 25
	 * scaled pixels; each coin hides itself when its own animation ends.
	 */
	private void StartAnimation() {

		musicManager.magicCollect();
		SMX = getX(BonusPot);
		SMY = getY(BonusPot);
		DMX = getRelativeLeft(Chips_text);
		DMY = getRelativeTop(Chips_text);
		DMX = DMX + myData.getwidth(15);
		DMY = DMY + myData.getwidth(25);
		for (int i = 0; i < CoinAnimation.length; i++) {
			// Coins are resized to 45 scaled pixels here, larger than the 31 set when they were
			// created.
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(myData.getwidth(45), myData.getwidth(45));
			fp.leftMargin = SMX;
			fp.topMargin = SMY;
			CoinAnimation[i].setLayoutParams(fp);
		}
		traslateAnimationManager = new TraslateAnimationManager();
		traslateAnimationManager.setObjects(CoinAnimation.length);
		traslateAnimationManager.setPositions(SMX, DMX, SMY, DMY);
		for (int j = 0; j < CoinAnimation.length; j++) {
			CoinAnimation[j].setVisibility(View.VISIBLE);
			CoinAnimation[j].startAnimation(traslateAnimationManager.TAnimation[j]);
			int k = j;
			traslateAnimationManager.TAnimation[j].setAnimationListener(new AnimationListener() {

				public void onAnimationStart(Animation animation) {
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {
					CoinAnimation[k].setVisibility(View.GONE);
					if (k == (CoinAnimation.length - 1)) {
					}
				}
			});

		}
	}

	/**
	 * Adds the payout for the current count to preferences and to the player's database row, then
	 * shows the new total; at count 2 a balance of 5000 becomes 5400.
	 */
	private void CollectChipAnimation() {
		StartAnimation();
		IsGetMagic = false;
		c.Chips = PreferenceManager.GetChips() + respective_chips[c.magiccolleccnt];
		PreferenceManager.SetChips(c.Chips);
		sqLiteManager.updateChip(PreferenceManager.GetId(),respective_chips[c.magiccolleccnt], true);

			c.Chips = PreferenceManager.GetChips();


		if (c.Chips < 1000000) {
			Chips_text.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
		} else {
			Chips_text.setText("" + c.numDifferentiation(PreferenceManager.GetChips()));
		}

	}


	/**
	 * Runs the collect sequence on the handler timeline: chips are paid at 800 ms, the counter
	 * shakes at 1900 ms, and at 2600 ms the count advances and the next timer starts.
	 */
	private void MagicBoxCollectAnimation(int type) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				if (BonusPot.getAnimation() != null) {
					BonusPot.clearAnimation();
				}
				CollectChipAnimation();
			}
		}, 800);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				ShakeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_anim);
				Chips_text.startAnimation(ShakeAnim);
				IncrementCounterChip((int) PreferenceManager.GetChips() - 100, (int) PreferenceManager.GetChips());
				Logger.Print("logggggggggggggg  ... counter 1 " + c.magiccolleccnt);
			}
		}, 1900);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The count advances only after the payout at 800 ms used it, so the chips always
				// match the timer that just ended; after index 3 it wraps to 0, for example 3 pays
				// 1000 and the next wait is 120 s.
				c.magiccolleccnt++;
				Logger.Print("logggggggggggggg  ... counter 2 " + c.magiccolleccnt);
				if (c.magiccolleccnt > 3) {
					c.magiccolleccnt = 0;
				}

				magicBoxTime = magic_time[c.magiccolleccnt];
				MagicBoxTimer();

				if (Chips_text.getAnimation() != null) {
					Chips_text.clearAnimation();
				}
			}
		}, 2600);
	}

	/**
	 * Fires a dust burst from the pot right away, then two coin bursts 150 ms later.
	 */
	private void DoExplode() {
		new ParticleSystem(this, 4, R.drawable.dust, 1000).setSpeedByComponentsRange(-0.025f, 0.025f, -0.06f, -0.08f).setAcceleration(0.00001f, 30).setInitialRotationRange(0, 360).addModifier(new AlphaModifier(255, 0, 750, 1250)).addModifier(new ScaleModifier(0.5f, 1.5f, 0, 1250)).oneShot(BonusPot, 4);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						new ParticleSystem(DashBoard.this, 10, R.drawable.coin_icon, 1000).setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f).setAcceleration(0.00006f, 90).setInitialRotationRange(0, 360).setRotationSpeed(150).setFadeOut(250).addModifier(new ScaleModifier(0f, 0.75f, 0, 750)).oneShot(BonusPot, 10);
						new ParticleSystem(DashBoard.this, 10, R.drawable.coin_icon, 1000).setSpeedByComponentsRange(-0.2f, 0.2f, -0.2f, 0.04f).setAcceleration(0.00006f, 90).setInitialRotationRange(0, 360).setRotationSpeed(150).setFadeOut(250).addModifier(new ScaleModifier(0f, 0.75f, 0, 750)).oneShot(BonusPot, 10);
					}
				});
			}
		}, 150);
	}

	/**
	 * Cancels any running pot timer first so only one counts down, shows the waiting image and
	 * clears the ready flag, then counts magicBoxTime seconds; 120 gives 120000 ms with one tick
	 * per second.
	 */
	private void MagicBoxTimer() {
		Logger.Print("logggggggggggggg  ...   1");
		try {
			if (magicBoxTimer1 != null) {
				magicBoxTimer1.cancel();
				magicBoxTimer1 = null;
				Logger.Print("logggggggggggggg  ...   2");
			}
			if (BonusPot.getAnimation() != null) {
				BonusPot.clearAnimation();
			}
			Logger.Print("logggggggggggggg  ...   3");
			int count = magicBoxTime * 1000;
			IsGetMagic = false;
			BonusPot.setBackgroundResource(R.drawable.magic_desh1);
			magicBoxTimer1 = new CountDownTimer(count, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					// magicBoxTime drops by one per tick and never below zero; onFinish sets it to
					// 0 whatever the tick count was.
					if (magicBoxTime > 0) {
						magicBoxTime--;
					}
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (magicBoxTime > 0) {
								int min = magicBoxTime / 60;
								int sec = magicBoxTime % 60;
								String.format("%02d:%02d", min, sec);
							}
						}
					});
				}

				@Override
				public void onFinish() {
					magicBoxTime = 0;
					Logger.Print("logggggggggggggg  ...   5");
					// At the end the pot switches to its ready image and starts bouncing, and
					// IsGetMagic lets the next tap collect.
					BonusPot.setBackgroundResource(R.drawable.magic_desh2);
					BonusPot.startAnimation(BonusPotAnim);
					IsGetMagic = true;
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			Logger.Print("logggggggggggggg  ...   1 ... .. . " + e);
		}
	}

	private void IncrementCounterChip(final int start_point, final int end_Point) {
		new Handler().postDelayed(new Runnable() {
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
	 * Shares the dialog1 field with ErrorEvent but does not dismiss a dialog already held there
	 * before replacing the reference.
	 */
	private void showRateDialog() {
		final int Width = getResources().getDisplayMetrics().widthPixels;
		final int Height = getResources().getDisplayMetrics().heightPixels;
		dialog1 = new Dialog(this, R.style.Theme_Transparent);
		dialog1.setContentView(R.layout.alert_3btn);
		dialog1.setCancelable(false);
		TextView Title_Text = (TextView) dialog1.findViewById(R.id.dialog_title1);
		Title_Text.setTypeface(fonts.PSRegular);
		TextView Message_Text = (TextView) dialog1.findViewById(R.id.dialog_message1);
		Message_Text.setTypeface(fonts.PSRegular);
		TextView btn1 = (TextView) dialog1.findViewById(R.id.dialog_btn11);
		TextView btn2 = (TextView) dialog1.findViewById(R.id.dialog_btn21);
		TextView btn3 = (TextView) dialog1.findViewById(R.id.dialog_btn31);
		btn1.setTypeface(fonts.PSRegular);
		btn2.setTypeface(fonts.PSRegular);
		btn3.setTypeface(fonts.PSRegular);
		Title_Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(36, Width));
		Message_Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30, Width));
		btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, Width));
		btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, Width));
		btn3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(24, Width));
		View dialog_frame = dialog1.findViewById(R.id.dialog_frame11);
		FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) dialog_frame.getLayoutParams();
		lp.height = getHight(360, Height);
		lp.width = getwidth(600, Width);
		View Lview = dialog1.findViewById(R.id.dialog_line1);
		LinearLayout.LayoutParams llp1 = (android.widget.LinearLayout.LayoutParams) Lview.getLayoutParams();
		llp1.height = getHight(2, Height);
		llp1.width = getwidth(400, Width);
		View sub_dialog_frame = dialog1.findViewById(R.id.dialog_linear1);
		FrameLayout.LayoutParams flp = (android.widget.FrameLayout.LayoutParams) sub_dialog_frame.getLayoutParams();
		flp.bottomMargin = getHight(30, Height);
		llp1.bottomMargin = getHight(10, Height);
		LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) btn1.getLayoutParams();
		lp2.width = getwidth(152, Width);
		lp2.height = getHight(60, Height);
		LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) btn2.getLayoutParams();
		lp3.width = getwidth(152, Width);
		lp3.height = getHight(60, Height);
		lp3.leftMargin = getwidth(30, Width);
		LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) btn3.getLayoutParams();
		lp4.width = getwidth(152, Width);
		lp4.height = getHight(60, Height);
		lp4.leftMargin = getwidth(30, Width);
		LinearLayout.LayoutParams lp6 = (LinearLayout.LayoutParams) Title_Text.getLayoutParams();
		lp6.topMargin = getHight(30, Height);

		btn1.setText(getResources().getString(R.string.RateNow));
		btn2.setText("Feedback");

		btn3.setText("Close");


		Title_Text.setText("Rate our App");
		Message_Text.setText("If you love our app, please take a moment to rate it in the Play Store.");
		Message_Text.setPadding(50, 0, 50, 0);
		btn1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				musicManager.buttonClick();
				dialog1.dismiss();
				// Rate Now sets the counter to -1, which stops the 8888 branch from counting and
				// so ends future prompts.
				PreferenceManager.setOpenCounter1(-1);
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cymetec.doteenpanch"));
				startActivity(i);
			}
		});
		btn2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				musicManager.buttonClick();
				Intent email = new Intent(Intent.ACTION_SEND);
				email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
				email.putExtra(Intent.EXTRA_SUBJECT, "235-The Bridge-Offline Feedback(Android V1.2)");
				// need this to prompts email client only
				email.setType("message/rfc822");
				startActivity(Intent.createChooser(email, "Choose an Email client :"));
				dialog1.dismiss();
				// Feedback and Close reset the counter to 0, so the prompt returns after five more
				// counted openings.
				PreferenceManager.setOpenCounter1(0);
			}
		});

		btn3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				musicManager.buttonClick();
				dialog1.dismiss();
				PreferenceManager.setOpenCounter1(0);
			}
		});
		if (!isFinishing()) {
			dialog1.show();
		}
	}

	/**
	 * Scales a value laid out for a 1280-pixel width: getwidth(600, 1920) = 600*1920/1280 = 900,
	 * using integer division.
	 */
	public int getwidth(int wid, int Width) {
		return wid * Width / 1280;
	}

	/**
	 * Scales a value laid out for a 720-pixel height: getHight(360, 1080) = 540.
	 */
	public int getHight(int hid, int Height) {
		return hid * Height / 720;
	}

	/**
	 * Builds a new cancelable exit dialog each time back is pressed; Yes finishes the activity,
	 * which runs the onDestroy cleanup.
	 */
	private void ExitConfirm() {
		exitDialog = new Dialog(DashBoard.this, R.style.Theme_Transparent);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		exitDialog.setContentView(R.layout.alert_);
		exitDialog.setCancelable(true);
		FrameLayout frmMain = (FrameLayout) exitDialog.findViewById(R.id.main_frame);
		LinearLayout llDialog = (LinearLayout) exitDialog.findViewById(R.id.main_linear);
		TextView txtTitle = (TextView) exitDialog.findViewById(R.id.title);
		ImageView imgLine = (ImageView) exitDialog.findViewById(R.id.line);
		TextView txtMessage = (TextView) exitDialog.findViewById(R.id.message);
		Button btnYes = (Button) exitDialog.findViewById(R.id.button1);
		Button btnNo = (Button) exitDialog.findViewById(R.id.button2);
		final int Width = getResources().getDisplayMetrics().widthPixels;
		final int Height = getResources().getDisplayMetrics().heightPixels;
		txtTitle.setText("Confirm Exit");
		btnNo.setVisibility(View.VISIBLE);
		txtMessage.setText("Are you sure you want to quit this great game?");
		btnYes.setText("Yes");
		btnNo.setText("No");
		int main_frame_width = (1280 * Width) / 1280;
		int main_frame_height = (720 * Height) / 720;
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(main_frame_width, main_frame_height, Gravity.CENTER);
		frmMain.setLayoutParams(lp);
		int model_screen_with = (Width * 650) / 1280;
		FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(model_screen_with, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		llDialog.setLayoutParams(lp1);
		int lineWidth = (Width * 160) / 1280;
		int lineHeight = (lineWidth * 6) / 160;
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(lineWidth, lineHeight);
		lp2.bottomMargin = 15;
		lp2.topMargin = 15;
		imgLine.setLayoutParams(lp2);
		int heightSpace = (Height * 15) / 720;
		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp3.topMargin = lp3.bottomMargin = heightSpace;
		txtMessage.setLayoutParams(lp3);
		// Buttons keep a 177 by 77 ratio: at width 1920 each is 265 by 115, with a 23-pixel top
		// margin and a 26-pixel gap before No.
		int btn_width = (Width * 177) / 1280;
		int btn_height = (btn_width * 77) / 177;
		lp3 = new LinearLayout.LayoutParams(btn_width, btn_height);
		int btn_yes_margin = btn_height / 5;
		lp3.topMargin = btn_yes_margin;
		btnYes.setLayoutParams(lp3);

		lp3 = new LinearLayout.LayoutParams(btn_width, btn_height);
		lp3.topMargin = btn_yes_margin;
		int btn_No_left_margin = btn_width / 10;
		lp3.leftMargin = btn_No_left_margin;
		btnNo.setLayoutParams(lp3);
		btnYes.setTypeface(fonts.PSRegular);
		btnYes.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
		btnNo.setTypeface(fonts.PSRegular);
		btnNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
		txtMessage.setTypeface(fonts.PSRegular);
		txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtTitle.setTypeface(fonts.PSRegular);
		txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		btnYes.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				musicManager.buttonClick();
				exitDialog.dismiss();
				finish();
			}
		});

		btnNo.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				musicManager.buttonClick();
				exitDialog.dismiss();
			}
		});
		exitDialog.show();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Runs insertAllUserData off the main thread; it returns nothing and has no completion
	 * callback.
	 */
	class insert extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			insertAllUserData();
			return null;
		}
	}

	/**
	 * Seeds the database with one row per entry in the bundled leaderboard JSON, then adds the
	 * player's own row with zero stats. The 78-mode columns reuse the same HP, HW and BHW fields
	 * as the main mode. If the asset cannot be read or parsed, the exception is caught and
	 * printed, and rows inserted before the failure remain.
	 */
	private void insertAllUserData() {
		try {
			JSONArray jsonArray =new JSONArray(loadJSONFromAsset());
			for(int i=0;i<jsonArray.length();i++){
				HashMap<String, String> map1=new HashMap<String, String>();
				map1.put(myData.ID,jsonArray.getJSONObject(i).getString("_id"));
				map1.put(myData.NAME,jsonArray.getJSONObject(i).getString("un"));
				map1.put(myData.IMAGE,jsonArray.getJSONObject(i).getString("pp"));
				map1.put(myData.CHIPS,jsonArray.getJSONObject(i).getString("chip"));
				map1.put(myData.PLAYED,jsonArray.getJSONObject(i).getString("HP"));
				map1.put(myData.WIN,jsonArray.getJSONObject(i).getString("HW"));
				map1.put(myData.BIG_WON,jsonArray.getJSONObject(i).getString("BHW"));
				map1.put(myData.PLAYED_78,jsonArray.getJSONObject(i).getString("HP"));
				map1.put(myData.WIN_78,jsonArray.getJSONObject(i).getString("HW"));
				map1.put(myData.BIG_WON_78,jsonArray.getJSONObject(i).getString("BHW"));
				sqLiteManager.insertData(map1);
			}

			HashMap<String, String> map=new HashMap<String, String>();
			map.put(myData.ID,PreferenceManager.GetId());
			map.put(myData.NAME,PreferenceManager.GetUserName());
			map.put(myData.IMAGE,PreferenceManager.GetUserPicture());
			map.put(myData.CHIPS,PreferenceManager.GetChips()+"");
			map.put(myData.PLAYED,"0");
			map.put(myData.WIN,"0");
			map.put(myData.BIG_WON,"0");
			map.put(myData.PLAYED_78,"0");
			map.put(myData.WIN_78,"0");
			map.put(myData.BIG_WON_78,"0");
			sqLiteManager.insertData(map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sizes the buffer from available(), reads the asset once and decodes it as UTF-8; returns
	 * null when opening or reading throws IOException.
	 */
	private String loadJSONFromAsset() {
		String json = null;
		try {
			InputStream is = getAssets().open("tutorial/leader.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer,"UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;
	}


	/**
	 * Builds the billing ServiceConnection used by initInApp; once connected it asks for details
	 * of every SKU in SkuValue, and on disconnect it clears mService.
	 */
	private void InitInAppLocalization() {
		mServiceConn = new ServiceConnection() {
			@Override
			public void onServiceDisconnected(ComponentName name) {
				mService = null;
			}
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				mService = IInAppBillingService.Stub.asInterface(service);
				ArrayList<String> skuList = new ArrayList<String>();
				for (int i = 0; i < SkuValue.length; i++) {
					skuList.add(SkuValue[i].toLowerCase());
				}
				Bundle querySkus = new Bundle();
				querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
				getSkuDetails(querySkus);
			}
		};

	}
	/**
	 * Calls the billing service with API version 3 and the "inapp" type on the main thread;
	 * response code 0 means success, and each returned JSON detail is then read for its price and
	 * product id. Any exception, including a null detail list, is caught and printed.
	 */
	private void getSkuDetails(final Bundle querySkus) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					skuDetails = mService.getSkuDetails(3,
							getPackageName(), "inapp", querySkus);
					int response = skuDetails.getInt("RESPONSE_CODE");
					if (response == 0) {
						ArrayList<String> responseList = skuDetails
								.getStringArrayList("DETAILS_LIST");
						for (int i = 0; i < responseList.size(); i++) {

							JSONObject object = new JSONObject(responseList
									.get(i).toString());
							String price = object.getString("price");
							String proId = object.getString("productId");
							for (int j = 0; j < SkuValue.length; j++) {
								if (proId.equalsIgnoreCase(SkuValue[j])) {

									break;
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Binds the billing service in its store package and starts the helper with the key from
	 * resources; if setup succeeds, the owned items are queried, and failures surface through
	 * complain.
	 */
	private void initInApp() {
		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		Logger.Print("uchase    sku  succeessssss...1");
		bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);
		String base64PublicKey = getResources().getString(R.string.LicenseKey);
		mHelper = new IabHelper(this, base64PublicKey);
		mHelper.enableDebugLogging(true);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {

				if (!result.isSuccess()) {
					complain("Problem setting up in-app billing: " + result);
					Logger.Print("uchase    sku  succeessssss...2");
					return;
				}
				try {
					Logger.Print("uchase    sku  succeessssss...3");
					mHelper.queryInventoryAsync(mGotInventoryListener);
				} catch (Exception e) {
					complain("Problem setting up In-App Billing");
				}
			}
		});
	}

	/**
	 * A null result counts as success. Owning any one SKU in SkuValue, a chip pack included, sets
	 * both purchase flags and ends the scan.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			Logger.Print("uchase    sku  succeessssss...4   ..." + result);

			if (result != null && result.isFailure()) {
				complain("Failed to query inventory: " + result);
			} else {

				try {
					Logger.Print("uchase    sku  succeessssss...5  else ..");
					for (String k: SkuValue) {
						Logger.Print("uchase    sku  succeessssss...6  " + k);
						if (inventory.hasPurchase(k)) {
							Logger.Print("uchase    sku  succeessssss...7  .....");

							PreferenceManager.SetIsPurchased(true);
							PreferenceManager.SetremoveAdPurchased1(true);
							break;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};
	/**
	 * Prefixes the text with "Error: " and shows it through alert.
	 */
	void complain(String message) {
		alert("Error: " + message);
	}

	/**
	 * Shows a simple OK dialog, skipped while the activity is finishing.
	 */
	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				musicManager.buttonClick();
				dialog.dismiss();
			}
		});
		if (!isFinishing()) {
			AlertDialog alertDialog = bld.create();
			alertDialog.show();
		}
	}


	/**
	 * The billing helper sees every result first, including the share request; only results it
	 * does not handle go to the default handling.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Stores today's bonus row off the main thread when the handler receives code 7117.
	 */
	@SuppressLint("StaticFieldLeak")
	class insertDailybonus extends AsyncTask<String, String, String> {

		@Override
		protected String doInBackground(String... params) {
			insertDailyBonusData();
			return null;
		}
	}

	/**
	 * Writes the date fields captured in onCreate, not the time of the call, so a session left
	 * open past midnight records the earlier day.
	 */
	private void insertDailyBonusData() {
		try {
			HashMap<String, String> map=new HashMap<String, String>();
			map.put(myData.DATE,myData.currentDate+"");
			map.put(myData.MONTH,myData.currentMonth+"");
			map.put(myData.YEAR,myData.currentYear+"");
			map.put(myData.DAY,myData.currentDay+"");

			sqLiteDailyBonus.insertData(map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Example: AppData.Width 1920, Width 1280, Height 720 gives 1920, then 1920*720/1280 = 1080,
	 * and count 10 returns 10*1080/720 = 15. A Width or Height of 0 throws ArithmeticException.
	 */
	public int getButtonTopMargin(int count, int Width, int Height) {

		int screenAspectHeight = (AppData.Width * Width) / 1280;
		screenAspectHeight = (screenAspectHeight * Height) / Width;
		return (count * screenAspectHeight) / Height;
	}



	private void initHandler() {

	}
}
