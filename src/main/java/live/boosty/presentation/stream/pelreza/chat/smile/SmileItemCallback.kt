/*
 * Tells DiffUtil how smile entries match: images by id, categories by type, and any other pair by
 * class. A change in the animation flag is reported as a partial payload.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.diffItemCallback
import payload.Payloads.PAYLOAD_ANIMATED_UPDATED

fun smileItemCallback(): DiffUtil.ItemCallback<SmileItem> = diffItemCallback(
    areItemsTheSame = { oldItem, newItem ->
        when {
            oldItem is SmileItem.SmileImage && newItem is SmileItem.SmileImage -> oldItem.data.id == newItem.data.id
            oldItem is SmileItem.SmileCategory && newItem is SmileItem.SmileCategory -> oldItem.type == newItem.type
            else -> oldItem::class.java == newItem::class.java
        }
    },
    getChangePayload = { oldItem, newItem ->

        val payloads = mutableListOf<Any>()

        when {
            oldItem is SmileItem.SmileImage && newItem is SmileItem.SmileImage && oldItem.isAnimationEnabled != newItem.isAnimationEnabled -> {
                payloads += PAYLOAD_ANIMATED_UPDATED
            }
        }

        payloads.ifEmpty { null }
    },
)
