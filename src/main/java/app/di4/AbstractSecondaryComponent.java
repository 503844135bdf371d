package app.di4;

import history.provider.ScopedFlowProvider;

/**
 * Combines dagger.hilt.internal.GeneratedComponent with ScopedFlowProvider and adds no members of its own.
 */
public abstract class AbstractSecondaryComponent implements dagger.hilt.internal.GeneratedComponent, ScopedFlowProvider {
}
