package com.cymetec.doteenpanch;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;

import utils.Logger;

/**
 * Game table screen with three seats (left, right, bottom). Sizes are scaled from a 1280x720
 * reference: x values use screenWidth/1280 and y values use screenHeight/720.
 */
public class Playing extends Activity implements View.OnClickListener{
	AppData myData;
	ImageView RightCard,LeftCard,BottomCard;
	ImageView TurnLeftCard,TurnRightCard,TurnBottomCard;
	TextView txtRound;
	AppFonts fonts;
	int Mode;
	final int screenWidth;
	final int screenHeight;
	LinearLayout bottomUserCardLinear,leftUserCardLinear,rightUserCardLinear;
	LinearLayout leftRoundLinear,bottomRoundLinear,rightRoundLinear;
	LinearLayout BootFrame;
	ImageView CoinAnimation[];
	Animation FromLeft,ToLeft,ProfileRing;
	CircularImageView user_leftPro, user_rightPro, user_bottomPro;
	ImageView btm_user_crd;
	ImageView lft_user_crd;
	ImageView rgt_user_crd;
	ImageView img_coin;
	ImageView BottomUserBootValue,LeftUserBootValue,RightUserBootValue;
	int BottomXBottom,BottomYBottom,LeftXLeft, LeftYLeft,RightXRight,RightYRight;
    ImageView selected_hukam;
    ImageView imgScoreBoard;
    TextView img_chips;
	ImageView hukum_icon;
	ImageView BootValueIcon;
	private View.OnClickListener CardClick;
	FrameLayout mainModeFrame;
	int blackTint;

	TextView MessageText;
	LinearLayout.LayoutParams lpp;
    ImageView img_setting;
    ImageView btn_l, btn_f, btn_k, btn_c;
    TextView txt_coin;
    TextView txt_title;
    TextView BootValueText;
    FrameLayout frm_chips;
    ImageView line_top, line_bottom;
    FrameLayout MainScreenOfHukam;
    FrameLayout MagicBoxFrame;
	ImageView BackCard ;
	ImageView BackCard2 ;
	TextView txtscoreBG_left, txtscoreBG_right, txtscoreBG_bottom;
	TextView uNameLeft, uNameRight, uNameBottom;
	ImageView[] leftCards, bottomCards, rightCards;
	ImageView[] leftRound, bottomRound, rightRound;

