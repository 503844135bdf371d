/*
 * Supplies the user agent string held in the shared AppConfig, reading its delegated property each
 * time invoke runs.
 */
package network;

import app.config.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ConfigStringSupplier extends Lambda implements Function0 {
    /**
     * A single shared instance is enough because the lambda holds no state.
     */
    public static final ConfigStringSupplier INSTANCE = new ConfigStringSupplier(0);

    public ConfigStringSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        AppConfig config = AppConfig.INSTANCE;
        config.getClass();
        KProperty[] kPropertyArr = AppConfig.$$delegatedProperties;
        // Index 33 picks the KProperty descriptor that this delegate's getter expects.
        return (String) AppConfig.userAgent.getValue(config, kPropertyArr[33]);
    }
}
