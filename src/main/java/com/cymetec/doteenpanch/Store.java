/*
 * Runs the chip store screen. It lays out five purchase tiles scaled from a 1280x720 design, binds
 * the in-app billing service to replace the built-in prices with store prices, and sells chip
 * packs plus a remove-ads item. Tiles are driven by parallel arrays indexed 0 to 4, where index 4
 * is the remove-ads item with zero chips. A tap launches a purchase through IabHelper; a
 * successful chip purchase is consumed, and the consume callback credits chips in
 * PreferenceManager and SQLiteManager and shows a result dialog. During setup, an inventory query
 * finds owned but unconsumed purchases and consumes them the same way.
 */
package com.cymetec.doteenpanch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.inapp.util.IabHelper;
import com.inapp.util.IabResult;
import com.inapp.util.Inventory;
import com.inapp.util.Purchase;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import utils.Logger;

/**
 * Activity that is its own click listener: every buy button and tile background routes to onClick,
 * which finds the tapped index by comparing the view against btnBuy and imgbg.
 */
public class Store extends Activity implements OnClickListener {

	/**
	 * Request code passed to launchPurchaseFlow; onActivityResult hands every result to mHelper,
	 * which matches it against this code.
	 */
	static final int RC_REQUEST = 10001;

	FrameLayout MainFrame;

	TextView Title, MyChipsText;
	ImageView Close, Line, ChipIcon;
	LinearLayout MyChipLinear;

	FrameLayout frm1, frm2, frm3, frm4, frm5;
	/**
	 * Tile background images, index-aligned with btnBuy; tapping either one buys the same pack.
	 */
	ImageView[] imgbg = new ImageView[5];

	ImageView imgchips1, imgRemovead1, imgchips2, imgRemovead2, imgchips3, imgchips4, imgchips5, imgRemovead3;

	TextView txtTitle1,txtTitle10, txtTitle2,txtTitle20, txtTitle3, txtTitle30,txtTitle4, txtTitle40, txtTitle5,txtTitle50;

	/**
	 * Layout ids of the five price buttons, in the same index order as the pack arrays below.
	 */
	int[] btnID = {R.id.txt_btn_buy1, R.id.txt_btn_buy2, R.id.txt_btn_buy3, R.id.txt_btn_buy4, R.id.txt_btn_buy5};

	/**
	 * Chips credited per pack by index; index 4 is the remove-ads item and credits nothing.
	 */
	int[] ChipsValue = {5000000, 1500000, 500000, 100000, 0};

	/**
	 * Price labels shown on the buttons until getSkuDetails overwrites the matching entry with the
	 * store's price string.
	 */
	String[] PriceValue = {"$11.99", "$5.99", "$3.49", "$1.49", "$3.49"};
	/**
	 * Bare numeric copies of the default prices, copied into Price in DefineIds.
	 */
	String[] PriceValue1 = {"11.99", "5.99", "3.49", "1.49", "3.49"};
	String[] _id, Price;

	/**
	 * Store product ids; index i here must match index i of ChipsValue and btnBuy, because the
	 * consume callback maps a purchase back to its chips with indexOf on this array.
	 */
	String[] SkuValue = {"doteenpanchpack4", "doteenpanchpack3", "doteenpanchpack2", "doteenpanchpack1", "doteenpanchremoveads",};
	int[] TagValue = {1, 1, 0, 0, 1};
	/**
	 * Set when the remove-ads item is tapped; read in the purchase failure branch to choose
	 * between the remove-ads message and the failure dialog, and cleared there.
	 */
	boolean puchase4ads = false;
	AppFonts fonts;

	// music manager
	MusicManager musicManager;
	SQLiteManager sqLiteManager;
	/**
	 * Created in initInApp and set to null in onDestroy; onClick skips launching a purchase while
	 * it is null.
	 */
	IabHelper mHelper;

	private long lastClickTime = 0;

	private Dialog ConfirmationDialogalert;

	Handler handler;

	int indexfinal = -1;

	String path = "", datastr = "";

	/**
	 * Formatted chip strings per pack, filled in DefineIds and read by ChipPurchase at
	 * chipsposition for the success message.
	 */
	ArrayList<HashMap<String, String>> ChipsData = new ArrayList<HashMap<String, String>>();

	/**
	 * Pack index of the last consumed purchase, set by the consume callback; -1 means none, and
	 * ChipPurchase resets it to -1 after a failure.
	 */
	private int chipsposition = -1;

	/**
	 * Chip amount of the pack last tapped, written in onClick and only logged.
	 */
	int clickChips = 100;
	// Variables for Setting Screen
	int scrhght, scrwth;

	AppData myData = AppData.getInstance();

