/*
 * Shows the signed-in player's profile: name, chip count, avatar, and two columns of game
 * statistics read from SQLite by the stored user id, with a win percentage computed for each
 * column. Every size and margin is scaled from a 1280x720 design to the AppData screen size, and a
 * "playing" launch extra hides the edit controls. Renaming goes through a dialog and is saved with
 * PreferenceManager. Changing the picture follows one path: a choice dialog, then a storage and
 * camera permission check through EasyPermissions, then the gallery or camera, then a crop
 * activity. The cropped path is saved and shown both here and on DashBoard.
 */
package com.cymetec.doteenpanch;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.siyamed.shapeimageview.CircularImageView;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import utils.Logger;

/**
 * Full-screen activity that acts as its own click listener for the close, edit-picture and rename
 * controls, and receives EasyPermissions callbacks for the picture flow.
 */
public class Profile extends Activity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

	ImageView Close, change_name;
	
	FrameLayout UserFrame;
	
	TextView title, user_name,
			bid_whist_game, bid_whist_game_com, bid_whist_game_get,
			whist_game, whist_game_com, whist_game_get, bid_whist_win,
			bid_whist_win_com, bid_whist_win_get, whist_win, whist_win_com,
			whist_win_get, bid_whist_boston, bid_whist_boston_com,
			bid_whist_boston_get, whist_boston, whist_boston_com,
			whist_boston_get, whist_success_ratio, whist_success_ratio_get,
			whist_success_ratio_com, bid_whist_success_ratio,
			bid_whist_success_ratio_get, bid_whist_success_ratio_com,
			bid_whist_title, whist_title, txt_chips, txt_chips_get,
			txt_country, txt_country_com, txt_country_get;

	Button EditProfile;

	/**
	 * Shared singleton whose Width and Height feed every proportional size below, and whose key
	 * constants index the statistics map.
	 */
	AppData myData = AppData.getInstance();
	AppFonts fonts;
	MusicManager musicManager;

	ImageView chips_icon;
	CircularImageView UserImage;
	
	Animation buttonClick;
	public static Handler handler;
	LinearLayout lin_datails1;

	/**
	 * Gate for the picture dialog in onClick; it starts true and nothing in this class changes it.
	 */
	boolean IsMyProfile = true;
	/**
	 * Holds the picture-source dialog so that methodRequiresTwoPermission can dismiss it once the
	 * gallery or camera has been launched.
	 */
	Dialog dialog;
	SQLiteManager sqLiteManager;
	static String Country = "";
	/**
	 * Set by the Gallery or Camera button before the permission check, so the same branch is taken
	 * when EasyPermissions re-invokes the method after a grant.
	 */
	boolean isGallery = false;
	boolean fromPlaying = false;
	/**
	 * Time of the last accepted click in elapsedRealtime milliseconds, used by onClick to drop
	 * taps that come within one second.
	 */
	private long mLastClickTime = 0;

	/**
	 * Request codes that onActivityResult uses to tell the gallery, camera and crop results apart.
	 */
	public static final int REQUEST_CODE_GALLERY = 0x1;
	public static final int REQUEST_CODE_TAKE_PICTURE = 0x2;
	public static final int REQUEST_CODE_CROP_IMAGE = 0x3;
	public static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";
	public static final String TEMP_PHOTO_FILE_NAME1 = "temp_photo1.jpg";
	/**
	 * Temp image files whose paths are handed to the crop activity; mFileTemp1 also receives the
	 * gallery copy and is the camera's output target.
	 */
	private File mFileTemp;
	private File mFileTemp1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Removing Title bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The layout must be inflated before DefineIds looks up views and before SetData writes to
		// them.
		setContentView(R.layout.profile);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		fonts = new AppFonts(getAssets());
		musicManager = MusicManager.getInstance(getApplicationContext());
		sqLiteManager = new SQLiteManager(getApplicationContext());

		fromPlaying = getIntent().getBooleanExtra("FromWhere", false);
		fromPlaying = getIntent().getBooleanExtra("playing", false);

		// DefineIds must run first because SetData fills the views it assigns.
		DefineIds();
		try {
			// Any exception thrown while filling the data, such as a missing or non-numeric
			// statistic, is caught here, so the screen still opens with the fields filled before
			// the failure.
			SetData();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Temp files go in the external storage root when it is mounted, and in the app's private
		// files directory otherwise; they are only used later, from the picture flow.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			mFileTemp = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME);
			mFileTemp1 = new File(Environment.getExternalStorageDirectory(),
					TEMP_PHOTO_FILE_NAME1);
		} else {
			mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
			mFileTemp1 = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME1);

		}
	}

	/**
	 * Looks up every view into its field, then applies fonts and proportional sizes, then wires
	 * the three click listeners; the lookups must come before SetTextSize and DrawScreen, which
	 * use these fields.
	 */
	private void DefineIds() {

		Close = (ImageView) findViewById(R.id.close);
		chips_icon = (ImageView) findViewById(R.id.chips_icon);

		title = (TextView) findViewById(R.id.title);
		UserImage = (CircularImageView) findViewById(R.id.user_image);
		bid_whist_title = (TextView) findViewById(R.id.bid_whist_title);
		whist_title = (TextView) findViewById(R.id.whist_title);

		user_name = (TextView) findViewById(R.id.user_name);
		bid_whist_game = (TextView) findViewById(R.id.bid_whist_game);
		bid_whist_game_com = (TextView) findViewById(R.id.bid_whist_game_com);
		bid_whist_game_get = (TextView) findViewById(R.id.bid_whist_game_get);
		whist_game = (TextView) findViewById(R.id.whist_game);
		whist_game_com = (TextView) findViewById(R.id.whist_game_com);
		whist_game_get = (TextView) findViewById(R.id.whist_game_get);
		bid_whist_win = (TextView) findViewById(R.id.bid_whist_win);
		bid_whist_win_com = (TextView) findViewById(R.id.bid_whist_win_com);
		bid_whist_win_get = (TextView) findViewById(R.id.bid_whist_win_get);
		whist_win = (TextView) findViewById(R.id.whist_win);
		whist_win_com = (TextView) findViewById(R.id.whist_win_com);
		whist_win_get = (TextView) findViewById(R.id.whist_win_get);
		bid_whist_boston = (TextView) findViewById(R.id.bid_whist_boston);
		bid_whist_boston_com = (TextView) findViewById(R.id.bid_whist_boston_com);
		bid_whist_boston_get = (TextView) findViewById(R.id.bid_whist_boston_get);
		whist_boston = (TextView) findViewById(R.id.whist_boston);
		whist_boston_com = (TextView) findViewById(R.id.whist_boston_com);
		whist_boston_get = (TextView) findViewById(R.id.whist_boston_get);
		bid_whist_success_ratio = (TextView) findViewById(R.id.bid_whist_success_ratio);
		bid_whist_success_ratio_com = (TextView) findViewById(R.id.bid_whist_success_ratio_com);
		bid_whist_success_ratio_get = (TextView) findViewById(R.id.bid_whist_success_ratio_get);
		whist_success_ratio = (TextView) findViewById(R.id.whist_success_ratio);
		whist_success_ratio_com = (TextView) findViewById(R.id.whist_success_ratio_com);
		whist_success_ratio_get = (TextView) findViewById(R.id.whist_success_ratio_get);

		EditProfile = (Button) findViewById(R.id.change_profile);

		change_name = (ImageView) findViewById(R.id.change_name);

		txt_chips = (TextView) findViewById(R.id.txt_chips);
		txt_chips_get = (TextView) findViewById(R.id.txt_chips_get);
		txt_country = (TextView) findViewById(R.id.txt_country);
		txt_country_com = (TextView) findViewById(R.id.txt_country_com);
		txt_country_get = (TextView) findViewById(R.id.txt_country_get);

		TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		mTelephonyManager.getNetworkCountryIso();

		try {
			LocationManager mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

		} catch (Exception e1) {
			txt_country_get.setText("India");

		}

		lin_datails1 = (LinearLayout) findViewById(R.id.lin_datails1);

		buttonClick = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.button_click);

		// Text sizes are set before DrawScreen resizes the containers that hold the text.
		SetTextSize();
		DrawScreen();

		// When opened from a game, the picture and name edit controls are removed from the layout
		// entirely, not just hidden.
		if (fromPlaying) {
			EditProfile.setVisibility(View.GONE);
			change_name.setVisibility(View.GONE);
		}

		Close.setOnClickListener(this);
		EditProfile.setOnClickListener(this);
		change_name.setOnClickListener(this);

		if (fromPlaying) {
			EditProfile.setVisibility(View.GONE);
			change_name.setVisibility(View.GONE);
		}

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
	 * Fills name, chips, avatar and statistics from PreferenceManager and the SQLite row keyed by
	 * the stored id, then derives each success ratio as a whole percentage.
	 */
	private void SetData() {

		HashMap<String, String> map = sqLiteManager.getUserData(PreferenceManager.GetId());

		Logger.Print("...profile screen...all my..data =" + map);

		user_name.setText("" + PreferenceManager.GetUserName());
		
		txt_chips_get.setText("" + PreferenceManager.GetNumberFormat(String.valueOf(PreferenceManager.GetChips())));

		// An empty stored path shows the robot placeholder; a path that cannot be decoded, for
		// example a deleted file, also falls back to it.
		if (PreferenceManager.GetUserPicture().equals("")) {
			UserImage.setImageResource(R.drawable.robo);
		} else {

			Bitmap bitmap1 = BitmapFactory.decodeFile(PreferenceManager
					.GetUserPicture());
			if (bitmap1 != null) {
				// The decoded image is scaled to a fixed 256x256 without filtering before display,
				// whatever its source size.
				Bitmap corpbitmap = Bitmap.createScaledBitmap(bitmap1, 256, 256,
						false);

				UserImage.setImageBitmap(corpbitmap);
			} else {
				UserImage.setImageResource(R.drawable.robo);
			}
		}

		// Values are placed as the raw strings from the map; a missing key leaves the TextView
		// with null text.
		whist_game_get.setText(map.get(myData.PLAYED_78));
		whist_win_get.setText(map.get(myData.WIN_78));
		whist_boston_get.setText(map.get(myData.BIG_WON_78));
		bid_whist_game_get.setText(map.get(myData.PLAYED));
		bid_whist_win_get.setText(map.get(myData.WIN));
		bid_whist_boston_get.setText(map.get(myData.BIG_WON));

		long temp, temp1;
		// The win count is multiplied by 100 before the integer division, so the result is a
		// truncated whole percentage: 7 wins in 20 games gives 700/20 = 35%, and 2 in 3 gives
		// 200/3 = 66%.
		temp = Long.parseLong(map.get(myData.PLAYED_78));
		temp1 = 100 * Long.parseLong(map.get(myData.WIN_78));

		// With zero games played, the long division throws ArithmeticException, and the catch
		// shows 0% instead.
		try {
			whist_success_ratio_get.setText((temp1 / temp) + "%");
		} catch (ArithmeticException exception) {
			exception.printStackTrace();
			whist_success_ratio_get.setText("0" + "%");
		}

		long temp3, temp4;
		// Same calculation for the second set of counts; a null or non-numeric value makes
		// Long.parseLong throw out of SetData, and onCreate catches it.
		temp3 = Long.parseLong(map.get(myData.PLAYED));
		temp4 = 100 * Long.parseLong(map.get(myData.WIN));

		try {
			bid_whist_success_ratio_get.setText((temp4 / temp3) + "%");
		} catch (ArithmeticException exception) {
			exception.printStackTrace();
			bid_whist_success_ratio_get.setText("0" + "%");
		}
	}

	/**
	 * Every label gets a pixel-unit size from myData.getSize and the PSRegular typeface, so all
	 * text scales with the screen through one helper.
	 */
	private void SetTextSize() {
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40f));
		title.setTypeface(fonts.PSRegular);
		user_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
		user_name.setTypeface(fonts.PSRegular);
		EditProfile.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
		EditProfile.setTypeface(fonts.PSRegular);

		txt_chips.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
		txt_chips_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(55f));
		txt_country.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
		txt_country_com.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		txt_country_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));

		txt_chips.setTypeface(fonts.PSRegular);
		txt_chips_get.setTypeface(fonts.PSRegular);
		txt_country.setTypeface(fonts.PSRegular);
		txt_country_com.setTypeface(fonts.PSRegular);
		txt_country_get.setTypeface(fonts.PSRegular);

		bid_whist_title
				.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
		bid_whist_title.setTypeface(fonts.PSRegular);
		whist_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
		whist_title.setTypeface(fonts.PSRegular);

		bid_whist_game.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		bid_whist_game_com.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		bid_whist_game_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		whist_game.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
		whist_game_com.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		whist_game_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));

		bid_whist_win.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
		bid_whist_win_com.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		bid_whist_win_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		whist_win.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
		whist_win_com.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
		whist_win_get.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));

		bid_whist_boston.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		bid_whist_boston_com.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		bid_whist_boston_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		whist_boston
				.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
		whist_boston_com.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		whist_boston_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));

		bid_whist_success_ratio.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		bid_whist_success_ratio_com.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		bid_whist_success_ratio_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		whist_success_ratio.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		whist_success_ratio_com.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));
		whist_success_ratio_get.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				myData.getSize(25f));

		bid_whist_game.setTypeface(fonts.PSRegular);
		bid_whist_game_com.setTypeface(fonts.PSRegular);
		bid_whist_game_get.setTypeface(fonts.PSRegular);
		whist_game.setTypeface(fonts.PSRegular);
		whist_game_com.setTypeface(fonts.PSRegular);
		whist_game_get.setTypeface(fonts.PSRegular);
		bid_whist_win.setTypeface(fonts.PSRegular);
		bid_whist_win_com.setTypeface(fonts.PSRegular);
		bid_whist_win_get.setTypeface(fonts.PSRegular);
		bid_whist_boston_get.setTypeface(fonts.PSRegular);
		whist_win.setTypeface(fonts.PSRegular);
		whist_win_com.setTypeface(fonts.PSRegular);
		whist_win_get.setTypeface(fonts.PSRegular);
		bid_whist_boston.setTypeface(fonts.PSRegular);
		bid_whist_boston_com.setTypeface(fonts.PSRegular);
		bid_whist_boston_get.setTypeface(fonts.PSRegular);
		whist_boston.setTypeface(fonts.PSRegular);
		whist_boston_com.setTypeface(fonts.PSRegular);
		whist_boston_get.setTypeface(fonts.PSRegular);
		bid_whist_success_ratio.setTypeface(fonts.PSRegular);
		bid_whist_success_ratio_com.setTypeface(fonts.PSRegular);
		bid_whist_success_ratio_get.setTypeface(fonts.PSRegular);
		whist_success_ratio.setTypeface(fonts.PSRegular);
		whist_success_ratio_com.setTypeface(fonts.PSRegular);
		whist_success_ratio_get.setTypeface(fonts.PSRegular);

	}

	/**
	 * Sizes the views from the 1280x720 design: widths go through getwidth (Width*n/1280), heights
	 * use Height*n/720, and some heights are derived from their own width to keep the design's
	 * aspect ratio.
	 */
	private void DrawScreen() {
		int ChipCounter_imgWidth = 0, ChipCounter_imgHeight = 0;
		FrameLayout.LayoutParams layoutParams;

		// On a 1920-pixel-wide screen the close button is 1920*84/1280 = 126 wide, and
		// getButtonTopMargin(83, 84, 83) makes it 124 high.
		ChipCounter_imgWidth = getwidth(84);
		ChipCounter_imgHeight = getButtonTopMargin(83, 84, 83);
		layoutParams = new FrameLayout.LayoutParams(ChipCounter_imgWidth,
				ChipCounter_imgHeight, Gravity.RIGHT | Gravity.TOP);
		layoutParams.rightMargin = getwidth(18);
		// The 14-unit top margin follows the same scaling: on a 1920-pixel-wide screen it is
		// 14*124/83 = 20 pixels, after integer truncation.
		layoutParams.topMargin = getButtonTopMargin(14, 84, 83);
		Close.setLayoutParams(layoutParams);

		FrameLayout.LayoutParams layoutParams_lin_title = (FrameLayout.LayoutParams) findViewById(
				R.id.lin_title).getLayoutParams();

		FrameLayout.LayoutParams layoutParams_lin_btm = (FrameLayout.LayoutParams) findViewById(
				R.id.lin_btm).getLayoutParams();
		// On a 1080-pixel-high screen this bottom-bar margin is 1080*10/720 = 15 pixels.
		layoutParams_lin_btm.topMargin = myData.Height * 10 / 720;

		LinearLayout.LayoutParams params11 = null;
		int width_params11 = 0;
		LinearLayout.LayoutParams params111 = null;
		int width_params111 = 0;
		width_params11 = getwidth(700);
		params11 = (LinearLayout.LayoutParams) findViewById(R.id.lin)
				.getLayoutParams();
		params11.topMargin = myData.Height * 5 / 720;
		params11.width = width_params11;
		width_params111 = getwidth(700);
		params111 = (LinearLayout.LayoutParams) findViewById(R.id.lin2)
				.getLayoutParams();
		params111.bottomMargin = myData.Height * 10 / 720;
		params111.width = width_params111;

		int lin2a111_imgWidth = getwidth(48);
		int lin2a111_imgHeight = myData.Height * 44 / 720;
		LinearLayout.LayoutParams lin2a111 = (LinearLayout.LayoutParams) chips_icon
				.getLayoutParams();
		lin2a111.width = lin2a111_imgWidth;
		lin2a111.height = lin2a111_imgHeight;
		lin2a111.gravity = Gravity.CENTER_VERTICAL;
		lin2a111.rightMargin = getwidth(10);

		// The statistics area is fixed at 380/720 of the screen height, so it takes the same share
		// of the screen on every device.
		int match_making_height = myData.Height * 380 / 720;
		LinearLayout.LayoutParams lin_main_param = (LinearLayout.LayoutParams) findViewById(
				R.id.lin3).getLayoutParams();
		lin_main_param.height = match_making_height;

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) findViewById(
				R.id.main_lin_details).getLayoutParams();
		params.topMargin = myData.Height * 140 / 720;
		int width_params = getwidth(20);
		lin_datails1.setPadding(width_params, 0, width_params, 0);

		LinearLayout.LayoutParams params11a = null;
		width_params111 = getwidth(581);
		params11a = (LinearLayout.LayoutParams) findViewById(
				R.id.lin_datails111).getLayoutParams();
		params11a.width = width_params111;

		// Both game-title frames share one 290x63 design size; at Width 1920 that is 435 wide and
		// 435*63/290 = 94 high.
		int choose_linear_width = getwidth(290);
		int choose_linear_height = choose_linear_width * 63 / 290;
		LinearLayout.LayoutParams layoutParams_frame_bidwhist = (LinearLayout.LayoutParams) findViewById(
				R.id.frm_bidwhist).getLayoutParams();
		layoutParams_frame_bidwhist.width = choose_linear_width;
		layoutParams_frame_bidwhist.height = choose_linear_height;

		LinearLayout.LayoutParams layoutParams_frame_whist = (LinearLayout.LayoutParams) findViewById(
				R.id.frm_whist).getLayoutParams();
		layoutParams_frame_whist.width = choose_linear_width;
		layoutParams_frame_whist.height = choose_linear_height;

		// At Width 1920 the details block is 871 wide and 871*189/581 = 283 high.
		int lin_details_width = getwidth(581);
		int lin_details_height = lin_details_width * 189 / 581;

		LinearLayout.LayoutParams layoutParams_lin_details = (LinearLayout.LayoutParams) findViewById(
				R.id.lin_datails11).getLayoutParams();
		layoutParams_lin_details.width = lin_details_width;
		layoutParams_lin_details.height = lin_details_height;

		// One row height (62/720 of the screen height, 93 pixels at Height 1080) is shared by all
		// eight statistic rows, so the two columns line up.
		int lin_details_height1 = myData.Height * 62 / 720;

		LinearLayout.LayoutParams lin_game1_param = null;
		lin_game1_param = (LinearLayout.LayoutParams) findViewById(R.id.lin_game1)
				.getLayoutParams();
		lin_game1_param.height = lin_details_height1;
		LinearLayout.LayoutParams lin_game2_param = null;
		lin_game2_param = (LinearLayout.LayoutParams) findViewById(R.id.lin_game2)
				.getLayoutParams();
		lin_game2_param.height = lin_details_height1;

		LinearLayout.LayoutParams lin_win1_param = null;
		lin_win1_param = (LinearLayout.LayoutParams) findViewById(R.id.lin_win1)
				.getLayoutParams();
		lin_win1_param.height = lin_details_height1;
		LinearLayout.LayoutParams lin_win2_param = null;
		lin_win2_param = (LinearLayout.LayoutParams) findViewById(R.id.lin_win2)
				.getLayoutParams();
		lin_win2_param.height = lin_details_height1;

		LinearLayout.LayoutParams lin_boston1_param = null;
		lin_boston1_param = (LinearLayout.LayoutParams) findViewById(R.id.lin_boston1)
				.getLayoutParams();
		lin_boston1_param.height = lin_details_height1;
		LinearLayout.LayoutParams lin_boston2_param = null;
		lin_boston2_param = (LinearLayout.LayoutParams) findViewById(R.id.lin_boston2)
				.getLayoutParams();
		lin_boston2_param.height = lin_details_height1;

		LinearLayout.LayoutParams lin_success_ratio1_param = null;
		lin_success_ratio1_param = (LinearLayout.LayoutParams) findViewById(
				R.id.lin_success_ratio1).getLayoutParams();
		lin_success_ratio1_param.height = lin_details_height1;
		LinearLayout.LayoutParams lin_success_ratio2_param = null;
		lin_success_ratio2_param = (LinearLayout.LayoutParams) findViewById(
				R.id.lin_success_ratio2).getLayoutParams();
		lin_success_ratio2_param.height = lin_details_height1;

		LinearLayout.LayoutParams params16x = (LinearLayout.LayoutParams) findViewById(R.id.lin_user)
				.getLayoutParams();
		params16x.rightMargin = myData.Width * 20 / 1280;
		int linear_width = getwidth(560);
		LinearLayout.LayoutParams params16x1 = (LinearLayout.LayoutParams) findViewById(R.id.lin_user1)
				.getLayoutParams();
		params16x1.gravity = Gravity.CENTER_HORIZONTAL;

		int width = myData.Width * 260 / 1280;
		// Only this 238-unit size is used for the image view's params below, giving it equal width
		// and height.
		int height = myData.Width * 238 / 1280;
		FrameLayout.LayoutParams params15 = (FrameLayout.LayoutParams) findViewById(
				R.id.user_image).getLayoutParams();
		params15.bottomMargin = myData.Height * 3 / 720;
		params15.width = height;
		params15.height = height;

		height = myData.Width * 56 / 1280;
		params15 = (FrameLayout.LayoutParams) findViewById(R.id.change_profile)
				.getLayoutParams();
		params15.bottomMargin = myData.Height * 25 / 720;
		params15.rightMargin = myData.Width * 15 / 1280;
		params15.width = height;
		params15.height = height;

		// The user frame and the image are given a 300-unit square, based on width only, so the
		// avatar stays circular on any aspect ratio.
		width = myData.Width * 300 / 1280;
		height = width;
		UserFrame = (FrameLayout) findViewById(R.id.user_frame);
		// The third argument is the layout weight.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, height, 51.0F);
		UserFrame.setLayoutParams(param);

		// The new params, centred in the frame, replace the ones the image view had after the
		// adjustments above.
		FrameLayout.LayoutParams imageParam = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
		try {
			UserImage.setLayoutParams(imageParam);
		} catch (Exception e) {
			e.printStackTrace();
		}

		LinearLayout.LayoutParams param1 = null;
		int layoutHeight = 0;
		int layoutWidth = 0;
		layoutWidth = getwidth(270);
		layoutHeight = layoutWidth * 60 / 270;
		param1 = (LinearLayout.LayoutParams) findViewById(R.id.lin_user_name)
				.getLayoutParams();
		param1.width = layoutWidth;
		param1.height = layoutHeight;
		param1.gravity = Gravity.CENTER;

		layoutWidth = getwidth(220);
		layoutHeight = layoutWidth * 60 / 201;
		LinearLayout.LayoutParams layoutParams_user_name = (LinearLayout.LayoutParams) findViewById(
				R.id.user_name).getLayoutParams();
		layoutParams_user_name.gravity = Gravity.CENTER_VERTICAL;

		layoutWidth = getwidth(84);
		layoutHeight = layoutWidth * 50 / 50;
		LinearLayout.LayoutParams layoutParams_user_name11 = (LinearLayout.LayoutParams) findViewById(
				R.id.change_name).getLayoutParams();
		layoutParams_user_name11.width = layoutWidth;
		layoutParams_user_name11.height = layoutHeight;
		layoutParams_user_name11.gravity = Gravity.CENTER_VERTICAL;

		LinearLayout.LayoutParams params16 = (LinearLayout.LayoutParams) findViewById(R.id.lin33)
				.getLayoutParams();
		params16.topMargin = myData.Height * 3 / 720;

		FrameLayout.LayoutParams param11;
		int param11_height;
		int param11_width;
		// The same params object as above is fetched again, so the width, height, gravity and
		// margins assigned here are the ones the edit button ends up with.
		param11 = (FrameLayout.LayoutParams) findViewById(R.id.change_profile)
				.getLayoutParams();
		param11_height = myData.Height * 60 / 720;
		param11_width = myData.Width * 242 / 1280;

		param11.width = param11_width;
		param11.height = param11_height;
		param11.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		param11.leftMargin = getwidth(15);
		param11.bottomMargin = myData.Height * 4 / 720;

		LinearLayout.LayoutParams param3;
		int param2_height;
		int param3_width;
		param3_width = getwidth(56);
		param2_height = param3_width * 56 / 56;
		param3 = (LinearLayout.LayoutParams) change_name.getLayoutParams();
		param3.width = param3_width;
		param3.height = param2_height;

	}

	/**
	 * Handles close, edit-picture and rename taps, dropping any tap within 1000 ms of the last
	 * accepted one; for example, a tap at 5600 ms after one at 5000 ms is ignored, and the
	 * timestamp is left unchanged.
	 */
	@Override
	public void onClick(View v) {
		if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
			return;
		}
		mLastClickTime = SystemClock.elapsedRealtime();


		// Buttons are compared by identity with the fields assigned in DefineIds.
		if (v == Close) {

			Close.startAnimation(buttonClick);
			if (musicManager != null)
				musicManager.buttonClick();

			finish();
			// The exit animation override must come after finish() so the closing transition uses
			// it; onBackPressed does the same.
			overridePendingTransition(R.anim.none, R.anim.to_lefttoright);

		} else if (v == EditProfile) {

			if (musicManager != null)
				musicManager.buttonClick();
			EditProfile.startAnimation(buttonClick);

			if (IsMyProfile) {
				ChoosePhotoSelect();
			}
		} else if (v == change_name) {
			if (musicManager != null) {
				musicManager.buttonClick();
			}
			change_name.startAnimation(buttonClick);

			EditName();
		}
	}

	/**
	 * Posts message code 2042 to DashBoard's static handler, and only if that screen has set one;
	 * nothing is sent otherwise.
	 */
	private void upDateGoogleData() {

		Message msg = new Message();
		msg.what = 2042;
		if (DashBoard.handler != null)
			DashBoard.handler.sendMessage(msg);

	}

	/**
	 * Shows a single-button, non-cancellable alert built on the shared alert_ layout, with text
	 * sizes and box widths scaled like the main screen; the button only plays the click sound and
	 * dismisses.
	 */
	private void JustOk(String Title, String Message, String Button_text) {
		final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

		FrameLayout main_frame = (FrameLayout) dialog
				.findViewById(R.id.main_frame);
		LinearLayout main_linear = (LinearLayout) dialog
				.findViewById(R.id.main_linear);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		ImageView line = (ImageView) dialog.findViewById(R.id.line);
		TextView message = (TextView) dialog.findViewById(R.id.message);
		Button button1 = (Button) dialog.findViewById(R.id.button1);

		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40f));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));

		title.setTypeface(fonts.PSRegular);
		message.setTypeface(fonts.PSRegular);
		button1.setTypeface(fonts.PSRegular);

		title.setText("" + Title);
		message.setText("" + Message);
		button1.setText("" + Button_text);

		// Multiplying by 1280/1280 and 720/720 leaves the full screen size, so the transparent
		// frame covers the whole screen.
		int width = myData.Width * 1280 / 1280;
		int height = myData.Height * 720 / 720;

		main_frame.setLayoutParams(new FrameLayout.LayoutParams(width, height,
				Gravity.CENTER));
		width = myData.Width * 650 / 1280;
		main_linear.setLayoutParams(new FrameLayout.LayoutParams(width,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		width = myData.Width * 160 / 1280;
		// Keeps the divider at the design's 160:6 ratio: at Width 1920 it is 240 wide and 9 high.
		int l_height = width * 6 / 160;

		LinearLayout.LayoutParams l_params = new LinearLayout.LayoutParams(
				width, l_height);
		l_params.bottomMargin = 15;
		l_params.topMargin = 15;
		line.setLayoutParams(l_params);

		int left_m;
		l_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		left_m = myData.Height * 15 / 720;
		l_params.bottomMargin = left_m;
		l_params.topMargin = left_m;
		message.setLayoutParams(l_params);

		int b_width = myData.Width * 177 / 1280;
		// The button keeps its 177:77 design ratio, and its top margin is a fifth of its height.
		int b_height = b_width * 77 / 177;
		l_params = new LinearLayout.LayoutParams(b_width, b_height);
		l_params.topMargin = b_height / 5;
		button1.setLayoutParams(l_params);

		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (musicManager != null)
					musicManager.buttonClick();

				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Opens the alert layout in input mode (message hidden, edit box shown), pre-filled with the
	 * current name. OK either closes without changes, saves a new name, or reports an empty one.
	 */
	private void EditName() {
		final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

		FrameLayout main_frame = (FrameLayout) dialog
				.findViewById(R.id.main_frame);
		LinearLayout main_linear = (LinearLayout) dialog
				.findViewById(R.id.main_linear);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		ImageView line = (ImageView) dialog.findViewById(R.id.line);
		TextView message = (TextView) dialog.findViewById(R.id.message);
		final Button button1 = (Button) dialog.findViewById(R.id.button1);

		final EditText edit_name = (EditText) dialog
				.findViewById(R.id.edit_name);

		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40f));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
		edit_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));

		title.setTypeface(fonts.PSRegular);
		edit_name.setTypeface(fonts.PSRegular);
		button1.setTypeface(fonts.PSRegular);

		message.setVisibility(View.GONE);
		edit_name.setVisibility(View.VISIBLE);

		title.setText("Edit Name");
		button1.setText("OK");
		// Prefixing an empty string turns a null stored name into the text "null" instead of
		// passing null.
		edit_name.setText(""+PreferenceManager.GetUserName());
		
		int width = myData.Width * 1280 / 1280;
		int height = myData.Height * 720 / 720;

		main_frame.setLayoutParams(new FrameLayout.LayoutParams(width, height,
				Gravity.CENTER));
		width = myData.Width * 650 / 1280;
		main_linear.setLayoutParams(new FrameLayout.LayoutParams(width,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		width = myData.Width * 160 / 1280;
		int l_height = width * 6 / 160;

		LinearLayout.LayoutParams l_params = new LinearLayout.LayoutParams(
				width, l_height);
		l_params.bottomMargin = 15;
		l_params.topMargin = 15;
		line.setLayoutParams(l_params);

		width = myData.Width * 550 / 1280;
		l_height = width * 60 / 550;

		l_params = new LinearLayout.LayoutParams(width, l_height);
		l_params.bottomMargin = 15;
		l_params.topMargin = 15;
		edit_name.setLayoutParams(l_params);
		int lefttransparentss_lin4 = myData.Width * 15 / 1280;
		edit_name.setPadding(lefttransparentss_lin4, 0,
				lefttransparentss_lin4, 0);

		int b_width = myData.Width * 177 / 1280;
		int b_height = b_width * 77 / 177;
		l_params = new LinearLayout.LayoutParams(b_width, b_height);
		l_params.topMargin = b_height / 5;
		button1.setLayoutParams(l_params);

		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (musicManager != null)
					musicManager.buttonClick();
				button1.startAnimation(buttonClick);
				
				// An unchanged name only closes the dialog. A changed name closes it first, then
				// is saved as typed (surrounding spaces kept) unless it is blank after trimming,
				// in which case the error alert opens on top.
				String newName = edit_name.getText().toString();
				
				if(newName.equals(PreferenceManager.GetUserName()))
					dialog.dismiss();
				else {
					dialog.dismiss();
					
					if(!newName.trim().equals("")) {
						PreferenceManager.SetUserName(newName);
						user_name.setText(""+newName);
					} else {
						JustOk("Error!", "You Can't leave Empty Name", "Ok");
					}
				
				}
			}
		});

		dialog.show();
	}

	/**
	 * Scales a 1280-wide design value to the current width, rounding down: at Width 1920,
	 * getwidth(84) = 1920*84/1280 = 126.
	 */
	public int getwidth(int input) {
		int width_layout = myData.Width * input / 1280;
		return width_layout;
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
	}

	/**
	 * Builds the picture-source dialog with Gallery, Camera and Cancel buttons and keeps it in the
	 * dialog field. Gallery and Camera only record the choice and start the permission check,
	 * which dismisses this dialog once a picker has been launched.
	 */
	private void ChoosePhotoSelect() {
		dialog = new Dialog(this, R.style.Theme_Transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_);
		dialog.setCancelable(false);
		dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

		FrameLayout main_frame = (FrameLayout) dialog
				.findViewById(R.id.main_frame);
		LinearLayout main_linear = (LinearLayout) dialog
				.findViewById(R.id.main_linear);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		ImageView line = (ImageView) dialog.findViewById(R.id.line);
		TextView message = (TextView) dialog.findViewById(R.id.message);
		Button button1 = (Button) dialog.findViewById(R.id.button1);
		Button button2 = (Button) dialog.findViewById(R.id.button2);
		Button button3 = (Button) dialog.findViewById(R.id.button3);

		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40f));
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35f));
		button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
		button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
		button3.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));

		title.setTypeface(fonts.PSRegular);
		message.setTypeface(fonts.PSRegular);
		button1.setTypeface(fonts.PSRegular);
		button2.setTypeface(fonts.PSRegular);
		button3.setTypeface(fonts.PSRegular);

		button3.setText("Cancel");
		button1.setText("Gallery");
		button2.setText("Camera");
		title.setText("Profile Pic!");
		message.setText("Select Avatar from");

		button1.setVisibility(View.VISIBLE);
		button2.setVisibility(View.VISIBLE);
		button3.setVisibility(View.VISIBLE);

		int width = myData.Width * 1280 / 1280;
		int height = myData.Height * 720 / 720;

		main_frame.setLayoutParams(new FrameLayout.LayoutParams(width, height,
				Gravity.CENTER));
		width = myData.Width * 650 / 1280;
		main_linear.setLayoutParams(new FrameLayout.LayoutParams(width,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		width = myData.Width * 160 / 1280;
		int l_height = width * 6 / 160;

		LinearLayout.LayoutParams l_params = new LinearLayout.LayoutParams(
				width, l_height);
		l_params.bottomMargin = 15;
		l_params.topMargin = 15;
		line.setLayoutParams(l_params);

		int left_m;
		l_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		left_m = myData.Height * 15 / 720;
		l_params.bottomMargin = left_m;
		l_params.topMargin = left_m;
		message.setLayoutParams(l_params);

		int b_width = myData.Width * 210 / 1280;
		int b_height = b_width * 80 / 210;
		l_params = new LinearLayout.LayoutParams(b_width, b_height);
		l_params.topMargin = b_height / 5;
		button1.setLayoutParams(l_params);
		// Gallery and Cancel share one params object; Camera gets its own with a larger top margin
		// and a left gap of a tenth of the button width.
		button3.setLayoutParams(l_params);
		l_params = new LinearLayout.LayoutParams(b_width, b_height);
		l_params.topMargin = b_height / 4;
		l_params.leftMargin = b_width / 10;
		button2.setLayoutParams(l_params);

		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					musicManager.buttonClick();
					isGallery = true;
					// Any exception in the gallery path, including a null musicManager, is
					// swallowed here without logging.
					methodRequiresTwoPermission();

				} catch (Exception e) {
				}

			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					musicManager.buttonClick();
					isGallery = false;
					methodRequiresTwoPermission();

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		button3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				musicManager.buttonClick();
				dialog.dismiss();

			}
		});

		// Showing a dialog on a finishing activity fails, so it is shown only while the activity
		// is still live.
		if (!isFinishing())
			dialog.show();
	}

	/**
	 * Routes results by request code: a gallery pick is copied into mFileTemp1 and sent to crop, a
	 * camera shot goes straight to crop, and a crop result becomes the saved profile picture.
	 * Cancelled or failed results are ignored before any branch runs.
	 */
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {

		Logger.Print("WWWWWWWWWWWWWWWWWWWWWWW:: " + requestCode
				+ ",, resultCode:: " + resultCode);

		if (resultCode != RESULT_OK)
			return;

		if (requestCode == 16061) {

			Toast.makeText(this, "XOXOX   ... returned_from_app_settings_to_activity ",
					Toast.LENGTH_SHORT).show();
		}

		Logger.Print("WWWWWWWWWWWWWWWWWWWWWWW:: " + requestCode + ",, data:: "
				+ data);

		if (requestCode == REQUEST_CODE_GALLERY) {

			Logger.Print("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_GALLERY");

			try {

				// The picked content is copied into a local file, so the crop step receives a file
				// path instead of a content URI; a null data intent throws here and is caught
				// below.
				InputStream inputStream = getContentResolver()
						.openInputStream(data.getData());
				FileOutputStream fileOutputStream = new FileOutputStream(
						mFileTemp1);
				copyStream(inputStream, fileOutputStream);
				// The output is closed before the crop starts, so the copied bytes are on disk
				// when the crop activity reads the file.
				fileOutputStream.close();
				inputStream.close();

				startCropImage();

			} catch (Exception e) {

				Logger.Print("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_GALLERY catch");

				e.printStackTrace();
			}
		}

		else if (requestCode == REQUEST_CODE_TAKE_PICTURE) {

			Logger.Print("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_TAKE_PICTURE");

			// The camera was told to write into mFileTemp1 by goToCamera, so no data from the
			// intent is needed here.
			startCropImage();

		}

		else if (requestCode == REQUEST_CODE_CROP_IMAGE) {
			Logger.Print("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_CROP_IMAGE");

			// The crop activity reports the saved image path under the same "image-path" key used
			// when it was started; a missing path leaves the current picture unchanged.
			String path = data.getStringExtra("image-path");

			if (path == null)
				return;

			// Flags DashBoard that the image changed, and stores the path so SetData and later
			// launches load the new picture.
			DashBoard.isChangeImage = true;

			PreferenceManager.SetUserPicture(path);

			try {

				Bitmap bitmap1 = BitmapFactory.decodeFile(PreferenceManager
						.GetUserPicture());

				if (bitmap1 != null) {
					Bitmap corpbitmap = Bitmap.createScaledBitmap(bitmap1, 256,
							256, false);
					UserImage.setImageBitmap(corpbitmap);
					// DashBoard.ProfileImage is a static view; if it is not set, the exception is
					// caught after this screen's own image has already been updated.
					DashBoard.ProfileImage.setImageBitmap(corpbitmap);
				} else {
					UserImage.setImageResource(R.drawable.robo);
					DashBoard.ProfileImage.setImageResource(R.drawable.robo);
				}

			} catch (Exception e1) {
				e1.printStackTrace();
			}

			Logger.Print("WWWWWWWWWWWWWWWWWWWWWWW:: onActivityResult:: REQUEST_CODE_CROP_IMAGE11111111111111111111");

		}
	}

	/**
	 * Starts the crop activity with both temp file paths, scaling enabled and a 6:6 (square)
	 * aspect; its result comes back to onActivityResult as REQUEST_CODE_CROP_IMAGE.
	 */
	private void startCropImage() {

		try {
			Intent intent = new Intent(getApplicationContext(), CropImage.class);
			intent.putExtra("image-path", mFileTemp.getPath());
			intent.putExtra("image-path1", mFileTemp1.getPath());
			intent.putExtra("scale", true);

			intent.putExtra("aspectX", 6);
			intent.putExtra("aspectY", 6);

			startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);

			Logger.Print("WWWWWWWWWWWWWWWWWWWWWWW:: startCropImage");

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Copies the input to the output in 1 KB chunks until read returns -1; neither stream is
	 * closed here, so the caller owns closing both.
	 */
	private static void copyStream(InputStream input, OutputStream output)
			throws IOException {

		byte[] buffer = new byte[1024];
		int bytesRead;

		while ((bytesRead = input.read(buffer)) != -1)
			output.write(buffer, 0, bytesRead);

	}

	/**
	 * Converts a design value to pixels through an element of design size ratioByW x ratioByH,
	 * using the display's real width instead of myData.Width. With widthPixels 1920 and (83, 84,
	 * 83): the element is 1920*84/1280 = 126 wide, its height is 126*83/84 = 124, and the result
	 * is 83*124/83 = 124; each step truncates.
	 */
	public int getButtonTopMargin(int height, int ratioByW, int ratioByH) {

		int height1 = getResources().getDisplayMetrics().widthPixels * ratioByW / 1280;
		height1 = (height1 * ratioByH) / ratioByW;
		height = (height * height1);
		height = (height / ratioByH);
		return height;
	}

	
	/**
	 * Passes the system permission result to EasyPermissions, which calls the granted or denied
	 * callbacks and, once every permission is granted, invokes the method annotated for that
	 * request code again.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forward results to EasyPermissions
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions,
				grantResults, this);
	}

	/**
	 * Granting needs no action here, because the annotated method is re-run; on denial nothing
	 * happens and the picture dialog stays open.
	 */
	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
	}

	private static final int RC_SETTINGS_SCREEN = 125;
	private static final int RC_PERMISSIONS = 123;

	/**
	 * Needs read storage, write storage and camera together, even for the gallery. If all are
	 * held, it launches the branch chosen by isGallery and closes the picture dialog; otherwise it
	 * asks for them, and EasyPermissions calls this method again once all are granted.
	 */
	@AfterPermissionGranted(RC_PERMISSIONS)
	private void methodRequiresTwoPermission() {
		// Required permissions
		String[] perms = { Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.CAMERA };

		if (EasyPermissions.hasPermissions(this, perms)) {
			Logger.Print("INSIDE CAMERA MATHOD : : 101010 " + isGallery);
			// if galary then
			if (isGallery) {
				gotoGallery();
				dialog.dismiss();
			}
			// if camera then
			else {
				Logger.Print("INSIDE CAMERA MATHOD : : 1");
				goToCamera();
				dialog.dismiss();
			}

		} else {
			EasyPermissions.requestPermissions(this,
					"Grant permission to upload profile pic.", RC_PERMISSIONS,
					perms);
		}
	}

	/**
	 * Asks a camera app to save its photo to mFileTemp1, but only when external storage is
	 * mounted; otherwise the output extra is null. The result arrives as
	 * REQUEST_CODE_TAKE_PICTURE.
	 */
	private void goToCamera() {
		Logger.Print("INSIDE CAMERA MATHOD : : 1");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Uri mImageCaptureUri = null;
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			mImageCaptureUri = Uri.fromFile(mFileTemp1);
		}
		try {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
			intent.putExtra("return-data", true);

			startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);

		} catch (Exception e) {
			Logger.Print("INSIDE CAMERA MATHOD : : 1  " + e);
			e.printStackTrace();
		}
	}

	/**
	 * Opens the system picker over external image content; the chosen item's URI returns in the
	 * result intent under REQUEST_CODE_GALLERY.
	 */
	private void gotoGallery() {
		startActivityForResult(new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
				REQUEST_CODE_GALLERY);

	}

}
