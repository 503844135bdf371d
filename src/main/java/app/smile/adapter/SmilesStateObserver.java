/*
 * Renders smiles state by pushing its item list into the owner's smiles adapter. The push is
 * skipped when the list equals the one from the previous render.
 */
package app.smile.adapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import live.boosty.presentation.stream.pelreza.chat.smile.SmilesViewImplDelegate;

public final class SmilesStateObserver implements ViewRenderer {
    /**
     * Last list seen; it is null before the first render, so the first render always pushes.
     */
    public List lastSmiles;
    public final SmilesViewImplDelegate owner;

    public SmilesStateObserver(SmilesViewImplDelegate smilesViewDelegate) {
        this.owner = smilesViewDelegate;
    }

    @Override // ViewRenderer
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ChatStore.State.SmilesState smileModel = (ChatStore.State.SmilesState) model;
        List list = this.lastSmiles;
        List<SmileItem> list2 = smileModel.items;
        // Replaced even when equal, so later comparisons use the newest list.
        this.lastSmiles = list2;
        if (list == null || !Intrinsics.areEqual(list2, list)) {
            this.owner.getSmilesAdapter().setItems(list2);
        }
    }
}
