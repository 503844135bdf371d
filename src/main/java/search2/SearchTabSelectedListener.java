package search2;

import com.google.android.material.tabs.TabLayout;

import live.boosty.domain.search.store.SearchStore;

public final class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final SearchScreen this$0;

    public SearchTabSelectedListener(SearchScreen searchScreen) {
        this.this$0 = searchScreen;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab dispatches nothing.
        if (tab != null) {
            // Find the tab state matching the tab, falling back to NONE
            SearchStore.SearchTabState tabState = null;
            // Linear scan over all tab states: the first whose value equals tab.getPosition() wins, and no
            // match falls back to NONE, so a TabSelected intent is always sent.
            for (SearchStore.SearchTabState state : SearchStore.SearchTabState.values()) {
                if (state.value == tab.getPosition()) {
                    tabState = state;
                    break;
                }
            }
            SearchStore.SearchIntent.SelectTab tabSelected = new SearchStore.SearchIntent.SelectTab(tabState == null ? SearchStore.SearchTabState.NONE : tabState);
            this.this$0.dispatch(tabSelected);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
