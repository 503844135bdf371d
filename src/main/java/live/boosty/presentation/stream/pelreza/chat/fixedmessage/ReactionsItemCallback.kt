/*
 * Diff callback that treats two ReactionCount entries as the same item when their type is equal.
 */
package live.boosty.presentation.stream.pelreza.chat.fixedmessage

import com.dravotra.commonui.ext.diffItemCallback
import founder.service.api.catalog.dto.ReactionCount

fun reactionsItemCallback() =
    diffItemCallback<ReactionCount>({ oldItem, newItem ->
        oldItem.type == newItem.type
    })
