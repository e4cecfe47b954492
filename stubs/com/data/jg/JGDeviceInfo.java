/*
 * Setters store each value under its field name in call order, so toString shows exactly what was
 * set.
 */
package com.data.jg;

import java.util.LinkedHashMap;

/**
 * Stand-in for the analytics SDK's device info: keeps each value it is given.
 */
public class JGDeviceInfo extends LinkedHashMap<String, Object> {
    public void setProduct_code(String product_code) {
        put("product_code", product_code);
    }

    public void setProduct_v(String product_v) {
        put("product_v", product_v);
    }

    public void setChannel_code(String channel_code) {
        put("channel_code", channel_code);
    }

    public void setReal_channel_code(String real_channel_code) {
        put("real_channel_code", real_channel_code);
    }

    public void setDevice_id(String device_id) {
        put("device_id", device_id);
    }

    public void setDevice_name(String device_name) {
        put("device_name", device_name);
    }

    public void setDevice_os_v(String device_os_v) {
        put("device_os_v", device_os_v);
    }

    public void setAd_id(String ad_id) {
        put("ad_id", ad_id);
    }

    public void setDebug(String debug) {
        put("debug", debug);
    }
}
