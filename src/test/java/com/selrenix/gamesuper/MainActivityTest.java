/*
 * These Robolectric tests launch MainActivity and check how events pass between the channel
 * classes and the game page. The events are lifecycle, sign-in, payment, role and logout. The
 * checks use logs, toasts and the WebView's last loaded address. Most tests start with launch,
 * which resets the channel's sign-in and billing fields by reflection. Calls from the page go
 * through fromPage, which calls the bridge on its own thread and then runs the one task the bridge
 * posted to the main looper.
 */
package com.selrenix.gamesuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.selrenix.h5.js.JSCommonApi;
import com.selrenix.zssuper.protocol.sdk.IZSGameActivityListener;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;
import com.thee.operate.api.TheeOperate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Address the tests expect from the manifest's H5_URL entry; signed-in addresses are checked
     * as this plus a query.
     */
    static final String PAGE = "http://localhost:8080/index.html";
    /**
     * JSON members without braces, so a test can nest them in an order's roleInfo or extend them
     * with balance.
     */
    static final String ROLE = "\"zone_id\":\"1\",\"zone_name\":\"S1\",\"role_id\":\"r9\",\"role_name\":\"Hero\",\"role_level\":\"30\"";

    private MainActivity activity;

    /** The channel stand-in's static state outlives a test. */
    static void setChannel(String field, Object value) throws Exception {
        // The field is private, so access is forced; the null target works because the field is
        // static.
        Field f = TheeOperate.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Returns the live meta-data bundle of the installed package, so edits made before launch are
     * what MetaValueUtils reads.
     */
    static Bundle metaData() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    /** Starts the manifest's launcher, with no player signed in. */
    private void launch() throws Exception {
        // No signed-in player and unpaid billing, whatever an earlier test left.
        setChannel("user", null);
        setChannel("paid", false);
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent proves the manifest declares MainActivity as the entry
        // point.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume; the sign-in tests rely on the
        // posted sign-in answer having run by the time it returns.
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private WebView webView() {
        // View id of the game WebView in the activity's layout.
        return activity.findViewById(R.id.micro);
    }

    private String url() {
        // Null while no page has been loaded, as after a failed init.
        return shadowOf(webView()).getLastLoadedUrl();
    }

    private static String log() {
        // Joins every logged message in order, one per line, so a contains check can match
        // consecutive calls.
        return ShadowLog.getLogs().stream().map(item -> item.msg + "\n").collect(Collectors.joining());
    }

    /** Calls the bridge from a script thread, then runs what it posted. */
    private void fromPage(Consumer<JSCommonApi> call) throws Exception {
        // The bridge is called from a separate thread, as a WebView would call it; sayouxi_h5 is
        // the name it is registered under.
        Thread script = new Thread(() -> call.accept((JSCommonApi) shadowOf(webView()).getJavascriptInterface("sayouxi_h5")));
        script.start();
        script.join();
        // join ensures the post has happened; runOneTask then runs exactly that posted task, so
        // its effects are visible on return.
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void appStartRelaysToTheChannel() throws Exception {
        launch();
        RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
        RuntimeEnvironment.getApplication().onTerminate();
        assertTrue(log().contains("onAttachBaseContext\nonGameStart com.selrenix.gamesuper\n"));
        assertTrue(log().contains("init gameId=10001 orientation=1"));
        assertTrue(log().contains("onConfigurationChanged\nonTerminate\n"));
    }

    @Test
    public void mainScreenRelaysLifecycleToTheActivityListener() {
        // This test is built without launch, so channel state from an earlier test is not reset;
        // it checks only full screen and the lifecycle relays.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        List<String> calls = new ArrayList<>();
        // A proxy records each listener method name and returns null. It is installed after setup,
        // so create, start and resume are not recorded.
        ZSGameSDK.getInstance().setActivityListener((IZSGameActivityListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IZSGameActivityListener.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null));
        controller.pause().stop().restart().configurationChange(new Configuration()).newIntent(new Intent());
        shadowOf(activity).callOnActivityResult(1, 0, null);
        // A key the activity does not handle returns false and is not relayed.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // A back press, down then up, finishes the activity without reaching the listener, since
        // onBackPressed is absent from the expected calls.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        controller.destroy();
        // The exact list also proves no other method ran, such as onResume after restart or
        // onGameLogout.
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onConfigurationChanged", "onNewIntent",
                "onActivityResult", "onDestroy"), calls);
    }

    @Test
    public void withoutGameIdInitFailsAndSignInIsRefused() throws Exception {
        // Removing the game id before launch makes the channel's init fail, so the page stays
        // hidden and is never loaded.
        metaData().remove("MGAME_ID");
        launch();
        assertEquals("init failed: no game id", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, webView().getVisibility());
        assertNull(url());

        // Idling runs the posted refusal, which shows the failure toast and leaves no player
        // signed in.
        ZSGameSDK.getInstance().login();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(TheeOperate.isLogin());
    }

    @Test
    public void signInLoadsTheGamePageForThePlayer() throws Exception {
        launch();
        assertEquals(View.VISIBLE, webView().getVisibility());
        // The query must carry a 36-character token of hex digits and dashes, then the channel
        // user id, then attach repeating that same id through the back-reference \1.
        assertTrue(url(), url().matches(PAGE + "\\?access_token=[-0-9a-f]{36}&channel_user_id=(player\\d+)&attach=\\1"));
    }

    @Test
    public void signInAddsToAPageAddressWithAQuery() throws Exception {
        // An address that already has a query gets the sign-in values appended after & and not a
        // second ?. Its percent-encoding is kept as it was.
        metaData().putString("H5_URL", PAGE + "?zone=a%20b");
        launch();
        assertTrue(url(), url().startsWith(PAGE + "?zone=a%20b&access_token="));
    }

    @Test
    public void channelLogoutHidesThePageAndSignsInAgain() throws Exception {
        launch();
        String firstUrl = url();
        // Logging out at the channel first hides the page and shows a toast. Idling then runs the
        // new sign-in, which shows the page again under a new player's address.
        TheeOperate.logout();
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, webView().getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, webView().getVisibility());
        assertNotEquals(firstUrl, url());
    }

    // the game page's bridge

    @Test
    public void pageOrderGoesToBillingWhichAnswersUnpaid() throws Exception {
        launch();
        String order = "{\"amount\":6,\"order_sn\":\"SN1\",\"product_name\":\"gems\",\"roleInfo\":{" + ROLE + "}}";
        // The amount is a JSON number, yet the log shows it reaching the channel as 6, with the
        // nested role fields appended to the order.
        fromPage(page -> page.pay(order));
        assertTrue(log().contains("recharge amount=6 orderId=SN1 productName=gems serverId=1 serverName=S1 roleId=r9 roleName=Hero roleLevel=30\n"));
        // Billing answers unpaid by default, so a failure toast shows. Once billing is paid, the
        // unchanged toast count shows that success adds no toast.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        setChannel("paid", true);
        int shown = ShadowToast.shownToastCount();
        fromPage(page -> page.pay(order));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void pageRoleReachesTheChannel() throws Exception {
        launch();
        // balance reaches the channel as the recharge amount. The role fields the page JSON lacks
        // arrive as -1.
        fromPage(page -> page.submitRoleInfo("{" + ROLE + ",\"balance\":\"100\"}"));
        assertTrue(log().contains("sendRoleInfo serverId=1 serverName=S1 roleId=r9 roleName=Hero"
                + " roleLevel=30 roleCE=-1 roleStage=-1 roleRechargeAmount=100 roleGuild=-1\n"));
    }

    @Test
    public void pageLogoutSignsInANewPlayer() throws Exception {
        launch();
        String firstUrl = url();
        // A logout from the page shows the same toast as a channel logout and leads to a fresh
        // sign-in under a new address.
        fromPage(JSCommonApi::logout);
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(firstUrl, url());
    }

    @Test
    public void pageReadsTheEngineSpeed() throws Exception {
        launch();
        // JObject is registered under its class name and reports the engine speed, 1.0 unless
        // changed.
        assertEquals(1.0, ((JObject) shadowOf(webView()).getJavascriptInterface("JObject")).getTimescale(), 0);
    }
}
