/*
 * Thin wrappers over the platform's app-op and package-name calls, grouped into objects by API
 * level. The check and note wrappers return MODE_IGNORED for a null AppOpsManager instead of
 * making the call. With a manager present, they return the platform's result unchanged.
 */
package app.permission

import android.app.AppOpsManager
import android.content.Context
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat

/** App-op calls of API 29 and above, as app.ui.actionbar.checkOpPermission makes them. */
object AppOpsCompat {
    fun getSystemService(context: Context): AppOpsManager? = context.getSystemService(AppOpsManager::class.java)

    fun checkOpNoThrow(appOpsManager: AppOpsManager?, op: String, uid: Int, packageName: String): Int =
        appOpsManager?.checkOpNoThrow(op, uid, packageName) ?: AppOpsManager.MODE_IGNORED

    fun getOpPackageName(context: Context): String = context.opPackageName
}

/** App-op calls below API 29. */
object AppOpsHelper {
    fun permissionToOp(permission: String): String? = AppOpsManagerCompat.permissionToOp(permission)

    fun <T : Any> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)

    fun noteProxyOpNoThrow(appOpsManager: AppOpsManager?, op: String, proxiedPackageName: String): Int =
        appOpsManager?.noteProxyOpNoThrow(op, proxiedPackageName) ?: AppOpsManager.MODE_IGNORED
}

object PackageNames {
    /**
     * This is plain equality, so two nulls match, while a null and a name do not.
     */
    fun areEqual(a: String?, b: String?): Boolean = a == b
}
