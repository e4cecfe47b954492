package com.tanwan.gamesdk.utils;

import android.content.Context;

/**
 * Stand-in for the host's config helper: values from the app's manifest meta-data.
 */
public class CommonFunctionUtils {
    public static String getControlType(Context context) {
        return TWHttpUtils.getStringFromMateData(context, "TANWAN_CONTROL_TYPE");
    }

    public static String getAgentId(Context context) {
        return TWHttpUtils.getStringFromMateData(context, "TANWAN_AGENTID");
    }

    public static String getSiteId(Context context) {
        return TWHttpUtils.getStringFromMateData(context, "TANWAN_SITEID");
    }
}
