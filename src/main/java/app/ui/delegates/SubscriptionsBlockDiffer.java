/*
 * Decides whether an old and a new subscriptions block stand for the same list item. It tests
 * headings first, then the three stream kinds, and falls back to comparing runtime classes. It
 * keeps no state, so one shared instance is reused, and a null block throws.
 */
package app.ui.delegates;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class SubscriptionsBlockDiffer extends Lambda implements Function2 {
    public static final SubscriptionsBlockDiffer INSTANCE = new SubscriptionsBlockDiffer(2);

    public SubscriptionsBlockDiffer(int arity) {
        super(arity);
    }

    // Blocks are the same item when they are of the same kind; headings also need the same type
    // and stream blocks the same span count.
    @Override
    public final Object invoke(Object o, Object o1) {
        SubscriptionsBlock oldItem = (SubscriptionsBlock) o;
        SubscriptionsBlock newItem = (SubscriptionsBlock) o1;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean it;
        // Only the type is compared, so one heading that is loading and one that is not, both of
        // the same type, count as the same item.
        if ((oldItem instanceof SubscriptionsBlock.Heading) && (newItem instanceof SubscriptionsBlock.Heading)) {
            it = ((SubscriptionsBlock.Heading) oldItem).getType() == ((SubscriptionsBlock.Heading) newItem).getType();
        } else if (!(oldItem instanceof SubscriptionsBlock.RecommendedStreams) || !(newItem instanceof SubscriptionsBlock.RecommendedStreams)) {
            // A pair reaches these branches only when both sides are of the same stream kind;
            // mixed pairs drop through to the class comparison.
            if (!(oldItem instanceof SubscriptionsBlock.LiveStreams) || !(newItem instanceof SubscriptionsBlock.LiveStreams)) {
                if (!(oldItem instanceof SubscriptionsBlock.HistoryStreams) || !(newItem instanceof SubscriptionsBlock.HistoryStreams)) {
                    // Any other pair matches only when the exact runtime classes are equal. Two
                    // no-subscriptions blocks match, but an error block and a heading do not.
                    it = Intrinsics.areEqual(oldItem.getClass(), newItem.getClass());
                } else {
                    // The exact-class check keeps a subclass from pairing with its parent. Only
                    // then are span counts compared, so history blocks with span counts 2 and 3
                    // give false.
                    if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
                        it = ((SubscriptionsBlock.HistoryStreams) oldItem).getSpanCount() == ((SubscriptionsBlock.HistoryStreams) newItem).getSpanCount();
                    } else {
                        it = false;
                    }
                }
            } else {
                // Same rule for live streams: equal classes first, then span counts, so a changed
                // span count makes the block a different item.
                if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
                    it = ((SubscriptionsBlock.LiveStreams) oldItem).getSpanCount() == ((SubscriptionsBlock.LiveStreams) newItem).getSpanCount();
                } else {
                    it = false;
                }
            }
        } else {
            // Same rule for recommended streams. For example, span counts 2 and 2 with equal
            // classes give true.
            if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
                it = ((SubscriptionsBlock.RecommendedStreams) oldItem).getSpanCount() == ((SubscriptionsBlock.RecommendedStreams) newItem).getSpanCount();
            } else {
                it = false;
            }
        }
        // The boolean is boxed to a Boolean on return, as the function interface requires an
        // Object.
        return it;
    }
}
