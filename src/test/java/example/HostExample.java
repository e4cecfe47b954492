/*
 * Runs the plug-in end to end under Robolectric and prints each step. startHost sets up what the
 * host would: the Activity, meta-data, ANDROID_ID, TwBaseInfo statics and TWSDK params. account,
 * role and order build fixed inputs, and run calls each job in turn; after each, show prints and
 * clears the host, channel and analytics logs. startHost must come before the adapter is built,
 * and the channel account must be set before login.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.a.b.c.a.TanwanUserAdapter;
import com.a.b.c.a.TencentLoginControl;
import com.a.b.c.a.Tsdk;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.tanwan.game.sdk.TWActivityCallbackAdapter;
import com.tanwan.game.sdk.TWPayParams;
import com.tanwan.game.sdk.TWSDK;
import com.tanwan.game.sdk.TWSDKParams;
import com.tanwan.game.sdk.TWUserExtraData;
import com.tanwan.gamesdk.status.TwBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The start: plays the host game SDK, which can't be had here, under Robolectric. It makes the
 * game's Activity, sets the host up, loads the plug-in as the host does and drives each job,
 * printing what the host, the channel and the analytics SDK received.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /** The host's part up to loading the plug-in: the game's Activity, config and params. */
    public static Activity startHost() {
        // setup() takes the Activity through create, start and resume, as a running game would be.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Edits the package info that the Activity's PackageManager hands out, so versionName
        // 1.2.0 shows up as product_v and the meta-data below is what the plug-in reads.
        PackageInfo app = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName());
        app.versionName = "1.2.0";
        Bundle metaData = app.applicationInfo.metaData = new Bundle();
        metaData.putString("TANWAN_WXAPPID", "wx0123456789abcdef");
        // isSupportMethod matches against these exact comma-separated names.
        metaData.putString("TANWAN_CONTROL_TYPE", "login,logout,pay,exit");
        metaData.putString("TANWAN_AGENTID", "100");
        metaData.putString("TANWAN_SITEID", "2001");
        // This ANDROID_ID becomes the analytics device_id and the QQ uuid while the OAID stays
        // empty.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TwBaseInfo.gContext = activity;
        TwBaseInfo.gQQAppId = "1101234567";
        TwBaseInfo.gWXAppId = "wx0123456789abcdef";
        TwBaseInfo.gOAId = "";
        TwBaseInfo.gTencentMtype = "7";
        TwBaseInfo.gTencentLoginType = 0;
        TWSDK host = TWSDK.getInstance();
        host.context = activity;
        host.params = new TWSDKParams();
        // 3021 is reported to analytics as product_code, product_code goes to the channel's init,
        // and an empty product_key makes that init fail.
        host.params.put("jianguo_gameid", "3021");
        host.params.put("product_code", "71936412046113");
        host.params.put("product_key", "38729161");
        return activity;
    }

    /**
     * The token is derived from the uid, so uid u1 signs in with token-of-u1.
     */
    public static UserInfo account(String uid, String name) {
        UserInfo user = new UserInfo();
        user.uid = uid;
        user.token = "token-of-" + uid;
        user.userName = name;
        user.platformUsername = name + "@channel";
        return user;
    }

    /**
     * roleCreateTime is in milliseconds and reaches the channel as 1700000000; roleGender 1 is
     * reported as 男.
     */
    public static TWUserExtraData role(int dataType, String level) {
        TWUserExtraData role = new TWUserExtraData();
        role.dataType = dataType;
        role.serverID = "s9";
        role.serverName = "Server 9";
        role.roleID = "r42";
        role.roleName = "Aria";
        role.roleLevel = level;
        role.balance = "300";
        role.roleCreateTime = 1700000000123L;
        role.roleGender = 1;
        role.power = 5400;
        return role;
    }

    public static TWPayParams order() {
        TWPayParams order = new TWPayParams();
        order.orderID = "cp-20261216-1";
        order.productId = "gems60";
        order.productName = "60 gems";
        order.productDesc = "a pack of 60 gems";
        order.price = 6.0;
        order.coinNum = 2;
        order.serverId = "s9";
        order.serverName = "Server 9";
        order.roleId = "r42";
        order.roleName = "Aria";
        order.roleLevel = 12;
        order.vip = "1";
        return order;
    }

    /**
     * Idles the main looper so that posted callbacks land before printing; print clears each list,
     * so every job shows only its own calls.
     */
    private static void show(String job) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + job);
        print("host", TWSDK.getInstance().results);
        print("channel", QuickSDK.getInstance().received);
        print("analytics", com.data.jg.Sdk.getInstance().reports);
    }

    private static void print(String who, List<String> received) {
        for (String line : received) {
            System.out.println("   " + who + ": " + line);
        }
        received.clear();
    }

    @Test
    public void run() {
        // Sends Android log lines to standard output alongside the printed results.
        ShadowLog.stream = System.out;
        Activity activity = startHost();
        TanwanUserAdapter adapter = new TanwanUserAdapter(activity);
        show("init");

        TWActivityCallbackAdapter events = TWSDK.getInstance().activityCallback;
        events.onStart();
        events.onRestart();
        events.onResume();
        events.onPause();
        events.onStop();
        events.onNewIntent(new Intent("com.example.game.OPEN"));
        events.onActivityResult(7, Activity.RESULT_OK, null);
        events.onDestroy();
        show("lifecycle");

        // Without this account, the channel's login cancels instead of signing in.
        User.getInstance().account = account("u1001", "player1");
        adapter.login();
        show("login");

        adapter.submitExtraData(role(2, "1"));
        adapter.submitExtraData(role(3, "12"));
        show("role report: create, then update");

        Tsdk.getInstance().pay(order());
        show("pay (the channel here answers unpaid)");

        // Reported to the host as a logout of u1001.
        QuickSDK.getInstance().switchAccountNotifier.onSuccess(account("u2002", "player2"));
        show("switch account");

        adapter.logout();
        show("logout");

        System.out.println("== supported methods: pay=" + adapter.isSupportMethod("pay")
                + ", startGameCenter=" + adapter.isSupportMethod("startGameCenter"));

        // showExitDialog is false here, so exit answers at once without the dialog.
        adapter.exit();
        show("exit without the channel's dialog");

        TencentLoginControl.getInstance().doQQLogin(activity);
        // Takes the request code that QQ login started with, so the answer is matched to that
        // request.
        int request = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        Intent answer = new Intent().putExtra("key_response",
                "{\"ret\":0,\"openid\":\"QQ-OPENID-55\",\"access_token\":\"qq-token-55\"}");
        TencentLoginControl.getInstance().onQQActivityResult(request, Activity.RESULT_OK, answer);
        show("QQ login");

        TencentLoginControl.getInstance().initQqAndQxLogin(activity);
        TencentLoginControl.getInstance().doWXLogin(activity);
        System.out.println("== WeChat auth request handed to the WeChat SDK; WeChat app installed: "
                + TencentLoginControl.api.isWXAppInstalled() + ", so the SDK declines it (see its log)");
        TencentLoginControl.getInstance().toGetWXOpenid("WX-OPENID-77");
        show("WeChat login with the openid");
    }
}
