/*
 * Exercises the settings screen opened from the dashboard: its sound, vibration and notification
 * boxes, the rows that start other screens, the restore answers, and its layout. Each box test
 * flips a box and checks the stored preference. It then checks an effect elsewhere: the click
 * sound in the sound pool, the vibration on the user's turn at a table, or the notices from
 * NotifyUser and the alarm. settings and row both wait a second before tapping. A fresh settings
 * screen is opened after any row that finishes the current one, and end calls Host.end after each
 * test.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSoundPool;

import utils.NotifyUser;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @After
    public void end() {
        Host.end();
    }

    /** Opens the settings from the dashboard's button, as the user does. */
    static Setting settings(DashBoard dash) {
        // Waits a second before tapping the dashboard, as the other helpers that tap it do.
        Host.idle(1000);
        dash.findViewById(R.id.setting_btn).performClick();
        return Host.follow();
    }

    static CheckBox box(Activity a, int id) {
        return (CheckBox) a.findViewById(id);
    }

    /** Taps a settings row and returns the screen that it asked for. */
    static Intent row(Setting s, int id) {
        Host.idle(1000);
        s.findViewById(id).performClick();
        // The application's shadow records starts from any activity. Each call removes the start
        // it returns, and the result is null if the row started nothing.
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    static String message() {
        // If the row showed no dialog, this reads whatever older dialog is still the latest.
        return Host.text(ShadowDialog.getLatestDialog(), R.id.dialog_message);
    }

    @Test
    public void soundBoxShowsAndStoresItsStateAndSilencesTheClicks() {
        DashBoard dash = Host.launch();
        Setting s = settings(dash);
        // On a fresh start the sound box is checked.
        assertTrue(box(s, R.id.sound_check).isChecked());
        box(s, R.id.sound_check).performClick();
        assertFalse(PreferenceManager.GetSound());
        // MusicManager.spool is read as a static field. Clearing its record before the close tap
        // leaves only the sounds that the tap plays.
        ShadowSoundPool pool = shadowOf(MusicManager.spool);
        pool.clearPlayed();
        s.findViewById(R.id.close).performClick();
        assertTrue(s.isFinishing());
        // With sound off, the close tap plays no click.
        assertFalse(pool.wasResourcePlayed(R.raw.button_click));
        s = settings(dash);
        assertFalse(box(s, R.id.sound_check).isChecked());
        box(s, R.id.sound_check).performClick();
        assertTrue(PreferenceManager.GetSound());
        s.findViewById(R.id.close).performClick();
        // With sound back on, the same close tap is recorded as playing button_click.
        assertTrue(pool.wasResourcePlayed(R.raw.button_click));
    }

    /** Starts the three-seat table, picks the trump when asked and returns the vibration of the user's turn. */
    static long vibrationOnTheUsersTurn(DashBoard dash) {
        Host.idle(1000);
        dash.findViewById(R.id.play_now_1).performClick();
        Playing table = Host.follow();
        TextView message = table.findViewById(R.id.message_text);
        View trump = table.findViewById(R.id.btn_kali);
        // The round's countdown runs on a timer thread (real time); the deal that follows on the looper.
        for (int i = 0; i < 100 && !trump.isShown(); i++) {
            // The loop runs at most 100 times and stops once the trump button shows. While the
            // message starts with "Round" it idles the looper for half a second; otherwise it
            // calls Host.pass(200).
            if (message.getText().toString().startsWith("Round")) {
                Host.idle(500);
            } else {
                Host.pass(200);
            }
        }
        // Fails the test if the trump button never appeared within the loop's limit.
        assertTrue(trump.isShown());
        trump.performClick();
        Host.idle(500);
        table.finish();
        // The table is finished before the reading. The shadow gives the duration of the last
        // vibrate call, which stays 0 when nothing vibrated.
        return shadowOf((Vibrator) table.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
    }

    @Test
    public void vibrateBoxStopsTheVibrationOnTheUsersTurn() {
        DashBoard dash = Host.launch();
        Setting s = settings(dash);
        assertTrue(box(s, R.id.vibrate_check).isChecked());
        box(s, R.id.vibrate_check).performClick();
        assertFalse(PreferenceManager.GetVibrate());
        // With vibration off, the user's turn records 0 ms.
        assertEquals(0, vibrationOnTheUsersTurn(dash));
        // The table was finished, so a new settings screen is opened from the dashboard.
        s = settings(dash);
        assertFalse(box(s, R.id.vibrate_check).isChecked());
        box(s, R.id.vibrate_check).performClick();
        assertTrue(PreferenceManager.GetVibrate());
        // With vibration back on, the same turn vibrates for 500 ms.
        assertEquals(500, vibrationOnTheUsersTurn(dash));
    }

    @Test
    public void notificationBoxStopsTheRemindersAndTheBonusNotice() throws Exception {
        DashBoard dash = Host.launch();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) dash.getSystemService(Context.ALARM_SERVICE));
        // The launch armed the two reminder alarms that ReminderTest checks in detail.
        assertEquals(2, alarms.getScheduledAlarms().size());
        NotificationManager notices = (NotificationManager) dash.getSystemService(Context.NOTIFICATION_SERVICE);
        // The bonus notice, as the alarm delivers it while the app is not in front.
        Intent bonus = new Intent(Host.app(), NotifyUser.class).putExtra("for", "DailyBonus2hour");
        ActivityManager am = (ActivityManager) dash.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty task list is set before each receiver call, so NotifyUser finds no app task in
        // front.
        shadowOf(am).setTasks(Collections.emptyList());
        new NotifyUser().onReceive(Host.app(), bonus);
        assertEquals(1, shadowOf(notices).size());
        // The bonus notice is posted once while notifications are on; cancelAll clears it so the
        // later count starts from zero.
        notices.cancelAll();
        Setting s = settings(dash);
        assertTrue(box(s, R.id.notification_check).isChecked());
        box(s, R.id.notification_check).performClick();
        assertFalse(PreferenceManager.GetNotification());
        // Only the flag differs from the first call: the same empty task list and the same intent
        // are used.
        shadowOf(am).setTasks(Collections.emptyList());
        new NotifyUser().onReceive(Host.app(), bonus);
        assertEquals(0, shadowOf(notices).size());
        // The reminder armed before still fires on a later day, and posts nothing.
        PreferenceManager.SetDate(0);
        alarms.getScheduledAlarms().get(0).operation.send();
        Host.idle(100);
        assertEquals(0, shadowOf(notices).size());
        // The next day's start schedules no reminders.
        while (alarms.getNextScheduledAlarm() != null) {
        }
        // The loop above drains the earlier alarms one by one, so the count after this launch
        // shows only what the launch armed.
        Host.launch();
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void rowsOpenHelpHowToPlayMailStoreAndTheRatePrompt() {
        DashBoard dash = Host.launch();
        Setting s = settings(dash);
        Intent help = row(s, R.id.help_text);
        assertEquals(Help.class.getName(), help.getComponent().getClassName());
        // The default of true makes this check fail if the DATA extra is missing, not only if it
        // is true.
        assertFalse(help.getBooleanExtra("DATA", true));
        // The help row also finishes settings, which is why fresh screens are opened for the rows
        // after it.
        assertTrue(s.isFinishing());
        s = settings(dash);
        assertEquals(Help2.class.getName(), row(s, R.id.how_to_arrow).getComponent().getClassName());
        s = settings(dash);
        Intent mail = row(s, R.id.feedback_text);
        // Feedback starts a chooser that wraps a send intent of the mail type message/rfc822.
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", send.getType());
        assertEquals(Store.class.getName(), row(s, R.id.removeAD_text).getComponent().getClassName());
        row(s, R.id.rateus_text);
        assertTrue(s.isFinishing());
        // The rate row's started screen is not checked. It finishes settings and leaves message
        // 8008 queued on the dashboard's static handler.
        assertTrue(DashBoard.handler.hasMessages(8008));
    }

    @Test
    public void restoreAnswersFromTheStoredRemoveAdsFlag() {
        Setting s = settings(Host.launch());
        row(s, R.id.restore_text);
        // restore_text and restore_arrow both answer the restore, and the answer follows the
        // stored remove-ads flag.
        assertEquals("You have not purchased any Pack", message());
        PreferenceManager.SetremoveAdPurchased1(true);
        row(s, R.id.restore_arrow);
        assertEquals("Remove Ads Successfully", message());
        // With no active network, the connection message is shown even though the flag is now set.
        shadowOf((ConnectivityManager) s.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(s, R.id.restore_text);
        assertEquals("Please check your Internet Connection.", message());
    }

    @Test
    public void rowsSitInTheScrollViewAcrossThePanelWidth() {
        Setting s = settings(Host.launch());
        View scroll = s.findViewById(R.id.scroll_view);
        // The width is checked as an exact pixel count, so any change to the panel's width breaks
        // this check.
        assertEquals(797, scroll.getWidth());
        View row = s.findViewById(R.id.privacy_policy_text);
        // Walks up from the privacy row to the scroll view's direct child; it ends in an exception
        // if the scroll view is not an ancestor.
        while (row.getParent() != scroll) {
            row = (View) row.getParent();
        }
        // That child is setting_linear, so every row inside it scrolls as one block.
        assertSame(s.findViewById(R.id.setting_linear), row);
    }
}
