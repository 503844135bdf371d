package app.garvozo.adapter;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

/**
 * Claims an adapter item only when it is a GarvoZoItem.Loading. The payload list and the
 * position never affect the result.
 */
public final class LoadingItemPredicate extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
    public LoadingItemPredicate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Boolean invoke(Object obj, List<?> list, Integer num) {
        Object data = obj;
        // Unboxing throws on a null position before the type check runs.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(data instanceof GarvoZoItem.Loading);
    }
}
