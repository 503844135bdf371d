/*
 * Comparison of an old and a new MomentItem that returns a Boolean saying whether the two stand
 * for the same row.
 */
package live.sollevel.moments.presentation.moments.delegate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

public final class MomentItemDiffer extends Lambda implements Function2 {
    public static final MomentItemDiffer INSTANCE = new MomentItemDiffer(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MomentItem momentItem = (MomentItem) obj;
        MomentItem momentItem2 = (MomentItem) obj2;
        Intrinsics.checkNotNullParameter(momentItem, "oldItem");
        Intrinsics.checkNotNullParameter(momentItem2, "newItem");
        // Two moment contents match when their server ids are equal, and areEqual treats two null
        // ids as equal. Two empty placeholders match when their time filters are the same. Any
        // other pair matches only if both items share a class, so a moment compared with a
        // placeholder is false and two Error items are true.
        return Boolean.valueOf((!(momentItem instanceof MomentItem.MomentContent) || !(momentItem2 instanceof MomentItem.MomentContent)) ? (!(momentItem instanceof MomentItem.EmptyPlaceholder) || !(momentItem2 instanceof MomentItem.EmptyPlaceholder)) ? Intrinsics.areEqual(momentItem.getClass(), momentItem2.getClass()) : ((MomentItem.EmptyPlaceholder) momentItem).timeFilter == ((MomentItem.EmptyPlaceholder) momentItem2).timeFilter : Intrinsics.areEqual(((MomentItem.MomentContent) momentItem).moment.getServerId(), ((MomentItem.MomentContent) momentItem2).moment.getServerId()));
    }

    public MomentItemDiffer(int arity) {
        super(arity);
    }
}
