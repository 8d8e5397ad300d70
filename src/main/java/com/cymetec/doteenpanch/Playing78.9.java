package com.cymetec.doteenpanch;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Screen for a two-seat game over round_playing rounds. The bottom seat is the local player
 * (PreferenceManager.GetId()) and the left seat is playingUsers.get(0).
 */
public class Playing78 extends Activity implements View.OnClickListener{
	
	Game game;
	
	AppData myData=AppData.getInstance();
	
	MusicManager musicManager;
	AppFonts fonts;
	Dialog dialog_newScoreBoard;
	
	ObjectAnimator hukamAnimator;
	
	FrameLayout frm1WinBTM,frm1WinLFT;
	
	RoundedImageView uProBtm,uProLft;
	
	final int screenWidth=myData.screenWidth;
	final int screenHeight=myData.screenHeight;
	int blackTint;
	
	ImageView[]bottomRound,leftRound;
	
	int MySeatIndex;
	
	TextView txt_coin,txtscoreBG_bottom,txtscoreBG_left,MessageText;
	
	
	ArrayList<HashMap<String, String>>playingUsers;
	
	SQLiteManager sqLiteManager;
	
	/**
	 * game.score and game.hathAsigned are indexed 0..round_playing-1 by round.
	 */
	int round_playing=3;
	int round_no=0;
	
	boolean ChipsAniDoneOrNot=false;
	
	boolean OnResultDisplay=false;
	boolean isLevFinish=false;
	
	boolean winOrloss=false;
	int winChipsOrLoss=0;
	
	TextView imgContinue,btnnextRound,btnNewGame;
	ImageView imgclosescore,imgCrownLFT,imgCrownBTM;
	TextView txtRound;
	ImageView imgScoreBoard;
	
	int nxtRound=0;
	
	int removeCardNo;
	
	ImageView hukum_icon,imgYouTag;

	ImageView btnNext, btnPre;
	
	int[]done_hath=new int[3];
	
	int bootValue=0;
	
	Dialog exitDialog=null;
	
	char hukam;
	
	//confirm exit
		private void ExitConfirm()
		{
			exitDialog=new Dialog(this, R.style.Theme_Transparent);
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.alert_);
			exitDialog.setCancelable(true);
			
			FrameLayout main_frame=(FrameLayout)exitDialog.findViewById(R.id.main_frame);
			LinearLayout main_linear=(LinearLayout)exitDialog.findViewById(R.id.main_linear);
			
			TextView title=(TextView)exitDialog.findViewById(R.id.title); 
 			ImageView line=(ImageView)exitDialog.findViewById(R.id.line);
 			
			TextView message=(TextView)exitDialog.findViewById(R.id.message);
			Button button1=(Button)exitDialog.findViewById(R.id.button1);
			Button button2=(Button)exitDialog.findViewById(R.id.button2);  
  			
			 
			title.setText("Confirm Exit");
			button2.setVisibility(Button.VISIBLE);
			message.setText("Are you sure you want to quit this great game?");
			button1.setText("Yes");
			button2.setText("No");
			
			// Sizes are scaled from a 1280x720 design. Multiplying first keeps integer precision,
			// so this equals screenWidth.
			int framMainWidth=1280*screenWidth/1280;
			int framMainHeight=720*screenHeight/720;
			
			main_frame.setLayoutParams(new FrameLayout.LayoutParams(framMainWidth, framMainHeight, Gravity.CENTER));
			
