package live.vkplay.dashboard.domain.store;

import p6.Executor2;

/**
 * Fixes the Executor2 type arguments to the dashboard's action, state, intent and effect types.
 */
public interface DashboardStoreFeature extends Executor2<DashboardStore.Action, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect> {
}
