package app.studio

import app.access.SubscriptionAccessApi
import categories.toDomainCategory
import com.dravotra.core.strings.ResourceString
import errors.errorResource
import java.io.IOException
import java.net.SocketTimeoutException
import live.vkplay.app.R
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.domain.studio.StudioArgs
import live.sollevel.models.domain.textblock.TextBlock
import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies
import live.sollevel.studio.domain.studio.StudioBottomSheetStore
import logging.ErrorLogger
import network.ApiException
import result.Result
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import subscriptions.toSubscriptionLevel
import app.textblock.TextBlockMapper

/**
 * Loads and saves studio data for either a saved record or a live stream, chosen by args.recordId.
 */
internal class StudioBottomSheetDelegate(
    private val args: StudioArgs,
    private val studioSource: SubscriptionAccessApi
) : ActionHandler<StudioBottomSheetStore.Intent2, StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
    EventHandler<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.Intent2, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect> {
    override suspend fun handleAction(
        c: StoreContext<StudioBottomSheetStore.Intent2, StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
        state: StudioBottomSheetStore.Intent2
    ) {
        // Only InitStudioData starts work here; all other intents are ignored.
        when(state) {
            is StudioBottomSheetStore.Intent2.InitStudioData -> loadStudioData(c)
            else -> Unit
        }

    }

    override suspend fun handleEvent(
        c: StoreContext<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.Intent2, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
        state: StudioBottomSheetStore.ViewEvent
    ) {
        when (state) {
            // Retry repeats the whole load, including the full-screen loading state.
            StudioBottomSheetStore.ViewEvent.RetryClick -> loadStudioData(c)
            is StudioBottomSheetStore.ViewEvent.SaveChangesClick -> {
                val streamState = c.store.state.streamState
                // The subscription level is sent only when the viewer owns the content; otherwise
                // null goes out, whatever level the state holds.
                saveChanges(
                    c = c,
                    categoryId = streamState.category?.serverId,
                    streamMeta = TextBlockMapper.toJson(streamState.titleBlocks),
                    subscriptionLevelId = if (args.isOwner) streamState.subscriptionLevel?.id else null
                )
            }
            else -> Unit
        }
    }

    suspend fun loadStudioData(
        c: StoreContext<*, *, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>
    ) {
        c.dispatch(StudioBottomSheetDependencies.Action.ShowFullScreenLoading)
        val recordId = args.recordId
        val blogUrl = args.blogUrl
        // A non-null recordId means editing a saved record; otherwise the live stream of blogUrl
        // is edited.
        if (recordId != null) {
            val subscriptionResult = studioSource.getSubscriptionLevels(blogUrl)
            val restrictionResult = studioSource.updateAccessRestriction(blogUrl, recordId)
            // Both lookups must succeed before anything is shown; either failure shows the error
            // state. This branch has no runCatching, so an exception from these calls escapes
            // loadStudioData.
            if (subscriptionResult !is Result.Success || restrictionResult !is Result.Success) {
                c.dispatch(StudioBottomSheetDependencies.Action.ShowError)
            } else {
                val record = restrictionResult.value.data
                val titleData = record.record.titleData
                val titleBlocks = if (titleData != null) {
                    TextBlockMapper.parseTextBlocks(
                        parser = null,
                        body = titleData
                    )
                } else {
                    listOf(TextBlock.Text (text = record.record.title))
                }
                val category = record.record.category?.toDomainCategory(null)
                val currentSubscriptionLevel = record.record.subscriptionLevelRecord?.toSubscriptionLevel()
                // DEFAULT_LEVEL always comes first, so the choice list holds at least one entry
                // even when the server returns no levels.
                val subscriptionLevels = listOf(
                    SubscriptionLevelForContent.DEFAULT_LEVEL,
                    *subscriptionResult.value.toTypedArray()
                )
                    .map { it.toSubscriptionLevel() }
                // Saved records are always shown as offline.
                c.dispatch(
                    StudioBottomSheetDependencies.Action.ShowStreamData(
                        titleBlocks = titleBlocks,
                        category = category,
                        subscriptionLevel = currentSubscriptionLevel,
                        subscriptionLevels = subscriptionLevels,
                        isOnline = false
                    )
                )
            }
        } else {
            val streamResult = runCatching {
                val result = studioSource.fetchAccessRestriction(blogUrl)
                if (result is Result.Success) {
                    val stream = result.value.data.streamInfo
                    val parsedTitleBlocks = stream.titleBlocks
                        ?.let { TextBlockMapper.parseTextBlocks(parser = null, body = it) }
                        ?: emptyList()
                    // An empty or missing title becomes one empty text block, so the live-stream
                    // branch never dispatches an empty title list.
                    val titleBlocks = parsedTitleBlocks.ifEmpty { listOf(TextBlock.Text(text = "")) }
                    val category = stream.category?.toDomainCategory(null)
                    val currentSubscriptionLevel = stream.subscriptionLevel?.toSubscriptionLevel()
                    val subscriptionLevels = listOf(
                        SubscriptionLevelForContent.DEFAULT_LEVEL,
                        *(stream.subscriptionLevels?.toTypedArray() ?: emptyArray())
                    )
                        .map { it.toSubscriptionLevel() }
                    c.dispatch(
                        StudioBottomSheetDependencies.Action.ShowStreamData(
                            titleBlocks = titleBlocks,
                            category = category,
                            subscriptionLevel = currentSubscriptionLevel,
                            subscriptionLevels = subscriptionLevels,
                            isOnline = stream.isOnline
                        )
                    )
                }
                result
            }
                .getOrElse { error ->
                    // Only API and network errors are handled here; anything else propagates.
                    val resId = when (error) {
                        is ApiException -> {
                            // Only API errors are logged; timeouts and connection errors just pick
                            // a message.
                            ErrorLogger.log(error)
                            R.string.common_error_unknown
                        }
                        is SocketTimeoutException -> R.string.common_error_timeout
                        is IOException -> R.string.common_error_network_connection
                        else -> throw error
                    }
                    // A caught API or network error becomes a Result.Failure, so the check below
                    // handles it the same way as a returned failure.
                    Result.Failure(data = errorResource(resId, Result))
                }

            if (streamResult is Result.Failure) {
                c.dispatch(StudioBottomSheetDependencies.Action.ShowError)
            }
        }
    }

    suspend fun saveChanges(
        c: StoreContext<StudioBottomSheetStore.ViewEvent, *, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
        categoryId: String?,
        streamMeta: String,
        subscriptionLevelId: String?
    ) {
        // Both save paths and the failure path dispatch StopSaveButtonLoading. A thrown exception
        // of any other type leaves the spinner running.
        c.dispatch(StudioBottomSheetDependencies.Action.StartSaveButtonLoading)
        val recordId = args.recordId
        val blogUrl = args.blogUrl
        val requestResult = runCatching {
            if (recordId != null) {
                val result = studioSource.submitAccessRequest(
                    blogUrl = blogUrl,
                    recordId = recordId,
                    categoryId = categoryId,
                    title = streamMeta,
                    subscriptionLevelId = subscriptionLevelId
                )
                if (result is Result.Success) {
                    val response = result.value
                    // The spinner stops before the effects. RecordUpdated is emitted before
                    // CloseEffect so the listener receives the new title and category before the
                    // sheet closes.
                    c.dispatch(StudioBottomSheetDependencies.Action.StopSaveButtonLoading)
                    val titleData = response.data.record.titleData
                    val titleBlocks = if (titleData != null) {
                        TextBlockMapper.parseTextBlocks(parser = null, body = titleData)
                    } else {
                        listOf(TextBlock.Text(text = response.data.record.title))
                    }
                    // Unlike the load path, the category is not null-checked here, so the response
                    // must carry one.
                    val category = response.data.record.category.toDomainCategory(null)
                    c.emit(StudioBottomSheetStore.Effect.RecordUpdated(titleBlocks, category))
                    c.emit(StudioBottomSheetStore.Effect.CloseEffect)
                }
                result
            } else {
                val result = studioSource.requestAccess(
                    blogUrl = blogUrl,
                    categoryId = categoryId,
                    title = streamMeta,
                    subscriptionLevelId = subscriptionLevelId
                )
                // Saving a live stream only closes the sheet; no RecordUpdated is emitted.
                if (result is Result.Success) {
                    c.dispatch(StudioBottomSheetDependencies.Action.StopSaveButtonLoading)
                    c.emit(StudioBottomSheetStore.Effect.CloseEffect)
                }
                result
            }
        }.getOrElse { error ->
            // Only API and network errors are handled here; anything else propagates.
            val resId = when (error) {
                is ApiException -> {
                    ErrorLogger.log(error)
                    R.string.common_error_unknown
                }
                is SocketTimeoutException -> R.string.common_error_timeout
                is IOException -> R.string.common_error_network_connection
                else -> throw error
            }
            Result.Failure(data = errorResource(resId, Result))
        }

        // A failure clears the save spinner and shows a fixed save error, whatever resource was
        // chosen above.
        if (requestResult is Result.Failure) {
            c.dispatch(StudioBottomSheetDependencies.Action.StopSaveButtonLoading)
            c.emit(
                StudioBottomSheetStore.Effect.ShowError(
                    error = ResourceString.Res(R.string.studio_push_error)
                )
            )
        }
    }
}
