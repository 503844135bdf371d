/*
 * Feeds paged listing blocks into a store without any visible list: an AsyncPagingDataDiffer
 * consumes the PagingData flow, and its load states become store results and one-off effects. On
 * the NoOutput action, several concurrent jobs start inside one scope. They watch load states,
 * turn load-more indices into item accesses, retry on category bus events and submit the paging
 * data. Intents then act on the same differ to refresh, retry, request positions or hide a blog
 * stream and reload. The differ is the shared state, so intents that touch it depend on that
 * action having started.
 */
package live.boosty.domain.listing.store

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.cachedIn
import androidx.recyclerview.widget.ListUpdateCallback
import live.vkplay.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import com.dravotra.coroutines.DispatchersProvider
import com.squareup.moshi.JsonDataException
import founder.service.api.catalog.PublicVideoStream
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.boosty.domain.category.CategoryIntent
import category.CategoryEventHub
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.app.R
import live.boosty.presentation.listing.listingBlockItemCallback
import logging.ErrorLogger
import result.Result as ApiResult
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

internal class LoadListingBlocksDelegate constructor(
    dispatchersProvider: DispatchersProvider,
    private val api: PublicVideoStream,
    private val loadingSource: ListingLoadingSource,
    private val blocksData: Flow<PagingData<ListingBlock>>,
    private val eventBus: CategoryEventHub
) : ListingStoreCore,
    ListingStoreEngine {

    /**
     * Carries indices from LoadMore intents to the collector launched in executeAction; with no
     * replay, an index emitted before that collector exists is dropped.
     */
    private val loadMoreRequests = MutableSharedFlow<Int>()

    /**
     * Used as a headless consumer: item access drives paging prefetch and snapshot() supplies the
     * current list; both dispatchers are main, so diffing also runs on main.
     */
    private val blocksDiffer = AsyncPagingDataDiffer(
        diffCallback = listingBlockItemCallback(),
        updateCallback = NoOpListUpdateCallback,
        workerDispatcher = dispatchersProvider.main(),
        mainDispatcher = dispatchersProvider.main(),
    )

    /**
     * Position callbacks are ignored because the list reaches the store through UpdateBlocks built
     * from snapshot(), not through adapter notifications.
     */
    private object NoOpListUpdateCallback : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = Unit
        override fun onRemoved(position: Int, count: Int) = Unit
        override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
        override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
    }

    override suspend fun executeAction(
        executor: StoreContext<*, in ListingStore.Output, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect>,
        action: ListingStore.Output
    ) {
        when (action) {
            // coroutineScope returns only when all children finish, and the blocksData collection
            // below runs in this coroutine, so the action keeps running while data flows.
            ListingStore.Output.NoOutput -> coroutineScope {
                launch {
                    // collectLatest cancels an unfinished observeLoadState when a newer load state
                    // arrives.
                    blocksDiffer.loadStateFlow.collectLatest {
                        observeLoadState(executor, it)
                    }
                }

                launch {
                    // Requests are ignored while the list is empty; an index past the end is
                    // clamped, e.g. 57 with 40 items becomes 39; repeats of the same clamped index
                    // are skipped.
                    loadMoreRequests
                        .filter { blocksDiffer.itemCount > 0 }
                        .map { it.coerceIn(0 until blocksDiffer.itemCount) }
                        .distinctUntilChanged()
                        .collectLatest { index ->
                            // Accessing the item reports the position to paging; a failed
                            // append is retried once the last item is reached.
                            blocksDiffer.getItem(index)
                            if (index == blocksDiffer.itemCount - 1) {
                                val loadStates = blocksDiffer.loadStateFlow.first()
                                if (loadStates.append is LoadState.Error) blocksDiffer.retry()
                            }
                        }
                }

                launch {
                    // Only category streams react to ReloadIntent and category records to
                    // StartIntent; for any other source this job ends at once.
                    when (loadingSource) {
                        is ListingLoadingSource.Streams.Category ->
                            eventBus.eventFlow.collect {
                                if (it is CategoryIntent.ReloadIntent) blocksDiffer.retry()
                            }
                        is ListingLoadingSource.Record.CategoryRecords ->
                            eventBus.eventFlow.collect {
                                if (it is CategoryIntent.StartIntent) blocksDiffer.retry()
                            }
                        else -> Unit
                    }
                }

                // cachedIn on the executor's scope keeps loaded pages for that scope;
                // collectLatest lets newer PagingData replace the one being submitted.
                blocksData
                    .cachedIn(executor.scope)
                    .collectLatest { blocksDiffer.submitData(it) }
            }
            else -> Unit
        }
    }

    private suspend fun observeLoadState(
        executor: StoreContext<*, *, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect>,
        loadStates: CombinedLoadStates
    ) {
        val refresh = loadStates.refresh
        val append = loadStates.append

        val isLoading = refresh is LoadState.Loading

        // Idle is dispatched while a refresh is in progress, before the UpdateBlocks below.
        if (isLoading) {
            executor.dispatch(ListingStoreProvider.ListingResult.Idle.INSTANCE)
        }

        if (refresh is LoadState.Error) {
            // Any IOException, including timeouts, maps to NoInternet; other errors map to
            // General. Category sources report it over the event bus instead of to the store.
            val error = when {
                refresh.error is IOException -> FullScreenError.NoInternet
                else -> FullScreenError.General(ResourceString.Raw(""))
            }
            when (loadingSource) {
                is ListingLoadingSource.Streams.Category -> {
                    eventBus.eventChannel.emit(CategoryIntent.StreamsErrorIntent(error))
                }

                is ListingLoadingSource.Record.CategoryRecords -> {
                    eventBus.eventChannel.emit(CategoryIntent.RecordsErrorIntent(error))
                }

                else -> {
                    executor.dispatch(ListingStoreProvider.ListingResult.ShowError(error))
                }
            }
        }

        if (append is LoadState.Error) {
            // Timeout is checked first because SocketTimeoutException is itself an IOException;
            // any non-IO error gives the unknown message, other IOExceptions the connection
            // message.
            val messageRes = when {
                append.error is SocketTimeoutException -> R.string.common_error_timeout
                append.error is JsonDataException || append.error !is IOException ->
                    R.string.common_error_unknown
                else -> R.string.common_error_network_connection
            }

            // An effect rather than state, so it is published again each time a load state arrives
            // with append still in Error.
            executor.publish(
                ListingStore.Effect.ShowError(ResourceString.Res(messageRes))
            )
        }

        // True while refresh is Loading or Error, false once refresh is NotLoading; append does
        // not affect it.
        val canLoadMore = loadStates.refresh !is LoadState.NotLoading

        val items = blocksDiffer.snapshot().items
        // While a further page loads, a Loading placeholder is added, so 20 blocks are sent as 21
        // entries.
        val newItems = if (append is LoadState.Loading) items + ListingBlock.Loading else items
        executor.dispatch(ListingStoreProvider.ListingResult.UpdateBlocks(newItems, canLoadMore))
    }

    override suspend fun executeIntent(
        executor: StoreContext<in ListingStore.Intent, *, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect>,
        intent: ListingStore.Intent
    ) {
        when (intent) {
            ListingStore.Intent.Refresh -> blocksDiffer.refresh()
            ListingStore.Intent.RetryClick -> blocksDiffer.retry()
            is ListingStore.Intent.LoadMore -> loadMoreRequests.emit(intent.index)
            is ListingStore.Intent.HideItem -> {
                // The API result becomes Success or Failure with a message; success also refreshes
                // the differ so the list reloads. Catch order matters: the timeout clause must
                // precede IOException to get its own message, and JSON errors are logged. Other
                // exceptions propagate.
                val r = try {
                    val response = api.hideBlogStream(intent.blogUrl)
                    if (response is ApiResult.Success) {
                        blocksDiffer.refresh()
                    }
                    when (response) {
                        is ApiResult.Success -> ApiResult.Success(response.value)
                        is ApiResult.Failure -> ApiResult.Failure(ResourceString.Res(R.string.common_error_unknown))
                    }
                } catch (e: JsonDataException) {
                    ErrorLogger.log(e)
                    ApiResult.Failure(ResourceString.Res(R.string.common_error_unknown))
                } catch (e: SocketTimeoutException) {
                    ApiResult.Failure(ResourceString.Res(R.string.common_error_timeout))
                } catch (e: IOException) {
                    ApiResult.Failure(ResourceString.Res(R.string.common_error_network_connection))
                }

                // Only failures are shown; success has no effect beyond the refresh.
                if (r is ApiResult.Failure) {
                    executor.publish(ListingStore.Effect.ShowError(r.error))
                }
            }
            else -> Unit
        }
    }
}