			int headerFrameWidth=650*screenWidth/1280;
			
			
			main_linear.setLayoutParams(new FrameLayout.LayoutParams(headerFrameWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
			
			int line_width=160*screenWidth/1280;
			// This keeps the 160:6 shape. On a 1920-wide screen the line is 240 by 9.
			int line_height=line_width*6/160;
			
			line.setLayoutParams(new LinearLayout.LayoutParams(line_width, line_height));
			((LinearLayout.LayoutParams)line.getLayoutParams()).setMargins(0, 15, 0, 15);
			
			message.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			((LinearLayout.LayoutParams)message.getLayoutParams()).topMargin=((LinearLayout.LayoutParams)message.getLayoutParams()).bottomMargin=screenHeight*15/720;
			
			int button1_width=177*screenWidth/1280;
			// This keeps the 177:77 shape. On a 1920-wide screen the button is 265 by 115.
			int button1_height=button1_width*77/177;
			
			button1.setLayoutParams(new LinearLayout.LayoutParams(button1_width, button1_height));
			((LinearLayout.LayoutParams)button1.getLayoutParams()).topMargin=button1_height/5;
			
			
			button2.setLayoutParams(new LinearLayout.LayoutParams(button1_width, button1_height));
			((LinearLayout.LayoutParams)button2.getLayoutParams()).topMargin=button1_height/5;
			((LinearLayout.LayoutParams)button2.getLayoutParams()).leftMargin=button1_width/10;
			
			button1.setTypeface(fonts.PSRegular);
			button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
			
			button2.setTypeface(fonts.PSRegular);
			button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25f));
			
