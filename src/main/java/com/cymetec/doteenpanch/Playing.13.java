package com.cymetec.doteenpanch;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.siyamed.shapeimageview.RoundedImageView;

import utils.Logger;

public class Playing extends Activity implements View.OnClickListener {

    Game game;
    AppFonts fonts;
    /**
     * round_playing is the number of rounds in a game. When nxtRound reaches it, setValueOfRound
     * shows the totals page instead of a single round.
     */
    int round_playing = 3, round_no = 0, nxtRound = 0;
    TextView  txtRoundNo,btnNewGame, txtTrump, uNameBottom, uNameLeft, uNameRight, nameBtm, nameLft, nameRgt, txtTricksMade, txtDef, txtReqPointMSG;
    LinearLayout lin_LayTable, linLay_1_1, linLay_1_2, linLay_1_3, linLay_1_4, linLay_2_1, linLay_2_2, linLay_2_3, linLay_2_4, linLay_3_1, linLay_3_2, linLay_3_3, linLay_3_4, linLay_4_1, linLay_4_2, linLay_4_3, linLay_4_4;
    TextView txtReqP_Btm, txtReqP_Lft, txtReqP_Rgt, txtTrickBtm, txtTrickBtm1, txtTrickLft, txtTrickLft1, txtTrickRgt, txtTrickRgt1, txtReqPoint, txtDefRGT, txtDefBTM, txtDefLFT, imgContinue, btnnextRound;
    TextView title_scoreboard;
    ImageView btnNext, btnPre;
    FrameLayout frameTable, frmTop;
    ImageView line1, imgclosescore, imgYouTag, imgCrownBTM, imgCrownLFT, imgCrownRGT;
    FrameLayout btnLayout;
    AppData myData;
    RoundedImageView uProBtm, uProLft, uProRgt;

