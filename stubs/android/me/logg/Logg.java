// Stand-in for the logging helper: writes to android.util.Log.
package me.logg;

import android.util.Log;

public final class Logg {
    private static final String TAG = "Logg";

    private Logg() {
    }

    public static void init() {
    }

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
