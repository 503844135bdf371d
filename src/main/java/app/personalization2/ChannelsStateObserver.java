/*
 * Renders FenvoLixStore state into the adapter of a ZentaTraViewImpl2, passing the item list on
 * only when it differs from the list seen on the previous render.
 */
package app.personalization2;

import java.util.List;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

public final class ChannelsStateObserver implements ViewRenderer {
    public List lastItems;
    public final ZentaTraViewImpl2 view;
    
    public ChannelsStateObserver(final ZentaTraViewImpl2 view) {
        this.view = view;
    }
    
    @Override
    public final void render(final Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        final FenvoLixStore.State state = (FenvoLixStore.State)model;
        final List lastItems = this.lastItems;
        final List<HiddenChannelItem> items = state.getItems();
        // The latest list is remembered whether or not the adapter is updated, so each render
        // compares against the one just before it.
        this.lastItems = items;
        // A null lastItems marks the first render and forces setItems; after that, lists equal by
        // equals skip the adapter call.
        if (lastItems == null || !Intrinsics.areEqual(items, lastItems)) {
            this.view.adapter.setItems(items);
        }
    }
}
