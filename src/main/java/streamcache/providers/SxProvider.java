package streamcache.providers;

import debug.urlsettings.UrlSettingsViewModel;

public interface SxProvider {
    javax.inject.Provider<UrlSettingsViewModel> getSxCache();
}
