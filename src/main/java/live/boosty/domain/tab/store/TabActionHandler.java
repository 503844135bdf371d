/*
 * Type for the action handlers that the tab executor hands TabAction values to, as the set given
 * to its constructor.
 */
package live.boosty.domain.tab.store;

import mvi.Executor2;

public interface TabActionHandler extends Executor2<TabStore.TabAction, TabStore.State, TabStore.TabResult, TabStore.TabLabel> {
}
