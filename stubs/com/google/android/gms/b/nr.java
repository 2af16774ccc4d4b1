// Stand-in for a Play services internal package-manager wrapper (not served): a(pkg, flags)
// hands on to the context's PackageManager.getApplicationInfo.
package com.google.android.gms.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class nr {

    private final Context context;

    private nr(Context context) {
        this.context = context;
    }

    public static nr b(Context context) {
        return new nr(context);
    }

    public ApplicationInfo a(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
