/*
 * Each event method ignores its Context and records the event name with its arguments, for example
 * "sdkInitSuccess [{...}]", in reports and under log tag JG.
 */
package com.data.jg;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the analytics SDK: keeps each report, the event and what it
 * carried, in order, and logs it.
 */
public class Sdk {
    private static Sdk instance;
    public final List<String> reports = new ArrayList<String>();

    public static Sdk getInstance() {
        if (instance == null) {
            instance = new Sdk();
        }
        return instance;
    }

    private void report(String event, Object... carried) {
        String report = event + " " + Arrays.toString(carried);
        Log.i("JG", report);
        reports.add(report);
    }

    public void sdkInitSuccess(Context context, JGDeviceInfo device) {
        report("sdkInitSuccess", device);
    }

    public void sdkExitSuccess(Context context, JGDeviceInfo device) {
        report("sdkExitSuccess", device);
    }

    public void userLogin(Context context, JGDeviceInfo device) {
        report("userLogin", device);
    }

    public void userLoginSuccess(Context context, JGUserInfo user, JGDeviceInfo device) {
        report("userLoginSuccess", user, device);
    }

    public void userLogout(Context context, JGUserInfo user, JGDeviceInfo device) {
        report("userLogout", user, device);
    }

    public void userLogoutSuccess(Context context, JGUserInfo user, JGDeviceInfo device) {
        report("userLogoutSuccess", user, device);
    }

    public void createRole(Context context, JGUserInfo user, JGDeviceInfo device, JGGameRoleInfo role) {
        report("createRole", user, device, role);
    }

    public void setRoleInfo(Context context, JGUserInfo user, JGDeviceInfo device, JGGameRoleInfo role) {
        report("setRoleInfo", user, device, role);
    }

    public void pay(Context context, JGUserInfo user, JGDeviceInfo device, JGGameRoleInfo role, JGOrderInfo order) {
        report("pay", user, device, role, order);
    }
}
