package network;

import java.util.concurrent.TimeUnit;

import app.logging.ErrorLogger;
import app.logging.LoggingInterceptor;
import app.logging.TimeSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n40.b0_2;
import n40.r_2;
import n40.u_2;

import network.http.TimeoutUtils;
import network.interceptors.HeaderInterceptor;

public final class HttpClientFactory {
    public static u_2 createHttpClient(Function1 configBlock) {
        u_2.a_2 builder = new u_2.a_2();
        // configBlock runs first, so whatever it adds to the builder comes before the interceptors
        // added below.
        configBlock.invoke(builder);
        builder.a(new r_2() {
            @Override
            public final b0_2 a(s40.f_2 chain) {
                b0_2 response = chain.c(chain.f);
                int code = response.w;
                // Codes of 500 and above are only logged. The response is still returned
                // unchanged.
                if (code >= 500) {
                    ErrorLogger.Logger logger = ErrorLogger.ErrorLogger;
                    logger.info("Network");
                    logger.error("Response code " + code);
                }
                return response;
            }
        });
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(new androidx.datastore.preferences.protobuf.f_2());
        loggingInterceptor.clock = TimeSource.now();
        builder.a(loggingInterceptor);
        builder.a(new HeaderInterceptor("User-Agent", UserAgentSupplier.INSTANCE));
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // x, y and z all get the same checkDuration value, expressed in seconds.
        builder.x = TimeoutUtils.checkDuration(unit);
        builder.y = TimeoutUtils.checkDuration(unit);
        builder.z = TimeoutUtils.checkDuration(unit);
        return new u_2(builder);
    }
}
