package utils;

import android.content.Context;

/**
 * Process-wide handler for uncaught exceptions, installed by the table screen. It notes the crash
 * with the screen it came from and hands it on to the handler that was installed before it.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public DefaultExceptionHandler(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A new table screen replaces the handler of the last one instead of chaining onto it.
        previous = current instanceof DefaultExceptionHandler
                ? ((DefaultExceptionHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Logger.Print("Uncaught exception in " + context.getClass().getSimpleName() + " on " + t.getName() + ": " + e);
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
    }
}
