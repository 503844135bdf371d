/*
 * Loads the dashboard layout and fills each block with content by fetching its source URL with the
 * current stream filter. loadDashboard clears the store's blocks, fetches the layout, starts the
 * timer, then runs one coroutine per block and waits for all of them. Each block ends as an Add
 * intent (AddCategories, AddRecords, AddStreams or AddTopButtons) or a DeleteBlock intent
 * dispatched to the store. Alongside, a coroutine on the store scope matches the stored session id
 * against block expandUrl values and publishes an effect that opens that block's listing. The
 * public loadCategoryBlock, loadRecordBlock and loadStreamBlock variants do not dispatch; they
 * write intents into a caller-owned MutableStateFlow list at the block's index, and an empty or
 * failed block still gets an entry.
 */
package live.sollevel.dashboard.domain.store

import app.dashboard.DashboardApi2
import app.auth.SessionManager
import blocker.BlogBlocker
import blocktype.BlockType
import app.session2.SessionStore
import app.filters.StreamFiltersRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import live.sollevel.models.data.dashboard.DashboardBlock
import mappers.BlogMappers
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import records4.RecordMappers
import result.Result
import live.sollevel.models.domain.dashboard.ButtonType as StreamFilter
import dashboard.filters.DashboardTimer

/**
 * dorsaViaImpl decides, by blog URL, which records and streams are dropped before mapping, and
 * dashboardDeeplinkRepository holds the session id that dispatchBlockAction compares with each
 * block's expandUrl.
 */
