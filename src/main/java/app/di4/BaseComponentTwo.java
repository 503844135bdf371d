package app.di4;

import app.component.ComponentHolder;
import store.SnStoreProvider;

/**
 * Abstract base pairing ComponentHolder with SnStoreProvider. It declares no members of its own.
 */
public abstract class BaseComponentTwo
  implements ComponentHolder, SnStoreProvider {
}
