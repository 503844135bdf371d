/*
 * Renders ZentaTraStore state into the ZentaTraViewImpl adapter, handing over the state's items
 * only when they differ from the list seen on the previous render.
 */
package app.personalization2;

import java.util.List;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

public final class CategoriesStateObserver implements ViewRenderer {
    public List lastItems;
    public final ZentaTraViewImpl view;
    
    public CategoriesStateObserver(final ZentaTraViewImpl view) {
        this.view = view;
    }
    
    @Override
    public final void render(final Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        final ZentaTraStore.State state = (ZentaTraStore.State)model;
        final List lastItems = this.lastItems;
        final List<HiddenCategoryItem> items = state.getItems();
        // The new list is stored before the comparison, so the next render compares against it
        // even when this call skips the adapter.
        this.lastItems = items;
        // On the first render lastItems is null, so the items are pushed; afterwards a list equal
        // by equals, such as a re-emitted state with the same items, leaves the adapter untouched.
        if (lastItems == null || !Intrinsics.areEqual(items, lastItems)) {
            this.view.adapter.setItems(items);
        }
    }
}
