package com.cymetec.doteenpanch;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

/**
 * App-wide singleton shared by every screen: the screen size and the scaling from the 1280x720
 * design, today's date fields, the tables offered in PlayOnTable, robot avatars, map keys and
 * small helpers. Width and Height are set by Splash (and DashBoard) before any table is opened.
 */
public class AppData {

    private static AppData instance;

    public static int Width, Height;

    // Keys of the user maps that SQLiteManager builds and reads.
    public final String ID = "id", NAME = "name", IMAGE = "image", CHIPS = "chips", PLAYED = "played",
            WIN = "win", BIG_WON = "big_won", PLAYED_78 = "played_78", WIN_78 = "win_78",
            BIG_WON_78 = "big_won_78", BOOT_VALUE = "boot_value";
    // Keys of the daily-bonus rows of SQLiteDailyBonus.
    public final String DATE = "date", MONTH = "month", YEAR = "year", DAY = "day";

    // Tables of PlayOnTable: tableValue[i] is the boot of tableName[i].
    public final String[] tableName = { "Beginner", "Amateur", "Regular", "Skilled", "Expert", "Pro",
            "Master", "Champion" };
    public final String[] tableValue = { "100", "200", "500", "1000", "2000", "5000", "10000", "50000" };

    // Robot avatars; a player's IMAGE value n (from 1) shows leaderImage[n - 1].
    public final int[] leaderImage = { R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3,
            R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6, R.drawable.avatar_7,
            R.drawable.avatar_8 };
    public int LeftImageIndex, RightImageIndex;

    public int bootValue, deck;
    public String category;
    public int currentDate, currentMonth, currentYear, currentDay;
    public int DbcollectCount;
    public long Chips, Coins;
    public int magiccolleccnt, min, sec;
    public Typeface typeface;
    public String unique_id;
    public boolean isAppisRunning, isLoginActive;
    public Handler handler;
    public int screenWidth, screenHeight;

    private AppData() {
    }

    public static AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    /** Asks the runtime to reclaim what the closed screens left behind. */
    public static void recursiveLoopChildren() {
        System.gc();
    }

    /** A horizontal length of the 1280-wide design, in pixels of this screen. */
    public int getwidth(int v) {
        return v * Width / 1280;
    }

    /** A vertical length of the 720-high design, in pixels of this screen. */
    public int getheight(int v) {
        return v * Height / 720;
    }

    /** A text size of the 1280-wide design, in pixels of this screen. */
    public float getSize(float v) {
        return v * Width / 1280f;
    }

    public String numDifferentiation(long v) {
        return C.getInstance().numDifferentiation(v);
    }

    public String getNumberFormatedValue() {
        return PreferenceManager.NumFormat(PreferenceManager.GetChips());
    }

    public boolean isNetworkAvaliable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
}
