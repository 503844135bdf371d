package common

import android.content.pm.PackageInfo
import app.ui.MiscUtilsKt

/** The app's long version code under the name the tracer's sample scheduler imports. */
fun getLongVersionCodeCompat(packageInfo: PackageInfo): Long = MiscUtilsKt.getVersionCodeCompat(packageInfo)
