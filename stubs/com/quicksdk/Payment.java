package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/**
 * Stand-in for the channel's billing: no payment is ever made, so each order is
 * answered unpaid.
 */
public class Payment {
    private static Payment instance;

    public static Payment getInstance() {
        if (instance == null) {
            instance = new Payment();
        }
        return instance;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo roleInfo) {
        QuickSDK.getInstance().receive("pay " + order + " " + roleInfo);
        QuickSDK.getInstance().payNotifier.onFailed("unpaid", "", (String) order.get("cpOrderID"));
    }
}
