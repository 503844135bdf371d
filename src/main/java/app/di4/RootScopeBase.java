package app.di4;

import presenters.PresenterProvider;

/**
 * Declares nothing of its own and only joins dagger.hilt.internal.GeneratedComponent with PresenterProvider.
 */
public abstract class RootScopeBase implements dagger.hilt.internal.GeneratedComponent, PresenterProvider {}
