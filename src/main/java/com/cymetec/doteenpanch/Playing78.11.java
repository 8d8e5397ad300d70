package com.cymetec.doteenpanch;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Playing78 extends Activity implements View.OnClickListener
{
	AppFonts fonts;
	AppData myData = AppData.getInstance();


	// SCOREBOARD Declarations
	TextView nameBtm, nameLft, uNameBottom, uNameLeft, txtRoundNo, txtDefBTM, txtDefLFT, txtReqP_Btm, txtReqP_Lft, 
	txtTrickBtm, txtTrickLft, txtTricksMade, txtTrump, btnnextRound, txtReqPoint, txtReqPointMSG, txtDef, 
	txtTrickBtm1, txtTrickLft1, title_scoreboard;

	ImageView btnNext;
	TextView btnNewGame;
	Game game;
	/**
	 * All sizes are raw pixels from myData.getSize, so fonts and every view must be assigned
	 * before this runs.
	 */
	private void setTextScoreB()
	{
		title_scoreboard.setTypeface(fonts.PSRegular);
		title_scoreboard.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(60));

		txtTrump.setTypeface(fonts.PSRegular);
		txtTrump.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(60));

		nameBtm.setTypeface(fonts.PSRegular);
		nameBtm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

		nameLft.setTypeface(fonts.PSRegular);
		nameLft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

		txtTricksMade.setTypeface(fonts.PSRegular);
		txtTricksMade.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtReqPoint.setTypeface(fonts.PSRegular);
		txtReqPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtReqPointMSG.setTypeface(fonts.PSRegular);
		txtReqPointMSG.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(20));
		txtDef.setTypeface(fonts.PSRegular);
		txtDef.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		txtTrickBtm.setTypeface(fonts.PSRegular);
		txtTrickBtm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtTrickBtm1.setTypeface(fonts.PSRegular);
		txtTrickBtm1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtTrickLft.setTypeface(fonts.PSRegular);
		txtTrickLft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtTrickLft1.setTypeface(fonts.PSRegular);
		txtTrickLft1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtReqP_Btm.setTypeface(fonts.PSRegular);
		txtReqP_Btm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtReqP_Lft.setTypeface(fonts.PSRegular);
		txtReqP_Lft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtDefBTM.setTypeface(fonts.PSRegular);
		txtDefBTM.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtDefLFT.setTypeface(fonts.PSRegular);
		txtDefLFT.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
		txtRoundNo.setTypeface(fonts.PSRegular);
		txtRoundNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(45));
		btnnextRound.setTypeface(fonts.PSRegular);
		btnnextRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		btnNewGame.setTypeface(fonts.PSRegular);
		btnNewGame.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		// Copies the names from uNameBottom and uNameLeft into the scoreboard labels.
		nameBtm.setText(""+uNameBottom.getText());
		nameLft.setText(""+uNameLeft.getText());
	}

	int round_playing = 3;
	int round_no = 0, nxtRound = 0;

	private void setValueOfRound(int roundNo)
	{
		// btnNext is only ever enabled here, never disabled.
		if (round_no!= nxtRound)
		{

			btnNext.setEnabled(true);
		}

		System.out.println("xoxoxoxox ...sss "+game.score[0][0]+"..."+game.score[0][1]+"..."+game.score[0][2]+"... "	);
		System.out.println("xoxoxoxox ...sss "+game.hathAsigned[0][0]+"..."+game.hathAsigned[0][1]+"..."+game.hathAsigned[0][2]+"... "	);

		// When nxtRound reaches round_playing, rows 0 to round_playing-1 are summed and roundNo is
		// not read.
		if(nxtRound!= round_playing)
		{
			txtRoundNo.setText("Round "+(nxtRound+1));
			// roundNo indexes game.hathAsigned and game.score directly, with no range check.
			txtReqP_Btm.setText(""+game.hathAsigned[roundNo][0]);
			txtReqP_Lft.setText(""+game.hathAsigned[roundNo][1]);
			txtTrickBtm.setText(""+game.score[roundNo][0]);
			txtTrickLft.setText(""+game.score[roundNo][1]);

			// roundNo+1-1 is just roundNo. A "+" is added only when tricks made exceed the
			// requirement; a shortfall gets its minus sign from the number itself. Score 5 against
			// 3 shows "+2", 2 against 3 shows "-1", equal shows "0".
			if(game.hathAsigned[roundNo+1-1][0]==game.score[roundNo+1-1][0])
			{
				txtDefBTM.setText(""+String.valueOf(game.score[roundNo][0]-game.hathAsigned[roundNo][0]));
			}
			else if(game.hathAsigned[roundNo+1-1][0]>game.score[roundNo+1-1][0])
			{
				txtDefBTM.setText(""+String.valueOf(game.score[roundNo][0]-game.hathAsigned[roundNo][0]));
			}
			else if(game.hathAsigned[roundNo+1-1][0]<game.score[roundNo+1-1][0])
			{
				txtDefBTM.setText("+"+String.valueOf(game.score[roundNo][0]-game.hathAsigned[roundNo][0]));
			}

			if(game.hathAsigned[roundNo+1-1][1]==game.score[roundNo+1-1][1])
			{
				txtDefLFT.setText(""+String.valueOf(game.score[roundNo][1]-game.hathAsigned[roundNo][1]));
			}
			else if(game.hathAsigned[roundNo+1-1][1]>game.score[roundNo+1-1][1])
			{
				txtDefLFT.setText(""+String.valueOf(game.score[roundNo][1]-game.hathAsigned[roundNo][1]));
			}
			else if(game.hathAsigned[roundNo+1-1][1]<game.score[roundNo+1-1][1])
			{
				txtDefLFT.setText("+"+String.valueOf(game.score[roundNo][1]-game.hathAsigned[roundNo][1]));
			}

		}
		else
		{
			txtRoundNo.setText("Final Score");
			int bottom = 0, left =	0;
			int b =	0 ,	l = 0;

			for(int i = 0;i<round_playing;i++)
			{
				bottom += game.score[i][0];
				left+=game.score[i][1];

				b+=game.hathAsigned[i][0];
				l+=game.hathAsigned[i][1];
			}

			txtReqP_Btm.setText(""+b);
			txtReqP_Lft.setText(""+l);
			txtTrickBtm.setText(""+bottom);
			txtTrickLft.setText(""+left);

			// The "+" here depends on whether total tricks exceed 15, not on the summed
			// requirement b. At exactly 15 the difference is taken as b-bottom.
			if(bottom==15)
			{
				txtDefBTM.setText(""+(b-bottom));
			}
			else if(15>bottom)
			{
				txtDefBTM.setText(""+(bottom-b));
			}
			else if(15<bottom)
			{
				txtDefBTM.setText("+"+(bottom-b));
			}

			if(15==left)
			{
				txtDefLFT.setText(""+(l-left));
			}
			else if(15>left)
			{
				txtDefLFT.setText(""+(left-l));
			}
			else if(15<left)
			{
				txtDefLFT.setText("+"+(left-l));
			}

		}

	}

	// get the top vertical margin
	public int getButtonTopMargin(int top1, int width, int mwidth)
	{
		// Integer math scales top1 by AppData.Width/1280, truncating at each division. With Width
		// 1920, width 200, mwidth 100, top1 50: 1920*200/1280 = 300, 300*100/200 = 150, 50*150/100
		// = 75. A width or mwidth of 0 throws ArithmeticException.
		return ( top1*(((AppData.Width*width/1280)*mwidth)/width))/mwidth;
	}
}
