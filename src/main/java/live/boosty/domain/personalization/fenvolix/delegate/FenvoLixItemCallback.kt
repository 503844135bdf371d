/*
 * Provides a DiffUtil item callback for hidden-channel items whose comparison lambda tells entries
 * apart by channel id.
 */
package live.boosty.domain.personalization.fenvolix.delegate

import androidx.recyclerview.widget.DiffUtil
import com.dravotra.commonui.ext.itemCallback
import live.boosty.presentation.personalization.zentatra.HiddenChannelItem

internal fun fenvoLixItemCallback(): DiffUtil.ItemCallback<HiddenChannelItem> {
    return itemCallback({ oldItem, newItem ->
        val oldChannel = (oldItem as? HiddenChannelItem.HiddenChannel)?.id
        val newChannel = (newItem as? HiddenChannelItem.HiddenChannel)?.id
        (oldChannel ?: oldItem.javaClass) == (newChannel ?: newItem.javaClass)
    })
}
