/*
 * An Executor2 bound to the dashboard store's Action, State, DashboardIntent and Effect types,
 * declaring no members itself.
 */
package live.vkplay.dashboard.domain.store;

import mvi.Executor2;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.dashboard.domain.store.DashboardStoreFactory;

public interface DashboardStoreFeature extends Executor2<DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect> {
}
