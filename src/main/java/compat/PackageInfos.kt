package compat

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/** The package's info with no flags; API 33 takes the flags as PackageInfoFlags. */
fun getPackageInfoCompat(packageManager: PackageManager, packageName: String): PackageInfo =
    if (Build.VERSION.SDK_INT >= 33) {
        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        packageManager.getPackageInfo(packageName, 0)
    }
