/*
 * Forwards the host's user calls to the Tsdk singleton and answers capability queries. The
 * constructor starts Tsdk with the platform parameters. Login, logout, exit and role reporting
 * each forward to the matching Tsdk method. isSupportMethod checks a name against a
 * comma-separated control-type string.
 */
package com.a.b.c.a;

import android.app.Activity;
import android.util.Log;

import com.tanwan.game.sdk.TWSDK;
import com.tanwan.game.sdk.TWUserAdapter;
import com.tanwan.game.sdk.TWUserExtraData;
import com.tanwan.gamesdk.utils.CommonFunctionUtils;

import java.util.ArrayList;

public class TanwanUserAdapter extends TWUserAdapter {

    /**
     * Tsdk is initialised whenever this adapter is built; the activity argument is not read.
     */
    public TanwanUserAdapter(Activity context) {
        Log.d("tanwan", "reflect b constronter u");
        /*
         * 初始化
         */
        Tsdk.getInstance().initSDK(TWSDK.getInstance().getSDKParams());

    }

    /*
     *登录 
     */
    @Override
    public void login() {
        Log.i("tanwan", "f login sdk");
        Tsdk.getInstance().loginSDK();
    }

    /*
     * 注销
     */
    @Override
    public void logout() {
        Log.i("tanwan", "f logout sdk");
        Tsdk.getInstance().logoutSDK();
    }

    /*
     *退出
     */
    @Override
    public void exit() {
        Log.i("tanwan", "f exit sdk");
        Tsdk.getInstance().exit();
    }

    /**
     * 角色信息上报
     */
    @Override
    public void submitExtraData(TWUserExtraData extraData) {
        // The base class receives the data first, then Tsdk maps it to channel and analytics role
        // records.
        super.submitExtraData(extraData);
        Tsdk.getInstance().submitExtraData(extraData);
    }

    @Override
    public void startGameCenter(String channelId) {

    }

    /**
     * 判断methodName是否在以逗号分隔的控制类型列表中，支持则返回true，不支持则返回false
     */
    @Override
    public boolean isSupportMethod(String methodName) {
        Log.d("tanwan", "method : isSupportMethod");
        String controlType = CommonFunctionUtils.getControlType(TWSDK.getInstance().getContext());
        ArrayList<String> typeList = new ArrayList<String>();
        // Splits by hand, so "login,pay" yields "login" then "pay", and a string with no comma
        // becomes one entry. Entries are not trimmed: "login, pay" gives " pay", which never
        // equals "pay".
        while (controlType.contains(",")) {
            String type = controlType.substring(0, controlType.indexOf(","));
            controlType = controlType.substring(controlType.indexOf(",") + 1, controlType.length());
            typeList.add(type);
        }
        typeList.add(controlType);
        String[] types = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            types[i] = typeList.get(i);
            Log.d("tanwan", "method : " + types[i]);
        }
        // The match is exact and case-sensitive.
        for (String ele : types) {
            if (ele.equals(methodName)) {
                return true;
            }
        }
        return false;
    }
}
