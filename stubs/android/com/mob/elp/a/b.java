// Stand-in for the push service's message bookkeeping: records in the log that a message could
// not be shown.
package com.mob.elp.a;

import android.util.Log;

public class b {
    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    public void a(String messageId) {
        Log.w("ElpMessage", "message " + messageId + " could not be shown");
    }
}
