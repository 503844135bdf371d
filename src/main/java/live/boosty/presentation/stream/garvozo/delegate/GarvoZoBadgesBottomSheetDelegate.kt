/*
 * Builds an adapter delegate for a GarvoZoItem.Badges row that holds a nested grid of badges. The
 * inner adapter, grid and spacing are set up once per view holder, and each bind only hands the
 * inner adapter the new badge list.
 */
package live.boosty.presentation.stream.garvozo.delegate

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemViewerInfoBadgesBinding
import decoration.SpaceItemDecoration
import live.boosty.presentation.stream.garvozo.GarvoZoItem
import live.vkplay.app.R

fun badgesGarvoZoBottomSheetDelegate() =
    adapterDelegateViewBinding<
            GarvoZoItem.Badges,
            GarvoZoItem,
            ItemViewerInfoBadgesBinding
            >(
        { layoutInflater, parent -> ItemViewerInfoBadgesBinding.inflate(layoutInflater, parent, false) }
    ) {

        // Created once per holder, so a rebind reuses it instead of building a new adapter.
        val adapterBadges = BadgesAdapter()

        binding.garvoZoBadgesList.adapter = adapterBadges
        // Nine columns per row: for example, 20 badges fill two full rows and leave 2 in a third.
        binding.garvoZoBadgesList.layoutManager = GridLayoutManager(context, 9)

        // toInt drops the fractional part of the pixel size.
        val padding = context.resources.getDimension(R.dimen.smiles_list_common_margin).toInt()
        // Added at creation time; adding it in bind would stack another spacing each rebind.
        binding.garvoZoBadgesList.addItemDecoration(
            SpaceItemDecoration(padding) {
                // Spacing is applied only to children that have a known adapter position.
                it != RecyclerView.NO_POSITION
            }
        )

        bind {
            adapterBadges.setItems(item.badges)
        }
    }
