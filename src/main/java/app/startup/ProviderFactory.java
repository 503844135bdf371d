package app.startup;

import eventlog.EventBuffer;

public final class ProviderFactory {
    public final dh.m_2 common;
    public ch.a_2<EventBuffer> commonSource;
    public final dh.m_2 devices;
    public ch.a_2<EventBuffer> devicesSource;
    public final dh.m_2 errors;
    public ch.a_2<EventBuffer> errorsSource;

    /**
     * Parameter order is common, errors, devices. Swapping two arguments puts buffers into the
     * wrong fields.
     */
    public ProviderFactory(
            kg.c_2 commonProvider,
            kg.c_2 errorsProvider,
            kg.c_2 devicesProvider
    ) {
        // Each buffer gets its own getter over its provider. The name and JVM descriptor identify
        // ch.a_2's get method.
        this.common = new dh.m_2<>(
                new CommonProviderGetter(
                        0,
                        commonProvider,
                        ch.a_2.class,
                        "get",
                        "get()Ljava/lang/Object;",
                        0
                )
        );
        this.errors = new dh.m_2<>(new ErrorsProviderGetter(0, errorsProvider, ch.a_2.class, "get", "get()Ljava/lang/Object;", 0));
        this.devices = new dh.m_2<>(new DevicesProviderGetter(0, devicesProvider, ch.a_2.class, "get", "get()Ljava/lang/Object;", 0));
    }
}
