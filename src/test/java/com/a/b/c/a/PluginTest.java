/*
 * Robolectric tests of the plug-in through its entry points. Each test starts from fresh
 * singletons and a newly configured host, builds TanwanUserAdapter, and checks three ordered logs:
 * the host results on TWSDK, the calls recorded by the channel stubs on QuickSDK, and the
 * analytics reports. Helpers clear those logs after init, run the main looper before reading, and
 * change meta-data or feed QQ answers to try single rules.
 */
package com.a.b.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.tanwan.game.sdk.TWActivityCallbackAdapter;
import com.tanwan.game.sdk.TWSDK;
import com.tanwan.gamesdk.status.TwBaseInfo;
import com.tencent.tauth.Tencent;

import example.HostExample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private Activity activity;

    /**
     * The singletons are nulled before startHost because startHost writes the context and params
     * into TWSDK.getInstance(); clearing afterwards would drop them.
     */
    @Before
    public void setUp() throws Exception {
        for (Class<?> type : new Class<?>[] {TWSDK.class, QuickSDK.class, Sdk.class, User.class, Payment.class,
                Extend.class, com.data.jg.Sdk.class}) {
            clear(type, "instance");
        }
        clear(Tsdk.class, "mInstance");
        clear(TencentLoginControl.class, "mInstance");
        TencentLoginControl.api = null;
        activity = HostExample.startHost();
    }

    /**
     * getDeclaredField finds only fields declared on that exact class, and each field must be
     * static because the object passed to set is null.
     */
    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Building the adapter runs init, which already writes to all three logs; clearing right after
     * leaves only what the test itself triggers.
     */
    private TanwanUserAdapter load() {
        TanwanUserAdapter adapter = new TanwanUserAdapter(activity);
        TWSDK.getInstance().results.clear();
        QuickSDK.getInstance().received.clear();
        jg().clear();
        return adapter;
    }

    private static List<String> host() {
        return TWSDK.getInstance().results;
    }

    private static List<String> channel() {
        return QuickSDK.getInstance().received;
    }

    private static List<String> jg() {
        return com.data.jg.Sdk.getInstance().reports;
    }

    /**
     * Idles the main looper first so that callbacks posted there have landed; an empty list throws
     * IndexOutOfBoundsException.
     */
    private static String last(List<String> received) {
        shadowOf(Looper.getMainLooper()).idle();
        return received.get(received.size() - 1);
    }

    /**
     * The channel stub signs in whatever account is set here, so it must be set before loginSDK;
     * with none, login cancels.
     */
    private static void loginAs(String uid) {
        User.getInstance().account = HostExample.account(uid, "p-" + uid);
        Tsdk.getInstance().loginSDK();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Edits the package info that startHost filled, so the adapter's next isSupportMethod call
     * sees the new list.
     */
    private void controlType(String list) {
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("TANWAN_CONTROL_TYPE", list);
    }

    private static void qqAnswer(String answer) {
        TencentLoginControl.getInstance().onQQActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_OK,
                new Intent().putExtra("key_response", answer));
    }

    /**
     * The channel sees onCreate, then init with product_code, then onStart and onResume. Analytics
     * gets jianguo_gameid 3021 as product_code, versionName as product_v and ANDROID_ID as
     * device_id; with channel type 0 and no extra, real_channel_code is 999999.
     */
    @Test
    public void initReachesChannelHostAndAnalytics() {
        new TanwanUserAdapter(activity);
        assertEquals(Arrays.asList("init success"), host());
        assertEquals(Arrays.asList("onCreate", "init 71936412046113", "onStart", "onResume"), channel());
        assertEquals("sdkInitSuccess [{product_code=3021, channel_code=quick, real_channel_code=999999, "
                + "device_id=a1b2c3d4e5f60718, device_name=android, device_os_v=35, product_v=1.2.0, debug=2, ad_id=}]",
                last(jg()));
    }

    /**
     * The channel stub's init fails on an empty key, so the host gets no result, no sdkInitSuccess
     * is reported and the failure is only logged under tag tanwan.
     */
    @Test
    public void initWithoutProductKeyFailsAndIsLogged() {
        TWSDK.getInstance().params.remove("product_key");
        new TanwanUserAdapter(activity);
        assertTrue(host().isEmpty());
        assertFalse(jg().toString().contains("sdkInitSuccess"));
        assertTrue(ShadowLog.getLogsForTag("tanwan").toString().contains("渠道init fail"));
    }

    /**
     * A channel type of 12 becomes real_channel_code 12. The com.jianguo.rcc extra then wins over
     * it, and a non-empty OAID replaces ANDROID_ID as device_id.
     */
    @Test
    public void deviceInfoTakesChannelTypeThenExtrasAndOaid() {
        Extend.getInstance().channelType = 12;
        new TanwanUserAdapter(activity);
        assertTrue(last(jg()).contains("real_channel_code=12, device_id=a1b2c3d4e5f60718"));
        Extend.getInstance().extrasConfig.put("com.jianguo.rcc", "abc");
        TwBaseInfo.gOAId = "oaid-9";
        new TanwanUserAdapter(activity);
        assertTrue(last(jg()).contains("real_channel_code=abc, device_id=oaid-9"));
    }

    @Test
    public void lifecycleEventsReachChannel() {
        load();
        TWActivityCallbackAdapter events = TWSDK.getInstance().activityCallback;
        events.onResume();
        events.onStart();
        events.onRestart();
        events.onPause();
        events.onStop();
        events.onDestroy();
        events.onNewIntent(new Intent("open"));
        events.onActivityResult(3, 4, null);
        assertEquals(Arrays.asList("onResume", "onStart", "onRestart", "onPause", "onStop", "onDestroy",
                "onNewIntent open", "onActivityResult 3 4"), channel());
    }

    /**
     * Analytics gets userLogin before userLoginSuccess, and the latter uses the uid as both
     * user_id and platform_id.
     */
    @Test
    public void loginPassesChannelUserToHostAndAnalytics() {
        TanwanUserAdapter adapter = load();
        User.getInstance().account = HostExample.account("u1", "p1");
        adapter.login();
        assertEquals("login [] {\"uid\":\"u1\",\"token\":\"token-of-u1\"}", last(host()));
        assertEquals(Arrays.asList("login"), channel());
        assertTrue(jg().get(0).startsWith("userLogin [{product_code=3021"));
        assertTrue(jg().get(1).startsWith("userLoginSuccess [{user_id=u1, platform_id=u1, user_name=p1"));
    }

    @Test
    public void logoutReachesChannelHostAndAnalytics() {
        TanwanUserAdapter adapter = load();
        loginAs("u1");
        adapter.logout();
        assertEquals("logout", last(channel()));
        assertEquals("logout success", last(host()));
        assertTrue(last(jg()).startsWith("userLogout [{user_id=u1"));
    }

    /**
     * A switch reported by the channel counts as a logout of the old user: the host gets logout
     * success, and analytics gets userLogoutSuccess for u1, not u2.
     */
    @Test
    public void switchAccountLogsOutThePreviousUser() {
        load();
        loginAs("u1");
        QuickSDK.getInstance().switchAccountNotifier.onSuccess(HostExample.account("u2", "p2"));
        assertEquals("logout success", last(host()));
        assertTrue(last(jg()).startsWith("userLogoutSuccess [{user_id=u1"));
    }

    /**
     * The order is mapped as follows: orderID becomes cpOrderID, coinNum 2 becomes count, price
     * 6.0 becomes both amount and price, and the role fields are packed as JSON into extrasParams.
     * On the role side, roleLevel 12 becomes gameUserLevel and vip 1 becomes vipLevel, while
     * analytics gets price 1.0. The payment stub always answers onFailed, hence "pay fail".
     */
    @Test
    public void payMapsOrderAndRoleAndAnswersUnpaid() {
        load();
        Tsdk.getInstance().pay(HostExample.order());
        assertEquals("pay {cpOrderID=cp-20261216-1, goodsName=60 gems, count=2, amount=6.0, goodsID=gems60, "
                + "goodsDesc=a pack of 60 gems, price=6.0, extrasParams={\"role_id\":\"r42\",\"role_name\":\"Aria\","
                + "\"server_id\":\"s9\",\"server_name\":\"Server 9\"}} {serverID=s9, serverName=Server 9, "
                + "gameRoleName=Aria, gameRoleID=r42, roleCreateTime=1, gameUserLevel=12, vipLevel=1, gameBalance=1, "
                + "partyName=无}", last(channel()));
        assertTrue(last(jg()).endsWith("{order_id=cp-20261216-1, goods_id=gems60, goods_name=60 gems, amount=6.0, "
                + "count=2, price=1.0}]"));
        assertEquals("pay fail", last(host()));
    }

    @Test
    public void payOutcomesReachHost() {
        load();
        QuickSDK.getInstance().payNotifier.onSuccess("sdk-1", "cp-1", "");
        QuickSDK.getInstance().payNotifier.onCancel("cancelled");
        assertEquals(Arrays.asList("pay success", "pay cancel"), host());
    }

    /**
     * Without the channel's dialog, exit answers at once and the channel is never called. With the
     * dialog, the channel shows it and the host gets nothing more while it is open, so the host
     * list keeps one entry.
     */
    @Test
    public void exitWithAndWithoutChannelDialog() {
        TanwanUserAdapter adapter = load();
        adapter.exit();
        assertEquals("exit success", last(host()));
        assertTrue(channel().isEmpty());
        QuickSDK.getInstance().showExitDialog = true;
        adapter.exit();
        assertEquals("exit", last(channel()));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, host().size());
    }

    /**
     * dataType 2 is a creation (isCreate true, createRole) and dataType 3 an update (false,
     * setRoleInfo). Traced values: 1700000000123 ms becomes roleCreateTime 1700000000, roleGender
     * 1 becomes 男, no guild gives partyName 无, and the analytics level 12 comes from the level
     * string.
     */
    @Test
    public void roleCreateAndUpdateReachChannelAndAnalytics() {
        TanwanUserAdapter adapter = load();
        adapter.submitExtraData(HostExample.role(2, "1"));
        adapter.submitExtraData(HostExample.role(3, "12"));
        assertEquals(Arrays.asList("role data type 2", "role data type 3"), host());
        assertTrue(channel().get(0).startsWith("setGameRoleInfo true {serverID=s9, serverName=Server 9, "
                + "gameRoleName=Aria, gameRoleID=r42, gameBalance=300, vipLevel=0, gameUserLevel=1, partyName=无, "
                + "roleCreateTime=1700000000, partyId=null, gameRoleGender=男, gameRolePower=5400"));
        assertTrue(channel().get(1).startsWith("setGameRoleInfo false"));
        assertTrue(jg().get(0).startsWith("createRole"));
        assertTrue(jg().get(1).startsWith("setRoleInfo"));
        assertTrue(jg().get(1).endsWith("{role_id=r42, role_name=Aria, server_id=s9, server_name=Server 9, "
                + "level=12, vip_level=0}]"));
    }

    /**
     * dataType 4 is also reported as setRoleInfo. A create time already in seconds stays
     * 1700000000, gender 0 gives 女, and guildName becomes partyName. dataType 1 reaches neither
     * the channel nor analytics, so both lists keep one entry.
     */
    @Test
    public void roleTypesAndValueRules() {
        TanwanUserAdapter adapter = load();
        com.tanwan.game.sdk.TWUserExtraData role = HostExample.role(4, "5");
        role.roleCreateTime = 1700000000L;
        role.roleGender = 0;
        role.guildName = "Lions";
        adapter.submitExtraData(role);
        assertTrue(last(channel()).contains("partyName=Lions, roleCreateTime=1700000000, partyId=null, "
                + "gameRoleGender=女"));
        assertTrue(last(jg()).startsWith("setRoleInfo"));
        adapter.submitExtraData(HostExample.role(1, "6"));
        assertEquals(1, channel().size());
        assertEquals(1, jg().size());
    }

    /**
     * The list is split on commas without trimming: after "login, pay" the entry is " pay", so
     * "pay" no longer matches. An empty list holds only the empty entry.
     */
    @Test
    public void supportedMethodsAreExactEntriesOfTheList() {
        TanwanUserAdapter adapter = load();
        assertTrue(adapter.isSupportMethod("pay"));
        assertFalse(adapter.isSupportMethod("startGameCenter"));
        controlType("login, pay");
        assertFalse(adapter.isSupportMethod("pay"));
        assertTrue(adapter.isSupportMethod(" pay"));
        controlType("");
        assertTrue(adapter.isSupportMethod(""));
        assertFalse(adapter.isSupportMethod("login"));
    }

    /**
     * A ret 0 answer gives the host the openid and token, ANDROID_ID as uuid, the agent and site
     * ids from meta-data and tencent_type QQ, and it sets gTencentLoginType to 1.
     */
    @Test
    public void qqLoginAnswerReachesHost() {
        load();
        TencentLoginControl.getInstance().doQQLogin(activity);
        qqAnswer("{\"ret\":0,\"openid\":\"o1\",\"access_token\":\"t1\"}");
        assertEquals("login [7] {\"openid\":\"o1\",\"access_token\":\"t1\",\"uuid\":\"a1b2c3d4e5f60718\","
                + "\"agent_id\":\"100\",\"site_id\":\"2001\",\"tencent_type\":\"QQ\"}", last(host()));
        assertEquals(1, TwBaseInfo.gTencentLoginType);
    }

    /**
     * The number of split pieces minus one counts the empty-answer logs: one for null and one for
     * {}. A non-zero ret only shows a toast, while a missing ret with an openid is taken as a
     * login with an empty access_token.
     */
    @Test
    public void qqAnswersThatAreNotLogins() {
        load();
        qqAnswer(null);
        qqAnswer("{}");
        assertEquals(2, ShadowLog.getLogsForTag("qqlogin").toString().split("登录失败，返回值为空").length - 1);
        qqAnswer("{\"ret\":100030}");
        assertEquals("QQ授权登录失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(host().isEmpty());
        qqAnswer("{\"openid\":\"o1\"}");
        assertTrue(last(host()).startsWith("login [7] {\"openid\":\"o1\",\"access_token\":\"\""));
    }

    @Test
    public void weChatLoginSendsRequestAndPassesOpenid() {
        load();
        TencentLoginControl.getInstance().initQqAndQxLogin(activity);
        TencentLoginControl.getInstance().doWXLogin(activity);
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").toString().contains("sendReq"));
        TencentLoginControl.getInstance().toGetWXOpenid("wx-open-1");
        assertEquals("login [7] wx-open-1", last(host()));
    }
}
