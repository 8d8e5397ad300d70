package com.cymetec.doteenpanch;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class Playing78 extends Activity implements View.OnClickListener {

	AppData myData = AppData.getInstance();
	AppFonts fonts;
	MusicManager musicManager;
	
	ArrayList<HashMap<String, String>> playingUsers;
	
	Dialog dialog_newScoreBoard;
	
	FrameLayout btnLayout, bkgFrame, frmTop, frameTable, frame_RoundBTNs;
	
	TextView title_scoreboard, nameBtm, nameLft, txtTrump, txtTricksMade, txtTrickBtm, txtTrickLft, txtTrickBtm1, txtTrickLft1, txtReqPoint, txtReqPointMSG, txtReqP_Btm, txtReqP_Lft;
	TextView txtDef,  txtDefBTM, txtDefLFT, txtRoundNo, btnnextRound, btnNewGame, imgContinue;
	
	ImageView line1, imgclosescore, imgTrump, btnPre, btnNext, imgYouTag, imgCrownBTM, imgCrownLFT;
		
	LinearLayout  linLay_1_1, linLay_1_2, linLay_1_3, linLay_2_1, linLay_2_2, linLay_2_3, linLay_3_1, linLay_3_2, linLay_3_3, linLay_4_1, linLay_4_2, linLay_4_3;
	LinearLayout lin_LayTable;

	RoundedImageView uProBtm, uProLft;
		
	int round_playing = 3;
	int round_no=0;
	
	boolean OnResultDisplay =false;
	boolean isLevFinish = false, winOrloss = false;
	int winChipsOrLoss = 0;
	
	/**
	 * Settles the finished game's chips once, then either starts another game or closes this
	 * screen. Calling it again would apply winChipsOrLoss a second time.
	 */
	private void OnNewGameStart(boolean b)
	{
		musicManager.buttonClick();
		isLevFinish = false;
		// winChipsOrLoss is an amount, not a signed value; winOrloss alone decides whether it is
		// added to or taken from the win chips.
		if(winOrloss)
		{
			PreferenceManager.SetWinChips(PreferenceManager.GetWinChips() + winChipsOrLoss);
		}else{
			
			PreferenceManager.SetWinChips(PreferenceManager.GetWinChips() - winChipsOrLoss);
		}
		
		
		OnResultDisplay =false;
		
		dialog_newScoreBoard.dismiss();
		// A bootValue of 0 means no table stake was chosen, so a fixed 100 chips is the minimum
		// needed to play on.
		if(myData.bootValue != 0){
			if( myData.bootValue <=PreferenceManager.GetChips() )
			{
				StartNewGameWithContinueBTN();
			}
			else
			{
				// The stake is reset before leaving so the dashboard does not keep a boot value
				// the player cannot cover.
				myData.bootValue = 0;
				finish();
				Message msg= new Message();
				msg.what = 7000;
				// The dashboard is told through what=7000 only while its handler exists; otherwise
				// this activity just finishes.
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
		
		imgContinue.setTextSize(0, myData.getSize(25));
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
			// round_no counts from 0, so with round_playing at 3 the last round is round_no 2.
			// Only then are Exit and Continue offered instead of the continue image.
			if(round_no == round_playing-1){
				btnnextRound.setText("Exit");
				btnNewGame.setText("Continue");
				btnNewGame.setVisibility(View.VISIBLE);
				imgContinue.setVisibility(View.GONE);
			}
			else
			{
				btnnextRound.setTextSize(0, myData.getSize(25));
				btnNewGame.setVisibility(View.GONE);
				btnnextRound.setVisibility(View.GONE);
				imgContinue.setVisibility(View.VISIBLE);
			}
		}
		else if(!b)
		{
			btnnextRound.setTextSize(0, myData.getSize(25));
			btnNewGame.setVisibility(View.GONE);
			btnnextRound.setVisibility(View.GONE);
			imgclosescore.setVisibility(View.VISIBLE);
		}
		
	}
	
	private void ProfileSettingOFUser() {
		
		// An empty stored path means the player never set a picture.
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
				// A decode too large for memory is swallowed, so uProBtm keeps whatever image it
				// already had rather than the default.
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
			// The stored image number is 1-based, so "3" selects leaderImage[2]. A missing or
			// non-numeric value, or an index outside the array, leaves uProLft unchanged.
			int i = Integer.valueOf(playingUsers.get(0).get(myData.IMAGE));
			i = i-1;
			uProLft.setImageResource(myData.leaderImage[i]);
		}catch (Exception e) {
			
		}
		
	}

	/**
	 * Changes the existing LayoutParams objects in place, sizing each view from its value in the
	 * 720px-high reference layout. The views must already be bound by Initialization_IDScoreB, or
	 * these lookups fail on null.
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
		
		// Both crowns start hidden and are shown only once a winner is known.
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
		// Row heights are 180, 84, 60 and 60 on the reference layout; the first row is the
		// tallest, since it holds the player pictures.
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
		int r=1;
		r = myData.Height *i;
		r = r/720;
		
		return r;
	}

}//end of class
