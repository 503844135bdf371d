/*
 * Shows snackbars by posting a fragment result. Each public method picks an icon and an optional
 * tint, then calls post. Post wraps the text as a raw ResourceString in PushSnackbar.Params and
 * sets it under the "push_snackbar" key on the activity's fragment manager.
 */
package com.dravotra.commonui.snackbars

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.commonui.snackbars.PushSnackbar

/**
 * Shows a snackbar over the activity: posts its params as the "push_snackbar" fragment result,
 * which the activity's snackbar layout listens to.
 */
object SnackbarHelper {

    /**
     * show, showMessage and showInfo all post the same untinted check icon, so they look
     * identical.
     */
    fun show(fragment: Fragment, text: String) = post(fragment, text, R.drawable.ic_check, null)

    fun showMessage(context: Fragment, message: String) = post(context, message, R.drawable.ic_check, null)

    fun showInfo(context: Fragment, message: String) = post(context, message, R.drawable.ic_check, null)

    fun showSuccess(context: Fragment, message: String) = post(context, message, R.drawable.ic_check, R.color.pushSuccess)

    fun showWarning(context: Fragment, message: String) = post(context, message, R.drawable.ic_error, null)

    fun showError(context: Fragment, message: String) = post(context, message, R.drawable.ic_error, R.color.alert)

    private fun post(fragment: Fragment, text: String, @DrawableRes iconId: Int, @ColorRes iconTintId: Int?) {
        // A fragment that is not attached to an activity posts nothing and returns without error.
        val fragmentManager = fragment.activity?.supportFragmentManager ?: return
        val params = PushSnackbar.Params(ResourceString.Raw(text), iconId, iconTintId)
        fragmentManager.setFragmentResult("push_snackbar", bundleOf("push_snackbar" to params))
    }
}
