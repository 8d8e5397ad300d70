/*
 * Robolectric tests of the dashboard as a user meets it. They cover its buttons and the screens
 * they open, sharing online and offline, the exit dialog, out-of-chips messages, the magic pot's
 * payout into both preferences and the players' table, and rating and help. They also check
 * interstitials after leaving a table and the splash's permission walk ending in the recents
 * service. Each test launches through Host, and end() closes what it opened.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inapp.util.IabHelper;
import com.service.OnClearFromRecentService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {

    /**
     * Closing activities and cancelling their timers keeps one test's background work from running
     * into the next.
     */
    @After
    public void end() {
        Host.end();
    }

    @Before
    public void reset() {
        // Resets the pot count and the billing test state, so every test starts with no pot
        // collected and nothing bought.
        C.getInstance().magiccolleccnt = 0;
        IabHelper.clearForTest();
    }

    /**
     * Takes the next recorded start intent off Robolectric's queue, or returns null when there is
     * none.
     */
    private static Intent nextStarted() {
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreenAndComingBackRefreshesNameAndChips() {
        DashBoard d = Host.launch();
        // buttons[i] pairs with screens[i]. Three ids open Profile and two open Store.
        int[] buttons = { R.id.play_now_1, R.id.play_now_2, R.id.select_table, R.id.setting_btn, R.id.chips_text,
                R.id.removead_bg, R.id.how2play_btn, R.id.profile_frame, R.id.profile_image, R.id.profile_name };
        Class<?>[] screens = { Playing.class, Playing78.class, PlayOnTable.class, Setting.class, Store.class,
                Store.class, Help2.class, Profile.class, Profile.class, Profile.class };
        for (int i = 0; i < buttons.length; i++) {
            Host.idle(1000);
            d.findViewById(buttons[i]).performClick();
            Activity screen = Host.follow();
            assertEquals(screens[i], screen.getClass());
            if (i < 2) {
                // The first play button passes mode 235 and the second passes mode 78.
                assertEquals(i == 0 ? 235 : 78, screen.getIntent().getIntExtra("mode", 0));
            }
        }
        // Rating opens a view intent for the app's own store page.
        d.findViewById(R.id.rate_bg).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.cymetec.doteenpanch", rate.getDataString());

        PreferenceManager.SetUserName("Maharaja");
        PreferenceManager.SetChips(123456);
        // Calling onResume directly stands in for returning from another screen, so name and chips
        // are read again from preferences.
        d.onResume(); // back on the dashboard
        // The eight-letter name is cut to its first seven letters plus "...".
        assertEquals("Maharaj...", ((TextView) d.findViewById(R.id.profile_name)).getText().toString());
        // The expected text comes from C's formatter, so this test follows whatever that format
        // is.
        assertEquals(C.getInstance().numDifferentiation(123456),
                ((TextView) d.findViewById(R.id.chips_text)).getText().toString());
    }

    @Test
    public void shareOffersTheShareChooserOnlineAndSaysNoInternetOffline() {
        DashBoard d = Host.launch();
        d.findViewById(R.id.share_bg).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.cymetec.doteenpanch"));

        ConnectivityManager cm = (ConnectivityManager) d.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is reported as disconnected, so the same tap now takes the offline
        // path.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        d.findViewById(R.id.share_bg).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No Internet", Host.text(dialog, R.id.dialog_title));
        // The message is drawn in the app's font, the one DashBoard stores in AppData.
        assertSame(AppData.getInstance().typeface,
                ((TextView) dialog.findViewById(R.id.dialog_message)).getTypeface());
    }

    @Test
    public void backAsksToConfirmExitNoStaysYesCloses() {
        DashBoard d = Host.launch();
        d.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Confirm Exit", Host.text(dialog, R.id.title));
        // button2 only dismisses the dialog. The dashboard stays open until button1 is tapped.
        dialog.findViewById(R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(d.isFinishing());
        d.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertTrue(d.isFinishing());
        Host.end();
        // After the activities end, the last wake lock taken is no longer held.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void gameLaunchMessageShortOfChipsShowsOutOfChipsOnTheDashboard() {
        // Both message codes must lead to the same out-of-chips dialog. Each pass launches a fresh
        // dashboard.
        for (int what : new int[] { 98258, 95860 }) {
            DashBoard d = Host.launch();
            // 50 is below 100, the smallest boot in AppData.tableValue.
            PreferenceManager.SetChips(50);
            DashBoard.handler.sendEmptyMessage(what);
            Host.idle(100);
            assertFalse(d.isFinishing());
            assertEquals("Out of Chips", Host.text(ShadowDialog.getLatestDialog(), R.id.dialog_title1));
        }
    }

    @Test
    public void readyMagicPotPaysItsChipsWithParticlesAndACoinFlightThenCountsDownAgain() {
        ShadowChoreographer.setPaused(true); // frames follow the clock, so animations take their time
        DashBoard d = Host.launch();
        // The player's row must exist before updateChip can raise it.
        Host.awaitSeeding();
        SQLiteManager db = new SQLiteManager(Host.app());
        String id = PreferenceManager.GetId();
        db.updateChip(id, Integer.MAX_VALUE, true); // the player's row grows past the int range
        View pot = d.findViewById(R.id.pot);
        ViewGroup decor = (ViewGroup) d.getWindow().getDecorView();
        // Any new child of the decor view counts as the particle burst.
        int views = decor.getChildCount();
        pot.performClick();
        assertEquals("a pot still counting down does nothing", views, decor.getChildCount());

        // 120 seconds of looper time run the first countdown out, so the next tap collects.
        Host.idle(120000);
        pot.performClick();
        assertTrue("particles burst from the pot", decor.getChildCount() > views);
        // 790 ms is just before the payout at 800 ms. Chips and the row are read here, and the 20
        // ms that follow cross the payout.
        Host.idle(790);
        long chips = PreferenceManager.GetChips();
        long row = Long.parseLong(db.getUserData(id).get(AppData.getInstance().CHIPS));
        Host.idle(20); // the pot pays 800 ms after the tap
        assertEquals(chips + 100, PreferenceManager.GetChips());
        // The row is parsed as a long, so 100 added past the int range must survive as a long
        // string.
        assertEquals(String.valueOf(row + 100), db.getUserData(id).get(AppData.getInstance().CHIPS));
        // With more than Integer.MAX_VALUE chips, the player's row heads the leader board.
        assertEquals(id, db.getLeaderBoard().get(0).get(AppData.getInstance().ID));
        assertFalse(db.getPlayersList(500, 150000000).isEmpty()); // the tables seat robots from this list
        assertEquals(C.getInstance().numDifferentiation(chips + 100),
                ((TextView) d.findViewById(R.id.chips_text)).getText().toString());
        // Each flying coin must sit in main_frame, visible, with an animation attached.
        for (View coin : d.CoinAnimation) {
            assertSame(d.findViewById(R.id.main_frame), coin.getParent());
            assertEquals(View.VISIBLE, coin.getVisibility());
            assertTrue(coin.getAnimation() != null);
        }
        Host.idle(2000);
        // The collection is counted on C, which was reset to 0 before the test.
        assertEquals(1, C.getInstance().magiccolleccnt);
        assertEquals(240 - 1, d.magicBoxTime); // the next, longer countdown has started and ticked once
    }

    @Test
    public void settingsRateUsAndHelpPlayShortOfChipsAreAnsweredOnTheDashboard() {
        DashBoard d = Host.launch();
        Host.idle(1000);
        d.findViewById(R.id.setting_btn).performClick();
        Host.<Setting>follow().findViewById(R.id.rateus_text).performClick();
        Host.idle(100);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("Rate our App", Host.text(rate, R.id.dialog_title1));
        // dialog_btn11 is the rate answer. It opens a view intent and sets the open counter to -1.
        rate.findViewById(R.id.dialog_btn11).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        assertEquals(-1, PreferenceManager.getOpenCounter());

        Help2 help = HelpTest.lastPage(d);
        // With C holding 50 chips and a boot of 100, Help2 finishes and the dashboard shows the
        // out-of-chips dialog.
        PreferenceManager.SetChips(50); // fewer chips than the boot Help2 last chose
        C.getInstance().Chips = 50;
        C.getInstance().bootValue = 100;
        help.findViewById(R.id.play_btn).performClick();
        Host.idle(100);
        assertTrue(help.isFinishing());
        assertEquals("Out of Chips", Host.text(ShadowDialog.getLatestDialog(), R.id.dialog_title1));
    }

    @Test
    public void leavingATableShowsTheLoadedInterstitialUnlessRemoveAdsIsOwned() {
        // Runs once without and once with the remove-ads product bought. An interstitial should
        // open only in the first run.
        for (boolean owned : new boolean[] { false, true }) {
            if (owned) {
                IabHelper.markBoughtForTest("doteenpanchremoveads");
            }
            DashBoard d = Host.launch();
            Host.idle(1000);
            d.findViewById(R.id.play_now_1).performClick();
            Playing table = Host.follow();
            // Clearing the log leaves only messages from leaving this table.
            ShadowLog.clear();
            table.onBackPressed();
            // button1 confirms leaving the table.
            ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
            // A message on this tag ending in "Opened " marks an interstitial that was shown.
            boolean shown = ShadowLog.getLogsForTag(">>Interstitial Ads >>").stream()
                    .anyMatch(l -> l.msg.endsWith("Opened "));
            assertEquals(!owned, shown);
        }
    }

    @Test
    public void launchAsksForEachPermissionInTurnAndStartsTheRecentsService() throws Exception {
        // The permission index is static and survives earlier tests, so it is set back to 0
        // through reflection to start the walk at the first permission.
        Field index = Splash.class.getDeclaredField("CURRENT_PERMISSION");
        index.setAccessible(true);
        index.setInt(null, 0);
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The posted notification lets the later size check show that the walk cleared the
        // notifications.
        nm.notify(1, new Notification.Builder(Host.app()).setSmallIcon(R.drawable.game_icon).build());
        // A device's build is signed; postCheck logs the signature's hash.
        shadowOf(Host.app().getPackageManager()).getInternalMutablePackageInfo(Host.app().getPackageName())
                .signatures = new Signature[] { new Signature("0a1b") };
        AppData.getInstance().isAppisRunning = false;
        Intent launcher = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
        Splash splash = Host.start(launcher);
        List<String> asked = new ArrayList<>();
        ShadowActivity.PermissionsRequest request;
        // The walk stops when no request is pending or when a permission is asked for again, so it
        // cannot loop forever.
        while ((request = shadowOf(splash).getLastRequestedPermission()) != null
                && !asked.contains(request.requestedPermissions[0])) {
            asked.add(request.requestedPermissions[0]);
            shadowOf(Host.app()).grantPermissions(request.requestedPermissions);
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] { PackageManager.PERMISSION_GRANTED });
        }
        // Exactly six distinct permissions were asked for.
        assertEquals(6, asked.size());
        assertEquals("the walk ends in postCheck, which clears the notifications", 0, shadowOf(nm).size());

        Intent service = shadowOf(Host.app()).getNextStartedService();
        assertEquals(OnClearFromRecentService.class.getName(), service.getComponent().getClassName());
        long chips = PreferenceManager.GetChips();
        // onTaskRemoved adds AppData's Coins, here 500, to the stored chips.
        AppData.getInstance().Coins = 500;
        Robolectric.buildService(OnClearFromRecentService.class, service).create().get().onTaskRemoved(launcher);
        assertEquals(chips + 500, PreferenceManager.GetChips());
    }
}
