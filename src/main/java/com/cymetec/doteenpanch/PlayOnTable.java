/*
 * Lets the player choose a deck mode (235 or 78) and a table from a grid, then starts the matching
 * game screen if the chip balance covers that table's boot value. onCreate builds and sizes the
 * views through DefineIds, then SetData copies the table names and boot values from the shared
 * AppData singleton into tableData, whose indexes match the grid positions. A tap on a grid cell
 * runs CallManualTable, which writes the deck, boot value and table name back into AppData, stores
 * the starting chips and opens Playing or Playing78; when chips fall short it shows an
 * out-of-chips dialog instead. Table taps and the close icon are each throttled to one accepted
 * tap per second.
 */
package com.cymetec.doteenpanch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import utils.Logger;

public class PlayOnTable extends Activity implements OnClickListener {

	FrameLayout MainFrame, bkg_p;
	TextView Title, ModeText, txt235, txt78;
	ImageView Close, img1;
	RadioButton mode235, mode78;
	GridView ChipsList;
	int screenWidth, screenHeight;
	/**
	 * One map per table, built by SetData: the boot value as a string under myData.BOOT_VALUE and
	 * the name under myData.NAME; grid position i reads entry i.
	 */
	ArrayList<HashMap<String, String>> tableData = new ArrayList<HashMap<String, String>>();
	AppFonts fonts;
	MusicManager musicManager;
	String speed = "Normal";
	/**
	 * Chosen deck, 235 or 78. onClick sets it from the radio buttons, and CallManualTable copies
	 * it into myData.deck and opens Playing for 235 or Playing78 for 78.
	 */
	int deck = 235;
	String mode = "H";
	AppData myData = AppData.getInstance();
	
	ArrayList<HashMap<String, String>> ChipsData = new ArrayList<HashMap<String, String>>();

	
	/**
	 * Order matters: fonts must exist before DefineIds, because DefineIds calls SetTextSize, which
	 * applies fonts.PSRegular. The radio buttons are then checked to match the 235 default that
	 * DefineIds has just written into deck.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.playontable1);
		fonts = new AppFonts(getAssets());
		musicManager = MusicManager.getInstance(getApplicationContext());
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		screenHeight = getResources().getDisplayMetrics().heightPixels;

		DefineIds();
		SetData();
		Logger.Print("LOGOGOGO :  dnjvnj    "+myData.Height+" . .   "+myData.Width);
		mode78.setChecked(false);
		mode235.setChecked(true);
		ChipsList.setAdapter(new BuyChipsAdapter(ChipsData));
	}

	// Scales a size given for the 1280-wide reference layout, keeping the
	// element's width/height ratio.
	public int getButtonTopMargin(int currentMargin, int currentWidth,
			int currentHeight) {
		// This comes to about currentMargin * myData.Width / 1280, but each integer division
		// truncates. With Width 1920 and (245, 220, 245): 1920*220/1280 = 330, 330*245/220 = 367,
		// 245*367/245 = 367. With (15, 220, 245) the same 367 gives 15*367/245 = 22. currentWidth
		// and currentHeight must be non-zero or the division throws.
		return currentMargin
				* (((myData.Width * currentWidth) / 1280) * currentHeight / currentWidth)
				/ currentHeight;

	}

	/**
	 * Looks up the views, registers this activity as click listener on both radio buttons and the
	 * close icon, sizes text and layout, and resets the selection to Normal speed, deck 235 and
	 * mode H.
	 */
	private void DefineIds() {
		MainFrame = (FrameLayout) findViewById(R.id.main_frame);
		bkg_p = (FrameLayout) findViewById(R.id.bkg_p);
		Title = (TextView) findViewById(R.id.title);
		ModeText = (TextView) findViewById(R.id.ModeText);
		txt235 = (TextView) findViewById(R.id.txt235);
		txt78 = (TextView) findViewById(R.id.txt78);
		Close = (ImageView) findViewById(R.id.close);
		ChipsList = (GridView) findViewById(R.id.chips_list);
		img1 = (ImageView) findViewById(R.id.img1);
		mode235 = (RadioButton) findViewById(R.id.mode235);
		mode78 = (RadioButton) findViewById(R.id.mode78);
		mode235.setOnClickListener(this);

		mode78.setOnClickListener(this);

		Close.setOnClickListener(this);
		SetTextSize();
		DrawScreen();
		speed = "Normal";
		deck = 235;
		mode = "H";
	}

