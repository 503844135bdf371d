/*
 * Reacts to chat state renders. When the suggestion list changes to a non-empty one, it sets up
 * the smile popup, and when the list becomes empty it dismisses the popup. It keeps the last list,
 * so a render with an unchanged list does nothing.
 */
package chat.smiles;

import android.widget.PopupWindow;

import java.util.List;

import app.util.AppUtils;
import k7.ViewRenderer;
import live.vkplay.chat.domain.chat.ChatStore;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import kotlin.jvm.internal.Intrinsics;

public final class SmileListObserver implements ViewRenderer {
    /**
     * Last suggestion list seen. It is null before the first render, so the first render always
     * acts.
     */
    public List<SmileItem.SmileImage> smiles;
    public final SmilePopupPresenter presenter;

    public SmileListObserver(SmilePopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ChatStore.State chatState = (ChatStore.State) model;
        List<SmileItem.SmileImage> oldSmiles = this.smiles;
        List<SmileItem.SmileImage> newSmiles = chatState.suggests;
        this.smiles = newSmiles;
        // Lists are compared with equals, so a new list holding the same elements in the same
        // order counts as unchanged.
        if (oldSmiles == null || !Intrinsics.areEqual(newSmiles, oldSmiles)) {
            if (!newSmiles.isEmpty()) {
                SmilePopupPresenter smilePopupPresenter = this.presenter;
                smilePopupPresenter.getClass();
                MentionPopupSetup mentionPopupSetup = new MentionPopupSetup(smilePopupPresenter, newSmiles);
                AppUtils.withValue(smilePopupPresenter.store, mentionPopupSetup);
            } else {
                // An empty list closes the popup only if one has already been created.
                PopupWindow popupWindow = this.presenter.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
    }
}
