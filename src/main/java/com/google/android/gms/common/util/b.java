package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.b.nr;

public class b {
    public static boolean a() {
        return false;
    }

    @TargetApi(12)
    public static boolean a(Context context, String str) {
        boolean z = false;
        if (!l.b()) {
            return false;
        }
        // The Google Play services package itself is never reported as stopped while a() returns
        // false.
        if ("com.google.android.gms".equals(str) && a()) {
            return false;
        }
        try {
            // 2097152 is ApplicationInfo.FLAG_STOPPED
            if ((nr.b(context).a(str, 0).flags & 2097152) != 0) {
                z = true;
            }
            return z;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
