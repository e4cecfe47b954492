package com.tanwan.game.sdk;

import java.util.HashMap;

/**
 * Stand-in for the host's plug-in params: the keys the host read from its config.
 */
public class TWSDKParams extends HashMap<String, String> {
    public String getString(String key) {
        return get(key);
    }
}
