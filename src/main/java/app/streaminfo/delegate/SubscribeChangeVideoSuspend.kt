/*
 * Loads pages through the channel URL manager and, on success, loads the given video with the
 * returned URL. A record is loaded with its share time code, and a moment with only its id. A
 * failed result or any other id type ends without action.
 */
package app.streaminfo.delegate

import result.Result
import live.sollevel.managers.video.VideoId
import live.sollevel.streaminfo.domain.store.StreamInfoMessages
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class SubscribeChangeVideoSuspend(
    private val delegate: LoadVideoInfoDelegate,
    private val videoId: VideoId,
    private val store: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoMessages.Message, StreamInfoStore.StreamInfoLabel>,
) {
    suspend operator fun invoke() {
        val result = delegate.channelUrlManager.loadPages()
        when (result) {
            is Result.Success -> {
                // The success value must be a String, or this cast throws.
                val channelUrl = result.value as String
                when (videoId) {
                    is VideoId.RecordId ->
                        delegate.loadRecord(store, channelUrl, videoId.value, videoId.shareTimeCode)
                    is VideoId.MomentId ->
                        delegate.loadMoment(store, channelUrl, videoId.value)
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
