/*
 * An Android settings screen that lets the user toggle sound, vibration and notifications and
 * reach help, feedback, restore, store and rating actions. onCreate inflates the layout, then
 * DefineIds looks up every row view and registers the activity as their click listener, then
 * DrawScreen sizes the views by scaling a 1280x720 design to the stored screen size and loads the
 * three toggles from PreferenceManager. Taps pass through onClick, which ignores taps that come
 * too close together and then routes each row, whether its text, arrow or icon was tapped, to its
 * action. Checkbox changes go to onCheckedChanged, which writes the stored preference. ErrorEvent
 * shows a one-button alert and keeps it in a field, so a new alert first dismisses the old one.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The activity itself is the one click listener and the one check-change listener for its views,
 * so both handlers tell the source apart by comparing it with the view fields.
 */
public class Setting extends Activity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	AppData myData = AppData.getInstance();
	C c = C.getInstance();
	/**
	 * Field initializers run when the activity object is built, before onCreate, so these copy
	 * whatever size AppData holds at that moment and never pick up a later change.
	 */
	final int screenWidth = myData.Width;
	final int screenHeight = myData.Height;
	FrameLayout Frame;
	LinearLayout SettingLinear;
	TextView Title;
	ImageView Close;
	ScrollView scrollView;

	TextView VibrateText;
	CheckBox VibrateCheck;

	TextView SoundText;
	CheckBox SoundCheck;

	TextView HelpText;
	ImageView HelpArrow;
	TextView FeedbackText;
	ImageView FeedbackArrow;
	TextView RestoreText, removeADText, rateusText;
	TextView HowToText;
	ImageView HowToArrow, HowToIcon;
	ImageView RestoreArrow, removeADArrow, rateusArrow, TermsIcon,
			PrivacyIcon, removeADIcon, rateusIcon;
	TextView TermsText;
	ImageView TermsArrow;
	TextView PrivacyText;
	ImageView PrivacyArrow;
	CheckBox notificationCheck;
	TextView notificationText;
	AppFonts fonts;
	Dialog dialog1;
	MusicManager musicManager;
	/**
	 * Time of the last accepted tap, on the elapsedRealtime clock. It starts at 0, so the first
	 * tap passes once the device has been up for more than a second.
	 */
	private long lastClickTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		fonts = new AppFonts(getAssets());
		musicManager = MusicManager.getInstance(getApplicationContext());
		// DefineIds must run first because DrawScreen uses the fields it fills. Any exception from
		// either call is caught and dropped, so the screen still opens, though some views may keep
		// their layout-file sizes.
		try {
			DefineIds();
			DrawScreen();
		} catch (Exception e) {
		}
	}

	/**
	 * Each cast relies on the view type declared in R.layout.setting. A wrong id or type throws
	 * here, and onCreate catches the exception.
	 */
	private void DefineIds() {
		Frame = (FrameLayout) findViewById(R.id.frame1);
		Title = (TextView) findViewById(R.id.title);
		Close = (ImageView) findViewById(R.id.close);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		SettingLinear = (LinearLayout) findViewById(R.id.setting_linear);
		VibrateText = (TextView) findViewById(R.id.vibrate_text);
		VibrateCheck = (CheckBox) findViewById(R.id.vibrate_check);
		SoundText = (TextView) findViewById(R.id.sound_text);
		notificationText = (TextView) findViewById(R.id.notification_text);
		SoundCheck = (CheckBox) findViewById(R.id.sound_check);
		notificationCheck = (CheckBox) findViewById(R.id.notification_check);
		HelpText = (TextView) findViewById(R.id.help_text);
		HelpArrow = (ImageView) findViewById(R.id.help_arrow);
		FeedbackText = (TextView) findViewById(R.id.feedback_text);
		FeedbackArrow = (ImageView) findViewById(R.id.feedback_arrow);
		HowToText = (TextView) findViewById(R.id.how_to_text);
		RestoreText = (TextView) findViewById(R.id.restore_text);
		removeADText = (TextView) findViewById(R.id.removeAD_text);
		rateusText = (TextView) findViewById(R.id.rateus_text);
		HowToArrow = (ImageView) findViewById(R.id.how_to_arrow);
		RestoreArrow = (ImageView) findViewById(R.id.restore_arrow);
		removeADArrow = (ImageView) findViewById(R.id.removeAD_arrow);
		rateusArrow = (ImageView) findViewById(R.id.rateus_arrow);
		TermsArrow = (ImageView) findViewById(R.id.terms_service_arrow);
		PrivacyArrow = (ImageView) findViewById(R.id.privacy_policy_arrow);
		HowToIcon = (ImageView) findViewById(R.id.howToplay_icon);
		TermsIcon = (ImageView) findViewById(R.id.terms_icon);
		PrivacyIcon = (ImageView) findViewById(R.id.policy_icon);
		removeADIcon = (ImageView) findViewById(R.id.removead_icon);
		rateusIcon = (ImageView) findViewById(R.id.rateus_icon);

		// The icons share the click handler with the text and arrow of their rows.
		HowToIcon.setOnClickListener(this);
		TermsIcon.setOnClickListener(this);
		PrivacyIcon.setOnClickListener(this);
		removeADIcon.setOnClickListener(this);
		rateusIcon.setOnClickListener(this);

		TermsText = (TextView) findViewById(R.id.terms_service_text);
		PrivacyText = (TextView) findViewById(R.id.privacy_policy_text);
		Close.setOnClickListener(this);

		HelpText.setOnClickListener(this);
		HelpArrow.setOnClickListener(this);
		FeedbackText.setOnClickListener(this);
		FeedbackArrow.setOnClickListener(this);
		HowToText.setOnClickListener(this);
		RestoreText.setOnClickListener(this);
		removeADText.setOnClickListener(this);
		rateusText.setOnClickListener(this);
		HowToArrow.setOnClickListener(this);
		RestoreArrow.setOnClickListener(this);
		removeADArrow.setOnClickListener(this);
		rateusArrow.setOnClickListener(this);
		TermsText.setOnClickListener(this);
		TermsArrow.setOnClickListener(this);
		PrivacyText.setOnClickListener(this);
		PrivacyArrow.setOnClickListener(this);
	}

	private void DrawScreen() {
		int w;

		w = 797 * screenWidth / 1280;
		int h = 83 * w / 84;
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w,
				ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.RIGHT);

		// Close button: 84/1280 of the screen width, with height 83/84 of that. At 1920 wide, w =
		// 126 and h = 83*126/84 = 124 after integer truncation.
		w = 84 * screenWidth / 1280;
		h = 83 * w / 84;
		params = new FrameLayout.LayoutParams(w, h, Gravity.TOP | Gravity.RIGHT);
		// At 1920x1080 the margins come out as 18*1920/1280 = 27 px from the right and 14*1080/720
		// = 21 px from the top.
		params.rightMargin = 18 * screenWidth / 1280;
		params.topMargin = 14 * screenHeight / 720;
		Close.setLayoutParams(params);

		params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		Title.setLayoutParams(params);

		// The scroll view holding the rows takes the panel's width, 797 of 1280.
		params = new FrameLayout.LayoutParams(797 * screenWidth / 1280,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
		// The rows start 118/720 of the screen height down, which is 177 px at a height of 1080.
		params.topMargin = 118 * screenHeight / 720;
		scrollView.setLayoutParams(params);

		int th = 78 * screenHeight / 720;

		// One LayoutParams object with weight 1 is shared by every label, so each label takes the
		// spare row width beside its checkbox or arrow. Changing this object later would change
		// all the labels.
		LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
		VibrateText.setLayoutParams(textParam);
		SoundText.setLayoutParams(textParam);
		notificationText.setLayoutParams(textParam);
		HelpText.setLayoutParams(textParam);
		FeedbackText.setLayoutParams(textParam);
		HowToText.setLayoutParams(textParam);
		RestoreText.setLayoutParams(textParam);
		removeADText.setLayoutParams(textParam);
		rateusText.setLayoutParams(textParam);
		TermsText.setLayoutParams(textParam);
		PrivacyText.setLayoutParams(textParam);

		int CheckW = 67 * screenWidth / 1280;
		int CheckH = 42 * CheckW / 67;
		// The checkboxes keep their natural size and are centered in their rows.
		textParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		textParam.gravity = Gravity.CENTER;

		VibrateCheck.setLayoutParams(textParam);
		SoundCheck.setLayoutParams(textParam);
		notificationCheck.setLayoutParams(textParam);

		int ArrowW = 16 * screenWidth / 1280;
		int ArrowH = 32 * ArrowW / 16;
		// The row arrows also keep their natural size, through a separate shared params object.
		textParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		HelpArrow.setLayoutParams(textParam);
		FeedbackArrow.setLayoutParams(textParam);
		HowToArrow.setLayoutParams(textParam);
		RestoreArrow.setLayoutParams(textParam);
		removeADArrow.setLayoutParams(textParam);
		rateusArrow.setLayoutParams(textParam);
		TermsArrow.setLayoutParams(textParam);
		PrivacyArrow.setLayoutParams(textParam);

		int lineW = 400 * screenWidth / 1280;
		int lineH = 2 * lineW / 400;
		textParam = new LinearLayout.LayoutParams(lineW, lineH);

		Title.setTypeface(fonts.PSRegular);
		VibrateText.setTypeface(fonts.PSRegular);
		SoundText.setTypeface(fonts.PSRegular);
		notificationText.setTypeface(fonts.PSRegular);
		HelpText.setTypeface(fonts.PSRegular);
		FeedbackText.setTypeface(fonts.PSRegular);
		HowToText.setTypeface(fonts.PSRegular);
		RestoreText.setTypeface(fonts.PSRegular);
		removeADText.setTypeface(fonts.PSRegular);
		rateusText.setTypeface(fonts.PSRegular);
		TermsText.setTypeface(fonts.PSRegular);
		PrivacyText.setTypeface(fonts.PSRegular);

		// Every label and the title get the same pixel size from myData.getSize(30).
		Title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		VibrateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		SoundText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		notificationText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(30));
		HelpText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		FeedbackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		HowToText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		RestoreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		removeADText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(30));
		rateusText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		TermsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		PrivacyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

		// The checkbox states are set here before any change listener is attached, so loading them
		// does not call onCheckedChanged.
		if (PreferenceManager.GetSound()) {
			System.out.println("sound check1 " + PreferenceManager.GetSound());
			SoundCheck.setChecked(true);
		} else if (!PreferenceManager.GetSound()) {
			System.out.println("sound check 2 " + PreferenceManager.GetSound());
			SoundCheck.setChecked(false);
		}

		if (PreferenceManager.GetVibrate()) {
			System.out.println("sound check1 " + PreferenceManager.GetVibrate());
			VibrateCheck.setChecked(true);
		} else if (!PreferenceManager.GetVibrate()) {
			System.out.println("sound check 2 "
					+ PreferenceManager.GetVibrate());
			VibrateCheck.setChecked(false);
		}

		if (PreferenceManager.GetNotification()) {
			System.out.println("sound check1 " + PreferenceManager.GetVibrate());
			notificationCheck.setChecked(true);
		} else if (!PreferenceManager.GetNotification()) {
			System.out.println("sound check 2 "
					+ PreferenceManager.GetVibrate());
			notificationCheck.setChecked(false);
		}

		// These lines set the same three states a second time from the same preference values, so
		// the result matches the branches above.
		SoundCheck.setChecked(PreferenceManager.GetSound());
		VibrateCheck.setChecked(PreferenceManager.GetVibrate());
		notificationCheck.setChecked(PreferenceManager.GetNotification());

		// The listeners must be attached only after the initial setChecked calls. Attached
		// earlier, loading the saved state would run onCheckedChanged, which would flip every
		// stored preference.
		SoundCheck.setOnCheckedChangeListener(this);
		VibrateCheck.setOnCheckedChangeListener(this);
		notificationCheck.setOnCheckedChangeListener(this);

		// This cast requires each icon to sit inside a LinearLayout. The params are changed in
		// place during onCreate, before the first layout pass, so the new size takes effect when
		// the view is first measured.
		LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) HowToIcon
				.getLayoutParams();
		// The width is 77/1280 of the screen width. getButtonTopMargin(77, 77, 77) reduces to the
		// same value, so each icon is square, for example 115x115 at 1920 wide.
		layoutParams.width = getwidth(77, myData.Width);
		layoutParams.height = getButtonTopMargin(77, 77, 77);

		LinearLayout.LayoutParams layoutParams1 = (android.widget.LinearLayout.LayoutParams) TermsIcon
				.getLayoutParams();
		layoutParams1.width = getwidth(77, myData.Width);
		layoutParams1.height = getButtonTopMargin(77, 77, 77);

		LinearLayout.LayoutParams layoutParams2 = (android.widget.LinearLayout.LayoutParams) PrivacyIcon
				.getLayoutParams();
		layoutParams2.width = getwidth(77, myData.Width);
		layoutParams2.height = getButtonTopMargin(77, 77, 77);

		LinearLayout.LayoutParams layoutParams3 = (android.widget.LinearLayout.LayoutParams) removeADIcon
				.getLayoutParams();
		layoutParams3.width = getwidth(77, myData.Width);
		layoutParams3.height = getButtonTopMargin(77, 77, 77);

		LinearLayout.LayoutParams layoutParams4 = (android.widget.LinearLayout.LayoutParams) rateusIcon
				.getLayoutParams();
		layoutParams4.width = getwidth(77, myData.Width);
		layoutParams4.height = getButtonTopMargin(77, 77, 77);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The back key plays the click sound and uses the same slide-out animation as the close
		// button.
		musicManager.buttonClick();
		finish();
		overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Dispatches on view identity; each row answers to its text, its arrow and in some cases its
	 * icon.
	 */
	@Override
	public void onClick(View v) {
		// ignore repeated taps within one second
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			// Example: a tap accepted at 5000 ms followed by one at 5600 ms gives 600 < 1000, so
			// the second tap is dropped. lastClickTime stays at 5000, so a tap at 6100 ms is
			// accepted.
			return;
		}
		// Only accepted taps restart the one-second window.
		lastClickTime = SystemClock.elapsedRealtime();
		if (v == Close) {
			musicManager.buttonClick();
			finish();
			overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
		} else if (v == HelpText || v == HelpArrow) {
			musicManager.buttonClick();
			Intent in = new Intent(getApplicationContext(), Help.class);
			// Help is opened with DATA set to false, and this screen then finishes, so back from
			// Help does not return here.
			in.putExtra("DATA", false);
			startActivity(in);
			overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
			finish();
		} else if (v == FeedbackText || v == FeedbackArrow) {
			musicManager.buttonClick();
			System.out.println("support@cardstudio.example         .........");
			// Opens the system chooser for an email with a fixed recipient and subject. The type
			// message/rfc822 limits the list to apps that handle email.
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "support@cardstudio.example" });
			emailIntent.putExtra(Intent.EXTRA_SUBJECT,
					"235-The Bridge-Offline Feedback(Android V1.2)");
			emailIntent.setType("message/rfc822");
			startActivity(Intent.createChooser(emailIntent,
					"Choose an Email client :"));
			// The counter is reset as soon as the chooser is launched, whether or not an email is
			// sent.
			PreferenceManager.setOpenCounter1(0);
		} else if (v == HowToText || v == HowToArrow || v == HowToIcon) {
			musicManager.buttonClick();
			finish();
			// Calling finish before startActivity only marks this screen to close, so the launch
			// still happens. The extras ask Help2 for its not-first-time, not-playing mode.
			Intent i = new Intent(this, Help2.class);
			i.putExtra("isFirstTime", false);
			i.putExtra("playcheck", "notplay");
			startActivity(i);
			overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
		} else if (v == RestoreArrow || v == RestoreText) {
			musicManager.buttonClick();
			// Restore needs a network connection. When there is none, only the message is shown
			// and no preference changes.
			if (myData.isNetworkAvaliable(this)) {
				// A set purchase flag is copied into the remove-ads flag. Otherwise the flag that
				// shows ads is set to true.
				if (PreferenceManager.GetremoveAdPurchased1()) {
					ErrorEvent(false, "Remove Ads Successfully", "Restore");
					PreferenceManager.SetremoveAdPurchased(true);
				} else {
					ErrorEvent(false, "You have not purchased any Pack",
							"Restore");
					PreferenceManager.setisshowAd(true);
				}
			} else {
				ErrorEvent(false, "Please check your Internet Connection.",
						"No Internet");
			}

		} else if (v == removeADArrow || v == removeADText || v == removeADIcon) {
			musicManager.buttonClick();
			// The store opens on top of this screen, which stays open, so back returns here.
			startActivity(new Intent(getApplicationContext(), Store.class));
		} else if (v == rateusArrow || v == rateusText || v == rateusIcon) {
			musicManager.buttonClick();
			finish();
			// The message is posted only while the static DashBoard handler exists, and the
			// dashboard handles the rate-us action from there. If the handler is null, the screen
			// just closes.
			if (DashBoard.handler != null) {
				Message msg = new Message();
				msg.what = 8008;
				DashBoard.handler.sendMessage(msg);
			}
		} else if (v == TermsText || v == TermsArrow || v == TermsIcon) {
			musicManager.buttonClick();
			overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
		} else if (v == PrivacyArrow || v == PrivacyText || v == PrivacyIcon) {
			musicManager.buttonClick();
			overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
		}
	}

	/**
	 * Builds a new styled alert each time. The message text, title text and every size are scaled
	 * from the 1280x720 design; the frame is 600x360, which gives 900x540 at 1920x1080.
	 */
	private void ErrorEvent(boolean issale, String message, String title) {
		// Dismissing the earlier alert first keeps at most one alert from this screen on display.
		if (dialog1 != null && dialog1.isShowing()) {
			dialog1.dismiss();
		}
		dialog1 = new Dialog(this, R.style.Theme_Transparent);
		dialog1.setContentView(R.layout.alert);
		TextView dialog_title = (TextView) dialog1
				.findViewById(R.id.dialog_title);
		dialog_title.setTypeface(fonts.PSRegular);
		TextView dialog_message = (TextView) dialog1
				.findViewById(R.id.dialog_message);
		dialog_message.setTypeface(fonts.PSRegular);
		TextView dialog_btn1 = (TextView) dialog1.findViewById(R.id.dialog_btn1);
		TextView dialog_btn2 = (TextView) dialog1.findViewById(R.id.dialog_btn2);
		dialog_btn1.setTypeface(fonts.PSRegular);
		dialog_btn2.setTypeface(fonts.PSRegular);
		dialog_btn1.setText("OK");
		dialog_btn2.setText("Later");
		// The second button is hidden, so OK is the only way to close the alert.
		dialog_btn2.setVisibility(View.GONE);
		dialog_message.setText(message + "");
		dialog_title.setText(title + "");
		dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getwidth(36, myData.Width));
		dialog_message.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getwidth(30, myData.Width));
		dialog_btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getwidth(24, myData.Width));
		dialog_btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				getwidth(24, myData.Width));
		((FrameLayout.LayoutParams) dialog1.findViewById(R.id.dialog_frame1)
				.getLayoutParams()).height = getHight(360, myData.Height);
		((FrameLayout.LayoutParams) dialog1.findViewById(R.id.dialog_frame1)
				.getLayoutParams()).width = getwidth(600, myData.Width);
		((LinearLayout.LayoutParams) dialog1.findViewById(R.id.dialog_line)
				.getLayoutParams()).height = getHight(8, myData.Height);
		((LinearLayout.LayoutParams) dialog1.findViewById(R.id.dialog_line)
				.getLayoutParams()).width = getwidth(400, myData.Width);
		((FrameLayout.LayoutParams) dialog1.findViewById(R.id.dialog_message)
				.getLayoutParams()).rightMargin = getwidth(20, myData.Width);
		((FrameLayout.LayoutParams) dialog1.findViewById(R.id.dialog_message)
				.getLayoutParams()).leftMargin = getwidth(20, myData.Width);
		((FrameLayout.LayoutParams) dialog1.findViewById(R.id.dialog_linear)
				.getLayoutParams()).bottomMargin = getHight(30, myData.Height);
		((LinearLayout.LayoutParams) dialog1.findViewById(R.id.dialog_btn1)
				.getLayoutParams()).width = getwidth(152, myData.Width);
		((LinearLayout.LayoutParams) dialog1.findViewById(R.id.dialog_btn1)
				.getLayoutParams()).height = getHight(60, myData.Height);
		((LinearLayout.LayoutParams) dialog1.findViewById(R.id.dialog_btn2)
				.getLayoutParams()).width = getwidth(152, myData.Width);
		((LinearLayout.LayoutParams) dialog1.findViewById(R.id.dialog_btn2)
				.getLayoutParams()).height = getHight(60, myData.Height);
		((LinearLayout.LayoutParams) dialog1.findViewById(R.id.dialog_btn2)
				.getLayoutParams()).leftMargin = getwidth(30, myData.Width);
		((LinearLayout.LayoutParams) dialog1.findViewById(R.id.dialog_title)
				.getLayoutParams()).topMargin = getHight(30, myData.Height);
		dialog_btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				// The handler reads the field when it is tapped. It dismisses this alert, since
				// any older alert was dismissed before the field was replaced.
				dialog1.dismiss();
			}
		});
		dialog1.show();

	}

	public int getwidth(int Resolution, int Width) {
		// Multiplying before dividing keeps precision, and the result truncates: getwidth(600,
		// 1920) = 900 and getwidth(77, 1080) = 64.
		return Width * Resolution / 1280;

	}

	public int getHight(int Resolution, int Hight) {
		// Same scaling against the 720 design height, so getHight(360, 1080) = 540.
		return Hight * Resolution / 720;

	}

	/**
	 * Scales the base width to the screen, derives a margin from it in the design proportion, and
	 * then derives the height from that margin. With (77, 77, 77) at 1920 wide, every step gives
	 * 115. A second or third argument of zero makes the integer division throw
	 * ArithmeticException.
	 */
	public int getButtonTopMargin(int prvGdxDashBoardButtonH,
			int prvGdxDashBoardButtonW, int prvGdxDashBoardButtonTopMargin) {
		// scale the base width to the screen, then derive the size from the 1280-wide design ratios
		int GdxDashBoardButtonW = myData.Width * prvGdxDashBoardButtonW / 1280;
		int GdxDashBoardButtonTopMargin = GdxDashBoardButtonW
				* prvGdxDashBoardButtonTopMargin / prvGdxDashBoardButtonW;
		int GdxDashBoardButtonH = prvGdxDashBoardButtonH
				* GdxDashBoardButtonTopMargin / prvGdxDashBoardButtonTopMargin;

		return GdxDashBoardButtonH;
	}

	/**
	 * isChecked is ignored. Each change flips the stored value, which stays in step with the
	 * checkbox because the initial states were loaded from the same preferences before the
	 * listeners were attached.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (buttonView == SoundCheck) {
			if (PreferenceManager.GetSound()) {
				PreferenceManager.SetSound(false);
			} else if (!PreferenceManager.GetSound()) {
				PreferenceManager.SetSound(true);
			}
		} else if (buttonView == VibrateCheck) {
			if (PreferenceManager.GetVibrate()) {
				PreferenceManager.SetVibrate(false);
			} else if (!PreferenceManager.GetVibrate()) {
				PreferenceManager.SetVibrate(true);
			}
		} else if (buttonView == notificationCheck) {
			if (PreferenceManager.GetNotification()) {
				PreferenceManager.SetNotification(false);
			} else if (!PreferenceManager.GetNotification()) {
				PreferenceManager.SetNotification(true);
			}
		}
	}

}
