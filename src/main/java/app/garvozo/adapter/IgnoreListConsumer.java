/*
 * A bind callback with no effect: after a null check on its list, it returns Unit and leaves the
 * views unchanged.
 */
package app.garvozo.adapter;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class IgnoreListConsumer extends Lambda<Unit> implements Function1<List<? extends GarvoZoItem>, Unit> {
    /**
     * It keeps no state, so the single shared instance serves every caller.
     */
    public static final IgnoreListConsumer INSTANCE = new IgnoreListConsumer(1);

    public IgnoreListConsumer(int i10) {
        super(i10);
    }

    @Override
    public final Unit invoke(List<? extends GarvoZoItem> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        return Unit.INSTANCE;
    }
}
