/*
 * Shows a five-page swipeable help screen and, from its last page, starts a game. onCreate reads
 * the screen size from AppData, sizes the activity's own views through setScreen, then installs
 * HelpAdapter. HelpAdapter inflates one layout per page and hands it to setScreenForViewPager,
 * which scales fonts, margins and card images for that page. The arrow buttons step the pager
 * through getItem, and the page-change listener hides whichever arrow would step past an end. The
 * last page's play button calls PlayNow, which picks a boot value and table index from the saved
 * chip count and either opens Playing or messages DashBoard.handler, closing this activity in both
 * cases.
 */
package com.cymetec.doteenpanch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.TypedValue;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Activity that is also the click listener for the two arrows and the close button; onClick tells
 * them apart by reference.
 */
public class Help2 extends Activity implements View.OnClickListener {

	/**
	 * Screen size copied from AppData in onCreate. getheight and getwidth scale against these, so
	 * they must be set before setScreen or any page is laid out.
	 */
	int Screen_Hight, Screen_Width;
	ViewPager pager;
	ImageView prevarrow, nextarrow;
	LinearLayout leftUserCardLinear, bottomUserCardLinear,topUserCardLinear,rightUserCardLinear;
	Animation arrowAnimation,yellowAnimation,btn_play,handAnimation;
	Typeface typeface;
	TextView title;
	AppFonts fonts;
	public static Handler handler;
	/**
	 * Set from the "isFirstTime" extra. When true, the close button stays hidden and the back key
	 * is ignored.
	 */
	boolean isFirstTimeCome;
	boolean isFromTable = false;
	ImageView close;
	String playcheck;
	MusicManager musicManager;
	/**
	 * Fetched once per activity. PlayNow writes the chip, boot and table values into it, and
	 * onCreate clears its isShowTutorial flag.
	 */
	C c = C.getInstance();
	
	/**
	 * Drawable ids for the four card rows on the first page, seven per row. The loops in
	 * setScreenForViewPager add one ImageView per entry in this order, so row length follows array
	 * length.
	 */
	int[] cardsKali={R.drawable.card_k_1,R.drawable.card_k_13,R.drawable.card_k_12,R.drawable.card_k_11,R.drawable.card_k_10,R.drawable.card_k_9,R.drawable.card_k_8};
	int[] cardsLal={R.drawable.card_l_1,R.drawable.card_l_13,R.drawable.card_l_12,R.drawable.card_l_11,R.drawable.card_l_10,R.drawable.card_l_9,R.drawable.card_l_8};
	int[] cardsFuli={R.drawable.card_f_1,R.drawable.card_f_13,R.drawable.card_f_12,R.drawable.card_f_11,R.drawable.card_f_10,R.drawable.card_f_9,R.drawable.card_f_8};
	int[] cardsChar={R.drawable.card_c_1,R.drawable.card_c_13,R.drawable.card_c_12,R.drawable.card_c_11,R.drawable.card_c_10,R.drawable.card_c_9,R.drawable.card_c_8};
	
	/**
	 * Hold the ImageViews built for the first page's rows. They are recreated each time that page
	 * is instantiated, so they point at the most recently built page.
	 */
	ImageView[] leftCards = new ImageView[8];
	ImageView[] bottomCards = new ImageView[8];
	ImageView[] topCards = new ImageView[8];
	ImageView[] rightCards = new ImageView[8];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// The no-title feature has to be requested before setContentView, which is why these
		// window calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.help2);
		musicManager = MusicManager.getInstance(getApplicationContext());
		fonts = new AppFonts(getAssets());

		// Cached before setScreen runs below, because getwidth and getheight divide these by the
		// reference size.
		Screen_Hight = AppData.Height;
		Screen_Width = AppData.Width;
		
