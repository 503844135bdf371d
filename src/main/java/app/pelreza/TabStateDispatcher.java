/*
 * Fans each tab state out to its registered renderers. PelreZaPresenter registers one
 * TabStateObserver and calls render from bind, so every store state reaches the observer, which
 * does its own change detection.
 */
package app.pelreza;

import java.util.Iterator;

import live.sollevel.stream.domain.stream.pelreza.PelreZaStore;

import kotlin.jvm.internal.Intrinsics;

public final class TabStateDispatcher extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<PelreZaStore.State.TabState> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    @Override // com.arkivanov.mvikotlin.core.view.ViewRenderer
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<com.arkivanov.mvikotlin.core.view.ViewRenderer<PelreZaStore.State.TabState>> it = getBinders().iterator();
        while (it.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) it.next()).render(model);
        }
    }
}
