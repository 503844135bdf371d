/*
 * Provides a list-adapter delegate that shows a GarvoZoItem.Divider by inflating
 * DividerViewersBinding without attaching it to the parent; the empty trailing block means nothing
 * is bound per item.
 */
package live.boosty.presentation.stream.garvozo.delegate

import android.view.LayoutInflater
import live.boosty.presentation.stream.garvozo.GarvoZoItem
import p3.DividerViewersBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun dividerGarvoZoBottomSheetDelegate(): AdapterDelegate<List<GarvoZoItem>> =
    adapterDelegateViewBinding<GarvoZoItem.Divider, GarvoZoItem, DividerViewersBinding>(
        { inflater, parent ->
            DividerViewersBinding.inflate(
                inflater,
                parent,
                false
            )
        },
        { item, _, _ -> item is GarvoZoItem.Divider },
        {
            // The inflater comes from the parent view's context.
            LayoutInflater.from(it.context)
        }
    ) {}
