package app.di4;

import chat.value.sources.ValueSource;

/**
 * Combines jg.a_2 with ValueSource and adds no members of its own.
 */
public abstract class AbstractListComponent implements jg.a_2, ValueSource {
}
