package solvozo;

import live.boosty.presentation.dashboard.ItemLoadingType;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Routes every ItemLoadingType item to this delegate. The list and the position are not consulted.
 */
public final class LoadingItemMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        return Boolean.valueOf(obj instanceof ItemLoadingType);
    }

    public LoadingItemMatcher(int i) {
        super(i);
    }
}
