/*
 * Sets how chat messages are diffed. Two items are the same item when their ids match. A content
 * change produces a list of flags that tells the message delegate which parts to refresh.
 */
package live.boosty.presentation.stream.pelreza.chat.message

import actions.ActionPayloads
import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffItemCallback
import live.sollevel.models.data.ChatStream
import live.boosty.presentation.stream.pelreza.chat.message.types.hasMention
import text.TextPayloads

internal fun messageItemCallback(): DiffUtil.ItemCallback<ChatStream.ChatMessage> =
    diffItemCallback(
        areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
        getChangePayload = { oldItem, newItem ->
            buildList {
                if (oldItem.isSmilesAnimated != newItem.isSmilesAnimated) {
                    add(TextPayloads.TEXT_STYLE_CHANGED)
                }

                // Selection, the PRIVATE style and mention presence all affect block actions, so a
                // change in any of them adds a single BLOCK_ACTIONS_CHANGED entry.
                if (
                    oldItem.isSelected != newItem.isSelected ||
                    oldItem.styles?.contains(ChatStream.ChatMessage.Style.PRIVATE) != newItem.styles?.contains(ChatStream.ChatMessage.Style.PRIVATE) ||
                    oldItem.data.hasMention() != newItem.data.hasMention()
                ) {
                    add(ActionPayloads.BLOCK_ACTIONS_CHANGED)
                }
            }.ifEmpty { null }
        }
    )
