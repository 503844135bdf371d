/*
 * Renders only the block list part of a SubscriptionsModel into the owner view's adapter, caching
 * the last list it saw.
 */
package subscriptions.tv;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.subscriptions.ui.SubscriptionsModel;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;

// Pushes the block list to the adapter only when it differs from the last rendered one.
public final class BlocksRenderer implements ViewRenderer {
    public final TvSubscriptionsView owner;
    /**
     * Null before the first render, which makes the first call always push items.
     */
    public List blocks;

    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        SubscriptionsModel input = (SubscriptionsModel)model;
        List blocks = this.blocks;
        this.blocks = input.blocks;
        // The new list is compared with the previous one by equals; for example, a second model
        // carrying an equal list skips setItems, while a changed list replaces the adapter items.
        if (blocks == null || !Intrinsics.areEqual(this.blocks, blocks)) {
            this.owner.adapter.setItems(input.blocks);
        }
    }

    public BlocksRenderer(TvSubscriptionsView tvSubscriptionsView) {
        this.owner = tvSubscriptionsView;
    }
}
