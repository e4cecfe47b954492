package com.tanwan.gamesdk.statistics.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the host's device helper: the device's android_id.
 */
public class Util {
    public static String getDeviceParams(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
