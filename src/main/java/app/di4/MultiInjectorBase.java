package app.di4;

import dagger.hilt.internal.GeneratedComponent;
import app.startup.Injector;
import streamservice.StreamServiceDependencies;

/**
 * A subclass can be passed as dagger.hilt.internal.GeneratedComponent, Injector, StreamServiceDependencies or Hilt's ServiceComponent.
 */
public abstract class MultiInjectorBase implements GeneratedComponent, Injector, StreamServiceDependencies, dagger.hilt.android.components.ServiceComponent {
}
