/*
 * Renders one records state by passing it, in list order, to every renderer held in getBinders.
 * RecordsListPresenter registers a single RecordsStateRenderer there.
 */
package records2;

import java.util.Iterator;

import com.arkivanov.mvikotlin.core.utils.DiffBuilder;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.records.domain.RecordsStore;

public final class RecordsCompositeRenderer extends DiffBuilder<RecordsStore.State> implements ViewRenderer<RecordsStore.State> {
    @Override
    public final void render(RecordsStore.State model) {
        // A null state throws before any binder runs.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator it = getBinders().iterator();
        while (it.hasNext()) {
            ((ViewRenderer) it.next()).render(model);
        }
    }
}
