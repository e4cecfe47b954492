/*
 * Forwards the adapter's calls to abstract channel steps and reports each outcome to the host as a
 * fixed string. initSDK runs getParams before init, so init can use parameters that have already
 * been read. Each status method posts one string, such as "pay fail", to
 * TWSDK.getInstance().onResult. getThirdLoginParam packs a uid and a token into the JSON the host
 * receives at login.
 */
package com.a.b.c.a;

import android.util.Log;

import com.tanwan.game.sdk.TWPayParams;
import com.tanwan.game.sdk.TWSDK;
import com.tanwan.game.sdk.TWSDKParams;

import org.json.JSONObject;

/**
 * Base of the channel bridge: the adapter calls the *SDK methods, the channel's answers are
 * passed on to the host through TWSDK.
 */
public abstract class BaseSdk {

    public abstract void getParams(TWSDKParams params);

    public abstract void init();

    public abstract void login();

    public abstract void pay(TWPayParams params);

    public abstract void logout();

    public abstract void exit();

    public void initSDK(TWSDKParams params) {
        getParams(params);
        init();
    }

    public void loginSDK() {
        login();
    }

    public void logoutSDK() {
        logout();
    }

    public void initSucc() {
        TWSDK.getInstance().onResult("init success");
    }

    public void logoutSucc() {
        TWSDK.getInstance().onResult("logout success");
    }

    public void paySucc() {
        TWSDK.getInstance().onResult("pay success");
    }

    public void payCancel() {
        TWSDK.getInstance().onResult("pay cancel");
    }

    public void payFail() {
        TWSDK.getInstance().onResult("pay fail");
    }

    public void exitSucc() {
        TWSDK.getInstance().onResult("exit success");
    }

    /**
     * For uid u1 and token token-of-u1 this returns {"uid":"u1","token":"token-of-u1"} and logs it
     * under tag tanwan.
     */
    public String getThirdLoginParam(String uid, String token) {
        JSONObject loginParam = new JSONObject();
        try {
            loginParam.put("uid", uid);
            loginParam.put("token", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("tanwan", "loginParam = " + loginParam.toString());
        return loginParam.toString();
    }
}
