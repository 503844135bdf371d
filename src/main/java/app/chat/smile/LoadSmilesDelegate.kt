/*
 * Loads the smile catalog for a chat channel and pushes it into the chat store as SmilesAction
 * actions. There are two ways in: a LoadBlogAction.Load action supplies its own blogUrl, and a
 * SmileEvent.Load event takes the blogUrl of the blog currently in store state. All other actions
 * and events are ignored. When a request is made and it fails, whether through a Failure response
 * or a caught ApiException, timeout or IO error, the stored smiles are cleared.
 */
package app.chat.smile

import app.chat.effects.ChatEventEffect
import app.chat.effects.ChatStoreEffect
import logging.ErrorLogger
import app.mvi.ChatStoreContext
import network.ApiException
import result.Result
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction.SmilesAction
import live.vkplay.chatapi.smile.SmileStreamApi
import java.io.IOException
import java.net.SocketTimeoutException

class LoadSmilesDelegate(val smileSource: SmileStreamApi) : ChatStoreEffect,
    ChatEventEffect {

    override suspend fun executeAction(
        chatStoreContext: ChatStoreContext<*, in ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        action: ChatStore.Action
    ) {
        when (action) {
            is ChatStore.Action.LoadBlogAction.Load -> loadSmiles(chatStoreContext, action.blogUrl)
            else -> {}
        }
    }

    override suspend fun executeIntent(
        chatStoreContext: ChatStoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        event: ChatStore.Event
    ) {
        when (event) {
            is ChatStore.Event.SmileEvent.Load -> loadSmiles(chatStoreContext, chatStoreContext.store.state.blog?.blogUrl)
            else -> {}
        }
    }

    suspend fun loadSmiles(
        chatStoreContext: ChatStoreContext<*, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        channelId: String?
    ) {
        // This runs before the null check, so ClearCategory is executed whenever no categories are
        // held, even if no request follows.
        if (chatStoreContext.store.state.smilesState.categories.isEmpty()) {
            chatStoreContext.execute(SmilesAction.ClearCategory.instance)
        }
        // A null id, for example a SmileEvent arriving while state has no blog, returns without a
        // request and without ClearSmiles.
        if (channelId == null) {
            return
        }
        // Each outcome becomes a Result: the success data, or an error message resource chosen by
        // the kind of failure.
        val result = try {
            val response = smileSource.loadSmiles(channelId)
            if (response is Result.Success) {
                chatStoreContext.execute(SmilesAction.Update(response.data))
            }
            // A failed response is reported as an unknown error
            when (response) {
                is Result.Success -> Result.success(response.data)
                is Result.Failure -> Result.error(ResourceString.Res(R.string.common_error_unknown))
            }
        } catch (exc: ApiException) {
            // ApiException is the only caught exception that gets logged; exceptions of other
            // types are not caught and propagate to the caller.
            ErrorLogger.instance.log(exc)
            Result.error(ResourceString.Res(R.string.common_error_unknown))
        } catch (exc: SocketTimeoutException) {
            Result.error(ResourceString.Res(R.string.common_error_timeout))
        } catch (exc: IOException) {
            Result.error(ResourceString.Res(R.string.common_error_network_connection))
        }
        // On success the Update executed above stays in place; any Failure wipes the smiles.
        if (result is Result.Failure) {
            chatStoreContext.execute(SmilesAction.ClearSmiles.instance)
        }
    }
}
