package app.di4;

import lifecycle.LifecycleProvider;

/**
 * Abstract base combining jg.a_2 with LifecycleProvider; it declares no members of its own.
 */
public abstract class AbstractLifecycleEntry implements jg.a_2, LifecycleProvider {

}
