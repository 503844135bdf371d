/*
 * Defines the contract of the search screen's MVIKotlin store: the intents it accepts, the state
 * it publishes and the labels it emits, plus the internal actions, effects and signals. State
 * carries both an older flat view (isSearching, noResults, error, searchResults) and the store's
 * own values (flags, popular lists, three result blocks, selected tab). The flat view is derived
 * from allBlock, history and isLoading whenever State is built through its secondary constructor.
 * State is sent through a Parcel by hand, so writeToParcel and createFromParcel must keep the same
 * field order. Static copyDefault helpers let Java reducers copy State and StateSearchBlock by bit
 * mask.
 */
package live.boosty.domain.search.store

import android.os.Parcel
import android.os.Parcelable
import live.vkplay.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.category.Category
import live.boosty.domain.search.SearchBlock
import com.arkivanov.mvikotlin.core.store.Store
import reflect.cache.AnalyticsEventFactory
import store.logging.NamedIntent

/**
 * The three type arguments fix what the store takes in (SearchIntent), holds (State) and emits
 * once (SearchLabel).
 */
interface SearchStore : Store<SearchStore.SearchIntent, SearchStore.State, SearchStore.SearchLabel> {

    /**
     * The defaulted parameters reuse earlier ones: with isSearching = true and no isLoading given,
     * isLoading is true; with no popular list given, popular is the searchResults list.
     */
    data class State(
        val isSearching: Boolean,
        val noResults: Boolean,
        @JvmField
        val isHistoryClearanceEnabled: Boolean,
        val error: FullScreenError?,
        @JvmField
        val query: String,
        val searchResults: List<SearchBlock>,
        @JvmField
        val history: List<SearchBlock>,
        @JvmField
        val popularStreams: List<SearchBlock>,
        @JvmField val isInitial: Boolean = false,
        @JvmField val isLoading: Boolean = isSearching,
        @JvmField val popular: List<SearchBlock> = searchResults,
        @JvmField val popularCategories: List<SearchBlock> = emptyList(),
        @JvmField val allBlock: StateSearchBlock = StateSearchBlock(emptyList(), null, false, false),
        @JvmField val channelsBlock: StateSearchBlock = StateSearchBlock(emptyList(), null, false, false),
        @JvmField val categoriesBlock: StateSearchBlock = StateSearchBlock(emptyList(), null, false, false),
        @JvmField val tabState: SearchTabState = SearchTabState.NONE
    ) : Parcelable {

        /**
         * The state as the search store builds it: isInitial, isLoading, query, history, popular
         * (blogs and categories merged), popular blogs, popular categories, then the combined,
         * channels and categories result blocks and the selected tab.
         */
        constructor(
            isInitial: Boolean,
            isLoading: Boolean,
            query: String,
            history: List<SearchBlock>,
            popular: List<SearchBlock>,
            popularStreams: List<SearchBlock>,
            popularCategories: List<SearchBlock>,
            allBlock: StateSearchBlock,
            channelsBlock: StateSearchBlock,
            categoriesBlock: StateSearchBlock,
            tabState: SearchTabState
        ) : this(
            isLoading, allBlock.noResults, history.isNotEmpty(), allBlock.error, query, allBlock.items, history, popularStreams,
            isInitial, isLoading, popular, popularCategories, allBlock, channelsBlock, categoriesBlock, tabState
        )

        // Java callers read these through getters, others through the fields.
        fun getQuery(): String = query

        /**
         * Java sees this as isHistoryClearanceEnabled(); it returns the same value as the field,
         * which is true when history was non-empty at construction through the secondary
         * constructor.
         */
        @JvmName("isHistoryClearanceEnabled")
        fun historyClearanceEnabled(): Boolean = isHistoryClearanceEnabled

        fun getHistory(): List<SearchBlock> = history

        fun getPopularStreams(): List<SearchBlock> = popularStreams

        /**
         * Set once from allBlock at construction and never updated; as a body property it takes no
         * part in equals, hashCode, copy or the parcel.
         */
        @JvmField
        val combinedBlock: StateSearchBlock = allBlock

        /**
         * Alias of popularStreams, fixed at construction, like combinedBlock.
         */
        @JvmField
        val blogItems: List<SearchBlock> = popularStreams

        /**
         * Alias of popularCategories, fixed at construction.
         */
        @JvmField
        val categoryItems: List<SearchBlock> = popularCategories

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Each list is written as its size followed by its items.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans go out as 1 or 0; createFromParcel reads any non-zero int as true.
            dest.writeInt(if (isSearching) 1 else 0)
            dest.writeInt(if (noResults) 1 else 0)
            dest.writeInt(if (isHistoryClearanceEnabled) 1 else 0)
            // The error may be null, and writeParcelable records that, so the read side gets null
            // back.
            dest.writeParcelable(error, flags)
            dest.writeString(query)
            // For example, two results write the int 2 and then two parcelables, and the reader
            // loops exactly that many times.
            dest.writeInt(searchResults.size)
            for (block in searchResults) {
                dest.writeParcelable(block, flags)
            }
            dest.writeInt(history.size)
            for (block in history) {
                dest.writeParcelable(block, flags)
            }
            dest.writeInt(popularStreams.size)
            for (block in popularStreams) {
                dest.writeParcelable(block, flags)
            }
            // The store's own values follow: its two flags, the two popular lists, the three
            // blocks (items, error, isLoading, noResults) and the tab's ordinal.
            dest.writeInt(if (isInitial) 1 else 0)
            dest.writeInt(if (isLoading) 1 else 0)
            // Only popular and popularCategories are written here, because popularStreams was
            // already written in the flat section above.
            for (list in listOf(popular, popularCategories)) {
                dest.writeInt(list.size)
                for (block in list) {
                    dest.writeParcelable(block, flags)
                }
            }
            // Blocks go in the order all, channels, categories, and readBlock must be called in
            // that same order.
            for (block in listOf(allBlock, channelsBlock, categoriesBlock)) {
                dest.writeInt(block.items.size)
                for (item in block.items) {
                    dest.writeParcelable(item, flags)
                }
                dest.writeParcelable(block.error, flags)
                dest.writeInt(if (block.isLoading) 1 else 0)
                dest.writeInt(if (block.noResults) 1 else 0)
            }
            // The ordinal is written, not value: NONE is written as 0 even though its value is -1.
            dest.writeInt(tabState.ordinal)
        }

