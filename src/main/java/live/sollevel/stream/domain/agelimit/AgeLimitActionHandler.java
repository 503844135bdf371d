/*
 * Binds Executor2 to the age-limit store's Action, State, AgeLimitResult and Effect types.
 */
package live.sollevel.stream.domain.agelimit;

import mvi.Executor2;

public interface AgeLimitActionHandler extends Executor2<AgeLimitStore.Action, AgeLimitStore.State, AgeLimitComponent.AgeLimitResult, AgeLimitStore.Effect> {
}
