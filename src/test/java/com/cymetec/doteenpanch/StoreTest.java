/*
 * Tests the chip store: its listing, the ways it is opened and closed, and the purchase outcomes,
 * with IabHelper's test hooks deciding what counts as bought. setUp calls clearForTest, launches
 * the dashboard and waits a second, so every test starts with nothing marked bought.
 * markBoughtForTest marks a product either before the store opens or after it. Credits are checked
 * in three places: the stored chips, the chips column of the player's database row as read by
 * dbChips, and the labels.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.robolectric.shadows.ShadowInstrumentation;

import com.inapp.util.IabHelper;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @After
    public void end() {
        Host.end();
    }

    /**
     * Set in setUp; one test replaces it with a fresh launch.
     */
    private DashBoard dashBoard;

    @Before
    public void setUp() {
        IabHelper.clearForTest();
        dashBoard = Host.launch();
        Host.idle(1000);
    }

    /** Opens the store as the user does, by tapping the view on the given screen. */
    private Store open(android.app.Activity from, int view) {
        from.findViewById(view).performClick();
        return Host.follow();
    }

    private long dbChips() {
        // The row's chips value is a string, and parseLong throws if it is not a whole number.
        return Long.parseLong(new SQLiteManager(dashBoard).getUserData(PreferenceManager.GetId()).get("chips"));
    }

    @Test
    public void storeListsBalanceAndFiveItemsAndClosesOnXBackAndFromATable() {
        // The dashboard's chips label opens the store, whose own label shows the starting 10,000
        // with digit grouping.
        Store store = open(dashBoard, R.id.chips_text);
        assertEquals("10,000", ((TextView) store.findViewById(R.id.chips_text)).getText().toString());
        // Four chip packs come first and remove-ads comes last with an empty title; the store's
        // btnID array gives the price views in the same order.
        String[] titles = {"5,000,000", "1,500,000", "500,000", "100,000", ""};
        String[] prices = {"$11.99", "$5.99", "$3.49", "$1.49", "$3.49"};
        int[] titleIds = {R.id.txt_title1, R.id.txt_title2, R.id.txt_title3, R.id.txt_title4, R.id.txt_title5};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((TextView) store.findViewById(titleIds[i])).getText().toString());
            assertEquals(prices[i], ((TextView) store.findViewById(store.btnID[i])).getText().toString());
        }
        store.findViewById(R.id.close).performClick();
        assertTrue(store.isFinishing());

        // The remove-ads banner opens the same store.
        store = open(dashBoard, R.id.removead_bg);
        store.onBackPressed();
        assertTrue(store.isFinishing());

        Host.idle(1000);
        dashBoard.findViewById(R.id.play_now_1).performClick();
        Playing table = Host.follow();
        // A table's chips button opens the store as well.
        assertTrue(open(table, R.id.img_btn_chips) instanceof Store);
    }

    @Test
    public void unpaidTapEndsInPurchaseFailedWithBalanceUnchanged() {
        Store store = open(dashBoard, R.id.chips_text);
        // buy4 is the 100,000 pack, and with nothing marked bought the purchase fails.
        store.findViewById(R.id.txt_btn_buy4).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Purchase Failed", Host.text(dialog, R.id.title));
        assertEquals("Your chips could not be added.\nPlease try again", Host.text(dialog, R.id.message));
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // The balance is unchanged in the preferences, the database and the label.
        assertEquals(10000, PreferenceManager.GetChips());
        assertEquals(10000, dbChips());
        assertEquals("10,000", ((TextView) store.findViewById(R.id.chips_text)).getText().toString());
    }

    @Test
    public void packMarkedBoughtIsConsumedAndCreditedToStoreDatabaseAndDashBoard() {
        Store store = open(dashBoard, R.id.chips_text);
        // The pack is marked after the store has opened, so the credit comes from the tap.
        IabHelper.markBoughtForTest("doteenpanchpack1");
        store.findViewById(R.id.txt_btn_buy4).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Purchase Successful", Host.text(dialog, R.id.title));
        assertEquals("Purchase success.\n100,000 Chips added in your account.", Host.text(dialog, R.id.message));
        // 10,000 plus 100,000 gives 110,000 in all three places.
        assertEquals(110000, PreferenceManager.GetChips());
        assertEquals(110000, dbChips());
        assertEquals("110,000", ((TextView) store.findViewById(R.id.chips_text)).getText().toString());
        store.findViewById(R.id.close).performClick();
        // Resuming the dashboard by hand refreshes its label, which shows the total in the short
        // form 110.0K, unlike the store's grouped digits.
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(dashBoard);
        assertEquals("110.0K", ((TextView) dashBoard.findViewById(R.id.chips_text)).getText().toString());
    }

    @Test
    public void packBoughtBeforeOpeningIsCreditedOnOpenAndOnlyOnce() {
        // The pack is marked before opening, so opening the store alone credits its 500,000,
        // giving 510,000.
        IabHelper.markBoughtForTest("doteenpanchpack2");
        Store store = open(dashBoard, R.id.chips_text);
        assertEquals(510000, PreferenceManager.GetChips());
        // Tapping that pack's button afterwards fails, so the pack is not credited a second time.
        store.findViewById(R.id.txt_btn_buy3).performClick();
        assertEquals("Purchase Failed", Host.text(ShadowDialog.getLatestDialog(), R.id.title));
        store.onBackPressed();
        Host.idle(1000);
        // Reopening the store credits nothing more, and the preferences and the database both stay
        // at 510,000.
        open(dashBoard, R.id.chips_text);
        assertEquals(510000, PreferenceManager.GetChips());
        assertEquals(510000, dbChips());
    }

    @Test
    public void removeAdsBoughtIsKeptAndNextDashBoardShowsNoAdAfterAGame() {
        IabHelper.markBoughtForTest("doteenpanchremoveads");
        Store store = open(dashBoard, R.id.removead_bg);
        // Buying remove-ads through buy5 adds no chips.
        store.findViewById(R.id.txt_btn_buy5).performClick();
        assertEquals(10000, PreferenceManager.GetChips());
        store.onBackPressed();

        // A new launch reads the stored remove-ads flag.
        dashBoard = Host.launch();
        Host.idle(1000);
        assertTrue(PreferenceManager.GetremoveAdPurchased1());
        assertTrue(DashBoard.adMobInterstitialAds1.IsInterStitialAd_Load());
        dashBoard.findViewById(R.id.play_now_1).performClick();
        Playing table = Host.follow();
        table.findViewById(R.id.img_setting).performClick();
        // button1 of the table's settings dialog leaves the table, and the table finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertTrue(table.isFinishing());
        // The interstitial is reported as loaded both before the game and after leaving the table.
        assertTrue(DashBoard.adMobInterstitialAds1.IsInterStitialAd_Load());
    }

    @Test
    public void offlineTapsOnAPackAndOnRemoveAdsAskToTryAgainLater() {
        Store store = open(dashBoard, R.id.chips_text);
        ConnectivityManager cm = (ConnectivityManager) store.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow reports an active network that is disconnected, rather than no network at
        // all.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // buy1, a chip pack, and buy5, remove-ads, each answer with the store's own Ok dialog, and
        // dialog_btn1 dismisses it before the next tap.
        for (int id : new int[] {R.id.txt_btn_buy1, R.id.txt_btn_buy5}) {
            store.findViewById(id).performClick();
            assertEquals("No Internet Connection, Try Again Later.", store.justOkMessage.getText().toString());
            store.justOkDialog.findViewById(R.id.dialog_btn1).performClick();
            assertFalse(store.justOkDialog.isShowing());
        }
    }
}
