/*
 * Converts a clicked position into the reaction at that position in the adapter's current list and
 * passes it to the selection handler.
 */
package chat.reactions;

import chat.banners.reactions.ReactionSelectHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import founder.service.api.catalog.dto.ReactionCount;

public final class ReactionIndexClickLambda extends Lambda implements Function1 {

    public final Function1<ReactionCount.Reaction, Unit> onItemClick;

    public final ReactionCountAdapter adapter;

    public ReactionIndexClickLambda(ReactionSelectHandler reactionSelectHandler, ReactionCountAdapter adapter) {
        super(1);
        this.onItemClick = reactionSelectHandler;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        int idx = ((Number) obj).intValue();
        // The index must lie within the current list, or List.get throws
        // IndexOutOfBoundsException. For example, index 2 of a three-item list is the last
        // reaction.
        Object reaction = this.adapter.getItems().get(idx);
        // A null item stops here with an exception before the handler is called.
        Intrinsics.checkNotNullExpressionValue(reaction, "get(...)");
        ((Function1) this.onItemClick).invoke(reaction);
        return Unit.INSTANCE;
    }

}
