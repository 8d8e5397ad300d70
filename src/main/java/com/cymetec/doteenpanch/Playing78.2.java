package com.cymetec.doteenpanch;
import android.app.Activity;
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

public class Playing78 extends Activity implements View.OnClickListener
{
	ImageView line_top, line_bottom,
			img_setting, img_coin, btm_user_crd, lft_user_crd, btn_k, btn_c, btn_l, btn_f;
	ImageView BottomCard, BackCard, BackCard2, RightCard, LeftCard, BottomUserBootValue, LeftUserBootValue;
	CircularImageView user_leftPro, user_rightPro, user_bottomPro;
	ImageView imgScoreBoard, hukum_icon, BootValueIcon, selected_hukam;

	TextView txt_coin, txtCardNoLeft, uNameLeft, uNameBottom, txtRound, txt_title;
	FrameLayout frm_chips, MagicBoxFrame, mainModeFrame, MainScreenOfHukam;
	LinearLayout leftUserCardLinear, bottomUserCardLinear, topDispUserCardLinear, leftRoundLinear, bottomRoundLinear, BootFrame;
	int blackTint, srnwidth, srnheight;
	LinearLayout.LayoutParams lpp;
	ImageView[] CoinAnimation, topDispCards, bottomCards, leftRound, bottomRound;
	Animation FromLeft, ToLeft, ProfileRing;
	ImageView TurnLeftCard, TurnRightCard, TurnBottomCard;
	TextView txtscoreBG_left, txtscoreBG_bottom, MessageText, img_chips, BootValueText;
	AppFonts fonts;
	final int screenWidth;
	final int screenHeight;
	private View.OnClickListener CardClick;

	// Sizes are scaled from a 1280x720 reference layout.
	private void Initialization_ID()
	{
		// All findViewById calls need the content view holding these ids to be set first;
		// otherwise they return null and the first use throws.
		srnwidth = screenWidth;
		srnheight = screenHeight;
		mainModeFrame =  findViewById(R.id.main_mode_Frame);
		selected_hukam =  findViewById(R.id.selected_hukam);
		imgScoreBoard =  findViewById(R.id.scorebord_selection);
		hukum_icon =  findViewById(R.id.hukum_icon);
		hukum_icon.setOnClickListener( this);
		// Resource id 0 clears any image on the icon.
		hukum_icon.setImageResource(0);
		hukum_icon.setVisibility(View.GONE);
		BootFrame =  findViewById(R.id.boot_value_frame);
		BootValueIcon =  findViewById(R.id.boot_icon);
		BootValueText =  findViewById(R.id.boot_value_text);
		BootFrame.setVisibility(View.GONE);

		BottomUserBootValue =  findViewById(R.id.bottom_user_boot_amount);
		btm_user_crd =  findViewById(R.id.user_crd_play);
		lft_user_crd =  findViewById(R.id.leftuser_crd_play);
		user_leftPro =  findViewById(R.id.user_pro_left);
		user_rightPro =  findViewById(R.id.user_pro_right);
		user_bottomPro =  findViewById(R.id.user_pro_bottom);
		img_setting =  findViewById(R.id.img_setting);
		img_coin =  findViewById(R.id.img_coin);
		frm_chips =  findViewById(R.id.frm_coins_bkg);
		txtRound =  findViewById(R.id.img_btn_round);
		MessageText = findViewById(R.id.message_text);
		MessageText.setVisibility(View.GONE);
		img_chips =  findViewById(R.id.img_btn_chips);
		txt_coin =  findViewById(R.id.txt_coin);
		txtscoreBG_left =  findViewById(R.id.user_score_left);
		txtCardNoLeft =  findViewById(R.id.user_card_top);
		uNameLeft =  findViewById(R.id.left_user_name);
		txtscoreBG_bottom =  findViewById(R.id.user_score_bottom);
		uNameBottom =  findViewById(R.id.bottom_user_name);

		txtscoreBG_bottom.setText("");
		txtscoreBG_left.setText("");
		txtCardNoLeft.setText("");

		img_setting.setOnClickListener(this);
		img_chips.setOnClickListener( this);

		LeftUserBootValue =  findViewById(R.id.left_user_boot_amount);

		// The multiply comes before the divide so integer math keeps precision. At 1920 wide,
		// 1920*48/1280 = 72, while 48/1280 done first would give 0.
		int bootWidth = screenWidth * 48 / 1280;
		int bootHeight = bootWidth * 48 / 48;
		FrameLayout.LayoutParams bootParam = (FrameLayout.LayoutParams) BottomUserBootValue.getLayoutParams();
		bootParam.width = bootWidth;
		bootParam.height = bootHeight;
		bootParam.leftMargin = 10;
		// The left margin is a fixed 10 px and not scaled, unlike the other sizes here.
		bootParam.topMargin = screenHeight / 2;
		BottomUserBootValue.setLayoutParams(bootParam);

		FrameLayout.LayoutParams bootParam2 = (FrameLayout.LayoutParams) LeftUserBootValue.getLayoutParams();
		bootParam2.width = bootWidth;
		bootParam2.height = bootHeight;
		bootParam2.leftMargin = screenWidth / 2;
		bootParam2.topMargin = 10;
		LeftUserBootValue.setLayoutParams(bootParam2);

		// INVISIBLE keeps these views measured at their set positions while they are hidden,
		// unlike GONE.
		BottomUserBootValue.setVisibility(View.INVISIBLE);
		LeftUserBootValue.setVisibility(View.INVISIBLE);

		FromLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
		ToLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
		ProfileRing = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.profile_progress_ring_scale);
		ProfileRing.setRepeatCount(1);
		ProfileRing.setRepeatCount(Animation.INFINITE);

