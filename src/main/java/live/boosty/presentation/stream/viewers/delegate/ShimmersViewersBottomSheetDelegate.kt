/*
 * Builds the adapter delegate for ViewersItem.Loading rows. It inflates item_viewers_shimmers and
 * wraps the root in a binding, and binding sets no per-item data.
 */
package live.boosty.presentation.stream.viewers.delegate

import bindings.ItemViewersShimmersBinding
import live.vkplay.commonui.shimmer.ShimmerLayout
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.util.Objects
import live.boosty.presentation.stream.viewers.ViewersItem
import live.vkplay.app.R

fun shimmersViewersBottomSheetDelegate() =
	adapterDelegateViewBinding<ViewersItem.Loading, ViewersItem, ItemViewersShimmersBinding>(
		{ layoutInflater, parent ->
			val view = layoutInflater.inflate(R.layout.item_viewers_shimmers, parent, false)
			Objects.requireNonNull(view, "rootView")
			// The cast throws ClassCastException if the layout's root is not a ShimmerLayout.
			ItemViewersShimmersBinding(view as ShimmerLayout)
		}
	) {
		bind { }
	}