	/**
	 * Looks up and sizes every table view. findViewById only finds views once the content layout
	 * is set, so this must run after that. It also reads myData, fonts, blackTint, CardClick, the
	 * seat coordinates and the preallocated view arrays, so all of those must be set first.
	 */
	private void Initialization_ID(){
		mainModeFrame = (FrameLayout) findViewById(R.id.main_mode_Frame);
		selected_hukam=(ImageView)findViewById(R.id.selected_hukam);
        imgScoreBoard=(ImageView)findViewById(R.id.scorebord_selection);
        hukum_icon = (ImageView) findViewById(R.id.hukum_icon);
		hukum_icon.setOnClickListener(this);
		hukum_icon.setImageResource(0);
		hukum_icon.setVisibility(View.GONE);
		txtRound = (TextView) findViewById(R.id.img_btn_round);
		BootFrame=(LinearLayout)findViewById(R.id.boot_value_frame);
		BootValueIcon=(ImageView)findViewById(R.id.boot_icon);
		BootValueText=(TextView)findViewById(R.id.boot_value_text);
		BootFrame.setVisibility(View.GONE);
		btm_user_crd = (ImageView) findViewById(R.id.user_crd_play);
		lft_user_crd = (ImageView) findViewById(R.id.leftuser_crd_play);
		rgt_user_crd = (ImageView) findViewById(R.id.rightuser_crd_play);
        user_leftPro = (CircularImageView) findViewById(R.id.user_pro_left);
        user_rightPro = (CircularImageView) findViewById(R.id.user_pro_right);
        user_bottomPro = (CircularImageView) findViewById(R.id.user_pro_bottom);
		img_setting = (ImageView) findViewById(R.id.img_setting);
		img_coin = (ImageView) findViewById(R.id.img_coin);
		frm_chips = (FrameLayout) findViewById(R.id.frm_coins_bkg);
		img_chips=(TextView)findViewById(R.id.img_btn_chips);
		txt_coin = (TextView) findViewById(R.id.txt_coin);
		txtscoreBG_left=(TextView)findViewById(R.id.user_score_left);
		uNameLeft=(TextView)findViewById(R.id.left_user_name);
		txtscoreBG_right=(TextView)findViewById(R.id.user_score_right);;
		uNameRight=(TextView)findViewById(R.id.rigth_user_name);
		txtscoreBG_bottom=(TextView)findViewById(R.id.user_score_bottom);
		uNameBottom=(TextView)findViewById(R.id.bottom_user_name);
		txtscoreBG_bottom.setText("");
        txtscoreBG_left.setText("");
        txtscoreBG_right.setText("");
        txtscoreBG_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        txtscoreBG_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        txtscoreBG_bottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
		img_setting.setOnClickListener(this);
		MessageText=(TextView)findViewById(R.id.message_text);
		MessageText.setVisibility(View.GONE);
		img_chips.setOnClickListener(this);
		BottomUserBootValue=(ImageView)findViewById(R.id.bottom_user_boot_amount);
		LeftUserBootValue=(ImageView)findViewById(R.id.left_user_boot_amount);
        RightUserBootValue=(ImageView)findViewById(R.id.right_user_boot_amount);

        // Multiplying before dividing keeps integer precision. For example, a 1920-wide screen
        // gives 1920*48/1280 = 72 px square boot markers.
        int Width=(screenWidth * 48/1280);
        FrameLayout.LayoutParams lpUserBoot=(FrameLayout.LayoutParams)BottomUserBootValue.getLayoutParams();
        lpUserBoot.width=Width;
        lpUserBoot.height=Width;
        // The markers are placed at the stored seat coordinates, so those fields must already hold
        // final values.
        lpUserBoot.leftMargin=BottomXBottom;
        lpUserBoot.topMargin=BottomYBottom;
        BottomUserBootValue.setLayoutParams(lpUserBoot);
        lpUserBoot=(FrameLayout.LayoutParams)LeftUserBootValue.getLayoutParams();
        lpUserBoot.width=Width;
        lpUserBoot.height=Width;
        lpUserBoot.leftMargin=LeftXLeft;
        lpUserBoot.topMargin=LeftYLeft;
        LeftUserBootValue.setLayoutParams(lpUserBoot);
        lpUserBoot=(FrameLayout.LayoutParams)RightUserBootValue.getLayoutParams();
        lpUserBoot.width=Width;
        lpUserBoot.height=Width;
        lpUserBoot.leftMargin=RightXRight;
        lpUserBoot.topMargin=RightYRight;
        RightUserBootValue.setLayoutParams(lpUserBoot);
        BottomUserBootValue.setVisibility(View.INVISIBLE);
        LeftUserBootValue.setVisibility(View.INVISIBLE); 
        RightUserBootValue.setVisibility(View.INVISIBLE);
        
        FromLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        ToLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        ProfileRing = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.profile_progress_ring_scale);
        ProfileRing.setRepeatCount(1);
        // This later call overrides the count set above, so the ring repeats until cancelled.
        ProfileRing.setRepeatCount(Animation.INFINITE);

		FrameLayout.LayoutParams  lparamsCard = (FrameLayout.LayoutParams) btm_user_crd.getLayoutParams();
		// The card height comes from the width, so the 108:145 aspect holds on any screen height.
		// At 1920 wide this gives 162 x 217 px.
		int width2 =  screenWidth * (108) /1280 ;
		int height2 = width2  * (145) /108;
		lparamsCard.width = width2 ;
		lparamsCard.height = height2 ;
		lparamsCard.topMargin = (screenHeight * (340)/720);
		lparamsCard.leftMargin = (screenWidth *(588)/1280);

		FrameLayout.LayoutParams  llparamsCard = (FrameLayout.LayoutParams) lft_user_crd.getLayoutParams();
		int width3 =  screenWidth * (108) /1280 ;
		int height3 = width3  * (145) /108;
		llparamsCard.width = width3 ;
		llparamsCard.height = height3 ;
		llparamsCard.topMargin = (screenHeight * (240)/720);
		llparamsCard.leftMargin = (screenWidth *(510)/1280);

