package app.di4;

import subscriptions.state.StateProvider;

/**
 * Declares nothing of its own and only joins jg.a_2 with StateProvider.
 */
public abstract class SmileScopeBase implements jg.a_2, StateProvider {
}
