/*
 * Each call is recorded through QuickSDK.receive before it acts. init answers through initNotifier
 * at once, failing when the product code or key is empty.
 */
package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Stand-in for the channel SDK's core: init checks the product code and key, the
 * lifecycle calls are noted, and exit asks the player in the channel's dialog.
 */
public class Sdk {
    private static Sdk instance;

    public static Sdk getInstance() {
        if (instance == null) {
            instance = new Sdk();
        }
        return instance;
    }

    private void receive(String call) {
        QuickSDK.getInstance().receive(call);
    }

    public void init(Activity activity, String productCode, String productKey) {
        receive("init " + productCode);
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            QuickSDK.getInstance().initNotifier.onFailed("product code or key missing", "");
        } else {
            QuickSDK.getInstance().initNotifier.onSuccess();
        }
    }

    public void onCreate(Activity activity) {
        receive("onCreate");
    }

    public void onStart(Activity activity) {
        receive("onStart");
    }

    public void onRestart(Activity activity) {
        receive("onRestart");
    }

    public void onResume(Activity activity) {
        receive("onResume");
    }

    public void onPause(Activity activity) {
        receive("onPause");
    }

    public void onStop(Activity activity) {
        receive("onStop");
    }

    public void onDestroy(Activity activity) {
        receive("onDestroy");
    }

    public void onNewIntent(Intent intent) {
        receive("onNewIntent " + intent.getAction());
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        receive("onActivityResult " + requestCode + " " + resultCode);
    }

    public void exit(Activity activity) {
        receive("exit");
        // Only the Exit button reaches exitNotifier; Cancel just dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QuickSDK.getInstance().exitNotifier.onSuccess();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
