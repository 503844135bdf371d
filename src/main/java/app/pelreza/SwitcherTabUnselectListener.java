/*
 * The presenter attaches this listener to the mode tab row, and only selection matters. Position 0
 * sends SetChatMode(false) and position 1 sends SetChatMode(true); a null tab or any other
 * position sends nothing. TabStateObserver's own selectTab calls on that row also pass through
 * here.
 */
package app.pelreza;

import com.google.android.material.tabs.TabLayout;

import live.sollevel.stream.domain.stream.pelreza.PelreZaStore;

public final class SwitcherTabUnselectListener implements TabLayout.OnTabSelectedListener {
    public final PelreZaPresenter owner;

    public SwitcherTabUnselectListener(PelreZaPresenter pelreZaPresenter) {
        this.owner = pelreZaPresenter;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        PelreZaPresenter pelreZaPresenter = this.owner;
        // Position 1 is the mentions tab, matching TabStateObserver, which selects index 1 when
        // the tab state is in mentions mode.
        if (tab == null || tab.getPosition() != 0) {
            if (tab != null && tab.getPosition() == 1) {
                pelreZaPresenter.dispatchEvent(new PelreZaStore.Intent.SetChatMode(true));
                return;
            }
            return;
        }
        pelreZaPresenter.dispatchEvent(new PelreZaStore.Intent.SetChatMode(false));
    }
}
