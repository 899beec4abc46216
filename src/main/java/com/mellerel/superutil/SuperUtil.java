package com.mellerel.superutil;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Objects;

public class SuperUtil {
    private static Context context;

    public static void init(Context context) {
        SuperUtil.context = context.getApplicationContext();
    }

    /** The app's meta-data value as text (a number as its digits), or null. */
    public static String getManifest(String key) {
        try {
            return Objects.toString(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(key), null);
        } catch (Exception e) {
            return null;
        }
    }
}
