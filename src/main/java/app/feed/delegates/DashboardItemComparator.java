/*
 * Item identity for the loading-row diff callback: two ItemLoadingType values count as the same
 * item only when they are the same reference, or both null.
 */
package app.feed.delegates;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.dashboard.ItemLoadingType;

public final class DashboardItemComparator extends Lambda<Boolean> implements Function2<ItemLoadingType, ItemLoadingType, Boolean> {

    public static final DashboardItemComparator INSTANCE = new DashboardItemComparator(2);

    public DashboardItemComparator(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(ItemLoadingType chipStyle, ItemLoadingType chipStyle2) {
        return Boolean.valueOf(chipStyle == chipStyle2);
    }
}
