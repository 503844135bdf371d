package app.di4;

import options.OptionsProvider;

/**
 * Abstract base combining jg.a_2 with OptionsProvider; it declares no members of its own.
 */
public abstract class AbstractOptionsEntry implements jg.a_2, OptionsProvider {

}
