// Stand-in for the share/sign-in vendor's core SDK: remembers the application context it is
// given, which the share screen asks for later.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context context;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
