/*
 * Print has an empty body, so every Logger.Print call in the app produces no output.
 */
package utils;

public class Logger {

    public static void Print(String msg) {
    }

}
