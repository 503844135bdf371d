/*
 * Inflates the loading row layout and checks that every view the binding needs is present before
 * building it. Lookups run in a fixed order and are nested, so each one happens only after the
 * previous view was found. missingId is advanced before each lookup, so when one fails it holds
 * the id of the first missing view. That id's resource name goes into the thrown exception.
 */
package live.boosty.presentation.dashboard.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import g3.LiveSolvoZoBinding
import androidx.viewbinding.ViewBindings
import live.vkplay.app.R

object LiveSolvoZoBindingFactory : (LayoutInflater, ViewGroup) -> LiveSolvoZoBinding {
  override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): LiveSolvoZoBinding {
    // Passing false leaves attaching the view to the parent to the caller.
    val rootView = layoutInflater.inflate(R.layout.item_live_stream_loading, parent, false)
    // Id of the required view currently being looked up, reported if it is missing
    var missingId = R.id.avatar
    // The avatar is only checked for presence and is never passed to the binding.
    if (ViewBindings.findChildViewById<ImageView>(rootView, R.id.avatar) != null) {
      missingId = R.id.category_title
      val categoryTitle = ViewBindings.findChildViewById<View>(rootView, R.id.category_title)
      if (categoryTitle != null) {
        missingId = R.id.first_line
        val firstLine = ViewBindings.findChildViewById<View>(rootView, R.id.first_line)
        if (firstLine != null) {
          missingId = R.id.owner_name
          val ownerName = ViewBindings.findChildViewById<View>(rootView, R.id.owner_name)
          if (ownerName != null) {
            missingId = R.id.preview
            val preview = ViewBindings.findChildViewById<View>(rootView, R.id.preview)
            if (preview != null) {
              missingId = R.id.second_line
              val secondLine = ViewBindings.findChildViewById<View>(rootView, R.id.second_line)
              if (secondLine != null) {
                // The cast requires the layout root to be a ConstraintLayout; any other root type
                // throws ClassCastException here.
                val binding = LiveSolvoZoBinding(
                  rootView as ConstraintLayout,
                  categoryTitle,
                  firstLine,
                  ownerName,
                  preview,
                  secondLine,
                )
                return binding
              }
            }
          }
        }
      }
    }
    // For example, if first_line is absent, missingId was set to first_line just before its
    // lookup, so the message names that id.
    val resourceName = rootView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
