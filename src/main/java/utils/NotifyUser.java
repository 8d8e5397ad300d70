/*
 * Handles broadcasts by posting notifications that open Splash when tapped. Without a "for" extra,
 * stored day numbers from PreferenceManager decide whether a daily reminder is posted and counted.
 * With "DailyBonus2hour", a bonus reminder is posted only when no task of this app is running.
 * Both branches post under notification id 0, and GameisOn supplies the running-task check.
 */
package utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.cymetec.doteenpanch.PreferenceManager;
import com.cymetec.doteenpanch.R;
import com.cymetec.doteenpanch.Splash;

import java.util.Calendar;
import java.util.List;

/**
 * Notification call back class
 */
public class NotifyUser extends BroadcastReceiver {
    NotificationManager nm;

    /**
     * Two modes. With no "for" extra it shows the daily reminder, but only when push notifications
     * are enabled. With "for" equal to "DailyBonus2hour" it shows the bonus reminder, but only when
     * no app task is running and push notifications are enabled.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        Calendar c = Calendar.getInstance();
        int FDay = c.get(Calendar.DAY_OF_MONTH);

        Context c2 = context.getApplicationContext();

        boolean pushEnabled = PreferenceManager.isPushNotificationEnabled();
        // Decoded once before branching because both reminders use it as the large icon.
        Bitmap L_icon = BitmapFactory.decodeResource(c2.getResources(),
                R.drawable.game_icon);
        Logger.Print("_LOG NOTIFICATION . . 1");
        if (!(intent.hasExtra("for"))) {
            /***** BEGIN Daily Notificaation ***********/
            Logger.Print("_LOG NOTIFICATION . . 2");
            // Nothing is shown when the stored day equals today's day of month. Only the day
            // number is compared, so 5 March matches a stored 5 from April. Nothing is shown
            // either while push notifications are off.
            if (FDay == PreferenceManager.GetDate() || !pushEnabled) {
                return;
            }

            Logger.Print("_LOG NOTIFICATION . . 3");

