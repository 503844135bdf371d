/*
 * Sends each store state to every renderer in its binder list, in list order. MomentsViewImpl
 * registers a single MomentsStateConsumer here.
 */
package moments;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.moments.domain.moments.store.MomentsStore;

public final class MomentsStateDispatcher extends com.arkivanov.mvikotlin.core.utils.DiffBuilder<MomentsStore.State> implements ViewRenderer {
    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Iterator<ViewRenderer<MomentsStore.State>> it = getBinders().iterator();
        while (it.hasNext()) {
            ((ViewRenderer) it.next()).render(obj);
        }
    }
}
