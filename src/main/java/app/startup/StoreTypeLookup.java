/*
 * Works out which store installed the app. It asks the package manager for the installer package
 * name, maps known names to fixed store types, and wraps any other name in a store type that keeps
 * it. It is a no-argument function so the result can be computed lazily.
 */
package app.startup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Build;

import live.sollevel.logger.StoreType;

/** Resolves the store the app was installed from by the installer package name. */
public final class StoreTypeLookup extends Lambda implements Function0 {
    public final Context context;

    public StoreTypeLookup(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        String str;
        try {
            // API level 30 added getInstallSourceInfo and deprecated getInstallerPackageName, so
            // this branch picks the call the device supports.
            if (Build.VERSION.SDK_INT >= 30) {
                str = context.getPackageManager()
                        .getInstallSourceInfo(context.getPackageName())
                        .getInstallingPackageName();
            } else {
                str = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
            }
        } catch (Exception e) {
            // Any failure, such as the package not being found, becomes the "Unknown" marker,
            // which the switch maps to the Unknown type.
            str = "Unknown";
        }
        // A null name from the platform becomes empty, which maps to Apk.
        String installer = str != null ? str : "";
        switch (installer) {
            case "":
                return StoreType.Apk.INSTANCE;
            case "com.android.packageinstaller":
                return StoreType.Google.AndroidInstaller.INSTANCE;
            case "com.huawei.appmarket":
                return StoreType.Huawei.INSTANCE;
            case "com.sec.android.app.samsungapps":
                return StoreType.GalaxyStore.INSTANCE;
            case "ru.vk.store":
                return StoreType.RuStore.INSTANCE;
            case "com.aurora.store":
                return StoreType.AuroraStore.INSTANCE;
            case "com.android.vending":
                return StoreType.Google.GooglePlay.INSTANCE;
            case "com.google.android.packageinstaller":
                return StoreType.Google.GoogleInstaller.INSTANCE;
            case "com.apkpure.aegon":
                return StoreType.ApkPure.INSTANCE;
            case "com.xiaomi.mipicks":
                return StoreType.GetApps.INSTANCE;
            case "Unknown":
                return StoreType.Unknown.INSTANCE;
            default:
                // For example, an installer named other.store yields an OtherStore holding that
                // exact string.
                return new StoreType.OtherStore(installer);
        }
    }
}
