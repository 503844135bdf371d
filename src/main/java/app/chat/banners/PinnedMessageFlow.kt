/*
 * Loads the pinned message for a channel and sends it to a consumer through a SendChannel. Every
 * invocation sends exactly one value: the message on success, or null when loading is switched off
 * or the request fails. Failures other than not_found also publish a generic error effect to the
 * chat store.
 */
package app.chat.banners

import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.channels.SendChannel
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.vkplay.chat.domain.chat.ChatStoreFactory
import live.vkplay.chatapi.pinnedmessage.PinnedMessageDto
import mvi.StoreContext
import result.Result

class PinnedMessageFlow(
    private val repository: BannersDelegate,
    private val channelUrl: String,
    private val store: StoreContext<*, ChatStore.Action, ChatStore.State, ChatStoreFactory.ChatAction, ChatStore.Effect>,
    private val shouldLoad: Boolean,
) {
    suspend operator fun invoke(channel: SendChannel<PinnedMessageDto?>) {
        // Without loading, no pinned message is shown
        if (!shouldLoad) {
            channel.send(null)
            return
        }
        when (val pinnedMessage = repository.pinnedMessageApi.getPinnedMessage(channelUrl)) {
            is Result.Success -> {
                // The field is nullable, so a success can still deliver null, which looks the same
                // on the channel as the failure path.
                channel.send(pinnedMessage.value.data.pinnedMessage)
            }
            is Result.Failure -> {
                // A missing pinned message is not reported as an error
                if (pinnedMessage.error.error != "not_found") {
                    // Any other error code shows the generic unknown-error message; the null below
                    // is still sent, so the consumer gets its single value.
                    store.publish(ChatStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown)))
                }
                channel.send(null)
            }
        }
    }
}
