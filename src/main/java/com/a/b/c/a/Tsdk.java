/*
 * Adapts the Quick channel SDK to the TWSDK host and mirrors each step to the com.data.jg
 * analytics SDK. init wires activity lifecycle forwarding and the Quick notifiers, builds the
 * device record and then starts the channel SDK. The notifier callbacks report outcomes back
 * through BaseSdk hooks and TWSDK. The singleton keeps three shared records: device info from
 * init, user info from a successful login and role info from submitExtraData. Each record is
 * passed to the analytics SDK and stays null until its step has run. getParams must fill the
 * product fields before init reads them.
 */
package com.a.b.c.a;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.data.jg.JGDeviceInfo;
import com.data.jg.JGGameRoleInfo;
import com.data.jg.JGOrderInfo;
import com.data.jg.JGUserInfo;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.tanwan.game.sdk.TWActivityCallbackAdapter;
import com.tanwan.game.sdk.TWPayParams;
import com.tanwan.game.sdk.TWSDK;
import com.tanwan.game.sdk.TWSDKParams;
import com.tanwan.game.sdk.TWUserExtraData;
import com.tanwan.gamesdk.callback.LoginForResultListern;
import com.tanwan.gamesdk.net.model.GetTokenResult;
import com.tanwan.gamesdk.status.TwBaseInfo;

import org.json.JSONObject;

public class Tsdk extends BaseSdk {
    private static Tsdk mInstance;
    private String jianguoGameId;
    private String productCode;
    private String productKey;
    /**
     * Set in the channel login callback and reused by the analytics login-confirm, logout, role
     * and pay calls; null before the first login.
     */
    private JGUserInfo mJgUserInfo;
    /**
     * Built by initJianGuo during init and passed to every analytics call.
     */
    private JGDeviceInfo mJgDeviceInfo;
    /**
     * Created on the first submitExtraData and updated in place afterwards; pay passes null if no
     * role data has been submitted yet.
     */
    private JGGameRoleInfo mJgGameRoleInfo;

    private Tsdk() {
    }

    /**
     * Lazy singleton without locking; all callers share the same fields.
     */
    public static Tsdk getInstance() {
        if (mInstance == null) {
            mInstance = new Tsdk();
        }
        return mInstance;
    }

    @Override
    public void getParams(TWSDKParams params) {
        // productCode and productKey later go to Sdk init, and the analytics game id becomes the
        // device record's product code.
        jianguoGameId = params.getString("jianguo_gameid");
        productCode = params.getString("product_code");
        productKey = params.getString("product_key");
    }

