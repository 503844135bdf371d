package app.di4;

import streamcache.providers.UrlSettingsViewModelProvider;

/**
 * Combines dagger.hilt.internal.GeneratedComponent with UrlSettingsViewModelProvider and adds no members of its own.
 */
public abstract class AbstractStatusComponent implements dagger.hilt.internal.GeneratedComponent, UrlSettingsViewModelProvider {
}