            Logger.Print("RRRRRRRRRRRRRRRRRRRRRRRRRRRRRRR NNNNNNNNNNNNNNNNNNNN");
            NotificationManager nm = (NotificationManager) c2
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            Notification nt;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                nt = new Notification(R.drawable.game_icon, c2.getResources()
                        .getString(R.string.daily_noti),
                        System.currentTimeMillis());
            } else {
                nt = new Notification(R.drawable.game_icon, c2.getResources()
                        .getString(R.string.daily_noti),
                        System.currentTimeMillis());
            }
            nt.flags |= Notification.FLAG_AUTO_CANCEL;

            // Both stored values are days of the month, and days is their difference: collected 20
            // and current 10 give 10.
            int collectdate = PreferenceManager.GetCollectedDBDate();
            int currentdate = PreferenceManager.GetDate();
            int days = collectdate - currentdate;
            Logger.Print(">>>>>>> is_game_on = helllo o o noti ELSE " + days);

            // The test passes for any days up to 1, negatives included, and for exactly 2, 5 or
            // 10; with collected 12 and current 9, days is 3 and nothing is posted.
            if (days <= 1 || days == 1 || days == 2 || days == 5 || days == 10) {
                Logger.Print(">>>>>>>>>>>>   noti avyu..........");
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from outside an
                // activity; the msg extra is what Splash logs.
                Intent i = new Intent(c2, Splash.class);
                i.putExtra("msg", c2.getResources().getString(R.string.daily_noti));
                PendingIntent pi;
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Request code 0 here and 1 in the bonus branch keep the two PendingIntents
                // separate; intents differing only in extras would otherwise match and share one
                // PendingIntent carrying the first extras.
                pi = PendingIntent.getActivity(c2, 0, i, 0);
                String title = c2.getResources().getString(R.string.app_name);
                Notification.Builder builder = new Notification.Builder(c2);
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                // All four builder calls below set the same icon, title, text and intent, so
                // neither the hour nor the SDK level changes the result.
                if (hour == 13 || hour == 21) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder.setLargeIcon(L_icon)
                                .setSmallIcon(R.drawable.game_icon)
                                .setContentTitle(title)
                                .setContentText(c2.getResources().getString(R.string.daily_noti))
                                .setContentIntent(pi);
                    } else {
                        builder.setLargeIcon(L_icon)
                                .setSmallIcon(R.drawable.game_icon)
                                .setContentTitle(title)
                                .setContentText(c2.getResources().getString(R.string.daily_noti))
                                .setContentIntent(pi);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder.setLargeIcon(L_icon)
                                .setSmallIcon(R.drawable.game_icon)
                                .setContentTitle(title)
                                .setContentText(c2.getResources().getString(R.string.daily_noti))
                                .setContentIntent(pi);
                    } else {
                        builder.setLargeIcon(L_icon)
                                .setSmallIcon(R.drawable.game_icon)
                                .setContentTitle(title)
                                .setContentText(c2.getResources().getString(R.string.daily_noti))
                                .setContentIntent(pi);
                    }
                }
                Notification notification = builder.getNotification();
                // Adds the default sound and vibration to the defaults of the built notification.
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.defaults |= Notification.DEFAULT_VIBRATE;
                // Every notify call in this class uses id 0, so a new post replaces the one on
                // screen.
                nm.notify(0, notification);
                // The stored count rises once per daily-branch post; the bonus branch leaves it
                // unchanged.
                PreferenceManager.SetDailyNotiCount(PreferenceManager.GetDailyNotiCount() + 1);

                // A second notification from the same builder, posted under the same id, replaces
                // the first, so the count can rise by two while one notification stays visible.
                Notification notification2 = builder.getNotification();
                notification2.defaults |= Notification.DEFAULT_SOUND;
                notification2.defaults |= Notification.DEFAULT_VIBRATE;

                int lastDay = PreferenceManager.GetCollectedDBDate();
                int todaySDay = PreferenceManager.GetDate();
                Logger.Print("_DAY FOR BONUS  fjnv  lastDay   " + lastDay
                        + " ...   todaySDay " + todaySDay);
                // todaySDay - lastDay is -days, so this second post is skipped only when days is
                // below -2: lastDay 5 and todaySDay 9 give 4 and skip it.
                if ((todaySDay - lastDay) <= 2) {
                    nm.notify(0, notification2);
                    PreferenceManager.SetDailyNotiCount(PreferenceManager.GetDailyNotiCount() + 1);
                }

            }
            /***** END Daily notification *****/
            if (GameisOn(c2) || !pushEnabled) {
                // Only logs; the daily reminder above has already been handled by this point.
                Logger.Print(">>>>>>>>>>>>   noti no .avyu..===========.");

            }
        } else {
            // Any other value of "for", a running app task or disabled push leaves this branch
            // without posting.
            if (!GameisOn(c2) && pushEnabled && intent.hasExtra("for")
                    && intent.getStringExtra("for").equals("DailyBonus2hour")) {
                Logger.Print("_LOG NOTIFICATION . . 12323");
                NotificationManager nm = (NotificationManager) c2.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification nt;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    nt = new Notification(R.drawable.game_icon, c2.getResources()
                            .getString(R.string.daily_noti2),
                            System.currentTimeMillis());
                } else {
                    nt = new Notification(R.drawable.game_icon, c2.getResources()
                            .getString(R.string.daily_noti2),
                            System.currentTimeMillis());
                }

                nt.flags |= Notification.FLAG_AUTO_CANCEL;
                Intent i = new Intent(c2, Splash.class);
                i.putExtra("msg", "hourly");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pi;
                pi = PendingIntent.getActivity(c2, 1, i, 0);
                String title = c2.getResources().getString(R.string.app_name);
                Notification.Builder builder = new Notification.Builder(c2);
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

                // Later setters on a Notification.Builder replace earlier values, so the literal
                // text set here is overwritten by daily_noti2 in the branch that follows.
                builder.setLargeIcon(L_icon)
                        .setSmallIcon(R.drawable.game_icon)
                        .setContentTitle(title)
                        .setContentText("We Have Bonus for you! Let's collect your bonus").setContentIntent(pi);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder.setLargeIcon(L_icon)
                            .setSmallIcon(R.drawable.game_icon)
                            .setContentTitle(title)
                            .setContentText(c2.getResources().getString(R.string.daily_noti2))
                            .setContentIntent(pi);
                } else {
                    builder.setLargeIcon(L_icon)
                            .setSmallIcon(R.drawable.game_icon)
                            .setContentTitle(title)
                            .setContentText(c2.getResources().getString(R.string.daily_noti2))
                            .setContentIntent(pi);
                }
                Notification notification = builder.getNotification();
                notification.defaults |= Notification.DEFAULT_SOUND;
                notification.defaults |= Notification.DEFAULT_VIBRATE;
                // Shares id 0 with the daily reminder, replacing it if it is still shown.
                nm.notify(0, notification);

                Logger.Print("_LOG NOTIFICATION . . 12323  END");
            }
        }
    }

    /**
     * Returns true as soon as any task reported by getRunningTasks has a top activity from this
     * app's package, compared without case, and false otherwise.
     */
    private boolean GameisOn(Context mContext) {
        Context c = mContext.getApplicationContext();
        ActivityManager am = (ActivityManager) c
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am
                .getRunningTasks(Integer.MAX_VALUE);
        for (int i = 0; i < taskInfo.size(); i++) {

            if (taskInfo.get(i).topActivity.getPackageName().toString()
                    .equalsIgnoreCase(c.getPackageName().toString())) {
                return true; // a task of this app is running
            }
        }
        return false;

    }

}