    /**
     * Sizes every score-board view against a reference design, using getheight for vertical
     * values. The edits change the live params objects in place, so they show at the next layout
     * pass.
     */
    private void DrawScreen() {


        // Each cast must match the type of the view's parent layout, or getLayoutParams fails with
        // ClassCastException when the screen is drawn.
        LinearLayout.LayoutParams linLay_FrmTop = (LinearLayout.LayoutParams) (frmTop.getLayoutParams());
        linLay_FrmTop.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        linLay_FrmTop.topMargin = getheight(20);

        FrameLayout.LayoutParams linLay_img_line = (FrameLayout.LayoutParams) (line1.getLayoutParams());
        linLay_img_line.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        int nw = getwidth(880), nh = getheight(8);
        linLay_img_line.width = nw;
        linLay_img_line.height = nh;
        linLay_FrmTop.topMargin = getheight(10);

        FrameLayout.LayoutParams lLayImgCls = (FrameLayout.LayoutParams) (imgclosescore.getLayoutParams());
        lLayImgCls.gravity = Gravity.TOP | Gravity.RIGHT;
        nw = getwidth(80);
        nh = getheight(80);
        lLayImgCls.width = nw;
        lLayImgCls.height = nh;
        linLay_FrmTop.topMargin = getheight(10);
        linLay_FrmTop.rightMargin = getheight(10);

        FrameLayout.LayoutParams lLay_continue = (FrameLayout.LayoutParams) (imgContinue.getLayoutParams());
        lLay_continue.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        nw = getwidth(196);
        nh = getheight(75);
        lLay_continue.width = nw;
        lLay_continue.height = nh;
        linLay_FrmTop.rightMargin = getheight(10);

        FrameLayout.LayoutParams linLay_tableLay = (FrameLayout.LayoutParams) (lin_LayTable.getLayoutParams());
        linLay_tableLay.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        FrameLayout.LayoutParams linLay_txt_show_score = (FrameLayout.LayoutParams) (title_scoreboard.getLayoutParams());
        linLay_txt_show_score.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        linLay_txt_show_score.topMargin = getheight(40);

        LinearLayout.LayoutParams linLayFrm_table = (LinearLayout.LayoutParams) (frameTable.getLayoutParams());
        linLayFrm_table.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        linLayFrm_table.topMargin = getheight(40);
        linLayFrm_table.height = getheight(366);
        linLayFrm_table.width = getwidth(1140);

        FrameLayout.LayoutParams linLay_uProBtm = (FrameLayout.LayoutParams) (uProBtm.getLayoutParams());
        linLay_uProBtm.gravity = Gravity.CENTER;
        linLay_uProBtm.height = getheight(114);
        linLay_uProBtm.width = getwidth(114);

        LinearLayout.LayoutParams linLay_btnLayout = (LinearLayout.LayoutParams) (btnLayout.getLayoutParams());
        linLay_btnLayout.gravity = Gravity.CENTER_HORIZONTAL;
        linLay_btnLayout.topMargin = myData.getheight(50);

        FrameLayout.LayoutParams linLay_uProLft = (FrameLayout.LayoutParams) (uProLft.getLayoutParams());
        linLay_uProLft.gravity = Gravity.CENTER;
        linLay_uProLft.height = getheight(114);
        linLay_uProLft.width = getwidth(114);

        FrameLayout.LayoutParams linLay_uProRgt = (FrameLayout.LayoutParams) (uProRgt.getLayoutParams());
        linLay_uProRgt.gravity = Gravity.CENTER;
        linLay_uProRgt.height = getheight(114);
        linLay_uProRgt.width = getwidth(114);

        LinearLayout.LayoutParams linLay_txtNameBtm = (LinearLayout.LayoutParams) (nameBtm.getLayoutParams());
        linLay_txtNameBtm.gravity = Gravity.CENTER;
        linLay_txtNameBtm.topMargin = getheight(10);

        LinearLayout.LayoutParams linLay_txtNameLft = (LinearLayout.LayoutParams) (nameLft.getLayoutParams());
        linLay_txtNameLft.gravity = Gravity.CENTER;
        linLay_txtNameLft.topMargin = getheight(10);

        LinearLayout.LayoutParams linLay_txtNameRgt = (LinearLayout.LayoutParams) (nameRgt.getLayoutParams());
        linLay_txtNameRgt.gravity = Gravity.CENTER;
        linLay_txtNameRgt.topMargin = getheight(10);

        // Top row of the four-by-four grid: its cells are 180 tall against 60 for the other rows.
        // The first cell of every row also gets the 85 left margin that pushes the whole row in.
        LinearLayout.LayoutParams lLay_1_1 = (LinearLayout.LayoutParams) (linLay_1_1.getLayoutParams());
        lLay_1_1.gravity = Gravity.CENTER_VERTICAL;
        lLay_1_1.height = getheight(180);
        lLay_1_1.width = getwidth(260);
        lLay_1_1.leftMargin = getwidth(85);

        LinearLayout.LayoutParams lLay_1_2 = (LinearLayout.LayoutParams) (linLay_1_2.getLayoutParams());
        lLay_1_2.gravity = Gravity.CENTER_VERTICAL;
        lLay_1_2.height = getheight(180);
        lLay_1_2.width = getwidth(260);


        LinearLayout.LayoutParams lLay_1_3 = (LinearLayout.LayoutParams) (linLay_1_3.getLayoutParams());
        lLay_1_3.gravity = Gravity.CENTER_VERTICAL;
        lLay_1_3.height = getheight(180);
        lLay_1_3.width = getwidth(260);


        LinearLayout.LayoutParams lLay_1_4 = (LinearLayout.LayoutParams) (linLay_1_4.getLayoutParams());
        lLay_1_4.gravity = Gravity.CENTER_VERTICAL;
        lLay_1_4.height = getheight(180);
        lLay_1_4.width = getwidth(260);


        LinearLayout.LayoutParams lLay_2_1 = (LinearLayout.LayoutParams) (linLay_2_1.getLayoutParams());
        lLay_2_1.gravity = Gravity.CENTER_VERTICAL;
        lLay_2_1.height = getheight(60);
        lLay_2_1.width = getwidth(260);
        lLay_2_1.leftMargin = getwidth(85);

        LinearLayout.LayoutParams lLay_2_2 = (LinearLayout.LayoutParams) (linLay_2_2.getLayoutParams());
        lLay_2_2.gravity = Gravity.CENTER_VERTICAL;
        lLay_2_2.height = getheight(60);
        lLay_2_2.width = getwidth(260);


        LinearLayout.LayoutParams lLay_2_3 = (LinearLayout.LayoutParams) (linLay_2_3.getLayoutParams());
        lLay_2_3.gravity = Gravity.CENTER_VERTICAL;
        lLay_2_3.height = getheight(60);
        lLay_2_3.width = getwidth(260);


        LinearLayout.LayoutParams lLay_2_4 = (LinearLayout.LayoutParams) (linLay_2_4.getLayoutParams());
        lLay_2_4.gravity = Gravity.CENTER_VERTICAL;
        lLay_2_4.height = getheight(60);
        lLay_2_4.width = getwidth(260);


        LinearLayout.LayoutParams lLay_3_1 = (LinearLayout.LayoutParams) (linLay_3_1.getLayoutParams());
        lLay_3_1.gravity = Gravity.CENTER_VERTICAL;
        lLay_3_1.height = getheight(60);
        lLay_3_1.width = getwidth(260);
        lLay_3_1.leftMargin = getwidth(85);

        LinearLayout.LayoutParams lLay_3_2 = (LinearLayout.LayoutParams) (linLay_3_2.getLayoutParams());
        lLay_3_2.gravity = Gravity.CENTER_VERTICAL;
        lLay_3_2.height = getheight(60);
        lLay_3_2.width = getwidth(260);


        LinearLayout.LayoutParams lLay_3_3 = (LinearLayout.LayoutParams) (linLay_3_3.getLayoutParams());
        lLay_3_3.gravity = Gravity.CENTER_VERTICAL;
        lLay_3_3.height = getheight(60);
        lLay_3_3.width = getwidth(260);


        LinearLayout.LayoutParams lLay_3_4 = (LinearLayout.LayoutParams) (linLay_3_4.getLayoutParams());
        lLay_3_4.gravity = Gravity.CENTER_VERTICAL;
        lLay_3_4.height = getheight(60);
        lLay_3_4.width = getwidth(260);


        LinearLayout.LayoutParams lLay_4_1 = (LinearLayout.LayoutParams) (linLay_4_1.getLayoutParams());
        lLay_4_1.gravity = Gravity.CENTER_VERTICAL;
        lLay_4_1.height = getheight(60);
        lLay_4_1.width = getwidth(260);
        lLay_4_1.leftMargin = getwidth(85);

        LinearLayout.LayoutParams lLay_4_2 = (LinearLayout.LayoutParams) (linLay_4_2.getLayoutParams());
        lLay_4_2.gravity = Gravity.CENTER_VERTICAL;
        lLay_4_2.height = getheight(60);
        lLay_4_2.width = getwidth(260);

        LinearLayout.LayoutParams lLay_4_3 = (LinearLayout.LayoutParams) (linLay_4_3.getLayoutParams());
        lLay_4_3.gravity = Gravity.CENTER_VERTICAL;
        lLay_4_3.height = getheight(60);
        lLay_4_3.width = getwidth(260);


        LinearLayout.LayoutParams lLay_4_4 = (LinearLayout.LayoutParams) (linLay_4_4.getLayoutParams());
        lLay_4_4.gravity = Gravity.CENTER_VERTICAL;
        lLay_4_4.height = getheight(60);
        lLay_4_4.width = getwidth(260);

        LinearLayout.LayoutParams linLay_btnPre = (LinearLayout.LayoutParams) (btnPre.getLayoutParams());
        linLay_btnPre.gravity = Gravity.CENTER_VERTICAL;
        linLay_btnPre.height = getheight(42);
        linLay_btnPre.width = getwidth(41);

        LinearLayout.LayoutParams linLay_btnNext = (LinearLayout.LayoutParams) (btnNext.getLayoutParams());
        linLay_btnNext.gravity = Gravity.CENTER_VERTICAL;
        linLay_btnNext.height = getheight(42);
        linLay_btnNext.width = getwidth(41);


        LinearLayout.LayoutParams lLay_txtRound = (LinearLayout.LayoutParams) (txtRoundNo.getLayoutParams());
        lLay_txtRound.gravity = Gravity.CENTER_VERTICAL;
        lLay_txtRound.leftMargin = getwidth(30);
        lLay_txtRound.rightMargin = getwidth(30);


        LinearLayout.LayoutParams lLayNextRound = (LinearLayout.LayoutParams) (btnnextRound.getLayoutParams());
        lLayNextRound.gravity = Gravity.CENTER;
        nw = getwidth(196);
        nh = getheight(75);
        lLayNextRound.width = nw;
        lLayNextRound.height = nh;
        lLayNextRound.rightMargin = getwidth(25);

        LinearLayout.LayoutParams lLayNextGame = (LinearLayout.LayoutParams) (btnNewGame.getLayoutParams());
        lLayNextGame.gravity = Gravity.CENTER;
        nw = getwidth(196);
        nh = getheight(75);
        lLayNextGame.width = nw;
        lLayNextGame.height = nh;
        lLayNextGame.leftMargin = getwidth(25);


        // These icon heights come from getButtonTopMargin, so they follow the screen width, not
        // getheight.
        FrameLayout.LayoutParams lLayYouTag = (FrameLayout.LayoutParams) (imgYouTag.getLayoutParams());
        lLayYouTag.gravity = Gravity.LEFT | Gravity.TOP;
        // With a 1920 wide screen, (64, 64, 64) gives 96.
        nh = getButtonTopMargin(64, 64, 64);
        nw = getwidth(64);
        lLayYouTag.height = nh;
        lLayYouTag.width = nw;

        FrameLayout.LayoutParams lLayCrown = (FrameLayout.LayoutParams) (imgCrownBTM.getLayoutParams());
        lLayCrown.gravity = Gravity.RIGHT | Gravity.TOP;
        nh = getButtonTopMargin(62, 64, 62);
        nw = getwidth(64);
        lLayCrown.height = nh;
        lLayCrown.width = nw;

        FrameLayout.LayoutParams lLayCrownLFT = (FrameLayout.LayoutParams) (imgCrownLFT.getLayoutParams());
        lLayCrownLFT.gravity = Gravity.RIGHT | Gravity.TOP;
        nh = getButtonTopMargin(62, 64, 62);
        nw = getwidth(64);
        lLayCrownLFT.height = nh;
        lLayCrownLFT.width = nw;

        FrameLayout.LayoutParams lLayCrownRGT = (FrameLayout.LayoutParams) (imgCrownRGT.getLayoutParams());
        lLayCrownRGT.gravity = Gravity.RIGHT | Gravity.TOP;
        nh = getButtonTopMargin(62, 64, 62);
        nw = getwidth(64);
        lLayCrownRGT.height = nh;
        lLayCrownRGT.width = nw;

    }

