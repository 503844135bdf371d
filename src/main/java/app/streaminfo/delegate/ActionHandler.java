/*
 * Binds the generic Executor2 contract to the stream info action, state, store action and label
 * types, so every action handler shares one signature; it declares nothing itself.
 */
package app.streaminfo.delegate;

import live.sollevel.streaminfo.domain.store.StreamInfoStore.State;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoAction;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel;
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;
import mvi.Executor2;

public interface ActionHandler extends Executor2<StreamInfoAction, State, StreamInfoStoreContext.StreamInfoAction, StreamInfoLabel> {

}
