package app.di4;

import lifecycle.LifecycleProvider;

/**
 * Abstract base combining dagger.hilt.internal.GeneratedComponent with LifecycleProvider; it declares no members of its own.
 */
public abstract class AbstractLifecycleEntry implements dagger.hilt.internal.GeneratedComponent, LifecycleProvider {

}
