package app.di4;

import jg.a_2;
import app.startup.Injector;
import streamservice.StreamServiceDependencies;

/**
 * A subclass can be passed as jg.a_2, Injector or StreamServiceDependencies.
 */
public abstract class MultiInjectorBase implements a_2, Injector, StreamServiceDependencies {
}
