/*
 * Inflates a loading row and wraps it in its view binding, checking the avatar and owner-name
 * views in turn. It throws a NullPointerException naming the first one not found. Inflating with
 * attachToRoot false leaves attaching the row to the RecyclerView.
 */
package live.boosty.presentation.subscriptions.block.offline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import g3.OfflineBlogLoadingItemBinding
import androidx.viewbinding.ViewBindings
import live.vkplay.app.R

internal val OfflineBlogLoadingViewHolderFactory: (LayoutInflater, ViewGroup) -> OfflineBlogLoadingItemBinding =
    factory@{ layoutInflater, parent ->
        val view = layoutInflater.inflate(
            R.layout.item_offline_blog_loading,
            parent,
            false
        )
        // Tracks the child view to report if the lookup fails
        var missingId = R.id.avatar
        // The avatar is only checked for presence; the binding is given just the root and owner
        // name.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.avatar) != null) {
            missingId = R.id.owner_name
            val ownerName = ViewBindings.findChildViewById<View>(view, R.id.owner_name)
            if (ownerName != null) {
                // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
                return@factory OfflineBlogLoadingItemBinding(view as ConstraintLayout, ownerName)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
