package app.di4;

import status.StatusProvider;

/**
 * Combines jg.a_2 with StatusProvider and adds no members of its own.
 */
public abstract class AbstractStatusComponent implements jg.a_2, StatusProvider {
}
