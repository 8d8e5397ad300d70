package com.cymetec.doteenpanch;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import utils.Logger;

public class Playing extends Activity implements View.OnClickListener {

    AppData myData;
    AppFonts fonts;
    MusicManager musicManager;
    Game game;

    FrameLayout btnLayout, bkgFrame, frame_RoundBTNs, frameTable, frmTop;
    ImageView imgCrownBTM, imgCrownLFT, imgCrownRGT, imgYouTag, imgScoreBoard, imgclosescore, imgTrump, line1;
    TextView txtscoreBG_bottom, txtscoreBG_left, txtscoreBG_right, imgContinue, txtRound, MessageText;
    ImageView btnNext, btnPre;

    LinearLayout linLay_1_1, linLay_1_2, linLay_1_3, linLay_1_4, linLay_2_1, linLay_2_2, linLay_2_3, linLay_2_4,
            linLay_3_1, linLay_3_2, linLay_3_3, linLay_3_4, linLay_4_1, linLay_4_2, linLay_4_3, linLay_4_4, lin_LayTable;

    int blackTint, round_playing = 3, round_no = 0, bootValue, MySeatIndex;
    char hukam;
    boolean ChipsAniDoneOrNot = false, OnResultDisplay = false, isLevFinish = false, winOrloss = false;//false mean lose and true mean win
    int winChipsOrLoss = 0;

    public static Handler handler;
    ImageView leftRound[], bottomRound[], rightRound[];

    TextView txtTrickBtm, txtTrickBtm1, txtTrickLft, txtTrickLft1, txtTrickRgt, txtTrickRgt1,
            txtReqP_Btm, txtReqP_Lft, txtReqP_Rgt, txtReqPoint, txtReqPointMSG, nameBtm, nameLft, nameRgt, txtRoundNo,
            txtTricksMade, txtTrump, txtDef, txtDefBTM, txtDefLFT, txtDefRGT, title_scoreboard, btnnextRound, btnNewGame;
    RoundedImageView uProBtm, uProLft, uProRgt;

    ArrayList<HashMap<String, String>> playingUsers;
    ImageView hukum_icon;
    ObjectAnimator hukamAnimator;
    int[]done_hath;


    Dialog dialog_newScoreBoard;

