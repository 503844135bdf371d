/*
 * Renders the search screen from a SearchModel and turns user actions into SearchIntents. The
 * constructor wires the views once: it focuses the query field, attaches fixed intents to buttons,
 * sets a text watcher, sets up three list adapters and builds the tabs hidden. bind then branches
 * on the tab state's ordinal: 0 shows history and popular lists, while 1 to 3 hand one results
 * block to showSearchResults. The final visibility after each list update is left to the callback
 * objects passed to setItems.
 */
package search2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseBinder;
import binding.SearchBinding;
import app.bundle.StateRunnable;
import androidx.viewbinding.ViewBinding;
import app.mvi.MviView;
import kotlin.jvm.internal.Intrinsics;
import app.ui.KeyboardUtilsKt;
import reflect.cache.AnalyticsEventFactory;
import ui.widgets.DistinctTextWatcher;
import ui.widgets.ScrollPositionListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import live.boosty.domain.search.SearchBlock;
import live.boosty.domain.search.store.SearchStore;
import live.vkplay.app.R;
import com.dravotra.commonui.StickyLinearLayoutManager;
import live.vkplay.commonui.views.IconButton;

public final class SearchScreen extends BaseBinder implements MviView {

    /**
     * Sticky headers stick to the top; the same manager feeds the scroll listener that maps scroll
     * position to a tab index.
     */
    public final StickyLinearLayoutManager layoutManager;
    /**
     * The three adapters differ only in their blog click handler; each gets its own
     * CategoryClickHandler.
     */
    public final SearchAdapter resultsAdapter;
    public final SearchAdapter historyAdapter;
    public final SearchAdapter popularAdapter;
    /** The query field's watcher, which sends what is typed as the query. */
    public DistinctTextWatcher queryWatcher;