	/**
	 * Checks only the button that matches deck and unchecks the other; a deck other than 235 or 78
	 * leaves both as they are.
	 */
	private void manageRadio() {

		if (deck == 235) {
			mode78.setChecked(false);
			mode235.setChecked(true);
		} else if (deck == 78) {
			mode78.setChecked(true);
			mode235.setChecked(false);
		}
	}

	/**
	 * Sizes are given for a 1280x720 reference and scaled by the real screen width and height. On
	 * 1280x720 the close icon is 84x83 px with an 18 px right and 14 px top margin; on 1920x1080
	 * it is 126x124 with margins 27 and 21.
	 */
	private void DrawScreen() {
		int dip = getResources().getDisplayMetrics().widthPixels;
		int dip1 = getResources().getDisplayMetrics().heightPixels;
		int width, height;
		width = 84 * dip / 1280;
		height = (width * 83) / 84;
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width,
				height, Gravity.TOP | Gravity.RIGHT);
		lp.rightMargin = 18 * dip / 1280;
		lp.topMargin = 14 * dip1 / 720;
		Close.setLayoutParams(lp);

		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
		lp1.topMargin = 20 * dip1 / 720;
		Title.setLayoutParams(lp1);

		// From here the params taken from the views are changed in place without setLayoutParams;
		// this runs inside onCreate, before the first layout pass, so the changes are picked up
		// when the views are first measured.
		lp1 = (LinearLayout.LayoutParams) ChipsList.getLayoutParams();
		lp1.width = myData.getwidth(1100);
		lp1.height = LinearLayout.LayoutParams.MATCH_PARENT;
		lp1.topMargin = 5 * dip1 / 720;
		

		lp1 = (LinearLayout.LayoutParams) img1.getLayoutParams();
		lp1.width = myData.getwidth(3);
		// The 3-wide divider's height is 44 reference units scaled by screen width through
		// getButtonTopMargin, not by screen height.
		lp1.height = getButtonTopMargin(44, 3, 44);
		lp1.leftMargin = lp1.rightMargin = myData.getwidth(15);
		lp1.gravity = Gravity.CENTER; 

		lp1 = (LinearLayout.LayoutParams) bkg_p.getLayoutParams();
		lp1.width = myData.getwidth(1077);
		lp1.height =  getButtonTopMargin(64, 1077, 64);
		lp1.topMargin = myData.getheight(5);
		lp1.gravity = Gravity.CENTER_HORIZONTAL;

		lp1 = (LinearLayout.LayoutParams) mode235.getLayoutParams();
		lp1.width = myData.getwidth(33);
		lp1.height =  getButtonTopMargin(30, 33, 30);
		lp1.leftMargin = lp1.rightMargin = myData.getwidth(15);
		lp1.gravity = Gravity.CENTER; 

		lp1 = (LinearLayout.LayoutParams) mode78.getLayoutParams();
		lp1.width = myData.getwidth(33);
		lp1.height = getButtonTopMargin(30, 33, 30);
		lp1.leftMargin = lp1.rightMargin = myData.getwidth(15);
		lp1.gravity = Gravity.CENTER;

		lp1 = (LinearLayout.LayoutParams) txt235.getLayoutParams();
		lp1.gravity = Gravity.CENTER;
		
