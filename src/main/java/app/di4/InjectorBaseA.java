package app.di4;

import category.CategoryDependencies;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Lets a subclass be passed wherever GeneratedComponent or CategoryDependencies is expected.
 */
public abstract class InjectorBaseA implements GeneratedComponent, CategoryDependencies {
}
