/*
 * Decides whether a list entry belongs to the offline blog delegate: it returns true only for a
 * ListingBlock.Offline item, using the list and position only for a null check and an unboxing.
 */
package app.listing.adapter;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;

public final class OfflineBlockFilter extends Lambda implements Function3 {

    public OfflineBlockFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof ListingBlock.Offline);
    }
}
