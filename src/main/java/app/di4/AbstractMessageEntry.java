package app.di4;

import app.subscriptions.StoreProvider;

/**
 * Abstract base combining jg.a_2 with StoreProvider; it declares no members of its own.
 */
public abstract class AbstractMessageEntry implements jg.a_2, StoreProvider {

}
