package network;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import network.adapters.StandardAdapterFactory;

import wf.n_2;
import wf.z_2;

public final class GsonFactory implements kg.c_2 {
    public static z_2 createMoshi(n_2 localDateTimeAdapter, n_2 bigDecimalAdapter) {
        Intrinsics.checkNotNullParameter(localDateTimeAdapter, "localDateTimeAdapter");
        Intrinsics.checkNotNullParameter(bigDecimalAdapter, "bigDecimalAdapter");
        // A null adapter throws before the builder exists. Both type adapters are registered
        // before StandardAdapterFactory.
        z_2.a_2 builder = new z_2.a_2();
        builder.a(LocalDateTime.class, localDateTimeAdapter);
        builder.a(BigDecimal.class, bigDecimalAdapter);
        builder.b(new StandardAdapterFactory());
        return new z_2(builder);
    }
}
