package app.di4;

import binder.BinderProvider;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lets a subclass be passed wherever dagger.hilt.internal.GeneratedComponent or BinderProvider is expected.
 */
public abstract class InjectorBaseB implements GeneratedComponent, BinderProvider {
}
