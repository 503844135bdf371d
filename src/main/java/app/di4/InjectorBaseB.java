package app.di4;

import binder.BinderProvider;
import jg.a_2;

/**
 * Lets a subclass be passed wherever jg.a_2 or BinderProvider is expected.
 */
public abstract class InjectorBaseB implements a_2, BinderProvider {
}
