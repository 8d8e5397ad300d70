/*
 * Plays the two-seat Playing78 table against one robot in two ways: whole matches driven by taps
 * from the dashboard, and single steps reached by reflection. For a single step, a test sets
 * fields on the activity and its Game, such as trump, scores, the played cards in uttarCards,
 * firstSeatIndex and round_no. It then calls private methods such as SendWinnerOfRound or
 * OnNewScoreBoardOpen through call. Afterwards the assertions read the chips from
 * PreferenceManager and the stored user row from SQLiteManager. The AppData boot is cleared before
 * each test.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import utils.DefaultExceptionHandler;

/** The two-seat table (Playing78) against one robot, opened from the dashboard's second Play button. */
@RunWith(RobolectricTestRunner.class)
public class Playing78Test {

    /**
     * The shared AppData singleton; its CHIPS, PLAYED_78, WIN_78, BIG_WON_78 and ID fields are the
     * keys of the rows SQLiteManager returns.
     */
    private static final AppData D = AppData.getInstance();

    @Before
    public void noBootYet() {
        // Cleared before each test because the singleton outlives a single test.
        D.bootValue = 0;
    }

    @After
    public void end() {
        Host.end();
    }

    @Test
    public void matchFromTheDashboardPlaysToTheFinalScoreAndSettles() {
        DashBoard dashBoard = Host.launch();
        Playing78 p = table(dashBoard);
        long chips = PreferenceManager.GetChips();
        // The true flag makes until let real time pass as well, so the countdown before the first
        // deal can run.
        until(() -> p.MainScreenOfHukam.isShown(), true);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof DefaultExceptionHandler);
        int boot = p.bootValue;
        // The loop stops when the scoreboard shows in round_no 1, the second round, or after 1500
        // half-second steps. Each step answers what the table waits for: Continue on a scoreboard,
        // a swap tap, btn_l for trump, or a double tap on the first playable card while the user's
        // progress ring shows.
        for (int step = 0; step < 1500 && !(p.round_no == 1 && board(p)); step++) {
            Host.idle(500);
            if (board(p)) {
                p.imgContinue.performClick();
            } else if (shown(p.dialog_card_swap)) {
                Host.idle(2100);
                tapFirst(p.Cards_USER1, p.Cards_USER2);
            } else if (p.MainScreenOfHukam.isShown()) {
                Host.idle(1000);
                p.btn_l.performClick();
            } else if (p.bottomUserProgressRing.isShown()) {
                for (ImageView card : p.bottomCards) {
                    if (card.isShown() && card.isEnabled()) {
                        Host.idle(1000);
                        // The first tap selects the card and the second plays it.
                        card.performClick();
                        Host.idle(1000);
                        card.performClick();
                        break;
                    }
                }
            }
        }
        Host.idle(3000);
        assertEquals("Final Score", Host.text(p.dialog_newScoreBoard, R.id.txtRoundNo));
        // score[r][0] is the user's trick count and score[r][1] the robot's in round r; each round
        // has 15 tricks, one per card in a hand, so the totals add up to 30.
        int mine = p.game.score[0][0] + p.game.score[1][0];
        int robots = p.game.score[0][1] + p.game.score[1][1];
        assertEquals(30, mine + robots);
        // With boot 500, the boot was already taken at the start, so a win ends at chips + 500, a
        // tie at chips, and a loss at chips - 500.
        long won = mine > robots ? 2L * boot : mine == robots ? boot : 0;
        assertEquals(chips - boot + won, PreferenceManager.GetChips());
        HashMap<String, String> row = new SQLiteManager(Host.app()).getUserData(PreferenceManager.GetId());
        assertEquals("" + PreferenceManager.GetChips(), row.get(D.CHIPS));
        assertEquals("1", row.get(D.PLAYED_78));
        // A tie is stored as a win, and BIG_WON_78 holds the boot after a win or tie and 0 after a
        // loss.
        assertEquals(mine >= robots ? "1" : "0", row.get(D.WIN_78));
        assertEquals("" + (mine >= robots ? boot : 0), row.get(D.BIG_WON_78));

