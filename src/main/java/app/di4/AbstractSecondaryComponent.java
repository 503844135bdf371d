package app.di4;

import history.provider.ScopedFlowProvider;

/**
 * Combines jg.a_2 with ScopedFlowProvider and adds no members of its own.
 */
public abstract class AbstractSecondaryComponent implements jg.a_2, ScopedFlowProvider {
}
