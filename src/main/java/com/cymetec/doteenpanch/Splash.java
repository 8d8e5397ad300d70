/*
 * Shows the launch screen, records device data in the shared AppData singleton, then hands off to
 * DashBoard. onCreate stops at once when AppData says the app is already running. Otherwise it
 * stores screen size, day of month and the device ID, sizes the logo and saves the wlan0 hardware
 * address. It then walks the permission list one request at a time and posts a 500 ms delayed
 * hand-off. The permission walk ends in postCheck, and the DashBoard start waits on a two-step
 * flag shared by onResume and the delayed task.
 */
package com.cymetec.doteenpanch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;

import io.fabric.sdk.android.Fabric;

import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import utils.Logger;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class Splash extends Activity
{

	/**
	 * Manifest permissions
	 */
	private static final int REQUEUST_INTERNET = 3001;
	private static final int REQUEUST_ACCESS_NETWORK_STATE = 3002;
	private static final int REQUEUST_WAKE_LOCK = 3003;
	private static final int REQUEUST_WRITE_EXTERNAL_STORAGE = 3005;
	private static final int REQUEUST_VIBRATE = 3008;
	private static final int REQUEUST_READ_EXTERNAL_STORAGE = 3010;

	private String[] permissions = { android.Manifest.permission.INTERNET,
			android.Manifest.permission.ACCESS_NETWORK_STATE,
			android.Manifest.permission.WAKE_LOCK,
			android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
			android.Manifest.permission.VIBRATE,
			android.Manifest.permission.READ_EXTERNAL_STORAGE };
	/**
	 * Parallel to permissions: entry i is the request code sent with permissions[i], so index 2
	 * requests WAKE_LOCK with code 3003.
	 */
	private static int[] permisssionCodes = { REQUEUST_INTERNET,
			REQUEUST_ACCESS_NETWORK_STATE, REQUEUST_WAKE_LOCK,
			REQUEUST_WRITE_EXTERNAL_STORAGE, REQUEUST_VIBRATE,
			REQUEUST_READ_EXTERNAL_STORAGE };
	/**
	 * Being static, the index outlives this activity instance and is shared by every Splash in the
	 * process, so a later launch in the same process resumes the walk where the last one stopped.
	 */
	private static int CURRENT_PERMISSION = 0; // index of the
	// permissions[]
	// which currently to be
	// checked



	public static Handler handler;
	ImageView SplashLogo;
	AppData myData = null;


	AppFonts fonts;
	MusicManager musicManager;
	/**
	 * Two-step hand-off flag shared by onResume and the delayed task from splashAnimation.
	 * Whichever runs first only sets it to true, and the second starts DashBoard and finishes, so
	 * the dashboard opens only after both the 500 ms delay and a resume.
	 */
	boolean IsdashBoardOpen = false;

	public Splash()
	{
		// Fetched in the constructor so the singleton is set before any lifecycle callback reads
		// it.
		myData = AppData.getInstance();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			// NoClassDefFoundError is an Error, not an Exception, so this inner catch keeps a
			// missing crash-reporting class from stopping startup; the outer catch covers
			// exceptions thrown during initialisation.
			try	{
				Fabric.with(this, new Crashlytics());
				Fabric.with(this, new Answers());
			}catch (NoClassDefFoundError e){
				e.printStackTrace();
			}

		}

		catch (Exception exc)
		{
			exc.printStackTrace();
		}

		setContentView(R.layout.splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		fonts = new AppFonts(getAssets());

		myData.unique_id = Settings.Secure.getString(
				getApplicationContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);

		try {
			// onTrimMemory exists only from API 14, hence the version check; this calls the
			// activity's own callback directly with the given level.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
				onTrimMemory(TRIM_MEMORY_RUNNING_LOW);
			}
		}
		catch (Exception e){
			e.printStackTrace();
		}

		//TODO for resume game when game is in background and user open from play store
		Logger.Print("RRRRR: FOR RESUME GAME WHEN GAME IS IN BACKGROUND AND USER OPEN FROM PLAY STORE" + myData.isAppisRunning);
		// Only the first launch in a process passes; a second Splash started while the flag is
		// set, for example from a notification, finishes at once.
		if (!myData.isAppisRunning)
		{
			myData.isAppisRunning = true;
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// The screen size goes into static AppData fields that DrawScreen reads through
			// DefineIds below, so these assignments must run first.
			AppData.Height = metrics.heightPixels;
			AppData.Width = metrics.widthPixels;
			Calendar c = Calendar.getInstance();
			myData.currentDay = c.get(Calendar.DAY_OF_MONTH);
			musicManager = MusicManager
					.getInstance(getApplicationContext());
		}
		else
		{
			finish();
			return;
		}

		DefineIds();

		SplashLogo.setVisibility(View.VISIBLE);

		// The msg extra comes from NotifyUser: "hourly" from the bonus reminder, otherwise the
		// daily text; here it is only logged.
		if (getIntent().hasExtra("msg"))
		{
			if (getIntent().getExtras().getString("msg").equals("hourly")) {
				Logger.Print("WWWWWWWWWWWW NOTIIIIIIIIIIIIIII ::: "
						+ getIntent().getExtras().getString("msg"));
			}
			else {
				Logger.Print("WWWWWWWWWWWW NOTIIIIIIIIIIIIIII11111111 ::: "
						+ getIntent().getExtras().getString("msg"));
			}
		}

		SetUpMac();
		// checkAppPermissions can reach postCheck synchronously when every permission is already
		// granted, and postCheck touches SplashLogo, so DefineIds has to run before this call.
		checkAppPermissions();
		// Starting this service is what lets its onTaskRemoved run when the user removes the app
		// from recents.
		startService(new Intent(this, com.service.OnClearFromRecentService.class));
		splashAnimation();
	}

	private void SetUpMac()
	{

		String mMac = getMacAddr();
		String mac = "";
		String[] arr = mMac.split(":");
		for (int i = 1; i < arr.length; i++) {
			mac += arr[i];
		}
		// Stores the colon-separated form from getMacAddr, which is "" when no wlan0 address is
		// available.
		PreferenceManager.SetMac(getMacAddr());
		Logger.Print("MAC A   2 ddress OF THIS DEVICE AFTER in SPLIT =  "
				+ getMacAddr());
	}

	/**
	 * Returns the hardware address of the interface named wlan0 (case ignored) as lowercase hex
	 * groups joined by colons; it returns "" when that interface is missing, reports no address,
	 * or listing interfaces throws.
	 */
	public static String getMacAddr()
	{
		try
		{
			List<NetworkInterface> all = Collections
					.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all)
			{
				if (!nif.getName().equalsIgnoreCase("wlan0"))
					continue;

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null)
				{
					return "";
				}

				StringBuilder res1 = new StringBuilder();
				for (byte b : macBytes)
				{
					// Masking with 0xFF turns a negative byte into 0-255 before hex conversion,
					// and groups are not zero-padded, so bytes 0x02 and 0xAB give "2:ab" once the
					// trailing colon is removed below.
					res1.append(Integer.toHexString(b & 0xFF) + ":");
				}

				if (res1.length() > 0)
				{
					res1.deleteCharAt(res1.length() - 1);
				}
				return res1.toString();
			}
		}
		catch (Exception ex)
		{
		}
		return "";
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	public void onStop()
	{
		super.onStop();
		try {
			// Requests UI-hidden trimming and then a garbage collection each time the screen
			// stops; a trimming exception is printed and ignored.
			onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
		}
		catch (Exception e){
			e.printStackTrace();
		}
		System.gc();
	}

	private void DefineIds()
	{
		SplashLogo = (ImageView) findViewById(R.id.splash);
		DrawScreen();
	}

	private void DrawScreen()
	{

		// The logo width scales with screen width, and the height keeps the 511:252 ratio using
		// integer division: a 1920-pixel width gives 766 by 377, and a Width still at 0 gives 0 by
		// 0.
		int width = AppData.Width * 511 / 1280;
		int height = (width * 252) / 511;
		FrameLayout.LayoutParams para = new FrameLayout.LayoutParams(width,
				height, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		SplashLogo.setLayoutParams(para);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// If the delayed task already set the flag, this resume opens DashBoard; otherwise it sets
		// the flag for that task.
		if (IsdashBoardOpen)
		{
			Logger.Print("SPLASH calling dashboard activity...from resume");
			Intent intent = new Intent(Splash.this, DashBoard.class);
			startActivity(intent);
			finish();
		}
		else
		{
			Logger.Print("SPLASH ...making open flag...true...from resume");
			IsdashBoardOpen = true;
		}

		try
		{
			myData.isLoginActive = true;
			// Copies the static handler field into AppData; this class never assigns that field
			// (splashAnimation uses a local of the same name), so it holds whatever other code
			// stored, or null.
			myData.handler = handler;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		try
		{
			// Clearing backgrounds drops the references to their drawables; the views exist even
			// after the early finish in onCreate because setContentView runs before the running
			// check.
			findViewById(R.id.main_frame).setBackgroundResource(0);
			findViewById(R.id.splash).setBackgroundResource(0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		System.gc();
		try {
			onTrimMemory(TRIM_MEMORY_COMPLETE);
		}
		catch (Exception e){
			e.printStackTrace();
		}
	}

	private void splashAnimation()
	{

		// A local Handler, not the static field, created on the main thread, so the task runs on
		// the UI thread after the delay.
		final Handler handler = new Handler();
		long delay = 500;
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (IsdashBoardOpen)
				{
					Logger.Print("SPLASH calling dashboard activity");
					Intent intent = new Intent(Splash.this,
							DashBoard.class);
					startActivity(intent);
					finish();
				}
				else
				{
					IsdashBoardOpen = true;
				}
			}
		}, delay);
	}

	private void checkAppPermissions() {
		// this function checks the permiissions of the application
		try {
			// Each call handles at most one missing permission. An already granted one advances
			// the index and recurses, while a missing one is requested alone and the walk waits
			// for onRequestPermissionsResult. With the first two granted and WAKE_LOCK missing,
			// the index runs 0, 1, 2, code 3003 is requested and the index becomes 3.
			if (CURRENT_PERMISSION <= permissions.length - 1) {
				if (ContextCompat.checkSelfPermission(this,
						permissions[CURRENT_PERMISSION]) != PackageManager.PERMISSION_GRANTED) {

					ActivityCompat.requestPermissions(this,
							new String[] { permissions[CURRENT_PERMISSION] },
							permisssionCodes[CURRENT_PERMISSION]);
					// The index moves on before the answer arrives, so a grant continues with the
					// next entry.
					CURRENT_PERMISSION++;

				} else {
					CURRENT_PERMISSION++;
					checkAppPermissions();
				}
			} else {
				// Reached only once the index passes the end, so postCheck does not run while a
				// request is pending or after a denial.
				postCheck();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void postCheck() {

		try {
			musicManager = MusicManager
					.getInstance(getApplicationContext());
		} catch (Exception e) {
			e.printStackTrace();
		}

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		String currentLanguage = Locale.getDefault().getLanguage();

		Logger.Print("HHHHHHHHHHHH:: " + AppData.Height + ",,, WWWWWWWWWWWWW:: "
				+ AppData.Width);

		// get the key haash and print it to clog
		try {
			// Computes a SHA digest of each signing certificate and logs it Base64-encoded through
			// Logger.Print.
			PackageInfo info = getPackageManager().getPackageInfo(
					this.getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Logger.Print("KEYYYYYYYYYY>>>>>>>>"
						+ Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			Logger.Print("On NameNotFoundException" + e.getMessage());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			Logger.Print("On NoSuchAlgorithmException" + e.getMessage());
		}

		try {
			// version code
			PackageInfo pInfo = this.getPackageManager().getPackageInfo(
					getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		SplashLogo.setVisibility(View.VISIBLE);
		Calendar c = Calendar.getInstance();
		int currentFDay = c.get(Calendar.DAY_OF_MONTH);


		try {
			NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
			// Removes every notification this app has posted, including the reminders from
			// NotifyUser.
			nm.cancelAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String permissions[], @NonNull int[] grantResults) {

		// Each request carries one permission, so only grantResults[0] is checked; an empty array,
		// which can occur when the request is interrupted, is treated as a denial.
		if (grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			checkAppPermissions();
		} else {
			// permission denied, step back to the same permission
			CURRENT_PERMISSION--;
		}
	}

}