		FrameLayout.LayoutParams  rparamsCard = (FrameLayout.LayoutParams) rgt_user_crd.getLayoutParams();
		int width4 =  screenWidth * (108) /1280 ;
		int height4 = width4  * (145) /108;
		rparamsCard.width = width4 ;
		rparamsCard.height = height4 ;
		rparamsCard.topMargin = (screenHeight * (240)/720);
		// In a FrameLayout a right margin only applies with RIGHT gravity. This mirrors the left
		// card about the centre.
		rparamsCard.rightMargin = (screenWidth *(510)/1280);
		rparamsCard.gravity = Gravity.RIGHT ;

		// Each cast needs the view's parent to be of the matching type. If a cast fails, the rest
		// of this block is skipped and only logged, and those views keep their layout sizes.
		try {

            LinearLayout.LayoutParams scoreBoard = (LinearLayout.LayoutParams ) imgScoreBoard.getLayoutParams();
            int width5 = screenWidth * (86) / 1280;
            int height5 = width5 * (86) / 86;
            scoreBoard.width = width5;
            scoreBoard.height = height5;
            scoreBoard.rightMargin = (screenWidth * (20) / 1280);
            scoreBoard.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;

			FrameLayout.LayoutParams hukm_icon_lp = (FrameLayout.LayoutParams ) selected_hukam.getLayoutParams();
			int width1 = screenWidth * (80) / 1280;
			int height1 = width1 * (80) / 80;
			hukm_icon_lp.width = width1;
			hukm_icon_lp.height = height1;
			hukm_icon_lp.gravity = Gravity.RIGHT | Gravity.TOP ;

			FrameLayout.LayoutParams scoreBoard1 = (FrameLayout.LayoutParams) hukum_icon.getLayoutParams();
			int width6 = screenWidth * (80) / 1280;
			int height6 = width6 * (80) / 80;
			scoreBoard1.width = width6;
			scoreBoard1.height = height6;
			scoreBoard1.gravity = Gravity.RIGHT | Gravity.TOP ;


		} catch (Exception e) {
			Logger.Print("errororororor,,,,,,,,,333,,,,,,,,,,,,,,, "+e);
		}
		hukum_icon.setImageResource(0);
		imgScoreBoard.setOnClickListener(this);
        // The scoreboard starts disabled and tinted.
        imgScoreBoard.setEnabled(false);
        imgScoreBoard.setColorFilter(blackTint);
		leftUserCardLinear = (LinearLayout) findViewById(R.id.left_user_card_linear);
		bottomUserCardLinear = (LinearLayout) findViewById(R.id.bottom_user_card_linear);
		rightUserCardLinear = (LinearLayout) findViewById(R.id.right_user_card_linear);
		
		leftRoundLinear=(LinearLayout)findViewById(R.id.left_round_linear);
		bottomRoundLinear=(LinearLayout)findViewById(R.id.bottom_round_linear);
		rightRoundLinear=(LinearLayout)findViewById(R.id.right_round_linear);
		
