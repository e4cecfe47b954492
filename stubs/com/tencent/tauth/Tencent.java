package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK (a sign-in service). Login asks the QQ app for an answer
 * with startActivityForResult; the answer comes back as the "key_response" JSON of the result.
 */
public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    public final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent("com.tencent.qq.LOGIN").putExtra("appid", appId).putExtra("scope", scope);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        String response = data == null ? null : data.getStringExtra("key_response");
        try {
            listener.onComplete(response == null ? null : new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(e.getMessage()));
        }
        return true;
    }
}
