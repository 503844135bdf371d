package app.di4;

import inject.ComponentProvider;

/**
 * Abstract base that only joins GeneratedComponent with ComponentProvider. It adds no members.
 */
public abstract class AbstractInjectComponent implements dagger.hilt.internal.GeneratedComponent, ComponentProvider {
}
