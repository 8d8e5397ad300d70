/*
 * Stores player statistics in a single SQLite table and reads and updates them for game results
 * and the leaderboard. onCreate builds the table once. Every reader then walks all rows with
 * SELECT *, picks columns by position and matches the user_id in column 1 against the requested
 * id. Each update method reads the current value that way, computes the new value in Java, writes
 * it back with an UPDATE keyed by user_id and then closes the database. Counters come in two
 * parallel sets, the plain columns and the _78 columns. The leaderboard is ordered by the
 * comparator field.
 */
package com.cymetec.doteenpanch;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class SQLiteManager extends SQLiteOpenHelper {

    /**
     * The column order in onCreate fixes the cursor positions used throughout: 0 id, 1 user_id, 2
     * user_name, 3 user_image, 4 user_chip, 5 user_played, 6 user_win, 7 user_big_won, 8
     * user_played78, 9 user_win78, 10 user_big_won78. Reordering or adding a column shifts these
     * indexes.
     */
    public static final String DATABASE_NAME = "DoTeenPanch_CardGame.db" ,
                                USER_TABLE="User",
            USER_ID="user_id",
            USER_NAME="user_name",
            USER_IMAGE="user_image",
            USER_CHIP="user_chip",
            USER_PLAYED="user_played",
            USER_WIN="user_win",
    USER_BIG_WON="user_big_won",

    USER_PLAYED_78="user_played78",
    USER_WIN_78="user_win78",
    USER_BIG_WON_78="user_big_won78";

    /**
     * Supplies the map keys, such as ID, NAME and CHIPS, for every HashMap read or written in this
     * class.
     */
    AppData myData=AppData.getInstance();

    public SQLiteManager(Context context) {
        // Schema version 1. onUpgrade is empty, so raising this number alone leaves an existing
        // table as it is.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // All stats are TEXT. Callers convert them with Integer.valueOf (chips with Long.valueOf),
        // so each stored value must be a decimal number of that range or those reads throw.
        db.execSQL("create table "+USER_TABLE+"(id integer primary key autoincrement, "+
                USER_ID+" text, "+
                USER_NAME+" text, "+
                USER_IMAGE+" text, "+
                USER_CHIP+" text, "+
                USER_PLAYED+" text, "+
                USER_WIN+" text, "+
                USER_BIG_WON+" text ," +
                USER_PLAYED_78+" text, "+
                USER_WIN_78+" text, "+
                USER_BIG_WON_78+" text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    /**
     * Always inserts a new row, even when the user_id is already present; the readers fold
     * duplicates away. A key missing from the map stores NULL, and for that user the counter
     * methods then throw NumberFormatException when they parse the column.
     */
    public void insertData(HashMap<String,String> map){
        SQLiteDatabase database=getWritableDatabase();
        ContentValues contentValues=new ContentValues();

        contentValues.put(USER_ID,map.get(myData.ID));
        contentValues.put(USER_NAME,map.get(myData.NAME));
        contentValues.put(USER_IMAGE,map.get(myData.IMAGE));
        contentValues.put(USER_CHIP,map.get(myData.CHIPS));
        contentValues.put(USER_PLAYED,map.get(myData.PLAYED));
        contentValues.put(USER_WIN,map.get(myData.WIN));
        contentValues.put(USER_BIG_WON,map.get(myData.BIG_WON));


        contentValues.put(USER_PLAYED_78,map.get(myData.PLAYED_78));
        contentValues.put(USER_WIN_78,map.get(myData.WIN_78));
        contentValues.put(USER_BIG_WON_78,map.get(myData.BIG_WON_78));

        database.insert(USER_TABLE,null,contentValues);
    }


    /**
     * Keeps the first row found for each user_id and skips later duplicates by scanning the list
     * built so far. The maps carry only the plain columns, not the _78 ones.
     */
    public ArrayList<HashMap<String,String>> getLeaderBoard(){
        ArrayList<HashMap<String,String>> arrayList=new ArrayList<>();
        boolean isAdded=false;
        String query="SELECT * FROM "+USER_TABLE;
        Cursor cursor=getReadableDatabase().rawQuery(query,null);
        if(cursor.moveToFirst()){
            do{
                isAdded=false;

                for(int i=0;i<arrayList.size();i++){

                    if(arrayList.get(i).get(myData.ID).equals(cursor.getString(1))){
                        isAdded=true;
                    }

                }


                if(!isAdded){

                    HashMap<String,String> map=new HashMap<>();
                    map.put(myData.ID,cursor.getString(1));
                    map.put(myData.NAME,cursor.getString(2));
                    map.put(myData.IMAGE,cursor.getString(3));
                    map.put(myData.CHIPS,cursor.getString(4));
                    map.put(myData.PLAYED,cursor.getString(5));
                    map.put(myData.WIN,cursor.getString(6));
                    map.put(myData.BIG_WON,cursor.getString(7));
                    arrayList.add(map);
                }
            }while(cursor.moveToNext());
        }
        cursor.close();

        // For example, chip values 5000, 12000 and 800 come back ordered 12000, 5000, 800.
        Collections.sort(arrayList,comparator);

        return  arrayList;
    }

    /**
     * Reads user_played for the id, adds one and writes the result back as text, so a stored "4"
     * becomes "5". With duplicate rows, n takes the last matching row's value and the UPDATE then
     * sets every row with that id. If no row matches, n goes from 0 to 1 but the UPDATE changes
     * nothing.
     */
    public void incrementGamePlayed(String userId){
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        System.out.println("incrementGamePlayed ..... "+userId);
        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM "+USER_TABLE,null);
        int n=0;
        if(cursor.moveToFirst()){
            do{
                if(cursor.getString(1).equals(userId)){
                    n=Integer.valueOf(cursor.getString(5));
                    }
            }while(cursor.moveToNext());
        }
        System.out.println("incrementGamePlayed .....before... "+n);
        n++;
        System.out.println("incrementGamePlayed .....after   - "+n);

          String s=String.valueOf(n);

        ContentValues contentValues=new ContentValues();
        contentValues.put(USER_PLAYED,s);

        String whereArgs[]={userId};
        sqLiteDatabase.update(USER_TABLE, contentValues, USER_ID+"=?",whereArgs);
        // Closes the database handle and then the helper. A later getWritableDatabase call opens
        // it again.
        sqLiteDatabase.close();
        close();
    }

    /**
     * Does the same read, increment and write as incrementGamePlayed, on user_played78 at cursor
     * index 8.
     */
    public void incrementGamePlayed_78(String userId) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        System.out.println("incrementGamePlayed ..... "+userId);
        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM "+USER_TABLE,null);
        int n=0;
        if(cursor.moveToFirst()){
            do{
                if(cursor.getString(1).equals(userId)){
                    n=Integer.valueOf(cursor.getString(8));
                }
            }while(cursor.moveToNext());
        }
        System.out.println("incrementGamePlayed .....before... "+n);
        n++;
        System.out.println("incrementGamePlayed .....after   - "+n);

        String s=String.valueOf(n);

        ContentValues contentValues=new ContentValues();
        contentValues.put(USER_PLAYED_78,s);

        String whereArgs[]={userId};
        sqLiteDatabase.update(USER_TABLE, contentValues, USER_ID+"=?",whereArgs);
        sqLiteDatabase.close();
        close();
    }

    /**
     * Returns the user_played count for the id, or 0 when no row matches. With duplicate rows the
     * last match wins. It only reads, but it opens the writable database and leaves it open.
     */
    public int GetGamePlayed(String userId){
        int n=0;
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        System.out.println("incrementGamePlayed ..... "+userId);
        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM "+USER_TABLE,null);

        if(cursor.moveToFirst()){
            do{
                if(cursor.getString(1).equals(userId)){
                    n=Integer.valueOf(cursor.getString(5));
                }
            }while(cursor.moveToNext());
        }

        return n;
    }

    /**
     * Increments user_win at index 6 in the same way as incrementGamePlayed. It closes the
     * database handle but not the helper.
     */
    public void incrementGameWin(String userId){
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();

        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM "+USER_TABLE,null);
        int n=0;
        if(cursor.moveToFirst()){
            do{
                if(cursor.getString(1).equals(userId)){
                    n=Integer.valueOf(cursor.getString(6));
                }
            }while(cursor.moveToNext());
        }
        n++;
        String s=String.valueOf(n);

        ContentValues contentValues=new ContentValues();
        contentValues.put(USER_WIN,s);

        String whereArgs[]={userId};
        sqLiteDatabase.update(USER_TABLE, contentValues, USER_ID+"=?",whereArgs);
        sqLiteDatabase.close();
    }

    /**
     * Does the same as incrementGameWin, on user_win78 at cursor index 9.
     */
    public void incrementGameWin_78(String userId) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();

        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM "+USER_TABLE,null);
        int n=0;
        if(cursor.moveToFirst()){
            do{
                if(cursor.getString(1).equals(userId)){
                    n=Integer.valueOf(cursor.getString(9));
                }
            }while(cursor.moveToNext());
        }
        n++;
        String s=String.valueOf(n);

        ContentValues contentValues=new ContentValues();
        contentValues.put(USER_WIN_78,s);

        String whereArgs[]={userId};
        sqLiteDatabase.update(USER_TABLE, contentValues, USER_ID+"=?",whereArgs);
        sqLiteDatabase.close();
    }


    /**
     * Adds chips when isWin is true and otherwise subtracts them, with no lower bound. The stored
     * text is parsed as a long, as n is.
     */
    public void updateChip(String userId , long chips , boolean isWin){
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();

        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM "+USER_TABLE,null);
        // Stays 0 when no row matches, so the result is just plus or minus chips, and the UPDATE
        // then touches no row.
        long n=0;
        if(cursor.moveToFirst()){
            do{
                if(cursor.getString(1).equals(userId)){
                    n=Long.valueOf(cursor.getString(4));
                }
            }while(cursor.moveToNext());
        }

        if(isWin){
            n+=chips;
        }else {
            n-=chips;
        }



        ContentValues contentValues=new ContentValues();
        // A long goes into a TEXT column, and SQLite's text affinity stores it as decimal text.
        // For example, 5000 with 1200 lost is written as "3800", which the Long.valueOf readers
        // parse back.
        contentValues.put(USER_CHIP,n);

        String whereArgs[]={userId};
        sqLiteDatabase.update(USER_TABLE, contentValues, USER_ID+"=?",whereArgs);
        sqLiteDatabase.close();
        close();
    }

    /**
     * Replaces user_big_won only when the new amount is larger. With 500 stored, w = 300 writes
     * nothing and w = 800 writes 800. The database is closed only in the branch that writes.
     */
    public void updateBiggestWin(String userId , int w){
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();

        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM "+USER_TABLE,null);
        int n=0;
        if(cursor.moveToFirst()){
            do{
                if(cursor.getString(1).equals(userId)){
                    n=Integer.valueOf(cursor.getString(7));
                }
            }while(cursor.moveToNext());
        }

        if(w>n){

            ContentValues cv=new ContentValues();
            cv.put(USER_BIG_WON,w);

            String whereArgs[]={userId};
            sqLiteDatabase.update(USER_TABLE, cv, USER_ID+"=?",whereArgs);
            sqLiteDatabase.close();
        }
    }

    /**
     * Does the same as updateBiggestWin, comparing against user_big_won78 at cursor index 10.
     */
    public void updateBiggestWin_78(String userId , int w){
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();

        Cursor cursor=sqLiteDatabase.rawQuery("SELECT * FROM "+USER_TABLE,null);
        int n=0;
        if(cursor.moveToFirst()){
            do{
                if(cursor.getString(1).equals(userId)){
                    n=Integer.valueOf(cursor.getString(10));
                }
            }while(cursor.moveToNext());
        }

        if(w>n){

            ContentValues cv=new ContentValues();
            cv.put(USER_BIG_WON_78,w);

            String whereArgs[]={userId};
            sqLiteDatabase.update(USER_TABLE, cv, USER_ID+"=?",whereArgs);
            sqLiteDatabase.close();
        }
    }

    /**
     * Returns every column for the id, the _78 ones included. The map is empty when no row
     * matches. With duplicate rows each later match overwrites the earlier entries, so the last
     * row wins.
     */
    public HashMap<String,String> getUserData(String userId){
        HashMap<String,String> map=new HashMap<>();
        String query="SELECT * FROM "+USER_TABLE;
        Cursor cursor=getReadableDatabase().rawQuery(query,null);
        if(cursor.moveToFirst()){
            do{
                if(cursor.getString(1).equals(userId)){

                    map.put(myData.ID,cursor.getString(1));
                    map.put(myData.NAME,cursor.getString(2));
                    map.put(myData.IMAGE,cursor.getString(3));
                    map.put(myData.CHIPS,cursor.getString(4));
                    map.put(myData.PLAYED,cursor.getString(5));
                    map.put(myData.WIN,cursor.getString(6));
                    map.put(myData.BIG_WON,cursor.getString(7));

                    map.put(myData.PLAYED_78,cursor.getString(8));
                    map.put(myData.WIN_78,cursor.getString(9));
                    map.put(myData.BIG_WON_78,cursor.getString(10));

                }
            }while(cursor.moveToNext());
        }

        return map;
    }

    /**
     * Lists the distinct users other than the one whose id PreferenceManager.GetId returns, so
     * PreferenceManager must already be set up. The result is in table order, not sorted, and
     * carries only the plain columns.
     */
    public ArrayList<HashMap<String,String>> getPlayersList( int numberOfPlayer , int player) {
        ArrayList<HashMap<String,String>> arrayList=new ArrayList<>();
        boolean isAdded=false;
        long n=0;
        String query="SELECT * FROM "+USER_TABLE;
        Cursor cursor=getReadableDatabase().rawQuery(query,null);
        if(cursor.moveToFirst()){
            do{
                // Parses the chip text of every row, the local player's included, so a non-numeric
                // value in any row throws NumberFormatException before the id filter is reached.
                n=Long.valueOf(cursor.getString(4));
                if(!cursor.getString(1).equals(PreferenceManager.GetId())){

                    isAdded=false;
                    for(int i=0;i<arrayList.size();i++){

                        if(arrayList.get(i).get(myData.ID).equals(cursor.getString(1))){
                            isAdded=true;
                        }

                    }
                    if(!isAdded){
                        HashMap<String,String> map=new HashMap<>();
                        map.put(myData.ID,cursor.getString(1));
                        map.put(myData.NAME,cursor.getString(2));
                        map.put(myData.IMAGE,cursor.getString(3));
                        map.put(myData.CHIPS,cursor.getString(4));
                        map.put(myData.PLAYED,cursor.getString(5));
                        map.put(myData.WIN,cursor.getString(6));
                        map.put(myData.BIG_WON,cursor.getString(7));
                        arrayList.add(map);
                    }
                }
            }while(cursor.moveToNext());
        }

        cursor.close();

        return  arrayList;
    }


    // Sorts players by chip count, highest first
    Comparator<HashMap<String, String>> comparator=new Comparator<HashMap<String, String>>() {
        @Override
        public int compare(HashMap<String, String> t1, HashMap<String, String> t2) {

            // Both chip values must parse as long. Equal counts return 0, and because
            // Collections.sort is stable, tied players keep their table order.
            long n1 = Long.valueOf(t1.get(myData.CHIPS));
            long n2 = Long.valueOf(t2.get(myData.CHIPS));
            int sort=0;
            // For example, t1 with 5000 and t2 with 12000 gives 1, which puts t2 first. Returning
            // only -1, 0 or 1 means the long difference never has to fit in an int.
            if (n2 < n1) {
                sort = -1;
            } else if (n2 > n1) {
                sort = 1;
            }

            return sort;
        }
    };

}
