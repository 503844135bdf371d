/*
 * Immutable holder for two endpoint URLs, exposed through the app-state endpoints interface. Both
 * values are stored exactly as passed to the constructor.
 */
package app.startup;

import live.vkplay.toolkit.appcore.AbsAppStateData;

public final class AppStateData implements AbsAppStateData.Endpoints {
    public final String clickhouseUrl;
    public final String founderUrl;

    public AppStateData(
            String clickhouseUrl,
            String founderUrl
    ) {
        this.clickhouseUrl = clickhouseUrl;
        this.founderUrl = founderUrl;
    }

    @Override
    public final String getClickhouseUrl() {
        return this.clickhouseUrl;
    }

    @Override
    public final String getFounderUrl() {
        return this.founderUrl;
    }
}