class DashboardLoadingDelegateHelper(
    private val dorsaViaImpl: BlogBlocker,
    private val dashboardApi: DashboardApi2,
    val userManager: SessionManager,
    private val streamFiltersRepository: StreamFiltersRepository,
    private val dashboardTimerRepository: DashboardTimer,
    private val dashboardDeeplinkRepository: SessionStore
) {

    /**
     * Fetches the block's categories and inserts one AddCategories intent into state at index.
     * Success with items, success with no items and failure all insert an entry, the last two with
     * an empty categories list, so the block always keeps its slot. Nothing is inserted when the
     * URL is null or when the block requires a user and fetchUser returns null.
     */
    suspend fun loadCategoryBlock(
        blockUrl: String?,
        block: DashboardBlock,
        index: Int,
        state: MutableStateFlow<List<DashboardStoreFactory.DashboardIntent>>,
    ) {
        // The user check comes before the URL check, so an auth-only block with no user returns
        // here even when it has a URL.
        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) return
        val url = blockUrl ?: return

        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) {
            insertBlockState(
                state, AddCategories(
                    position = index,
                    id = block.id,
                    title = block.title,
                    expandable = block.expandable == true,
                    categories = emptyList(),
                    url = url,
                    showAllLink = block.expandUrl
                ),
                position = index
            )
            return
        }

        // The filter's value may be null, as checkBlockFilters also allows. It is passed unchanged
        // to the request.
        val streamFilter = streamFiltersRepository.toKind()

        // Category blocks read from fetchChannelPage. Only the categories list of a success
        // response is used.
        when (val response = dashboardApi.fetchChannelPage(url, streamFilter.value, 10)) {
            is Result.Success -> {
                val categoriesDto = response.value.data.categories

                // Both branches build the same intent and differ only in the list, so a caller
                // can't tell an empty page from a full one by the entry's shape.
                if (categoriesDto.isNotEmpty()) {
                    insertBlockState(
                        state,
                        AddCategories(
                            position = index,
                            id = block.id,
                            title = block.title,
                            expandable = block.expandable == true,
                            categories = categoriesDto.map { BlogMappers.toDashboardCategoryDto(it) },
                            url = url,
                            showAllLink = block.expandUrl
                        ),
                        position = index
                    )
                } else {
                    insertBlockState(
                        state, AddCategories(
                            position = index,
                            id = block.id,
                            title = block.title,
                            expandable = block.expandable == true,
                            categories = listOf(),
                            url = url,
                            showAllLink = block.expandUrl
                        ),
                        position = index
                    )
                }
            }

            is Result.Failure -> {
                // A failed request also leaves an entry at index with no categories. The failure
                // itself is not passed on.
                insertBlockState(
                    state, AddCategories(
                        position = index,
                        id = block.id,
                        title = block.title,
                        expandable = block.expandable == true,
                        categories = emptyList(),
                        url = url,
                        showAllLink = block.expandUrl
                    ),
                    position = index
                )
            }
        }


    }

    /**
     * Same flow as loadCategoryBlock, but for records from fetchFeedPage. Records whose blog is
     * blocked are removed before mapping, and every outcome still inserts an AddRecords entry at
     * index.
     */
    suspend fun loadRecordBlock(
        blockUrl: String?,
        block: DashboardBlock,
        index: Int,
        state: MutableStateFlow<List<DashboardStoreFactory.DashboardIntent>>,
    ) {
        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) return
        val url = blockUrl ?: return

        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) {
            insertBlockState(
                state, AddRecords(
                    position = index,
                    id = block.id,
                    title = block.title,
                    expandable = block.expandable == true,
                    records = emptyList(),
                    url = url,
                    showAllLink = block.expandUrl
                ),
                position = index
            )
            return
        }

        val streamFilter = streamFiltersRepository.toKind()

        when (val result = dashboardApi.fetchFeedPage(url, streamFilter.value, 10)) {
            is Result.Success -> {
                // Filtering comes before the emptiness check. A page whose records all come from
                // blocked blogs is therefore treated like an empty page.
                val filteredData = result.value.data.recordsDto.filter {
                    !dorsaViaImpl.isBlocked(it.blog.blogUrl)
                }

                if (filteredData.isNotEmpty()) {
                    // RecordMappers.toRecord gets null as its second argument for every record
                    // here.
                    insertBlockState(
                        state,
                        AddRecords(
                            position = index,
                            id = block.id,
                            title = block.title,
                            expandable = block.expandable == true,
                            records = filteredData.map { RecordMappers.toRecord(it, null) },
                            url = url,
                            showAllLink = block.expandUrl
                        ),
                        position = index
                    )
                } else {
                    insertBlockState(
                        state, AddRecords(
                            position = index,
                            id = block.id,
                            title = block.title,
                            expandable = block.expandable == true,
                            records = emptyList(),
                            url = url,
                            showAllLink = block.expandUrl
                        ),
                        position = index
                    )
                }
            }

            is Result.Failure -> {
                insertBlockState(
                    state, AddRecords(
                        position = index,
                        id = block.id,
                        title = block.title,
                        expandable = block.expandable == true,
                        records = emptyList(),
                        url = url,
                        showAllLink = block.expandUrl
                    ),
                    position = index
                )
            }
        }
    }

    /**
     * Same flow for stream blocks. These read fetchCategoryPage and map each unblocked stream blog
     * with BlogMappers.toBlog into one AddStreams entry at index.
     */
    suspend fun loadStreamBlock(
        blockUrl: String?,
        block: DashboardBlock,
        index: Int,
        state: MutableStateFlow<List<DashboardStoreFactory.DashboardIntent>>,
    ) {
        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) return
        val url = blockUrl ?: return

        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) {
            insertBlockState(
                state, AddStreams(
                    position = index,
                    id = block.id,
                    title = block.title,
                    expandable = block.expandable == true,
                    streams = emptyList(),
                    url = url,
                    showAllLink = block.expandUrl
                ),
                position = index
            )
            return
        }

        val streamFilter = streamFiltersRepository.toKind()

        when (val result = dashboardApi.fetchCategoryPage(url, streamFilter.value, 10)) {
            is Result.Success -> {
                // A stream is dropped when its blog URL is blocked. Example: 10 streams with 3
                // blocked blogs leave 7 to map.
                val filteredData = result.value.data.streamBlogs.filter {
                    !dorsaViaImpl.isBlocked(it.blog.blogUrl)
                }

                if (filteredData.isNotEmpty()) {
                    insertBlockState(
                        state,
                        AddStreams(
                            position = index,
                            id = block.id,
                            title = block.title,
                            expandable = block.expandable == true,
                            streams = filteredData.map { BlogMappers.toBlog(it) },
                            url = url,
                            showAllLink = block.expandUrl
                        ),
                        position = index
                    )
                } else {
                    insertBlockState(
                        state, AddStreams(
                            position = index,
                            id = block.id,
                            title = block.title,
                            expandable = block.expandable == true,
                            streams = emptyList(),
                            url = url,
                            showAllLink = block.expandUrl
                        ),
                        position = index
                    )
                }
            }

            is Result.Failure -> {
                insertBlockState(
                    state, AddStreams(
                        position = index,
                        id = block.id,
                        title = block.title,
                        expandable = block.expandable == true,
                        streams = emptyList(),
                        url = url,
                        showAllLink = block.expandUrl
                    ),
                    position = index
                )
            }
        }
    }

    /**
     * Rebuilds the dashboard in the store. Each block's outcome is dispatched as it finishes, so
     * blocks can arrive in any order; their index carries the intended position. If the layout
     * request fails, the store is left cleared and no timer starts.
     */
    suspend fun loadDashboard(
        store: StoreContext<*, *, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>
    ) {
        // Clearing happens before the network call, so blocks from an earlier load disappear even
        // if this fetch fails.
        store.dispatch(DashboardStoreFactory.DashboardIntent.ClearBlocks.INSTANCE)
        val response = dashboardApi.fetchDashboard()
        if (response is Result.Success) {
            val dashboardDto = response.value

            // This coroutine is launched on the store's scope, outside the coroutineScope below.
            // loadDashboard does not wait for the deeplink check, and it runs alongside the block
            // loads.
            store.scope.launch {
                val sessionId = dashboardDeeplinkRepository.getSessionId()

                // A null session id means there is no pending deeplink, and nothing is opened.
                if (sessionId != null) {
                    dispatchBlockAction(dashboardDto.data.blocks, store, sessionId)
                }
            }
            // The timer starts only after a successful layout fetch and before any block content
            // is requested.
            dashboardTimerRepository.startTimer()
            // coroutineScope suspends until every child launched inside it completes. A child that
            // throws cancels its siblings and rethrows from loadDashboard.
            coroutineScope {
                val treads = dashboardDto.data.blocks.map { block ->
                    launch {
                        // A block with buttons first dispatches its top buttons or DeleteBlock.
                        // The same coroutine then still runs the type dispatch below for that
                        // block.
                        if (!block.buttons.isNullOrEmpty())
                            // indexOf finds the first element equal to this block. Two equal
                            // blocks would therefore both report the first one's position.
                            emitBlockTypes(dashboardDto.data.blocks.indexOf(block), store, block)

                        // block.type must match a BlockType constant ignoring case; valueOf throws
                        // IllegalArgumentException otherwise, which cancels the sibling loads.
                        // So a block of an unknown type is skipped here.
                        if (BlockType.values().none { it.name == block.type.uppercase() }) return@launch
                        // Example: a block of type "Streams" becomes "STREAMS" and goes to
                        // loadStreamBlockWithState with its source URL and list position.
                        when (BlockType.valueOf(block.type.uppercase())) {
                            BlockType.CATEGORIES -> {
                                loadCategoryBlockWithState(
                                    store = store,
                                    blockUrl = block.sourceUrl,
                                    block = block,
                                    index = dashboardDto.data.blocks.indexOf(block)
                                )
                            }

                            BlockType.RECORDS -> {
                                loadRecordBlockWithState(
                                    store = store,
                                    blockUrl = block.sourceUrl,
                                    block = block,
                                    index = dashboardDto.data.blocks.indexOf(block)
                                )
                            }

                            BlockType.STREAMS -> {
                                loadStreamBlockWithState(
                                    store = store,
                                    blockUrl = block.sourceUrl,
                                    block = block,
                                    index = dashboardDto.data.blocks.indexOf(block)
                                )
                            }

                            // A group's children load on the store scope: its collector never returns.
                            BlockType.GROUP -> store.scope.launch {
                                // The continuation gets this helper, the store, the group's list
                                // position and the block. It runs with the scope of the coroutine
                                // just launched on store.scope.
                                ParseGroupBlockContinuation(this@DashboardLoadingDelegateHelper, store, dashboardDto.data.blocks.indexOf(block), block).invoke(this)
                            }

                            else -> {
                            }
                        }
                    }
                }

                // When this returns, every per-block coroutine has finished. Group children
                // launched on store.scope are not among them.
                treads.joinAll()
            }
        }
    }

    // Puts the intent at the block's position, or appends it when the list is still shorter.
    private fun insertBlockState(
        state: MutableStateFlow<List<DashboardStoreFactory.DashboardIntent>>,
        intent: DashboardStoreFactory.DashboardIntent,
        position: Int,
    ) {
        // Example: with 3 entries, position 1 inserts at index 1 and shifts the rest right. With 2
        // entries, position 5 appends at index 2, because add at an index past the size would
        // throw.
        if (state.value.size > position) {
            val mList = state.value.toMutableList()
            mList.add(position, intent)
            // A new list is assigned instead of mutating the old one, so the StateFlow sees a
            // changed value and emits it to collectors.
            state.value = mList
        } else {
            val mList = state.value.toMutableList()
            mList.add(intent)
            state.value = mList
        }
    }

    /**
     * Returns false only when the block lists allowed filters, a current filter value exists, and
     * that value is not in the list. Example: allowed [X] with current Y gives false. A null
     * current value or a null allowed list gives true.
     */
    suspend fun checkBlockFilters(block: DashboardBlock): Boolean {
        val streamFilter = streamFiltersRepository.toKind()
        val availFilters = block.onlyForFilters
        if (availFilters != null && streamFilter.value != null && !availFilters.contains(streamFilter.value)) {
            return false
        }
        return true
    }

    /**
     * Store-backed counterpart of loadCategoryBlock. A missing user, an empty page or a failed
     * request dispatches DeleteBlock instead of an empty entry. A null URL or a block rejected by
     * checkBlockFilters returns without dispatching anything, so that block is neither added nor
     * deleted.
     */
    private suspend fun loadCategoryBlockWithState(
        store: StoreContext<*, *, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,
        blockUrl: String?,
        block: DashboardBlock,
        index: Int
    ) {
        val url = blockUrl ?: return
        if (!checkBlockFilters(block)) return
        // Unlike the state-list variant, an auth-only block with no user is removed from the store
        // rather than silently skipped.
        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) {
            store.dispatch(
                DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
            )
            return
        }

        val streamFilter = streamFiltersRepository.toKind()

        when (val response = dashboardApi.fetchChannelPage(url, streamFilter.value, 10)) {
            is Result.Success -> {
                val categoriesDto = response.value.data.categories

                // An empty result removes the block, so no empty row remains in the dashboard.
                if (categoriesDto.isNotEmpty()) {
                    // The block's list index goes into the intent as position; the store places
                    // the block by that value.
                    store.dispatch(
                        AddCategories(
                            position = index,
                            id = block.id,
                            title = block.title,
                            expandable = block.expandable == true,
                            categories = categoriesDto.map { BlogMappers.toDashboardCategoryDto(it) },
                            url = url,
                            showAllLink = block.expandUrl
                        )
                    )
                } else {
                    store.dispatch(
                        DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
                    )
                }
            }

            is Result.Failure -> {
                store.dispatch(
                    DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
                )
            }
        }
    }

    /**
     * Store-backed counterpart of loadRecordBlock. Records from blocked blogs are dropped. The
     * block is deleted when no user is present for an auth-only block, when the filtered page is
     * empty, or when the request fails.
     */
    private suspend fun loadRecordBlockWithState(
        store: StoreContext<*, *, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,
        blockUrl: String?,
        block: DashboardBlock,
        index: Int
    ) {
        val url = blockUrl ?: return
        if (!checkBlockFilters(block)) return
        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) {
            store.dispatch(
                DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
            )
            return
        }

        val streamFilter = streamFiltersRepository.toKind()

        when (val result = dashboardApi.fetchFeedPage(url, streamFilter.value, 10)) {
            is Result.Success -> {
                val filteredData = result.value.data.recordsDto.filter {
                    !dorsaViaImpl.isBlocked(it.blog.blogUrl)
                }

                // A page whose records all come from blocked blogs is deleted here, the same as an
                // empty page.
                if (filteredData.isNotEmpty()) {
                    store.dispatch(
                        AddRecords(
                            position = index,
                            id = block.id,
                            title = block.title,
                            expandable = block.expandable == true,
                            records = filteredData.map { record -> RecordMappers.toRecord(record, null) },
                            url = url,
                            showAllLink = block.expandUrl
                        )
                    )
                } else {
                    store.dispatch(
                        DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
                    )
                }
            }

            is Result.Failure -> {
                store.dispatch(
                    DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
                )
            }
        }
    }

    /**
     * Store-backed counterpart of loadStreamBlock, following the same delete-on-empty-or-failure
     * rules. Streams come from fetchCategoryPage and are mapped with BlogMappers.toBlog.
     */
    private suspend fun loadStreamBlockWithState(
        store: StoreContext<*, *, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,
        blockUrl: String?,
        block: DashboardBlock,
        index: Int
    ) {
        val url = blockUrl ?: return
        if (!checkBlockFilters(block)) return
        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) {
            store.dispatch(
                DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
            )
            return
        }

        val streamFilter = streamFiltersRepository.toKind()

        when (val result = dashboardApi.fetchCategoryPage(url, streamFilter.value, 10)) {
            is Result.Success -> {
                val filteredData = result.value.data.streamBlogs.filter {
                    !dorsaViaImpl.isBlocked(it.blog.blogUrl)
                }

                // Emptiness is checked after removing blocked blogs, so a page of only blocked
                // streams removes the block.
                if (filteredData.isNotEmpty()) {
                    store.dispatch(
                        AddStreams(
                            position = index,
                            id = block.id,
                            title = block.title,
                            expandable = block.expandable == true,
                            streams = filteredData.map { stream -> BlogMappers.toBlog(stream) },
                            url = url,
                            showAllLink = block.expandUrl
                        )
                    )
                } else {
                    store.dispatch(
                        DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
                    )
                }
            }

            is Result.Failure -> {
                store.dispatch(
                    DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
                )
            }
        }
    }

    /**
     * Turns the block's button strings into StreamFilter constants and dispatches them as
     * AddTopButtons at the block's index. If none of the strings is a constant name, it dispatches
     * DeleteBlock instead.
     */
    private suspend fun emitBlockTypes(
        index: Int,
        store: StoreContext<*, *, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,
        block: DashboardBlock
    ) {
        // This auth check runs before the type dispatch. For an auth-only block with no user, the
        // later load also reaches its own auth check and deletes the same block id.
        if (block.onlyForAuthorized && userManager.fetchUser(false) == null) {
            store.dispatch(
                DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
            )
            return
        }
        // Each string is uppercased before matching, so letter case in the layout data does not
        // matter. A null buttons list returns without dispatching anything.
        val topFilters = block.buttons
            ?.map { it.uppercase() }
            ?.filter {
                try {
                    // valueOf is used only as a test here. A string that is not a constant name
                    // throws IllegalArgumentException, which is caught and drops that string. The
                    // surviving names are converted again by the map below.
                    StreamFilter.valueOf(it)
                    true
                } catch (e: IllegalArgumentException) {
                    false
                }
            }
            ?.map { StreamFilter.valueOf(it) } ?: return


        // Example: two buttons, one matching a constant and one not, yield a single-element list
        // and an AddTopButtons intent. Two unmatched buttons yield an empty list and DeleteBlock.
        if (topFilters.isNotEmpty()) {
            store.dispatch(
                AddTopButtons(
                    position = index,
                    id = block.id,
                    topFilters = topFilters
                )
            )
        } else {
            store.dispatch(
                DashboardStoreFactory.DashboardIntent.DeleteBlock(block.id)
            )
        }

    }

    // Opens the listing of the block that matches the pending deeplink, then clears the deeplink.
    private suspend fun dispatchBlockAction(
        blocks: List<DashboardBlock>,
        store: StoreContext<*, *, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect>,
        sessionId: String
    ) {
        // first throws NoSuchElementException when no block's expandUrl equals the session id, so
        // a stale session id fails this coroutine.
        // Such an id is therefore cleared here first, and nothing is opened.
        if (blocks.none { block -> block.expandUrl.isNullOrEmpty().not() && block.expandUrl == sessionId }) {
            dashboardDeeplinkRepository.clearSession()
            return
        }
        // If several blocks share the matching expandUrl, the first in layout order is chosen.
        val selectedBlock = blocks.first { block ->
            block.expandUrl.isNullOrEmpty().not() && block.expandUrl == sessionId
        }
        val title = selectedBlock.title
        val url = selectedBlock.sourceUrl
        // Without both a title and a source URL nothing is published, and the session id stays
        // stored for the next dashboard load.
        if (title != null && url != null) {
            // Only the CATEGORIES, RECORDS and STREAMS types publish an effect and clear the
            // session. Any other type leaves the session id stored.
            when (BlockType.valueOf(selectedBlock.type.uppercase())) {
                BlockType.CATEGORIES -> {
                    // publish sends a one-shot effect rather than changing state. The session is
                    // cleared only after the effect is sent, so the same deeplink is not opened
                    // again on the next load.
                    store.publish(
                        DashboardStore.Effect.OpenCategoriesListingEffect(
                            title = title,
                            sourceUrl = url
                        )
                    )
                    dashboardDeeplinkRepository.clearSession()
                }

                BlockType.RECORDS -> {
                    store.publish(
                        DashboardStore.Effect.OpenRecordsListingEffect(
                            title = title,
                            sourceUrl = url
                        )
                    )
                    dashboardDeeplinkRepository.clearSession()

                }

                BlockType.STREAMS -> {
                    store.publish(
                        DashboardStore.Effect.OpenStreamsListingEffect(
                            title = title,
                            sourceUrl = url
                        )
                    )
                    dashboardDeeplinkRepository.clearSession()

                }

                else -> {

                }
            }
        }
    }

}
