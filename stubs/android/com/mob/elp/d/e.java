// Stand-in for the push service's error reporter: writes the error to android.util.Log.
package com.mob.elp.d;

import android.util.Log;

public class e {
    private static final e INSTANCE = new e();

    public static e a() {
        return INSTANCE;
    }

    public void a(Throwable t) {
        Log.e("ElpError", "push message step failed", t);
    }
}
