/*
 * Fills an OkHttp client builder with the same interceptors as ClientConfigurer but in another
 * order: provider, CDN, response, a fresh logging interceptor stamped with the current time, and
 * retry last. Since OkHttp chains application interceptors in the order they are added, this order
 * decides which interceptor sees a request or response first.
 */
package network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.logging.LoggingInterceptor;
import app.logging.TimeSource;

import okhttp3.OkHttpClient;

import network.interceptors.CdnInterceptor;
import network.interceptors.ProviderInterceptor;
import network.interceptors.ResponseInterceptor;
import network.interceptors.RetryInterceptor;

public final class FullClientConfigurer extends Lambda implements Function1 {
    public final ProviderInterceptor firstInterceptor;
    public final CdnInterceptor secondInterceptor;

    public FullClientConfigurer(ProviderInterceptor provider, CdnInterceptor cDN) {
        super(1);
        this.firstInterceptor = provider;
        this.secondInterceptor = cDN;
    }

    @Override
    public final Object invoke(Object obj) {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "it");
        builder.addInterceptor(this.firstInterceptor);
        builder.addInterceptor(this.secondInterceptor);
        // Added before logging, the response interceptor wraps it, so the logger records the
        // response before the response interceptor handles it.
        builder.addInterceptor(new ResponseInterceptor());
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(0);
        loggingInterceptor.clock = TimeSource.now();
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new RetryInterceptor());
        // Unit only satisfies the Function1 return type; the builder is changed in place.
        return Unit.INSTANCE;
    }
}
