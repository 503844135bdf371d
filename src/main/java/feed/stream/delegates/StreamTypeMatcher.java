/*
 * Type test for an adapter delegate: it reports whether an item is a stream block and ignores the
 * list and the position it is given.
 */
package feed.stream.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;

public final class StreamTypeMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int intValue = ((Number)o3).intValue();
        // The list must be non-null even though its contents are never read; a null list throws
        // here.
        Intrinsics.checkNotNullParameter((List)o2, "$noName_1");
        return o instanceof ListingBlock.Stream;
    }

    public StreamTypeMatcher(int arity) {
        super(arity);
    }
}
