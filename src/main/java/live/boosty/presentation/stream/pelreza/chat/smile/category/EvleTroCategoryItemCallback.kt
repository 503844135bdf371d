/*
 * Two strip items count as the same when their runtime classes match, and the change payload is
 * always Unit.
 */
package live.boosty.presentation.stream.pelreza.chat.smile.category

import com.dravotra.commonui.ext.diffItemCallback

fun evleTroCategoryItemCallback() = diffItemCallback<EvleTroCategoryItem>(
    { oldItem, newItem -> oldItem.javaClass == newItem.javaClass },
    getChangePayload = { _, _ -> Unit },
)
