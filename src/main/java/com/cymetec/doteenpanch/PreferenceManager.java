/*
 * Keeps the player's settings and counters in one private SharedPreferences file and formats chip
 * amounts for display. The Application's onCreate starts Crashlytics reporting through Fabric and
 * then fills two static fields: a preferences handle and one shared editor. Every static getter
 * reads through the handle and every setter writes through the editor. Each setter commits at
 * once, so the value is on disk before the setter returns. The formatting helpers keep no state:
 * NumFormat shortens amounts of a million and more and hands smaller ones to GetNumberFormat.
 */
package com.cymetec.doteenpanch;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class PreferenceManager extends Application{

    /**
     * Null until onCreate runs, so a getter called before that throws NullPointerException.
     */
    static SharedPreferences preferences;
    /**
     * One editor is shared by every setter. Each commit writes synchronously, and its boolean
     * result is not read.
     */
    static SharedPreferences.Editor prefEditor;

    static  AppData myData=AppData.getInstance();

    public  static void SetMac(String s){
        prefEditor.putString("MAC", s).commit();
    }

    /**
     * Runs when the application process starts, before the other components are created, so the
     * static accessors can rely on both fields being set.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());

        // The file name must stay the same, or earlier saved values are no longer found.
        preferences = getSharedPreferences("DoTeenPanchCardGame", MODE_PRIVATE);
        prefEditor = preferences.edit();

    }

    public static String GetId(){
        // Falls back to a fixed literal when "ID" has never been written.
        // SQLiteManager.getPlayersList leaves out the table rows whose user_id equals this value.
        return preferences.getString("ID","ifjaffiggb7777");
    }

    public static void SetUserName(String s){
        prefEditor.putString("USER_NAME", s).commit();
    }
    public static void SetIsPurchased(boolean s){
        prefEditor.putBoolean("PURCHASED", s).commit();
    }
    public static String GetUserName(){
        return preferences.getString("USER_NAME","Guest");
    }

    public static void setStartingGameChips(long chips){
        prefEditor.putLong("StartingGameChips", chips).commit();
    }

    public static void SetUserPicture(String s){
        System.out.println("nishshjajshaj  USER_PICTURE   ........... "+s );

        prefEditor.putString("USER_PICTURE", s).commit();
    }
    public static String GetUserPicture(){
        return preferences.getString("USER_PICTURE","");
    }


    public static int GetCollectedDBDate(){
        return preferences.getInt("COLLECT_DB_DATE",0);
    }
    public static void SetCollectedDBDate(int a){
        prefEditor.putInt("COLLECT_DB_DATE", a).commit();
    }



    public static void SetDailyNotiCount(int a){
        prefEditor.putInt("daily_noti_count", a).commit();
    }
    public static int GetDailyNotiCount(){
        return preferences.getInt("daily_noti_count",0);
    }


    /**
     * Reads the same "Notification" key with the same true default as GetNotification, so the two
     * always agree.
     */
    public static boolean isPushNotificationEnabled(){
        return preferences.getBoolean("Notification",true);
    }



    public static  int getMagicTimer(){
        return  preferences.getInt("MAGIC_TIMER",0);
    }

    public  static void SetVibrate(boolean s){
        prefEditor.putBoolean("VIBRATE", s).commit();
    }
    public static boolean GetVibrate(){
        return preferences.getBoolean("VIBRATE", true);
    }

    public static void SetNotification(boolean s){
        prefEditor.putBoolean("Notification", s).commit();
    }
    public static boolean GetNotification(){
        return preferences.getBoolean("Notification", true);
    }

    public  static void SetSound(boolean s){
        prefEditor.putBoolean("SOUND",s).commit();
    }
    public  static boolean GetSound(){
        return preferences.getBoolean("SOUND", true);
    }

    public static void SetChips(long s){
        prefEditor.putLong("CHIPS",s).commit();

    }
    public static long GetChips(){

        // A player with no stored balance starts at 10000 chips.
        return preferences.getLong("CHIPS",10000);

    }
    public static int GetDate(){
        return preferences.getInt("DATE",0);
    }
    public static void SetDate(int s){
        prefEditor.putInt("DATE", s).commit();
    }

    public static void SetFirstTime(int s){
        prefEditor.putInt("FIRST_TIME", s).commit();
    }
    public static int GetFirstTime(){
        return preferences.getInt("FIRST_TIME",0);
    }

    public static void SetWinChips(int s){
        prefEditor.putInt("WIN_CHIPS", s).commit();
    }
    public static int GetWinChips(){
        return preferences.getInt("WIN_CHIPS",0);
    }



    /**
     * Adds US grouping commas to a whole number held as text, for example "1234567" becomes
     * "1,234,567". Both null and the literal text "null" give "0".
     */
    public static String GetNumberFormat(String s){

            if(s!=null && !s.equals("null")){
                // Long.valueOf throws NumberFormatException for text that is not a whole number,
                // and nothing in this method catches it.
                s=NumberFormat.getNumberInstance(Locale.US).format(Long.valueOf(s));
            }else{
                s="0";
            }

        return s;
    }



    /**
     * Keeps the first word and the initial of the second, for example "Red Fox Den" becomes "Red
     * F." and "Red" stays "Red". Leading whitespace yields an empty first element, so " Red Fox"
     * gives " R.". A null argument throws at split.
     */
    public static String GetShortName(String s)
    {
        String s1="";
        String[] s2;
        s2=s.split("\\s+");
        s1=s2[0];
        if(s2.length>=2){
            s1=s2[0]+" "+s2[1].charAt(0)+".";
        }
        return s1;
    }

    /**
     * Shortens large amounts with a suffix. 2000000 gives "2.0 M", 1500000 gives "1.5 M", 1234567
     * gives "1.23 M" and 3000000000 gives "3.0 B". Values below a million, negatives included, go
     * to GetNumberFormat, so 999999 gives "999,999".
     */
    public static String NumFormat(long value)
    {
        String suffix=" M";
        double d=value;
        String str=String.valueOf(value);

        try{
            if (value >= 1000000000) {
                d = value/1000000000.d;
                suffix = " B";
            } else if (value >= 1000000) {
                d = value/1000000.d;
                suffix = " M";
            }else {
                return GetNumberFormat(String.valueOf(value));
            }

            // True only when d is a whole number, because d*10 must then be a multiple of 10. For
            // example, 2.0 gives 20%10 == 0, but 1.5 gives 15%10 == 5.
            boolean integer= (d*10)%10==0;
            if (integer) {
                // The value is still a double, so string concatenation keeps the ".0", as in "2.0
                // M".
                return d*10/10+suffix;
            }else {
                // For example, 1.234567 rounds to 1.23, while 1.5 passes through unchanged.
                d = RoundTo2Decimals(d);
                return d+suffix;
            }

        }catch (Exception e){
            // If any step throws, the stack trace is printed and the plain digits in str are
            // returned, for example "1234567".
            e.printStackTrace();
        }
        return str;

    }

    public static double RoundTo2Decimals(double val) {
        // "###.##" keeps at most two fraction digits and drops trailing zeros. The text is parsed
        // back into a double, so 1.2 comes out as 1.2, not 1.20.
        DecimalFormat df2 = new DecimalFormat("###.##");
        double value= Double.valueOf(df2.format(val));
        return value;
    }

    public static int getOpenCounter(){
        return preferences.getInt("openCounter", 0);
    }

    public static void setOpenCounter1(int counter) {
        prefEditor.putInt("openCounter", counter).commit();
    }
    public static int GetDBDate(){
        return preferences.getInt("DB_DATE",0);
    }
    public static void SetDBDate(int a){
        prefEditor.putInt("DB_DATE", a).commit();
    }
    public static void SetDBcollected(boolean a){
        prefEditor.putBoolean("SetDBcollected", a).commit();
    }
    public static boolean GetDBcollected(){
        // Reads false until SetDBcollected has stored a value.
        return preferences.getBoolean("SetDBcollected", false);
    }

    public static int GetPendingChips(){
        return preferences.getInt("PendingChips",0);
    }
    public static void SetPendingChips(int a){
        prefEditor.putInt("PendingChips", a).commit();
    }

    public static boolean getisshowAd(){
        // Reads true until setisshowAd has stored false.
        return preferences.getBoolean("Add",true);
    }

    public static void setisshowAd( boolean s){
        prefEditor.putBoolean("Add", s).commit();
    }


    public static int GetDBCollectCount(){
        return preferences.getInt("DB_COUNT",0);
    }
    public static void SetDBCollectCount(int a){
        prefEditor.putInt("DB_COUNT", a).commit();
    }

    public static void SetDBCollectDay(int a){
        prefEditor.putInt("DB_COLLECT_DAY", a).commit();
    }
    public static int GetDBCollectDay(){
        return preferences.getInt("DB_COLLECT_DAY",0);
    }

    public static void SetInstallday(int a){
        prefEditor.putInt("INSTALL_DAY", a).commit();
    }
    public static int GetInstallday(){
        return preferences.getInt("INSTALL_DAY",0);
    }
    public static void SetInstallyear(int a){
        prefEditor.putInt("INSTALL_YEAR", a).commit();
    }
    public static int GetInstallyear(){
        return preferences.getInt("INSTALL_YEAR",0);
    }
    public static void SetremoveAdPurchased(boolean a){
        prefEditor.putBoolean("removeAdPurchased", a).commit();
    }


    public static void SetremoveAdPurchased1(boolean a){
        prefEditor.putBoolean("removeAdPurchased1", a).commit();
    }
    public static boolean GetremoveAdPurchased1(){
        // Reads false until SetremoveAdPurchased1 has stored true.
        return preferences.getBoolean("removeAdPurchased1",false);
    }


}