		lp1 = (LinearLayout.LayoutParams) txt78.getLayoutParams();
		lp1.gravity = Gravity.CENTER;

	}

	/**
	 * Sizes are in raw pixels (COMPLEX_UNIT_PX) from myData.getSize, so the system font-scale
	 * setting is not applied on top.
	 */
	private void SetTextSize() {
		Title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40));
		ModeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txt78.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
		txt235.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
		
		Title.setTypeface(fonts.PSRegular);
		ModeText.setTypeface(fonts.PSRegular);
		txt235.setTypeface(fonts.PSRegular);
		txt78.setTypeface(fonts.PSRegular);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Rebuilds tableData from the parallel arrays myData.tableName and myData.tableValue; clearing
	 * first keeps a repeat call from duplicating rows. tableValue needs at least as many entries
	 * as tableName, or the loop throws ArrayIndexOutOfBoundsException.
	 */
	private void SetData() {
		tableData.clear();

		for (int i = 0; i < myData.tableName.length; i++) {
			HashMap<String, String> hash = new HashMap<String, String>();
			hash.put(myData.BOOT_VALUE, myData.tableValue[i]);
			hash.put(myData.NAME, myData.tableName[i]);
			tableData.add(hash);
		}
	}

	
	/**
	 * Handles a tap on grid cell position. A call within 1000 ms of the last accepted one is
	 * ignored, so a double tap cannot start two games.
	 */
	private void CallManualTable(int position) {

		if (SystemClock.elapsedRealtime() - mLastClickTime1 < 1000) {
			return;
		}
		mLastClickTime1 = SystemClock.elapsedRealtime();

		musicManager.buttonClick();
		// The boot value is parsed from its string form (a non-numeric value throws
		// NumberFormatException) and compared with the current chips; equal counts as enough. Boot
		// 500 with 500 chips starts the game, with 499 it opens the dialog.
		if (Integer.valueOf(tableData.get(position).get(myData.BOOT_VALUE)) <= PreferenceManager
				.GetChips()) {

			// The choice is stored in the shared AppData before the game screen starts, and is
			// also passed as the mode and bootval extras.
			myData.deck = deck;
			myData.bootValue = Integer
					.valueOf(tableData.get(position).get(myData.BOOT_VALUE));
			myData.category = tableData.get(position).get(myData.NAME);
			if (deck == 235) {
				PreferenceManager.setStartingGameChips(PreferenceManager
						.GetChips());
				Intent intent = new Intent(getApplicationContext(),
						Playing.class);
				intent.putExtra("mode", deck);
				intent.putExtra("bootval", myData.bootValue);
				startActivity(intent);
				overridePendingTransition(R.anim.actanim, R.anim.none);
				// finish removes this screen from the back stack, so leaving the game does not
				// come back here.
				finish();
			} else if (deck == 78) {
				PreferenceManager.setStartingGameChips(PreferenceManager
						.GetChips());
				Intent intent = new Intent(getApplicationContext(),
						Playing78.class);
				intent.putExtra("mode", deck);
				intent.putExtra("bootval", myData.bootValue);
				startActivity(intent);
				overridePendingTransition(R.anim.actanim, R.anim.none);
				finish();
			}

		} else {
			NotEnoughChipDialog();

		}
	}

	/**
	 * Builds an alert whose title and message come from the arguments; flag decides whether the
	 * Buy Chips button is shown. Ok only closes the dialog; Buy Chips closes it, finishes this
	 * screen and opens Store. With setCancelable(false) the back key cannot dismiss it.
	 */
	private void ErrorEvent(boolean flag, String mesg, String title) {
		int dip = getResources().getDisplayMetrics().widthPixels;
		int dip1 = getResources().getDisplayMetrics().heightPixels;

		final Dialog dialog = new Dialog(PlayOnTable.this, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

		FrameLayout main_frame = (FrameLayout) dialog
				.findViewById(R.id.main_frame);
		LinearLayout main_linear = (LinearLayout) dialog
				.findViewById(R.id.main_linear);
		TextView title_dialog = (TextView) dialog.findViewById(R.id.title);
		ImageView line = (ImageView) dialog.findViewById(R.id.line);
		TextView message = (TextView) dialog.findViewById(R.id.message);
		Button button1 = (Button) dialog.findViewById(R.id.button1);
		Button button2 = (Button) dialog.findViewById(R.id.button2);

		title_dialog.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

		title_dialog.setTypeface(fonts.PSRegular);
		message.setTypeface(fonts.PSRegular);
		button1.setTypeface(fonts.PSRegular);
		button2.setTypeface(fonts.PSRegular);

		title_dialog.setText("" + title);
		message.setText("" + mesg);
		button1.setText("Ok");
		button2.setText("Buy Chips");

		// This works out to the full screen width and height, so the transparent frame covers the
		// whole window and the content box is centred in it.
		int dip_width = (1280 * dip) / 1280;
		int dip_height = (720 * dip1) / 720;

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dip_width,
				dip_height, Gravity.CENTER);
		main_frame.setLayoutParams(lp);

		dip_width = 650 * dip / 1280;
		lp = new FrameLayout.LayoutParams(dip_width,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		main_linear.setLayoutParams(lp);

		// The divider is 160/1280 of screen width with a 6:160 height ratio: 160x6 on a 1280-wide
		// screen, 240x9 on 1920. Its 15 px vertical margins are not scaled.
		dip_width = 160 * dip / 1280;
		int dip_height1 = (6 * dip_width) / 160;

		LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
				dip_width, dip_height1);
		lp1.topMargin = lp1.bottomMargin = 15;
		line.setLayoutParams(lp1);

		lp1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
				);
		lp1.topMargin = lp1.bottomMargin = 15 * dip1 / 720;
		message.setLayoutParams(lp1);

		// At 1280 wide both buttons are 177x77 with a top margin of one fifth of their height, 15
		// px; the second also gets a left gap of a tenth of its width, 17 px.
		dip_width = 177 * dip / 1280;
		dip_height = (77 * dip_width) / 177;

		lp1 = new LinearLayout.LayoutParams(dip_width, dip_height);
		lp1.topMargin = dip_height / 5;

		button1.setLayoutParams(lp1);

		lp1 = new LinearLayout.LayoutParams(dip_width, dip_height);
		lp1.topMargin = dip_height / 5;
		lp1.leftMargin = dip_width / 10;

		button2.setLayoutParams(lp1);
		if (flag) {
			button2.setVisibility(View.VISIBLE);
		} else {
			button2.setVisibility(View.GONE);
		}

		button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				dialog.dismiss();
			}
		});

		button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				musicManager.buttonClick();
				
				finish();
				Intent intent = new Intent(getApplicationContext(), Store.class);
				startActivity(intent);
				overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
				
			}
		});

		dialog.show();

	}
	
	/**
	 * Out-of-chips alert, shown when a table's boot value exceeds the balance. Of its three text
	 * buttons only Free Chips is made visible, next to a close icon; the back key cannot cancel
	 * it, so one of those two must be tapped.
	 */
	private void NotEnoughChipDialog() {

		int dip = getResources().getDisplayMetrics().widthPixels;
		int dip1 = getResources().getDisplayMetrics().heightPixels;

		final Dialog dialog = new Dialog(PlayOnTable.this,
				R.style.Theme_Transparent);
		dialog.setContentView(R.layout.alert_3btn);

		dialog.setCancelable(false);

		TextView dialog_heading1 = (TextView) dialog
				.findViewById(R.id.dialog_title1);
		dialog_heading1.setTypeface(fonts.PSRegular);

		TextView dialog_message1 = (TextView) dialog
				.findViewById(R.id.dialog_message1);
		dialog_message1.setTypeface(fonts.PSRegular);

		TextView dialog_btn1 = (TextView) dialog
				.findViewById(R.id.dialog_btn11);
		TextView dialog_btn2 = (TextView) dialog
				.findViewById(R.id.dialog_btn21);
		TextView dialog_btn3 = (TextView) dialog
				.findViewById(R.id.dialog_btn31);

		ImageView img10 = (ImageView) dialog.findViewById(R.id.closeimg);
		img10.setVisibility(View.VISIBLE);

		dialog_btn1.setTypeface(fonts.PSRegular);
		dialog_btn2.setTypeface(fonts.PSRegular);

		// Text sizes here come from getwidth rather than getSize, so they follow the screen width.
		dialog_heading1.setTextSize(TypedValue.COMPLEX_UNIT_PX,	myData.getwidth(36));
		dialog_message1.setTextSize(TypedValue.COMPLEX_UNIT_PX,	myData.getwidth(30));
		
		dialog_btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX,	myData.getwidth(24));
		dialog_btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX,	myData.getwidth(24));

		View dialog_frame = dialog
				.findViewById(R.id.dialog_frame11);
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dialog_frame.getLayoutParams();
		lp.height = myData.getheight(360);
		lp.width = myData.getwidth(600);

		View dialog_line = dialog.findViewById(R.id.dialog_line1);
		LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) dialog_line.getLayoutParams();
		lp1.height = myData.getheight(2);
		lp1.width = myData.getwidth(400);

		View dialog_linear1 = dialog.findViewById(R.id.dialog_linear1);
		FrameLayout.LayoutParams lp5 = (android.widget.FrameLayout.LayoutParams) dialog_linear1.getLayoutParams();
		
		lp5.bottomMargin = myData.getheight(30);
		// lp1 still holds the divider's params at this point, so this bottom margin applies to
		// dialog_line.
		lp1.bottomMargin = myData.getheight(10);
		
		LinearLayout.LayoutParams dialog_bntLp = (LinearLayout.LayoutParams) dialog_btn1.getLayoutParams();
		dialog_bntLp.width = myData.getwidth(152);
		dialog_bntLp.height = myData.getheight(60);
		
		dialog_bntLp = (LinearLayout.LayoutParams) dialog_btn2.getLayoutParams();
		dialog_bntLp.width = myData.getwidth(200);
		dialog_bntLp.height = myData.getheight(65);
		
		FrameLayout.LayoutParams dialog_bntLp1 = (FrameLayout.LayoutParams) img10.getLayoutParams();
		dialog_bntLp1.width = myData.getwidth(70);
		dialog_bntLp1.height = myData.getheight(70);
		dialog_bntLp1.gravity = Gravity.RIGHT | Gravity.TOP;

		LinearLayout.LayoutParams lp10 = (android.widget.LinearLayout.LayoutParams) dialog_heading1.getLayoutParams();
		lp10.topMargin = myData.getheight(30);

		dialog_btn1.setText("Free Chips");
		dialog_btn1.setVisibility(View.VISIBLE);
		dialog_btn2.setText("Buy Chips");
		dialog_btn2.setVisibility(View.GONE);
		
		dialog_btn3.setVisibility(View.GONE);

		dialog_heading1.setText("Out of Chips");
		dialog_message1.setText("You Don't have enough chips to play game.");
		dialog_message1.setPadding(50, 0, 50, 0);

		// Free Chips closes the dialog and this screen, then posts a message with what = 2999 to
		// DashBoard's static handler; the null check skips the post when no handler is set.
		dialog_btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				dialog.dismiss();
				finish();
				Message msg = new Message();
				msg.what = 2999;
				if (DashBoard.handler != null) {
					DashBoard.handler.sendMessage(msg);
				}
			}
		});
		dialog_btn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				
				Intent intent=new Intent(getApplicationContext(), Store.class);
				startActivity(intent);
				
				dialog.dismiss();
				finish();
				overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
			}
		});
		img10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				dialog.dismiss();
			}
		});
		// Not showing the dialog while the activity is finishing avoids attaching a window to an
		// activity that is going away, which Android rejects with a BadTokenException.
		if (!this.isFinishing()) {
			dialog.show();
		}

	}

	/**
	 * Back closes this screen with the same slide-out animation the close icon uses.
	 */
	@Override
	public void onBackPressed() {
		this.finish();
		this.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
	}

	/**
	 * Times from elapsedRealtime of the last accepted tap: mLastClickTime for onClick,
	 * mLastClickTime1 for table selection. Starting at 0 lets the first tap through, since the
	 * time since boot is well past one second.
	 */
	private long mLastClickTime = 0;
	private long mLastClickTime1 = 0;

	/**
	 * Radio taps are handled before the throttle, so a deck switch is never dropped. A radio tap
	 * still refreshes mLastClickTime, though, so a close tap within a second after it is ignored.
	 */
	@Override
	public void onClick(View v) {
		if (v==mode235) {
			musicManager.buttonClick();
			deck = 235;
			manageRadio();
		} else if (v==mode78) {
			musicManager.buttonClick();
			deck = 78;
			manageRadio();
		}

		
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();

		if (v == Close) {
			musicManager.buttonClick();
			this.finish();
			this.overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
		}

	}

	/**
	 * Grid adapter with one cell per entry in myData.tableName; positions line up with tableData,
	 * which SetData builds from the same arrays.
	 */
	private class BuyChipsAdapter extends BaseAdapter {

		ArrayList<HashMap<String, String>> data;

		public BuyChipsAdapter(ArrayList<HashMap<String, String>> data) {

			this.data = data;

		}

		@Override
		public int getCount() {
			return myData.tableName.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Groups a cell's child views while getView sets them up; the view's tag holds the
		 * position, not this holder, so it is not looked up again later.
		 */
		class BuyChipsHolder {

			ImageView Icon, glow;
			FrameLayout fram_header;
			TextView chips_get, original_price, txtRoundNo;
			Button Price;
			FrameLayout offer_box;
			FrameLayout main_rel;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			Logger.Print("WWWWWWWWWWWWWWWWWW:: getSkuDetails555555555");
			// Views are sized, filled and bound to their position only when inflated here. A
			// convertView is returned unchanged only for the position it was made for; one that
			// the grid hands back for another table is replaced.
			if (convertView == null || !Integer.valueOf(position).equals(convertView.getTag())) {
				Logger.Print("WWWWWWWWWWWWWWWWWW:: getSkuDetails666666666666666666");
				convertView = getLayoutInflater().inflate(R.layout.tableselectionlist, parent, false);
				convertView.setTag(position);
				BuyChipsHolder holder = new BuyChipsHolder();
				holder.Icon = (ImageView) convertView.findViewById(R.id.icon_buy);
				holder.glow = (ImageView) convertView.findViewById(R.id.glow);
				
				holder.chips_get = (TextView) convertView.findViewById(R.id.chips_get);
				holder.original_price = (TextView) convertView.findViewById(R.id.original_price);
				holder.txtRoundNo = (TextView) convertView.findViewById(R.id.txtRoundNo);
				holder.Price = (Button)convertView.findViewById(R.id.price);
				
				holder.offer_box = (FrameLayout) convertView.findViewById(R.id.offer_box);
				holder.main_rel = (FrameLayout) convertView.findViewById(R.id.main_rel);
				
				holder.fram_header = (FrameLayout) convertView.findViewById(R.id.fram_header);
					

				// The cell keeps its 220x245 reference proportions: width scales through getwidth
				// and height through getButtonTopMargin, giving a height of 367 when myData.Width
				// is 1920.
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
						myData.getwidth(220),
						getButtonTopMargin(245,220,245));
				lp.leftMargin = lp.rightMargin = myData.getwidth(5);
				lp.topMargin = getButtonTopMargin(15,220,245);

				holder.offer_box.setLayoutParams(lp);
				
				FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(
									 myData.getwidth(220),getButtonTopMargin(245,220,245));

				holder.fram_header.setLayoutParams(lp3);

				FrameLayout.LayoutParams lpbtn = (FrameLayout.LayoutParams) holder.Price.getLayoutParams();
				lpbtn.width=myData.getwidth(150);
				lpbtn.height= getButtonTopMargin(49,134,49);
				// The price button is placed 242 reference units down, below the cell's text,
				// scaled by screen width like the other offsets.
				lpbtn.topMargin = getButtonTopMargin(242,139,49);
				lpbtn.gravity=Gravity.CENTER_HORIZONTAL;
				holder.Price.setPadding(0, 0, 0, myData.getheight(8));
				
				FrameLayout.LayoutParams lpIcon = (FrameLayout.LayoutParams) holder.glow.getLayoutParams();
				lpIcon.width=myData.getwidth(152);
				lpIcon.height= getButtonTopMargin(3,152,3);
				lpIcon.gravity =Gravity.CENTER_HORIZONTAL|Gravity.TOP;
				lpIcon.topMargin = getButtonTopMargin(45,220,245);
				
				FrameLayout.LayoutParams lpPrice = (FrameLayout.LayoutParams) holder.original_price.getLayoutParams();
				lpPrice.topMargin = getButtonTopMargin(182,220,245);
				lpPrice.gravity = Gravity.CENTER_HORIZONTAL;

				
				FrameLayout.LayoutParams lpGet = (FrameLayout.LayoutParams) holder.txtRoundNo.getLayoutParams();
				lpGet.topMargin = getButtonTopMargin(55,220,245);
				lpGet.gravity = Gravity.CENTER_HORIZONTAL;
				
				holder.Icon.setImageResource(R.drawable.coin_icon);
				holder.chips_get.setText("" + myData.tableName[position]);
				// The table name goes into chips_get and the boot value, formatted through
				// PreferenceManager.GetNumberFormat, into original_price.
				holder.original_price.setText(PreferenceManager.GetNumberFormat(myData.tableValue[position]));
				
				holder.chips_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						myData.getSize(25));
				holder.original_price.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						myData.getSize(25));
				holder.txtRoundNo.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						myData.getSize(20));
				holder.Price.setTextSize(TypedValue.COMPLEX_UNIT_PX,
						myData.getSize(30));

				
				holder.chips_get.setTypeface(fonts.PSRegular);
				holder.original_price.setTypeface(fonts.PSRegular);
				holder.txtRoundNo.setTypeface(fonts.PSRegular);
				holder.Price.setTypeface(fonts.PSRegular);
				
				lpGet = (FrameLayout.LayoutParams) holder.chips_get.getLayoutParams();
				lpGet.topMargin = myData.getheight(8);
				lpGet.gravity = Gravity.CENTER_HORIZONTAL;
				
				// Both the Price button and the whole cell open the table. Each listener captures
				// this cell's position, so a view reused for another position would open the wrong
				// table; the tag check above prevents that.
				holder.Price.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						CallManualTable(position);
					}
				});
				holder.main_rel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						CallManualTable(position);
					}
				});
				
			}

			return convertView;
		}

	}
}