    /**
     * Sets the typeface and size of every score-board text. Sizes are in raw pixels because
     * myData.getSize already scales them, and scaling again by density would enlarge them twice.
     */
    private void setTextScoreB() {
        title_scoreboard.setTypeface(fonts.PSRegular);
        title_scoreboard.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(60));

        txtTrump.setTypeface(fonts.PSRegular);
        txtTrump.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(60));


        nameBtm.setTypeface(fonts.PSRegular);
        nameBtm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        nameLft.setTypeface(fonts.PSRegular);
        nameLft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        nameRgt.setTypeface(fonts.PSRegular);
        nameRgt.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        txtTricksMade.setTypeface(fonts.PSRegular);
        txtTricksMade.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        txtReqPoint.setTypeface(fonts.PSRegular);
        txtReqPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        txtReqPointMSG.setTypeface(fonts.PSRegular);
        txtReqPointMSG.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(20));

        txtDef.setTypeface(fonts.PSRegular);
        txtDef.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        // The message view is styled first so it is ready if it is shown later, but it starts
        // hidden.
        txtReqPointMSG.setVisibility(View.GONE);

        txtTrickBtm.setTypeface(fonts.PSRegular);
        txtTrickBtm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickBtm1.setTypeface(fonts.PSRegular);
        txtTrickBtm1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickLft.setTypeface(fonts.PSRegular);
        txtTrickLft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickLft1.setTypeface(fonts.PSRegular);
        txtTrickLft1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickRgt.setTypeface(fonts.PSRegular);
        txtTrickRgt.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtTrickRgt1.setTypeface(fonts.PSRegular);
        txtTrickRgt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        // The second trick views are styled the same way but start hidden.
        txtTrickBtm1.setVisibility(View.GONE);
        txtTrickLft1.setVisibility(View.GONE);
        txtTrickRgt1.setVisibility(View.GONE);

        //Req Points
        txtReqP_Btm.setTypeface(fonts.PSRegular);
        txtReqP_Btm.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtReqP_Lft.setTypeface(fonts.PSRegular);
        txtReqP_Lft.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtReqP_Rgt.setTypeface(fonts.PSRegular);
        txtReqP_Rgt.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtDefBTM.setTypeface(fonts.PSRegular);
        txtDefBTM.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtDefLFT.setTypeface(fonts.PSRegular);
        txtDefLFT.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtDefRGT.setTypeface(fonts.PSRegular);
        txtDefRGT.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(35));

        txtRoundNo.setTypeface(fonts.PSRegular);
        txtRoundNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(45));

        btnnextRound.setTypeface(fonts.PSRegular);
        btnnextRound.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        btnNewGame.setTypeface(fonts.PSRegular);
        btnNewGame.setTextSize(TypedValue.COMPLEX_UNIT_PX, myData.getSize(30));

        // Copies the player names as they are now. A later change to the uName views does not
        // carry over to the board until this runs again.
        nameBtm.setText("" + uNameBottom.getText());
        nameLft.setText("" + uNameLeft.getText());
        nameRgt.setText("" + uNameRight.getText());


    }

    /**
     * Scales a value from a 720 tall reference to AppData.Height. It multiplies before dividing so
     * integer division drops only the final fraction: 40 on a 1080 tall screen gives 40 * 1080 /
     * 720 = 60.
     */
    private int getheight(int val) {
        int nh = AppData.Height;
        return val * nh / 720;
    }

    /**
     * Fills the board for one round, or the final totals when nxtRound equals round_playing. round
     * must be a valid row of game.score and game.hathAsigned. Columns 0, 1 and 2 map to the
     * bottom, left and right player.
     */
    private void setValueOfRound(int round) {
        // Next stays disabled while the shown round is the one in play.
        if (round_no != nxtRound) {
            btnNext.setEnabled(true);
        }
        // Reads row 0 of both arrays, so they must hold at least one row whenever this runs.
        Logger.Print("xoxoxoxox ...sss " + game .score[0][0]+"..."+game.score[0][1]+"..."+game.score[0][2]+"... ");
        Logger.Print("xoxoxoxox ...sss " + game.hathAsigned[0][0]+"..."+game.hathAsigned[0][1]+"..."+game.hathAsigned[0][2]+"... ");
        if (nxtRound != round_playing) {
            // Round labels count from 1 while nxtRound counts from 0.
            txtRoundNo.setText("Round " + (nxtRound + 1));
            txtReqP_Btm.setText("" + game.hathAsigned[round][0]);
            txtReqP_Lft.setText("" + game.hathAsigned[round][1]);
            txtReqP_Rgt.setText("" + game.hathAsigned[round][2]);
            txtTrickBtm.setText("" + game.score[round][0]);
            txtTrickLft.setText("" + game.score[round][1]);
            txtTrickRgt.setText("" + game.score[round][2]);

            // The difference shown is made minus assigned. An exact match shows 0.
            if (game.hathAsigned[round][0] == game.score[round][0]) {
                txtDefBTM.setText("" + String.valueOf(game.score[round][0] - game.hathAsigned[round][0]));
            } else if (game.hathAsigned[round][0] > game.score[round][0]) {
                txtDefBTM.setText("" + String.valueOf(game.score[round][0] - game.hathAsigned[round][0]));
            } else if (game.hathAsigned[round][0] < game.score[round][0]) {
                // Only a surplus gets an explicit "+". A shortfall already carries its minus sign:
                // assigned 5 and made 3 shows "-2", assigned 3 and made 5 shows "+2".
                txtDefBTM.setText("+" + String.valueOf(game.score[round][0] - game.hathAsigned[round][0]));
            }
            if (game.hathAsigned[round][1] == game.score[round][1]) {
                txtDefLFT.setText("" + String.valueOf(game.score[round][1] - game.hathAsigned[round][1]));
            } else if (game.hathAsigned[round][1] > game.score[round][1]) {
                txtDefLFT.setText("" + String.valueOf(game.score[round][1] - game.hathAsigned[round][1]));
            } else if (game.hathAsigned[round][1] < game.score[round][1]) {
                txtDefLFT.setText("+" + String.valueOf(game.score[round][1] - game.hathAsigned[round][1]));
            }
            if (game.hathAsigned[round][2] == game.score[round][2]) {
                txtDefRGT.setText("" + String.valueOf(game.score[round][2] - game.hathAsigned[round][2]));
            } else if (game.hathAsigned[round][2] > game.score[round][2]) {
                txtDefRGT.setText("" + String.valueOf(game.score[round][2] - game.hathAsigned[round][2]));
            } else if (game.hathAsigned[round][2] < game.score[round][2]) {
                txtDefRGT.setText("+" + String.valueOf(game.score[round][2] - game.hathAsigned[round][2]));
            }
        } else {
            txtRoundNo.setText("Final Score");
            int pstotmde_bottom = 0, pstotmde_left = 0, pstotmde_right = 0;
            int hathAsgneb_bottom = 0, hathAsgneb_left = 0, hathAsgneb_right = 0;


            // totals over all rounds played
            for (int i = 0; i < round_playing; i++) {
                // Sums every row from 0 to round_playing - 1, so the arrays need at least
                // round_playing rows.
                pstotmde_bottom = pstotmde_bottom + game.score[i][0];
                pstotmde_left = pstotmde_left + game.score[i][1];
                pstotmde_right = pstotmde_right + game.score[i][2];

                hathAsgneb_bottom = hathAsgneb_bottom + game.hathAsigned[i][0];
                hathAsgneb_left = hathAsgneb_left + game.hathAsigned[i][1];
                hathAsgneb_right = hathAsgneb_right + game.hathAsigned[i][2];

            }
            // In the final view the assigned and made fields show these sums in place of one
            // round's values.
            txtReqP_Btm.setText("" + hathAsgneb_bottom);
            txtReqP_Lft.setText("" + hathAsgneb_left);
            txtReqP_Rgt.setText("" + hathAsgneb_right);
            txtTrickBtm.setText("" + pstotmde_bottom);
            txtTrickLft.setText("" + pstotmde_left);
            txtTrickRgt.setText("" + pstotmde_right);
            if (10 == pstotmde_bottom) {
                txtDefBTM.setText("" + (hathAsgneb_bottom - pstotmde_bottom));
            } else if (10 > pstotmde_bottom) {
                txtDefBTM.setText("" + (pstotmde_bottom - hathAsgneb_bottom));
            } else if (10 < pstotmde_bottom) {
                txtDefBTM.setText("+" + (pstotmde_bottom - hathAsgneb_bottom));
            }
            if (10 == pstotmde_left) {
                txtDefLFT.setText("" + (hathAsgneb_left - pstotmde_left));
            } else if (10 > pstotmde_left) {
                txtDefLFT.setText("" + (pstotmde_left - hathAsgneb_left));
            } else if (10 < pstotmde_left) {
                txtDefLFT.setText("+" + (pstotmde_left - hathAsgneb_left));
            }

            if (10 == pstotmde_right) {
                txtDefRGT.setText("" + (hathAsgneb_right - pstotmde_right));
            } else if (10 > pstotmde_right) {
                txtDefRGT.setText("" + (pstotmde_right - hathAsgneb_right));
            } else if (10 < pstotmde_right) {
                txtDefRGT.setText("+" + (pstotmde_right - hathAsgneb_right));
            }
        }
    }

    /**
     * Scales height to the screen width against a 1280 wide reference. defwidth cancels out except
     * in rounding. Every step truncates: with Width 1920 and (62, 64, 62), 1920 * 64 / 1280 = 96,
     * 96 * 62 / 64 = 93, and 62 * 93 / 62 = 93.
     */
    public int getButtonTopMargin(int height, int defwidth, int defheight) {
        int nw = AppData.Width;
        // A defwidth or defheight of 0 throws ArithmeticException. Keep the multiply-then-divide
        // order, since reordering changes the truncation.
        return height * (nw * defwidth / 1280 * defheight / defwidth) / defheight;
    }

    /**
     * The trump check comes first, so 10 and 20 return 0 whatever j is. Otherwise j picks the
     * offset: trump 13 with j 101 gives 3, trump 23 with j 110 gives 3. Any other j returns 1.
     */
    private int get_array_val(int trump, int j) {
        if (trump == 10 || trump == 20)
        {
            return 0;
        } else if (j == 101) {
            return trump-10;
        } else if (j == 110) {
            return trump-20;
        } else {
            return 1;
        }
    }
}