		FrameLayout.LayoutParams b_u_c = (FrameLayout.LayoutParams) btm_user_crd.getLayoutParams();

		int b_u_cwww = screenWidth * 108 / 1280;
		int b_u_chhh = b_u_cwww * 145 / 108;
		b_u_c.width = b_u_cwww;
		b_u_c.height = b_u_chhh;

		FrameLayout.LayoutParams l_u_c = (FrameLayout.LayoutParams) lft_user_crd.getLayoutParams();
		int l_u_cwww = screenWidth * 108 / 1280;
		int l_u_chhh = l_u_cwww * 145 / 108;
		l_u_c.width = l_u_cwww;
		l_u_c.height = l_u_chhh;
		l_u_c.leftMargin = screenWidth * 200 / 1280;

		// If any of these LayoutParams is not of the cast type, the exception is printed and the
		// rest of this block is skipped. Setup still continues after it.
		try {
			LinearLayout.LayoutParams scorBord = (LinearLayout.LayoutParams) imgScoreBoard.getLayoutParams();
			int scrwww = screenWidth * 86 / 1280;
			int scrhhh = scrwww * 86 / 86;
			scorBord.width = scrwww;
			scorBord.height = scrhhh;
			scorBord.rightMargin = screenWidth * 20 / 1280;
			scorBord.gravity = Gravity.RIGHT | Gravity.TOP;

			FrameLayout.LayoutParams selectedHukam = (FrameLayout.LayoutParams) selected_hukam.getLayoutParams();
			int scrwww2 = screenWidth * 80 / 1280;
			int scrhhh2 = scrwww2 * 80 / 80;
			selectedHukam.width = scrwww2;
			selectedHukam.height = scrhhh2;
			selectedHukam.gravity = Gravity.RIGHT | Gravity.TOP;

			FrameLayout.LayoutParams hukumIcon = (FrameLayout.LayoutParams) hukum_icon.getLayoutParams();
			int scrwww3 = screenWidth * 80 / 1280;
			int scrhhh3 = scrwww3 * 80 / 80;
			hukumIcon.width = scrwww3;
			hukumIcon.height = scrhhh3;
			hukumIcon.gravity = Gravity.RIGHT | Gravity.TOP;
		} catch (Exception error) {
			System.out.println("errororororor,,,,,,,,,333,,,,,,,,,,,,,,, " + error);
		}

