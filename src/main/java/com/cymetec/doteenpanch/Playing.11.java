package com.cymetec.doteenpanch;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.siyamed.shapeimageview.RoundedImageView;
import java.util.ArrayList;
import java.util.HashMap;

import utils.Logger;

public class Playing extends Activity implements View.OnClickListener {


    /**
     * nxtRound is the round currently shown on the scoreboard, and round_no is the zero-based
     * index of the round just played. round_playing is the number of rounds in a game.
     */
    int nxtRound = 0;
    int round_playing = 3;
    int round_no = 0;
    ImageView imgclosescore;
    RoundedImageView uProLft;
    RoundedImageView uProRgt;
    RoundedImageView uProBtm;
    TextView btnNewGame;
    TextView btnnextRound;
    TextView imgContinue;
    ImageView imgYouTag;
    ImageView imgCrownLFT;
    ImageView imgCrownBTM;
    ImageView imgCrownRGT;
    FrameLayout frm1WinLFT;
    FrameLayout frm1WinRGT;
    FrameLayout frm1WinBTM;
    /**
     * winOrloss is true when the local player is among the winners. winChipsOrLoss holds the
     * figure paired with that outcome.
     */
    boolean winOrloss = false;
    int winChipsOrLoss = 0;
    MusicManager musicManager;
    SQLiteManager sqLiteManager;
    Game game;
    Dialog dialog_newScoreBoard;

