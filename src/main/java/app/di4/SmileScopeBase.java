package app.di4;

import subscriptions.state.StateProvider;

/**
 * Declares nothing of its own and only joins dagger.hilt.internal.GeneratedComponent with StateProvider.
 */
public abstract class SmileScopeBase implements dagger.hilt.internal.GeneratedComponent, StateProvider {
}
