/*
 * Applies a records state to the grid. It uses one column while the item list holds the empty
 * placeholder and three otherwise, then hands the list to the adapter only when it differs from
 * the list last rendered.
 */
package records2;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import live.sollevel.records.domain.RecordsStore;
import live.sollevel.records.presentation.delegate.RecordItem;
import viewbindings.ConstraintGridBinding;

public final class RecordsStateRenderer implements com.arkivanov.mvikotlin.core.view.ViewRenderer {

    /**
     * Null until the first render, so the first render always sets the adapter items.
     */
    public List lastItems;

    public final RecordsListPresenter presenter;

    public RecordsStateRenderer(RecordsListPresenter recordsListPresenter) {
        this.presenter = recordsListPresenter;
    }

    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        RecordsStore.State state = (RecordsStore.State) model;
        RecordItem.EmptyPlaceholder emptyPlaceholder = RecordItem.EmptyPlaceholder.INSTANCE;
        List<RecordItem> list = state.getRecordsItems();
        if (list.contains(emptyPlaceholder)) {
            // The empty placeholder spans a single column.
            ViewBinding viewBinding = (ViewBinding) this.presenter.binding.invoke();
            // The column change is skipped when no view binding exists, but the items below are
            // still updated.
            if (viewBinding != null) {
                ((ConstraintGridBinding) viewBinding).gridView.setNumColumns(1);
            }
        } else {
            // Records take the grid's three default columns again.
            ViewBinding viewBinding = (ViewBinding) this.presenter.binding.invoke();
            if (viewBinding != null) {
                ((ConstraintGridBinding) viewBinding).gridView.setNumColumns(3);
            }
        }
        List previousItems = this.lastItems;
        this.lastItems = list;
        // Lists are compared with equals, not identity. A new list with the same items as before
        // skips setItems, while adding one record makes the lists unequal and resets the items.
        if (previousItems == null || !Intrinsics.areEqual(list, previousItems)) {
            this.presenter.adapter.setItems(list);
        }
    }
}
