package com.cymetec.doteenpanch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import java.util.Timer;
import java.util.TimerTask;

public class Playing78 extends Activity implements OnClickListener {
    AppData myData = AppData.getInstance();

    TextView[] TxtCoin;
    Timer NewRoundTimer;
    int NewRoundTime = 05;
    TextView MessageText;
    private long lastClickTime;
    TextView txtCardNoLeft;
    FrameLayout frame;
    TextView txtscoreBG_left, txtscoreBG_bottom;
    TextView uNameLeft, uNameBottom;
    TextView img_chips;
    AppFonts fonts;
    Dialog dialog;
    TextView txt_coin;
    TextView txtRound;
    MusicManager musicManager;
    C c;
    int[] respective_chips;
    int magicBoxTime1Pot;

    FrameLayout magic_popup;
    int[] magic_time1;
    ImageView[] Line_magic;

    int bootValue = 0;


    /**
     * Sets up the magic box popup hidden, lays out its pot labels and lines, and works out the
     * seconds for the current pot.
     */
    private void MagicBoxDeclare() {

        myData.magiccolleccnt = PreferenceManager.getMagicTimer();

        magic_popup = (FrameLayout) findViewById(R.id.magic_popup);
        magic_popup.setVisibility(View.INVISIBLE);

        // There are six pot labels and only five divider lines, one between each neighbouring
        // pair. TxtCoin, respective_chips and Line_magic must already be sized for this.
        for (int i = 0; i < 6; i++) {
            getResources().getIdentifier("pot_green_glow" + i, "id", getPackageName());

            int id1 = getResources().getIdentifier("txt_coin" + i, "id", getPackageName());
            TxtCoin[i] = (TextView) findViewById(id1);

            LayoutParams params_txt_coin = (LayoutParams) TxtCoin[i].getLayoutParams();
            params_txt_coin.gravity = Gravity.CENTER_VERTICAL;
            params_txt_coin.leftMargin = myData.getwidth(30);
            params_txt_coin.topMargin = myData.getheight(05);

            TxtCoin[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
            TxtCoin[i].setTypeface(fonts.PSRegular);
            TxtCoin[i].setText(respective_chips[i] + " Chips");


            LayoutParams params_btn = new LayoutParams(myData.getwidth(130), getButtonTopMargin(56, 130, 56));

            if (i < 5) {
                int id = getResources().getIdentifier("line0" + i, "id", getPackageName());
                Line_magic[i] = (ImageView) findViewById(id);
                LayoutParams params_line = (LayoutParams) Line_magic[i].getLayoutParams();
                params_line.gravity = Gravity.CENTER_HORIZONTAL;
                params_line.width = myData.getwidth(285);
                params_line.height = getButtonTopMargin(3, 285, 3);
                params_line.topMargin = myData.getheight(3);

            }
        }

        // magic_time1 is indexed by the count of collected pots, so magiccolleccnt must stay below
        // its length.
        magicBoxTime1Pot = magic_time1[myData.magiccolleccnt];


        if (myData.magiccolleccnt != 0) {
            // The first magiccolleccnt pots are the collected ones, so their labels are replaced
            // in order from index 0.
            for (int i = 0; i < myData.magiccolleccnt; i++) {
                TxtCoin[i].setText("Collected");
            }
        }
        // a running timer resumes from its remaining minutes and seconds
        if (myData.min == 0 && myData.sec == 0)
            magicBoxTime1Pot = magic_time1[myData.magiccolleccnt];
        else
            magicBoxTime1Pot =
                    (myData.min * 60) + myData.sec;

    }

    boolean isActivityStarting;

    /**
     * Shows a one-button notice with the chip amount of the current pot, taken from
     * respective_chips at magiccolleccnt.
     */
    private void ChipsAddDialog() {
        try {
            // This local dialog hides the field of the same name. The Ok handler dismisses this
            // one.
            final Dialog dialog = new Dialog(this, R.style.Theme_Transparent);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_);
            dialog.setCancelable(false);
            WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.PauseDialogAnimation;

            frame = (FrameLayout) dialog.findViewById(R.id.main_frame);
            LinearLayout linear = (LinearLayout) dialog.findViewById(R.id.main_linear);
            TextView txt_title = (TextView) dialog.findViewById(R.id.title);
            ImageView img_line = (ImageView) dialog.findViewById(R.id.line);
            TextView txt_message = (TextView) dialog.findViewById(R.id.message);
            Button txt_ok = (Button) dialog.findViewById(R.id.button1);
            Button txt_cancel = (Button) dialog.findViewById(R.id.button2);

            txt_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(40));
            txt_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
            txt_ok.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
            txt_cancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

            txt_title.setTypeface(fonts.PSRegular);
            txt_message.setTypeface(fonts.PSRegular);
            txt_ok.setTypeface(fonts.PSRegular);
            txt_cancel.setTypeface(fonts.PSRegular);

            txt_title.setText("Success");
            txt_cancel.setVisibility(View.GONE);
            txt_message.setText(respective_chips[myData.magiccolleccnt] + " Chips Added...");
            txt_ok.setText("Ok");

            int width = 1280 * AppData.Width / 1280,
                    height = 720 * AppData.Height / 720;

            FrameLayout.LayoutParams frm_params = new FrameLayout.LayoutParams(

                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);


            frame.setLayoutParams(frm_params);

            frame.setOnClickListener(this);

            int ll_frame_width = 650 * AppData.Width / 1280;


            FrameLayout.LayoutParams linear_params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            linear.setLayoutParams(linear_params);


            int WidthForDividerimg = 160 * AppData.Width / 1280;
            // The divider keeps a 160:3 ratio, so at a width of 1280 it is 160 by 3 pixels.
            int HeightForDividerimg = WidthForDividerimg * 3 / 160;
            LinearLayout.LayoutParams dividerimg_params = new LinearLayout.LayoutParams(WidthForDividerimg,
                    HeightForDividerimg);
            dividerimg_params.bottomMargin = 5;
            dividerimg_params.topMargin = 5;
            img_line.setLayoutParams(dividerimg_params);


            LinearLayout.LayoutParams alertMsg = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The margin is 15 pixels at a height of 720, and it scales with the screen height.
            alertMsg.bottomMargin = alertMsg.topMargin = 15 * AppData.Height / 720;
            txt_message.setLayoutParams(alertMsg);

            // Sizes are scaled from a 1280x720 layout. The button keeps a 177:77 ratio, so at a
            // width of 1280 it is 177 by 77 pixels with a top margin of 15.
            int btn_width = (177) * AppData.Width / 1280;
            int btn_height = btn_width * 77 / 177;
            LinearLayout.LayoutParams btn_params = new LinearLayout.LayoutParams(btn_width, btn_height);
            btn_params.topMargin = btn_height / 5;
            txt_ok.setLayoutParams(btn_params);

            LinearLayout.LayoutParams btn_params1 = new LinearLayout.LayoutParams(btn_width, btn_height);
            btn_params1.topMargin = btn_height / 5;
            btn_params1.leftMargin = btn_width / 10;
            txt_cancel.setLayoutParams(btn_params1);

            txt_ok.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        if (!isFinishing()) {
                            // preventing double, using threshold of 1000 ms
                            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                                return;
                            }
                            lastClickTime = SystemClock.elapsedRealtime();
                            musicManager.buttonClick();
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            // Showing a dialog for an activity that is finishing fails with a bad window token.
            if (!isFinishing())
                dialog.show();
        } catch (OutOfMemoryError e) {
        } catch (Exception e) {
        }

    }

    private void NewRoundStartIn() {
        // Any earlier countdown is cancelled first, so two timers never decrement the same
        // counter.
        if (NewRoundTimer != null) {
            NewRoundTimer.cancel();
            NewRoundTimer = null;
        }
        MessageText.bringToFront();
        MessageText.setVisibility(View.VISIBLE);
        // NewRoundTime is not reset here, so the countdown starts from whatever value the field
        // holds.
        MessageText.setText("New round will start in " + NewRoundTime);
        NewRoundTimer = new Timer();
        // With a zero delay the first tick runs at once. Starting from 5, the text moves to 4
        // almost immediately, and the round starts one second after 0 is shown.
        NewRoundTimer.scheduleAtFixedRate(new TimerTask() {

            @Override
            public void run() {

                // The counter is decremented on the timer thread but read on the UI thread inside
                // the posted runnable.
                NewRoundTime--;

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The check for a value below zero lets 0 stay on screen for a full tick
                        // before the coin animation starts.
                        if (NewRoundTime < 0) {
                            MessageText.setVisibility(View.GONE);
                            animation_coin_collect();

                            if (NewRoundTimer != null) {
                                NewRoundTimer.cancel();
                                NewRoundTimer = null;
                            }

                        } else {
                            MessageText.setVisibility(View.VISIBLE);
                            MessageText.setText("New round will start in " + NewRoundTime);
                        }

                    }
                });

            }
        }, 0, 1000);
    }

    /**
     * Out-of-chips notice. Only Free Chips and the close icon are visible, because Buy Chips is
     * hidden.
     */
    private void NotEnoughChipDialog() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        final Dialog dialog1 = new Dialog(this, R.style.Theme_Transparent);
        dialog1.setContentView(R.layout.alert_3btn);
        dialog1.setCancelable(false);

        TextView dialog_title = (TextView) dialog1
                .findViewById(R.id.dialog_title1);
        dialog_title.setTypeface(fonts.PSRegular);
        TextView dialog_message = (TextView) dialog1
                .findViewById(R.id.dialog_message1);
        dialog_message.setTypeface(fonts.PSRegular);
        TextView dialog_btn1 = (TextView) dialog1.findViewById(R.id.dialog_btn11);
        TextView dialog_btn2 = (TextView) dialog1.findViewById(R.id.dialog_btn21);
        TextView dialog_btn3 = (TextView) dialog1.findViewById(R.id.dialog_btn31);
        ImageView imgclose = (ImageView) dialog1.findViewById(R.id.closeimg);

        imgclose.setVisibility(View.VISIBLE);
        dialog_btn1.setTypeface(fonts.PSRegular);
        dialog_btn2.setTypeface(fonts.PSRegular);
        dialog_btn3.setVisibility(View.GONE);

        dialog_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(36));

        dialog_message.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(30));
        dialog_btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(24));
        dialog_btn2.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getwidth(24));

        FrameLayout.LayoutParams main_frame_params = (FrameLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_frame11).getLayoutParams();

        main_frame_params.height = myData.getheight(360);
        main_frame_params.width = myData.getwidth(600);


        LinearLayout.LayoutParams line_frame_params = (LinearLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_line1).getLayoutParams();

        line_frame_params.height = myData.getheight(2);
        line_frame_params.width = myData.getwidth(400);

        FrameLayout.LayoutParams linear_frame_params = (FrameLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_linear1).getLayoutParams();
        linear_frame_params.bottomMargin = myData.getheight(30);

        line_frame_params.bottomMargin = myData.getheight(10);

        LinearLayout.LayoutParams btn_params = (LinearLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_btn11).getLayoutParams();

        btn_params.width = myData.getwidth(152);
        btn_params.height = myData.getheight(60);

        LinearLayout.LayoutParams btn_param = (LinearLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_btn21).getLayoutParams();

        btn_param.width = myData.getwidth(200);
        btn_param.height = myData.getheight(65);

        FrameLayout.LayoutParams close_img_params = (FrameLayout.
                LayoutParams) dialog1.findViewById(R.id.closeimg).getLayoutParams();

        close_img_params.width = myData.getwidth(70);
        close_img_params.height = myData.getheight(70);
        close_img_params.gravity = Gravity.TOP | Gravity.RIGHT;

        LinearLayout.LayoutParams title_params = (LinearLayout.
                LayoutParams) dialog1.findViewById(R.id.dialog_title1).getLayoutParams();
        title_params.topMargin = myData.getheight(30);

        dialog_btn1.setText("Free Chips");
        dialog_btn1.setVisibility(View.VISIBLE);
        dialog_btn2.setText("Buy Chips");
        dialog_btn2.setVisibility(View.GONE);
        dialog_title.setText("Out of Chips");
        dialog_message.setText("You Don't have enough chips to play game.");
        dialog_message.setPadding(50, 0, 50, 0);

        dialog_btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                musicManager.buttonClick();
                dialog1.dismiss();
                // The screen is finished first, and message 2999 is posted only if
                // DashBoard.handler is set.
                finish();
                Message message = new Message();
                message.what = 2999;
                if (DashBoard.handler != null)
                    DashBoard.handler.sendMessage(message);
            }
        });
        dialog_btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                musicManager.buttonClick();
                Intent i = new Intent(getApplicationContext(), Store.class);
                startActivity(i);
                dialog1.dismiss();
                finish();
                overridePendingTransition(R.anim.from_righttoleft, R.anim.none);
            }
        });

        imgclose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                musicManager.buttonClick();
                // Closing only dismisses the dialog. The player stays on this screen with no boot
                // value chosen.
                dialog1.dismiss();
            }
        });
        if (!isFinishing())
            dialog1.show();

    }

    /**
     * Applies fonts and sizes to the table views, shows the chip count, and chooses the boot value
     * when none is set.
     */
    @SuppressWarnings("deprecation")
    private void setText() {

        img_chips.setTypeface(fonts.PSRegular);
        txtRound.setTypeface(fonts.PSRegular);
        txt_coin.setTypeface(fonts.PSRegular);
        txt_coin.setText("");

        img_chips.setText("" + c
                .numDifferentiation(PreferenceManager.GetChips()));

        bootValue = myData.bootValue;
            System.out.println("check intent with mode if ...." + myData.bootValue);
            // A boot is picked only when none is set yet. Writing it back to myData means later
            // calls reuse the same value.
            if (myData.bootValue == 0) {
                System.out.println("check intent with mode if ...." + myData.bootValue);
                // Below 100 chips no boot is chosen, bootValue stays 0 and the out-of-chips dialog
                // is shown instead.
                if (100 <= PreferenceManager.GetChips()) {
                    // boot value is picked at random from the band holding a tenth of the chips
                    long TenPercentGuni = PreferenceManager.GetChips() / 10;
                    // This gives 0, 1 or 2, which matches the three entries in every band array
                    // below.
                    int random = (int) (Math.random() * 3);
                    if (TenPercentGuni >= 100 && TenPercentGuni <= 500) {
                        int[] guni1 = new int[]{100, 250, 500};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 500 && TenPercentGuni <= 1500) {
                        int[] guni1 = new int[]{500, 1000, 1500};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 1500 && TenPercentGuni <= 5000) {
                        int[] guni1 = new int[]{1500, 3250, 5000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 5000 && TenPercentGuni <= 25000) {
                        int[] guni1 = new int[]{5000, 15000, 25000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 25000 && TenPercentGuni <= 150000) {
                        int[] guni1 = new int[]{25000, 87500, 150000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 150000 && TenPercentGuni <= 1500000) {
                        int[] guni1 = new int[]{150000, 825000, 1500000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 1500000 && TenPercentGuni <= 10000000) {
                        int[] guni1 = new int[]{1500000, 5750000, 10000000};
                        bootValue = guni1[random];
                    } else if (TenPercentGuni > 10000000 && TenPercentGuni <= 100000000) {
                        int[] guni1 = new int[]{10000000, 55000000, 100000000};
                        bootValue = guni1[random];
                    } else if (PreferenceManager.GetChips() >= 500) {
                        bootValue = 500;
                    } else if (PreferenceManager.GetChips() >= 100) {
                        bootValue = 100;
                    }

                    // Only the chosen band value or fallback is stored. It is never more than a
                    // tenth of the chips rounded up to its band top, or 500 for small stacks.
                    myData.bootValue = bootValue;

                } else {
                    NotEnoughChipDialog();
                }
            }


            uNameLeft.setTypeface(fonts.PSRegular);
        uNameBottom.setTypeface(fonts.PSRegular);
        txtscoreBG_left.setTypeface(fonts.PSRegular);
        MessageText.setTypeface(fonts.PSRegular);
        txtscoreBG_bottom.setTypeface(fonts.PSRegular);
        uNameBottom.setText(PreferenceManager.GetUserName());
        txtCardNoLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(10));
        uNameBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        img_chips.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        txtRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(25));
        MessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        uNameLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));
        txt_coin.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

    }
}