		hukum_icon.setImageResource(0);

		imgScoreBoard.setOnClickListener(this);

		// The score board starts disabled and darkened. The tint uses whatever value blackTint
		// holds at this point.
		imgScoreBoard.setEnabled(false);
		imgScoreBoard.setColorFilter(blackTint);

		leftUserCardLinear =  findViewById(R.id.left_user_card_linear);
		topDispUserCardLinear =  findViewById(R.id.top_user_card_linear);
		bottomUserCardLinear =  findViewById(R.id.bottom_user_card_linear);
		leftRoundLinear =  findViewById(R.id.left_round_linear);
		bottomRoundLinear =  findViewById(R.id.bottom_round_linear);

		leftUserCardLinear.setOnClickListener(this);
		bottomUserCardLinear.setOnClickListener( this);

		// If these rows share a parent, the last call ends up on top, so the bottom hand draws
		// above the top row, which draws above the left hand.
		leftUserCardLinear.bringToFront();
		topDispUserCardLinear.bringToFront();
		bottomUserCardLinear.bringToFront();

		TurnLeftCard =  findViewById(R.id.left_card_turn);
		TurnRightCard =  findViewById(R.id.right_card_turn);
		TurnBottomCard =  findViewById(R.id.bottom_card_turn);

		int CardWidth = screenWidth * 60 / 1280;
		int CardHeight = CardWidth * 88 / 60;
		lpp = new LinearLayout.LayoutParams(CardWidth,	CardHeight);

		// topDispCards, leftRound, bottomRound and bottomCards must already hold at least 15
		// slots, or indexing throws here. Each loop appends to its container, so running this
		// method twice would add a second set of views.
		for (int i = 0; i < 15; i++)
		{
			if (i == 0)
			{
				lpp = new LinearLayout.LayoutParams(CardWidth, CardHeight);
			} else
			{
				lpp = new LinearLayout.LayoutParams(CardWidth, CardHeight);
				// Each card after the first is pulled left by all but one pixel, so the top row
				// shows as a tight stack. At 1280 wide a card is 60x88 and the margin is -59, so
				// 15 cards span 60 + 14 = 74 px.
				lpp.leftMargin = -(CardWidth - 1);
				System.out.println("indexxxxxxxxxxxxxxxxxxxxxx " + i);
			}

			topDispCards[i] = new ImageView(getApplicationContext());
			topDispCards[i].setLayoutParams(lpp);
			topDispCards[i].setImageResource(R.drawable.back_card);
			topDispUserCardLinear.addView(topDispCards[i]);
			topDispCards[i].setVisibility(View.GONE);
		}

		int CardWidthh = screenWidth * 20 / 1280;
		int CardHeightt = CardWidthh * 20 / 20;
		lpp = new LinearLayout.LayoutParams(CardWidthh,
				CardHeightt);
		for (int i = 0; i < 15; i++) {
			if (i == 0) {
				lpp = new LinearLayout.LayoutParams(CardWidthh, CardHeightt);
			} else {
				lpp = new LinearLayout.LayoutParams(
						CardWidthh, CardHeightt);
				// The round markers get a gap of half their width between them. At 1280 wide they
				// are 20x20 with a 10 px gap.
				lpp.leftMargin = CardWidthh / 2;

			}

			leftRound[i] = new ImageView(getApplicationContext());
			bottomRound[i] = new ImageView(getApplicationContext());
			leftRound[i].setLayoutParams(lpp);
			bottomRound[i].setLayoutParams(lpp);
			leftRoundLinear.addView(leftRound[i]);
			bottomRoundLinear.addView(bottomRound[i]);
			leftRound[i].setVisibility(View.GONE);
			bottomRound[i].setVisibility(View.GONE);
		}

