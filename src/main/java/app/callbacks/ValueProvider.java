package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider extends Lambda implements Function0<Object> {
    public final sf.a_2 provider;

    public ValueProvider(sf.a_2 holder) {
        super(0);
        this.provider = holder;
    }

    @Override // qh.Function0
    public final Object invoke() {
        // Delegates to the held provider on every call; nothing is cached here.
        return this.provider.d();
    }
}