	TextView[] btnBuy = new TextView[5];
	/**
	 * Layout scaling uses AppData's static width and height, captured once when the activity
	 * object is created.
	 */
	final int screenWidth = AppData.Width;
	final int screenHeight = AppData.Height;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.store);

		sqLiteManager = new SQLiteManager(getApplicationContext());
		// fonts must exist before DefineIds runs, because DrawScreen sets typefaces from it.
		fonts = new AppFonts(getAssets());

		// Music Manager initialization
		musicManager = MusicManager.getInstance(getApplicationContext());
		scrwth = this.getResources().getDisplayMetrics().widthPixels;
		scrhght = this.getResources().getDisplayMetrics().heightPixels;

		// DefineIds also runs the layout and fills ChipsData, so btnBuy exists before any billing
		// callback tries to update its text.
		DefineIds();
		InitHandler();
		// The service connection is created first because initInApp binds with mServiceConn; an
		// exception in either is only printed, and if it comes before mHelper is created, onClick
		// launches no purchase.
		try {
			InitInAppLocalization();
			initInApp();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Define views
	 */
	@SuppressWarnings("deprecation")
	private void DefineIds() {
		MainFrame = (FrameLayout) findViewById(R.id.main_frame);
		Title = (TextView) findViewById(R.id.title);
		Close = (ImageView) findViewById(R.id.close);
		Line = (ImageView) findViewById(R.id.line);

		MyChipsText = (TextView) findViewById(R.id.chips_text);
		MyChipLinear = (LinearLayout) findViewById(R.id.my_chips_linear);
		ChipIcon = (ImageView) findViewById(R.id.chips_icon);
		// Text sizes go through myData.getSize so they scale with the screen like the pixel
		// layouts.
		Title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(45));
		MyChipsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

		Title.setTypeface(fonts.PSRegular);
		MyChipsText.setTypeface(fonts.PSRegular);

		// Shows the current chip balance at creation; onResume rewrites it each time the screen
		// comes back.
		MyChipsText.setText("" + PreferenceManager.NumFormat(PreferenceManager.GetChips()));

		frm1 = (FrameLayout) findViewById(R.id.frm_1);
		imgbg[0] = (ImageView) findViewById(R.id.imgbg);
		txtTitle1 = (TextView) findViewById(R.id.txt_title1);
		txtTitle10 = (TextView) findViewById(R.id.txt_title10);
		imgchips1 = (ImageView) findViewById(R.id.imgchips1);
		imgRemovead1 = (ImageView) findViewById(R.id.imgRemovead1);

		frm2 = (FrameLayout) findViewById(R.id.frm_2);
		imgbg[1] = (ImageView) findViewById(R.id.imgbg2);
		txtTitle2 = (TextView) findViewById(R.id.txt_title2);
		txtTitle20 = (TextView) findViewById(R.id.txt_title20);
		imgchips2 = (ImageView) findViewById(R.id.imgchips2);
		imgRemovead2 = (ImageView) findViewById(R.id.imgRemovead2);

		frm3 = (FrameLayout) findViewById(R.id.frm_3);
		imgbg[2] = (ImageView) findViewById(R.id.imgbg3);
		txtTitle3 = (TextView) findViewById(R.id.txt_title3);
		txtTitle30 = (TextView) findViewById(R.id.txt_title30);
		imgchips3 = (ImageView) findViewById(R.id.imgchips3);

		frm4 = (FrameLayout) findViewById(R.id.frm_4);
		imgbg[3] = (ImageView) findViewById(R.id.imgbg4);
		txtTitle4 = (TextView) findViewById(R.id.txt_title4);
		txtTitle40 = (TextView) findViewById(R.id.txt_title40);
		imgchips4 = (ImageView) findViewById(R.id.imgchips4);


		frm5 = (FrameLayout) findViewById(R.id.frm_5);
		imgbg[4] = (ImageView) findViewById(R.id.imgbg5);
		txtTitle5 = (TextView) findViewById(R.id.txt_title5);
		txtTitle50 = (TextView) findViewById(R.id.txt_title50);
		imgchips5 = (ImageView) findViewById(R.id.imgchips5);
		imgRemovead3 = (ImageView) findViewById(R.id.imgRemovead3);

		// Lays out the views found above and also looks up btnBuy, so anything reading btnBuy must
		// run after this call.
		DrawScreen();

		// Closing plays the click sound, finishes and uses the same slide-out transition as
		// onBackPressed.
		Close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				finish();
				overridePendingTransition(R.anim.none,
						R.anim.to_lefttoright);
			}
		});

		// _id holds the index strings 0 to 4 and Price the numeric default prices, both in pack
		// order.
		_id = new String[5];
		Price = new String[5];

		_id[0] = "0";
		_id[1] = "1";
		_id[2] = "2";
		_id[3] = "3";
		_id[4] = "4";

		Price[0] = PriceValue1[0];
		Price[1] = PriceValue1[1];
		Price[2] = PriceValue1[2];
		Price[3] = PriceValue1[3];
		Price[4] = PriceValue1[4];
		// One map per pack holding the chip count formatted by GetNumberFormat under the CHIPS
		// key; index 4 formats a zero.
		for (int i = 0; i < 5; i++) {
			ChipsData.add(new HashMap<String, String>());
			ChipsData.get(i).put(myData.CHIPS, PreferenceManager.GetNumberFormat("" + ChipsValue[i]));
		}
	}

	/**
	 * Init Handler
	 */
	private void InitHandler() {
		// The callback returns false for every message, so it handles nothing and messages fall
		// through to the Handler's own handleMessage.
		handler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message arg0) {
				return false;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Refreshes the balance each time the screen returns to the foreground, because onCreate
		// runs only once.
		MyChipsText.setText("" + PreferenceManager.GetNumberFormat("" + PreferenceManager.GetChips()));

	}

	/**
	 * Draw screen
	 */
	private void DrawScreen() {

		// All sizes are scaled from a 1280x720 design with integer division; on a 1920-wide screen
		// the close button is 1920*84/1280 = 126 px wide and 126*83/84 = 124 px high.
		int Wth = screenWidth * 84 / 1280;
		int Hgt = Wth * 83 / 84;

		FrameLayout.LayoutParams frParm = new FrameLayout.LayoutParams(Wth, Hgt, Gravity.RIGHT | Gravity.TOP);
		frParm.rightMargin = screenWidth * 18 / 1280;
		frParm.topMargin = screenHeight * 14 / 720;
		Close.setLayoutParams(frParm);

		FrameLayout.LayoutParams frParmtxt = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.TOP);
		Title.setLayoutParams(frParmtxt);

		int hgt = (screenWidth * 30 / 1280);
		// Square icon: the height is reused as the width, and its right margin is half of it.
		int wdt = hgt * 30 / 30;

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(wdt,
				hgt);
		lp.rightMargin = hgt / 2;
		ChipIcon.setLayoutParams(lp);

		FrameLayout.LayoutParams frParmpts = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER | Gravity.TOP);
		frParmpts.topMargin = screenHeight * 15 / 720;
		MyChipLinear.setLayoutParams(frParmpts);

		// Divider line: 850 design units wide and 8/850 of that high; at 1280 px wide it is 850 x
		// 8 px.
		Wth = screenWidth * 850 / 1280;
		Hgt = Wth * 8 / 850;

		FrameLayout.LayoutParams frPrm = new FrameLayout.LayoutParams(Wth, Hgt,
				Gravity.CENTER | Gravity.TOP);
		frPrm.topMargin = screenHeight * 15 / 720;

		Line.setLayoutParams(frPrm);

		// Every price button gets the same 196x75 design size, the default price text and this
		// activity as click listener, and so does its tile background.
		for (int i = 0; i < 5; i++) {
			btnBuy[i] = (TextView) findViewById(btnID[i]);
			LinearLayout.LayoutParams pram = (LinearLayout.LayoutParams) btnBuy[i].getLayoutParams();

			int width = screenWidth * 196 / 1280;
			int height = width * 75 / 196;
			pram.width = width;
			pram.height = height;

			pram.gravity = Gravity.CENTER_HORIZONTAL;
			btnBuy[i].setText("" + PriceValue[i]);
			btnBuy[i].setOnClickListener(this);
			imgbg[i].setOnClickListener(this);
			btnBuy[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
					myData.getSize(30));
			btnBuy[i].setTypeface(fonts.PSRegular);
		}
		{// frm 1
			// Tile 1 is 275 units wide, with a 221x252 background centred in it and a 198x62
			// remove-ads badge pinned top left, 30 units down.
			LinearLayout.LayoutParams pram = (LinearLayout.LayoutParams) frm1.getLayoutParams();
			pram.width = screenWidth * 275 / 1280;

			FrameLayout.LayoutParams pramManage = (FrameLayout.LayoutParams) imgbg[0].getLayoutParams();

			int wth = screenWidth * 221 / 1280;
			int hgh = wth * 252 / 221;

			pramManage.width = wth;
			pramManage.height = hgh;

			pramManage.gravity = Gravity.CENTER;

			LinearLayout.LayoutParams pramNo = (LinearLayout.LayoutParams) txtTitle1.getLayoutParams();
			pramNo.gravity = Gravity.CENTER_HORIZONTAL;
			pramNo.topMargin = screenHeight * 80 / 720;

			LinearLayout.LayoutParams pramType = (LinearLayout.LayoutParams) txtTitle10.getLayoutParams();
			pramType.gravity = Gravity.CENTER_HORIZONTAL;
			pramType.topMargin = screenHeight * 7 / 720;

			LinearLayout.LayoutParams pramchips = (LinearLayout.LayoutParams) imgchips1.getLayoutParams();

			int width = screenWidth * 131 / 1280;

			width = width * 90 / 131;
			pramchips.width = LayoutParams.WRAP_CONTENT;
			pramchips.height = LayoutParams.WRAP_CONTENT;
			pramchips.gravity = Gravity.CENTER_HORIZONTAL;

			FrameLayout.LayoutParams pramremovead = (FrameLayout.LayoutParams) imgRemovead1.getLayoutParams();

			int widthb = screenWidth * 198 / 1280;
			int heightb = widthb * 62 / 198;
			pramremovead.width = widthb;
			pramremovead.height = heightb;

			pramremovead.gravity = Gravity.LEFT | Gravity.TOP;
			pramremovead.topMargin = screenHeight * 30 / 720;
		}

		{// frm 2
			// Tile 2 adds 20-unit left and right margins; its other sizes match tile 1.
			LinearLayout.LayoutParams pram = (LinearLayout.LayoutParams) frm2.getLayoutParams();
			pram.width = screenWidth * 275 / 1280;
			pram.leftMargin = screenWidth * 20 / 1280;
			pram.rightMargin = screenWidth * 20 / 1280;

			FrameLayout.LayoutParams pramManage = (FrameLayout.LayoutParams) imgbg[1].getLayoutParams();

			int wth = screenWidth * 221 / 1280;
			int hgh = wth * 252 / 221;

			pramManage.width = wth;
			pramManage.height = hgh;

			pramManage.gravity = Gravity.CENTER;

			LinearLayout.LayoutParams pramNo = (LinearLayout.LayoutParams) txtTitle2.getLayoutParams();
			pramNo.gravity = Gravity.CENTER_HORIZONTAL;
			pramNo.topMargin = screenHeight * 80 / 720;

			LinearLayout.LayoutParams pramType = (LinearLayout.LayoutParams) txtTitle20.getLayoutParams();
			pramType.gravity = Gravity.CENTER_HORIZONTAL;
			pramType.topMargin = screenHeight * 7 / 720;

			LinearLayout.LayoutParams pramchips = (LinearLayout.LayoutParams) imgchips2.getLayoutParams();

			int width = screenWidth * 131 / 1280;

			width = width * 90 / 131;
			pramchips.width = LayoutParams.WRAP_CONTENT;
			pramchips.height = LayoutParams.WRAP_CONTENT;
			pramchips.gravity = Gravity.CENTER_HORIZONTAL;

			FrameLayout.LayoutParams pramremovead = (FrameLayout.LayoutParams) imgRemovead2.getLayoutParams();

			int widthb = screenWidth * 198 / 1280;
			int heightb = widthb * 62 / 198;
			pramremovead.width = widthb;
			pramremovead.height = heightb;

			pramremovead.gravity = Gravity.LEFT | Gravity.TOP;
			pramremovead.topMargin = screenHeight * 30 / 720;
		}

		{// frm 3
			// Tiles 3 and 4 have no remove-ads badge; otherwise they repeat tile 1's sizes.
			LinearLayout.LayoutParams pram = (LinearLayout.LayoutParams) frm3.getLayoutParams();
			pram.width = screenWidth * 275 / 1280;

			FrameLayout.LayoutParams pramManage = (FrameLayout.LayoutParams) imgbg[2].getLayoutParams();

			int wth = screenWidth * 221 / 1280;
			int hgh = wth * 252 / 221;

			pramManage.width = wth;
			pramManage.height = hgh;

			pramManage.gravity = Gravity.CENTER;

			LinearLayout.LayoutParams pramNo = (LinearLayout.LayoutParams) txtTitle3.getLayoutParams();
			pramNo.gravity = Gravity.CENTER_HORIZONTAL;
			pramNo.topMargin = screenHeight * 80 / 720;

			LinearLayout.LayoutParams pramType = (LinearLayout.LayoutParams) txtTitle30.getLayoutParams();
			pramType.gravity = Gravity.CENTER_HORIZONTAL;
			pramType.topMargin = screenHeight * 7 / 720;

			LinearLayout.LayoutParams pramchips = (LinearLayout.LayoutParams) imgchips3.getLayoutParams();

			int width = screenWidth * 131 / 1280;

			width = width * 90 / 131;
			pramchips.width = LayoutParams.WRAP_CONTENT;
			pramchips.height = LayoutParams.WRAP_CONTENT;
			pramchips.gravity = Gravity.CENTER_HORIZONTAL;
		}

		{// frm 4
			LinearLayout.LayoutParams pram = (LinearLayout.LayoutParams) frm4.getLayoutParams();
			pram.width = screenWidth * 275 / 1280;

			FrameLayout.LayoutParams pramManage = (FrameLayout.LayoutParams) imgbg[3].getLayoutParams();

			int wth = screenWidth * 221 / 1280;
			int hgh = wth * 252 / 221;

			pramManage.width = wth;
			pramManage.height = hgh;

			pramManage.gravity = Gravity.CENTER;

			LinearLayout.LayoutParams pramNo = (LinearLayout.LayoutParams) txtTitle4.getLayoutParams();
			pramNo.gravity = Gravity.CENTER_HORIZONTAL;
			pramNo.topMargin = screenHeight * 80 / 720;

			LinearLayout.LayoutParams pramType = (LinearLayout.LayoutParams) txtTitle40.getLayoutParams();
			pramType.gravity = Gravity.CENTER_HORIZONTAL;
			pramType.topMargin = screenHeight * 7 / 720;

			LinearLayout.LayoutParams pramchips = (LinearLayout.LayoutParams) imgchips4.getLayoutParams();

			int width = screenWidth * 131 / 1280;

			width = width * 90 / 131;
			pramchips.width = LayoutParams.WRAP_CONTENT;
			pramchips.height = LayoutParams.WRAP_CONTENT;
			pramchips.gravity = Gravity.CENTER_HORIZONTAL;

		}


		{// frm 5
			// Tile 5 is the remove-ads item: its title sits at 60 units instead of 80, its images
			// wrap their content, and its buy button gets a 45-unit top margin on top of the
			// shared size.
			LinearLayout.LayoutParams pram = (LinearLayout.LayoutParams) frm5.getLayoutParams();
			pram.width = screenWidth * 275 / 1280;

			pram.leftMargin = screenWidth * 20 / 1280;

			FrameLayout.LayoutParams pramManage = (FrameLayout.LayoutParams) imgbg[4].getLayoutParams();

			int wth = screenWidth * 221 / 1280;
			int hgh = wth * 252 / 221;

			pramManage.width = wth;
			pramManage.height = hgh;

			pramManage.gravity = Gravity.CENTER;

			LinearLayout.LayoutParams pramNo = (LinearLayout.LayoutParams) txtTitle5.getLayoutParams();
			pramNo.gravity = Gravity.CENTER_HORIZONTAL;
			pramNo.topMargin = screenHeight * 60 / 720;

			LinearLayout.LayoutParams pramType = (LinearLayout.LayoutParams) txtTitle50.getLayoutParams();
			pramType.gravity = Gravity.CENTER_HORIZONTAL;
			pramType.topMargin = screenHeight * 7 / 720;

			FrameLayout.LayoutParams pramchips = (FrameLayout.LayoutParams) imgchips5.getLayoutParams();

			int width = screenWidth * 60 / 1280;

			width = width * 60 / 60;
			pramchips.width = LayoutParams.WRAP_CONTENT;
			pramchips.height = LayoutParams.WRAP_CONTENT;
			pramchips.gravity = Gravity.CENTER_HORIZONTAL;

			FrameLayout.LayoutParams pramremoveadmanage = (FrameLayout.LayoutParams) imgRemovead3.getLayoutParams();

			int width1 = screenWidth * 198 / 1280;

			width1 = width1 * 62 / 198;

			pramremoveadmanage.width = LayoutParams.WRAP_CONTENT;
			pramremoveadmanage.height = LayoutParams.WRAP_CONTENT;
			pramremoveadmanage.gravity = Gravity.LEFT | Gravity.TOP;
			pramremoveadmanage.topMargin = screenHeight * 30 / 720;

			LinearLayout.LayoutParams pram1 = (LinearLayout.LayoutParams) btnBuy[4].getLayoutParams();

			int width2 = screenWidth * 196 / 1280;
			int height2 = width2 * 75 / 196;
			pram1.width = width2;
			pram1.height = height2;
			pram1.topMargin = screenHeight * 45 / 720;

			pram1.gravity = Gravity.CENTER_HORIZONTAL;

		}

		// Titles show the formatted chip counts of the four chip packs; the remove-ads tile gets
		// no count, and the second title line of every tile is hidden.
		txtTitle1.setText(""+ PreferenceManager.GetNumberFormat(String.valueOf(ChipsValue[0])));
		txtTitle2.setText(""+ PreferenceManager.GetNumberFormat(String.valueOf(ChipsValue[1])));
		txtTitle3.setText(""+ PreferenceManager.GetNumberFormat(String.valueOf(ChipsValue[2])));
		txtTitle4.setText(""+ PreferenceManager.GetNumberFormat(String.valueOf(ChipsValue[3])));
		txtTitle5.setText("");

		txtTitle10.setVisibility(View.GONE);
		txtTitle20.setVisibility(View.GONE);
		txtTitle30.setVisibility(View.GONE);
		txtTitle40.setVisibility(View.GONE);
		txtTitle50.setVisibility(View.GONE);

		txtTitle1.setTypeface(fonts.PSRegular);
		txtTitle2.setTypeface(fonts.PSRegular);
		txtTitle3.setTypeface(fonts.PSRegular);
		txtTitle4.setTypeface(fonts.PSRegular);
		txtTitle5.setTypeface(fonts.PSRegular);

		txtTitle10.setTypeface(fonts.PSRegular);
		txtTitle20.setTypeface(fonts.PSRegular);
		txtTitle30.setTypeface(fonts.PSRegular);
		txtTitle40.setTypeface(fonts.PSRegular);
		txtTitle50.setTypeface(fonts.PSRegular);

		txtTitle1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtTitle3.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtTitle4.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtTitle5.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

	}

	@Override
	public void onClick(View v) {

		for (int i = 0; i < 5; i++) {
			// Both the price button and the tile background of index i select SkuValue[i].
			if (v == btnBuy[i] || v == imgbg[i]) {

				String sku = SkuValue[i];
				clickChips = ChipsValue[i];

				Logger.Print("puchase    sku "+sku+"..... chips ... "+clickChips);

				try {
					// When online with a ready helper, the purchase flow starts and its result
					// arrives through onActivityResult and mPurchaseFinishedListener; when
					// offline, only a message is shown.
					if(isOnline()) {

						if (mHelper != null) {

							// Marks a remove-ads attempt so the failure callback can show the
							// remove-ads message when getisshowAd is already false.
							if (sku.equals("doteenpanchremoveads")) {
								puchase4ads = true;
							}

							Logger.Print("puchase    sku  succeessssss..... chips ... 2222 "+RC_REQUEST);
                            mHelper.launchPurchaseFlow(this, sku, RC_REQUEST,
                                    mPurchaseFinishedListener);
						}
					}else{

						// An offline remove-ads tap reports success when getisshowAd returns
						// false; every other offline tap gets the no-connection message.
						if (SkuValue[i].equals("doteenpanchremoveads")) {
							if(!PreferenceManager.getisshowAd()){
								AlertForAutoLeaveTable("Message", "Remove Ads Successfully.");
							}else{
								AlertForAutoLeaveTable("Message", "No Internet Connection, Try Again Later.");
							}
						} else
							AlertForAutoLeaveTable("Message", "No Internet Connection, Try Again Later.");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns true only if there is an active network and it reports connected; no active network
	 * gives false.
	 */
	protected boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * Shows a dialog with a single Ok button.
	 */
	private void AlertForAutoLeaveTable(String title, String message) {
		// Dialog sizes come from the live display metrics, not from AppData.
		int width = this.getResources().getDisplayMetrics().widthPixels;
		int height = this.getResources().getDisplayMetrics().heightPixels;

		// The dialog and its views are built once and cached in justOkDialog; later calls only
		// change the title and message text, so the layout sizes reflect the screen at first use.
		if (justOkDialog == null) {

			justOkDialog = new Dialog(Store.this, R.style.Theme_Transparent);
			justOkDialog.setContentView(R.layout.alert);
			justOkTitle = (TextView) justOkDialog
					.findViewById(R.id.dialog_title);
			justOkTitle.setTypeface(fonts.PSRegular);
			justOkMessage = (TextView) justOkDialog
					.findViewById(R.id.dialog_message);
			justOkMessage.setTypeface(fonts.PSRegular);
			TextView txtbutton1 = (TextView) justOkDialog
					.findViewById(R.id.dialog_btn1);
			TextView txtbutton2 = (TextView) justOkDialog
					.findViewById(R.id.dialog_btn2);
			txtbutton1.setTypeface(fonts.PSRegular);
			txtbutton2.setTypeface(fonts.PSRegular);
			txtbutton1.setText("Ok");
			txtbutton2.setText("Cancel");
			// Only the Ok button is shown; the second button is hidden.
			txtbutton2.setVisibility(View.GONE);

			justOkTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 36
					/ 1280);
			justOkMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 30
					/ 1280);
			txtbutton1.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 24
					/ 1280);
			txtbutton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * 24
					/ 1280);

			FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) justOkDialog
					.findViewById(R.id.dialog_frame1).getLayoutParams();
			// getHight and getwidth map 1280x720 design units to pixels; on a 1920x1080 screen the
			// 600x360 frame becomes 900x540.
			param.height = getHight(360, height);
			param.width = getwidth(600, width);

			LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) justOkDialog
					.findViewById(R.id.dialog_line).getLayoutParams();
			param1.height = getHight(8, height);
			param1.width = getwidth(400, width);

			FrameLayout.LayoutParams param2 = (FrameLayout.LayoutParams) justOkDialog
					.findViewById(R.id.dialog_message).getLayoutParams();
			param2.rightMargin = getwidth(20, width);
			param2.leftMargin = getwidth(20, width);

			FrameLayout.LayoutParams param3 = (FrameLayout.LayoutParams) justOkDialog
					.findViewById(R.id.dialog_linear).getLayoutParams();
			param3.bottomMargin = getHight(30, height);

			LinearLayout.LayoutParams param4 = (LinearLayout.LayoutParams) justOkDialog
					.findViewById(R.id.dialog_btn1).getLayoutParams();
			param4.width = getwidth(152, width);
			param4.height = getHight(60, height);

			LinearLayout.LayoutParams param5 = (LinearLayout.LayoutParams) justOkDialog
					.findViewById(R.id.dialog_btn2).getLayoutParams();
			param5.width = getwidth(152, width);
			param5.height = getHight(60, height);
			param5.leftMargin = getwidth(30, width);

			LinearLayout.LayoutParams param6 = (LinearLayout.LayoutParams) justOkDialog
					.findViewById(R.id.dialog_title).getLayoutParams();

			param6.topMargin = getHight(30, height);

			txtbutton1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					musicManager.buttonClick();
					if (justOkDialog != null && justOkDialog.isShowing()) {
						justOkDialog.dismiss();
					}
				}
			});

		}
		justOkTitle.setText("" + title);
		justOkMessage.setText("" + message);
		// Showing is skipped while the activity is finishing, and a dialog already on screen is
		// just updated in place.
		if (!isFinishing() && justOkDialog != null) {
			if (!justOkDialog.isShowing()) {
				justOkDialog.show();
			}
		}
	}

	/**
	 * Scales a 1280-based design width to pixels, for example getwidth(152, 1920) = 1920*152/1280
	 * = 228; multiplying first keeps small sizes from rounding to zero.
	 */
	public int getwidth(int size, int sWdth) {
		return sWdth * size / 1280;
	}

	/**
	 * Scales a 720-based design height to pixels, for example getHight(60, 1080) = 90.
	 */
	public int getHight(int size, int sHgth) {
		return sHgth * size / 720;
	}

	/**
	 * Cached Ok dialog and its two text views, created lazily by AlertForAutoLeaveTable.
	 */
	Dialog justOkDialog;

	TextView justOkTitle;

	TextView justOkMessage;

	private void initInApp() {
		// Binds the billing service directly, only to read store prices, with the intent limited
		// to the store package; mServiceConn must already exist, which is why
		// InitInAppLocalization runs first.
		Intent serviceIntent = new Intent(
				"com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE);

		// The public key string is read from resources and handed to IabHelper.
		String base64EncodedPublicKey = ""
				+ getResources().getString(R.string.LicenseKey);// base64
		// encoded
		// public

		mHelper = new IabHelper(this, base64EncodedPublicKey);

		mHelper.enableDebugLogging(true);

		// Setup runs asynchronously; only after it succeeds does the inventory query run, which
		// picks up purchases still owned from earlier sessions.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					complain("Problem setting up in-app billing: " + result);
					return;
				}
				try {
					mHelper.queryInventoryAsync(mGotInventoryListener);
				} catch (Exception e) {
					complain("Problem setting up In-App Billing");
				}
			}
		});
	}

	@Override
	public void onStop() {
		super.onStop();
		try {
			// onTrimMemory exists from API 14, so the direct call that drops UI resources while
			// hidden is made only on those versions.
			if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
				onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		System.gc();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The helper gets first chance at every result; results it does not claim go to the
		// default handling.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.none,
				R.anim.to_lefttoright);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disposes the helper and unbinds the price service only if it connected, then clears
		// image resources so their bitmaps can be released.
		try {
			if (mHelper != null)
				mHelper.dispose();

			// mService is non-null only between onServiceConnected and onServiceDisconnected.
			if (mService != null)
				unbindService(mServiceConn);

			mHelper = null;

			try {

				Close.setImageResource(0);
				Line.setBackgroundResource(0);
				ChipIcon.setBackgroundResource(0);
			} catch (Exception ignored) {
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.gc();

		try {
			if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
				// Complete memory trim is signalled on API 14 and later, after the System.gc call.
				onTrimMemory(TRIM_MEMORY_COMPLETE);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	// Listener that's called when we finish querying the items we own
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		// Scans SkuValue in order and stops at the first owned item: a chip pack is consumed,
		// which credits it through mConsumeFinishedListener, while remove-ads, at index 4 and
		// last, stays owned and ends the scan.
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			if (result.isFailure()) {
				complain("Failed to query inventory: " + result);
				return;
			}

			for (int i = 0; i < SkuValue.length; i++) {
				String SKU = SkuValue[i];
				if (inventory.hasPurchase(SKU)) {
					if (!SKU.equals(SkuValue[4])) {
						mHelper.consumeAsync(inventory.getPurchase(SKU), mConsumeFinishedListener);
					}
					// Only one owned item is handled per query; any other owned pack waits until
					// the screen sets up again.
					return;
				}
			}
		}
	};

	// Callback for when a consumption is finished
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			if (result.isSuccess()) {
				Logger.Print("consume success");
				// Maps the SKU back to its pack index; for example doteenpanchpack2 is index 2 and
				// adds 500000 chips to the stored balance and to the database record.
				chipsposition = java.util.Arrays.asList(SkuValue).indexOf(purchase.getSku());
				PreferenceManager.SetChips(PreferenceManager.GetChips() + ChipsValue[chipsposition]);
				sqLiteManager.updateChip(PreferenceManager.GetId(), ChipsValue[chipsposition], true);
				MyChipsText.setText("" + PreferenceManager.GetNumberFormat("" + PreferenceManager.GetChips()));
				// The success dialog reads ChipsData at chipsposition for the amount in its
				// message.
				ChipPurchase(true);
			} else {
				complain("Error while consuming: " + result);
			}
		}
	};

	// Create a listener that responds to the purchase event
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		int responce;

		public void onIabPurchaseFinished(IabResult result, Purchase info) {
			Logger.Print("puchase    sku  succeessssss..... chips ... 1");
			// On failure, a pending remove-ads attempt with getisshowAd false shows the remove-ads
			// message and clears the flag; other failures show the failure dialog through
			// Cancelled.
			if (result.isFailure()) {
				Logger.Print("puchase    sku  succeessssss..... chips ... 4");


				if (responce == 7) {
					complain("There is some problem purchasing this pack");
				} else {

					if (puchase4ads && !PreferenceManager.getisshowAd()) {

						AlertForAutoLeaveTable("Message", "Remove Ads Successfully.");
						puchase4ads = false;
					} else
						Cancelled("Error purchasing: " + result);
				}

				return;
			}
			Logger.Print("puchase    sku  succeessssss..... chips ... 1111111");

			// Matches the purchased SKU ignoring case; chip packs are consumed so they can be
			// bought again and credited, while index 4 stays owned and credits nothing here.
			for (int i = 0; i < SkuValue.length; i++) {

				Logger.Print("puchase    sku  succeessssss..... chips ... 5 "+i);
				String SKU = SkuValue[i];
				if (info.getSku().toString().equalsIgnoreCase(SKU))
				{
					Logger.Print("puchase    sku  succeessssss..... chips ... xyz  "+i+"..."+ChipsValue[i]+"..."+TagValue[i]);
					// the remove-ads item is not consumable
					if (i != 4) {
						Logger.Print("value not consume  if ... "+i);
						mHelper.consumeAsync(info, mConsumeFinishedListener);
					} else {
						Logger.Print("value not consume  else ... "+i);
					}
				}
			}
		}
	};

	/**
	 * Prefixes the message with Error: and shows it in a plain system alert.
	 */
	void complain(String message) {
		alert("Error: " + message);
	}

	/**
	 * The message is not shown; only the failure dialog from ChipPurchase appears.
	 */
	void Cancelled(String message) {
		ChipPurchase(false);
	}

	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// Skips showing while the activity is finishing.
		if (!isFinishing()) {
			bld.create().show();
		}
	}

	/**
	 * The title and the message text both depend on result.
	 */
	private void ChipPurchase(final boolean result) {

		// A new dialog is built on each call and cannot be cancelled by back or outside taps; it
		// closes only through its close icon or its button.
		final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert1);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

		FrameLayout mainFrame = (FrameLayout) dialog
				.findViewById(R.id.main_frame);
		LinearLayout mainLinear = (LinearLayout) dialog
				.findViewById(R.id.main_linear);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		ImageView line = (ImageView) dialog.findViewById(R.id.line);
		TextView message = (TextView) dialog.findViewById(R.id.message);
		Button button1 = (Button) dialog.findViewById(R.id.button1);
		ImageView close = (ImageView) dialog.findViewById(R.id.close);
		ImageView popup = (ImageView) dialog.findViewById(R.id.popup);

		close.setVisibility(View.VISIBLE);

		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

		title.setTypeface(fonts.PSRegular);
		message.setTypeface(fonts.PSRegular);
		button1.setTypeface(fonts.PSRegular);

		title.setText(result ? "Purchase Successful" : "Purchase Failed");

		button1.setText("Free Chips");
		// If chipsposition is -1 or otherwise out of range, get throws and the message falls back
		// to a version without an amount.
		if (result) {
			try {
				message.setText("Purchase success.\n"
						+ ChipsData.get(chipsposition).get(myData.CHIPS)
						+ " Chips added in your account.");
			} catch (Exception e) {
				message.setText("Purchase success.\nChips added in your account.");
			}
		} else {
			message.setText("Your chips could not be added.\nPlease try again");
			// Clears the pack index after a failure.
			chipsposition = -1;
		}

		// The frame fills the screen; the popup is 600x320 design units and the content column is
		// 650 units wide.
		mainFrame.setLayoutParams(new FrameLayout.LayoutParams(
				myData.Width * 1280 / 1280, myData.Height * 720 / 720,
				Gravity.CENTER));
		popup.setLayoutParams(new FrameLayout.LayoutParams(myData
				.getwidth(600), myData.getheight(320), Gravity.CENTER));

		mainLinear
				.setLayoutParams(new FrameLayout.LayoutParams(
						myData.Width * 650 / 1280, LinearLayout.LayoutParams.WRAP_CONTENT,
						Gravity.CENTER));

		// The line is 160 units wide and 6/160 of that high; at 1280 px wide it is 160 x 6 px.
		LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(
				myData.Width * 160 / 1280, myData.Width * 160 / 1280 * 6 / 160);
		lineParam.bottomMargin = 15;
		lineParam.topMargin = 15;
		line.setLayoutParams(lineParam);

		LinearLayout.LayoutParams messageParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		messageParam.topMargin = messageParam.bottomMargin = myData.Height * 15
				/ 720;
		message.setLayoutParams(messageParam);

		// The button is 177x77 units; at 1280 px wide its height is 77 and its top margin 77/5 =
		// 15 px.
		LinearLayout.LayoutParams button1Param = new LinearLayout.LayoutParams(
				myData.Width * 177 / 1280, myData.Width * 177 / 1280 * 77 / 177);
		button1Param.topMargin = button1Param.height / 5;
		button1.setLayoutParams(button1Param);

		FrameLayout.LayoutParams closeParam = new FrameLayout.LayoutParams(
				myData.Width * 80 / 1280, myData.Width * 80 / 1280 * 80 / 80);
		closeParam.gravity = Gravity.RIGHT | Gravity.TOP;
		close.setLayoutParams(closeParam);

		// The button leaves the store and sends message 2999 to DashBoard's static handler when
		// one exists; DashBoard decides what that message does.
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (musicManager != null)
					musicManager.buttonClick();
				finish();

				Message msg = new Message();
				msg.what = 2999;
				if (DashBoard.handler != null) {
					DashBoard.handler.sendMessage(msg);
				}
			}
		});
		// Close only dismisses the dialog and leaves the store open.
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (musicManager != null)
					musicManager.buttonClick();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Billing service binder, set on connect and cleared on disconnect; getSkuDetails reads it.
	 */
	IInAppBillingService mService;

	ServiceConnection mServiceConn;

	/**
	 * Last response from getSkuDetails, holding the response code and the list of product detail
	 * JSON strings.
	 */
	Bundle skuDetails = new Bundle();

	private void InitInAppLocalization() {

		// Builds the connection used by initInApp; on connect it requests details for all five
		// SKUs, lower-cased, under the ITEM_ID_LIST key.
		mServiceConn = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name,
					IBinder service) {
				mService = IInAppBillingService.Stub.asInterface(service);
				Logger.Print("Service Connected");
				Logger.Print("SKU onServiceConnected");

				ArrayList<String> skuList = new ArrayList<String>();
				for (int j = 0; j < SkuValue.length; j++)
					skuList.add(SkuValue[j].toLowerCase());

				Bundle querySkus = new Bundle();
				querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
				getSkuDetails(querySkus);

				Logger.Print("SKU onServiceConnected1111");

			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				Logger.Print("SKU onServiceDisconnected");
				mService = null;
			}
		};
	}

	private void getSkuDetails(final Bundle querySkus) {
		// Runs on the UI thread because it sets btnBuy text, so the billing call inside it also
		// runs on the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Logger.Print("Service Connected111  ");
				try {
					// Queries in-app product details with billing API version 3; a RESPONSE_CODE
					// of 0 means DETAILS_LIST holds the results.
					skuDetails = mService.getSkuDetails(3, getPackageName(),
							"inapp", querySkus);
					int response = skuDetails.getInt("RESPONSE_CODE");
					Logger.Print("Service Connected111  " + response);
					if (response == 0) {
						ArrayList<String> responseList = skuDetails
								.getStringArrayList("DETAILS_LIST");
						// Each entry is a JSON object; its price string replaces the default label
						// of the pack whose SKU matches ignoring case, the inner loop stops at the
						// first match, and unmatched products are ignored.
						for (int i = 0; i < responseList.size(); i++) {
							JSONObject object = new JSONObject(responseList
									.get(i).toString());
							Logger.Print("SKU DETAIL:::" + object.toString());
							String price = object.getString("price");
							String sku = object.getString("productId");

							Logger.Print("Service Connected  "+SkuValue.length);

							for (int j = 0; j < SkuValue.length; j++) {
								Logger.Print("Service Connected 333 "+SkuValue.length);
								if (sku.equalsIgnoreCase(SkuValue[j])) {
									PriceValue[j] = price;
									Logger.Print("price val ..... "+PriceValue[j] );
									btnBuy[j]
											.setText("" + PriceValue[j]);
									break;
								}
							}
						}
						Logger.Print("SKU onServiceConnected22222");
					}
				} catch (Exception e) {
					// A parse or remote failure is only printed, and the default prices stay on
					// the buttons.
					e.printStackTrace();
				}
			}
		});
	}
}
