package app.di4;

import category.CategoryDependencies;
import jg.a_2;

/**
 * Lets a subclass be passed wherever jg.a_2 or CategoryDependencies is expected.
 */
public abstract class InjectorBaseA implements a_2, CategoryDependencies {
}
