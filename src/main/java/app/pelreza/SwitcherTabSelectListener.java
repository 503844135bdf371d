/*
 * The presenter attaches this listener to the pager's tab row. Selecting or unselecting a tab does
 * nothing here; only reselecting the first tab, the chat page, sends ChangeChatMode to the store.
 */
package app.pelreza;

import com.google.android.material.tabs.TabLayout;

import live.sollevel.stream.domain.stream.pelreza.PelreZaStore;

public final class SwitcherTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final PelreZaPresenter owner;

    public SwitcherTabSelectListener(PelreZaPresenter pelreZaPresenter) {
        this.owner = pelreZaPresenter;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        // Null tabs and tabs other than position 0 are ignored.
        if (tab == null || tab.getPosition() != 0) {
            return;
        }
        this.owner.dispatchEvent(PelreZaStore.Intent.ChangeChatMode.INSTANCE);
    }
}
