/*
 * Connects the search store to the screen. Each UI event goes to the store unchanged as an intent,
 * each store state is mapped into a SearchUiModel, and store effects become navigation through
 * modo or FullScreenAction events on a channel. Showing results needs isSearching, while history
 * and recommendations need it false, so results never appear together with either of those.
 */
package live.boosty.presentation.search

import androidx.fragment.app.x0_2

import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.mvi.DefaultBinder
import com.dravotra.mvi.store.EventChannel

import d5.f_2

import live.boosty.domain.search.store.SearchStore
import live.boosty.domain.search.store.SearchStore.Effect
import live.boosty.presentation.stream.BlogArgs

internal class SearchBinder(
    store: SearchStore,
    dispatchersProvider: DispatchersProvider,
    private val modo: f_2,
) : DefaultBinder<SearchStore.Intent, SearchStore.State, Effect, SearchStore.Intent, SearchUiModel>(store, dispatchersProvider, 0) {
    override val eventToIntent: suspend (SearchStore.Intent) -> SearchStore.Intent = { it }

    /**
     * A finished search with nothing found shows the empty message instead of the list. For
     * example, isEmpty=true, isSearching=true and error=null make noResults true, so isSearchEmpty
     * is true and showSearchResults is false. With any error set, all three sections are hidden.
     */
    override val stateToModel: suspend (SearchStore.State) -> SearchUiModel = { state ->
        val noResults = state.isEmpty && state.isSearching && state.error == null
        SearchUiModel(
            query = state.query,
            isSearchEmpty = noResults,
            isClearButtonVisible = state.isHistoryClearanceEnabled,
            error = state.error,
            searchBlockList = state.searchResults,
            searchHistory = state.history,
            popularStreamList = state.popularStreams,
            showSearchResults = state.searchResults.isNotEmpty() && state.isSearching && state.error == null && !noResults,
            showSearchHistory = state.history.isNotEmpty() && !state.isSearching && state.error == null,
            showRecommendations = state.popularStreams.isNotEmpty() && !state.isSearching && state.error == null,
        )
    }

    /**
     * Carries FullScreenAction events out of the binder to whoever collects this channel.
     */
    val effects: EventChannel<FullScreenAction> = EventChannel(0)
    /**
     * CloseScreen is handled directly through modo; each of the other three effects is forwarded
     * as a FullScreenAction on effects.
     */
    override fun onLabel(label: Effect) {
        when (label) {
            Effect.CloseScreen -> {
                x0_2.j(modo)
            }

            Effect.ClearHistoryEffect -> {
                effects.send(FullScreenAction.Close)
            }

            is Effect.ShowErrorEffect -> {
                effects.send(FullScreenAction.OpenStream(label.description))
            }

            is Effect.OpenStreamEffect -> {
                // The blog's URL is passed as the blog name, and the stream opens with
                // withFullScreen set to false.
                effects.send(
                    FullScreenAction.Action(
                        BlogArgs(
                            blogName = label.blog.blogUrl,
                            withFullScreen = false
                        )
                    )
                )
            }
        }
    }
}
