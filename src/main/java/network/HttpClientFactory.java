/*
 * Builds an OkHttpClient in steps. The caller's configuration block runs first on a fresh builder.
 * Then this code appends an interceptor that logs server errors, a logging interceptor and a
 * header interceptor that sets User-Agent from UserAgentSupplier. Finally it sets the connect,
 * read and write timeouts and builds the client.
 */
package network;

import java.util.concurrent.TimeUnit;

import app.logging.ErrorLogger;
import app.logging.LoggingInterceptor;
import app.logging.TimeSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import network.http.TimeoutUtils;
import network.interceptors.HeaderInterceptor;

public final class HttpClientFactory {
    public static OkHttpClient createHttpClient(Function1 configBlock) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The block runs before the interceptors below are added, so whatever it adds comes
        // earlier in the chain and wraps them.
        configBlock.invoke(builder);
        builder.addInterceptor(new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
                Response response = chain.proceed(chain.request());
                int code = response.code();
                // Only codes of 500 and up are logged, and the response is returned unchanged
                // either way; a 503 is logged as "Response code 503" and still passed back.
                if (code >= 500) {
                    ErrorLogger.Logger logger = ErrorLogger.ErrorLogger;
                    logger.info("Network");
                    logger.error("Response code " + code);
                }
                return response;
            }
        });
        // This logging interceptor is built with a strings object instead of the 0 used by the
        // configurers, and gets the same current-time clock.
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(new httplog.GeneratedStrings());
        loggingInterceptor.clock = TimeSource.now();
        builder.addInterceptor(loggingInterceptor);
        // The header value comes from the supplier object rather than a fixed string, so it is
        // read from AppConfig through UserAgentSupplier.
        builder.addInterceptor(new HeaderInterceptor("User-Agent", UserAgentSupplier.INSTANCE));
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The connect, read and write timeouts all get the same checkDuration value, expressed in seconds.
        builder.connectTimeout(TimeoutUtils.checkDuration(unit), TimeUnit.MILLISECONDS);
        builder.readTimeout(TimeoutUtils.checkDuration(unit), TimeUnit.MILLISECONDS);
        builder.writeTimeout(TimeoutUtils.checkDuration(unit), TimeUnit.MILLISECONDS);
        return builder.build();
    }
}
