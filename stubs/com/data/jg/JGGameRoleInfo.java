/*
 * Setters keep each value under its field name in call order.
 */
package com.data.jg;

import java.util.LinkedHashMap;

/**
 * Stand-in for the analytics SDK's role info: keeps each value it is given.
 */
public class JGGameRoleInfo extends LinkedHashMap<String, Object> {
    public void setRole_id(String role_id) {
        put("role_id", role_id);
    }

    public void setRole_name(String role_name) {
        put("role_name", role_name);
    }

    public void setServer_id(String server_id) {
        put("server_id", server_id);
    }

    public void setServer_name(String server_name) {
        put("server_name", server_name);
    }

    public void setLevel(String level) {
        put("level", level);
    }

    public void setVip_level(String vip_level) {
        put("vip_level", vip_level);
    }
}
