/*
 * Stores each daily-bonus collection as one row of four text columns in a SQLite database of its
 * own at version 1. insertData writes one map and getBonusCollectInfo reads every row back as maps
 * under the same AppData keys, so both sides agree only through those keys.
 */
package com.cymetec.doteenpanch;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Log of the days on which the daily bonus was collected, one row per collection. Rows are read
 * back as maps under AppData's DATE, MONTH, YEAR and DAY keys, each a decimal int string.
 */
public class SQLiteDailyBonus extends SQLiteOpenHelper {

    /**
     * Columns are text, so a day is read back as exactly the string that was written.
     */
    public static final String DATABASE_NAME = "DoTeenPanch_DailyBonus.db",
            BONUS_TABLE = "DailyBonus",
            BONUS_DATE = "bonus_date",
            BONUS_MONTH = "bonus_month",
            BONUS_YEAR = "bonus_year",
            BONUS_DAY = "bonus_day";

    AppData myData = AppData.getInstance();

    public SQLiteDailyBonus(Context context) {
        // SQLiteOpenHelper runs onCreate only when the database file does not exist yet, and
        // onUpgrade only when this version number is raised.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id keys each row, so collecting twice on the same day gives two
        // separate rows.
        db.execSQL("create table " + BONUS_TABLE + "(id integer primary key autoincrement, " +
                BONUS_DATE + " text, " +
                BONUS_MONTH + " text, " +
                BONUS_YEAR + " text, " +
                BONUS_DAY + " text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
    }

    /**
     * A key missing from the map yields null, and that column is stored as NULL.
     */
    public void insertData(HashMap<String, String> map) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(BONUS_DATE, map.get(myData.DATE));
        contentValues.put(BONUS_MONTH, map.get(myData.MONTH));
        contentValues.put(BONUS_YEAR, map.get(myData.YEAR));
        contentValues.put(BONUS_DAY, map.get(myData.DAY));
        getWritableDatabase().insert(BONUS_TABLE, null, contentValues);
    }

    public ArrayList<HashMap<String, String>> getBonusCollectInfo() {
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        // No selection and no order are given, so all rows come back in whatever order SQLite
        // returns.
        Cursor cursor = getReadableDatabase().query(BONUS_TABLE,
                new String[] { BONUS_DATE, BONUS_MONTH, BONUS_YEAR, BONUS_DAY }, null, null, null, null, null);
        // Indexes 0 to 3 follow the order of the projection array above.
        while (cursor.moveToNext()) {
            HashMap<String, String> map = new HashMap<>();
            map.put(myData.DATE, cursor.getString(0));
            map.put(myData.MONTH, cursor.getString(1));
            map.put(myData.YEAR, cursor.getString(2));
            map.put(myData.DAY, cursor.getString(3));
            arrayList.add(map);
        }
        // An empty table gives an empty list, not null.
        cursor.close();
        return arrayList;
    }
}
