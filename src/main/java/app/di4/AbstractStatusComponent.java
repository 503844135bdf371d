package app.di4;

import status.StatusProvider;

/**
 * Combines dagger.hilt.internal.GeneratedComponent with StatusProvider and adds no members of its own.
 */
public abstract class AbstractStatusComponent implements dagger.hilt.internal.GeneratedComponent, StatusProvider {
}
