/*
 * Zero-argument function that only returns Unit.INSTANCE; the static instance is built with arity
 * 0 and shared.
 */
package app.stream.handlers;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UnitResult extends Lambda implements Function0 {
    public static final UnitResult instance = new UnitResult(0);

    public UnitResult(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
