/*
 * A Bootstrapper bound to the dashboard store's Event, State, DashboardIntent and Effect types,
 * adding no members of its own.
 */
package live.vkplay.dashboard.domain.store;

import mvi.Bootstrapper;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.dashboard.domain.store.DashboardStoreFactory;

public interface DashboardStoreEffects extends Bootstrapper<DashboardStore.Event, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect> {
}
