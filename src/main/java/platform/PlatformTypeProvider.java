/*
 * Chooses the platform type from the global AppConfig: TV when the config reports a TV build,
 * otherwise SDK or APP depending on the sdkVersion flag. The TV check comes first, so a TV build
 * reports TV whatever that flag holds.
 */
package platform;

import app.config.AppConfig;
import app.config.ConfigProvider;
import app.config.PlatformType;

public final class PlatformTypeProvider implements ConfigProvider {

    @Override
    public final PlatformType getConfig() {
        AppConfig appConfig = AppConfig.INSTANCE;
        PlatformType platformType;
        if (appConfig.isTvVersion()) {
            platformType = PlatformType.TV;
        } else {
            // Delegated boolean property of the config decides between SDK and app builds.
            kotlin.reflect.KProperty<Object> property = AppConfig.$$delegatedProperties[41];
            platformType = ((Boolean) AppConfig.sdkVersion.getValue(appConfig, property)).booleanValue() ? PlatformType.SDK : PlatformType.APP;
        }
        return platformType;
    }
}
