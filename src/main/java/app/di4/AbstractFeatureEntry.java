package app.di4;

import providers.state.StateProvider;

/**
 * Abstract base combining jg.a_2 with StateProvider; it declares no members of its own.
 */
public abstract class AbstractFeatureEntry implements jg.a_2, StateProvider {

}
