package com.quicksdk.entity;

/**
 * Stand-in for the channel SDK's signed-in account.
 */
public class UserInfo {
    public String uid;
    public String token;
    public String userName;
    public String platformUsername;

    public String getUID() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getPlatformUsername() {
        return platformUsername;
    }
}
