package app.di4;

import providers.state.StateProvider;

/**
 * Abstract base combining dagger.hilt.internal.GeneratedComponent with StateProvider; it declares no members of its own.
 */
public abstract class AbstractFeatureEntry implements dagger.hilt.internal.GeneratedComponent, StateProvider {

}
