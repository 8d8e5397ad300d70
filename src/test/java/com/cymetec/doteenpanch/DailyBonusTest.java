/*
 * Robolectric tests of the daily bonus. The setup stores a last-collection date that matches no
 * real day, so launching the app opens DailyBonus. The first test collects once, checks the payout
 * and the stored row, then relaunches to show no second offer. The second test drives DailyBonus
 * directly through a table of streak cases.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusTest {

    /**
     * The tests set this singleton's date fields directly, standing in for the dashboard.
     */
    private final AppData myData = AppData.getInstance();

    @Before
    public void lastBonusWasOnAnotherDay() throws Exception {
        // The permissions were granted before, so the launch asks for none.
        shadowOf(Host.app()).grantPermissions(Host.app().getPackageManager().getPackageInfo(
                Host.app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        PreferenceManager.SetDBDate(40); // no day of any month
        PreferenceManager.SetDBcollected(true);
    }

    @Test
    public void firstOpenOfADayOffersTheBonusCollectPaysAndStoresTheDaySoItIsNotOfferedAgain() {
        DashBoard d = Host.launch();
        DailyBonus bonus = Host.follow();
        long chips = PreferenceManager.GetChips();
        bonus.findViewById(R.id.btncollect).performClick();
        // The button is disabled right after the tap, which keeps a second tap from paying again.
        assertFalse("no second collect before the screen closes", bonus.findViewById(R.id.btncollect).isEnabled());
        assertEquals(chips + 250, PreferenceManager.GetChips());
        SQLiteDailyBonus rows = new SQLiteDailyBonus(Host.app());
        // Polls at most 100 times 50 ms, about five seconds of real time, until the background
        // write produces a row.
        for (int i = 0; i < 100 && rows.getBonusCollectInfo().isEmpty(); i++) {
            Host.pass(50); // DashBoard stores the day in the background
        }
        // Two seconds let the bonus screen close and the chips-added dialog appear.
        Host.pass(2000);
        assertTrue(bonus.isFinishing());
        Dialog added = ShadowDialog.getLatestDialog();
        assertEquals("250 Chips Added in your account", Host.text(added, R.id.dialog_message));
        assertEquals(String.valueOf(myData.currentDay), rows.getBonusCollectInfo().get(0).get(myData.DAY));

        // Resetting the preference again means only the stored row can stop the second offer.
        PreferenceManager.SetDBDate(40);
        Host.launch();
        assertNull("today's row is found: no second bonus", shadowOf(Host.app()).getNextStartedActivity());
    }

    @Test
    public void streakIsKeptAfterYesterdayAlsoOverNewYearResetAfterAGapAndWrapsAfterTheSeventhDay() {
        // For example { 1, 365, 6, 5000, 0 }: day 1 after day 365 counts as yesterday across the
        // new year. Streak 6 is the seventh day, so it pays 5000 and wraps to 0. In { 100, 97, 3,
        // 250, 1 } the three-day gap resets the streak to 1 and pays 250.
        int[][] cases = { // today (day of year), last collection's day, streak, reward paid, streak after
                { 100, 99, 3, 2000, 4 }, { 100, 97, 3, 250, 1 }, { 1, 365, 6, 5000, 0 }, { 1, 366, 1, 500, 2 } };
        // The dashboard is launched once. Each case then starts DailyBonus on its own.
        Host.launch(); // the dashboard sets the screen size and the date fields the bonus reads
        for (int[] k : cases) {
            PreferenceManager.SetDBCollectDay(k[1]);
            PreferenceManager.SetDBCollectCount(k[2]);
            myData.DbcollectCount = k[2]; // as DashBoard reads it on opening
            myData.currentDay = k[0];
            DailyBonus bonus = Host.start(new Intent(Host.app(), DailyBonus.class));
            long chips = PreferenceManager.GetChips();
            bonus.findViewById(R.id.btncollect).performClick();
            assertEquals(chips + k[3], PreferenceManager.GetChips());
            assertEquals(k[4], PreferenceManager.GetDBCollectCount());
            // The stored collection day becomes today's day of year.
            assertEquals(k[0], PreferenceManager.GetDBCollectDay());
        }
    }
}
