/*
 * Turns navigation and dialog actions of the records store into one-shot effects, such as
 * dismissing the screen or opening a bottom sheet or alert for a record id. Opening a record goes
 * through openRecord, which fetches the channel URL and saves the chosen record id before any
 * OpenRecord effect is sent. Actions it does not handle fall through with no effect.
 */
package live.sollevel.records.domain

import blog.data.BlogDataSource as ChannelUrlManager
import live.sollevel.managers.video.VideoId
import live.sollevel.models.presentation.args.blog.BlogArgsMapper
import live.sollevel.records.domain.RecordsStore.Action
import live.sollevel.records.domain.RecordsStore.Effect
import live.sollevel.records.domain.RecordsStore.State
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import video.sources.VideoIdSource as VideoManager

class NavigationDelegate(
    private val channelUrlManager: ChannelUrlManager,
    private val videoManager: VideoManager
) : RecordsIntentHandler {

    override suspend fun executeIntent(
        storeContext: StoreContext<in Action, *, State, RecordsStoreModule.RecordsUpdate, Effect>,
        action: Action
    ) {
        // Both the click action and the alert action for deleting lead to the same
        // OpenDeleteRecordAlert effect, and a dialog Close dismisses just as a back click does.
        when (action) {
            Action.NavigationAction.BackClick -> {
                storeContext.sendEffect(Effect.Dismiss)
            }

            is Action.NavigationAction.OpenRecord -> {
                openRecord(storeContext, action.record.serverId)
            }

            is Action.NavigationAction.OpenOptionsBottomSheet -> {
                storeContext.sendEffect(
                    Effect.OpenOptionsBottomSheet(
                        recordId = action.recordId
                    )
                )
            }

            is Action.NavigationAction.OpenDeleteRecordClick -> {
                storeContext.sendEffect(
                    Effect.OpenDeleteRecordAlert(
                        recordId = action.recordId
                    )
                )
            }

            is Action.NavigationAction.OpenDeleteRecordAlert -> {
                storeContext.sendEffect(
                    Effect.OpenDeleteRecordAlert(
                        recordId = action.recordId
                    )
                )
            }

            Action.Dialog.Close -> {
                storeContext.sendEffect(Effect.Dismiss)
            }

            else -> Unit
        }
    }

    suspend fun openRecord(
        storeContext: StoreContext<in Action, *, State, RecordsStoreModule.RecordsUpdate, Effect>,
        recordId: String
    ) {
        val result = channelUrlManager.getChannelUrl()
        // On any non-success result the method returns before saving the id, so nothing is stored
        // and no effect is sent.
        if (result !is Result.Success) return
        val channelUrl = result.value

        videoManager.saveVideoId(VideoId.RecordId(recordId))

        // When the blog args already describe a record, the id is only saved and no OpenRecord
        // effect is sent.
        if (!BlogArgsMapper.isRecordArgs(storeContext.state.blogArgs)) {
            storeContext.sendEffect(Effect.OpenRecord(channelUrl, recordId))
        }
    }
}
