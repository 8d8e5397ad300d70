/*
 * Plays the three-seat Playing table against two robots in two ways: one whole match driven by
 * taps from the dashboard, and single steps reached through ReflectionHelpers. For a single step,
 * a test first sets hands, trump and scores on the activity and its Game. table opens the game
 * from the dashboard's first Play button and cancels NewRoundTimer before returning it. Seats are
 * 0 bottom (the user), 1 left and 2 right in done_hath, uttarCards, score rows and firstSeatIndex.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The three-seat table (mode 235) against two robots. */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {

    @After
    public void end() {
        Host.end();
    }

    private final AppData data = AppData.getInstance();

    @Before
    public void reset() {
        data.bootValue = 0;
    }

    @Test
    public void matchFromTheDashboardPlaysToTheFinalScoreAndExitSettlesTheChips() {
        DashBoard dash = Host.launch();
        Host.awaitSeeding();
        Host.idle(1000); // the dashboard ignores taps in its first second
        long chips = PreferenceManager.GetChips();
        dash.findViewById(R.id.play_now_1).performClick();
        Playing p = Host.follow();
        Host.pass(7000); // "New round will start in N", then the boot and the deal
        int taken = 0;
        // The loop ends when the scoreboard shows in round_no 2, the third round, or after 3000
        // steps of 200 milliseconds. Before that it continues each round's scoreboard, answers
        // each swap dialog with one take and one give, and names K as trump after moving every K
        // card to the user. It plays a card whenever the user's slot in uttarCards is still "N".
        for (int t = 0; t < 3000 && !(p.round_no == 2 && p.dialog_newScoreBoard != null
                && p.dialog_newScoreBoard.isShowing()); t++) {
            Host.idle(200);
            if (p.dialog_newScoreBoard != null && p.dialog_newScoreBoard.isShowing() && p.round_no < 2) {
                p.imgContinue.performClick();
            } else if (p.dialog_card_swap != null && p.dialog_card_swap.isShowing()) {
                taken++;
                tapFirst(p.Cards_USER1); // take one of the robot's cards
                Host.idle(2500);
                tapFirst(p.Cards_USER2); // give one back
                Host.idle(2500);
            } else if (p.MainScreenOfHukam.isShown()) {
                // The user holds every K card, so he makes more than his 5 and takes cards next round.
                giveUserTheKCards(p.game);
                p.btn_k.performClick();
            } else if (p.game.uttarCards.get(0).equals("N") && tapFirst(p.bottomCards)) {
                Host.idle(1100);
                tapFirst(p.bottomCards); // the second tap on the selected card plays it
            }
        }
        Host.idle(3500);
        assertTrue(taken > 0);
        assertEquals("Final Score", p.txtRoundNo.getText().toString());
        // Three rounds of ten tricks give 30 across the three seats' totals.
        assertEquals(30, total(p.txtTrickBtm) + total(p.txtTrickLft) + total(p.txtTrickRgt));
        boolean won = p.imgCrownBTM.isShown();
        assertEquals("Exit", p.btnnextRound.getText().toString());
        p.btnnextRound.performClick();
        Host.idle(500);
        assertTrue(p.isFinishing());
        assertEquals(1, PreferenceManager.getOpenCounter()); // the dashboard took message 8888
        // Resuming the dashboard makes it redraw its chip count, which must equal C's
        // numDifferentiation of the new balance.
        new Instrumentation().callActivityOnResume(dash);
        long now = PreferenceManager.GetChips();
        assertEquals(C.getInstance().numDifferentiation(now),
                ((TextView) dash.findViewById(R.id.chips_text)).getText().toString());
        // A win leaves more than the balance minus the boot, and a loss leaves exactly that, since
        // nothing comes back.
        assertEquals(won, now > chips - p.bootValue);
        if (!won) {
            assertEquals(chips - p.bootValue, now);
        }
        Map<String, String> row = new SQLiteManager(dash).getUserData(PreferenceManager.GetId());
        assertEquals(String.valueOf(now), row.get(data.CHIPS));
        assertEquals("1", row.get(data.PLAYED));
        assertEquals(won ? "1" : "0", row.get(data.WIN));
    }

    @Test
    public void backAsksToConfirmTheExitAndNoGivesTheSettingsIconBack() {
        Playing p = table();
        p.onBackPressed();
        assertTrue(p.exitDialog.isShowing());
        assertFalse(p.isFinishing());
        p.exitDialog.findViewById(R.id.button2).performClick(); // No
        assertFalse(p.exitDialog.isShowing());
        assertTrue(p.img_setting.isEnabled());
        p.img_setting.performClick();
        assertTrue(p.exitDialog.isShowing());
        p.exitDialog.cancel(); // Back on the dialog
        Host.idle(100);
        assertTrue(p.img_setting.isEnabled());
    }

    @Test
    public void trickGoesToTheHighestTrumpElseToTheHighestCardOfTheLedSuit() {
        Playing p = table();
        p.hukam = 'K';
        assertEquals(1, trick(p, 0, "S-10-0", "K-8-0", "S-14-0"));
        assertEquals(1, trick(p, 0, "K-9-0", "K-12-0", "S-14-0"));
        assertEquals(2, trick(p, 0, "S-10-0", "F-14-0", "S-12-0"));
        assertEquals(2, trick(p, 2, "S-13-0", "S-9-0", "F-10-0"));
    }

    @Test
    public void whenTheLeftRobotLeadsTheRightAnswersOnceAndTheUserMustFollowSuit() {
        Playing p = table();
        p.hukam = 'K';
        p.game.hukamColor = 'K';
        p.game.firstSeatIndex = 1;
        set(p.game.user_array, "S-13-0", "S-9-0", "F-12-0", "F-8-0", "K-12-0", "K-8-0", "F-9-0", "F-10-0", "K-9-0", "K-10-0");
        set(p.game.left_user_array, "S-14-0", "S-8-0", "F-13-0", "F-11-0", "L-14-0", "L-13-0", "L-8-0", "K-13-0", "K-11-0", "L-9-0");
        set(p.game.right_user_array, "S-12-0", "S-10-0", "S-11-0", "F-14-0", "L-12-0", "L-11-0", "L-10-0", "K-14-0", "K-16-0", "L-15-0");
        // The hand set above is shown on bottomCards, and getGameStartingCard(0) then starts the
        // trick with the left robot as seat 1.
        call(p, "sortAndShowUserCards");
        call(p, "getGameStartingCard", ClassParameter.from(int.class, 0));
        Host.idle(3000);
        // The left robot leads S-14-0, and exactly one N-50-0 in the right robot's hand is the
        // check that it answered once.
        assertEquals("S-14-0", p.game.uttarCards.get(1));
        assertEquals(1, Collections.frequency(p.game.right_user_array, "N-50-0"));
        for (int i = 0; i < 10; i++) {
            // With spades led, only the user's S cards are enabled; the card string is the failure
            // message.
            assertEquals(p.game.user_array.get(i), p.game.user_array.get(i).startsWith("S"), p.bottomCards[i].isEnabled());
        }
        // holding none of the led suit, every card may be played
        call(p, "Disable_cards", ClassParameter.from(int.class, 0), ClassParameter.from(String.class, "L"));
        for (int i = 0; i < 10; i++) {
            assertTrue(p.bottomCards[i].isEnabled());
        }
    }

    @Test
    public void targetsRotateOverTheRoundsAndEachDealStartsFromTheCardsAsGameHasThem() {
        Playing p = table();
        // Card_Dealer_Randomlly deals round 0 with the user leading and targets of 5, 3 and 2 for
        // bottom, left and right.
        call(p, "Card_Dealer_Randomlly");
        assertTargets(p, 0, 5, 3, 2);
        assertTrue(p.MainScreenOfHukam.isShown()); // the user makes 5, so he picks the trump
        p.btn_f.performClick();
        Host.idle(2500);
        // Picking F puts F-16-0 in slot 1 of CardStringTwo.
        assertEquals("F-16-0", p.game.CardStringTwo[1]); // the 15 and 16 play as trumps
        for (int r = 1; r < 3; r++) {
            // Each pass closes round r - 1 and deals round r. The targets rotate from 5, 3, 2 to
            // 2, 5, 3 and then 3, 2, 5, firstSeatIndex equals r, and the robot with a target of 5
            // names trump.
            call(p, "OnNewScoreBoardOpen", ClassParameter.from(boolean.class, true));
            p.imgContinue.performClick();
            // K-16-0 and L-15-0 back in slots 1 and 9 show that the deal restarted from Game's own
            // order, not the F-trump order.
            assertEquals("K-16-0", p.game.CardStringTwo[1]); // the next deal gives them as Game has them
            assertEquals("L-15-0", p.game.CardStringTwo[9]);
            Host.idle(4500);
            assertTargets(p, r, r == 1 ? 2 : 3, r == 1 ? 5 : 2, r == 1 ? 3 : 5);
            assertTrue(p.hukam != 'N'); // the robot that makes 5 picks the trump
            Host.idle(5000);
        }
    }

    @Test
    public void aRobotThatCannotFollowOverTrumpsATrumpOnTheTable() {
        // Game runs with no activity; uttarCards holds bottom, left and right in order, with "N"
        // for the seat still to play.
        Game g = new Game((Playing) null);
        g.hukamColor = 'K';
        List<String> hand = Arrays.asList("F-8-0", "F-9-0", "F-10-0", "L-8-0", "L-9-0", "L-10-0", "K-8-0", "K-12-0", "F-11-0", "L-11-0");
        set(g.uttarCards, "K-10-0", "N", "S-9-0"); // the user led a trump, the right robot had none
        g.left_user_array.addAll(hand);
        // With K-10 led, the left robot holds K-8 and K-12 and plays K-12, the one that beats it.
        assertEquals("K-12-0", g.robot.get2Card(0));
        set(g.uttarCards, "S-10-0", "K-9-0", "N"); // the left robot trumped the led suit
        g.right_user_array.addAll(hand);
        // With S-10 led and trumped by K-9, the right robot has no spade, so it over-trumps with
        // K-12, since K-8 would lose.
        assertEquals("K-12-0", g.robot.get2Card(1));
    }

    @Test
    public void finalSettlementPaysTheSoleWinnerOrSplitsTheBootsOfATie() {
        Playing p = table();
        SQLiteManager db = new SQLiteManager(p);
        String me = PreferenceManager.GetId(), left = p.playingUsers.get(0).get(data.ID);
        long chips = PreferenceManager.GetChips();
        int leftChips = Integer.parseInt(db.getUserData(left).get(data.CHIPS));
        // round_no 2 makes the scoreboard the final one, and the boot is fixed at 100 so the sums
        // are exact.
        p.round_no = 2;
        p.bootValue = 100;
        // Three boots of 100 make a pot of 300. A three-way tie returns 100 each, a two-way tie
        // pays 150 to each of the two (BIG_WON 50 after the boot), and a sole winner takes 300
        // (BIG_WON 200).
        settle(p, 3, 3, 3); // three-way tie: each gets one boot back
        assertPlayer(db, me, chips += 100, "1", "0");
        assertEquals(leftChips += 100, Integer.parseInt(db.getUserData(left).get(data.CHIPS)));
        settle(p, 4, 4, 2); // two-way tie: the two share the three boots
        assertPlayer(db, me, chips += 150, "2", "50");
        assertEquals(leftChips += 150, Integer.parseInt(db.getUserData(left).get(data.CHIPS)));
        settle(p, 5, 3, 2); // sole winner takes the three boots
        assertPlayer(db, me, chips += 300, "3", "200");
        // With 5, 3 and 2 the left robot gets nothing, so its chips stay unchanged.
        assertEquals(leftChips, Integer.parseInt(db.getUserData(left).get(data.CHIPS)));
    }

    /** The table as the dashboard's first Play button opens it, with its countdown stopped. */
    private static Playing table() {
        DashBoard dash = Host.launch();
        Host.awaitSeeding();
        Host.idle(1000); // the dashboard ignores taps in its first second
        dash.findViewById(R.id.play_now_1).performClick();
        Playing p = Host.follow();
        Host.idle(1100);
        p.NewRoundTimer.cancel();
        return p;
    }

    private static Object call(Playing p, String method, ClassParameter<?>... args) {
        // ReflectionHelpers finds the method by name and the exact parameter types in the
        // ClassParameters, private ones included.
        return ReflectionHelpers.callInstanceMethod(p, method, args);
    }

    private static boolean tapFirst(ImageView[] cards) {
        for (ImageView c : cards) {
            if (c != null && c.isShown() && c.isEnabled()) {
                c.performClick();
                return true;
            }
        }
        return false;
    }

    private static void giveUserTheKCards(Game g) {
        for (List<String> other : Arrays.asList(g.left_user_array, g.right_user_array)) {
            for (int i = 0; i < other.size(); i++) {
                // Each time a left or right card at i starts with K, it is swapped with the first
                // non-K card in the user's hand. After the swap, other.get(i) no longer starts
                // with K, so the inner loop stops. For example, K-9 at i and F-8 at j end with F-8
                // in the robot's hand and K-9 in the user's.
                for (int j = 0; other.get(i).startsWith("K") && j < g.user_array.size(); j++) {
                    if (!g.user_array.get(j).startsWith("K")) {
                        other.set(i, g.user_array.set(j, other.get(i)));
                    }
                }
            }
        }
    }

    private static int total(TextView v) {
        // parseInt throws on non-numeric text, which fails the test.
        return Integer.parseInt(v.getText().toString());
    }

    private static void set(List<String> list, String... cards) {
        list.clear();
        list.addAll(Arrays.asList(cards));
    }

    /** Plays the trick's cards (bottom, left, right) and returns the seat credited with it. */
    private static int trick(Playing p, int leadSeat, String... cards) {
        p.game.firstSeatIndex = leadSeat;
        set(p.game.uttarCards, cards);
        // The copy taken before the call lets any seat whose count changed be reported; -1 means
        // no seat was credited.
        int[] before = p.done_hath.clone();
        call(p, "SendWinnerOfRound");
        for (int s = 0; s < 3; s++) {
            if (p.done_hath[s] != before[s]) {
                return s;
            }
        }
        return -1;
    }

    private static void assertTargets(Playing p, int firstSeat, int bottom, int left, int right) {
        assertEquals(firstSeat, p.game.firstSeatIndex);
        // The score labels show tricks taken over the target, "0/5" at the start of a round.
        assertEquals("0/" + bottom, p.txtscoreBG_bottom.getText().toString());
        assertEquals("0/" + left, p.txtscoreBG_left.getText().toString());
        assertEquals("0/" + right, p.txtscoreBG_right.getText().toString());
    }

    /** The last round's totals are bottom, left, right; the scoreboard settles them on opening. */
    private static void settle(Playing p, int bottom, int left, int right) {
        // Only row 0 of score is replaced, and the other rows keep what the game left in them.
        p.game.score[0] = new int[] {bottom, left, right};
        call(p, "OnNewScoreBoardOpen", ClassParameter.from(boolean.class, true));
    }

    private void assertPlayer(SQLiteManager db, String id, long chips, String wins, String bigWin) {
        Map<String, String> row = db.getUserData(id);
        assertEquals(chips, PreferenceManager.GetChips());
        assertEquals(String.valueOf(chips), row.get(data.CHIPS));
        assertEquals(wins, row.get(data.WIN));
        assertEquals(bigWin, row.get(data.BIG_WON));
    }
}
