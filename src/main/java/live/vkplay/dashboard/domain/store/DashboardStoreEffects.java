package live.vkplay.dashboard.domain.store;

import p6.Bootstrapper;

/**
 * Bootstrapper typed with the dashboard's event, state, intent and effect types.
 */
public interface DashboardStoreEffects extends Bootstrapper<DashboardStore.Event, DashboardStore.State, DashboardStoreFactory.DashboardIntent, DashboardStore.Effect> {
}
