package network;

import n40.u_2;
import n40.w_2;

import kotlin.jvm.internal.Intrinsics;

public final class OkHttpCallFactory implements n40.d_2.a_2 {
    public final ag.a_2 okHttpClientProvider;

    public OkHttpCallFactory(ag.a_2 okHttpClient) {
        this.okHttpClientProvider = okHttpClient;
    }

    @Override
    public final r40.e_2 a(w_2 request) {
        ag.a_2 provider = this.okHttpClientProvider;
        Intrinsics.checkNotNullParameter(provider, "$okHttpClient");
        // The client is fetched per request, not at construction, so building this factory does
        // not need the client yet.
        u_2 okHttpClient = (u_2) provider.get();
        // Throws NullPointerException if the provider returned null.
        okHttpClient.getClass();
        return new r40.e_2(okHttpClient, request, false);
    }
}
