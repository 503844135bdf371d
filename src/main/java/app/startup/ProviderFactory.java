/*
 * Wraps three EventBuffer providers (common, errors and devices) in lazy values. Each buffer is
 * fetched from its provider on first access and then reused. Kotlin's default lazy is
 * synchronized, so concurrent first reads call get only once.
 */
package app.startup;

import kotlin.LazyKt;
import kotlin.Lazy;
import javax.inject.Provider;
import eventlog.EventBuffer;

public final class ProviderFactory {
    public final Lazy common;
    public Provider<EventBuffer> commonSource;
    public final Lazy devices;
    public Provider<EventBuffer> devicesSource;
    public final Lazy errors;
    public Provider<EventBuffer> errorsSource;

    public ProviderFactory(
            Provider commonProvider,
            Provider errorsProvider,
            Provider devicesProvider
    ) {
        // Each buffer gets its own getter over its provider. The name and JVM descriptor identify
        // Provider's get method.
        this.common = LazyKt.lazy(
                new CommonProviderGetter(
                        0,
                        commonProvider,
                        Provider.class,
                        "get",
                        "get()Ljava/lang/Object;",
                        0
                )
        );
        // The errors and devices getters match the common one and differ only in the provider they
        // wrap.
        this.errors = LazyKt.lazy(new ErrorsProviderGetter(0, errorsProvider, Provider.class, "get", "get()Ljava/lang/Object;", 0));
        this.devices = LazyKt.lazy(new DevicesProviderGetter(0, devicesProvider, Provider.class, "get", "get()Ljava/lang/Object;", 0));
    }
}
