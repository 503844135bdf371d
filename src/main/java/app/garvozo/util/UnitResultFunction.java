/*
 * Zero-argument function that does nothing and returns Unit; INSTANCE is a shared instance for
 * callers that need a no-op callback.
 */
package app.garvozo.util;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitResultFunction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitResultFunction INSTANCE = new UnitResultFunction(0);
    public UnitResultFunction(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
