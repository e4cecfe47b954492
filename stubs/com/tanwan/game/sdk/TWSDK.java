package com.tanwan.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tanwan.gamesdk.callback.LoginForResultListern;
import com.tanwan.gamesdk.net.model.GetTokenResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host game SDK's core. The host gives it the game's Activity and
 * the plug-in's params, and it keeps what the plug-in tells it, in order, for the game to read.
 */
public class TWSDK {
    private static TWSDK instance;
    public Activity context;
    public TWSDKParams params;
    public TWActivityCallbackAdapter activityCallback;
    private LoginForResultListern loginListener;
    public final List<String> results = new ArrayList<String>();

    public static TWSDK getInstance() {
        if (instance == null) {
            instance = new TWSDK();
        }
        return instance;
    }

    public Activity getContext() {
        return context;
    }

    public TWSDKParams getSDKParams() {
        return params;
    }

    public void setActivityCallback(TWActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    public void setLoginForResultListern(LoginForResultListern listener) {
        loginListener = listener;
    }

    public void onResult(String result) {
        Log.i("TWSDK", result);
        results.add(result);
    }

    /** The host checks the login param with its server, so the listener is answered later. */
    public void onLoginResult(final String param, String type) {
        onResult("login [" + type + "] " + param);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loginListener == null) {
                    return;
                }
                if (TextUtils.isEmpty(param)) {
                    loginListener.onError(-1, "empty login param");
                } else {
                    loginListener.onSucceed(new GetTokenResult());
                }
            }
        });
    }

    public void onWXQQLoginResult(String param, String type) {
        onLoginResult(param, type);
    }
}
