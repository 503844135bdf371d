package solvozo;

import live.boosty.presentation.dashboard.ItemLoadingType;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Compares by reference, so an equal but newly created ItemLoadingType counts as a different item.
 */
public final class LoadingStreamItemComparator extends Lambda implements Function2 {
    public static final LoadingStreamItemComparator INSTANCE = new LoadingStreamItemComparator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf((ItemLoadingType) obj == (ItemLoadingType) obj2);
    }

    public LoadingStreamItemComparator(int i) {
        super(i);
    }
}
