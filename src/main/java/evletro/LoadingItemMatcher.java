package evletro;

import java.util.List;

import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter type check: true only for EvleTroCategoryItem.Loading. The list must be
 * non-null, but neither it nor the position affects the result.
 */
public final class LoadingItemMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return Boolean.valueOf(obj instanceof EvleTroCategoryItem.Loading);
    }

    public LoadingItemMatcher(int i) {
        super(i);
    }
}
