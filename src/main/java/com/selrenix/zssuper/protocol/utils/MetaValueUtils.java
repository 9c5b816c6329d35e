/*
 * Reads one application meta-data entry from the manifest as text. Any stored type goes through
 * String.valueOf, so an integer entry 10001 gives "10001". A missing bundle, key or package gives
 * null.
 */
package com.selrenix.zssuper.protocol.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaValueUtils {
    public static String getMetaValue(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
