/*
 * Binds the generic Bootstrapper contract to the stream info intent, state, store action and label
 * types, so every intent handler shares one signature; it declares nothing itself.
 */
package app.streaminfo.delegate;

import live.sollevel.streaminfo.domain.store.StreamInfoStore.State;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel;
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;
import mvi.Bootstrapper;

public interface EventHandler extends Bootstrapper<StreamInfoIntent, State, StreamInfoStoreContext.StreamInfoAction, StreamInfoLabel> {

}
