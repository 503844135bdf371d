/*
 * Selects the OAuth base URL from a RemoteConfig's settings.appUrls, returning null if settings or
 * appUrls is absent; RemoteUrl.OauthBaseUrl exposes INSTANCE through getResolver.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.remoteconfig.data.AppConfSettings;
import live.sollevel.remoteconfig.data.RemoteConfig;

public final class OauthBaseUrlSelector extends Lambda implements Function1 {
    public static final OauthBaseUrlSelector INSTANCE = new OauthBaseUrlSelector(1);

    public OauthBaseUrlSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        AppConfSettings.AppUrls appUrls;
        RemoteConfig remoteConfig = (RemoteConfig) o;
        AppConfSettings appConfSettings = remoteConfig.getSettings();
        // The appUrls assignment happens only when settings is non-null, so the getter below never
        // sees an unset local.
        if (appConfSettings == null || (appUrls = appConfSettings.getAppUrls()) == null) {
            return null;
        }
        return appUrls.getOauthBaseUrl();
    }
}