			message.setTypeface(fonts.PSRegular);
			message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30f));
			
			title.setTypeface(fonts.PSRegular);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35f));
			
			
			button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					musicManager.buttonClick();
					exitDialog.dismiss();
					
					// bootValue is cleared before leaving so the next table does not reuse the
					// stake.
					myData.bootValue=0;
					finish();
					ShowAds();
					
					if(DashBoard.handler!=null)
						{
							System.out.println("rate us ....11111 counter in 78 mode");
							
							Message message = new Message();
							message.what=8888;
							
							// arg1 is 0 until ChipsAniDoneOrNot is set. After that it is bootValue
							// when GetWinChips() is 0, otherwise GetWinChips() minus bootValue.
							if(ChipsAniDoneOrNot){
							if(PreferenceManager.GetWinChips()==0)
							message.arg1=bootValue;
							else if(PreferenceManager.GetWinChips()!=0)
							message.arg1=PreferenceManager.GetWinChips()-bootValue;
							}
							else
							message.arg1=0;
							
							// arg2 is 0 after a win and 100 otherwise.
							if(winOrloss)message.arg2=0;
							else if(winOrloss==false)message.arg2=100;
							
							DashBoard.handler.sendMessage(message);
						}
				}
			});
			
			button2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					musicManager.buttonClick();
					exitDialog.dismiss();
				}
			});
			
			exitDialog.show();
			
			
		  
		}
	
		/**
		 * This scales a 1280-based size. For example, 164 on a 1920-wide screen gives 246.
		 */
		public int getwidth(int width, int screenSize){
			return screenSize*width/1280;
		}
		
		private void StartNewGameWithContinueBTN()
		{
		      ShowProfileRingProgress(0);
		      
			removeCardNo=0;

			// "N" marks an empty slot. The resume path below tests these two slots for it.
			game.uttarCards.set(0, "N");
			game.uttarCards.set(1, "N");
			
			game.CardStringTwo[9]="K-16-"+0;
			game.CardStringTwo[9]="L-15-"+0;
			
			
			game.user_array.clear();
			game.top_user_array.clear();
			game.throwed_Cards.clear();
			game.hukamColor='N';
			hukam='N';
			
			game.currentColor="N";
			
			// The game's and the activity's done_hath are reset together so they match at the
			// start of a deal.
			game.done_hath[0]=0;
			game.done_hath[1]=0;
			game.done_hath[2]=0;
			
			done_hath[0]=0;
			done_hath[1]=0;
			done_hath[2]=0;
	        	
	        	imgScoreBoard.setEnabled(false);
	        	imgScoreBoard.setColorFilter(blackTint);
	        	
	        	txt_coin.setText("");
	        	
	        	txtscoreBG_bottom.setText("");
	        	txtscoreBG_left.setText("");
	        	
	        	//round icon
	        	for(int i=0;i<15;i++)
				{
	        			bottomRound[i].setVisibility(ImageView.GONE);
	        			leftRound[i].setVisibility(ImageView.GONE);
				}
	        	
	        	setCard_upORdown();
	        	
	        	// game.cards is restored from cards1, so cards1 must be at least as long as cards.
	        	for(int i=0; i<game.cards.length;i++)
			       {
					game.cards[i]=game.cards1[i];
			       }
	        	
	        	
	        	// The hukam animation is stopped before the icon is cleared so it is not left
	        	// running on an empty image.
	        	hukamAnimator.cancel();
	        	
	        	hukum_icon.setImageResource(0);
	        	
	        	// This needs game.score and game.hathAsigned to have at least round_playing rows
	        	// of 2. On any exception the method returns and no new round is scheduled.
	        	try {
	        		
	        		for(int i=0;i<round_playing;i++){
	        			for(int j=0;j<2;j++){
	        				game.score[i][j]=0;
	        				game.hathAsigned[i][j]=0;
	        				
	        			}
	        		}
	        		
	        	} catch (Exception e) {
	        		System.out.println("dnchjdncdjc "+e);
	        		return;
				}
	        	
	        	try {
	        		round_no=0;
	        		
	        		new Handler().postDelayed(new Runnable() {
		    			
		    			@Override
		    			public void run() {
		    				
		    				runOnUiThread(new Runnable() {
		    					
		    					@Override
		    					public void run() {
		    						
		    						// With no stake, only the text is refreshed. With a stake
		    						// larger than the player's chips, the dialog is shown.
		    						// NewRoundStartIn runs in both cases.
		    						if(myData.bootValue==0){
		    							setText();
		    						}
		    						else if( PreferenceManager.GetChips()<myData.bootValue ){
		    							
		    							NotEnoughChipDialog();
		    							
		    						}
		    						
		    						NewRoundStartIn();
		    						
		    					}
		    				});
		    				
		    			}
		    		}, 1000);
				} catch (Exception e) {
				}
	        	
	
		
		}
		
		/**
		 * When levIsCompl is true, this advances to the next round or ends the game. When it is
		 * false, it only closes the board and resumes the current round.
		 */
		private void OnPressNextRound(boolean levIsCompl)
		{
			
			if(levIsCompl){
				dialog_newScoreBoard.dismiss();
				
				OnResultDisplay=false;
				
				// round_no is raised before the check, so once it equals round_playing the game is
				// over and the activity finishes instead of dealing.
				round_no++;
				
				musicManager.buttonClick();
				
				if(round_no<round_playing){
				
					ShowProfileRingProgress(0);
					
					isLevFinish=false;
					
					game.uttarCards.set(0, "N");
					game.uttarCards.set(1, "N");
					
					game.CardStringTwo[9]="K-16-"+0;
					game.CardStringTwo[9]="L-15-"+0;
					
					removeCardNo=0;
					
					game.user_array.clear();
					game.top_user_array.clear();
					game.throwed_Cards.clear();
					
					game.hukamColor='N';
					hukam='N';
					
					game.currentColor="N";
					
					game.done_hath[0]=0;
					game.done_hath[1]=0;
					game.done_hath[2]=0;
					
					done_hath[0]=0;
					done_hath[1]=0;
					done_hath[2]=0;
					
					imgScoreBoard.setEnabled(false);
		        	imgScoreBoard.setColorFilter(blackTint);
		        	
		        	txtscoreBG_bottom.setText("");
		        	txtscoreBG_left.setText("");
		        	
		        	//round icon
		        	for(int i=0;i<15;i++)
					{
		        			bottomRound[i].setVisibility(ImageView.GONE);
		        			leftRound[i].setVisibility(ImageView.GONE);
					}
		        	
		        	setCard_upORdown();
				
					for(int i=0; i<game.cards.length;i++)
				       game.cards[i]=game.cards1[i];
					
					hukamAnimator.cancel();
				    
					hukum_icon.setImageResource(0);
					
					try{
						
						new Handler().postDelayed(new Runnable() {
			    			
			    			@Override
			    			public void run() {
			    				
			    				runOnUiThread(new Runnable() {
			    					
			    					@Override
			    					public void run() {
			    						
			    						// 0 is View.VISIBLE and 4 below is View.INVISIBLE.
			    						MessageText.setVisibility(0);
			    						MessageText.setText("Round "+(round_no+1));
			    						
			    						txtRound.setVisibility(0);
			    						txtRound.setText("Round : "+(round_no+1));
			    						
			    						// On the last round index the banner text is replaced with
			    						// "Final Round".
			    						if(round_no==round_playing-1){
			    							MessageText.setText("Final Round");
			    							
			    							txtRound.setVisibility(0);
			    							txtRound.setText("Final Round");
			    						}
			    						
			    						new Handler().postDelayed(new Runnable() {
			    				   			
			    				   			@Override
			    				   			public void run() {
			    				   				
			    				   				runOnUiThread(new Runnable() {
			    				   					
			    				   					@Override
			    				   					public void run() {
			    				   						
			    				   						MessageText.setVisibility(4);
			    				   						
			    				   						CardDistribute(MySeatIndex);
			    				   						
			    				   					}
			    				   				});
			    				   				
			    				   			}
			    				   		}, 1200);
			    						
			    						
			    						// Both delays start when the round banner appears, so
			    						// Card_Dealer_Randomlly runs about 1.8 s after
			    						// CardDistribute (3000 minus 1200).
			    						new Handler().postDelayed(new Runnable() {
			    				   			
			    				   			@Override
			    				   			public void run() {
			    				   				
			    				   				runOnUiThread(new Runnable() {
			    				   					
			    				   					@Override
			    				   					public void run() {
			    				   					
			    				   						Card_Dealer_Randomlly();
			    				   						
			    				   					}
			    				   				});
			    				   				
			    				   			}
			    				   		}, 3000);
			    						
			    						
			    						
			    					}
			    				});
			    				
			    			}
			    		}, 1000);
						
					}
					catch(Exception e)
					{
						
						
					}
					
				}
				else{
					//finish game
					
					OnResultDisplay=false;
					
					myData.bootValue=0;
					finish();
					ShowAds();
					
					if(DashBoard.handler!=null)
					{
						Message message = new Message();
						message.what=8888;
						
						// arg1 is the stake won or lost, and only after the chip animation has
						// finished.
						if(ChipsAniDoneOrNot)
						message.arg1=winChipsOrLoss;//win chips
						else
						message.arg1=0;
						
						if(winOrloss)message.arg2=0;
						else if(winOrloss==false)message.arg2=100;
						
						DashBoard.handler.sendMessage(message);
					}
				}
				
			}else if(levIsCompl==false)
			{
				
				
				OnResultDisplay=false;
				
				musicManager.buttonClick();
					
					dialog_newScoreBoard.dismiss();
					// This resumes a round in progress. If neither uttarCards slot is filled, only
					// the ring is shown for seat 1. If slot 1 alone is filled, seat 0 also gets
					// Disable_cards with that card's color. If slot 0 is filled, nothing more
					// happens.
					if(game.uttarCards.get(0).equals("N") && game.uttarCards.get(1).equals("N")){
		        		ShowProfileRingProgress(1);
		        	}
		        	else if(game.uttarCards.get(0).equals("N") && game.uttarCards.get(1).equals("N")==false){
		        		
		        		ShowProfileRingProgress(1);
		        		Disable_cards(0,game.getCardColor(game.uttarCards.get(1)));
		        	}
					
				
			}
			
			 
			
		}
		
		private void OnNewScoreBoardOpen(final boolean levIsCompl)
		{
			
			// Any board still open is dismissed first, so at most one is showing.
			if(dialog_newScoreBoard!=null)
				if(dialog_newScoreBoard.isShowing())
					dialog_newScoreBoard.dismiss();
			dialog_newScoreBoard=new Dialog(Playing78.this, R.style.Theme_Transparent);
			dialog_newScoreBoard.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog_newScoreBoard.setContentView(R.layout.scoreboard78);
			dialog_newScoreBoard.setCancelable(true);
			
			// nxtRound is the round shown on the board and starts at the current round. Next stays
			// disabled on the current round, except after the final round completes.
			nxtRound=round_no;
			
			Initialization_IDScoreB(levIsCompl);
			ProfileSettingOFUser();
			DrawScreen();
			setTextScoreB();
			
			if(round_no>=0&&round_no<round_playing){
				try {
					setValueOfRound(nxtRound);
				} catch (Exception e) {
				}
			}
				
				if(round_no==nxtRound){
		   				btnNext.setEnabled(false);
		   			}
				if(round_no==round_playing-1 && levIsCompl){
		   				btnNext.setEnabled(true);
		   			}
				
				imgclosescore.setOnClickListener(new View.OnClickListener() {
					

					@Override
					public void onClick(View v) {
						
						OnPressNextRound(levIsCompl);
						
					}
				});
				
				btnNext.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						System.out.println("nxt btn val ... + "+nxtRound+"...."+round_playing+"  round_no ... "+round_no);
						
							// This lets nxtRound reach round_playing, one past the last row of
							// game.score.
							if(nxtRound<round_playing)
							{
								try {
									nxtRound++;
									
									setValueOfRound(nxtRound);
									
								} catch (Exception e) {
								}
							}
							
							if(round_no==nxtRound){
				   				btnNext.setEnabled(false);
				   			}
							
							
							if(round_no==round_playing-1 && levIsCompl){
				   				btnNext.setEnabled(true);
				   			}
							
							
						
					}
				});
				
				btnPre.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						System.out.println("nxt btn val ... --- "+nxtRound+"...."+round_playing);
						
							if(nxtRound>0)
							{
								try {
									
									nxtRound--;
									
									setValueOfRound(nxtRound);
									
								} catch (Exception e) {
								}
							}
			   				
					}
				});
				
				
				imgContinue.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						OnPressNextRound(levIsCompl);
					}
				});
				
				btnNewGame.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						OnNewGameStart(levIsCompl);
					}
				});
				
				btnnextRound.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						OnPressNextRound(levIsCompl);
					}
				});
				

				// Totals over every round. Column 0 belongs to the bottom seat and column 1 to the
				// left seat. For example, bottom 7 and left 5 means the bottom seat wins
				// 2*bootValue, and a tie credits each seat bootValue.
				int blunder=0;
				int teenpati=0;
				
				for(int i=0;i<round_playing;i++)
				{
					blunder=blunder+game.score[i][0];
					teenpati=teenpati+game.score[i][1];
				}
				
				// A result is settled only when the final round (round_playing-1) is done. Only
				// the bottom seat's PreferenceManager chips are changed; the left seat is updated
				// in the database alone.
				if((round_playing-1)==round_no&& blunder>teenpati && levIsCompl){
				//bottom player wins
				
				sqLiteManager.incrementGameWin_78(PreferenceManager.GetId());
				
				//biggest win update
				sqLiteManager.updateBiggestWin_78(PreferenceManager.GetId(),bootValue);
				
				// The chip credit goes both to the database and to PreferenceManager, so the two
				// must be kept in step.
				sqLiteManager.updateChip(PreferenceManager.GetId(), 2*bootValue, true);
				
				//preference set
				PreferenceManager.SetChips(PreferenceManager.GetChips()+(bootValue*2));
				
				
				//crown show 

				new Handler().postDelayed(new Runnable() {
	    			
	    			@Override
	    			public void run() {
	    				
	    				runOnUiThread(new Runnable() {
	    					
	    					@Override
	    					public void run() {
	    						
	    						imgCrownBTM.setVisibility(ImageView.VISIBLE);
	    						
	    						musicManager.winSound();
	    						
	    					}
	    				});
	    				
	    			}
	    		}, 3000);
				
				winOrloss=true;
				winChipsOrLoss=bootValue;

			}else if((round_playing-1)==round_no&& blunder<teenpati && levIsCompl){
				//left player wins
				
				sqLiteManager.incrementGameWin_78(playingUsers.get(0).get(myData.ID));
				
				//biggest win
				sqLiteManager.updateBiggestWin_78(playingUsers.get(0).get(myData.ID),bootValue);	
				//update chips
				sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), 2*bootValue, true);
				
				new Handler().postDelayed(new Runnable() {
	    			
	    			@Override
	    			public void run() {
	    				
	    				runOnUiThread(new Runnable() {
	    					
	    					@Override
	    					public void run() {
	    						
	    						imgCrownLFT.setVisibility(ImageView.VISIBLE);
	    						
	    						musicManager.loseSound();
	    						
	    					}
	    				});
	    				
	    			}
	    		}, 3000);
				
				winOrloss=false;
				winChipsOrLoss=bootValue;
				
			}else if((round_playing-1)==round_no&& blunder==teenpati && levIsCompl){
				//if both same value

				
				sqLiteManager.incrementGameWin_78(playingUsers.get(0).get(myData.ID));
				
				//biggest win
				sqLiteManager.updateBiggestWin_78(playingUsers.get(0).get(myData.ID),bootValue);
				//update chips
				sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue, true);
				
				
				sqLiteManager.incrementGameWin_78(PreferenceManager.GetId());
				
				//biggest win
				sqLiteManager.updateBiggestWin_78(PreferenceManager.GetId(),bootValue);	
				//update chips
				sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue, true);
				
				//preference set
				PreferenceManager.SetChips(PreferenceManager.GetChips()+(bootValue));
				
				new Handler().postDelayed(new Runnable() {
	    			
	    			@Override
	    			public void run() {
	    				
	    				runOnUiThread(new Runnable() {
	    					
	    					@Override
	    					public void run() {
	    						
	    						imgCrownBTM.setVisibility(ImageView.VISIBLE);
	    						imgCrownLFT.setVisibility(ImageView.VISIBLE);
	    						
	    						musicManager.winSound();
	    						
	    					}
	    				});
	    				
	    			}
	    		}, 3000);
				
				
				winOrloss=true;
				winChipsOrLoss=bootValue;

			}
				
				
				// After 3 s the final board switches to the one-past-last page and reshapes both
				// profile frames.
				if(levIsCompl)
				if((round_playing-1)==round_no){
					
					new Handler().postDelayed(new Runnable() {
		    			
		    			@Override
		    			public void run() {
		    				
		    				runOnUiThread(new Runnable() {
		    					
		    					@Override
		    					public void run() {
		    						
		    						try
		    						{
		    							
		    							// After the final round this moves nxtRound to
		    							// round_playing, one past the last round index.
		    							// setValueOfRound is guarded by the try for that reason.
		    							nxtRound++;
		    							
		    							setValueOfRound(nxtRound);
		    							
		    							imgYouTag.setVisibility(ImageView.GONE);
		    							
		    							frm1WinBTM=(FrameLayout)dialog_newScoreBoard.findViewById(R.id.frm1WinBTM);
		    							frm1WinLFT=(FrameLayout)dialog_newScoreBoard.findViewById(R.id.frm1WinLFT);
		    							
		    							LinearLayout.LayoutParams layoutParams,layoutParams1;
		    							
		    							layoutParams=(LinearLayout.LayoutParams)frm1WinBTM.getLayoutParams();
		    							layoutParams.gravity=Gravity.CENTER_HORIZONTAL|Gravity.TOP;
		    							layoutParams.height=getButtonTopMargin(134, 164, 134);
		    							layoutParams.width=getwidth(164);
		    							
		    							layoutParams1=(LinearLayout.LayoutParams)frm1WinLFT.getLayoutParams();
		    							layoutParams1.gravity=Gravity.CENTER_HORIZONTAL|Gravity.TOP;
		    							layoutParams1.height=getButtonTopMargin(134, 164, 134);
		    							layoutParams1.width=getwidth(164);
		    							
		    							
		    							FrameLayout.LayoutParams layoutParams2,layoutParams3;
		    							
		    							layoutParams2=(FrameLayout.LayoutParams)uProBtm.getLayoutParams();
		    							layoutParams2.gravity=Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
		    							layoutParams2.height=getButtonTopMargin(114, 114, 114);
		    							layoutParams2.width=getwidth(114);
		    							
		    							uProBtm.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
		    							
		    							layoutParams3=(FrameLayout.LayoutParams)uProLft.getLayoutParams();
		    							layoutParams3.gravity=Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
		    							layoutParams3.height=getButtonTopMargin(114, 114, 114);
		    							layoutParams3.width=getwidth(114);
		    							
		    							uProLft.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
									}
									catch(Exception e){
										
									}
		    					}
		    				});
		    				
		    			}
		    		}, 3000);
					
					
				}
								
				
				// This overrides the setCancelable(true) above, so Back cannot close the board and
				// only its buttons move on.
				dialog_newScoreBoard.setCancelable(false);
				dialog_newScoreBoard.show();
					
			}

	
}
