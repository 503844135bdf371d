/*
 * Handles the UpdateRecent event by loading the default smiles from the API and dispatching them
 * as the recent list; any other event is ignored.
 */
package app.chat.smile

import app.chat.effects.ChatEventEffect
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.vkplay.chatapi.smile.SmileStreamApi
import logging.ErrorLogger as Logger
import network.ApiException
import result.Result as ApiResult
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException

class UpdateRecentSmilesDelegate(private val smileSource: SmileStreamApi) : ChatEventEffect {

    override suspend fun executeIntent(
        ctx: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        event: ChatStore.Event,
    ) {
        when (event) {
            is ChatStore.Event.SmileEvent.UpdateRecent -> try {
                val result = smileSource.loadDefaultSmile()
                // Non-success results are dropped without an action or a log entry.
                if (result is ApiResult.Success) {
                    ctx.dispatch(ChatStore2.ChatAction.SmilesAction.UpdateRecent(result.value))
                }
            } catch (e: ApiException) {
                // Only API errors are logged, while timeouts and other I/O errors are swallowed.
                // SocketTimeoutException is an IOException, so it reaches its own clause only
                // because that clause comes first.
                Logger.logError(e)
            } catch (e: SocketTimeoutException) {
                // Timeouts are ignored
            } catch (e: IOException) {
                // Network errors are ignored
            }
            else -> {}
        }
    }
}
