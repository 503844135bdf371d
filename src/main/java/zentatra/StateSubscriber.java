/*
 * Pushes a state's item list into the presenter's adapter, and skips the push when the list equals
 * the one seen last.
 */
package zentatra;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class StateSubscriber implements ViewRenderer {
    public final ZentaTraPresenter $presenter;
    /**
     * This is null until the first render, so the first state is always applied, even when its
     * list is empty.
     */
    public List previousItems;

    public StateSubscriber(ZentaTraPresenter zentaTraPresenter) {
        $presenter = zentaTraPresenter;
    }

    @Override // com.arkivanov.mvikotlin.core.view.ViewRenderer
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ZentaTraStore.State state = (ZentaTraStore.State) model;
        List previous = previousItems;
        List<HiddenCategoryItem> items = state.getItems();
        // The list is stored before the comparison, so the next render compares against this one.
        // For example, two states in a row that both hold [A, B] update the adapter only once.
        previousItems = items;
        if (previous == null || !Intrinsics.areEqual(items, previous)) {
            $presenter.adapter.setItems(items);
        }
    }
}