		arrowAnimation = AnimationUtils.loadAnimation(	getApplicationContext(), R.anim.hearbeat);
		// Pulsing animation that the last page starts on its play button and clears when the
		// button is tapped.
		btn_play = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.hearbeat_btn);
		handAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.handpointer);
		typeface = fonts.PSRegular;
		yellowAnimation = AnimationUtils.loadAnimation(this,
				R.anim.alpha_anim);
		
		close = (ImageView)findViewById(R.id.activity_help_closebtn);
		pager = (ViewPager) findViewById(R.id.activity_help_pager);
		// Intent extras. Missing booleans default to false, and a missing playcheck is null.
		isFirstTimeCome = getIntent().getBooleanExtra("isFirstTime", false);
		isFromTable = getIntent().getBooleanExtra("isFromTable", false);
		playcheck = getIntent().getStringExtra("playcheck");
		c.isShowTutorial = false;
		
		prevarrow = (ImageView) findViewById(R.id.prevarrow);
		nextarrow = (ImageView) findViewById(R.id.nextarrow);

		prevarrow.setOnClickListener(this);
		nextarrow.setOnClickListener(this);
	
		// The close button is hidden in first-time mode and shown otherwise. The listener is
		// attached either way, but an invisible view receives no taps.
		close.setVisibility(View.INVISIBLE);
		if(!isFirstTimeCome)
			close.setVisibility(View.VISIBLE);
		close.setOnClickListener(this);
		setScreen();

		// The pager opens on page 0, where there is nothing to go back to, so the previous arrow
		// starts hidden.
		prevarrow.setVisibility(View.INVISIBLE);
		
		// HelpAdapter inflates each page only when the pager asks for it, so per-page sizing
		// happens at that moment, not here.
		pager.setAdapter(new HelpAdapter());

		// Returning false leaves the touch unconsumed, so the pager still handles swipes itself.
		pager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				
				// Page 0 shows only the next arrow, and page 4 (the last of HelpAdapter's five)
				// shows only the previous one; every page between shows both. The value 4 has to
				// follow getCount if pages are added or removed.
				if(position == 0){
					prevarrow.setVisibility(View.INVISIBLE);
					nextarrow.setVisibility(View.VISIBLE);
				}else if(position == 4){
					prevarrow.setVisibility(View.VISIBLE);
					nextarrow.setVisibility(View.INVISIBLE);
				}else{
					prevarrow.setVisibility(View.VISIBLE);
					nextarrow.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		pager.setCurrentItem(0, true);
	}
	
	/**
	 * Scales one freshly inflated page to the screen, branching on the layout id HelpAdapter
	 * chose. Widths mostly use width*N/1280, and heights use getButtonTopMargin or height*N/720.
	 * Here width and height come from the display metrics, whereas getwidth and getheight use
	 * AppData. Each cast of getLayoutParams must match the parent type in that page's XML, or it
	 * throws ClassCastException. A layout id matching no branch is left unscaled.
	 */
	private void setScreenForViewPager(int resId, View viewPagerItem) {

		int width = getResources().getDisplayMetrics().widthPixels;
		int height = getResources().getDisplayMetrics().heightPixels;
		
		// First page: a title, a text line, four labelled suit rows of overlapping cards and two
		// single cards.
		if (resId == R.layout.help_1) {
			TextView pageText = (TextView) viewPagerItem.findViewById(R.id.activity_help_ctitle);
			TextView dText1 = (TextView) viewPagerItem.findViewById(R.id.d1);
			TextView dText2 = (TextView) viewPagerItem.findViewById(R.id.pd1);

			TextView txtLal = (TextView) viewPagerItem.findViewById(R.id.txtLal);
			TextView txtKali = (TextView) viewPagerItem.findViewById(R.id.txtKali);
			TextView txtFuli = (TextView) viewPagerItem.findViewById(R.id.txtFuli);
			TextView txtChar = (TextView) viewPagerItem.findViewById(R.id.txtChar);
			
			TextView txtKaiHukam = (TextView) viewPagerItem.findViewById(R.id.txtKaiHukam);
			TextView txtLalHukam = (TextView) viewPagerItem.findViewById(R.id.txtLalHukam);

			//middle frame
			FrameLayout.LayoutParams flparams = (FrameLayout.LayoutParams) ((FrameLayout) viewPagerItem.findViewById(R.id.middle_frame4))
					.getLayoutParams();
			// Top margin of 60 at 720 high; on a 1080-pixel-high screen that is 60*1080/720 = 90
			// px.
			flparams.topMargin = 60 * height / 720;
			
			flparams.height = LayoutParams.WRAP_CONTENT;
			flparams.width = LayoutParams.WRAP_CONTENT;
	
			leftUserCardLinear = (LinearLayout) viewPagerItem.findViewById(R.id.Kali_card_linear);
			bottomUserCardLinear = (LinearLayout) viewPagerItem.findViewById(R.id.Lal_card_linear);
			topUserCardLinear = (LinearLayout) viewPagerItem.findViewById(R.id.Char_card_linear);
			rightUserCardLinear = (LinearLayout) viewPagerItem.findViewById(R.id.Fuli_card_linear);
			
			pageText.setTypeface(fonts.PSRegular);
			// Text sizes are raw pixels scaled from the 1280 reference, so at 1920 wide a size of
			// 35 becomes 52 (52.5 truncated).
			pageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(35));
			pageText.setPadding(0, 0, 0, getheight(10));

			((FrameLayout.LayoutParams) pageText.getLayoutParams()).topMargin = (40 * height/720)/2;
			
			// The text block's top margin is half of 200 reference pixels of height. The title's
			// margin set just above is discarded when new params are assigned to pageText below.
			LinearLayout txtLinear = (LinearLayout) viewPagerItem.findViewById(R.id.txt);
			((FrameLayout.LayoutParams) txtLinear.getLayoutParams()).topMargin=(200*height/720)/2;

			dText1.setTypeface(fonts.PSRegular);
			dText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));
			dText1.setPadding(0, 0, 0, getheight(10));

			txtLal.setTypeface(fonts.PSRegular);
			txtLal.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
			
			txtKaiHukam.setTypeface(fonts.PSRegular);
			txtKaiHukam.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
			
			txtLalHukam.setTypeface(fonts.PSRegular);
			txtLalHukam.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
			
			txtKali.setTypeface(fonts.PSRegular);
			txtKali.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
			
			txtFuli.setTypeface(fonts.PSRegular);
			txtFuli.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
			
			txtChar.setTypeface(fonts.PSRegular);
			txtChar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
			
			// The title gets fresh FrameLayout params (400 of 1280 wide, wrap height, centred at
			// the top), replacing its earlier params and margin.
			int dText1W = 400 * AppData.Width / 1280;
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dText1W,LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			layoutParams.topMargin = getButtonTopMargin(10, 1280, 720);
			pageText.setLayoutParams(layoutParams);
			//center dialog bullet width, height and margins
			LinearLayout.LayoutParams paramsDText2 = (LinearLayout.LayoutParams)dText2.getLayoutParams();
			// Bullet sized 19x21 reference pixels. getButtonTopMargin(21,19,21) comes to about
			// 21*width/1280, so the height scales with width and keeps the bullet's shape.
			paramsDText2.height = getButtonTopMargin(21,19,21);
			paramsDText2.width =  width * 19 / 1280;
			paramsDText2.topMargin = getButtonTopMargin(10,19,21);
			paramsDText2.rightMargin = width * 15 / 1280;
			
			LinearLayout lhe = (LinearLayout)viewPagerItem.findViewById(R.id.layKaliTop);
			LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)lhe.getLayoutParams();
			// Label strips for the suit rows: widths from a 1280 reference and a height of 25
			// scaled by width; w is reused for each strip.
			int w = 250 * width / 1280;
			param.height = getButtonTopMargin(25,250,25);
			param.width = w;
			
			//kai hukam
			LinearLayout lalhe = (LinearLayout)viewPagerItem.findViewById(R.id.layKaiHukamTop);
			LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams)lalhe.getLayoutParams();
			w = 230 * width / 1280;
			lparam.width = w;
			lparam.height = getButtonTopMargin(25,200,25);
			//lal hukam
			LinearLayout lallhe = (LinearLayout)viewPagerItem.findViewById(R.id.layLalHukamTop);
			LinearLayout.LayoutParams lallparam = (LinearLayout.LayoutParams)lallhe.getLayoutParams();
			w = 230 * width / 1280;
			lallparam.width = w;
			lallparam.height = getButtonTopMargin(25,200,25);
			
			LinearLayout lalthe = (LinearLayout)viewPagerItem.findViewById(R.id.layCharTop);
			LinearLayout.LayoutParams lalparam = (LinearLayout.LayoutParams)lalthe.getLayoutParams();
			w = 260 * width / 1280;
			lalparam.width = w;
			lalparam.height = getButtonTopMargin(25,260,25);
			
			LinearLayout luthe = (LinearLayout)viewPagerItem.findViewById(R.id.layFuliTop);
			LinearLayout.LayoutParams luparam = (LinearLayout.LayoutParams)luthe.getLayoutParams();
			w = 230 * width / 1280;
			luparam.width = w;
			luparam.height = getButtonTopMargin(25,230,25);
			
			LinearLayout lethe = (LinearLayout)viewPagerItem.findViewById(R.id.layLalTop);
			LinearLayout.LayoutParams leparam = (LinearLayout.LayoutParams)lethe.getLayoutParams();
			w = 230 * width / 1280;
			leparam.width = w;
			leparam.height = getButtonTopMargin(25,230,25);
			
			// Row containers wrap their contents. The later rows get scaled 50-pixel left and
			// 30-pixel top gaps to space them apart.
			LinearLayout kaliTop = (LinearLayout)viewPagerItem.findViewById(R.id.layKali);
			LinearLayout.LayoutParams kaliparam = (LinearLayout.LayoutParams)kaliTop.getLayoutParams();
			kaliparam.height = LayoutParams.WRAP_CONTENT;
			kaliparam.width = LayoutParams.WRAP_CONTENT;
			LinearLayout kaliTop1 = (LinearLayout)viewPagerItem.findViewById(R.id.layKaliHukam);
			LinearLayout.LayoutParams kaliparam1 = (LinearLayout.LayoutParams)kaliTop1.getLayoutParams();
			kaliparam1.width = LayoutParams.WRAP_CONTENT;
			kaliparam1.height = LayoutParams.WRAP_CONTENT;
			kaliparam1.leftMargin = 50 * width / 1280;
					
			LinearLayout lalTop = (LinearLayout)viewPagerItem.findViewById(R.id.layLal);
			LinearLayout.LayoutParams lalparam11 = (LinearLayout.LayoutParams)lalTop.getLayoutParams();
			lalparam11.height = LayoutParams.WRAP_CONTENT;
			lalparam11.width = LayoutParams.WRAP_CONTENT;
			lalparam11.topMargin = 30 * height/720;
			
			//lal hukam
			LinearLayout lalTop1 = (LinearLayout)viewPagerItem.findViewById(R.id.layLalHukam);
			LinearLayout.LayoutParams lalparam1 = (LinearLayout.LayoutParams)lalTop1.getLayoutParams();
			lalparam1.width = LayoutParams.WRAP_CONTENT;
			lalparam1.height = LayoutParams.WRAP_CONTENT;
			lalparam1.topMargin = 30 * height/720;
			lalparam1.leftMargin = 50 * width / 1280;
			// Char
			
			LinearLayout cTop = (LinearLayout)viewPagerItem.findViewById(R.id.layChar);
			LinearLayout.LayoutParams cparam = (LinearLayout.LayoutParams)cTop.getLayoutParams();
			cparam.height = LayoutParams.WRAP_CONTENT;
			cparam.width = LayoutParams.WRAP_CONTENT;
			cparam.leftMargin = 50 * width / 1280;
			cparam.topMargin = 30 * height/720;
			
			//Fuli
			LinearLayout fTop = (LinearLayout)viewPagerItem.findViewById(R.id.layFuli);
			LinearLayout.LayoutParams fparam = (LinearLayout.LayoutParams)fTop.getLayoutParams();
			fparam.height = LayoutParams.WRAP_CONTENT;
			fparam.width = LayoutParams.WRAP_CONTENT;
			fparam.leftMargin = 50 * width / 1280;
			
			//suit images
			ImageView kali = (ImageView)viewPagerItem.findViewById(R.id.imgKali);
			LinearLayout.LayoutParams imgParKali = (LinearLayout.LayoutParams)kali.getLayoutParams();
			w = 25  * width / 1280;
			imgParKali.height =  getButtonTopMargin(25,25,25);
			imgParKali.width = w;
			
			ImageView lal = (ImageView)viewPagerItem.findViewById(R.id.imgLal);
			LinearLayout.LayoutParams imgParlal = (LinearLayout.LayoutParams)lal.getLayoutParams();
			w = 25  * width / 1280;
			imgParlal.height = getButtonTopMargin(25,25,25);
			imgParlal.width = w;
			
			ImageView cha = (ImageView)viewPagerItem.findViewById(R.id.imgChar);
			LinearLayout.LayoutParams imgParch = (LinearLayout.LayoutParams)cha.getLayoutParams();
			w = 25  * width / 1280;
			imgParch.height = getButtonTopMargin(25,25,25);
			imgParch.width = w;
			
			ImageView fuli = (ImageView)viewPagerItem.findViewById(R.id.imgFuli);
			LinearLayout.LayoutParams imgParfu = (LinearLayout.LayoutParams)fuli.getLayoutParams();
			w = 25  * width / 1280;
			imgParfu.height = getButtonTopMargin(25,25,25);
			imgParfu.width = w;
			
			//hukam card size
			int kailhukW = 80 * width / 1280;
	        int kailhukH = getButtonTopMargin(117,80,117);
	        LinearLayout.LayoutParams DeckparamsKai = new LinearLayout.LayoutParams(kailhukW, kailhukH);
	        ImageView kaihuk = (ImageView) viewPagerItem.findViewById(R.id.imgKaiHukam7);
	        kaihuk.setLayoutParams(DeckparamsKai);
	        kaihuk.setVisibility(View.VISIBLE);
	        ImageView lalhuk = (ImageView) viewPagerItem.findViewById(R.id.imglalHukam7);
	        lalhuk.setLayoutParams(DeckparamsKai);
	        lalhuk.setVisibility(View.VISIBLE);
	        
	        // Builds the first two rows from cardsKali and cardsLal in one pass, one new ImageView
	        // per drawable. Every card after the first gets a left margin of minus half a card, so
	        // it overlaps half of the card before it. At width 1280 a card is 80 wide and the
	        // seven cards span 80 + 6*40 = 320 px. The bound is cardsKali.length, so cardsLal
	        // needs at least as many entries.
	        for(int i1=0;i1<cardsKali.length; i1++ ){
	        	
	        	LinearLayout.LayoutParams paramsLCard;
				if(i1 == 0){
					paramsLCard = new LinearLayout.LayoutParams(kailhukW, kailhukH);
				}else{
					paramsLCard = new LinearLayout.LayoutParams(kailhukW, kailhukH);
					paramsLCard.leftMargin=-(kailhukW/2);
				}
				leftCards[i1] = new ImageView(getApplicationContext());
				bottomCards[i1] = new ImageView(getApplicationContext());
	        
	        leftCards[i1].setLayoutParams(paramsLCard);
	        bottomCards[i1].setLayoutParams(paramsLCard);
					
	        leftCards[i1].setImageResource(cardsKali[i1]);
	        bottomCards[i1].setImageResource(cardsLal[i1]);

			// The containers come from the freshly inflated page, so they start empty and are
			// filled once per instantiation.
			leftUserCardLinear.addView(leftCards[i1]);
			bottomUserCardLinear.addView(bottomCards[i1]);
			leftCards[i1].setVisibility(View.VISIBLE);
			bottomCards[i1].setVisibility(View.VISIBLE);
	        }

	        // Same overlap layout for the cardsChar row in topUserCardLinear and the cardsFuli row
	        // in rightUserCardLinear; the bound is cardsFuli.length.
	        for(int i2=0;i2<cardsFuli.length; i2++ ){
	        	
	        	LinearLayout.LayoutParams paramsTCard;
				if(i2 == 0){
					paramsTCard = new LinearLayout.LayoutParams(kailhukW, kailhukH);
				}else{
					paramsTCard = new LinearLayout.LayoutParams(kailhukW, kailhukH);
					paramsTCard.leftMargin=-(kailhukW/2);
				}
				topCards[i2] = new ImageView(getApplicationContext());
				rightCards[i2] = new ImageView(getApplicationContext());
	        
	        topCards[i2].setLayoutParams(paramsTCard);
	        rightCards[i2].setLayoutParams(paramsTCard);
					
	        topCards[i2].setImageResource(cardsChar[i2]);
	        rightCards[i2].setImageResource(cardsFuli[i2]);

	        topUserCardLinear.addView(topCards[i2]);
	        rightUserCardLinear.addView(rightCards[i2]);
	        topCards[i2].setVisibility(View.VISIBLE);
	        rightCards[i2].setVisibility(View.VISIBLE);
	        }
	        
		}
		else if (resId == R.layout.help_2) {

			// Second page: a title, three bullet-and-text lines and a middle picture frame, all in
			// LinearLayout parents, hence the LinearLayout.LayoutParams casts.
			TextView pageText = (TextView) viewPagerItem.findViewById(R.id.activity_help_ctitle);

			TextView dText1 = (TextView) viewPagerItem.findViewById(R.id.d1);
			TextView dText2 = (TextView) viewPagerItem.findViewById(R.id.pd1);
			TextView dText3 = (TextView) viewPagerItem.findViewById(R.id.d2);
			TextView dText4 = (TextView) viewPagerItem.findViewById(R.id.pd2);
			TextView dText5 = (TextView) viewPagerItem.findViewById(R.id.d3);
			TextView dText6 = (TextView) viewPagerItem.findViewById(R.id.pd3);

		
			dText1.setTypeface(fonts.PSRegular);
			dText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));
			dText1.setPadding(0, 0, 0, getheight(10));
			
			// Each text line gets a top gap of 20 reference pixels, scaled by width through
			// getButtonTopMargin.
			LinearLayout txtLinear = (LinearLayout) viewPagerItem.findViewById(R.id.txt);
			((LinearLayout.LayoutParams) txtLinear.getLayoutParams()).topMargin=getButtonTopMargin(20,1280,720);
			
			LinearLayout txtLinear1 = (LinearLayout) viewPagerItem.findViewById(R.id.txt2);
			((LinearLayout.LayoutParams) txtLinear1.getLayoutParams()).topMargin=getButtonTopMargin(20,1280,720);
			
			LinearLayout txtLinear2 = (LinearLayout) viewPagerItem.findViewById(R.id.txt3);
			((LinearLayout.LayoutParams) txtLinear2.getLayoutParams()).topMargin=getButtonTopMargin(20,1280,720);
			
				
			LinearLayout.LayoutParams paramsDText2 = (LinearLayout.LayoutParams)dText2.getLayoutParams();
			paramsDText2.height = getButtonTopMargin(21,19,21);
			paramsDText2.width =  width * 19 / 1280;
			paramsDText2.topMargin = getButtonTopMargin(10,19,21);
			paramsDText2.rightMargin = width * 15 / 1280;

			dText3.setTypeface(fonts.PSRegular);
			dText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));
			dText3.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText3 = (LinearLayout.LayoutParams)dText4.getLayoutParams();
			paramsDText3.height = getButtonTopMargin(21,19,21);
			paramsDText3.width =  width * 19 / 1280;
			paramsDText3.topMargin = getButtonTopMargin(10,19,21);
			paramsDText3.rightMargin = width * 15 / 1280;
			
			dText5.setTypeface(fonts.PSRegular);
			dText5.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));
			dText5.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText4 = (LinearLayout.LayoutParams)dText6.getLayoutParams();
			paramsDText4.height = getButtonTopMargin(21,19,21);
			paramsDText4.width =  width * 19 / 1280;
			paramsDText4.topMargin = getButtonTopMargin(10,19,21);
			paramsDText4.rightMargin = width * 15 / 1280;
			
			LinearLayout.LayoutParams flparams = (LinearLayout.LayoutParams) ((FrameLayout) viewPagerItem
					.findViewById(R.id.middle_frame4)).getLayoutParams();
			// The negative top margin pulls the frame up by 30 scaled pixels into the content
			// above it. Its height, getButtonTopMargin(380,670,380), keeps the 670:380 shape
			// against the width 670*width/1280.
			flparams.topMargin = -getButtonTopMargin(30,670,380);
			
			flparams.height = getButtonTopMargin(380,670,380);
			flparams.width = width * 670 / 1280;
			
			pageText.setTypeface(fonts.PSRegular);
			pageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(35));
			pageText.setPadding(0, 0, 0, getheight(10));
		
			// The title is limited to 445 of 1280 pixels wide, so its text wraps at a scaled
			// width.
			LinearLayout.LayoutParams paramsDText1 = (LinearLayout.LayoutParams)pageText.getLayoutParams();
			
			paramsDText1.width = 445 * width / 1280;
			paramsDText1.height = LayoutParams.WRAP_CONTENT;
			
			((LinearLayout.LayoutParams) pageText.getLayoutParams()).topMargin =  getButtonTopMargin(20,1280,720);

		} else if (resId == R.layout.help_3) {

			// Third page: five bullet lines in smaller 25-pixel text, a shorter middle frame and a
			// full-size background frame.
			TextView pageText = (TextView) viewPagerItem.findViewById(R.id.activity_help_ctitle);
			
			TextView dText1 = (TextView) viewPagerItem.findViewById(R.id.d1);
			TextView dText2 = (TextView) viewPagerItem.findViewById(R.id.pd1);
			TextView dText3 = (TextView) viewPagerItem.findViewById(R.id.d2);
			TextView dText4 = (TextView) viewPagerItem.findViewById(R.id.pd2);
			TextView dText5 = (TextView) viewPagerItem.findViewById(R.id.d3);
			
			TextView dText6 = (TextView) viewPagerItem.findViewById(R.id.pd3);
			TextView dText7 = (TextView) viewPagerItem.findViewById(R.id.d4);
			TextView dText8 = (TextView) viewPagerItem.findViewById(R.id.pd4);
			
			TextView dText9 = (TextView) viewPagerItem.findViewById(R.id.d5);
			TextView dText10 = (TextView) viewPagerItem.findViewById(R.id.pd5);

			dText1.setTypeface(fonts.PSRegular);
			dText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(25));
			dText1.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText2 = (LinearLayout.LayoutParams)dText2.getLayoutParams();
			// d2W is (15+4) = 19 reference pixels wide, and d2H = d2W*21/19 keeps the 19:21 bullet
			// shape. At width 1280 they are 19 and 21; at 1920 they are 28 and 28*21/19 = 30.
			int d2W =  (15+4) * width / 1280;
			int d2H = d2W *  21/19;
			
			paramsDText2.height = d2H;
			paramsDText2.width =  width * 19 / 1280;
			paramsDText2.topMargin = getButtonTopMargin(10,19,21);
			
			paramsDText2.rightMargin = width * 15 / 1280;
			
			LinearLayout txtLinear = (LinearLayout) viewPagerItem.findViewById(R.id.txt);
			((LinearLayout.LayoutParams) txtLinear.getLayoutParams()).topMargin=getButtonTopMargin(20,1280,720);
			
			LinearLayout txtLinear1 = (LinearLayout) viewPagerItem.findViewById(R.id.txt2);
			((LinearLayout.LayoutParams) txtLinear1.getLayoutParams()).topMargin=getButtonTopMargin(20,1280,720);
			
			// The third and fourth lines use a 10-pixel gap instead of 20.
			LinearLayout txtLinear2 = (LinearLayout) viewPagerItem.findViewById(R.id.txt3);
			((LinearLayout.LayoutParams) txtLinear2.getLayoutParams()).topMargin=getButtonTopMargin(10,1280,720);
			
			LinearLayout txtLinear3 = (LinearLayout) viewPagerItem.findViewById(R.id.txt4);
			((LinearLayout.LayoutParams) txtLinear3.getLayoutParams()).topMargin=getButtonTopMargin(10,1280,720);
			
			LinearLayout txtLinear4 = (LinearLayout) viewPagerItem.findViewById(R.id.txt5);
			((LinearLayout.LayoutParams) txtLinear4.getLayoutParams()).topMargin=getButtonTopMargin(20,1280,720);
			
			
			dText3.setTypeface(fonts.PSRegular);
			dText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(25));
			dText3.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText3 = (LinearLayout.LayoutParams)dText4.getLayoutParams();
			paramsDText3.height = d2H;
			paramsDText3.width =  d2W;
			paramsDText3.topMargin = getButtonTopMargin(10,19,21);
			
			paramsDText3.rightMargin = width * 15 / 1280;
			
			dText5.setTypeface(fonts.PSRegular);
			dText5.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(25));
			dText5.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText4 = (LinearLayout.LayoutParams)dText6.getLayoutParams();
			paramsDText4.height = d2H;
			paramsDText4.width =  d2W;
			paramsDText4.topMargin = getButtonTopMargin(10,19,21);
			
			paramsDText4.rightMargin = width * 15 / 1280;
			
			dText7.setTypeface(fonts.PSRegular);
			dText7.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(25));
			dText7.setPadding(0, 0, 0, getheight(10));
			
			dText9.setTypeface(fonts.PSRegular);
			dText9.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(25));
			dText9.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText8 = (LinearLayout.LayoutParams)dText8.getLayoutParams();
			paramsDText8.height = d2H;
			paramsDText8.width =  d2W;
			paramsDText8.topMargin = getButtonTopMargin(10,19,21);
			
			paramsDText8.rightMargin = width * 15 / 1280;
			
			LinearLayout.LayoutParams paramsDText10 = (LinearLayout.LayoutParams)dText10.getLayoutParams();
			paramsDText10.height = d2H;
			paramsDText10.width =  d2W;
			paramsDText10.topMargin = getButtonTopMargin(10,19,21);
			
			paramsDText10.rightMargin = width * 15 / 1280;
			
			
			LinearLayout.LayoutParams flparams = (LinearLayout.LayoutParams) ((FrameLayout) viewPagerItem.findViewById(R.id.middle_frame4)).getLayoutParams();
			
			// Middle frame of 670x220 at reference size; unlike the second page, no negative top
			// margin is set here.
			flparams.height = getButtonTopMargin(220,670,220);
			flparams.width = width * 670 / 1280;
			
			pageText.setTypeface(fonts.PSRegular);
			pageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
			pageText.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText1 = (LinearLayout.LayoutParams)pageText.getLayoutParams();
			
			paramsDText1.width = 445 * width / 1280;
			paramsDText1.height = LayoutParams.WRAP_CONTENT;
			
			((LinearLayout.LayoutParams) pageText.getLayoutParams()).topMargin = 20 * height / 720;
					
			// Background frame of 1280x720 reference size, centred. Its width works out to the
			// full screen width and its height to about 720*width/1280.
			FrameLayout bk = (FrameLayout)viewPagerItem.findViewById(R.id.middel_bk);
			FrameLayout.LayoutParams bkparams = (FrameLayout.LayoutParams)bk.getLayoutParams();
			bkparams.height = getButtonTopMargin(720,1280,720);
			bkparams.width = width * 1280 / 1280;
			bkparams.gravity = Gravity.CENTER;
			
		} else if (resId == R.layout.help_4) {

			// Fourth page: two bullet lines, a 765x430 frame pulled up by 50 scaled pixels, and a
			// wider 580-pixel title.
			TextView pageText = (TextView) viewPagerItem.findViewById(R.id.activity_help_ctitle);

			TextView dText1 = (TextView) viewPagerItem.findViewById(R.id.d1);
			TextView dText2 = (TextView) viewPagerItem.findViewById(R.id.pd1);
			TextView dText3 = (TextView) viewPagerItem.findViewById(R.id.d2);
			TextView dText4 = (TextView) viewPagerItem.findViewById(R.id.pd2);

			dText1.setTypeface(fonts.PSRegular);
			dText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));
			dText1.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText2 = (LinearLayout.LayoutParams)dText2.getLayoutParams();
			// d2W and d2H follow the same 19:21 rule as on the third page.
			int d2W =  19 * width / 1280;
			int d2H = d2W *  21/19;
			
			paramsDText2.height = d2H;
			paramsDText2.width =  width * 19 / 1280;
			paramsDText2.topMargin = getButtonTopMargin(10,19,21);
			
			paramsDText2.rightMargin = width * 15 / 1280;
			
			LinearLayout txtLinear = (LinearLayout) viewPagerItem.findViewById(R.id.txt);
			((LinearLayout.LayoutParams) txtLinear.getLayoutParams()).topMargin=getButtonTopMargin(20,1280,720);
			
			LinearLayout txtLinear1 = (LinearLayout) viewPagerItem.findViewById(R.id.txt2);
			((LinearLayout.LayoutParams) txtLinear1.getLayoutParams()).topMargin=getButtonTopMargin(20,1280,720);
			
			
			
			dText3.setTypeface(fonts.PSRegular);
			dText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));
			dText3.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText4 = (LinearLayout.LayoutParams)dText4.getLayoutParams();
			paramsDText4.height = d2H;
			paramsDText4.width =  d2W;
			paramsDText4.topMargin = getButtonTopMargin(10,19,21);
			
			paramsDText4.rightMargin = width * 15 / 1280;

			LinearLayout.LayoutParams flparams = (LinearLayout.LayoutParams) ((FrameLayout) viewPagerItem
					.findViewById(R.id.middle_frame4)).getLayoutParams();
			flparams.topMargin = -getButtonTopMargin(50,765,430);
			flparams.height = getButtonTopMargin(430,765,430);
			flparams.width = width * 765 / 1280;

			pageText.setTypeface(fonts.PSRegular);
			pageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(35));
			pageText.setPadding(0, 0, 0, getheight(10));
			
			LinearLayout.LayoutParams paramsDText1 = (LinearLayout.LayoutParams)pageText.getLayoutParams();
			
			paramsDText1.width = 580 * width / 1280;
			paramsDText1.height = LayoutParams.WRAP_CONTENT;
			
			((LinearLayout.LayoutParams) pageText.getLayoutParams()).topMargin =  getButtonTopMargin(20,1280,720);
		} else if (resId == R.layout.help_6) {

			// Last page: title text set in code, a play button, two background frames and
			// decorative lines, sized with getwidth and getheight, which use the AppData
			// dimensions.
			TextView pageText = (TextView) viewPagerItem.findViewById(R.id.activity_help_ctitle);

			TextView dText1 = (TextView) viewPagerItem.findViewById(R.id.game_text1);
			TextView dText2 = (TextView) viewPagerItem.findViewById(R.id.game_text2);
			TextView dText3 = (TextView) viewPagerItem.findViewById(R.id.game_text3);
			TextView dText4 = (TextView) viewPagerItem.findViewById(R.id.game_text11);
			TextView dText5 = (TextView) viewPagerItem.findViewById(R.id.game_text22);
			TextView dText7 = (TextView) viewPagerItem.findViewById(R.id.game_text111);

			Button btnplay = (Button) viewPagerItem.findViewById(R.id.play_btn);

			((FrameLayout.LayoutParams) viewPagerItem.findViewById(R.id.activity_help_ctitle).getLayoutParams()).topMargin = getheight(20);

			((FrameLayout.LayoutParams) viewPagerItem.findViewById(R.id.line31).getLayoutParams()).topMargin = getheight(120);

			pageText.setText("Let's Play");
			pageText.setTypeface(typeface);
			pageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
			pageText.setPadding(0, 0, 0, getheight(10));

			dText1.setTypeface(typeface);
			dText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));
			dText2.setTypeface(typeface);
			dText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));
			dText3.setTypeface(typeface);
			dText3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(30));
			dText4.setTypeface(typeface);
			dText4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
			dText5.setTypeface(typeface);
			dText5.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(40));
			dText7.setTypeface(typeface);
			dText7.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(20));
			btnplay.setTypeface(typeface);
			btnplay.setTextSize(TypedValue.COMPLEX_UNIT_PX, getwidth(35));

			((FrameLayout.LayoutParams) viewPagerItem.findViewById(R.id.help_bk).getLayoutParams()).height = getButtonTopMargin(720, 1280, 720);
			((FrameLayout.LayoutParams) viewPagerItem.findViewById(R.id.help_bk).getLayoutParams()).width = getwidth(1280);

			((FrameLayout.LayoutParams) viewPagerItem.findViewById(R.id.help_bk1).getLayoutParams()).height = getButtonTopMargin(720, 1280, 720);
			((FrameLayout.LayoutParams) viewPagerItem.findViewById(R.id.help_bk1).getLayoutParams()).width = getwidth(1280);
			((FrameLayout.LayoutParams) viewPagerItem.findViewById(R.id.help_bk1).getLayoutParams()).gravity = Gravity.BOTTOM;

			// The title gets new FrameLayout params, replacing those that received the scaled
			// 20-pixel top margin above.
			int dText1W = 400 * AppData.Width / 1280;
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dText1W,LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			layoutParams.topMargin = getheight(10);
			pageText.setLayoutParams(layoutParams);

			((FrameLayout.LayoutParams) (viewPagerItem.findViewById(R.id.line32))
					.getLayoutParams()).rightMargin = getwidth(300);

			((FrameLayout.LayoutParams) (viewPagerItem.findViewById(R.id.line32)).getLayoutParams()).bottomMargin = getheight(250);

			((LinearLayout.LayoutParams) btnplay.getLayoutParams()).topMargin = getButtonTopMargin(30,200,75);
						
			((LinearLayout.LayoutParams) btnplay.getLayoutParams()).height = getButtonTopMargin(75,200,75);
			((LinearLayout.LayoutParams) btnplay.getLayoutParams()).width = getwidth(200);
			// These are the same params object the three lines above wrote to, so the 225x75
			// values here are the ones that apply. At width 1280 the button is 225 wide and 75
			// high, with a 30-pixel top gap.
			LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) btnplay
					.getLayoutParams();
			layoutParams4.topMargin = getButtonTopMargin(30,225,75);
			layoutParams4.height = getButtonTopMargin(75,225,75);
			layoutParams4.width = getwidth(225);
			layoutParams4.gravity = Gravity.CENTER;
			((FrameLayout.LayoutParams) dText7.getLayoutParams()).leftMargin = getwidth(780);
			((FrameLayout.LayoutParams) dText7.getLayoutParams()).bottomMargin = getheight(180);
			((FrameLayout.LayoutParams) dText7.getLayoutParams()).topMargin = getheight(10);
			
			// Starts the pulse on the button; the button's click listener clears it.
			btnplay.startAnimation(btn_play);

			btnplay.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Plays a sound, stops the pulse and calls PlayNow, which finishes this
					// activity on both of its paths.
					musicManager.hukumOpen();
					btnplay.clearAnimation();
					PlayNow(0);
				}
			});
			

		}
	}
	
	/**
	 * Reads the stored chip count and takes the tier whose range contains it, writing that tier's
	 * boot value and table index into c. For 1200 chips, the 500 to 1500 tier gives bootValue 200
	 * and tableIndex 1. Below 100 chips no tier matches, so bootValue and tableIndex keep whatever
	 * they already held.
	 */
	public void PlayNow(int mode) {
		
		c.Chips = PreferenceManager.GetChips();
		if(c.Chips >= 100 && c.Chips < 500) {
			c.bootValue = 100;
			c.tableIndex = 0;
		} else if(c.Chips >= 500 && c.Chips < 1500) {
			c.bootValue = 200;
			c.tableIndex = 1;
		} else if(c.Chips >= 1500 && c.Chips < 5000) {
			c.bootValue = 500;
			c.tableIndex = 2;
		} else if(c.Chips >= 5000 && c.Chips < 25000) {
			c.bootValue = 1000;
			c.tableIndex = 3;
		} else if(c.Chips >= 25000 && c.Chips < 50000) {
			c.bootValue = 2000;
			c.tableIndex = 4;
		} else if(c.Chips >= 50000 && c.Chips < 100000) {
			c.bootValue = 5000;
			c.tableIndex = 5;
		} else if(c.Chips >= 100000 && c.Chips < 250000) {
			c.bootValue = 10000;
			c.tableIndex = 6;
		} else if(c.Chips >= 250000 && c.Chips < 1000000) {
			c.bootValue = 50000;
			c.tableIndex = 7;
		} else if(c.Chips >= 1000000 && c.Chips < 5000000) {
			c.bootValue = 100000;
			c.tableIndex = 8;
		} else if(c.Chips >= 5000000) {
			c.bootValue = 500000;
			c.tableIndex = 9;
		}
		
		// With at least the boot in chips, opens Playing with the extra "mode" set to 235, copies
		// the boot value into AppData and finishes. Otherwise it sends message 1065 to
		// DashBoard.handler when that handler exists, then finishes. For example, 1200 chips
		// against a boot of 200 takes the first path.
		if(c.Chips >= c.bootValue){
			Intent intent = new Intent(getApplicationContext(),Playing.class);
			intent.putExtra("mode", 235);
			AppData.getInstance().bootValue = c.bootValue;
			startActivity(intent);
			finish();
		}else{
			if(DashBoard.handler!=null) {
				Message message = new Message();
				message.what = 1065;
				DashBoard.handler.sendMessage(message);
			}
			finish();
		}
	}
	
	/**
	 * Supplies the five pages. instantiateItem inflates the layout for a position, scales it, adds
	 * it to the container and returns the view itself as the key. That is why isViewFromObject
	 * compares by identity and destroyItem removes that same view.
	 */
	private class HelpAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// Must stay in step with the position mapping in instantiateItem and the last-page
			// check in onPageSelected.
			return 5;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			// Position 0, and any position not listed, falls back to help_1; positions 1 to 3 map
			// to help_2 to help_4, and 4 maps to help_6.
			int resId = R.layout.help_1;

			switch (position) {
			case 1:
				resId = R.layout.help_2;
				break;
			case 2:
				resId = R.layout.help_3;
				break;
			case 3:
				resId = R.layout.help_4;
				break;
			case 4:
				resId = R.layout.help_6;
				break;
			default:
				break;
			}

			LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Inflated with no parent, then scaled by setScreenForViewPager before it is added to
			// the pager at index 0.
			View viewPagerItem = inflater.inflate(resId, null);
			setScreenForViewPager(resId, viewPagerItem);

			container.addView(viewPagerItem, 0);
			return viewPagerItem;

		}

		@Override
		public Parcelable saveState() {
			// Returning null keeps no adapter state; pages are rebuilt and rescaled from their
			// layouts when the pager recreates them.
			return null;
		}

	}

	/**
	 * Offset from the current page; onClick passes -1 and 1. The arrows are hidden on the first
	 * and last pages, so through them the result stays within 0 to 4.
	 */
	private int getItem(int i) {
		return pager.getCurrentItem() + i;
	}

	/**
	 * Sizes the activity's own views, which sit in FrameLayout parents, from the 1280x720
	 * reference. The close button's height also uses getwidth, so it stays square at 81x81
	 * reference pixels.
	 */
	private void setScreen() {

		((FrameLayout.LayoutParams) findViewById(R.id.help_bk).getLayoutParams()).width = getwidth(1280);
		((FrameLayout.LayoutParams) findViewById(R.id.help_bk).getLayoutParams()).height = getheight(720);

		((FrameLayout.LayoutParams) findViewById(R.id.prevarrow).getLayoutParams()).width = getwidth(50);
		((FrameLayout.LayoutParams) findViewById(R.id.prevarrow).getLayoutParams()).height = getheight(120);
		((FrameLayout.LayoutParams) findViewById(R.id.prevarrow).getLayoutParams()).leftMargin = getwidth(10);

		((FrameLayout.LayoutParams) findViewById(R.id.nextarrow).getLayoutParams()).width = getwidth(50);
		((FrameLayout.LayoutParams) findViewById(R.id.nextarrow).getLayoutParams()).height = getheight(120);
		((FrameLayout.LayoutParams) findViewById(R.id.nextarrow).getLayoutParams()).leftMargin = getwidth(10);

		((FrameLayout.LayoutParams) findViewById(R.id.activity_help_closebtn).getLayoutParams()).width = getwidth(81);
		((FrameLayout.LayoutParams) findViewById(R.id.activity_help_closebtn).getLayoutParams()).height = getwidth(81);
		((FrameLayout.LayoutParams) findViewById(R.id.activity_help_closebtn).getLayoutParams()).topMargin = getheight(20);
		((FrameLayout.LayoutParams) findViewById(R.id.activity_help_closebtn).getLayoutParams()).rightMargin =  getwidth(20);

		((FrameLayout.LayoutParams) findViewById(R.id.activity_help_pager).getLayoutParams()).height = getheight(720);
		((FrameLayout.LayoutParams) findViewById(R.id.activity_help_pager).getLayoutParams()).width = getwidth(1280);

	}

	// Scales a value given for a 720-high reference screen
	private int getheight(int h) {
		// On a 1080-pixel-high screen, getheight(120) = 1080*120/720 = 180.
		return Screen_Hight * h / 720;
	}

	// Scales a value given for a 1280-wide reference screen
	private int getwidth(int w) {
		// On a 1920-wide screen, getwidth(50) = 1920*50/1280 = 75. Division truncates, so
		// getwidth(35) gives 52.
		return Screen_Width * w / 1280;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops any animation left on the arrows when the activity is destroyed.
		prevarrow.clearAnimation();
		nextarrow.clearAnimation();
	}

	@Override
	public void onBackPressed() {
		// Outside first-time mode, back closes with a custom exit animation. In first-time mode it
		// does nothing and the close button is hidden, so the only way out the screen offers is
		// the last page's play button.
		if(!isFirstTimeCome){
			finish();
			overridePendingTransition(R.anim.none,R.anim.activity_gone);
		}else if(isFirstTimeCome){
		    return;
		}
	}

	@Override
	public void onClick(View v) {

		// Buttons are matched by reference, and each plays a click sound first. The arrows move
		// one page with smooth scrolling. Close finishes with a slide-out, which
		// overridePendingTransition applies because it is called right after finish.
		if (v == prevarrow) {
			musicManager.buttonClick();
		
			System.out.println("pre-next btn ======================="+"   pre    "  +getItem(-1));
			pager.setCurrentItem(getItem(-1), true);
		} else if (v == nextarrow) {
			musicManager.buttonClick();
			System.out.println("pre-next btn ======================="+"   next    "  +getItem(+1));
			pager.setCurrentItem(getItem(1), true);
		} else if (v == close) {
			musicManager.buttonClick();
			finish();
			overridePendingTransition(0,android.R.anim.slide_out_right);
		}
	}
	
	// Scales a value given for a previewWidth x previewHeight box on a 1280-wide layout to the screen width
	public int getButtonTopMargin(int previewBtnTopMargin, int previewWidth,int previewHeight){
		// The inner term scales the previewWidth box to the screen width and converts it to its
		// matching height; the margin is then taken as a share of that height. With width 1920 and
		// (21, 19, 21): 1920*19/1280 = 28, 28*21/19 = 30, and 21*30/21 = 30. Each step truncates,
		// so results can be a pixel or two off margin*width/1280, and the screen height is never
		// used.
		int top = previewBtnTopMargin * (getResources().getDisplayMetrics().widthPixels * previewWidth / 1280 * previewHeight / previewWidth) / previewHeight;
		return top;
	}
}
