package live.boosty.presentation.stream.pelreza.chat.fixedmessage.reactionsset

import com.dravotra.commonui.ext.itemCallback
import founder.service.api.catalog.dto.ReactionCount

/**
 * Two reactions count as the same item only when equal.
 */
fun reactionsSetItemCallback() =
    itemCallback<ReactionCount.Reaction>({ oldItem, newItem ->
        oldItem == newItem
    })