		int CardWidthhBotm = screenWidth * 132 / 1280;
		int CardHeighttBotm = CardWidthhBotm * 182 / 132;

		for (int i = 0; i < 15; i++) {
			if (i == 0)
				lpp = new LinearLayout.LayoutParams(CardWidthhBotm, CardHeighttBotm);
			else {
				lpp = new LinearLayout.LayoutParams(CardWidthhBotm, CardHeighttBotm);
				// Bottom cards overlap by half their width. At 1280 wide a card is 132x182 and the
				// margin is -66, so 15 cards span 132 + 14*66 = 1056 px.
				lpp.leftMargin = -(CardWidthhBotm / 2);
			}
			bottomCards[i] = new ImageView(getApplicationContext());
			// Bottom gravity aligns every card to the foot of the row inside its fixed-height
			// container.
			lpp.gravity = Gravity.BOTTOM;
			bottomCards[i].setLayoutParams(lpp);
			bottomUserCardLinear.addView(bottomCards[i]);
			// This attaches whatever CardClick holds at this moment. Assigning the field later
			// does not reach these cards, so it must be set before this method runs.
			bottomCards[i].setOnClickListener(CardClick);
			bottomCards[i].setVisibility(View.GONE);
		}

		FrameLayout.LayoutParams btmUserCardLinear = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				screenHeight * 235 / 720, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// The negative margin pushes the bottom hand below the screen edge. At 720 high the row is
		// 235 px tall, and 45 px of it sits off-screen.
		btmUserCardLinear.bottomMargin = -(screenHeight * 45) / 720;
		bottomUserCardLinear.setLayoutParams(btmUserCardLinear);

		FrameLayout.LayoutParams leftUserCardLinearr = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
		leftUserCardLinearr.topMargin = screenHeight * 120 / 720;

		leftUserCardLinear.setLayoutParams(leftUserCardLinearr);
		leftUserCardLinear.setVisibility(View.GONE);

