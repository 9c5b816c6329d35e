package com.selrenix.gamesuper;

import android.webkit.JavascriptInterface;

import com.thee.operate.dll.WebClient.WebEngineConf;

public class MainActivity$$JObject {
    final MainActivity mainActivity;
    public MainActivity$$JObject(MainActivity act){
        mainActivity = act;
    }

    @JavascriptInterface
    public double getTimescale() {
        return WebEngineConf.getInstance().getCurrentSpeed();
    }
}
