/*
 * Returns the user agent string from the shared AppConfig, reading the delegated property again on
 * each invoke. HttpClientFactory passes this instance to its User-Agent header interceptor.
 */
package network;

import app.config.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class UserAgentSupplier extends Lambda implements Function0 {
    /**
     * The lambda keeps no state, so one shared instance serves all callers.
     */
    public static final UserAgentSupplier INSTANCE = new UserAgentSupplier(0);

    public UserAgentSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        AppConfig config = AppConfig.INSTANCE;
        config.getClass();
        KProperty[] kPropertyArr = AppConfig.$$delegatedProperties;
        // Index 33 selects the KProperty descriptor that this delegate's getter requires.
        return (String) AppConfig.userAgent.getValue(config, kPropertyArr[33]);
    }
}
