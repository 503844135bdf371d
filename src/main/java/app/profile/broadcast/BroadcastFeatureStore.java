/*
 * Names the executor type of the broadcast store, tying it to that store's init action, state,
 * result and label types.
 */
package app.profile.broadcast;

import mvi.Executor2;

import live.sollevel.profile.domain.broadcast.store.BroadcastStore;
import live.sollevel.profile.domain.broadcast.store.BroadcastStoreFactory;

public interface BroadcastFeatureStore extends Executor2<BroadcastStore.InitAction, BroadcastStore.State, BroadcastStoreFactory.BroadcastResult, BroadcastStore.Label> {}
