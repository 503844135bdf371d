package sidebar;

import kotlin.Unit;

import live.boosty.domain.tab.store.TabStore;

import kotlin.jvm.internal.Lambda;

import tabs.SideBarTab;

/**
 * Clicking the fourth side bar tab dispatches TabClickIntent(3); arity 0 matches e() taking no
 * argument.
 */
public final class SelectTab3Action extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SideBarFragment fragment;

    public SelectTab3Action(SideBarFragment sideBarFragment) {
        super(0);
        fragment = sideBarFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KProperty<Object>[] kPropertyArr = SideBarFragment.PROPERTIES;
        SideBarTab tab = SideBarTab.SEARCH;
        this.fragment.getSideBarView().dispatchEvent(new TabStore.Intent.TabClickIntent(3));
        return Unit.INSTANCE;
    }
}
