package com.data.jg;

import java.util.LinkedHashMap;

/**
 * Stand-in for the analytics SDK's user info: keeps each value it is given.
 */
public class JGUserInfo extends LinkedHashMap<String, Object> {
    public void setUser_id(String user_id) {
        put("user_id", user_id);
    }

    public void setUser_name(String user_name) {
        put("user_name", user_name);
    }

    public void setPlatform_id(String platform_id) {
        put("platform_id", platform_id);
    }

    public void setPlatform_username(String platform_username) {
        put("platform_username", platform_username);
    }
}
