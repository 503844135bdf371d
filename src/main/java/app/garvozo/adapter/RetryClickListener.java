/*
 * Adapts a no-argument callback to one that takes an Integer: the number is ignored and the stored
 * Function0 is run.
 */
package app.garvozo.adapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RetryClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function0<Unit> onClick;

    public RetryClickListener(Function0<Unit> function0) {
        super(1);
        this.onClick = function0;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing throws if the Integer is null, before onClick runs.
        num.intValue();
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
