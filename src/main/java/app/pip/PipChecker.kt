/*
 * Decides whether picture-in-picture can be offered. It first checks for API level 26 or higher
 * and the system picture-in-picture feature, then, on Samsung hardware only, checks the enabled
 * spoken-feedback accessibility services.
 */
package app.pip

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.accessibility.AccessibilityManager

object PipChecker {
    fun isPipUsable(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 26 ||
            !context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            return false
        }
        // The manufacturer match ignores case, so any capitalisation of samsung reaches the
        // accessibility check.
        if (!"samsung".equals(
              Build.MANUFACTURER,
              ignoreCase = true,
            )
        ) {
            return true
        }
        // On Samsung devices, picture-in-picture is only treated as usable when no spoken-feedback service is enabled
        val accessibilityManager =
          context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledVoiceAssistants =
          accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        // A single enabled spoken-feedback service is enough to return false.
        return enabledVoiceAssistants.isEmpty()
    }
}
