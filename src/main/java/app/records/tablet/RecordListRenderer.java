/*
 * Renders the records list from each store state, keeping the last list so the adapter is only
 * handed a list that differs from it.
 */
package app.records.tablet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.records.domain.RecordsStore;
import live.sollevel.records.presentation.delegate.RecordItem;

public final class RecordListRenderer implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    public final TabletRecordsView view;
    public List previousItems;

    public RecordListRenderer(TabletRecordsView tabletRecordsView) {
        this.view = tabletRecordsView;
    }

    // Hands the items to the adapter only when the list has changed.
    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        RecordsStore.State state = (RecordsStore.State) obj;
        List list = this.previousItems;
        List<RecordItem> list2 = state.getRecordsItems();
        // The new list is stored before the comparison, so the next call compares against this
        // one.
        this.previousItems = list2;
        // The first render always pushes, even an empty list; afterwards a list that is equal by
        // equals, though a different instance, is skipped.
        if (list == null || !Intrinsics.areEqual(list2, list)) {
            this.view.recordsAdapter.setItems(list2);
        }
    }
}
