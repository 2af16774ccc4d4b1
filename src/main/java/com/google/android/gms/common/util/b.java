/*
 * Reports whether an installed package is in the stopped state by reading its ApplicationInfo
 * flags through the wrapped PackageManager, and answers false on releases before Honeycomb MR1 and
 * for packages that are not installed.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.gms.common.wrappers.Wrappers;

public class b {
    public static boolean isPackageSide() {
        return false;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public static boolean isPackageStopped(Context context, String packageName) {
        // FLAG_STOPPED is only defined from Honeycomb MR1 on, so older releases always get false
        // here.
        if (!PlatformVersion.isAtLeastHoneycombMR1()) {
            return false;
        }
        // The Google Play services package itself is never reported as stopped while
        // isPackageSide() returns false.
        if ("com.google.android.gms".equals(packageName) && isPackageSide()) {
            return false;
        }
        try {
            // Masks FLAG_STOPPED out of the flags word; any nonzero result means the system holds
            // the package in the stopped state.
            return (Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name is reported as not stopped instead of failing.
            return false;
        }
    }
}
