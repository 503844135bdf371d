package live.boosty.domain.tab.store;

import executor.ActionHandler;

/**
 * Fixes the type parameters of handlers for the tab store; TabStoreDependencies keeps them as a
 * Set.
 */
public interface TabActionHandler extends ActionHandler<TabStore.TabAction, TabStore.State, TabStore.TabResult, TabStore.TabLabel> {
}
