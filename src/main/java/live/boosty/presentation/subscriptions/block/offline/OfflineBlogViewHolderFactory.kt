/*
 * Inflates an offline-blog row and wraps it in its view binding, looking up the avatar ImageView,
 * then the owner-name TextView. It throws a NullPointerException naming the first one not found.
 * Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
 */
package live.boosty.presentation.subscriptions.block.offline

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.OfflineBlogItemBinding
import androidx.viewbinding.ViewBindings
import live.vkplay.app.R

internal val OfflineBlogViewHolderFactory: (LayoutInflater, ViewGroup) -> OfflineBlogItemBinding =
    factory@{ layoutInflater, parent ->
        val view = layoutInflater.inflate(
            R.layout.item_offline_blog,
            parent,
            false
        )
        // Tracks the child view to report if the lookup fails
        var missingId = R.id.avatar
        val avatar = ViewBindings.findChildViewById<ImageView>(view, R.id.avatar)
        if (avatar != null) {
            missingId = R.id.owner_name
            val ownerName = ViewBindings.findChildViewById<TextView>(view, R.id.owner_name)
            if (ownerName != null) {
                // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
                return@factory OfflineBlogItemBinding(view as ConstraintLayout, avatar, ownerName)
            }
        }
        // missingId names the avatar if the avatar was absent, else the owner name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
