package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

/**
 * Stand-in for the channel SDK's account calls. Login signs in the account that
 * the player gave the channel, and cancels when there is none.
 */
public class User {
    private static User instance;
    public UserInfo account;

    public static User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public void login(Activity activity) {
        QuickSDK.getInstance().receive("login");
        if (account == null) {
            QuickSDK.getInstance().loginNotifier.onCancel();
        } else {
            QuickSDK.getInstance().loginNotifier.onSuccess(account);
        }
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().receive("logout");
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        QuickSDK.getInstance().receive("setGameRoleInfo " + isCreate + " " + roleInfo);
    }
}
