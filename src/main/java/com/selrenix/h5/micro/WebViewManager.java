/*
 * Keeps one shared instance whose init turns on hardware acceleration for the given activity's
 * window. The flag is passed as both value and mask, so no other window flag changes.
 */
package com.selrenix.h5.micro;

import android.app.Activity;
import android.view.WindowManager;

/** Readies the activity's window for the game's WebView. */
public class WebViewManager {
    private static final WebViewManager INSTANCE = new WebViewManager();

    public static WebViewManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }
}
