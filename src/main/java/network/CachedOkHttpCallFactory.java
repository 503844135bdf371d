/*
 * Creates OkHttp calls against a client taken from a dagger Lazy. The client is only resolved when
 * the first call is made, so building this factory never forces the client into existence.
 */
package network;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

import kotlin.jvm.internal.Intrinsics;

public final class CachedOkHttpCallFactory implements Call.Factory {
    public final dagger.Lazy okHttpClientProvider;

    public CachedOkHttpCallFactory(dagger.Lazy okHttpClient) {
        this.okHttpClientProvider = okHttpClient;
    }

    @Override
    public final RealCall newCall(Request request) {
        dagger.Lazy provider = this.okHttpClientProvider;
        Intrinsics.checkNotNullParameter(provider, "$okHttpClient");
        OkHttpClient okHttpClient = (OkHttpClient) provider.get();
        okHttpClient.getClass();
        // The false flag makes this an ordinary HTTP call rather than a web socket call, and each
        // request gets its own new call object.
        return new RealCall(okHttpClient, request, false);
    }
}
