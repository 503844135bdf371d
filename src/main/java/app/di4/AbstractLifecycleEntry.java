package app.di4;

import lifecycle.LifecycleProvider;

/**
 * Abstract base combining GeneratedComponent with LifecycleProvider; it declares no members of its own.
 */
public abstract class AbstractLifecycleEntry implements dagger.hilt.internal.GeneratedComponent, LifecycleProvider {

}
