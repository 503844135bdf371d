/*
 * Registers the Loading item of the same list with a shimmer layout. The bind block is empty, so
 * the inflated layout shows unchanged and reads nothing from the item.
 */
package live.boosty.presentation.stream.garvozo.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemViewerInfoShimmerBinding
import live.boosty.presentation.stream.garvozo.GarvoZoItem

fun shimmersGarvoZoBottomSheetDelegate() =
    adapterDelegateViewBinding<GarvoZoItem.Loading, GarvoZoItem, ItemViewerInfoShimmerBinding>(
        { layoutInflater, parent -> ItemViewerInfoShimmerBinding.inflate(layoutInflater, parent, false) }
    ) {

        bind {

        }
    }
