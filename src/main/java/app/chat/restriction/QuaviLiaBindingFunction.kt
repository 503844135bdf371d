/*
 * Builds the restriction sheet's binding from an inflated root view by looking up six required
 * children by id, in a fixed order. Every lookup has to succeed before the binding is returned.
 * The first child that is absent stops the chain and raises an error that names its resource.
 */
package app.chat.restriction

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import databinding.FragmentBottomSheetChatRestrictionBinding
import live.vkplay.app.R
import live.vkplay.commonui.views.InfoButton
import live.vkplay.commonui.views.UiButton

object QuaviLiaBindingFunction : (View) -> FragmentBottomSheetChatRestrictionBinding {
  override fun invoke(p1: View): FragmentBottomSheetChatRestrictionBinding {
    // Holds the id of the view being looked up, so a missing one can be reported
    var id = R.id.chat_restriction_action_button
    // Each lookup runs only if the one before it found its view, so the error can name only the
    // first child that is missing.
    val quaviLiaActionButton = ViewBindings.findChildViewById<InfoButton>(p1, id)
    if (quaviLiaActionButton != null) {
      id = R.id.chat_restriction_close
      val quaviLiaClose = ViewBindings.findChildViewById<ImageView>(p1, id)
      if (quaviLiaClose != null) {
        id = R.id.chat_restriction_description
        val quaviLiaDescription = ViewBindings.findChildViewById<TextView>(p1, id)
        if (quaviLiaDescription != null) {
          id = R.id.chat_restriction_done_button
          val quaviLiaDoneButton = ViewBindings.findChildViewById<UiButton>(p1, id)
          if (quaviLiaDoneButton != null) {
            id = R.id.chat_restriction_timer
            val quaviLiaTimer = ViewBindings.findChildViewById<TextView>(p1, id)
            if (quaviLiaTimer != null) {
              id = R.id.chat_restriction_title
              val quaviLiaTitle = ViewBindings.findChildViewById<TextView>(p1, id)
              if (quaviLiaTitle != null) {
                // The root view itself is cast to FrameLayout, so a root of any other type throws
                // ClassCastException instead of the error below.
                return FragmentBottomSheetChatRestrictionBinding(
                  p1 as FrameLayout,
                  quaviLiaActionButton,
                  quaviLiaClose,
                  quaviLiaDescription,
                  quaviLiaDoneButton,
                  quaviLiaTimer,
                  quaviLiaTitle
                )
              }
            }
          }
        }
      }
    }
    // The id still holds the lookup that failed. If only the timer is absent, the message names
    // chat_restriction_timer.
    val resourceName = p1.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
