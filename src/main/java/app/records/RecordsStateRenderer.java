/*
 * Pushes the records items of each store state to the view's adapter, skipping the push when the
 * list equals the previous one.
 */
package app.records;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.records.domain.RecordsStore;
import live.sollevel.records.presentation.delegate.RecordItem;

public final class RecordsStateRenderer implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    public final RecordsViewImpl view;
    /**
     * Null until the first render, so the first state is always submitted, even with an empty
     * list.
     */
    public List lastItems;

     public RecordsStateRenderer(RecordsViewImpl recordsViewImpl) {this.view = recordsViewImpl;}
    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        RecordsStore.State state = (RecordsStore.State) model;
        List previousItems = this.lastItems;
        List<RecordItem> recordsItems = state.getRecordsItems();
        // Stored before the check so the next render compares against this state's list;
        // List.equals compares element by element.
        this.lastItems = (List) recordsItems;
        // only pushes the list on to the adapter when it changed since the last state
        if (previousItems == null || !Intrinsics.areEqual(recordsItems, previousItems)) {
            view.adapter.submitList(recordsItems);
        }
    }
}
