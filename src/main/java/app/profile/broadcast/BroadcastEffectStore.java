/*
 * Names the bootstrapper type of the broadcast store, tying it to that store's intent, state,
 * result and label types.
 */
package app.profile.broadcast;

import mvi.Bootstrapper;

import live.sollevel.profile.domain.broadcast.store.BroadcastStore;
import live.sollevel.profile.domain.broadcast.store.BroadcastStoreFactory;

public interface BroadcastEffectStore extends Bootstrapper<BroadcastStore.Intent, BroadcastStore.State, BroadcastStoreFactory.BroadcastResult, BroadcastStore.Label> {}
