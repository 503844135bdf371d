/*
 * Handles the studio bottom sheet's title and mention events against a store context. Text edits
 * and mention replacements are handed to TextBlockEditor together with the current continuation
 * and callbacks bound to the context, so the intent finishes only when the editor completes.
 * Mention queries call SearchApi and dispatch the mapped users, or an empty list when the search
 * fails while mentions still show the loading items. Clearing mentions dispatches only
 * SetMentionLoading.
 */
package app.studio

import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.sollevel.models.data.user.UserDtoMapper
import live.sollevel.models.domain.textblock.TextBlock
import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies
import live.sollevel.studio.domain.studio.StudioBottomSheetStore
import app.textinput.InputTextBlockArgs
import app.textinput.TextBlockEditor
import app.mentions.MentionLoadingItems
import logging.ErrorLogger
import network.ApiException
import result.Result
import search.SearchApi
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import studiodelegates.StudioDelegate

class ChangeTitleDelegate(
    private val searchApi: SearchApi,
) : StudioDelegate {
    /**
     * Only SetTitleText, GetMentions, ClearMentions and ReplaceMention do anything; every other
     * ViewEvent falls to the else branch and is ignored.
     */
    override suspend fun executeIntent(
        context: StoreContext<
            in StudioBottomSheetStore.ViewEvent,
            *,
            StudioBottomSheetStore.State,
            StudioBottomSheetDependencies.Action,
            StudioBottomSheetStore.Effect,
            >,
        action: StudioBottomSheetStore.ViewEvent,
    ) {
        when (action) {
            is StudioBottomSheetStore.ViewEvent.SetTitleText -> {
                // An edit inside a trailing mention removes it (DeleteMention); any other edit
                // sends the new blocks and the cursor position (UpdateTitleText).
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> TextBlockEditor.applyTextChange(
                    InputTextBlockArgs(
                        context.state.streamState.titleBlocks,
                        action.oldText,
                        action.text,
                        action.start,
                        action.before,
                        action.count,
                        action.position,
                    ),
                    ChangeTitleSuspendLambda(context) as Any as (Continuation<Unit>) -> Any?,
                    ChangeTitleRetryLambda(context) as Any as (List<TextBlock>, Int, Continuation<Unit>) -> Any?,
                continuation) }
            }
            is StudioBottomSheetStore.ViewEvent.GetMentions -> {
                // The first character of the query is dropped, so the query must not be empty or
                // substring throws. For "@an" the search is "an"; a one-character query such as
                // "@" yields "" and no search is made.
                val search = action.query.substring(1)
                if (search.isNotEmpty()) {
                    searchUsers(state = context.state, query = action.query.substring(1), context = context)
                }
            }
            is StudioBottomSheetStore.ViewEvent.ClearMentions -> {
                context.dispatch(StudioBottomSheetDependencies.Action.SetMentionLoading.INSTANCE)
            }
            is StudioBottomSheetStore.ViewEvent.ReplaceMention -> {
                // The chosen user's id, name and garviVo become a Mention that the editor inserts
                // at action.position. It uses the same ChangeTitleRetryLambda as title edits.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> TextBlockEditor.insertMention(
                    context.state.streamState.titleBlocks,
                    action.position,
                    TextBlock.Mention(
                        id = action.mention.id,
                        name = action.mention.name,
                        false,
                        garviVo = action.mention.garviVo,
                        null,
                    ),
                    action.text,
                    ChangeTitleRetryLambda(context) as Any as (List<TextBlock>, Int, Continuation<Unit>) -> Any?,
                continuation) }
            }
            else -> Unit
        }
    }

    private suspend fun searchUsers(
        state: StudioBottomSheetStore.State,
        query: String,
        context: StoreContext<
            in StudioBottomSheetStore.ViewEvent,
            *,
            StudioBottomSheetStore.State,
            StudioBottomSheetDependencies.Action,
            StudioBottomSheetStore.Effect,
            >,
    ) {
        // Holds either the Result returned by the search or a Failure built by a catch branch;
        // exceptions of other types propagate to the caller.
        val searchResult = try {
            // Requests at most ten users per page; only a Success dispatches UpdateMentions, with
            // each user DTO mapped to a base user.
            searchApi.search(query = query, itemsPerPage = 10).also { result ->
                if (result is Result.Success) {
                    context.dispatch(
                        StudioBottomSheetDependencies.Action.UpdateMentions(
                            result.value.data.users.map {
                                UserDtoMapper.toBaseUser(it)
                            },
                        ),
                    )
                }
            }
        } catch (e: ApiException) {
            ErrorLogger.log(e)
            Result.Failure(ResourceString.Res(R.string.common_error_unknown))
        } catch (e: SocketTimeoutException) {
            Result.Failure(ResourceString.Res(R.string.common_error_timeout))
        } catch (e: IOException) {
            Result.Failure(ResourceString.Res(R.string.common_error_network_connection))
        }
        if (searchResult is Result.Failure) {
            // The state compared here is the one passed in when the search started, not a fresh
            // read. The empty list is dispatched only if that state still held LOADING_ITEMS.
            if (state.mentions == MentionLoadingItems.LOADING_ITEMS) {
                context.dispatch(StudioBottomSheetDependencies.Action.UpdateMentions(emptyList()))
            }
        }
    }
}
