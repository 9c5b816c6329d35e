/*
 * Connects the application lifecycle to the operate SDK. onCreate reports game start and registers
 * an activity listener with the ZSGameSDK singleton. That listener's only non-empty hook turns a
 * game logout into TheeOperate.logout. The other application callbacks only write a warning-level
 * log line, and the context given at construction, not the Application passed to onCreate, is what
 * onGameStart receives.
 */
package com.selrenix.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.thee.operate.api.TheeOperate;
import com.selrenix.zssuper.protocol.model.icallback.IApplication;
import com.selrenix.zssuper.protocol.sdk.IZSGameActivityListener;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;
import com.selrenix.zssuper.protocol.utils.ZSLog;

public class ZSApplication implements IApplication {
    /**
     * Kept from construction and read only by onCreate.
     */
    private Context mContext;

    public ZSApplication(Context context){
        mContext = context;
    }

    @Override
    public void onCreate(Application application) {
        // Game start is reported before the listener is registered, once per onCreate call.
        TheeOperate.onGameStart(mContext);
        // Only onKeyDown and onGameLogout have bodies; every other activity hook is an empty stub.
        ZSGameSDK.getInstance().setActivityListener(new IZSGameActivityListener(){

            @Override
            public void onCreate(Activity activity) {

            }

            @Override
            public void onStart(Activity activity) {

            }

            @Override
            public void onRestart(Activity activity) {

            }

            @Override
            public void onPause(Activity activity) {

            }

            @Override
            public void onResume(Activity activity) {

            }

            @Override
            public void onStop(Activity activity) {

            }

            @Override
            public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
                // Returning false leaves the key event unconsumed, so normal key handling
                // continues.
                return false;
            }

            @Override
            public void onBackPressed(Activity activity) {

            }

            @Override
            public void onConfigurationChanged(Activity activity, Configuration newConfig) {

            }

            @Override
            public void onDestroy(Activity activity) {

            }

            @Override
            public void onNewIntent(Activity activity, Intent intent) {

            }

            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

            }

            @Override
            public void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void onGameLogout() {
                // A game-side logout is passed on to the operate SDK so both sides end the
                // session.
                TheeOperate.logout();
            }
        });
    }


    @Override
    public void onTerminate(Application application) {
        // Only logs; no SDK call is made on terminate.
        ZSLog.w("zsgame", "onTerminate");
    }


    @Override
    public void onConfigurationChanged(Configuration configuration, Application application) {
        // Only logs; configuration changes are not forwarded from here.
        ZSLog.w("zsgame", "onConfigurationChanged");
    }

    @Override
    public void onAttachBaseContext(Context base, Application application) {
        // Only logs; nothing is set up at attach time.
        ZSLog.w("zsgame", "onAttachBaseContext");
    }
}
