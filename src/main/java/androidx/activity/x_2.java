/*
 * Zero-argument function that calls the dispatcher's b() and returns Unit. It keeps only the
 * dispatcher reference.
 */
package androidx.activity;

import dh.Unit;

import qh.Function0;

import rh.Lambda;

public final class x_2 extends Lambda implements Function0 {
    public final z_2 b;

    public x_2(z_2 dispatcher) {
        super(0);
        this.b = dispatcher;
    }

    @Override
    public final Object e() {
        b.b();
        return Unit.a;
    }
}
