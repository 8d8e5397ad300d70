/*
 * Shows one full-screen page in one of two modes, chosen by the boolean "DATA" extra of the
 * launching intent: a table-information panel filled from the shared AppData, or a scrolling list
 * of game rules fed from HelpText through an inner adapter. onCreate sets the layout, builds fonts
 * and the sound singleton, and calls DefineIds, which looks up every view, has DrawScreen size and
 * place them, and styles the text. Only after that is the requested mode filled. All sizes are
 * scaled from a 1280 by 720 reference against AppData.Width and Height, and closing by button or
 * back key finishes with the same exit animation.
 */
package com.cymetec.doteenpanch;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

public class Help extends Activity {

	ImageView Close, Line;
	TextView Title;
	LinearLayout infoLinear;
	ScrollView infoScroll;
	ListView ListData;
	/**
	 * Array length 5 must match the number of numbered row ids in the layout, because DefineIds
	 * builds one id name per index.
	 */
	LinearLayout[] lay = new LinearLayout[5];
	TextView[] label = new TextView[5], textData = new TextView[5], dot = new TextView[5];
	/**
	 * True shows the table panel and false the help list; set from the intent in onCreate.
	 */
	boolean isInfo = false;
	AppData myData = AppData.getInstance();
	AppFonts fonts;
	MusicManager musicManager;
	/**
	 * Each string fills one row of the help list, in this order.
	 */
	String[] HelpText = { 
			"This game is played with a 52 playing cards  standard deck. " +
			"Out of 52 cards 30 cards are choosen." +
			" It contains card value greater than 7 , only spade and heart contains 7 value card. \n",
			
			"This is a three player game which proceeds clockwise. " +
			"The person choosing the trump has to make 5 tricks, the next person 3 and " +
			" the next have 2.  \n",
			
			"In the next round of the game, who have made 3 hands that have to made 5 hands ," +
			" who have made 5 hands that have to made 2 hands and who have made 2 hands " +
			"that have to made 3 hands respectively. \n",
					
			"At the start of every round of game, five cards are distributed. The player who" +
			" has to make 5 tricks chooses the trump out of the four suit.\n",
			
			"Once, the trump is set the remaining five cards are distributed to each player." +
			" The trump is then visible to everyone from the very beggining.\n",
			
			"The trump functions the usual way as in any card game." +
			" If you do not have the required suit of a turn," +
			" you have the option to use your trump and claim the hand.\n",
			
			"Of course, if the next player uses a bigger trump, he'll own the trick." +
			" A turn can also start by playing the trump.  \n",
			
			"The player setting the trump starts the game." +
			" We'll call the suit of the first card played in turn, the turn suit.\n",
			
			"The next two players have to play a card of turn suit. If they do not have any turn-suit," +
			" they can choose either to play a trump or a card of another suit. \n",
			
			"The player with the largest card of the turn-suit wins the trick," +
			" or in case a trump was played, the player with the largest trump wins." +
			"The trick winner then plays the next card. \n",
			
			"The game round continues in the sama manner for total 9 hands." +
			" When the next round starts, hands made for each player are checked " +
			"against the hands each one had to make.\n",
			
			"At the beginning of the next round, the player with extra hands can withdraw" +
			" cards from the players with hand-deficit.\n",
			
			"The player who's withdrawing, picks a random card from the other player's deck" +
			" and then can return the card of his choice back. He also has an option to return back the card he had withdrawn."};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// DefineIds looks its views up in this layout, so it must be set first.
		setContentView(R.layout.info);
		fonts = new AppFonts(getAssets());
		musicManager = MusicManager.getInstance(getApplicationContext());
		DefineIds();
		// The caller must start this activity with an extras Bundle holding the key DATA.
		isInfo = getIntent().getExtras().getBoolean("DATA");
		if (isInfo) {
			Title.setText("Table Information");
			ListData.setVisibility(View.GONE);
			infoLinear.setVisibility(View.VISIBLE);
			// Row 0 gets the boot value passed as a string to PreferenceManager.GetNumberFormat;
			// rows 2 to 4 get a fixed 4, the deck and the category.
			textData[0].setText(""
					+ PreferenceManager.GetNumberFormat(""
							+ myData.bootValue));
			textData[2].setText("" + 4);
			textData[3].setText("" + myData.deck);
			textData[4].setText("" + myData.category);
			// GONE takes rows 1 and 2 out of layout, so only rows 0, 3 and 4 show and leave no
			// gap.
			lay[1].setVisibility(View.GONE);
			lay[2].setVisibility(View.GONE);

		} else {
			Title.setText("Help");
			// In help mode the info panel is taken out of layout and the list gets its own copy of
			// HelpText.
			ListData.setAdapter(new HelpInfoAdapter(HelpText));
			ListData.setVisibility(View.VISIBLE);
			infoLinear.setVisibility(View.GONE);
		}

	}

	/**
	 * Relies on setContentView and fonts having been set, since it finds views and applies
	 * fonts.PSRegular to every text view.
	 */
	private void DefineIds() {
		Title = (TextView) findViewById(R.id.title);
		Close = (ImageView) findViewById(R.id.close);
		Line = (ImageView) findViewById(R.id.line);
		ListData = (ListView) findViewById(R.id.list_view);
		infoLinear = (LinearLayout) findViewById(R.id.info_linear);
		infoScroll = (ScrollView) findViewById(R.id.info_scroll);
		// Row views are named l1..l5, lb1..lb5, d1..d5 and pd1..pd5 in the layout
		for (int i = 0; i < lay.length; i++) {
			// getIdentifier resolves the id by name at runtime and returns 0 when no such id
			// exists, which makes findViewById return null, so all four names must exist for every
			// index.
			lay[i] = (LinearLayout) findViewById(this.getResources()
					.getIdentifier("l" + (i + 1), "id", this.getPackageName()));
			label[i] = (TextView) findViewById(this
					.getResources()
					.getIdentifier("lb" + (i + 1), "id", this.getPackageName()));
			textData[i] = (TextView) findViewById(this.getResources()
					.getIdentifier("d" + (i + 1), "id", this.getPackageName()));
			dot[i] = (TextView) findViewById(this.getResources()
					.getIdentifier("pd" + (i + 1), "id", this.getPackageName()));
		}

		// Must follow the loop, because DrawScreen sets layout params on lay and label entries
		// that are only filled there.
		DrawScreen();

		Close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				musicManager.buttonClick();
				// Called after finish so that it applies to the transition finish starts:
				// R.anim.none for the screen coming in, R.anim.to_lefttoright for this one.
				finish();
				overridePendingTransition(R.anim.none, R.anim.to_lefttoright);
			}
		});

		// The value from myData.getSize is applied as raw pixels, not sp, so the system font scale
		// does not change it.
		Title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40f));
		Title.setTypeface(fonts.PSRegular);

		for (int i = 0; i < lay.length; i++) {
			label[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
			textData[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));
			// The dot column uses size 38, slightly larger than the 35 used for labels and values.
			dot[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(38));
			label[i].setTypeface(fonts.PSRegular);
			textData[i].setTypeface(fonts.PSRegular);
			dot[i].setTypeface(fonts.PSRegular);
		}

	}
	
	@Override
	public void onBackPressed() {
		// Replaces the default back handling with the same finish and exit animation as the close
		// button.
		finish();
		overridePendingTransition(R.anim.none, R.anim.to_lefttoright);

		

	}
	
	
	
	/**
	 * Widths are AppData.Width times n over 1280 and heights AppData.Height times n over 720, in
	 * integer division. For a 1920-wide screen the close button is 1920*84/1280 = 126 px wide and
	 * 126*83/84 = 124 px high, keeping its 84:83 shape.
	 */
	private void DrawScreen() {
		
		int w, h;

		w = AppData.Width * 84 / 1280;
		h = (w * 83) / 84;

		FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(w, h,
				Gravity.TOP | Gravity.RIGHT);
		par.rightMargin = AppData.Width * 18 / 1280;
		par.topMargin = AppData.Height * 14 / 720;
		Close.setLayoutParams(par);

		par = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		par.topMargin = AppData.Height * 43 / 720;
		Title.setLayoutParams(par);

		// The divider keeps an 850:8 ratio; at width 1920 it is 1275 by 12 px.
		w = AppData.Width * 850 / 1280;
		h = (w *8) / 850;
		par = new FrameLayout.LayoutParams(w, h,
				Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		par.topMargin = AppData.Height * 127 / 720;
		Line.setLayoutParams(par);

		w = AppData.Width * 1000 / 1280;
		h = AppData.Height * 535 / 720;
		par = new FrameLayout.LayoutParams(w, h,
				Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		par.topMargin = AppData.Height * 140 / 720;
		ListData.setLayoutParams(par);
		// The gap between help rows scales with height: 30 px at 720, 45 at 1080.
		ListData.setDividerHeight(AppData.Height * 30 / 720);

		w = AppData.Width * 950 / 1280;
		par = new FrameLayout.LayoutParams(w,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP
						| Gravity.CENTER_HORIZONTAL);
		par.topMargin = AppData.Height * 150 / 720;
		infoLinear.setLayoutParams(par);

		// w still holds the 950/1280 width here, so the scroll view matches the info panel.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(w,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		param.bottomMargin = AppData.Height * 15 / 720;
		infoScroll.setLayoutParams(param);
		h = AppData.Height * 70 / 720;
		LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, h);
		// Rows 0 to 3 first get a fixed height of 70/720 of the screen, but row 3 is overridden
		// below, so only rows 0 to 2 keep it.
		for (int i = 0; i < lay.length - 1; i++) {
			lay[i].setLayoutParams(parm);
		}
		LinearLayout.LayoutParams parme = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The last row sizes to its content with a top gap, and the one before it sizes to its
		// content with no gap.
		parme.topMargin = AppData.Height * 12 / 720;
		lay[lay.length - 1].setLayoutParams(parme);
		LinearLayout.LayoutParams paramet = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lay[lay.length - 2].setLayoutParams(paramet);

		// Every label gets the same width, 300/1280 of the screen, so the values line up in one
		// column.
		w = AppData.Width * 300 / 1280;
		parme = new LinearLayout.LayoutParams(w,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < lay.length; i++) {
			label[i].setLayoutParams(parme);
		}

	}

	/**
	 * Feeds the help list one row per string. getItem returns the position itself, not the text.
	 */
	private class HelpInfoAdapter extends BaseAdapter {
		private String[] myText;

		public HelpInfoAdapter(String[] HelpText) {
			// clone makes a shallow copy, so later changes to the passed array do not change the
			// rows.
			myText = HelpText.clone();
		}

		@Override
		public int getCount() {
			return myText.length;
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
		 * Inflates and styles a row only when no recycled view is given. Recycled rows reuse the
		 * holder in their tag and keep their earlier sizing, so only the text and the deck
		 * number's visibility are set on every call.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			HelpInfoHolder holder = null;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.text_list,parent, false);
				holder = new HelpInfoHolder();
				holder.Dot = (ImageView) convertView.findViewById(R.id.dots);
				holder.Text = (TextView) convertView.findViewById(R.id.text);
				holder.deckNum = (TextView) convertView.findViewById(R.id.deckNum);
				
				int ww = AppData.Width * 19 / 1280;
				// The bullet keeps a 19:21 shape; at width 1920, ww = 28 and hh = 28*21/19 = 30,
				// with a right margin of ww and a top margin of half hh.
				int hh = (ww * 21) / 19;
				LinearLayout.LayoutParams parm = new LinearLayout.LayoutParams(ww, hh);
				parm.rightMargin = ww;
				parm.topMargin = hh/2;
				holder.Dot.setLayoutParams(parm);
				
				holder.Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(35));
				holder.Text.setTypeface(fonts.PSRegular);
				
				holder.deckNum.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getSize(38));
				holder.deckNum.setTypeface(fonts.PSRegular);

				convertView.setTag(holder);
			} 
			else
			{
				holder = (HelpInfoHolder) convertView.getTag();
			}
			// Set on every call, not just on inflation, so a recycled row never shows a deck
			// number.
			holder.deckNum.setVisibility(View.GONE);
			holder.Text.setText(""+myText[position]);
			
			return convertView;
		}
		
		/**
		 * Cached in the row's tag so getView skips findViewById on recycled rows.
		 */
		class HelpInfoHolder {
			ImageView Dot;
			TextView Text;
			TextView deckNum;
		}

	}
}