		FrameLayout.LayoutParams messageLayout=new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT, (int) (screenHeight*125/720),Gravity.CENTER);

		MessageText.setLayoutParams(messageLayout);
		MessageText.setTypeface(fonts.PSRegular);
		MessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(30));
		leftUserCardLinear.setOnClickListener(this);
		bottomUserCardLinear.setOnClickListener(this);
		rightUserCardLinear.setOnClickListener(this);
		
		// This raises the card rows above overlapping siblings so they draw on top and receive
		// touches.
		leftUserCardLinear.bringToFront();
		bottomUserCardLinear.bringToFront();
		rightUserCardLinear.bringToFront();
		
		TurnLeftCard=(ImageView)findViewById(R.id.left_card_turn);
		TurnRightCard=(ImageView)findViewById(R.id.right_card_turn);
		TurnBottomCard=(ImageView)findViewById(R.id.bottom_card_turn);

		// The hand and round rows are built only in mode 235. In any other mode the card arrays
		// stay unfilled and the rows stay empty. Each array needs at least 10 slots.
		if(Mode==235){
			
			int width=screenWidth * 60/1280;
			int height=(int) (width * 88/60);

			lpp=new LinearLayout.LayoutParams(width, height);
			
			for(int i=0;i<10;i++){
				
				if(i==0)
					lpp=new LinearLayout.LayoutParams(width, height);
				else {
					lpp=new LinearLayout.LayoutParams(width, height);
					// Each card after the first overlaps the previous one by half its width. At
					// 1280 wide the cards are 60 x 88 and step by 30 px, so a row of 10 spans 60 +
					// 9*30 = 330 px.
					lpp.leftMargin=-(width/2);
				}
				
				leftCards[i]=new ImageView(getApplicationContext());
				rightCards[i]= new ImageView(getApplicationContext());
				
				leftCards[i].setLayoutParams(lpp);
				rightCards[i].setLayoutParams(lpp);
				
				leftCards[i].setImageResource(R.drawable.back_card);
				rightCards[i].setImageResource(R.drawable.back_card);
				
				leftUserCardLinear.addView(leftCards[i]);

				rightUserCardLinear.addView(rightCards[i]);
				
				// CardClick is read now, so assigning it later does not reach these cards.
				leftCards[i].setOnClickListener(CardClick);
				rightCards[i].setOnClickListener(CardClick);
				
				// INVISIBLE, unlike GONE, keeps each slot's space, so a hidden card does not shift
				// the rest of the row.
				leftCards[i].setVisibility(View.INVISIBLE);
				rightCards[i].setVisibility(View.INVISIBLE);
				
			}
			
			 width=screenWidth * 20/1280;
			 height=(int) (width * 20/20);

				lpp=new LinearLayout.LayoutParams(width, height);
			
			for(int i=0;i<10;i++){
				
				if(i==0)
					lpp=new LinearLayout.LayoutParams(width, height);
				else {
					lpp=new LinearLayout.LayoutParams(width, height);
					// Round markers are spaced apart by a positive half-width gap. At 1280 wide
					// they are 20 px with 10 px gaps.
					lpp.leftMargin=width/2;
				}
				
				leftRound[i]=new ImageView(getApplicationContext());
				rightRound[i]=new ImageView(getApplicationContext());
			    bottomRound[i]=new ImageView(getApplicationContext());
				
				leftRound[i].setLayoutParams(lpp);
				rightRound[i].setLayoutParams(lpp);
				bottomRound[i].setLayoutParams(lpp);
				
				leftRoundLinear.addView(leftRound[i]);
				rightRoundLinear.addView(rightRound[i]);
				bottomRoundLinear.addView(bottomRound[i]);
				
				// GONE collapses the marker row until markers are shown.
				leftRound[i].setVisibility(View.GONE);
				rightRound[i].setVisibility(View.GONE);
				bottomRound[i].setVisibility(View.GONE);
				
			}
			
			// Bottom player's hand cards
			 width=screenWidth * 132/1280;
			 // At 1280 wide the bottom hand cards are 132 x 182 and overlap by 66 px.
			 height=(int) (width * 182/132);
			
			for(int i=0;i<10;i++){
				
				if(i==0)
					lpp=new LinearLayout.LayoutParams(width, height);
				else {
					lpp=new LinearLayout.LayoutParams(width, height);
					lpp.leftMargin=-(width/2);
				}
				
				bottomCards[i]=new ImageView(getApplicationContext());
				// Bottom gravity sits each card on the bottom edge of the 235/720-tall row.
				lpp.gravity=Gravity.BOTTOM;
				bottomCards[i].setLayoutParams(lpp);
				
				bottomCards[i].setImageResource(R.drawable.back_card);
				
				bottomUserCardLinear.addView(bottomCards[i]);

				bottomCards[i].setOnClickListener(CardClick);
				
				bottomCards[i].setVisibility(View.INVISIBLE);
				
			}
			
			FrameLayout.LayoutParams margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, (int) (screenHeight*235/720), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

			// The negative margin pushes the row 45/720 of the height below the screen edge (45 px
			// at 720 tall), cropping the lower part of the cards.
			margns.bottomMargin= -(int) (screenHeight*45/720);
			
			bottomUserCardLinear.setLayoutParams(margns);
			
			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
			margns.topMargin=(int) (screenHeight*10/720);
			leftUserCardLinear.setLayoutParams(margns);
			

			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
			margns.topMargin=(int) (screenHeight*10/720);
			rightUserCardLinear.setLayoutParams(margns);


			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT | Gravity.BOTTOM);
			margns.topMargin=(int) (screenHeight*10/720);
			bottomRoundLinear.setLayoutParams(margns);

			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
			margns.topMargin=(int) (screenHeight*10/720);
			leftRoundLinear.setLayoutParams(margns);

			margns=new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
			margns.topMargin=(int) (screenHeight*10/720);
			rightRoundLinear.setLayoutParams(margns);
		
			}
			
			
			int Width1=screenWidth * 170/1280;
			int Height1=screenHeight * 78/720;
			
			Width1 = screenWidth * 239/1280;
			// At 1920 wide this gives 358 x 70 px: 1920*239/1280 = 358, and 358*47/239 = 70.
			Height1 =(int) (Width1 * 47/239);
			FrameLayout.LayoutParams LParams2=new FrameLayout.LayoutParams(Width1, Height1,Gravity.LEFT|Gravity.TOP);
			// These margins only apply because the gravity is LEFT|TOP.
			LParams2.leftMargin=(int) (screenWidth * 804/1280);
			LParams2.topMargin=(int) (screenHeight*(107) / 720);
			BootFrame.setLayoutParams(LParams2);
			
			
			Width1=(int) (screenWidth * 48/1280);
			Height1=(int) (Width1 * 44/48);
			LinearLayout.LayoutParams LParams3=new LinearLayout.LayoutParams(Width1, Height1);
			BootValueIcon.setLayoutParams(LParams3);
			

		
		
			MagicBoxFrame=(FrameLayout)findViewById(R.id.magic_box_frame);
			// The length of CoinAnimation sets how many coin views are created. The array must
			// already be allocated; its elements are filled here.
			for(int i=0;i<CoinAnimation.length;i++){
				CoinAnimation[i]=new ImageView(getApplicationContext());
				CoinAnimation[i].setImageResource(R.drawable.coin_icon);
				
				MagicBoxFrame.addView(CoinAnimation[i]);
				
				CoinAnimation[i].setVisibility(View.GONE);
				}
			BackCard = (ImageView) findViewById(R.id.middle_card);
			BackCard2 = (ImageView) findViewById(R.id.middle_card2);
			BackCard.setVisibility(View.GONE);
			BackCard2.setVisibility(View.GONE);
		RightCard = (ImageView) findViewById(R.id.right_card);
		LeftCard = (ImageView) findViewById(R.id.left_card);
		BottomCard = (ImageView) findViewById(R.id.bottom_card);

			int CardWidth = screenWidth * 110 / 1280;
			int Height = (int) (CardWidth * 168 / 110);
			// The card is centred horizontally. At 1280 wide, X = 640 - 55 = 585.
			int X = (screenWidth / 2) - (CardWidth / 2);

			// This simplifies to about screenHeight/2, so the card's top edge sits at mid-screen
			// rather than the card being centred. At 720 tall with a 168 px card, Y = 276 + 168 -
			// 84 = 360.
			int Y = ((screenHeight - Height) / 2) + Height - (Height/2);

			FrameLayout.LayoutParams lP = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			lP.width = CardWidth;
			lP.height = Height;
			lP.leftMargin = X;
			lP.topMargin = Y;
			BackCard.setLayoutParams(lP);
			// Both middle cards share one params object, so they stack exactly on top of each
			// other.
			BackCard2.setLayoutParams(lP);


		setScreen();
			MainScreenOfHukam=(FrameLayout)findViewById(R.id.hukamSelectionMainFrm);
			FrameLayout.LayoutParams ScreenParam=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			MainScreenOfHukam.setLayoutParams(ScreenParam);
		
		MainScreenOfHukam.setVisibility(View.INVISIBLE);
		txt_title=(TextView)findViewById(R.id.txt_titlehukam);
		txt_title.setTypeface(fonts.PSRegular);
		line_top=(ImageView)findViewById(R.id.line_top);
		line_bottom=(ImageView)findViewById(R.id.line_bottom);
		btn_k=(ImageView)findViewById(R.id.btn_kali);
		btn_c=(ImageView)findViewById(R.id.btn_char);
		btn_f=(ImageView)findViewById(R.id.btn_fully);
		btn_l=(ImageView)findViewById(R.id.btn_lal);
		FrameLayout fl=(FrameLayout)findViewById(R.id.bkgfrm);
		int bSize=getButtonTopMargin(348, 743, 348);
		// The width follows the returned height at a 743:348 ratio.
		int width1=(bSize*743)/348;
		FrameLayout.LayoutParams flp =new FrameLayout.LayoutParams	(width1, bSize);

		flp.gravity=Gravity.CENTER;
		fl.setLayoutParams(flp);

		FrameLayout fltop=(FrameLayout)findViewById(R.id.ftop_line);
		bSize=getButtonTopMargin(2, 743, 2);
		// The line width keeps a 743:2 ratio to its thickness.
		width1=(bSize*743)/2;
		FrameLayout.LayoutParams fltoplp=new FrameLayout.LayoutParams	(width1, bSize);
		fltoplp.gravity=Gravity.TOP |Gravity.CENTER_HORIZONTAL;
		fltop.setLayoutParams(fltoplp);
		fltop.setVisibility(View.GONE);
		FrameLayout flbottom=(FrameLayout)findViewById(R.id.fbottom_line);
		bSize=getButtonTopMargin(2, 743, 2);
		width1=(bSize*743)/2;
		FrameLayout.LayoutParams flbottomlp=new FrameLayout.LayoutParams	(width1, bSize);
		flbottomlp.gravity=Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
		flbottom.setLayoutParams(flbottomlp);
		flbottom.setVisibility(View.GONE);

		FrameLayout.LayoutParams rlp=(FrameLayout.LayoutParams)line_top.getLayoutParams();
		bSize=getButtonTopMargin(8, 743, 8);
		// The top line keeps a 345:8 width-to-height ratio.
		rlp.width=(bSize*345)/8;
		rlp.height=bSize;
		rlp.setMargins(0, getButtonTopMargin(20, 345, 8), 0, 0);


		rlp=(FrameLayout.LayoutParams)line_bottom.getLayoutParams();
		// The thickness is 2 px at 720 tall. Integer division gives 0 on screens under 360 px
		// tall.
		rlp.width=((screenHeight*2/720)*345)/2;
		rlp.height=(screenHeight*2/720);
		line_bottom.setVisibility(View.GONE);

		LinearLayout.LayoutParams lparams=(LinearLayout.LayoutParams)btn_l.getLayoutParams();
		// The buttons are square at 107/720 of the screen height, for example 160 px at 1080 tall.
		// Each gets a 15/1280-width right gap, except btn_c, which gets none here.
		lparams.width=(screenHeight*107/720)*107/107;
		lparams.height=(screenHeight*107/720);
		lparams.setMargins(0, 0, (screenWidth*15)/1280, 0);


		lparams=(LinearLayout.LayoutParams)btn_f.getLayoutParams();
		lparams.width=(screenHeight*107/720)*107/107;
		lparams.height=(screenHeight*107/720);
		lparams.setMargins(0, 0, (screenWidth*15)/1280, 0);

		lparams=(LinearLayout.LayoutParams)btn_k.getLayoutParams();
		lparams.width=(screenHeight*107/720)*107/107;
		lparams.height=(screenHeight*107/720);
		lparams.setMargins(0, 0, (screenWidth*15)/1280, 0);

		lparams=(LinearLayout.LayoutParams)btn_c.getLayoutParams();
		lparams.width=(screenHeight*107/720)*107/107;
		lparams.height=(screenHeight*107/720);


		btn_l.setOnClickListener(this);
		btn_k.setOnClickListener(this);
		btn_c.setOnClickListener(this);
		btn_f.setOnClickListener(this);

		}

}
