/*
 * Builds a device id by appending Build.SERIAL straight onto the ANDROID_ID setting, with no
 * separator between them.
 */
package com.ralmetec.shopone.Utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {

    public static String getUniqueId(Context context) {
        String device_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return device_id + Build.SERIAL;
    }
}
