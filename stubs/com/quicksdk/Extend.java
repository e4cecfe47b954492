package com.quicksdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the channel SDK's package config: the channel type and the extras
 * that the channel's package was built with; an extra that is not there is null.
 */
public class Extend {
    private static Extend instance;
    public int channelType;
    public final Map<String, String> extrasConfig = new HashMap<String, String>();

    public static Extend getInstance() {
        if (instance == null) {
            instance = new Extend();
        }
        return instance;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getExtrasConfig(String key) {
        return extrasConfig.get(key);
    }
}
