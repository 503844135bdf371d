package app.di4;

import app.broadcast.BroadcastLabelHandler;

/**
 * The broadcast screen's component as its fragment reaches it: the provider of the label handler.
 */
public abstract class AbstractBroadcastEntry implements dagger.hilt.internal.GeneratedComponent {

    public abstract javax.inject.Provider<BroadcastLabelHandler> viewModelProvider();
}
