/*
 * Hosts the H5 game in a full-screen WebView that stays hidden until login succeeds. onCreate sets
 * up the WebView and its two JavaScript bridges, then initialises ZSGameSDK with a callback that
 * chains init, login and page load. A successful login loads the game URL with the user's
 * credentials and shows the view. A successful logout hides the view and starts login again. The
 * other lifecycle methods call super first and then forward to the SDK.
 */
package com.selrenix.gamesuper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.thee.operate.dll.WebClient.MyWebViewClientSystem;
import com.selrenix.h5.js.JSCommonApi;
import com.selrenix.h5.micro.WebViewManager;
import com.selrenix.zssuper.protocol.response.ZSUserInfo;
import com.selrenix.zssuper.protocol.sdk.IZSGameCallBack;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;
import com.selrenix.zssuper.protocol.utils.ZSLog;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        WebViewManager.getInstance().init(this);

        // Final so the SDK callbacks below can load and show or hide it.
        final WebView webView = findViewById(R.id.micro);
        // It stays hidden until a successful LoginState shows it.
        webView.setVisibility(View.GONE);// 默认不显示
        // Page scripts reach native code through the objects named sayouxi_h5 and JObject.
        webView.addJavascriptInterface(new JSCommonApi(this), "sayouxi_h5");
        webView.addJavascriptInterface(new JObject(this), "JObject");
        webView.setWebViewClient(new MyWebViewClientSystem());
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Pinch zoom is enabled while the on-screen zoom buttons are hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Mixed content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The SDK gets the activity before init, so the callbacks below run against a set-up SDK.
        ZSGameSDK.getInstance().onCreate(this);
        ZSGameSDK.getInstance().init(this, new IZSGameCallBack(){
            @Override
            public void onInitState(int reqCode, String msg) {
                ZSLog.w("MainActivity onInitState ", "code : "+reqCode + "   msg : "+ msg);
                // Only reqCode 1 continues to login; any other code shows the SDK's message and
                // stops there.
                if(reqCode == 1){
                    ZSGameSDK.getInstance().login();
                }else{
                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void LoginState(int reqCode, ZSUserInfo loginInfo) {
                ZSLog.w("MainActivity LoginState ", "code : "+reqCode + "   loginInfo : "+ loginInfo.toString());
                // Only reqCode 1000 loads the game; any other code shows a toast and keeps the
                // view hidden.
                if(reqCode == 1000){
                    // Existing percent signs are doubled so String.format treats them literally: a
                    // base ending "a=1%20b" becomes "a=1%%20b" and comes back as "%20" after
                    // formatting.
                    String url = ZSGameSDK.getInstance().getInitInfo().getH5_url().replace("%", "%%");
                    // A base that already has a query gets "&", otherwise "?", so a base ending
                    // "/game" becomes "/game?access_token=...".
                    if(url.indexOf('?') != -1){
                        url += "&";
                    }else{
                        url += "?";
                    }
                    url+="access_token=%s";
                    url+="&channel_user_id=%s";
                    url+="&attach=%s";
                    // Each value is Uri.encode'd so characters such as & or = in it cannot split
                    // the query. cp_user_token fills access_token, publish_user_id fills
                    // channel_user_id and publish_username fills attach.
                    url = String.format(url, Uri.encode(loginInfo.getCp_user_token()),
                            Uri.encode(loginInfo.getPublish_user_id()),
                            Uri.encode(loginInfo.getPublish_username()));
                    webView.loadUrl(url);
                    // Shown only after the load has started.
                    webView.setVisibility(View.VISIBLE);

                }else{
                    Toast.makeText(MainActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPayState(int reqCode) {
                ZSLog.w("MainActivity onPayState ", "code : "+reqCode);
                // Code 2000 needs no action; every other code shows a failure toast.
                if(reqCode == 2000){
                }else {
                    Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLogout(int reqCode) {
                // On 3000 the view is hidden and login restarts, so the next successful LoginState
                // reloads the game for the new session. On other codes the page stays visible.
                if(reqCode == 3000){
                    Toast.makeText(MainActivity.this, "登出成功", Toast.LENGTH_SHORT).show();
                    webView.setVisibility(View.GONE);
                    ZSGameSDK.getInstance().login();
                }else {
                    Toast.makeText(MainActivity.this, "登出失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Each lifecycle override calls super first, then passes the same event to ZSGameSDK.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ZSGameSDK.getInstance().onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZSGameSDK.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ZSGameSDK.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZSGameSDK.getInstance().onStop(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZSGameSDK.getInstance().onPause(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ZSGameSDK.getInstance().onConfigurationChanged(this, newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZSGameSDK.getInstance().onDestroy(this);
    }

    /**
     * Back presses go only to the default handling and are not forwarded to the SDK.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ZSGameSDK.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZSGameSDK.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZSGameSDK.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Key presses go only to the default handling and are not forwarded to the SDK.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