    /**
     * This builds and shows the round scoreboard. On the last round of a completed level it also
     * settles the game: it credits chips, records wins, and shows crowns for the winning seats.
     */
    private void OnNewScoreBoardOpen(final boolean levIsComplete) {

        // Only one scoreboard is kept. Any board still showing is dismissed before the field is
        // replaced.
        if (dialog_newScoreBoard != null && dialog_newScoreBoard.isShowing()) {
            dialog_newScoreBoard.dismiss();
        }
        dialog_newScoreBoard = new Dialog(this, R.style.Theme_Transparent);
        dialog_newScoreBoard.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_newScoreBoard.setContentView(R.layout.scoreboard235);
        dialog_newScoreBoard.setCancelable(true);

        // The board opens on the round just played. Prev and Next then move nxtRound between 0 and
        // round_playing.
        nxtRound = round_no;

        // The views used by the listeners below must be non-null by the time these calls return.
        Initialization_IDScoreB(levIsComplete);
        ProfileSettingOFUser();
        DrawScreen();
        setTextScoreB();

        imgclosescore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                OnPressNextRound(levIsComplete);
            }
        });

        // The initial round view is drawn only for an index in 0..round_playing-1. Exceptions from
        // drawing are ignored so the dialog still opens.
        if (round_no >= 0 && round_no < round_playing) {

            try {

                setValueOfRound(nxtRound);
            } catch (Exception ex) {

            }
        }
        // Next stays disabled while the viewed round equals round_no. It is enabled again only on
        // the last round of a completed level, where nxtRound may advance past round_no.
        if (round_no == nxtRound) {
            btnNext.setEnabled(false);
        }
        if (round_no == round_playing - 1 && levIsComplete) {
            btnNext.setEnabled(true);
        }
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Logger.Print("nxt btn val ... + " + nxtRound + "...." + round_playing);
                // This guard lets nxtRound reach round_playing, one past the last round index (3
                // with the default). setValueOfRound must accept that value.
                if (nxtRound < round_playing) {
                    try {

                        nxtRound++;
                        setValueOfRound(nxtRound);
                    } catch (Exception ex) {

                    }
                }
                if (round_no == nxtRound) {
                    btnNext.setEnabled(false);
                }
                if (round_no == round_playing - 1 && levIsComplete) {
                    btnNext.setEnabled(true);
                }
            }
        });
        btnPre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Logger.Print("nxt btn val ... --- " + nxtRound + "...." + round_playing);
                // Prev stops at round 0.
                if (nxtRound > 0) {

                    try {

                        nxtRound--;
                        setValueOfRound(nxtRound);
                    } catch (Exception ex) {

                    }
                }
            }
        });

        // A new game and a next round both receive levIsComplete from the call that opened this
        // board.
        btnNewGame.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                OnNewGameStart(levIsComplete);
            }
        });

        btnnextRound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                OnPressNextRound(levIsComplete);
            }
        });
        imgContinue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                OnPressNextRound(levIsComplete);
            }
        });

        // total score of each seat (bottom, left, right) over all rounds
        int scoreBtStn = 0;
        int scoreLtStn = 0;
        int scoreRtStn = 0;
        // This sums all round_playing rows of game.score, so the array needs at least
        // round_playing rows and three columns per row. Otherwise an
        // ArrayIndexOutOfBoundsException is thrown before the dialog is shown.
        for (int n = 0; n < round_playing; n++) {

            scoreBtStn += game.score[n][0];
            scoreLtStn += game.score[n][1];
            scoreRtStn += game.score[n][2];

        }


        // Exactly one branch of this chain runs, and only when the last round has ended (round_no
        // == round_playing - 1) and levIsComplete is true. The bottom seat is the local player
        // (PreferenceManager.GetId()), left is playingUsers.get(0), and right is
        // playingUsers.get(1). A winner needs a strictly higher total than every other seat. With
        // bootValue 100 and totals 40/30/20, bottom alone wins and is credited 300 chips.
        if ((round_playing - 1) == round_no && scoreBtStn > scoreLtStn && scoreBtStn > scoreRtStn && levIsComplete) {    //bottom player wins

            Logger.Print("ttttttttttttttttttt...btm win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);

            sqLiteManager.incrementGameWin(PreferenceManager.GetId());
            // winChipsOrLoss below is set to the same figure passed to updateBiggestWin here,
            // bootValue * 2, not the credited bootValue * 3.
            sqLiteManager.updateBiggestWin(PreferenceManager.GetId(), bootValue * 2);


            sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue * 3, true);
            // The in-memory chip balance is updated only for the bottom seat and must move in step
            // with the SQLite update above. Other seats change only in the database.
            PreferenceManager.SetChips(PreferenceManager.GetChips() + (bootValue * 3));

            // The crown and sound are delayed 3000 ms after the board is built.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownBTM.setVisibility(View.VISIBLE);
                            musicManager.winSound();
                        }
                    });
                }
            }, 3000);
            // winOrloss is true whenever the bottom seat is among the winners, including ties.
            winOrloss = true;
            winChipsOrLoss = (bootValue * 2);
        } else if ((round_playing - 1) == round_no && scoreBtStn < scoreLtStn && scoreLtStn > scoreRtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...lft win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(0).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(0).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue * 3, true);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownLFT.setVisibility(View.VISIBLE);
                            musicManager.loseSound();
                        }
                    });
                }
            }, 3000);
            // A left or right win counts as a loss for the local player, and only the winner's
            // database row is credited.
            winOrloss = false;
            winChipsOrLoss = bootValue;

        } else if ((round_playing - 1) == round_no && scoreBtStn < scoreRtStn && scoreLtStn < scoreRtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(1).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(1).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(1).get(myData.ID), bootValue * 3, true);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownRGT.setVisibility(View.VISIBLE);
                            musicManager.loseSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = false;
            winChipsOrLoss = bootValue;

        } else if ((round_playing - 1) == round_no && scoreBtStn == scoreRtStn && scoreLtStn < scoreRtStn && scoreLtStn < scoreBtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(1).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(1).get(myData.ID), bootValue);
            // In a two-way tie each winner is credited bootValue * 3 / 2 with integer division. A
            // bootValue of 100 gives 150 each, and a bootValue of 5 gives 7 each.
            sqLiteManager.updateChip(playingUsers.get(1).get(myData.ID), bootValue * 3 / 2, true);
            sqLiteManager.incrementGameWin(PreferenceManager.GetId());
            // The bottom player's biggest win in a two-way tie is recorded as bootValue / 2, e.g.
            // 50 for a bootValue of 100.
            sqLiteManager.updateBiggestWin(PreferenceManager.GetId(), bootValue / 2);
            sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue * 3 / 2, true);
            PreferenceManager.SetChips(PreferenceManager.GetChips() + (bootValue * 3 / 2));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownBTM.setVisibility(View.VISIBLE);
                            imgCrownRGT.setVisibility(View.VISIBLE);
                            musicManager.winSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = true;
            winChipsOrLoss = (bootValue * 3 / 2);

        } else if ((round_playing - 1) == round_no && scoreBtStn == scoreLtStn && scoreLtStn > scoreRtStn && scoreRtStn < scoreBtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(0).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(0).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue * 3 / 2, true);
            sqLiteManager.incrementGameWin(PreferenceManager.GetId());
            sqLiteManager.updateBiggestWin(PreferenceManager.GetId(), bootValue / 2);
            sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue * 3 / 2, true);
            PreferenceManager.SetChips(PreferenceManager.GetChips() + (bootValue * 3 / 2));
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownBTM.setVisibility(View.VISIBLE);
                            imgCrownLFT.setVisibility(View.VISIBLE);
                            musicManager.winSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = true;
            winChipsOrLoss = (bootValue * 3 / 2);

        } else if ((round_playing - 1) == round_no && scoreRtStn == scoreLtStn && scoreLtStn > scoreBtStn && scoreRtStn > scoreBtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(0).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(0).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue * 3 / 2, true);
            sqLiteManager.incrementGameWin(playingUsers.get(1).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(1).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(1).get(myData.ID), bootValue * 3 / 2, true);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownLFT.setVisibility(View.VISIBLE);
                            imgCrownRGT.setVisibility(View.VISIBLE);
                            musicManager.loseSound();
                        }
                    });
                }
            }, 3000);
            winOrloss = false;
            winChipsOrLoss = bootValue;

        } else if ((round_playing - 1) == round_no && scoreRtStn == scoreLtStn && scoreLtStn == scoreBtStn && scoreRtStn == scoreBtStn && levIsComplete) {

            Logger.Print("ttttttttttttttttttt...rgt win " + (round_playing - 1) + "..." + round_no + " .... " + scoreBtStn + "...." + scoreLtStn + "...." + scoreRtStn);
            sqLiteManager.incrementGameWin(playingUsers.get(0).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(0).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(0).get(myData.ID), bootValue, true);
            sqLiteManager.incrementGameWin(playingUsers.get(1).get(myData.ID));
            sqLiteManager.updateBiggestWin(playingUsers.get(1).get(myData.ID), bootValue);
            sqLiteManager.updateChip(playingUsers.get(1).get(myData.ID), bootValue, true);
            sqLiteManager.incrementGameWin(PreferenceManager.GetId());
            sqLiteManager.updateChip(PreferenceManager.GetId(), bootValue, true);
            PreferenceManager.SetChips(PreferenceManager.GetChips() + bootValue);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            imgCrownBTM.setVisibility(View.VISIBLE);
                            imgCrownLFT.setVisibility(View.VISIBLE);
                            imgCrownRGT.setVisibility(View.VISIBLE);
                            musicManager.loseSound();
                        }
                    });
                }
            }, 3000);

            winOrloss = true;
            winChipsOrLoss = bootValue;

        }

        // The final-round restyle runs only for a completed level on its last round. Both
        // conditions are checked again in the nested blocks.
        if (levIsComplete) {

            if ((round_playing - 1) == round_no)
                if (levIsComplete) {

                    if ((round_playing - 1) == round_no) {

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            // This advances the view one past the last round, e.g.
                                            // from 2 to 3 when round_playing is 3. It happens 3000
                                            // ms after opening, the same delay as the crown and
                                            // sound, so both appear together.
                                            nxtRound++;
                                            setValueOfRound(nxtRound);
                                            // The "you" tag is hidden on the view that follows the
                                            // last round.
                                            imgYouTag.setVisibility(View.GONE);
                                            // dialog_newScoreBoard is read when this runnable
                                            // fires. If another board was opened within the 3 s,
                                            // these lookups target that newer dialog.
                                            frm1WinBTM = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.frm1WinBTM);
                                            frm1WinLFT = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.frm1WinLFT);
                                            frm1WinRGT = (FrameLayout) dialog_newScoreBoard.findViewById(R.id.frm1WinRGT);
                                            // These casts require the frm1Win frames to sit in a
                                            // LinearLayout and the profile images to sit in a
                                            // FrameLayout. Any exception here ends the remaining
                                            // layout changes without effect on the dialog.
                                            LinearLayout.LayoutParams parm = (LinearLayout.LayoutParams) frm1WinBTM.getLayoutParams();
                                            parm.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                                            parm.height = getButtonTopMargin(134, 164, 134);
                                            parm.width = getwidth(164);
                                            parm = (LinearLayout.LayoutParams) frm1WinLFT.getLayoutParams();
                                            parm.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                                            parm.height = getButtonTopMargin(134, 164, 134);
                                            parm.width = getwidth(164);
                                            parm = (LinearLayout.LayoutParams) frm1WinRGT.getLayoutParams();
                                            parm.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                                            parm.height = getButtonTopMargin(134, 164, 134);
                                            parm.width = getwidth(164);
                                            FrameLayout.LayoutParams params_profBTM = (FrameLayout.LayoutParams) uProBtm.getLayoutParams();
                                            params_profBTM.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                                            params_profBTM.height = getButtonTopMargin(114, 114, 114);
                                            params_profBTM.width = getwidth(114);
                                            uProBtm.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
                                            FrameLayout.LayoutParams params_profLFT = (FrameLayout.LayoutParams) uProLft.getLayoutParams();
                                            params_profLFT.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                                            params_profLFT.height = getButtonTopMargin(114, 114, 114);
                                            params_profLFT.width = getwidth(114);
                                            uProLft.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
                                            FrameLayout.LayoutParams params_profRGT = (FrameLayout.LayoutParams) uProRgt.getLayoutParams();
                                            params_profRGT.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                                            params_profRGT.height = getButtonTopMargin(114, 114, 114);
                                            params_profRGT.width = getwidth(114);
                                            uProRgt.setPadding(getwidth(30), getButtonTopMargin(30, 114, 114), getwidth(30), 0);
                                        } catch (Exception ex) {

                                        }
                                    }
                                });
                            }
                        }, 3000);
                    }
                }
        }
        // This overrides setCancelable(true) set earlier, so the back key does not close the
        // board. It can only be left through the button listeners.
        dialog_newScoreBoard.setCancelable(false);
        dialog_newScoreBoard.show();
    }


    ImageView btnPre;
    ImageView btnNext;
    AppData myData;
    /**
     * Index 0 holds the left seat's user and index 1 the right seat's user. Each map is keyed by
     * myData.ID.
     */
    ArrayList<HashMap<String, String>> playingUsers;
    /**
     * bootValue is the stake that every payout in the settlement is derived from.
     */
    int bootValue;
}
