package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import store.AuthStoreProvider;

/**
 * Abstract base pairing GeneratedComponent with AuthStoreProvider. It declares no members of its own.
 */
public abstract class BaseComponentTwo
  implements GeneratedComponent, AuthStoreProvider {
}
