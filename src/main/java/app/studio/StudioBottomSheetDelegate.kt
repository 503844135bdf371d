/*
 * Loads and saves a studio sheet's title blocks, category and subscription level, for a record
 * when args carries a recordId and for the live stream of args.blogUrl otherwise. Store intents
 * and view events are routed into loadStudioData or saveChanges. Each of these first dispatches a
 * loading action, then calls StudioApi, then reports through store actions or one-shot effects.
 * ApiException and IOException become an error state, and any other throwable propagates to the
 * caller.
 */
package app.studio

import app.access.StudioApi
import app.mappers.StreamMappersKt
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
import app.textblock.TextBlockMapper
import studiodelegates.StudioActions
import studiodelegates.StudioDelegate

/**
 * args is fixed for the delegate's lifetime, so whether recordId is null picks the same record or
 * stream branch in both loading and saving.
 */
internal class StudioBottomSheetDelegate(
    private val args: StudioArgs,
    private val studioSource: StudioApi
) : StudioActions,
    StudioDelegate {
    /**
     * Handles store-internal intents; only InitStudioData starts a load, and every other Intent2
     * is ignored.
     */
    override suspend fun executeAction(
        c: StoreContext<*, in StudioBottomSheetStore.Intent2, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
        state: StudioBottomSheetStore.Intent2
    ) {
        when(state) {
            is StudioBottomSheetStore.Intent2.InitStudioData -> loadStudioData(c)
            else -> Unit
        }

    }

    override suspend fun executeIntent(
        c: StoreContext<in StudioBottomSheetStore.ViewEvent, *, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
        state: StudioBottomSheetStore.ViewEvent
    ) {
        when (state) {
            // Retry reruns the whole load, including the full-screen loading state, rather than
            // resuming a failed request.
            StudioBottomSheetStore.ViewEvent.RetryClick -> loadStudioData(c)
            is StudioBottomSheetStore.ViewEvent.SaveChangesClick -> {
                // The values saved are read from the store state at the moment of the click, not
                // from what was last loaded.
                val streamState = c.state.streamState
                // Title blocks are serialized into one string for the API, a missing category is
                // sent as null, and the subscription level is sent only when args.isOwner is true,
                // otherwise null.
                saveChanges(
                    c = c,
                    categoryId = streamState.category?.serverId,
                    streamMeta = TextBlockMapper.serializeTextBlocks(streamState.titleBlocks),
                    subscriptionLevelId = if (args.isOwner) streamState.subscriptionLevel?.id else null
                )
            }
            else -> Unit
        }
    }

    suspend fun loadStudioData(
        c: StoreContext<*, *, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>
    ) {
        // Dispatched before branching; the record and stream paths below then dispatch
        // ShowStreamData or ShowError.
        c.dispatch(StudioBottomSheetDependencies.Action.ShowFullScreenLoading.INSTANCE)
        val recordId = args.recordId
        val blogUrl = args.blogUrl
        if (recordId != null) {
            try {
                // The two requests run one after the other, and the record is fetched even when
                // the subscription-level request has already failed.
                val subscriptionResult = studioSource.getSubscriptionLevels(blogUrl)
                val restrictionResult = studioSource.getRecord(blogUrl, recordId)
                // Both lookups must succeed before anything is shown; either failure shows the error
                // state, as does an API or network exception from these calls; any other one escapes
                // loadStudioData.
                if (subscriptionResult !is Result.Success || restrictionResult !is Result.Success) {
                    c.dispatch(StudioBottomSheetDependencies.Action.ShowError.INSTANCE)
                } else {
                    // restrictionResult is the getRecord response, and its record DTO supplies
                    // every field shown.
                    val record = restrictionResult.value.data.recordDto
                    val titleData = record.titleData
                    // Structured titleData is parsed into blocks; without it the plain title
                    // becomes a single text block.
                    val titleBlocks = if (titleData != null) {
                        TextBlockMapper.mapTextBlocks(
                            null,
                            titleData
                        )
                    } else {
                        listOf(TextBlock.Text (record.title))
                    }
                    // A record without a category shows none; otherwise the server category is
                    // mapped to the domain type.
                    val category = record.category?.let { StreamMappersKt.toDomainCategory(it, null) }
                    val currentSubscriptionLevel = record.subscriptionLevelRecord
                    // DEFAULT_LEVEL always comes first, followed by the server levels in order;
                    // for server levels [A, B] the list is [DEFAULT_LEVEL, A, B], copied into a
                    // mutable ArrayList.
                    val subscriptionLevels = listOf(
                        SubscriptionLevelForContent.DEFAULT_LEVEL,
                        *subscriptionResult.value.data.subscriptionLevels.toTypedArray()
                    )
                        .toCollection(ArrayList())
                    // The last argument is false for records, where the stream path passes
                    // stream.isOnline.
                    c.dispatch(
                        StudioBottomSheetDependencies.Action.ShowStreamData(
                            titleBlocks,
                            category,
                            currentSubscriptionLevel,
                            subscriptionLevels,
                            false
                        )
                    )
                }
            } catch (failure: Throwable) {
                // Anything other than an API or IO error is rethrown, including coroutine
                // cancellation, so only those two kinds show the error state.
                if (failure !is ApiException && failure !is IOException) throw failure
                c.dispatch(StudioBottomSheetDependencies.Action.ShowError.INSTANCE)
            }
        } else {
            // The stream path wraps the request in runCatching, so thrown errors and returned
            // failures both end as a Result for the check below.
            val streamResult = runCatching {
                val result = studioSource.getStream(blogUrl)
                if (result is Result.Success) {
                    val stream = result.value.data.streamInfoDto
                    val parsedTitleBlocks = stream.titleData
                        ?.let { TextBlockMapper.mapTextBlocks(null, it) }
                        ?: emptyList()
                    // A missing or empty titleData still yields one empty text block, so the title
                    // editor always has a block to edit.
                    val titleBlocks = parsedTitleBlocks.ifEmpty { listOf(TextBlock.Text("")) }
                    val category = stream.category?.let { StreamMappersKt.toDomainCategory(it, null) }
                    // The stream's current level is taken as is and may be null.
                    val currentSubscriptionLevel = stream.subscriptionLevelStream
                    // When the stream has no subscriptionLevels, the list holds only
                    // DEFAULT_LEVEL.
                    val subscriptionLevels = listOf(
                        SubscriptionLevelForContent.DEFAULT_LEVEL,
                        *(stream.subscriptionLevels?.toTypedArray() ?: emptyArray())
                    )
                        .toCollection(ArrayList())
                    c.dispatch(
                        StudioBottomSheetDependencies.Action.ShowStreamData(
                            titleBlocks,
                            category,
                            currentSubscriptionLevel,
                            subscriptionLevels,
                            stream.isOnline
                        )
                    )
                }
                // The raw result is returned so that a Failure from the API reaches the check at
                // the end, as a caught exception does.
                result
            }
                .getOrElse { error ->
                    // Only API and network errors are handled here; anything else propagates.
                    val resId = when (error) {
                        is ApiException -> {
                            ErrorLogger.log(error)
                            // API errors are logged before being mapped; timeouts are matched
                            // before the general IOException because SocketTimeoutException is a
                            // subclass of it.
                            R.string.common_error_unknown
                        }
                        is SocketTimeoutException -> R.string.common_error_timeout
                        is IOException -> R.string.common_error_network_connection
                        else -> throw error
                    }
                    // The resource is wrapped in a Result.Failure so a caught exception and an
                    // API-returned failure take the same path below.
                    Result.Failure(errorResource(resId, Result))
                }

            // Both kinds of failure end in the same full-screen error state, which RetryClick can
            // leave.
            if (streamResult is Result.Failure) {
                c.dispatch(StudioBottomSheetDependencies.Action.ShowError.INSTANCE)
            }
        }
    }

    suspend fun saveChanges(
        c: StoreContext<*, *, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect>,
        categoryId: String?,
        streamMeta: String,
        subscriptionLevelId: String?
    ) {
        // The save button spinner starts here and is stopped both on success and on failure below.
        c.dispatch(StudioBottomSheetDependencies.Action.StartSaveButtonLoading.INSTANCE)
        val recordId = args.recordId
        val blogUrl = args.blogUrl
        val requestResult = runCatching {
            if (recordId != null) {
                // Record updates also send recordId; the other fields come straight from the
                // caller.
                val result = studioSource.updateRecordStream(
                    blogUrl = blogUrl,
                    recordId = recordId,
                    categoryId = categoryId,
                    titleData = streamMeta,
                    subscriptionLevelId = subscriptionLevelId
                )
                if (result is Result.Success) {
                    val response = result.value
                    // The spinner stops before the effects are emitted, so the button is reset
                    // even though the sheet then closes.
                    c.dispatch(StudioBottomSheetDependencies.Action.StopSaveButtonLoading.INSTANCE)
                    val titleData = response.data.recordDto.titleData
                    val titleBlocks = if (titleData != null) {
                        TextBlockMapper.mapTextBlocks(null, titleData)
                    } else {
                        listOf(TextBlock.Text(response.data.recordDto.title))
                    }
                    // The saved title and category come from the server response, not from the
                    // values that were sent.
                    val category = StreamMappersKt.toDomainCategory(response.data.recordDto.category, null)
                    // UpdateRecordInfo lets the receiver refresh the record with the saved values,
                    // and CloseEffect then dismisses the sheet.
                    c.emit(StudioBottomSheetStore.Effect.UpdateRecordInfo(titleBlocks, category))
                    c.emit(StudioBottomSheetStore.Effect.CloseEffect)
                }
                result
            } else {
                // A stream update sends no recordId, and on success only closes the sheet without
                // sending updated info.
                val result = studioSource.updateStream(
                    blogUrl = blogUrl,
                    categoryId = categoryId,
                    titleData = streamMeta,
                    subscriptionLevelId = subscriptionLevelId
                )
                if (result is Result.Success) {
                    c.dispatch(StudioBottomSheetDependencies.Action.StopSaveButtonLoading.INSTANCE)
                    c.emit(StudioBottomSheetStore.Effect.CloseEffect)
                }
                result
            }
        }.getOrElse { error ->
            // Only API and network errors are handled here; anything else propagates.
            val resId = when (error) {
                is ApiException -> {
                    // The same mapping as in loading: logged API error, then timeout before the
                    // general network error.
                    ErrorLogger.log(error)
                    R.string.common_error_unknown
                }
                is SocketTimeoutException -> R.string.common_error_timeout
                is IOException -> R.string.common_error_network_connection
                else -> throw error
            }
            Result.Failure(errorResource(resId, Result))
        }

        // Any failure stops the spinner and shows the generic studio_push_error message, not the
        // resource chosen above; the sheet stays open so the user can retry.
        if (requestResult is Result.Failure) {
            c.dispatch(StudioBottomSheetDependencies.Action.StopSaveButtonLoading.INSTANCE)
            c.emit(
                StudioBottomSheetStore.Effect.ShowError(
                    description = ResourceString.Res(R.string.studio_push_error)
                )
            )
        }
    }
}
