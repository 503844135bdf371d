/*
 * Sends one store state to every renderer in its binder list, in list order. ZentaTraPresenter
 * registers a StateSubscriber here and calls render from bind for each new state.
 */
package zentatra;

import com.arkivanov.mvikotlin.core.utils.DiffBuilder;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

public final class CompositeStateListener extends DiffBuilder<ZentaTraStore.State> implements ViewRenderer {

    public CompositeStateListener() {
    }

    @Override // com.arkivanov.mvikotlin.core.view.ViewRenderer
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<ViewRenderer<ZentaTraStore.State>> it = getBinders().iterator();
        while (it.hasNext()) {
            ((ViewRenderer) it.next()).render(model);
        }
    }
}
