/*
 * Handles mention events for the chat store. On GetMentions it reads the user's id and the current
 * state. If the query is exactly "@", it loads the blog's initial mention list; for any other
 * query it searches users. Results are dispatched as mention actions. ClearMentionsList dispatches
 * a clear action, and other events are ignored. When a request fails, both paths reset the list to
 * empty, but only while the state still holds the loading placeholder.
 */
package mention.suggest

import app.auth.SessionManager
import app.chat.effects.ChatEventEffect
import app.mentions.MentionLoadingItems
import network.ApiException
import chat.viewers.UserSearchRepository
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction
import logging.ErrorLogger
import result.Result
import errors.resourceError
import mention.suggest.MentionsStoreContext as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException

class GetMentionsDelegate(
    private val viewersStreamSource: UserSearchRepository,
    private val userManager: SessionManager,
) : ChatEventEffect {

    override suspend fun executeIntent(
        handler: StoreContext<ChatStore.Event, ChatStore.State, ChatAction, ChatStore.Effect>,
        intent: ChatStore.Event,
    ) {
        // Forwards to the public overload, which takes the same arguments in swapped order.
        executeIntent(intent, handler)
    }

    suspend fun executeIntent(
        intent: ChatStore.Event,
        handler: StoreContext<ChatStore.Event, ChatStore.State, ChatAction, ChatStore.Effect>,
    ) {
        when (intent) {
            is ChatStore.Event.GetMentions -> {
                // userId stays null when no user is returned and is passed through to every
                // dispatched action as is.
                val user = userManager.fetchUser(refresh = false)
                val userId = user?.id
                val state = handler.currentState()
                // For example, "@" loads the initial list, while "@an" searches for "an".
                when (intent.query) {
                    "@" -> loadMentions(userId = userId, handler = handler, intent = intent, state = state)
                    else -> searchMentions(userId, intent, state, handler)
                }
            }

            ChatStore.Event.ClearMentionsList -> {
                handler.dispatch(ChatAction.MentionsAction.ClearMentionSearch.instance)
            }

            else -> {}
        }
    }

    private suspend fun loadMentions(
        userId: String?,
        intent: ChatStore.Event.GetMentions,
        state: ChatStore.State,
        handler: StoreContext<ChatStore.Event, ChatStore.State, ChatAction, ChatStore.Effect>,
    ) {
        // A missing blog throws IllegalStateException here, which this method does not catch.
        val blog = checkNotNull(state.blog)

        when (val result = viewersStreamSource.fetchUser(blog.blogUrl)) {
            is Result.Success -> handler.dispatch(
                ChatAction.MentionsAction.UpdateInitialMentions(
                    result.value,
                    userId,
                    intent.query,
                ),
            )

            is Result.Failure -> {
                // Only the loading placeholder is replaced on failure, so a list already shown is
                // kept.
                if (state.mentions == MentionLoadingItems.LOADING_ITEMS) {
                    handler.dispatch(
                        ChatAction.MentionsAction.UpdateMentions(
                            userId,
                            "",
                            emptyList<Any>(),
                        ),
                    )
                }
            }
        }
    }

    suspend fun searchMentions(
        userId: String?,
        intent: ChatStore.Event.GetMentions,
        state: ChatStore.State,
        handler: StoreContext<ChatStore.Event, ChatStore.State, ChatAction, ChatStore.Effect>,
    ) {
        // The try turns API, timeout and I/O exceptions into Failure values, so the cleanup check
        // below runs for them too. IllegalStateException from checkNotNull is not caught and
        // propagates.
        val result = try {
            val blog = checkNotNull(state.blog)
            // The search term is the query without its first (mention) character
            when (val searchResult = viewersStreamSource.fetchUsers(blog.blogUrl, 10, intent.query.substring(1))) {
                is Result.Failure -> {
                    // Only the fact of failure is used later. The message inside the Failure is
                    // not read in this method.
                    Result.Failure(ResourceString.Res(R.string.common_error_unknown))
                }
                is Result.Success -> {
                    handler.dispatch(
                        ChatAction.MentionsAction.UpdateMentions(
                            userId,
                            intent.query,
                            searchResult.value,
                        ),
                    )

                    // The Success value serves only to mark the result as not failed. The list was
                    // already dispatched above.
                    Result.Success(searchResult.value)
                }
            }
        } catch (e: ApiException) {
            // Only API exceptions are logged.
            ErrorLogger.logError(e)
            Result.Failure(Result.resourceError(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is a subclass of IOException, so this catch must stay before
            // the IOException one. Otherwise timeouts would be reported as connection errors.
            Result.Failure(Result.resourceError(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(Result.resourceError(R.string.common_error_network_connection))
        }

        // This matches the failure handling in loadMentions: the list is emptied only while it
        // still shows the placeholder.
        if (result is Result.Failure && state.mentions == MentionLoadingItems.LOADING_ITEMS) {
            handler.dispatch(
                ChatAction.MentionsAction.UpdateMentions(
                    userId,
                    "",
                    emptyList<Any>(),
                ),
            )
        }
    }
}
