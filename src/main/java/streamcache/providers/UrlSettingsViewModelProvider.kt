/*
 * An interface whose Content method returns a javax.inject.Provider, so callers get
 * UrlSettingsViewModel instances on demand through get().
 */
package streamcache.providers

import debug.urlsettings.UrlSettingsViewModel

interface UrlSettingsViewModelProvider {
    fun Content(): javax.inject.Provider<UrlSettingsViewModel>
}