    /**
     * The binding is fetched from componentProperty each time it is needed; if it returns null, no
     * view is wired, and only the adapters and listeners exist.
     */
    public SearchScreen(kotlin.jvm.functions.Function0 componentProperty) {
        super(componentProperty);
        layoutManager = new StickyLinearLayoutManager(getContext(), StickyLinearLayoutManager.Direction.TOP);
        resultsAdapter = new SearchAdapter(
                new SearchResultBlogClickHandler(this),
                new CategoryClickHandler(this)
        );
        historyAdapter = new SearchAdapter(
                new HistoryBlogClickHandler(this),
                new CategoryClickHandler(this)
        );
        popularAdapter = new SearchAdapter(
                new PopularBlogClickHandler(this),
                new CategoryClickHandler(this)
        );

        final TabIndexSelectedHandler tabIndexSelectedHandler = new TabIndexSelectedHandler(this);
        final ScrollPositionListener scrollListener = new ScrollPositionListener(layoutManager, tabIndexSelectedHandler);

        final SearchScrollListener searchScrollListener = new SearchScrollListener(this);

        final SearchBinding binding = (SearchBinding) componentProperty.invoke();
        if (binding != null) {
            final EditText query = binding.query;
            query.requestFocus();
            // The keyboard opens right after focus so typing can start when the screen appears.
            KeyboardUtilsKt.showSoftKeyboard(query);
        }

        final SearchBinding binding1 = (SearchBinding) componentProperty.invoke();
        if (binding1 != null) {
            final SearchBinding it = binding1;
            final IconButton back = it.back;
            Intrinsics.checkNotNullExpressionValue(back, "back");
            // Each button passes a fixed intent singleton, so a click carries no data of its own.
            bindClickEvent(back, SearchStore.SearchIntent.Back.INSTANCE);

            final IconButton clear = it.clear;
            Intrinsics.checkNotNullExpressionValue(clear, "clear");
            bindClickEvent(clear, SearchStore.SearchIntent.Clear.INSTANCE);

            final MaterialButton clearHistory = it.clearHistory;
            Intrinsics.checkNotNullExpressionValue(clearHistory, "clearHistory");
            bindClickEvent(clearHistory, SearchStore.SearchIntent.ClearHistory.INSTANCE);

            final TextView query2 = it.query;
            Intrinsics.checkNotNullExpressionValue(query2, "query");
            final SearchQueryListener listener = new SearchQueryListener(this);
            // Stored so bind can update the watcher's last seen text when the model writes the
            // query back.
            query2.addTextChangedListener(queryWatcher = new DistinctTextWatcher(listener));

            final ScrollListener listener2 = new ScrollListener(it, 0);
            it.scroll.setOnScrollChangeListener(listener2);

            RecyclerView recyclerView = it.searchResults;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(resultsAdapter);
            // Two listeners on the results list: one syncs the selected tab with the scroll
            // position, the other is handled by SearchScrollListener.
            recyclerView.addOnScrollListener(scrollListener);
            recyclerView.addOnScrollListener(searchScrollListener);

            it.history.setAdapter(historyAdapter);
            it.popular.setAdapter(popularAdapter);

            final ClearSearchAction clearSearchAction = new ClearSearchAction(this);
            // Retry on the error view runs ClearSearchAction.
            it.error.setOnRetryListener(clearSearchAction);

            String[] tabs = getContext().getResources().getStringArray(R.array.search_tabs);
            Intrinsics.checkNotNullExpressionValue(tabs, "getStringArray(...)");
            int idx = 0;
            // Each string becomes a tab at position idx; with three strings they land at 0, 1 and
            // 2. addTab selects a tab only when the layout was empty, and idx 0 is selected
            // explicitly too.
            for (String str : tabs) {
                TabLayout tabLayout = it.tabLayout;
                int nextIdx = idx + 1;
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(str);
                tabLayout.addTab(tab, idx, tabLayout.getTabCount() == 0);
                // The first tab starts out selected.
                if (idx == 0) {
                    tabLayout.selectTab(tab, true);
                }
                idx = nextIdx;
            }

            TabLayout tabLayout2 = it.tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout2, "tabLayout");
            // 8 is View.GONE; tabs stay hidden until showSearchResults first reveals them.
            tabLayout2.setVisibility(8);

            SearchTabSelectedListener tabSelectedListener = new SearchTabSelectedListener(this);
            // Added after the initial selection, so selecting the first tab at startup is not
            // reported to the listener.
            tabLayout2.addOnTabSelectedListener(tabSelectedListener);
        }
    }

    /**
     * Shows (0, View.VISIBLE) or hides (8, View.GONE) all three no-results views together.
     */
    public static void setNoResultsVisibility(SearchBinding binding, boolean state) {
        final View noResultsImage = binding.noResultsImage;
        Intrinsics.checkNotNullExpressionValue(noResultsImage, "noResultsImage");
        noResultsImage.setVisibility(state ? 0 : 8);
        
        final View noResultsTitle = binding.noResultsTitle;
        Intrinsics.checkNotNullExpressionValue(noResultsTitle, "noResultsTitle");
        noResultsTitle.setVisibility(state ? 0 : 8);
        
        final View noResultsDescription = binding.noResultsDescription;
        Intrinsics.checkNotNullExpressionValue(noResultsDescription, "noResultsDescription");
        noResultsDescription.setVisibility(state ? 0 : 8);
    }

    /**
     * state shows or hides the list, title and button; clearHistoryState only sets whether the
     * button is enabled, even while it is hidden.
     */
    public static void setHistoryVisibility(SearchBinding binding, boolean state, boolean clearHistoryState) {
        final RecyclerView history = binding.history;
        Intrinsics.checkNotNullExpressionValue(history, "history");
        history.setVisibility(state ? 0 : 8);

        final View historyTitle = binding.historyTitle;
        Intrinsics.checkNotNullExpressionValue(historyTitle, "historyTitle");
        historyTitle.setVisibility(state ? 0 : 8);

        final MaterialButton clearHistory = binding.clearHistory;
        Intrinsics.checkNotNullExpressionValue(clearHistory, "clearHistory");
        clearHistory.setVisibility(state ? 0 : 8);
        clearHistory.setEnabled(clearHistoryState);
    }

    public static void setPopularVisibility(SearchBinding binding, boolean state) {
        final RecyclerView popular = binding.popular;
        Intrinsics.checkNotNullExpressionValue(popular, "popular");
        popular.setVisibility(state ? 0 : 8);

        final View popularTitle = binding.popularTitle;
        Intrinsics.checkNotNullExpressionValue(popularTitle, "popularTitle");
        popularTitle.setVisibility(state ? 0 : 8);
    }

    public final void showSearchResults(SearchBinding binding, SearchStore.SearchTabState searchTabState, SearchStore.StateSearchBlock stateSearchBlock) {
        final TabLayout tabLayout = binding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        // The tab for searchTabState.value is selected only when the tabs are first revealed;
        // later calls keep whatever tab is selected.
        if (tabLayout.getVisibility() != 0) {
            final TabLayout tabLayout2 = binding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout2, "tabLayout");
            tabLayout2.setVisibility(0);
            tabLayout2.selectTab(tabLayout2.getTabAt(searchTabState.value), true);
        }

        setHistoryVisibility(binding, false, true);
        setPopularVisibility(binding, false);

        final View scroll = binding.scroll;
        Intrinsics.checkNotNullExpressionValue(scroll, "scroll");
        scroll.setVisibility(8);

        binding.error.setError(stateSearchBlock.error);

        final List<SearchBlock> blocks = stateSearchBlock.blocks;
        // True only with blocks, no error, not loading and not empty; for example, 5 blocks while
        // loading gives false.
        final boolean hasResults = !blocks.isEmpty() && stateSearchBlock.error == null && !stateSearchBlock.loading && !stateSearchBlock.empty;
        // The StateRunnable is given the binding, the block state and hasResults, so it can finish
        // the screen's visibility around this list update.
        resultsAdapter.setItems(blocks, new StateRunnable(binding, stateSearchBlock, hasResults, this, 1));
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        SearchBinding binding = (SearchBinding) viewBinding;
        SearchModel model = (SearchModel) obj;
        // A null model throws here before any view changes.
        Intrinsics.checkNotNullParameter(model, "model");

        EditText editText = binding.query;
        Intrinsics.checkNotNullExpressionValue(editText, "query");
        // A state the store sent before the latest typing (a list loaded meanwhile) writes its older query back; the
        // watcher takes it as already sent, or the field and the store would send the two queries back and forth.
        if (queryWatcher != null && queryWatcher.lastText != null) {
            queryWatcher.lastText = model.query;
        }
        // Runs after lastText is updated, so the watcher already takes this text as sent.
        AnalyticsEventFactory.setText(editText, model.query);
        
        View view = binding.clear;
        Intrinsics.checkNotNullExpressionValue(view, "clear");
        // The clear button is shown only for a non-empty query; an empty string hides it.
        view.setVisibility(model.query.length() > 0 ? 0 : 8);
        
        SearchStore.SearchTabState tabState = model.tabState;
        // Ordinal 0 is the state without results; ordinals 1, 2 and 3 each pick their block and
        // pass their own tab state. Any other ordinal changes only the query and clear button.
        int ordinal = tabState.ordinal();
        if (ordinal == 0) {
            view = binding.tabLayout;
            Intrinsics.checkNotNullExpressionValue(view, "tabLayout");
            view.setVisibility(8);

            view = binding.searchResults;
            Intrinsics.checkNotNullExpressionValue(view, "searchResults");
            view.setVisibility(8);
            
            view = binding.searchProgress;
            Intrinsics.checkNotNullExpressionValue(view, "searchProgress");
            view.setVisibility(8);

            view = binding.error;
            Intrinsics.checkNotNullExpressionValue(view, "error");
            view.setVisibility(8);

            setNoResultsVisibility(binding, false);

            final List<SearchBlock> history = model.history;
            final boolean isHistoryAvailable = !history.isEmpty();
            // The history list is empty when there is no history; the task gets the flag and the
            // model to finish that section once the list is set.
            historyAdapter.setItems(history, new RenderNoneStateTask(this, binding, isHistoryAvailable, model));

            final List<SearchBlock> popular = model.popular;
            final boolean isPopularAvailable = !popular.isEmpty();
            popularAdapter.setItems(popular, new ResetTask(this, binding, isPopularAvailable));

            final View scroll = binding.scroll;
            Intrinsics.checkNotNullExpressionValue(scroll, "scroll");
            // The scroll area shows if either list has items; for example, empty history and 4
            // popular entries gives VISIBLE.
            scroll.setVisibility((isHistoryAvailable || isPopularAvailable) ? 0 : 8);

            return;
        }

        if (ordinal == 1) {
            showSearchResults(binding, SearchStore.SearchTabState.ALL, model.allBlock);
        } else if (ordinal == 2) {
            showSearchResults(binding, SearchStore.SearchTabState.CHANNELS, model.channelsBlock);
        } else if (ordinal == 3) {
            showSearchResults(binding, SearchStore.SearchTabState.CATEGORIES, model.categoriesBlock);
        }
    }

    /**
     * Both methods forward to dispatchEvent unchanged; the click and query handlers built in the
     * constructor send their intents through them.
     */
    public final void dispatch(SearchStore.SearchIntent intent) {
        dispatchEvent(intent);
    }

    public final void dispatchIntent(SearchStore.SearchIntent intent) {
        dispatchEvent(intent);
    }
}
