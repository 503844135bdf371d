package sidebar;

import kotlin.Unit;

import live.boosty.domain.tab.store.TabStore;

import kotlin.jvm.internal.Lambda;

import tabs.SideBarTab;

/**
 * Clicking the first side bar tab dispatches TabClickIntent(0); arity 0 matches e() taking no
 * argument.
 */
public final class SelectTab0Action extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SideBarFragment fragment;

    public SelectTab0Action(SideBarFragment sideBarFragment) {
        super(0);
        fragment = sideBarFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KProperty<Object>[] kPropertyArr = SideBarFragment.PROPERTIES;
        SideBarTab tab = SideBarTab.SEARCH;
        this.fragment.getSideBarView().dispatchEvent(new TabStore.Intent.TabClickIntent(0));
        return Unit.INSTANCE;
    }
}
