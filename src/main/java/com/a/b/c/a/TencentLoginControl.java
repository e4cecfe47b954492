/*
 * Runs QQ and WeChat sign-in through one shared instance. For QQ, doQQLogin creates the Tencent
 * client on first use and starts login. The activity result must then reach onQQActivityResult so
 * the inner listener can check ret and hand a JSON login payload to TWSDK. For WeChat, doWXLogin
 * sends an auth request through the static IWXAPI, and the openid later arrives via toGetWXOpenid.
 */
package com.a.b.c.a;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tanwan.game.sdk.TWSDK;
import com.tanwan.gamesdk.statistics.util.ToastUtils;
import com.tanwan.gamesdk.statistics.util.Util;
import com.tanwan.gamesdk.status.TwBaseInfo;
import com.tanwan.gamesdk.utils.CommonFunctionUtils;
import com.tanwan.gamesdk.utils.TWHttpUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class TencentLoginControl implements TencentControlCallBack {
    /**
     * Static, so every caller shares the WeChat handle; it stays null until regToWX runs.
     */
    public static IWXAPI api;
    private static TencentLoginControl mInstance;
    public Tencent mTencent;
    /**
     * The same listener serves both login and onActivityResultData, so results from either path
     * reach one handler.
     */
    private final IUiListener mQQLoginListener = new BaseUiListener();

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static TencentLoginControl getInstance() {
        if (mInstance == null) {
            mInstance = new TencentLoginControl();
        }
        return mInstance;
    }

    private void getQQInstance(Activity activity) {
        String qqappid = TwBaseInfo.gQQAppId;
        Log.i("qqlogin", "getQQInstance  qqappid : " + qqappid);
        this.mTencent = Tencent.createInstance(qqappid, activity);
    }

    private void regToWX(Activity activity) {
        String appId = TWHttpUtils.getStringFromMateData(activity, "TANWAN_WXAPPID");
        api = WXAPIFactory.createWXAPI(activity, TwBaseInfo.gWXAppId, true);
        api.registerApp(appId);

    }

    /**
     * The client is created only on first use; initQqAndQxLogin creates it up front and replaces
     * any earlier one.
     */
    public void doQQLogin(Activity activity) {
        if (this.mTencent == null) {
            getQQInstance(activity);
        }
        Log.i("qqlogin", "doQQLogin  mTencent : " + this.mTencent);
        this.mTencent.login(activity, "all", this.mQQLoginListener);
    }

    @Override
    public void initQqAndQxLogin(Activity activity) {
        regToWX(activity);
        getQQInstance(activity);
    }

    @Override
    public void doWXLogin(Activity activity) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // Registers on demand, so a WeChat login still works if initQqAndQxLogin was never called.
        if (api == null) {
            regToWX(activity);
        }
        api.sendReq(req);
    }

    @Override
    public void onQQActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("qqlogin", "onQQActivityResult  mTencent : " + this.mTencent);
        Tencent.onActivityResultData(requestCode, resultCode, data, this.mQQLoginListener);
    }

    @Override
    public void toGetWXOpenid(String openid) {
        TWSDK.getInstance().onLoginResult(openid, TwBaseInfo.gTencentMtype);
    }

    private class BaseUiListener implements IUiListener {
        public void onComplete(Object response) {
            if (response == null) {
                Log.e("qqlogin", "登录失败，返回值为空");
                return;
            }
            // A response that is not a JSONObject throws ClassCastException here.
            JSONObject json = (JSONObject) response;
            if (json != null && json.length() == 0) {
                Log.e("qqlogin", "登录失败，返回值为空");
                return;
            }
            Log.i("qqlogin", "登录成功");
            doComplete(json);
        }

        protected void doComplete(JSONObject values) {
            Log.e("qqlogin", "doComplete: " + values.toString());
            // optInt yields 0 when "ret" is absent, so a response without it is treated as
            // success.
            if (values.optInt("ret") == 0) {
                String openid = values.optString("openid");
                String accessToken = values.optString("access_token");
                String loginParam = getQqLoginParam(openid, accessToken);
                TWSDK.getInstance().onWXQQLoginResult(loginParam, TwBaseInfo.gTencentMtype);
                return;
            }
            ToastUtils.toastShow(TwBaseInfo.gContext, "QQ授权登录失败！");
        }

        protected String getQqLoginParam(String openid, String accesstoken) {
            // Sets the shared login type to 1 as a side effect before the payload is built.
            TwBaseInfo.gTencentLoginType = 1;
            JSONObject loginParam = new JSONObject();
            try {
                loginParam.put("openid", openid);
                loginParam.put("access_token", accesstoken);
                loginParam.put("uuid", Util.getDeviceParams(TwBaseInfo.gContext));
                loginParam.put("agent_id", CommonFunctionUtils.getAgentId(TwBaseInfo.gContext));
                loginParam.put("site_id", CommonFunctionUtils.getSiteId(TwBaseInfo.gContext));
                loginParam.put("tencent_type", "QQ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i("qqlogin", "loginParam = " + loginParam.toString());
            return loginParam.toString();
        }

        public void onError(UiError e) {
            Log.e("qqlogin", "onError: " + e.errorDetail);
        }

        public void onCancel() {
            Log.i("qqlogin", "onCancel");
        }
    }

}
