/*
 * Reads the widget link host from a RemoteConfig's settings.appUrls, returning null when settings
 * or appUrls is absent; RemoteUrl.WidgetLinkHost hands INSTANCE out as its resolver.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.remoteconfig.data.AppConfSettings;
import live.sollevel.remoteconfig.data.RemoteConfig;

public final class WidgetLinkHostSelector extends Lambda implements Function1 {
    public static final WidgetLinkHostSelector INSTANCE = new WidgetLinkHostSelector(1);

    public WidgetLinkHostSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        AppConfSettings.AppUrls appUrls;
        RemoteConfig remoteConfig = (RemoteConfig) o;
        AppConfSettings appConfSettings = remoteConfig.getSettings();
        // appUrls is assigned only after settings proves non-null, so the getter below always runs
        // on a non-null object.
        if (appConfSettings == null || (appUrls = appConfSettings.getAppUrls()) == null) {
            return null;
        }
        return appUrls.getWidgetLinkHost();
    }
}
