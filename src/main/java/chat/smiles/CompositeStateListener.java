/*
 * Acts as a view renderer that passes one chat state to every renderer registered as a binder on
 * the inherited diff builder, in the order the binder list iterates.
 */
package chat.smiles;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;

public final class CompositeStateListener extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<ChatStore.State> implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    @Override
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The model is passed unchanged to each binder. With no binders, nothing happens.
        Iterator<com.arkivanov.mvikotlin.core.view.ViewRenderer<ChatStore.State>> iterator = getBinders().iterator();
        while (iterator.hasNext()) {
            ((com.arkivanov.mvikotlin.core.view.ViewRenderer) iterator.next()).render(model);
        }
    }
}
