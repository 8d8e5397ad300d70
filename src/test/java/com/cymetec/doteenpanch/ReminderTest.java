/*
 * Checks the daily reminder alarms that a dashboard launch arms, and what a fired alarm posts,
 * through Robolectric's shadows of the alarm and notification managers. The stored notification
 * flag and the stored last-open date steer the outcome; SetDate(0) moves that date to another day.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import utils.NotifyUser;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private static List<ScheduledAlarm> alarms() {
        // The list is read afresh on each call, so it reflects every launch made so far in the
        // test.
        return shadowOf((AlarmManager) Host.app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    @Test
    public void dashboardArmsTheOneAndNinePmRemindersOnlyWhileNotificationsAreOn() {
        PreferenceManager.SetNotification(false);
        Host.launch();
        // With notifications off, a launch schedules nothing.
        assertTrue(alarms().isEmpty());

        PreferenceManager.SetNotification(true);
        PreferenceManager.SetDate(0); // the app was last opened on another day
        Host.launch();
        Calendar at = Calendar.getInstance();
        // The first alarm triggers at hour 13 and the second at hour 21. Each repeats daily and
        // targets the NotifyUser receiver.
        for (int i = 0; i < 2; i++) {
            ScheduledAlarm alarm = alarms().get(i);
            // The trigger time is read back in the default time zone through the same Calendar.
            at.setTimeInMillis(alarm.getTriggerAtMs());
            assertEquals(i == 0 ? 13 : 21, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            assertEquals(NotifyUser.class.getName(),
                    shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
    }

    @Test
    public void firedReminderIsPostedOnlyOnADayTheAppWasNotOpenedAndOpensSplash() throws Exception {
        Host.launch();
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the alarm's PendingIntent delivers the broadcast to NotifyUser, and the short
        // idle lets the receiver run.
        alarms().get(0).operation.send();
        Host.idle(100);
        // Right after a launch the stored date is today, so the receiver posts nothing.
        assertEquals("opened today: no reminder", 0, shadowOf(nm).size());

        // Moving the stored date to another day makes the same alarm post the reminder.
        PreferenceManager.SetDate(0);
        alarms().get(0).operation.send();
        Host.idle(100);
        Notification reminder = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(Host.app().getString(R.string.app_name), reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Host.app().getString(R.string.daily_noti), reminder.extras.getString(Notification.EXTRA_TEXT));
        // The notice's content intent opens Splash, as read from the saved intent of its
        // PendingIntent.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), open.getComponent().getClassName());
    }
}
