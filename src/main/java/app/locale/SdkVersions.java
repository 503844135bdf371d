/*
 * Version checks that trust SDK_INT once a release is final and fall back to comparing the preview
 * codename on the level just before that release.
 */
package app.locale;

import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SdkVersions {
    public static final boolean isCodenameAtLeast(String codenameBase, String codenameString) {
        // REL marks a final release, which is never treated as a newer preview. Otherwise
        // codenames compare as uppercase strings: "Tiramisu" against "S" becomes
        // "TIRAMISU".compareTo("S"), which is positive, so the result is true.
        if (Intrinsics.areEqual("REL", codenameString)) {
            return false;
        }
        String upperCodename = codenameString.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String upperBase = codenameBase.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperBase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return upperCodename.compareTo(upperBase) >= 0;
    }

    // Queries the SDK extension versions once; the results are not kept.
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        ExtensionsHelper helper = ExtensionsHelper.INSTANCE;
        // SdkExtensions exists only from API 30, so each query is guarded by that level.
        if (sdkInt >= 30) {
            helper.getVersion(30);
        }
        if (sdkInt >= 30) {
            helper.getVersion(31);
        }
        if (sdkInt >= 30) {
            helper.getVersion(33);
        }
        if (sdkInt >= 30) {
            helper.getVersion(1000000);
        }
    }

    public static final boolean isAndroid12OrHigher() {
        boolean atLeast;
        if (Build.VERSION.SDK_INT >= 31) {
            return true;
        }
        // Levels below 30 cannot be a preview of 31. Level 30 counts only when its codename sorts
        // at or after S.
        if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
        atLeast = isCodenameAtLeast("S", codename);
        return atLeast;
    }

    public static final boolean isAndroid13OrHigher() {
        boolean atLeast;
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        // Same pattern one step up: level 32 qualifies only as a preview whose codename sorts at
        // or after TIRAMISU.
        if (Build.VERSION.SDK_INT < 32) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
        atLeast = isCodenameAtLeast("Tiramisu", codename);
        return atLeast;
    }

    public static final class ExtensionsHelper {
        public static final ExtensionsHelper INSTANCE = new ExtensionsHelper();

        public final int getVersion(int extension) {
            return SdkExtensions.getExtensionVersion(extension);
        }
    }
}
