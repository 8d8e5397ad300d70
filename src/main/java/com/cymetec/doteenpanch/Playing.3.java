package com.cymetec.doteenpanch;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.List;

import utils.Logger;

/**
 * Game table screen. Horizontal sizes scale from a 1280-wide reference and vertical ones from a
 * 720-high reference.
 */
public class Playing extends Activity implements View.OnClickListener{
	LinearLayout bottomUserLinear;
	LinearLayout leftUserLinear,rightUserLinear;
	ImageView img_setting,img_coin,bottomUserProgressRing,rightUserProgressRing,leftUserProgressRing;
	LinearLayout.LayoutParams lpp;
	final int screenWidth,screenHeight;
	int bootValue=0;
	TextView img_chips,txtRound,uNameLeft,uNameRight,uNameBottom,txt_coin,txtscoreBG_left,txtscoreBG_right,txtscoreBG_bottom;
	CircularImageView user_bottomPro,user_leftPro,user_rightPro;
	FrameLayout leftprofilelinear,frm_chips,ext_frmBtm,ext_frmLft,ext_frmRgt,top_frame,rightprofilelinear,bottomprofilelinear,mainModeFrame;
	AppData myData;
	AppFonts fonts;
	C c;
	ImageView[] bottomCards;

	/**
	 * True when the top activity of the first task in the list belongs to this app's package.
	 * Assumes the task list is not empty.
	 */
	private boolean GameisOn() {
		ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		List<RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
		ComponentName componentInfo = taskInfo.get(0).topActivity;
		String PackageName = componentInfo.getPackageName();
		if (PackageName.toString().equalsIgnoreCase(this.getPackageName()
				.toString())) {
			return true;
		}

		else {

			return false;
		}

	}

	/**
	 * mSec is the vibration length in milliseconds.
	 */
	private void vibrate(int mSec) {
		Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		v.vibrate(mSec);
	}
	
	// Scales a length given for a 1280-wide reference onto the given size
	public int getwidth(int length, int size) {
		// Multiplies before dividing so integer truncation happens once. 132 on a 1920-wide screen
		// gives 198.
		return size * length / 1280;
	}
	
	private void setCard_upORdown() {
		int ImageWidth = getwidth(132, screenWidth);
		// Height keeps the 132:182 card image ratio. On a 1920-wide screen the card is 198 x 273.
		int ImageHeight = ImageWidth * 182 / 132;
		// bottomCards must hold at least 10 views.
		for (int i = 0; i < 10; i++) {

			if (i == 0) {
				lpp = new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
			} else {
				lpp = new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
				// Each card after the first overlaps the previous one by half a card width. The
				// first card gets no margin, so the row starts flush.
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
			// Same rule as the full layout: only index 0 is left without the half-card overlap.
			lpp = new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
		} else {
			lpp = new LinearLayout.LayoutParams(ImageWidth, ImageHeight);
			lpp.leftMargin = -(ImageWidth / 2);
		}
		bottomCards[index].setLayoutParams(lpp);
	}

	/**
	 * Scales against AppData.Width rather than this activity's screenWidth.
	 */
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
				// Boot value is picked only when none is set yet. The stake comes from a tenth of
				// the chips, and one of three fixed values is drawn at random from that band. With
				// 4000 chips the tenth is 400, so the boot is 100, 250 or 500.
				long bootvaluebet = (PreferenceManager.GetChips() / 10);
				// Index 0..2 into each three-value band below; Math.random() is below 1, so the
				// product never reaches 3.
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
		// finish() does not return early, so the caller still runs the rest of its method,
		// including getTableInfo() after setText().
		finish();
		Message msg = new Message();
		msg.what = 7000;

		// With no dashboard handler the activity still closes, only without the 7000 message.
		if (DashBoard.handler != null) {
			DashBoard.handler.sendMessage(msg);
		}
	}

	private void setScreen() {
		int mainModeWidth = getwidth(577,screenWidth);
		// Height follows the 577:86 image ratio.
		int mainModeHeight = mainModeWidth*86/577;
		// The frame wraps its content, so the computed width and height are not applied here.
		FrameLayout.LayoutParams mainModeParam = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, Gravity.CENTER);
		mainModeFrame.setLayoutParams(mainModeParam);
		
		top_frame=(FrameLayout)findViewById(R.id.top_Frame);
		FrameLayout.LayoutParams frm_topparam=new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,Gravity.TOP);
		// Vertical values scale against a 720-high reference. On a 1080-high screen this margin is
		// 20 * 1080 / 720 = 30.
		frm_topparam.topMargin=screenHeight*20/720;
		frm_topparam.rightMargin=getwidth(20,screenWidth);
		frm_topparam.leftMargin=getwidth(20,screenWidth);
		top_frame.setLayoutParams(frm_topparam);
		
		// Params fetched from the inflated layout are changed in place and apply on the next
		// layout pass. The casts hold only while each view's parent in the XML stays the matching
		// layout type.
		LinearLayout.LayoutParams imgsetting_param=(LinearLayout.LayoutParams)img_setting.getLayoutParams();
		int img_settingsize=getwidth(84,screenWidth);
		// Most sizes below set height from width to keep the image's aspect ratio on any screen
		// width.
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
		// Sized like the other top-bar items but hidden.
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
		// The ring ends up rlBl square with centre gravity, because these new params replace the
		// ones edited just below. On a 1280-wide screen the size is 160 / 1.1 = 145.45, truncated
		// to 145.
		FrameLayout.LayoutParams leftProgressRingParams = new FrameLayout.LayoutParams(rlBl, rlBl);
		leftProgressRingParams.gravity = Gravity.CENTER;
		leftUserProgressRing = (ImageView) findViewById(R.id.left_user_progress_ring);
		// Width, height and gravity set here are dropped when the ring's params are replaced a few
		// lines down.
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
		// The negative margin pulls the name up by 20/720 of the screen height, under the profile
		// image.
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
		// Same as the left ring: these edits are replaced by rigthProgressRingParams.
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
		// Taps on the bottom player's profile go to this activity's onClick.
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
		// Same as the left ring: these edits are replaced by bottomProgressRingParams.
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
		
		// An empty stored picture path falls back to the bundled robot image.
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
		
		// setText() runs after all views are looked up, since it sets fonts and sizes on them.
		setText();
	
		getTableInfo();
	}
}
