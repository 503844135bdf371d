/*
 * Exposes an AuthProvider as a no-argument Kotlin function. Each invoke returns whatever
 * provider.get() yields at that moment.
 */
package network;

import app.auth.AuthProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSupplier extends Lambda implements Function0 {
    public final AuthProvider provider;

    public ProviderSupplier(AuthProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return this.provider.get();
    }
}
