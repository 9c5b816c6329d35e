/*
 * Writes a warning-level message through android.util.Log.
 */
package com.selrenix.zssuper.protocol.utils;

import android.util.Log;

public class ZSLog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
