package app.di4;

import app.subscriptions.StoreProvider;

/**
 * Abstract base combining dagger.hilt.internal.GeneratedComponent with StoreProvider; it declares no members of its own.
 */
public abstract class AbstractMessageEntry implements dagger.hilt.internal.GeneratedComponent, StoreProvider {

}
