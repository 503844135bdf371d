package live.boosty.presentation.stream.garvozo

import androidx.recyclerview.widget.DiffUtil

import com.dravotra.commonui.ext.diffItemCallback

// Items are treated as the same when they are of the same concrete type
internal fun garvoZoBottomSheetItemCallback(): DiffUtil.ItemCallback<GarvoZoItem> =
    diffItemCallback<GarvoZoItem>(
        areItemsTheSame = { old: GarvoZoItem, new: GarvoZoItem ->
            old::class.java == new::class.java
        },
    )
