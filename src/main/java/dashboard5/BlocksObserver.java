/*
 * Renders only the block list of each DashboardModel into the presenter's adapter, and remembers
 * the last list so an unchanged list is not submitted again. Each submission also passes a
 * ScrollToTopRunnable.
 */
package dashboard5;

import java.util.List;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import kotlin.jvm.internal.Intrinsics;

public final class BlocksObserver implements ViewRenderer {
    public final DashboardScreen presenter;

    public List<? extends DashboardBlock> previousBlocks;

    public BlocksObserver(DashboardScreen presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        DashboardModel dashModel = (DashboardModel) model;
        // previousBlocks is swapped for the new list before the comparison, so the first render,
        // with nothing stored yet, always reaches setItems, even when the list is empty.
        List previous = previousBlocks;
        List<DashboardBlock> blocks = dashModel.blocks;
        previousBlocks = blocks;
        if (previous == null || !Intrinsics.areEqual(blocks, previous)) {
            DashboardScreen presenter = this.presenter;
            presenter.adapter.setItems(blocks, new ScrollToTopRunnable(presenter));
        }
    }
}
