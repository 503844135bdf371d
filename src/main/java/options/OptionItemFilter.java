/*
 * Decides whether the option delegate handles an adapter entry: true only for FeedItem.OptionItem
 * instances.
 */
package options;

import feed.FeedItem;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * View type check: the delegate only handles option items.
 */
public final class OptionItemFilter extends Lambda implements Function3 {
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        ((Number) p3).intValue();
        List<Object> list = (List<Object>) p2;
        // The list must be non-null; the position is unboxed and otherwise ignored.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return (p1 instanceof FeedItem.OptionItem);
    }

    public OptionItemFilter(int arity) {
        super(arity);
    }
}
