package app.di4;

import chat.value.sources.ValueSource;

/**
 * Combines dagger.hilt.internal.GeneratedComponent with ValueSource and adds no members of its own.
 */
public abstract class AbstractListComponent implements dagger.hilt.internal.GeneratedComponent, ValueSource {
}
