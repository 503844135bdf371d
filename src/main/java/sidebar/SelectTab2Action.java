package sidebar;

import kotlin.Unit;

import live.boosty.domain.tab.store.TabStore;

import kotlin.jvm.internal.Lambda;

import tabs.SideBarTab;

/**
 * Clicking the third side bar tab dispatches TabClickIntent(2); arity 0 matches e() taking no
 * argument.
 */
public final class SelectTab2Action extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SideBarFragment fragment;

    public SelectTab2Action(SideBarFragment sideBarFragment) {
        super(0);
        fragment = sideBarFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KProperty<Object>[] kPropertyArr = SideBarFragment.PROPERTIES;
        SideBarTab tab = SideBarTab.SEARCH;
        this.fragment.getSideBarView().dispatchEvent(new TabStore.Intent.TabClickIntent(2));
        return Unit.INSTANCE;
    }
}
