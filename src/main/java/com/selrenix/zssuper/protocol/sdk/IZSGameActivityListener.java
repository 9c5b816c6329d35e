/*
 * Receives the activity lifecycle, result and permission events that ZSGameSDK relays one for one.
 * It also receives onGameLogout, which ZSGameSDK.logout calls instead of a channel hook.
 */
package com.selrenix.zssuper.protocol.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

public interface IZSGameActivityListener {
    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    /**
     * Returns whether the key was consumed, as Activity.onKeyDown does; ZSGameSDK relays neither
     * this nor onBackPressed.
     */
    boolean onKeyDown(Activity activity, int keyCode, KeyEvent event);

    void onBackPressed(Activity activity);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onGameLogout();
}
