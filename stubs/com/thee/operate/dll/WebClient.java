/* Stand-in for the channel SDK's web engine (outside code). */
package com.thee.operate.dll;

import android.app.Application;
import android.webkit.WebViewClient;

public class WebClient {
    public static class WebEngineApplication extends Application {
        public WebEngineApplication(int mode) {
        }
    }

    public static class WebEngineConf {
        private static final WebEngineConf INSTANCE = new WebEngineConf();
        private double currentSpeed = 1.0;

        public static WebEngineConf getInstance() {
            return INSTANCE;
        }

        public double getCurrentSpeed() {
            return currentSpeed;
        }
    }

    public static class MyWebViewClientSystem extends WebViewClient {
    }
}
