/*
 * Creates OkHttp calls from a client held in a dagger Lazy. The first newCall resolves the client,
 * and each later call reuses the Lazy's cached client.
 */
package network;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

import kotlin.jvm.internal.Intrinsics;

public final class OkHttpCallFactory implements Call.Factory {
    public final dagger.Lazy okHttpClientProvider;

    public OkHttpCallFactory(dagger.Lazy okHttpClient) {
        this.okHttpClientProvider = okHttpClient;
    }

    @Override
    public final RealCall newCall(Request request) {
        dagger.Lazy provider = this.okHttpClientProvider;
        Intrinsics.checkNotNullParameter(provider, "$okHttpClient");
        OkHttpClient okHttpClient = (OkHttpClient) provider.get();
        okHttpClient.getClass();
        // Passing false marks the call as a normal request, not a web socket call; a new call
        // object is made per request.
        return new RealCall(okHttpClient, request, false);
    }
}
