package app.di4;

import presenters.PresenterProvider;

/**
 * Declares nothing of its own and only joins jg.a_2 with PresenterProvider.
 */
public abstract class RootScopeBase implements jg.a_2, PresenterProvider {}
