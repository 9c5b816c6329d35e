/* Stand-in for the outside channel SDK. */
package com.thee.operate.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class TheeOperate {
    private static final String TAG = "TheeOperate";
    private static boolean initialized;
    private static boolean paid; // only test code switches billing to paid
    private static int players;
    private static TheeUser user;
    private static TheeUserListener userListener;

    public static void onGameStart(Context context) {
        Log.i(TAG, "onGameStart " + context.getPackageName());
    }

    public static void init(Activity activity, TheeOptions options, TheeListener listener) {
        Log.i(TAG, "init gameId=" + options.gameId + " orientation=" + options.orientation);
        initialized = options.gameId != null && !options.gameId.isEmpty();
        listener.onResult(initialized, initialized ? 0 : -1,
                initialized ? "init success" : "init failed: no game id");
    }

    public static void setUserListener(TheeUserListener listener) {
        userListener = listener;
    }

    public static boolean isLogin() {
        return user != null;
    }

    /** Signing in waits on the player, so the answer comes later on the main thread. */
    public static void login(Activity activity, TheeDataListener<TheeUser> listener) {
        boolean success = initialized;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                players++;
                user = new TheeUser("player" + players, UUID.randomUUID().toString());
            }
            listener.onResult(success, success ? 0 : -1, success ? "signed in" : "not initialised", success ? user : null);
        });
    }

    public static void logout() {
        Log.i(TAG, "logout " + (user == null ? null : user.getAccount()));
        user = null;
        if (userListener != null) {
            userListener.onLogout();
        }
    }

    public static void recharge(Activity activity, TheeOrder order, TheeListener listener) {
        Log.i(TAG, "recharge " + order);
        listener.onResult(paid, paid ? 0 : -1, paid ? "paid" : "unpaid");
    }

    public static void sendRoleInfo(TheeRoleInfo roleInfo, TheeListener listener) {
        Log.i(TAG, "sendRoleInfo" + roleInfo);
        listener.onResult(true, 0, "role received");
    }
}
