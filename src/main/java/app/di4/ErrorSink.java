package app.di4;

import app.description.di.DescriptionComponentProvider;

/**
 * Abstract base that only joins dagger.hilt.internal.GeneratedComponent with DescriptionComponentProvider. It adds no members.
 */
public abstract class ErrorSink implements dagger.hilt.internal.GeneratedComponent, DescriptionComponentProvider {
}
