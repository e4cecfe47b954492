package com.a.b.c.a;

import android.app.Activity;
import android.content.Intent;

/**
 * What the host's login screen calls for QQ and WeChat login.
 */
public interface TencentControlCallBack {
    void initQqAndQxLogin(Activity activity);

    void doWXLogin(Activity activity);

    void onQQActivityResult(int requestCode, int resultCode, Intent data);

    void toGetWXOpenid(String openid);
}
