/*
 * Loads each badge string with Glide into the row's root view, showing a placeholder drawable
 * until the image arrives.
 */
package live.boosty.presentation.stream.garvozo.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.bumptech.glide.Glide
import databinding.ItemViewerInfoBadgeBinding
import live.vkplay.app.R

internal object BadgeDelegateInit : (AdapterDelegateViewBindingViewHolder<String, ItemViewerInfoBadgeBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<String, ItemViewerInfoBadgeBinding>) {
        holder.bind {
            with(holder.binding) {
                // The bind block runs on every rebind, and the load goes into the same root view,
                // so the new request replaces the old one for that view.
                Glide.with(root)
                    .load(holder.item)
                    .placeholder(R.drawable.ic_smile_background)
                    .into(root)
            }
        }
    }
}
