package live.sollevel.stream.domain.agelimit;

import mvi.Bootstrapper;

/**
 * Handles AgeLimitStore.Intent values, producing the same result and effect types as the action
 * handler.
 */
public interface AgeLimitIntentHandler extends Bootstrapper<AgeLimitStore.Intent, AgeLimitStore.State, AgeLimitComponent.AgeLimitResult, AgeLimitStore.Effect> {
}
