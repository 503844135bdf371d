/*
 * Finds each child view the profile editing screen needs by resource ID and combines them into one
 * binding object whose root is the scroll view. bind asks findRequiredView for each view.
 * findRequiredView returns the child or calls missingView, which throws. A layout that lacks any
 * listed ID therefore fails inside bind. The private constructor means callers use the single
 * shared BINDER instance.
 */
package app.profile.editprofile

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import live.vkplay.app.R
import live.vkplay.commonui.views.IconButton
import live.vkplay.commonui.views.UiButton
import live.vkplay.commonui.views.UiTextInput
import live.vkplay.commonui.views.UiToolbar
import app.viewbinding.SettingsBinding as FragmentEditProfileBinding

class EditProfileBinder private constructor() {
    fun bind(view: View): FragmentEditProfileBinding {
        val view1 = view.findRequiredView<ImageView>(R.id.avatar)
        val view2 = view.findRequiredView<MaterialButton>(R.id.change_avatar)
        val view3 = view.findRequiredView<IconButton>(R.id.color)
        val view4 = view.findRequiredView<EditText>(R.id.color_nick)
        val view5 = view.findRequiredView<UiButton>(R.id.delete_account)
        val view6 = view.findRequiredView<MaterialButton>(R.id.done)
        val view7 = view.findRequiredView<UiTextInput>(R.id.input_color)
        val view8 = view.findRequiredView<EditText>(R.id.name)
        val view9 = view.findRequiredView<UiTextInput>(R.id.name_input)
        // The toolbar is only checked for presence; its reference is not passed to the binding.
        view.findRequiredView<UiToolbar>(R.id.toolbar)
        // The root is cast to ScrollView, so binding a layout with any other root type throws
        // ClassCastException.
        return FragmentEditProfileBinding((view as ScrollView), view1, view2, view3, view4, view5, view6, view7, view8, view9)
    }

    private fun <T : View> View.findRequiredView(@IdRes id: Int): T =
        ViewBindings.findChildViewById(this, id) ?: missingView(id)

    private fun View.missingView(@IdRes id: Int): Nothing {
        // Resolving the ID to its resource name makes the exception message name the missing view.
        val resName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resName")
    }

    companion object {
        val BINDER = EditProfileBinder()
    }
}
