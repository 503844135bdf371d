/*
 * Builds a Moshi instance from the two adapters given for LocalDateTime and BigDecimal, followed
 * by a StandardAdapterFactory. Both adapters are required non-null.
 */
package network;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import network.adapters.StandardAdapterFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class GsonFactory implements javax.inject.Provider {
    public static Moshi createMoshi(JsonAdapter localDateTimeAdapter, JsonAdapter bigDecimalAdapter) {
        Intrinsics.checkNotNullParameter(localDateTimeAdapter, "localDateTimeAdapter");
        Intrinsics.checkNotNullParameter(bigDecimalAdapter, "bigDecimalAdapter");
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(LocalDateTime.class, localDateTimeAdapter);
        builder.add(BigDecimal.class, bigDecimalAdapter);
        // Moshi checks registered adapters in the order added, so the two type-specific adapters
        // take precedence over this factory for those types.
        builder.add(new StandardAdapterFactory());
        return builder.build();
    }
}
