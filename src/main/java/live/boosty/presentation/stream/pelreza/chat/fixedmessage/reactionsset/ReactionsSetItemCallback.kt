package live.boosty.presentation.stream.pelreza.chat.fixedmessage.reactionsset

import com.dravotra.commonui.ext.diffItemCallback
import founder.service.api.catalog.dto.ReactionCount

/**
 * Diff callback that treats two Reaction values as the same item only when they are equal.
 */
fun reactionsSetItemCallback() =
    diffItemCallback<ReactionCount.Reaction>({ oldItem, newItem ->
        oldItem == newItem
    })
