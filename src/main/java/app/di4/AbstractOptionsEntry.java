package app.di4;

import options.OptionsProvider;

/**
 * Abstract base combining dagger.hilt.internal.GeneratedComponent with OptionsProvider; it declares no members of its own.
 */
public abstract class AbstractOptionsEntry implements dagger.hilt.internal.GeneratedComponent, OptionsProvider {

}