        /**
         * Naming the companion CREATOR exposes a static CREATOR field on State, which is where
         * Android looks for a Parcelable's creator.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): State {
                // Each read below mirrors a write in writeToParcel in the same position; adding,
                // removing or reordering a field on one side shifts every later read.
                val isSearching = parcel.readInt() != 0
                val noResults = parcel.readInt() != 0
                val isHistoryClearanceEnabled = parcel.readInt() != 0
                // State's class loader is passed so the parcelable class can be found when it is
                // unmarshalled.
                val error = parcel.readParcelable<FullScreenError>(State::class.java.classLoader)
                // readString returns a nullable type; the !! at construction turns a null into an
                // exception.
                val query = parcel.readString()
                val searchResultsSize = parcel.readInt()
                // Items are gathered as nullable SearchBlock and cast to a non-null list at
                // construction, which is why the unchecked warning is suppressed.
                val searchResults = ArrayList<SearchBlock?>(searchResultsSize)
                repeat(searchResultsSize) {
                    searchResults.add(parcel.readParcelable(State::class.java.classLoader))
                }
                val historySize = parcel.readInt()
                val history = ArrayList<SearchBlock?>(historySize)
                repeat(historySize) {
                    history.add(parcel.readParcelable(State::class.java.classLoader))
                }
                val popularStreamsSize = parcel.readInt()
                val popularStreams = ArrayList<SearchBlock?>(popularStreamsSize)
                repeat(popularStreamsSize) {
                    popularStreams.add(parcel.readParcelable(State::class.java.classLoader))
                }
                // Reads a size, then that many SearchBlocks; a null item throws at the !!. It
                // serves the two popular lists and each block's items.
                val readList = {
                    List(parcel.readInt()) { parcel.readParcelable<SearchBlock>(State::class.java.classLoader)!! }
                }
                val isInitial = parcel.readInt() != 0
                val isLoading = parcel.readInt() != 0
                val popular = readList()
                val popularCategories = readList()
                // Kotlin evaluates arguments left to right, so items, error, isLoading and
                // noResults are read in the same order writeToParcel wrote them.
                val readBlock = {
                    StateSearchBlock(readList(), parcel.readParcelable(State::class.java.classLoader), parcel.readInt() != 0, parcel.readInt() != 0)
                }
                val allBlock = readBlock()
                val channelsBlock = readBlock()
                val categoriesBlock = readBlock()
                // The ordinal indexes values(); an int outside 0..3 throws
                // ArrayIndexOutOfBoundsException.
                val tabState = SearchTabState.values()[parcel.readInt()]
                // All sixteen values go to the primary constructor, so the flat fields come back
                // exactly as written and are not derived again from allBlock.
                return State(
                    isSearching,
                    noResults,
                    isHistoryClearanceEnabled,
                    error,
                    query!!,
                    searchResults as List<SearchBlock>,
                    history as List<SearchBlock>,
                    popularStreams as List<SearchBlock>,
                    isInitial,
                    isLoading,
                    popular,
                    popularCategories,
                    allBlock,
                    channelsBlock,
                    categoriesBlock,
                    tabState
                )
            }

            /**
             * Android uses this to size arrays of State; the slots start null.
             */
            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }

            /**
             * The Java reducer copies a state with the eleven values of the store's constructor,
             * followed by a mask: a set bit (bit 0 = isInitial ... bit 10 = tabState) keeps the
             * state's own value.
             */
            @JvmStatic
            @JvmName("copy\$default")
            fun copyDefault(
                state: State,
                isInitial: Boolean,
                isLoading: Boolean,
                query: String?,
                history: List<SearchBlock>?,
                popular: List<SearchBlock>?,
                popularStreams: List<SearchBlock>?,
                popularCategories: List<SearchBlock>?,
                allBlock: StateSearchBlock?,
                channelsBlock: StateSearchBlock?,
                categoriesBlock: StateSearchBlock?,
                tabState: SearchTabState?,
                mask: Int
            ): State {
                // This goes through the secondary constructor, so isSearching, noResults, error,
                // searchResults and isHistoryClearanceEnabled are derived again from isLoading,
                // allBlock and history. For example, mask 2045 (all bits but 2) keeps every value
                // except isLoading. A value whose bit is clear must be non-null, or its !! throws.
                return State(
                    if (mask and 1 != 0) state.isInitial else isInitial,
                    if (mask and 2 != 0) state.isLoading else isLoading,
                    if (mask and 4 != 0) state.query else query!!,
                    if (mask and 8 != 0) state.history else history!!,
                    if (mask and 16 != 0) state.popular else popular!!,
                    if (mask and 32 != 0) state.popularStreams else popularStreams!!,
                    if (mask and 64 != 0) state.popularCategories else popularCategories!!,
                    if (mask and 128 != 0) state.allBlock else allBlock!!,
                    if (mask and 256 != 0) state.channelsBlock else channelsBlock!!,
                    if (mask and 512 != 0) state.categoriesBlock else categoriesBlock!!,
                    if (mask and 1024 != 0) state.tabState else tabState!!
                )
            }
        }
    }

    /**
     * One-shot outcomes inside the store; they are not part of State.
     */
    sealed class Effect {
        object CloseScreen : Effect()
        data class OpenStream(val blog: Blog) : Effect()
        object ClearHistoryEffect : Effect()
        data class ShowError(val description: ResourceString) : Effect()
    }

    /**
     * Actions the store handles internally, such as the bootstrap loads and the forwarded user
     * actions.
     */
    sealed class SearchAction {
        data class LoadMore(val position: Int) : SearchAction()
        object LoadFirstBlock : SearchAction() {
            @JvmField
            val instance: LoadFirstBlock = this
        }
        object LoadSecondBlock : SearchAction() {
            @JvmField
            val instance: LoadSecondBlock = this
        }
        object LoadThirdBlock : SearchAction() {
            @JvmField
            val instance: LoadThirdBlock = this
        }
        object Initialize : SearchAction()

        companion object {
            /** The channel query delegate starts on the first of the three bootstrap actions (a getter: the
             *  objects are not yet built while this class initializes). */
            val Init: SearchAction
                get() = LoadFirstBlock

            /** The history delegate starts on the second bootstrap action. */
            val LoadHistory: SearchAction
                get() = LoadSecondBlock

            /** The popular delegate (SearchLoadExecutor) starts on the third. */
            val LoadPopular: SearchAction
                get() = LoadThirdBlock
        }
        object BackClick : SearchAction(), NamedIntent {
            /**
             * The event is built once, on first use of the object. params and name only forward to
             * it.
             */
            val event = AnalyticsEventFactory.create("SearchScreen.Back", emptyMap())
            override val params get() = event.params
            override val name get() = event.name
        }
        data class Query(val query: String) : SearchAction()
        /**
         * Forwards params and name to its event in the same way as BackClick, under the retry
         * event name.
         */
        object RetryClick : SearchAction(), NamedIntent {
            val event = AnalyticsEventFactory.create("SearchScreen.Retry.Click", emptyMap())
            override val params get() = event.params
            override val name get() = event.name
        }
        object InputClearClick : SearchAction(), NamedIntent {
            val event = AnalyticsEventFactory.create("SearchScreen.Input.Clear", emptyMap())
            override val params get() = event.params
            override val name get() = event.name
        }
        object HistoryClearClick : SearchAction(), NamedIntent {
            val event = AnalyticsEventFactory.create("SearchScreen.History.Clear", emptyMap())
            override val params get() = event.params
            override val name get() = event.name
        }
        /**
         * Because this is a data class, each instance builds its own event with the blog's blogUrl
         * as a parameter. The event is a body property, so it is left out of equals.
         */
        data class OpenStream(val blog: Blog) : SearchAction(), NamedIntent {
            val event = AnalyticsEventFactory.create(
                "SearchScreen.Stream.Click",
                mapOf("blogUrl" to blog.blogUrl)
            )
            override val params get() = event.params
            override val name get() = event.name
        }
    }

    /**
     * Three payload-free markers; as objects, each compares equal only to itself.
     */
    sealed class Signal {
        object FirstSignal : Signal()
        object SecondSignal : Signal()
        object ThirdSignal : Signal()
    }

    /**
     * value runs from -1 to 2 and ordinal from 0 to 3, so CATEGORIES has value 2 but ordinal 3.
     * Keep the two apart when mapping tab indexes or reading the parcel.
     */
    enum class SearchTabState(@JvmField val value: Int) {
        NONE(-1),
        ALL(0),
        CHANNELS(1),
        CATEGORIES(2)
    }

    /**
     * Not Parcelable itself: State writes and reads its four fields by hand, in the order items,
     * error, isLoading, noResults.
     */
    data class StateSearchBlock(
        @JvmField val items: List<SearchBlock>,
        @JvmField val error: FullScreenError?,
        @JvmField val isLoading: Boolean,
        @JvmField val noResults: Boolean
    ) {
        /**
         * Alias of items, fixed at construction and outside equals and copy.
         */
        @JvmField
        val blocks: List<SearchBlock> = items

        /**
         * Alias of isLoading.
         */
        @JvmField
        val loading: Boolean = isLoading

        /**
         * nothingFound and empty below both repeat noResults, so the two always agree.
         */
        @JvmField
        val nothingFound: Boolean = noResults

        @JvmField
        val empty: Boolean = noResults

        /** Cursor of the block's next page; the TV binder reads it, and no search source here pages yet. */
        @JvmField
        val nextCursor: String? = null

        /**
         * The Java reducer copies a block with isLoading, noResults, items and error, followed by
         * a mask: a set bit (bit 0 = isLoading ... bit 3 = error) keeps the block's own value.
         */
        companion object {
            @JvmStatic
            @JvmName("copy\$default")
            fun copyDefault(
                block: StateSearchBlock,
                isLoading: Boolean,
                noResults: Boolean,
                items: List<SearchBlock>?,
                error: FullScreenError?,
                mask: Int
            ): StateSearchBlock {
                // The constructor takes items first, but the mask bits follow the copyDefault
                // parameter order: 1 isLoading, 2 noResults, 4 items, 8 error. For example, mask
                // 12 keeps items and error and takes the new flags. Unlike items, error has no !!,
                // so a clear bit with a null error clears the block's error.
                return StateSearchBlock(
                    if (mask and 4 != 0) block.items else items!!,
                    if (mask and 8 != 0) block.error else error,
                    if (mask and 1 != 0) block.isLoading else isLoading,
                    if (mask and 2 != 0) block.noResults else noResults
                )
            }
        }
    }

    /**
     * Inputs the store accepts from the UI. Some are objects without payload; others carry a
     * query, index, blog, category or tab.
     */
    sealed class SearchIntent {
        object Init : SearchIntent()
        object OnResume : SearchIntent()
        object ScreenShown : SearchIntent()
        /**
         * Back, Clear and ClearHistory create the same event names as BackClick, InputClearClick
         * and HistoryClearClick in SearchAction.
         */
        object Back : SearchIntent(), NamedIntent {
            val event = AnalyticsEventFactory.create("SearchScreen.Back", emptyMap())
            override val params get() = event.params
            override val name get() = event.name
        }
        object Clear : SearchIntent(), NamedIntent {
            val event = AnalyticsEventFactory.create("SearchScreen.Input.Clear", emptyMap())
            override val params get() = event.params
            override val name get() = event.name
        }
        object ClearSearch : SearchIntent()
        object ClearQuery : SearchIntent()
        object ClearHistory : SearchIntent(), NamedIntent {
            val event = AnalyticsEventFactory.create("SearchScreen.History.Clear", emptyMap())
            override val params get() = event.params
            override val name get() = event.name
        }
        object ReloadCategories : SearchIntent()
        object Retry : SearchIntent()
        data class QueryChanged(@JvmField val query: String) : SearchIntent()
        data class Search(@JvmField val query: String) : SearchIntent()
        data class ItemShown(@JvmField val index: Int) : SearchIntent()
        data class BlogClicked(@JvmField val blog: Blog) : SearchIntent()
        data class OpenStream(@JvmField val blog: Blog) : SearchIntent()
        data class CategoryClicked(@JvmField val category: Category) : SearchIntent()
        data class OpenCategory(@JvmField val category: Category) : SearchIntent()
        /**
         * Selects a tab by enum, while TabIndexSelected below carries a raw int whose mapping to
         * SearchTabState happens elsewhere.
         */
        data class SelectTab(@JvmField val tabState: SearchTabState) : SearchIntent()
        data class TabIndexSelected(@JvmField val tabIndex: Int) : SearchIntent()
    }

    /**
     * One-off outputs of the store, such as navigation, loading or error notices, that the screen
     * consumes instead of keeping in State.
     */
    sealed class SearchLabel {
        /**
         * As with the bootstrap actions, instance lets Java read the object through a static
         * field.
         */
        object Back : SearchLabel() {
            @JvmField
            val instance: Back = this
        }
        object Hide : SearchLabel()
        object HideSearch : SearchLabel() {
            @JvmField
            val instance: HideSearch = this
        }
        object Loading : SearchLabel()
        object EmptyResults : SearchLabel()
        object SearchRequested : SearchLabel()
        object QuerySubmitted : SearchLabel()
        object ResetSearch : SearchLabel()
        /**
         * As a plain class rather than a data class, two ShowError labels with the same text are
         * not equal; description refers to the same ResourceString as text.
         */
        class ShowError(@JvmField val text: ResourceString) : SearchLabel() {
            @JvmField
            val description: ResourceString = text
        }
        /**
         * A data class, so two OpenStream labels for equal blogs compare equal.
         */
        data class OpenStream(@JvmField val blog: Blog) : SearchLabel()
        data class OpenCategory(@JvmField val category: Category) : SearchLabel()
        data class NavigateToCategory(@JvmField val category: Category) : SearchLabel()
    }

}
