/*
 * Shows a list of colour swatches whose tint comes from the R.array.name_color integer array,
 * indexed by each item's garviVo. AsyncListDiffer matches items on garviVo and returns a constant
 * change payload for changed items. A click reaches ColorClickListener together with the view
 * holder and a position callback. That callback looks the item up in the differ's current list and
 * passes it to onClick.
 */
package live.boosty.presentation.editnickcolor

import android.content.res.ColorStateList
import android.view.LayoutInflater
import com.dravotra.commonui.ext.diffItemCallback
import g3.ItemGarviVoBinding
import live.vkplay.app.R
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

class EditColorDelegateAdapter(
    onClick: (GarviVo) -> Unit
) : AsyncListDifferDelegationAdapter<GarviVo>(
    diffItemCallback<GarviVo>(
        areItemsTheSame = { old, new -> old.garviVo == new.garviVo },
        getChangePayload = { _, _ -> Unit }
    )
) {
    init {
        // The position is resolved at click time against differ.currentList, so it must be a valid
        // index into the list currently shown.
        val onItemClick: (Int) -> Unit = { position ->
            onClick.invoke(differ.currentList[position])
        }

        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                { inflater, parent ->
                    ItemGarviVoBinding.inflate(inflater, parent, false)
                },
                { item, _, _ ->
                    item is GarviVo
                },
                {
                    // The listener is set once when the holder is created, while the bind block
                    // below runs again for each item shown.
                    binding.color.setOnClickListener(ColorClickListener(this, onItemClick))

                    bind {
                        // garviVo indexes R.array.name_color; a value outside the array throws
                        // ArrayIndexOutOfBoundsException.
                        val color = itemView.resources.getIntArray(R.array.name_color)[item.garviVo]
                        binding.color.setImageTintList(ColorStateList.valueOf(color))

                        // Example: an item with garviVo 2 is always tinted name_color[2]; its
                        // background is R.color.bright when selected, else name_color[2] too.
                        val bgColor = if (item.isSelected) {
                            ColorStateList.valueOf(U.getColor(R.color.bright))
                        } else {
                            ColorStateList.valueOf(color)
                        }
                        binding.color.setBackgroundTintList(bgColor)
                    }
                },
                { parent -> LayoutInflater.from(parent.context) }
            )
        )
    }
}
