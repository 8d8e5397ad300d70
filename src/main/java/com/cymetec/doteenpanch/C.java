/*
 * Lazily created singleton that holds app-wide values: table and boot settings, chip count,
 * game-info JSON, a shared socket and port, and number formatting helpers. getInstance creates the
 * instance on first use, and initInstance makes the same null check, so calling either one first
 * is enough. numDifferentiation shortens large chip counts with K, M, B or T suffixes and uses
 * RoundTo2Decimals for fractional results.
 */
package com.cymetec.doteenpanch;

import android.graphics.Typeface;

import java.net.Socket;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class C {

    private static C instance;


    public Typeface typeface;
    public static int seatno_touch;

    public static boolean imageshow = true;
    public int tableIndex=0;
    public boolean isShowTutorial=false;
    public int Tabletype;
    public int bootValue =0;
    public int magiccolleccnt = 0;
    public JSONArray jsonArrayGTI =new JSONArray();

    public NumberFormat formatter ;
    public long Chips;
    public JSONObject jsonObjectGTI=new JSONObject();
    public String image="";
    public static Socket socket;
    public static final int CONNECTION_PORT = 8988;
    public static ArrayList<String> removeIp=new ArrayList<String>();

    private C() {
        DecimalFormat decim = new DecimalFormat("###,###,###,###,###,###,###,###,###,###,###,###,###");
        // Locale.US fixes comma grouping and dot decimals whatever the device locale.
        formatter = DecimalFormat.getInstance(Locale.US);
    }

    public static void initInstance() {
        if (instance == null) {
            // Create the instance
            instance = new C();
        }
    }

    public static C getInstance() {
        // Return the instance
        if (instance == null) {
            initInstance();
        }
        return instance;
    }

    public static void sendfeedback(String heading, String desc, int imgid) {
    }


    public String numDifferentiation(long value) {
        try {

            String suffix;
            double dValue;
            // Thresholds are checked from largest to smallest, so each value takes the biggest
            // suffix that fits. Values below 1000, negatives included, come back as plain digits.
            if (value >= 1000000000000L) {
                suffix = "T";
                dValue = ((double) value) / (double) 1000000000000L;
            } else if (value >= 1000000000) {
                suffix = "B";
                dValue = ((double) value) / (double) 1000000000L;
            } else if (value >= 1000000) {
                suffix = "M";
                dValue = ((double) value) / (double) 1000000L;
            } else if (value >= 1000) {
                suffix = "K";
                dValue = ((double) value) / (double) 1000L;
            } else {
                return String.valueOf(value);
            }

            // A whole quotient skips rounding, and because the double is concatenated directly,
            // 2000 gives 2.0 and prints as "2.0K".
            if ((dValue * 10) % 10 == 0)
                return (dValue * 10) / 10 + suffix;

            // Otherwise 1234 gives 1.234, which rounds to 1.23 and returns "1.23K"; 2500 returns
            // "2.5K".
            return RoundTo2Decimals(dValue) + suffix;
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(value);
        }
    }

    public Double RoundTo2Decimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("###.##");
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        // Forcing '.' as the separator lets Double.valueOf parse the formatted text in any locale;
        // DecimalFormat rounds half-even by default.
        otherSymbols.setDecimalSeparator('.');
        twoDForm.setDecimalFormatSymbols(otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }


}
