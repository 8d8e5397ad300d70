/*
 * Maps each message field to the short key written into socket messages, so UserName is "uName"
 * and SeatIndex is "si". The fields are not final, so a reassignment changes the key for every
 * caller.
 */
package utils;

/**
 * Socket msg parameters
 */
@SuppressWarnings("ALL")
public class Parameters {
    public static String   _id   = "_id";
    public static String   User_Info="ui";
    public static String   ProfilePicture="pp";
    public static String   UserName="uName";
    public static String  Chips="Chips";
    public static String   Ip="ip";
    public static String   SeatIndex="si";
    public static String   deck="deck";
    public static String   Message="m";
    public static String  data="data";
    public static String    isRobot="isrobot";
    public static String   Auto="auto";
    public static String  to="to";
    public static String  msg="msg";
}
