package com.tanwan.gamesdk.status;

import android.content.Context;

/**
 * Stand-in for the host's global state, filled in by the host.
 */
public class TwBaseInfo {
    public static Context gContext;
    public static String gQQAppId;
    public static String gWXAppId;
    public static String gOAId;
    public static String gTencentMtype;
    public static int gTencentLoginType;
}
