/*
 * Kotlin extensions on Fragment show error, success or plain snackbars through SnackbarHelper.
 * Top-level forms take the fragment as a parameter instead.
 */
package live.vkplay.commonui.snackbars

import androidx.fragment.app.Fragment
import com.dravotra.commonui.snackbars.SnackbarHelper

fun Fragment.showErrorSnackbar(description: String) = SnackbarHelper.showError(this, description)

fun Fragment.showSuccessSnackbar(description: String) = SnackbarHelper.showSuccess(this, description)

fun Fragment.showCheckSnackbar(description: String) = SnackbarHelper.show(this, description)

/**
 * Renamed on the JVM because this function and the extension above would otherwise share the same
 * (Fragment, String) signature.
 */
@JvmName("showErrorSnackbarFor")
fun showErrorSnackbar(fragment: Fragment, description: String) = fragment.showErrorSnackbar(description)

@JvmName("showSuccessSnackbarFor")
fun showSuccessSnackbar(fragment: Fragment, description: String) = fragment.showSuccessSnackbar(description)