        int opened = PreferenceManager.getOpenCounter();
        p.btnnextRound.performClick(); // Exit
        Host.idle(100);
        assertTrue(p.isFinishing());
        assertFalse(dashBoard.isFinishing());
        assertEquals(opened + 1, PreferenceManager.getOpenCounter()); // the dashboard took message 8888
    }

    @Test
    public void trickGoesToTheHigherCardOfTheLedSuitUnlessATrumpIsPlayed() {
        Playing78 p = table(Host.launch());
        // Cards are written as suit-rank-0 strings, such as L-13-0, and trump is the suit letter
        // set on the activity.
        p.hukam = 'K';
        // Arguments are the lead seat, the user's card and the robot's card; with both in L, 13
        // beats 9, while 14 beats 13.
        assertEquals(1, trick(p, 0, "L-9-0", "L-13-0"));
        assertEquals(0, trick(p, 0, "L-14-0", "L-13-0"));
        assertEquals(1, trick(p, 1, "F-14-0", "L-8-0")); // another suit does not beat the lead
        assertEquals(1, trick(p, 0, "L-14-0", "K-8-0")); // a trump does
        assertEquals(0, trick(p, 1, "K-16-0", "K-14-0"));
        // done_hath counts tricks per seat: the five tricks give the user 2 and the robot 3, and
        // the third slot stays 0 at a two-seat table.
        assertArrayEquals(new int[] {2, 3, 0}, p.done_hath);
    }

    @Test
    public void robotBeatsOrUndercutsTheLedSuitAndTrumpsWhenItHasNone() {
        // Game is built with no activity so the robot's choice runs alone; uttarCards holds the
        // led card in slot 0 and "N" in the robot's empty slot.
        Game game = new Game((Playing78) null);
        game.hukamColor = 'K';
        game.uttarCards.addAll(Arrays.asList("L-10-0", "N"));
        game.top_user_array.addAll(Arrays.asList("N-50-0", "L-8-0", "L-12-0", "K-9-0", "F-14-0"));
        // Against L-10 the robot beats it with L-12; against L-13, which it cannot beat, it plays
        // its lowest L, L-8; against spades, which it lacks, it trumps with K-9; without K-9 it
        // falls back to L-8, and the chosen card also lands in uttarCards slot 1.
        assertEquals("L-12-0", game.robot.getCard78());
        game.uttarCards.set(0, "L-13-0");
        assertEquals("L-8-0", game.robot.getCard78());
        game.uttarCards.set(0, "S-9-0");
        assertEquals("K-9-0", game.robot.getCard78());
        game.top_user_array.remove("K-9-0");
        assertEquals("L-8-0", game.robot.getCard78());
        assertEquals("L-8-0", game.uttarCards.get(1));
    }

    @Test
    public void targetsSwapForTheSecondRoundAndTheUserTakesHisOverTricksInCards() {
        Playing78 p = table(Host.launch());
        // The first-round targets are 8 for the user and 7 for the robot, shown as "0/8", so the
        // user names trump.
        until(() -> p.MainScreenOfHukam.isShown(), true); // the user picks trump in the first round
        assertArrayEquals(new int[] {8, 7}, Arrays.copyOf(p.hath, 2));
        assertEquals("0/8", p.txtscoreBG_bottom.getText().toString());
        p.btn_c.performClick(); // spades
        Host.idle(2500);
        // Choosing spades puts S-16-0 in slot 1 of CardStringTwo.
        assertEquals("S-16-0", p.game.CardStringTwo[1]); // the 16 card joined the trump suit
        // the first round ends with the user two over his 8 and the robot two under its 7
        p.game.score[0][0] = 10;
        p.game.score[0][1] = 5;
        roundOver(p);
        // Ten tricks against a target of 8 show "+2" for the bottom seat.
        assertEquals("+2", Host.text(p.dialog_newScoreBoard, R.id.txtDefBTM));
        p.imgContinue.performClick();
        // After Continue, the deal restarts from the card order a fresh Game holds, not from the
        // spade-adjusted order.
        assertArrayEquals(new Game(p).CardStringTwo, p.game.CardStringTwo);
        until(() -> shown(p.dialog_card_swap), false);
        // The targets swap to 7 and 8, and the robot, seat 1, leads and names trump.
        assertArrayEquals(new int[] {7, 8}, Arrays.copyOf(p.hath, 2));
        assertEquals(1, p.game.firstSeatIndex);
        assertNotEquals('N', p.hukam);
        ArrayList<String> taken = new ArrayList<>(), given = new ArrayList<>();
        // Each exchange taps an enabled robot card in Cards_USER1 and then a card from
        // user_array_extra in Cards_USER2. The taken and given lists keep the user from giving
        // back a card he just took, or taking back one he gave.
        for (int n = 0; n < 2; n++) { // the user takes a robot's card and gives one of his, twice
            Host.idle(2100);
            for (int i = 0; taken.size() == n; i++) {
                if (p.Cards_USER1[i].isEnabled() && !given.contains(p.game.top_user_array.get(i))) {
                    taken.add(p.game.top_user_array.get(i));
                    p.Cards_USER1[i].performClick();
                }
            }
            Host.idle(2100);
            for (int j = 0; given.size() == n; j++) {
                if (p.Cards_USER2[j].isShown() && !taken.contains(p.game.user_array_extra.get(j))) {
                    given.add(p.game.user_array_extra.get(j));
                    p.Cards_USER2[j].performClick();
                }
            }
            Host.idle(1700);
        }
        // After two exchanges the dialog is closed and both hands still hold 15 cards.
        assertFalse(p.dialog_card_swap.isShowing());
        assertTrue(p.game.user_array.containsAll(taken));
        assertTrue(p.game.top_user_array.containsAll(given));
        assertTrue(Collections.disjoint(p.game.user_array, given));
        assertEquals(15, p.game.user_array.size());
        assertEquals(15, p.game.top_user_array.size());
        Host.idle(2000);
        assertNotEquals("N", p.game.uttarCards.get(1)); // the robot leads the second round
    }

    @Test
    public void finalRoundPaysTheWinnerTwoBootsAndATieReturnsEachBoot() {
        DashBoard dashBoard = Host.launch();
        SQLiteManager db = new SQLiteManager(Host.app());
        Playing78 p = table(dashBoard);
        long chips = PreferenceManager.GetChips();
        int boot = p.bootValue;
        assertTrue(boot >= 100);
        // round_no 1 makes this scoreboard the final one, which settles the chips.
        p.round_no = 1;
        // Rows 0 and 1 give the user 17 and the robot 13, so the balance read just after the table
        // opened rises by two boots.
        p.game.score = new int[][] {{9, 6, 0}, {8, 7, 0}, {0, 0, 0}};
        roundOver(p);
        assertEquals(chips + 2 * boot, PreferenceManager.GetChips());
        HashMap<String, String> row = db.getUserData(PreferenceManager.GetId());
        assertEquals("" + (chips + 2 * boot), row.get(D.CHIPS));
        assertEquals("1", row.get(D.WIN_78));
        assertEquals("" + boot, row.get(D.BIG_WON_78));
        assertEquals("Exit", p.btnnextRound.getText().toString());
        assertEquals("Continue", p.btnNewGame.getText().toString());

        // playingUsers entry 0 is the robot; its stored chips are read before the tie is settled.
        String robot = p.playingUsers.get(0).get(D.ID);
        long robotChips = Long.parseLong(db.getUserData(robot).get(D.CHIPS));
        // Fifteen each is a tie, so the user gains one more boot (chips + 3 * boot in all), his
        // wins become 2, and the robot's stored chips also rise by one boot.
        p.game.score = new int[][] {{8, 7, 0}, {7, 8, 0}, {0, 0, 0}};
        roundOver(p);
        assertEquals(chips + 3 * boot, PreferenceManager.GetChips());
        assertEquals("2", db.getUserData(PreferenceManager.GetId()).get(D.WIN_78));
        assertEquals(robotChips + boot, Long.parseLong(db.getUserData(robot).get(D.CHIPS)));
    }

    @Test
    public void continueStartsTheSecondGameWithoutANegativeCountdown() {
        Playing78 p = table(Host.launch());
        long chips = PreferenceManager.GetChips();
        until(() -> p.MainScreenOfHukam.isShown(), true);
        int boot = p.bootValue;
        assertEquals(chips - boot, PreferenceManager.GetChips());
        Host.idle(1000);
        p.btn_f.performClick();
        Host.idle(2500);
        p.round_no = 1;
        p.game.score = new int[][] {{7, 8, 0}, {6, 9, 0}, {0, 0, 0}};
        // Rows 0 and 1 give the user 13 tricks and the robot 17, so the robot wins the match.
        roundOver(p); // the robot wins: nothing comes back
        List<String> shown = new ArrayList<>();
        // The watcher records each text MessageText shows from here on, so the first entry is
        // where the countdown starts.
        p.MessageText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        p.btnNewGame.performClick(); // Continue
        Host.idle(1000);
        assertEquals("New round will start in 0", shown.get(0));
        until(() -> p.MainScreenOfHukam.isShown(), true);
        // Continue takes a second boot, leaving chips - 2 * boot, and PLAYED_78 becomes 2.
        assertEquals(chips - 2 * boot, PreferenceManager.GetChips());
        assertEquals("2", new SQLiteManager(Host.app()).getUserData(PreferenceManager.GetId()).get(D.PLAYED_78));
    }

    @Test
    public void continueWithTooFewChipsLeavesForTheOutOfChipsDialog() {
        DashBoard dashBoard = Host.launch();
        Playing78 p = table(dashBoard);
        p.round_no = 1;
        p.game.score = new int[][] {{7, 8, 0}, {6, 9, 0}, {0, 0, 0}};
        roundOver(p);
        // One chip short of the boot, Continue must finish the table and show Out of Chips.
        PreferenceManager.SetChips(p.bootValue - 1);
        p.btnNewGame.performClick();
        Host.idle(100);
        assertTrue(p.isFinishing());
        assertEquals("Out of Chips", Host.text(ShadowDialog.getLatestDialog(), R.id.dialog_title1));
    }

    @Test
    public void backAndTheSettingsIconAskBeforeLeavingAndNoGivesTheIconBack() {
        DashBoard dashBoard = Host.launch();
        Playing78 p = table(dashBoard);
        p.img_setting.performClick();
        // Opening the exit dialog disables the settings icon, so both No and cancelling the dialog
        // must enable it again.
        assertEquals("Confirm Exit", Host.text(p.exitDialog, R.id.title));
        assertFalse(p.img_setting.isEnabled());
        p.exitDialog.findViewById(R.id.button2).performClick(); // No
        assertFalse(p.exitDialog.isShowing());
        assertTrue(p.img_setting.isEnabled());
        Host.idle(1000);
        p.img_setting.performClick();
        p.exitDialog.cancel(); // Back on the dialog
        Host.idle(100);
        assertTrue(p.img_setting.isEnabled());
        int opened = PreferenceManager.getOpenCounter();
        // Back opens the same dialog; Yes finishes the table, and the dashboard's handling of
        // message 8888 raises the open counter by one.
        p.onBackPressed();
        p.exitDialog.findViewById(R.id.button1).performClick(); // Yes
        Host.idle(100);
        assertTrue(p.isFinishing());
        assertEquals(opened + 1, PreferenceManager.getOpenCounter()); // message 8888
    }

    @Test
    public void tableOpensWhileTheScreenSizeIsStillUnknown() {
        DashBoard dashBoard = Host.launch();
        AppData.Height = 0; // as when the process is restored straight into the table
        Playing78 p = table(dashBoard);
        // Even with AppData.Height at 0, the table must still bind img_chips to its chip view.
        assertSame(p.findViewById(R.id.img_btn_chips), p.img_chips);
    }

    /** Taps the dashboard's second Play button once the first start has stored the players. */
    private Playing78 table(DashBoard dashBoard) {
        Host.awaitSeeding();
        Host.idle(1000); // the dashboard ignores taps in its first second
        dashBoard.findViewById(R.id.play_now_2).performClick();
        return Host.follow();
    }

    /** Lets time pass (real time too when the countdown runs) until done holds. */
    private static void until(BooleanSupplier done, boolean realTime) {
        // The wait is at most 300 steps of 100 milliseconds, about 30 seconds, and the final
        // assertion fails if done never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            if (realTime) {
                Host.pass(100);
            } else {
                Host.idle(100);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Plays one trick from the given cards and tells who took it (0 the user, 1 the robot). */
    private static int trick(Playing78 p, int lead, String mine, String robots) {
        // Only the user's trick count is compared: if it rose the user took the trick, and
        // otherwise the robot did. The winner must also lead the next trick, so firstSeatIndex is
        // checked against it.
        int before = p.done_hath[0];
        p.game.firstSeatIndex = lead;
        p.game.uttarCards.set(0, mine);
        p.game.uttarCards.set(1, robots);
        call(p, "SendWinnerOfRound");
        int winner = p.done_hath[0] > before ? 0 : 1;
        assertEquals(winner, p.game.firstSeatIndex);
        return winner;
    }

    /** Opens the scoreboard as the table does when a round's last trick is taken. */
    private static void roundOver(Playing78 p) {
        call(p, "OnNewScoreBoardOpen", true);
    }

    private static void call(Playing78 p, String name, Object... args) {
        // The method is matched by name and parameter count only, so among overloads with the same
        // count the first one getDeclaredMethods reports is called. Reflection failures and an
        // unknown name both become AssertionErrors.
        for (Method m : Playing78.class.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    m.invoke(p, args);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError(name);
    }

    private static boolean board(Playing78 p) {
        return shown(p.dialog_newScoreBoard);
    }

    private static boolean shown(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }

    /** Taps the first card the user can tap in the given rows, if any. */
    private static void tapFirst(ImageView[]... rows) {
        for (ImageView[] row : rows) {
            for (ImageView card : row) {
                // Null entries and hidden or disabled cards are passed over, and nothing is tapped
                // if none qualifies.
                if (card != null && card.isShown() && card.isEnabled()) {
                    card.performClick();
                    return;
                }
            }
        }
    }
}
