/*
 * Turns a "show all" tap on a block of a given BlockType into a ShowAll action sent through the
 * owning view.
 */
package subscriptions.tv;

import blocks.BlockType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class ItemClickAction extends Lambda implements Function1 {
    public final TvSubscriptionsView owner;

    @Override
    public final Object invoke(Object obj) {
        BlockType it = (BlockType)obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The block type is forwarded as is; TvSubscriptionsViewModel later reads a title resource
        // from the matching ShowAll effect.
        owner.dispatchEvent(new SubscriptionsStore.Action.ShowAll(it));
        return Unit.INSTANCE;
    }

    public ItemClickAction(TvSubscriptionsView tvSubscriptionsView) {
        super(1);
        this.owner = tvSubscriptionsView;
    }
}
