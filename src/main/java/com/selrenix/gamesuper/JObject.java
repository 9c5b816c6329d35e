/*
 * Lets page scripts read the web engine's current speed through a JavaScript bridge method,
 * fetched fresh on every call.
 */
package com.selrenix.gamesuper;

import android.webkit.JavascriptInterface;

import com.thee.operate.dll.WebClient.WebEngineConf;

public class JObject {
    final MainActivity mainActivity;
    public JObject(MainActivity act){
        mainActivity = act;
    }

    @JavascriptInterface
    public double getTimescale() {
        return WebEngineConf.getInstance().getCurrentSpeed();
    }
}
