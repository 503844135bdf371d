package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import app.startup.Injector;
import streamservice.StreamServiceDependencies;

/**
 * A subclass can be passed as dagger.hilt.internal.GeneratedComponent, Injector or StreamServiceDependencies.
 */
public abstract class MultiInjectorBase implements GeneratedComponent, Injector, StreamServiceDependencies {
}
