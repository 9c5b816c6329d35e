/*
 * Turns the game page's script calls into SDK calls. Order and role JSON strings are parsed with
 * Gson into ZSCreateOrder or ZSReportRoleInfo. Each call is handed to the UI thread because
 * WebView bridge methods are invoked on a separate script thread.
 */
package com.selrenix.h5.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;
import com.selrenix.zssuper.protocol.response.ZSCreateOrder;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;

/** The game page's bridge: each call runs on the UI thread. */
public class JSCommonApi {
    private final Activity mActivity;
    private final Gson mGson = new Gson();

    public JSCommonApi(Activity activity) {
        mActivity = activity;
    }

    @JavascriptInterface
    public void pay(String json) {
        // Parsing happens inside the posted task, so malformed JSON throws on the UI thread and
        // not in the script's call.
        mActivity.runOnUiThread(() -> ZSGameSDK.getInstance().pay(mGson.fromJson(json, ZSCreateOrder.class)));
    }

    @JavascriptInterface
    public void submitRoleInfo(String json) {
        mActivity.runOnUiThread(() -> ZSGameSDK.getInstance().submitRoleInfo(mGson.fromJson(json, ZSReportRoleInfo.class)));
    }

    @JavascriptInterface
    public void logout() {
        mActivity.runOnUiThread(() -> ZSGameSDK.getInstance().logout());
    }
}
