/*
 * Click callback for the first side bar tab. It dispatches TabClickIntent(0) through the
 * fragment's side bar view and returns q_2.a.
 */
package sidebar;

import dh.q_2;

import live.boosty.domain.tab.store.TabStore;

import rh.l_2;

import tabs.SideBarTab;

public final class SelectTab0Action extends l_2 implements qh.a_2 {
    public final SideBarFragment fragment;

    public SelectTab0Action(SideBarFragment sideBarFragment) {
        super(0);
        fragment = sideBarFragment;
    }

    @Override
    public final Object e() {
        xh.l_2<Object>[] kPropertyArr = SideBarFragment.PROPERTIES;
        SideBarTab tab = SideBarTab.SEARCH;
        // The tab index 0 is hard-coded here, and the SelectTab1 to SelectTab3 classes differ only
        // in this value.
        this.fragment.getSideBarView().dispatchEvent(new TabStore.Intent.TabClickIntent(0));
        return q_2.a;
    }
}
