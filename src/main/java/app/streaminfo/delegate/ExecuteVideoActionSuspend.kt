/*
 * Reloads info for whatever video the manager reports as current. Record ids go to loadRecord with
 * their share time code, moment ids go to loadMoment, and any other id does nothing.
 */
package app.streaminfo.delegate

import live.sollevel.managers.video.VideoId
import live.sollevel.streaminfo.domain.store.StreamInfoMessages
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import app.store.StoreContext

class ExecuteVideoActionSuspend(
    private val delegate: LoadVideoInfoDelegate,
    private val store: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoMessages.Message, StreamInfoStore.StreamInfoLabel>,
    private val action: StreamInfoStore.StreamInfoAction,
) {
    suspend operator fun invoke() {
        val currentVideoId = delegate.videoManager.getCurrentVideoId()
        when (currentVideoId) {
            is VideoId.RecordId -> {
                // The action must be a ReloadVideoInfo, because its blogUrl is used as the URL and
                // any other action type fails the cast.
                delegate.loadRecord(store, (action as StreamInfoStore.StreamInfoAction.ReloadVideoInfo).blogUrl, currentVideoId.value, currentVideoId.shareTimeCode)
            }
            is VideoId.MomentId -> {
                delegate.loadMoment(store, (action as StreamInfoStore.StreamInfoAction.ReloadVideoInfo).blogUrl, currentVideoId.value)
            }
            else -> Unit
        }
    }
}
