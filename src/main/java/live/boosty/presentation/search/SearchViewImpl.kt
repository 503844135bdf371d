/*
 * Binds the search screen's views to SearchStore actions and renders SearchUiModel back onto them.
 * The init block focuses the query, shows the keyboard and attaches listeners that turn clicks,
 * text changes, retries and list scrolling into actions. Three SearchResultsAdapter instances feed
 * the results, history and popular lists, and each tracks its own kind of click before sending
 * OpenStream. The sticky layout manager is public so the fragment can switch stickiness on and
 * refresh it.
 */
package live.boosty.presentation.search

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dravotra.commonui.StickyLinearLayoutManager
import com.dravotra.mvi.MviView
import com.dravotra.mvitemplate.databinding.FragmentSearchBinding
import insets.applyBottom
import insets.applyTop
import listeners.QueryWatcher
import listeners.StickyScrollListener
import live.boosty.domain.search.SearchTracker
import live.boosty.domain.search.store.SearchStore
import mvibase.MviViewBase
import viewutils.EditTextHelper
import viewutils.KeyboardUtils

class SearchViewImpl(
    private val bindingProvider: () -> FragmentSearchBinding,
) : MviViewBase<FragmentSearchBinding, SearchUiModel>(bindingProvider), MviView {

    val layoutManager = StickyLinearLayoutManager(context, StickyLinearLayoutManager.Direction.TOP)

    private val searchResultsAdapter = SearchResultsAdapter { blog, pos ->
        SearchTracker.trackSearchResultClick(blog, pos)
        accept(SearchStore.SearchAction.OpenStream(blog))
    }
    private val historyAdapter = SearchResultsAdapter { blog, pos ->
        SearchTracker.trackHistoryClick(blog, pos)
        accept(SearchStore.SearchAction.OpenStream(blog))
    }
    private val popularAdapter = SearchResultsAdapter { blog, pos ->
        SearchTracker.trackPopularClick(blog, pos)
        accept(SearchStore.SearchAction.OpenStream(blog))
    }

    /**
     * Each position StickyScrollListener reports becomes a LoadMore action carrying that position.
     */
    private val scrollListener = StickyScrollListener(layoutManager) { pos ->
        accept(SearchStore.SearchAction.LoadMore(pos))
    }

    private val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // bindingProvider is called at drag time, so the current binding's list is used;
                // starting to drag the results hides the keyboard.
                RecyclerView.SCROLL_STATE_DRAGGING -> KeyboardUtils.hide(bindingProvider().searchResults)
            }
        }
    }

    init {
        with(bindingProvider()) {
            query.requestFocus()
            KeyboardUtils.show(query)

            root.applyTop()
            scroll.applyBottom()

            bindClick(back, SearchStore.SearchAction.BackClick)
            bindClick(clear, SearchStore.SearchAction.InputClearClick)
            bindClick(clearHistory, SearchStore.SearchAction.HistoryClearClick)

            query.addTextChangedListener(
                QueryWatcher {
                    accept(SearchStore.SearchAction.Query(it))
                },
            )

            // Scrolling the content down, where scrollY grows, clears focus from the query;
            // scrolling up leaves focus alone.
            scroll.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                    if (scrollY > oldScrollY) query.clearFocus()
                },
            )

            searchResults.run {
                // This is qualified with this@SearchViewImpl because inside run an unqualified
                // layoutManager resolves to the RecyclerView's own property.
                layoutManager = this@SearchViewImpl.layoutManager
                adapter = searchResultsAdapter
                addOnScrollListener(scrollListener)
                addOnScrollListener(recyclerScrollListener)
            }

            history.adapter = historyAdapter
            popular.adapter = popularAdapter

            error.setOnRetryListener {
                accept(SearchStore.SearchAction.RetryClick)
            }
        }
    }

    override fun render(binding: FragmentSearchBinding, model: SearchUiModel) {
        binding.run {
            error.setError(model.error)
            // The scroll container is shown while loading or when there are no results; with both
            // false, it is hidden.
            scroll.isVisible = model.isLoading || model.isNoResults
            EditTextHelper.updateText(query, model.query)
            clear.isVisible = model.query.isNotEmpty()

            // Visibility changes in the commit callback, after the async diff has applied the
            // list, so an empty list hides the results only once that empty list is in place.
            searchResultsAdapter.setItems(model.searchResults) {
                searchResults.isVisible = model.searchResults.isNotEmpty()
            }

            historyAdapter.setItems(model.history) {
                historyTitle.isVisible = model.history.isNotEmpty()
            }
            popularAdapter.setItems(model.popular) {
                popularTitle.isVisible = model.popular.isNotEmpty()
            }
        }
    }
}
