package chat.reactions;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import founder.service.api.catalog.dto.ReactionCount;

/**
 * Claims an item for this delegate when it is a ReactionCount.Reaction. The list must be
 * non-null, and the position is not used.
 */
public final class ReactionCountPredicate extends Lambda implements Function3 {
    @Override
    public Object invoke(Object obj, Object list, Object num) {
        List items = (List) list;
        ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return obj instanceof ReactionCount.Reaction;
    }

    public ReactionCountPredicate(int arity) {
        super(arity);
    }
}