    /**
     * true advances to the next round, or ends the match after the last round. false only closes
     * the scoreboard mid-round and resumes the current turn.
     */
    private void OnPressNextRound(boolean isButton) {

        if (isButton) {
            dialog_newScoreBoard.dismiss();
            OnResultDisplay = false;
            round_no++;

            musicManager.buttonClick();

            // round_no is zero-based. With round_playing at 3, rounds 0 to 2 are played, and
            // reaching 3 ends the match.
            if (round_no < round_playing) {

                ShowProfileRingProgress(0);
                isLevFinish = false;

                // "N" marks an empty slot for a played card. The resume branch below tests for
                // this value.
                game.uttarCards.set(0, "N");
                game.uttarCards.set(1, "N");
                game.uttarCards.set(2, "N");

                game.CardStringTwo[9] = "K-16-0";
                game.CardStringTwo[9] = "L-15-0";

                game.user_array.clear();
                game.left_user_array.clear();
                game.right_user_array.clear();
                game.throwed_Cards.clear();

                game.hukamColor = 'N';
                hukam = 'N';
                game.currentColor = "N";

                // The game's trick counts and this screen's copy are both cleared, one per seat,
                // so they start equal.
                game.done_hath[0] = 0;
                game.done_hath[1] = 0;
                game.done_hath[2] = 0;

                done_hath[0] = 0;
                done_hath[1] = 0;
                done_hath[2] = 0;

                txtscoreBG_bottom.setText("");
                txtscoreBG_left.setText("");
                txtscoreBG_right.setText("");

                imgScoreBoard.setEnabled(false);
                imgScoreBoard.setColorFilter(blackTint);


                // Each seat's round marker array must hold at least 10 views.
                for (int kkk = 0; kkk < 10; kkk++) {
                    bottomRound[kkk].setVisibility(View.INVISIBLE);
                    leftRound[kkk].setVisibility(View.INVISIBLE);
                    rightRound[kkk].setVisibility(View.INVISIBLE);
                }

                setCard_upORdown();


                // Restores the deck from cards1 element by element. cards1 must be at least as
                // long as cards.
                for (int lll = 0; lll < game.cards.length; lll++) {
                    game.cards[lll] = game.cards1[lll];
                }


                // The trump animation is stopped before its image is cleared so it does not keep
                // animating an empty view.
                hukamAnimator.cancel();
                hukum_icon.setImageResource(0);

                // The timers run from when this is posted. After 1000 ms the round banner shows.
                // 1200 ms after that (2200 ms in all) the banner hides and cards are dealt. 3000
                // ms after the banner (4000 ms in all) a dealer is picked, so the deal always
                // comes before dealer selection.
                try {
                    Handler start_handler = new Handler();
                    start_handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MessageText.setVisibility(View.VISIBLE);
                                    // round_no is zero-based, so 1 is added for display. Round
                                    // index 1 shows as "Round 2".
                                    MessageText.setText("Round " + (round_no + 1));
                                    txtRound.setVisibility(View.VISIBLE);
                                    txtRound.setText("Round : " + (round_no + 1));

                                    // The last round is round_no == round_playing - 1, which is 2
                                    // when three rounds are played.
                                    if (round_no == round_playing - 1) {
                                        // FINAL GAME AVAILABLE
                                        MessageText.setText("Final Round");
                                        txtRound.setVisibility(View.VISIBLE);
                                        txtRound.setText("Final Round");
                                    }

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    MessageText.setVisibility(View.INVISIBLE);
                                                    CardDistribute(MySeatIndex);

                                                }
                                            });
                                        }
                                    }, 1200);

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

                } catch (Exception e) {
                }

            } else {

                // FINAL GAME
                OnResultDisplay = false;
                myData.bootValue = 0;

                // finish() only schedules the close, so the ad call and the dashboard message
                // below still run.
                Playing.this.finish();

                ShowAds();

                // Message 8888 carries the chips in arg1 only when the chip animation finished,
                // and 0 otherwise. arg2 is 0 on a win and 100 on a loss. When the animation did
                // not finish, arg2 keeps its default of 0.
                if (DashBoard.handler != null) {
                    Message message = new Message();
                    message.what = 8888;
                    if (ChipsAniDoneOrNot) {
                        message.arg1 = winChipsOrLoss;
                        if (winOrloss)
                            message.arg2 = 0;
                        else if (!winOrloss)
                            message.arg2 = 100;
                    } else {
                        message.arg1 = 0;
                    }
                    DashBoard.handler.sendMessage(message);
                }
            }

        } else if (!isButton) {

            OnResultDisplay = false;

            musicManager.buttonClick();
            dialog_newScoreBoard.dismiss();

            // Only three slot patterns resume play: all empty; only slot 2 filled; or slots 1 and
            // 2 filled. Any other pattern just closes the scoreboard without restarting the turn
            // ring.
            if (game.uttarCards.get(0).equals("N") && game.uttarCards.get(1).equals("N") && game.uttarCards.get(2).equals("N")) {

                ShowProfileRingProgress(1);
            } else if (game.uttarCards.get(0).equals("N") && game.uttarCards.get(1).equals("N") && !game.uttarCards.get(2).equals("N")) {

                ShowProfileRingProgress(1);
                // Cards are disabled by the color of the card in slot 2, the only one played so
                // far.
                Disable_cards(0, game.getCardColor(game.uttarCards.get(2)));
            } else if (game.uttarCards.get(0).equals("N") && !game.uttarCards.get(1).equals("N") && !game.uttarCards.get(2).equals("N"))

            {

                ShowProfileRingProgress(1);

                // With slots 1 and 2 filled, the color of slot 1 decides which cards are disabled.
                Disable_cards(0, game.getCardColor(game.uttarCards.get(1)));
            }
        }
    }

    private void OnNewGameStart(boolean isButton) {

        musicManager.buttonClick();
        isLevFinish = false;

        // The running win total moves by winChipsOrLoss, up on a win and down on a loss. This
        // happens before the chip check below.
        if (winOrloss)
            PreferenceManager.SetWinChips(PreferenceManager.GetWinChips() + winChipsOrLoss);
        else
            PreferenceManager.SetWinChips(PreferenceManager.GetWinChips() - winChipsOrLoss);


        OnResultDisplay = false;
        dialog_newScoreBoard.dismiss();
        Logger.Print("boot chips ...... " + myData.bootValue + "..... " + bootValue);
        // A bootValue of 0 means no boot amount is set, so the fixed 100-chip minimum applies
        // instead. Too few chips closes the screen and sends 7000 to the dashboard.
        if (myData.bootValue != 0) {

            if (myData.bootValue <= PreferenceManager.GetChips()) {

                // The result flag is reset to a loss before the next game so an old win is not
                // carried over.
                winOrloss = false;
                StartNewGameWithContinueBTN();
            } else {

                myData.bootValue = 0;
                this.finish();
                Message message = new Message();
                message.what = 7000;

                if (DashBoard.handler != null)
                    DashBoard.handler.sendMessage(message);
            }
        } else {

            if (100L <= PreferenceManager.GetChips()) {

                winOrloss = false;
                StartNewGameWithContinueBTN();
            } else {

                myData.bootValue = 0;
                this.finish();
                Message message = new Message();
                message.what = 7000;

                if (DashBoard.handler != null)
                    DashBoard.handler.sendMessage(message);
            }
        }
    }


    /**
     * Looks up every scoreboard view again on each call, so it must run after the dialog's content
     * is set. isFinal selects the end-of-round buttons.
     */
    private void Initialization_IDScoreB(boolean isFinal) {

        uProBtm = (RoundedImageView) dialog_newScoreBoard.findViewById(R.id.userBtm);
        uProLft = (RoundedImageView) dialog_newScoreBoard.findViewById(R.id.userLft);
        uProRgt = (RoundedImageView) dialog_newScoreBoard.findViewById(R.id.userRgt);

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
        nameRgt = (TextView) dialog_newScoreBoard.findViewById(R.id.nameRgt);

        txtTricksMade = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTricksMade);
        txtTrickBtm = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickBtm);
        txtTrickBtm1 = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickBtm1);
        txtTrickLft = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickLft);
        txtTrickLft1 = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickLft1);
        txtTrickRgt = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickRgt);
        txtTrickRgt1 = (TextView) dialog_newScoreBoard.findViewById(R.id.txtTrickRgt1);
        txtReqPoint = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqPoint);
        txtReqPointMSG = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqPointMSG);
        txtReqP_Btm = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqP_Btm);
        txtReqP_Lft = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqP_Lft);
        txtReqP_Rgt = (TextView) dialog_newScoreBoard.findViewById(R.id.txtReqP_Rgt);

        txtDef = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDef);

        txtDefBTM = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDefBTM);
        txtDefLFT = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDefLFT);
        txtDefRGT = (TextView) dialog_newScoreBoard.findViewById(R.id.txtDefRGT);
        txtRoundNo = (TextView) dialog_newScoreBoard.findViewById(R.id.txtRoundNo);

        btnnextRound = (TextView) dialog_newScoreBoard.findViewById(R.id.btnnextRound);
        btnNewGame = (TextView) dialog_newScoreBoard.findViewById(R.id.btnNewGame);

        imgYouTag = (ImageView) dialog_newScoreBoard.findViewById(R.id.tagYou);
        imgCrownBTM = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgWinCrownBTM);
        imgCrownLFT = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgWinCrownLFT);
        imgCrownRGT = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgWinCrownRGT);

        imgCrownBTM.setVisibility(View.GONE);
        imgCrownLFT.setVisibility(View.GONE);
        imgCrownRGT.setVisibility(View.GONE);

        line1 = (ImageView) dialog_newScoreBoard.findViewById(R.id.line1);
        imgclosescore = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgclosescore);
        imgContinue = (TextView) dialog_newScoreBoard.findViewById(R.id.imgContinue);
        imgTrump = (ImageView) dialog_newScoreBoard.findViewById(R.id.imgTrump);
        imgTrump.setVisibility(View.GONE);
        btnPre = (ImageView) dialog_newScoreBoard.findViewById(R.id.btnPre);
        btnNext = (ImageView) dialog_newScoreBoard.findViewById(R.id.btnNext);

        // Unit 0 is raw pixels, so getSize must return a pixel value.
        imgContinue.setTextSize(0, myData.getSize(25f));
        imgContinue.setTypeface(fonts.PSRegular);

        linLay_1_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_1);
        linLay_1_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_2);
        linLay_1_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_3);
        linLay_1_4 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_1_4);

        linLay_2_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_1);
        linLay_2_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_2);
        linLay_2_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_3);
        linLay_2_4 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_2_4);

        linLay_3_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_1);
        linLay_3_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_2);
        linLay_3_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_3);
        linLay_3_4 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_3_4);

        linLay_4_1 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_1);
        linLay_4_2 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_2);
        linLay_4_3 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_3);
        linLay_4_4 = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.linLay_4_4);

        lin_LayTable = (LinearLayout) dialog_newScoreBoard.findViewById(R.id.lin_Lay_table);

        if (isFinal) {


            // On the last round the player picks Exit or Continue. Earlier rounds show only the
            // single continue control.
            if (round_no == round_playing - 1) {

                btnnextRound.setText("Exit");
                btnNewGame.setText("Continue");
                btnNewGame.setVisibility(View.VISIBLE);
                imgContinue.setVisibility(View.GONE);
            } else {

                btnnextRound.setTextSize(0, myData.getSize(25f));
                btnNewGame.setVisibility(View.GONE);
                btnnextRound.setVisibility(View.GONE);
                imgContinue.setVisibility(View.VISIBLE);
            }

        } else if (!isFinal) {

            btnnextRound.setTextSize(0, myData.getSize(25f));
            btnNewGame.setVisibility(View.GONE);
            btnnextRound.setVisibility(View.GONE);
            imgclosescore.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Falls back to the robot image when no picture is stored, the file is missing, or the lookup
     * throws. If decoding runs out of memory, the previous image is left as it was.
     */
    private void ProfileSettingOFUser() {

        if (PreferenceManager.GetUserPicture().equals(""))
            uProBtm.setImageResource(R.drawable.robo);
        else {

            try {
                if (new File(PreferenceManager.GetUserPicture()).exists()) {

                    try {


                        Drawable d = Drawable.createFromPath(PreferenceManager.GetUserPicture());
                        uProBtm.setImageDrawable(d);
                    } catch (java.lang.OutOfMemoryError e) {
                    }
                } else {

                    uProBtm.setImageResource(R.drawable.robo);
                }

            } catch (Exception e) {

                uProBtm.setImageResource(R.drawable.robo);
            }
        }

        try {
            // The IMAGE value is 1-based. For example, "3" selects leaderImage[2]. If the left
            // user's value fails to parse, the right image is not set either.
            uProLft.setImageResource(myData.leaderImage[Integer.valueOf(playingUsers.get(0).get(myData.IMAGE)) - 1]);
            uProRgt.setImageResource(myData.leaderImage[Integer.valueOf(playingUsers.get(1).get(myData.IMAGE)) - 1]);

        } catch (Exception e) {
        }
    }



}