		FrameLayout.LayoutParams topDispUser = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.LEFT);
		topDispUser.leftMargin = -(screenWidth * 20 / 1280);
		topDispUserCardLinear.setLayoutParams(topDispUser);

		FrameLayout.LayoutParams btmRoundLinear = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.LEFT);
		btmRoundLinear.topMargin = screenHeight * 10 / 720;
		bottomRoundLinear.setLayoutParams(btmRoundLinear);

		FrameLayout.LayoutParams leftRoundLinearr = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL);
		leftRoundLinearr.topMargin = screenHeight * 10 / 720;
		leftRoundLinear.setLayoutParams(leftRoundLinearr);

		int linW = screenWidth * 170 / 1280;
		int linH = screenHeight * 78 / 720;
		LinearLayout.LayoutParams linlp = new LinearLayout.LayoutParams(linW, linH, 1);
		linW = screenWidth * 150 / 1280;
		linH = screenHeight * 78 / 720;
		linlp = new LinearLayout.LayoutParams(linW, linH, 1);

		int h = screenHeight * 125 / 720;

		FrameLayout.LayoutParams messageTxt = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h, Gravity.CENTER);
		MessageText.setLayoutParams(messageTxt);

		int boot_W = screenWidth * 239 / 1280;
		int boot_H = boot_W * 47 / 239;
		FrameLayout.LayoutParams bootFrameParam = new FrameLayout.LayoutParams(boot_W, boot_H, Gravity.TOP|Gravity.LEFT);
		bootFrameParam.leftMargin = screenWidth * 804 / 1280;
		bootFrameParam.topMargin =  screenHeight * 107 / 720;
		BootFrame.setLayoutParams(bootFrameParam);

		int bootValue_W = screenWidth * 48 / 1280;
		int bootValue_H = bootValue_W * 44 / 48;
		LinearLayout.LayoutParams bootValueParam = new LinearLayout.LayoutParams(bootValue_W, bootValue_H);
		BootValueIcon.setLayoutParams(bootValueParam);

		MagicBoxFrame =  findViewById(R.id.magic_box_frame);

		// The number of coin views comes from CoinAnimation.length. The array must already be
		// allocated.
		for (int i = 0; i < CoinAnimation.length; i++) {
			CoinAnimation[i] = new ImageView(getApplicationContext());
			CoinAnimation[i].setImageResource(R.drawable.coin_icon);
			MagicBoxFrame.addView(CoinAnimation[i]);
			CoinAnimation[i].setVisibility(View.GONE);
		}
		BackCard =  findViewById(R.id.middle_card);
		BackCard2 = findViewById(R.id.middle_card2);
		BackCard.setVisibility(View.GONE);
		BackCard2.setVisibility(View.GONE);
		RightCard =  findViewById(R.id.right_card);
		LeftCard =  findViewById(R.id.left_card);
		BottomCard =  findViewById(R.id.bottom_card);

		int ww = screenWidth * 110 / 1280;
		int hh = ww * 168 / 110;

		int LeftEnd = srnwidth / 2 - ww / 2;
		FrameLayout.LayoutParams Centerlp = new FrameLayout.LayoutParams(ww, hh);
		// This works out to about srnheight/2, so the card's top edge sits at the vertical centre.
		// At 1280x720: ww=110, hh=168, (720-168)/2 + 168 - 84 = 360. LeftEnd = 640 - 55 = 585
		// centres it horizontally.
		int TopStart = (srnheight - hh) / 2 + hh - hh / 2;
		Centerlp = new FrameLayout.LayoutParams(ww, hh);
		Centerlp.leftMargin = LeftEnd;
		Centerlp.topMargin = TopStart;
		BackCard.setLayoutParams(Centerlp);
		// Both middle cards share one LayoutParams instance, so a later change to one's params
		// moves the other as well.
		BackCard2.setLayoutParams(Centerlp);

		setScreen();

		MainScreenOfHukam =  findViewById(R.id.hukamSelectionMainFrm);
		FrameLayout.LayoutParams MainScreenOfHukamparm = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		MainScreenOfHukam.setLayoutParams(MainScreenOfHukamparm);
		// The selection screen stays laid out at full size but hidden until it is shown.
		MainScreenOfHukam.setVisibility(View.INVISIBLE);
		img_chips.setEnabled(true);
		img_setting.setEnabled(true);

		txt_title =  findViewById(R.id.txt_titlehukam);
		txt_title.setTypeface(fonts.PSRegular);
		line_top =  findViewById(R.id.line_top);
		line_bottom =  findViewById(R.id.line_bottom);

		btn_k =  findViewById(R.id.btn_kali);
		btn_c =  findViewById(R.id.btn_char);
		btn_f =  findViewById(R.id.btn_fully);
		btn_l =  findViewById(R.id.btn_lal);

		FrameLayout bkgfrm =  findViewById(R.id.bkgfrm);
		int parentHeight = getButtonTopMargin(348, 743, 348);
		// The width follows from the returned height so the frame keeps a 743:348 ratio.
		int parentWidth = parentHeight * 743 / 348;
		FrameLayout.LayoutParams fl_bkg = new FrameLayout.LayoutParams(parentWidth, parentHeight);
		fl_bkg.gravity = Gravity.CENTER;
		bkgfrm.setLayoutParams(fl_bkg);

		FrameLayout ftop_line =  findViewById(R.id.ftop_line);
		int top_line_parentHeight = getButtonTopMargin(2, 743, 2);
		int top_line_parentWidth = top_line_parentHeight * 743 / 2;
		FrameLayout.LayoutParams fl_ftop = new FrameLayout.LayoutParams(top_line_parentWidth, top_line_parentHeight);
		fl_ftop.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		ftop_line.setLayoutParams(fl_ftop);
		ftop_line.setVisibility(View.GONE);

		FrameLayout fbottom_line =  findViewById(R.id.fbottom_line);
		int bottom_line_parentHeight = getButtonTopMargin(2, 743, 2);
		int bottom_line_parentWidth = bottom_line_parentHeight * 743 / 2;
		FrameLayout.LayoutParams fl_bottom = new FrameLayout.LayoutParams(bottom_line_parentWidth, bottom_line_parentHeight);
		fl_bottom.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		fbottom_line.setLayoutParams(fl_bottom);
		fbottom_line.setVisibility(View.GONE);

		FrameLayout.LayoutParams line_top_parem = (FrameLayout.LayoutParams) line_top.getLayoutParams();

		int line_top_parentHeight = screenHeight *8/ 720;
		// This keeps a 345:8 ratio. At 720 high the line is 8 px tall and 345 px wide.
		int line_top_parentWidth = line_top_parentHeight * 345/8;
		line_top_parem.width = line_top_parentWidth;
		line_top_parem.height = line_top_parentHeight;
		line_top_parem.setMargins(0, getButtonTopMargin(20, 8, 345), 0, 0);

		FrameLayout.LayoutParams line_bottom_parem = (FrameLayout.LayoutParams) line_bottom.getLayoutParams();

		int line_bottom_parem_W = screenHeight *2/720;
		int line_bottom_parem_H = line_bottom_parem_W * 345/2;
		// Here _W holds the height and _H the width. At 720 high the line is 2 px tall and 2*345/2
		// = 345 px wide.
		line_bottom_parem.width = line_bottom_parem_H;
		line_bottom_parem.height = line_bottom_parem_W;

		line_bottom.setVisibility(View.GONE);

		LinearLayout.LayoutParams btn_l_parent = (LinearLayout.LayoutParams) btn_l.getLayoutParams();
		// The selection buttons are square, at 107/720 of the screen height, which is 107 px at
		// 720 high.
		int btn_l_parentHeight = screenHeight *107/720;
		int btn_l_parentWidth = btn_l_parentHeight * 107/107;
		btn_l_parent.width = btn_l_parentWidth;
		btn_l_parent.height = btn_l_parentHeight;
		// The right margin of 15/1280 of the width separates neighbouring buttons. btn_c gets no
		// margin.
		btn_l_parent.setMargins(0, 0, screenWidth * 15 / 1280, 0);

		LinearLayout.LayoutParams btn_f_parent = (LinearLayout.LayoutParams) btn_f.getLayoutParams();
		int btn_f_parentHeight = screenHeight *107/720;
		int btn_f_parentWidth = btn_f_parentHeight * 107/107;
		btn_f_parent.width = btn_f_parentWidth;
		btn_f_parent.height = btn_f_parentHeight;
		btn_f_parent.setMargins(0, 0, screenWidth * 15 / 1280, 0);

		LinearLayout.LayoutParams btn_k_parent = (LinearLayout.LayoutParams) btn_k.getLayoutParams();
		int btn_k_parentHeight = screenHeight *107/720;
		int btn_k_parentWidth = btn_k_parentHeight * 107/107;
		btn_k_parent.width = btn_k_parentWidth;
		btn_k_parent.height = btn_k_parentHeight;
		btn_k_parent.setMargins(0, 0, screenWidth * 15 / 1280, 0);

		LinearLayout.LayoutParams btn_c_parent = (LinearLayout.LayoutParams) btn_c.getLayoutParams();
		int btn_c_parentHeight = screenHeight *107/720;
		int btn_c_parentWidth = btn_c_parentHeight * 107/107;
		btn_c_parent.width = btn_c_parentWidth;
		btn_c_parent.height = btn_c_parentHeight;

		btn_l.setOnClickListener(this);
		btn_k.setOnClickListener(this);
		btn_c.setOnClickListener(this);
		btn_f.setOnClickListener(this);
	}

}
