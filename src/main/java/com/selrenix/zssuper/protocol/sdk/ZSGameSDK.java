/*
 * One shared instance keeps the channel hook objects, the game's callback and the init result
 * between calls. Each method reads a field that an earlier call sets, so a null field throws
 * NullPointerException. The host must call onAppAttachBaseContext before the other onApp methods.
 * It must call setActivityListener before onCreate and before any lifecycle relay or logout. It
 * must call onCreate before init, login, pay or submitRoleInfo. Requests go out through the hooks,
 * and the channel answers through the set…State methods, which turn a boolean into the callback's
 * code.
 */
package com.selrenix.zssuper.protocol.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.selrenix.channel.ZSApplication;
import com.selrenix.channel.ZSInit;
import com.selrenix.channel.ZSLogin;
import com.selrenix.channel.ZSPay;
import com.selrenix.channel.ZSSubmit;
import com.selrenix.zssuper.protocol.model.icallback.IApplication;
import com.selrenix.zssuper.protocol.model.icallback.IZSInit;
import com.selrenix.zssuper.protocol.model.icallback.IZSLogin;
import com.selrenix.zssuper.protocol.model.icallback.IZSPay;
import com.selrenix.zssuper.protocol.model.icallback.IZSSubmit;
import com.selrenix.zssuper.protocol.request.ZSLoginInfo;
import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;
import com.selrenix.zssuper.protocol.response.ZSCreateOrder;
import com.selrenix.zssuper.protocol.response.ZSInitInfo;
import com.selrenix.zssuper.protocol.response.ZSUserInfo;
import com.selrenix.zssuper.protocol.utils.MetaValueUtils;

/** Joins the host's calls to the channel classes, and their answers to the game's callback. */
public class ZSGameSDK {
    private static final ZSGameSDK INSTANCE = new ZSGameSDK();

    /**
     * Set only by onAppAttachBaseContext; every other onApp method dereferences it.
     */
    private IApplication mApplication;
    private IZSGameActivityListener mActivityListener;
    private IZSInit mInit;
    private IZSLogin mLogin;
    private IZSPay mPay;
    private IZSSubmit mSubmit;
    /**
     * Activity given to init, used only to read H5_URL once init succeeds.
     */
    private Activity mActivity;
    private IZSGameCallBack mCallBack;
    /**
     * Null until an init succeeds; a later failed init leaves an earlier value in place.
     */
    private ZSInitInfo mInitInfo;

    public static ZSGameSDK getInstance() {
        return INSTANCE;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        // Each attach replaces any earlier ZSApplication, then forwards the attach call at once.
        mApplication = new ZSApplication(application);
        mApplication.onAttachBaseContext(base, application);
    }

    public void onAppOnCreate(Application application) {
        mApplication.onCreate(application);
    }

    public void onAppOnConfigurationChanged(Application application, Configuration newConfig) {
        mApplication.onConfigurationChanged(newConfig, application);
    }

    public void onAppOnTerminate(Application application) {
        mApplication.onTerminate(application);
    }

    public void setActivityListener(IZSGameActivityListener listener) {
        mActivityListener = listener;
    }

    public void onCreate(Activity activity) {
        // The hooks are rebuilt for every created activity, so they hold the latest one; the
        // listener hears onCreate only after they exist.
        mInit = new ZSInit(activity);
        mLogin = new ZSLogin(activity);
        mPay = new ZSPay(activity);
        mSubmit = new ZSSubmit(activity);
        mActivityListener.onCreate(activity);
    }

    public void onStart(Activity activity) {
        mActivityListener.onStart(activity);
    }

    public void onRestart(Activity activity) {
        mActivityListener.onRestart(activity);
    }

    public void onResume(Activity activity) {
        mActivityListener.onResume(activity);
    }

    public void onPause(Activity activity) {
        mActivityListener.onPause(activity);
    }

    public void onStop(Activity activity) {
        mActivityListener.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        mActivityListener.onDestroy(activity);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        mActivityListener.onConfigurationChanged(activity, newConfig);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        mActivityListener.onNewIntent(activity, intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        mActivityListener.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        mActivityListener.onRequestPermissionResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * Activity and callback are stored before the channel starts, in case it answers through
     * setInitState during onInit, which reads both.
     */
    public void init(Activity activity, IZSGameCallBack callBack) {
        mActivity = activity;
        mCallBack = callBack;
        mInit.onInit();
    }

    /**
     * On success, mInitInfo is built before the game is told, so getInitInfo already works inside
     * onInitState. For example, a successful init with H5_URL unset gives code 1 and an info whose
     * address is null. A failure gives code 0 and leaves mInitInfo as it was.
     */
    public void setInitState(boolean success, String message) {
        if (success) {
            mInitInfo = new ZSInitInfo(MetaValueUtils.getMetaValue(mActivity, "H5_URL"));
        }
        mCallBack.onInitState(success ? 1 : 0, message);
    }

    /**
     * Null before any successful init.
     */
    public ZSInitInfo getInitInfo() {
        return mInitInfo;
    }

    /**
     * The outcome comes back later through setLoginState.
     */
    public void login() {
        mLogin.onLogin();
    }

    /**
     * loginInfo is read on both outcomes, so the channel passes one even for a failed sign-in.
     * runOnUiThread runs the callback at once when already on the UI thread and otherwise posts
     * it. Success gives code 1000 and failure gives 1001.
     */
    public void setLoginState(Activity activity, boolean success, ZSLoginInfo loginInfo) {
        // the channel names its player by the channel user id alone
        ZSUserInfo userInfo = new ZSUserInfo(loginInfo.getAccess_token(),
                loginInfo.getChannel_user_id(), loginInfo.getChannel_user_id());
        activity.runOnUiThread(() -> mCallBack.LoginState(success ? 1000 : 1001, userInfo));
    }

    /**
     * The order reaches the channel unchanged; setPayState carries the outcome back.
     */
    public void pay(ZSCreateOrder createOrder) {
        mPay.onPay(createOrder);
    }

    /**
     * Unlike login, the callback runs on whatever thread the channel answers on.
     */
    public void setPayState(boolean success) {
        mCallBack.onPayState(success ? 2000 : 2001);
    }

    /**
     * A role submit sends no outcome to the game's callback.
     */
    public void submitRoleInfo(ZSReportRoleInfo roleInfo) {
        mSubmit.onSubmit(roleInfo);
    }

    /**
     * Logout goes to the activity listener, not to a channel hook; setLogoutState later reports
     * 3000 or 3001.
     */
    public void logout() {
        mActivityListener.onGameLogout();
    }

    public void setLogoutState(boolean success) {
        mCallBack.onLogout(success ? 3000 : 3001);
    }
}
