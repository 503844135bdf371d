/*
 * Two-argument check, used in list diffing, of whether two reactions are the same object.
 */
package chat.reactions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import founder.service.api.catalog.dto.ReactionCount;

public final class ReactionCountDiffCallback extends Lambda implements Function2 {

    /**
     * Shared instance; it keeps no state, so one is enough.
     */
    public static final ReactionCountDiffCallback INSTANCE = new ReactionCountDiffCallback(2);

    public ReactionCountDiffCallback(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ReactionCount.Reaction oldItem = (ReactionCount.Reaction) obj;
        ReactionCount.Reaction newItem = (ReactionCount.Reaction) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares references, not contents: two Reaction instances with equal fields still count
        // as different, so a list rebuilt from new instances reports every row as different.
        return Boolean.valueOf(oldItem == newItem);
    }

}
