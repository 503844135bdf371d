package androidx.activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class x_2 extends Lambda implements Function0 {
    public final z_2 b;

    public x_2(z_2 dispatcher) {
        super(0);
        this.b = dispatcher;
    }

    @Override
    public final Object invoke() {
        // Each call runs the dispatcher's b; this holds no state of its own.
        b.b();
        return Unit.INSTANCE;
    }
}
