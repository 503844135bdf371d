package search2;

import com.google.android.material.tabs.TabLayout;

import live.boosty.domain.search.store.SearchStore;

public final class SearchTabSelectedListener implements TabLayout.d_2 {
    public final SearchScreen this$0;

    public SearchTabSelectedListener(SearchScreen searchScreen) {
        this.this$0 = searchScreen;
    }

    @Override
    public final void a(TabLayout.Tab tab) {
    }

    @Override
    public final void b(TabLayout.Tab tab) {
        // A null tab dispatches nothing.
        if (tab != null) {
            // Find the tab state matching the tab, falling back to NONE
            SearchStore.SearchTabState tabState = null;
            // Linear scan over all tab states: the first whose value equals tab.d wins, and no
            // match falls back to NONE, so a TabSelected intent is always sent.
            for (SearchStore.SearchTabState state : SearchStore.SearchTabState.values()) {
                if (state.value == tab.d) {
                    tabState = state;
                    break;
                }
            }
            SearchStore.SearchIntent.TabSelected tabSelected = new SearchStore.SearchIntent.TabSelected(tabState == null ? SearchStore.SearchTabState.NONE : tabState);
            this.this$0.dispatch(tabSelected);
        }
    }

    @Override
    public final void c() {
    }
}
