/*
 * Initialises the operate SDK from the game activity. It reads the MGAME_ID meta value and picks
 * portrait or landscape from the current display size. Both go to TheeOperate.init through
 * TheeOptions. The init callback reports the result to ZSGameSDK and only then installs the user
 * listener that marks logout, so logout can be reported only after init has answered.
 */
package com.selrenix.channel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import com.thee.operate.api.TheeListener;
import com.thee.operate.api.TheeOperate;
import com.thee.operate.api.TheeOptions;
import com.thee.operate.api.TheeUserListener;
import com.selrenix.zssuper.protocol.model.icallback.IZSInit;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;
import com.selrenix.zssuper.protocol.utils.MetaValueUtils;
import com.selrenix.zssuper.protocol.utils.ZSLog;

public class ZSInit implements IZSInit {
    private Activity mActivity;

    public ZSInit(Activity activity){
        mActivity = activity;
    }
    public void onInit() {
        String gameId = MetaValueUtils.getMetaValue(mActivity, "MGAME_ID");
        // Portrait is the default; landscape is chosen only when width is strictly greater than
        // height, so a square display stays portrait.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (appIsLand(mActivity)){
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        TheeOptions options = new TheeOptions.Builder(mActivity)
                .setGameId(gameId)
                .setOrientation(screenOrientation)
                .build();
        TheeOperate.init(mActivity, options, new TheeListener() {
            @Override
            public void onResult(boolean success, int code, String message) {
                // Success and message are forwarded; the numeric code is dropped.
                ZSGameSDK.getInstance().setInitState(success, message);
                TheeOperate.setUserListener(new TheeUserListener() {
                    @Override
                    public void onLogout() {
                        ZSGameSDK.getInstance().setLogoutState(true);
                    }
                });
            }
        });
        // Logged right after the asynchronous init call, before its result arrives.
        ZSLog.w("zsgame", "onInit() : " + mActivity);
    }

    /**
     * Compares raw pixel sizes of the current display: 1080 wide by 2340 high gives false
     * (portrait), 2340 by 1080 gives true.
     */
    public static boolean appIsLand(Context context){
        int height = getHeight(context);
        int width = getWidth(context);
        return width > height;
    }

    /**
     * Pixel width from the current display metrics, which follows the orientation at the moment of
     * the call.
     */
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
