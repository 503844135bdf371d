/*
 * Builds a RecyclerView diff callback for stream filter items that treats two items as the same
 * whenever they share the same runtime class.
 */
package live.boosty.presentation.dashboard.streamfilter

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffCallback
import streamfilters.StreamFilterItem

fun streamFiltersBottomSheetCallback(): DiffUtil.ItemCallback<StreamFilterItem> = diffCallback(
    areItemsTheSame = { old, new ->
        old::class == new::class
    },
    getChangePayload = { _, _ -> }
)