    /**
     * 初始化sdk
     */
    @Override
    public void init() {
        Log.i("tanwan", "s init sdk");
        Sdk.getInstance().onCreate(TWSDK.getInstance().getContext());
        // Forwards each host activity lifecycle event to the channel Sdk with the TWSDK context,
        // after the adapter's own handler has run.
        TWSDK.getInstance().setActivityCallback(new TWActivityCallbackAdapter() {
            @Override
            public void onResume() {
                super.onResume();
                Sdk.getInstance().onResume(TWSDK.getInstance().getContext());
            }

            @Override
            public void onStart() {
                super.onStart();
                Sdk.getInstance().onStart(TWSDK.getInstance().getContext());
            }

            @Override
            public void onRestart() {
                super.onRestart();
                Sdk.getInstance().onRestart(TWSDK.getInstance().getContext());
            }

            @Override
            public void onPause() {
                super.onPause();
                Sdk.getInstance().onPause(TWSDK.getInstance().getContext());
            }

            @Override
            public void onStop() {
                super.onStop();
                Sdk.getInstance().onStop(TWSDK.getInstance().getContext());
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                Sdk.getInstance().onDestroy(TWSDK.getInstance().getContext());
            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                Sdk.getInstance().onNewIntent(intent);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                Sdk.getInstance().onActivityResult(TWSDK.getInstance().getContext(), requestCode, resultCode, data);
            }
        });

        // All notifiers are registered before Sdk init at the end of this method, so callbacks
        // raised by init or later calls find a handler.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            /**
             * 初始化成功回调
             */
            @Override
            public void onSuccess() {
                // Reports channel readiness to the host first, then reports analytics init with
                // the device record built by initJianGuo.
                initSucc();

                com.data.jg.Sdk.getInstance().sdkInitSuccess(TWSDK.getInstance().getContext(), mJgDeviceInfo);
            }

            @Override
            public void onFailed(String msg, String trace) {
                Log.e("tanwan", "渠道init fail  " + msg + "  " + trace);
            }
        });

        // 设置登录回调
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            /**
             * 登录成功
             *
             * @param userInfo :登录成功后获取到的用户数据
             */
            @Override
            public void onSuccess(UserInfo userInfo) {
                // The host receives a payload built from the channel UID and token with an empty
                // type. The analytics user record is then rebuilt from the same user, with the UID
                // used as both user id and platform id.
                String loginParam = getThirdLoginParam(userInfo.getUID(), userInfo.getToken());
                TWSDK.getInstance().onLoginResult(loginParam, "");

                mJgUserInfo = new JGUserInfo();
                mJgUserInfo.setUser_id(userInfo.getUID());
                mJgUserInfo.setPlatform_id(userInfo.getUID());
                mJgUserInfo.setUser_name(userInfo.getUserName());
                mJgUserInfo.setPlatform_username(userInfo.getPlatformUsername());
            }

            // Login failure and cancel are neither reported to the host nor recorded.
            @Override
            public void onFailed(String msg, String trace) {

            }

            @Override
            public void onCancel() {
            }
        });

        // 设置登出回调
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            /**
             * 退出成功
             */
            @Override
            public void onSuccess() {
                logoutSucc();
            }

            @Override
            public void onFailed(String msg, String trace) {

            }
        });

        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            /*
             * 切换账号成功回调
             */
            @Override
            public void onSuccess(UserInfo userInfo) {
                // 切换账号成功后先登出
                logoutSucc();

                // The new account's user info is not read here. The analytics logout uses the
                // record from the previous login, which is replaced only when the next login
                // succeeds.
                com.data.jg.Sdk.getInstance().userLogoutSuccess(TWSDK.getInstance().getContext(), mJgUserInfo,
                        mJgDeviceInfo);
            }

            @Override
            public void onFailed(String msg, String trace) {

            }

            @Override
            public void onCancel() {

            }
        });

        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            // 支付成功回调
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                // Order ids and extras are not read; only the outcome reaches the BaseSdk hook.
                paySucc();
            }

            // 支付取消回调
            public void onCancel(String msg) {
                payCancel();
            }

            // 支付失败回调
            public void onFailed(String msg, String sdkOrderID, String cpOrderID) {
                payFail();
            }
        });

        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                com.data.jg.Sdk.getInstance().sdkExitSuccess(TWSDK.getInstance().getContext(), mJgDeviceInfo);
                // Closes every activity in the task and then ends the process, so the analytics
                // exit must be sent before this point.
                TWSDK.getInstance().getContext().finishAffinity();
                System.exit(0);
            }

            @Override
            public void onFailed(String msg, String trace) {

            }
        });

        TWSDK.getInstance().setLoginForResultListern(new LoginForResultListern() {
            @Override
            public void onSucceed(GetTokenResult getTokenResult) {
                // Analytics login is reported only once the host confirms its own token, using
                // mJgUserInfo set in the channel login callback.
                com.data.jg.Sdk.getInstance().userLoginSuccess(TWSDK.getInstance().getContext(), mJgUserInfo, mJgDeviceInfo);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });

        // Builds the device record before Sdk init, so the init success callback has a record to
        // report.
        initJianGuo();

        // 初始化
        Sdk.getInstance().init(TWSDK.getInstance().getContext(), productCode, productKey);
        // Start and resume are sent once directly after init, in addition to any events the
        // activity callback forwards later.
        Sdk.getInstance().onStart(TWSDK.getInstance().getContext());
        Sdk.getInstance().onResume(TWSDK.getInstance().getContext());
    }

    private void initJianGuo() {
        // The channel code falls back to "999999". A non-zero channel type replaces it, and a
        // non-empty "com.jianguo.rcc" extras value replaces both. For example, type 12 with empty
        // extras gives "12".
        String real_channel_code = "999999";
        try {
            int channelType = Extend.getInstance().getChannelType();
            if (channelType != 0) {
                real_channel_code = String.valueOf(channelType);
            }

            String result = Extend.getInstance().getExtrasConfig("com.jianguo.rcc");
            if (result.length() != 0) {
                real_channel_code = result;
            }
        } catch (Exception exception) {
            Log.d("jg_data_sdk--", "JGchannel=" + exception.getMessage());
        }
        String androidId = Settings.Secure.getString(TWSDK.getInstance().getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        mJgDeviceInfo = new JGDeviceInfo();
        mJgDeviceInfo.setProduct_code(jianguoGameId);
        // The channel code is fixed to "quick"; the real channel code carries the distinguishing
        // value.
        mJgDeviceInfo.setChannel_code("quick");
        mJgDeviceInfo.setReal_channel_code(real_channel_code);
        // Prefers the OAID from TwBaseInfo and falls back to ANDROID_ID when the OAID is null or
        // empty.
        mJgDeviceInfo.setDevice_id(TextUtils.isEmpty(TwBaseInfo.gOAId) ? androidId : TwBaseInfo.gOAId);
        mJgDeviceInfo.setDevice_name("android");
        mJgDeviceInfo.setDevice_os_v(Build.VERSION.SDK_INT + "");
        try {
            PackageManager packageManager = TWSDK.getInstance().getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(TWSDK.getInstance().getContext().getPackageName(), 0);
            mJgDeviceInfo.setProduct_v(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mJgDeviceInfo.setDebug("2");
        mJgDeviceInfo.setAd_id("");
    }

    /**
     * 登录
     */
    @Override
    public void login() {
        Log.i("tanwan", "s login sdk");
        // The channel login result arrives through the LoginNotifier; the analytics login call
        // goes out immediately without waiting for it.
        User.getInstance().login(TWSDK.getInstance().getContext());

        com.data.jg.Sdk.getInstance().userLogin(TWSDK.getInstance().getContext(), mJgDeviceInfo);
    }

    /**
     * 支付
     */
    @Override
    public void pay(TWPayParams twparams) {
        Log.i("tanwan", "twparams" + twparams.getOrderID());

        // 角色信息
        GameRoleInfo gameRole = new GameRoleInfo();
        // Role fields the pay params lack get fixed values: create time and balance "1", party
        // name "无".
        gameRole.setServerID(twparams.getServerId());
        gameRole.setServerName(twparams.getServerName());
        gameRole.setGameRoleName(twparams.getRoleName());
        gameRole.setGameRoleID(twparams.getRoleId());
        gameRole.setRoleCreateTime("1");
        gameRole.setGameUserLevel("" + twparams.getRoleLevel());
        gameRole.setVipLevel(twparams.getVip());
        gameRole.setGameBalance("1");
        gameRole.setPartyName("无");

        // 订单信息
        OrderInfo order = new OrderInfo();
        order.setCpOrderID(twparams.getOrderID());
        order.setGoodsName(twparams.getProductName());
        order.setCount(twparams.getCoinNum());
        order.setAmount(twparams.getPrice());
        order.setGoodsID(twparams.getProductId());
        order.setGoodsDesc(twparams.getProductDesc());
        order.setPrice(twparams.getPrice());

        // Role and server identifiers travel as the order's extras string; if a put fails,
        // whatever was added so far is still sent.
        JSONObject payJson = new JSONObject();
        try {
            payJson.put("role_id", twparams.getRoleId());
            payJson.put("role_name", twparams.getRoleName());
            payJson.put("server_id", twparams.getServerId());
            payJson.put("server_name", twparams.getServerName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        order.setExtrasParams(payJson.toString());

        // 支付
        Payment.getInstance().pay(TWSDK.getInstance().getContext(), order, gameRole);

        // The channel payment result comes back through the PayNotifier; the analytics order is
        // reported right after the pay call without waiting.
        JGOrderInfo jgOrderInfo = new JGOrderInfo();
        jgOrderInfo.setOrder_id(twparams.getOrderID());
        jgOrderInfo.setGoods_id(twparams.getProductId());
        jgOrderInfo.setGoods_name(twparams.getProductName());
        jgOrderInfo.setAmount(twparams.getPrice());
        jgOrderInfo.setCount(twparams.getCoinNum());
        // The analytics unit price is fixed at 1.00, while the amount and count come from the
        // order.
        jgOrderInfo.setPrice(1.00);

        com.data.jg.Sdk.getInstance().pay(TWSDK.getInstance().getContext(), mJgUserInfo, mJgDeviceInfo, mJgGameRoleInfo,
                jgOrderInfo);
    }

    /**
     * 注销
     */
    @Override
    public void logout() {
        Log.i("tanwan", "s logout sdk");
        User.getInstance().logout(TWSDK.getInstance().getContext());

        // Analytics logout goes out immediately with the current user record; the channel result
        // arrives via the LogoutNotifier.
        com.data.jg.Sdk.getInstance().userLogout(TWSDK.getInstance().getContext(), mJgUserInfo, mJgDeviceInfo);
    }

    /**
     * 退出
     */
    @Override
    public void exit() {
        Log.i("tanwan", "exit sdk");
        // With a channel exit dialog, the outcome arrives through the ExitNotifier, which ends the
        // process; otherwise exitSucc runs at once.
        if (QuickSDK.getInstance().isShowExitDialog()) {
            // 显示渠道退出框
            Sdk.getInstance().exit(TWSDK.getInstance().getContext());
        } else {
            // 不显示退出框，直接退出
            exitSucc();
        }
    }

    /**
     * Builds the channel role record, refreshes the analytics role record from the same data, then
     * sends both according to the data type.
     */
    public void submitExtraData(TWUserExtraData twextraData) {
        // 角色信息
        GameRoleInfo gameRole = new GameRoleInfo();
        gameRole.setServerID(twextraData.getServerID());
        gameRole.setServerName(twextraData.getServerName());
        gameRole.setGameRoleName(twextraData.getRoleName());
        gameRole.setGameRoleID(twextraData.getRoleID());
        gameRole.setGameBalance(twextraData.getBalance());
        gameRole.setVipLevel("0");
        gameRole.setGameUserLevel(twextraData.getRoleLevel());
        gameRole.setPartyName(TextUtils.isEmpty(twextraData.getGuildName()) ? "无" : twextraData.getGuildName());
        // A create time longer than ten digits is taken as milliseconds and divided by 1000, so
        // 1234567890123 becomes 1234567890. A 10-digit value passes unchanged.
        if ((twextraData.getRoleCreateTime() + "").length() > 10) {
            gameRole.setRoleCreateTime((twextraData.getRoleCreateTime() / 1000L) + "");
        } else {
            gameRole.setRoleCreateTime(twextraData.getRoleCreateTime() + "");
        }
        gameRole.setPartyId(twextraData.getGuildId());
        // Gender 1 maps to "男"; any other value, including 0, maps to "女".
        gameRole.setGameRoleGender(twextraData.getRoleGender() == 1 ? "男" : "女");
        gameRole.setGameRolePower(twextraData.getPower() + "");
        gameRole.setPartyRoleId(twextraData.getGuildroleid() + "");
        gameRole.setPartyRoleName(twextraData.getGuildrolename());
        gameRole.setProfessionId(twextraData.getProfessionid() + "");
        gameRole.setProfession(twextraData.getProfession());
        gameRole.setFriendlist("无");

        // The analytics role record is reused, so the fields set here carry into later pay calls.
        if (mJgGameRoleInfo == null) {
            mJgGameRoleInfo = new JGGameRoleInfo();
        }
        mJgGameRoleInfo.setRole_id(twextraData.getRoleID());
        mJgGameRoleInfo.setRole_name(twextraData.getRoleName());
        mJgGameRoleInfo.setServer_id(twextraData.getServerID());
        mJgGameRoleInfo.setServer_name(twextraData.getServerName());
        mJgGameRoleInfo.setLevel(twextraData.getRoleLevel());
        mJgGameRoleInfo.setVip_level("0");

        // Data type 2 reports a role creation (flag true) to both SDKs. Types 3 and 4 report a
        // role update (flag false). Any other type only refreshes the local records and sends
        // nothing.
        if (twextraData.getDataType() == 2) {
            User.getInstance().setGameRoleInfo(TWSDK.getInstance().getContext(), gameRole, true);

            com.data.jg.Sdk.getInstance().createRole(TWSDK.getInstance().getContext(), mJgUserInfo,
                    mJgDeviceInfo, mJgGameRoleInfo);
        } else if (twextraData.getDataType() == 3) {
            User.getInstance().setGameRoleInfo(TWSDK.getInstance().getContext(), gameRole, false);

            com.data.jg.Sdk.getInstance().setRoleInfo(TWSDK.getInstance().getContext(), mJgUserInfo,
                    mJgDeviceInfo, mJgGameRoleInfo);
        } else if (twextraData.getDataType() == 4) {
            User.getInstance().setGameRoleInfo(TWSDK.getInstance().getContext(), gameRole, false);

            com.data.jg.Sdk.getInstance().setRoleInfo(TWSDK.getInstance().getContext(), mJgUserInfo,
                    mJgDeviceInfo, mJgGameRoleInfo);
        }
    }
}
