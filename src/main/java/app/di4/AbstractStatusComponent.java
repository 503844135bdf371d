package app.di4;

import streamcache.providers.SxProvider;

/**
 * Combines dagger.hilt.internal.GeneratedComponent with SxProvider and adds no members of its own.
 */
public abstract class AbstractStatusComponent implements dagger.hilt.internal.GeneratedComponent, SxProvider {
}
