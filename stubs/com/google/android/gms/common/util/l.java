// Stand-in for a Play services internal platform-version check (not served): b() tells
// whether the platform has ApplicationInfo.FLAG_STOPPED (API 12, HONEYCOMB_MR1).
package com.google.android.gms.common.util;

import android.os.Build;

public final class l {

    private l() {
    }

    public static boolean b() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }
}
