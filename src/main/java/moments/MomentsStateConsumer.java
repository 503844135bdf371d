/*
 * Renders the moments list from each store state. It pushes the items to the view's adapter only
 * when they differ from the previous render. The remembered list is its only state.
 */
package moments;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.moments.domain.moments.store.MomentsStore;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

public final class MomentsStateConsumer implements ViewRenderer {
    public List<MomentItem> previousItems;
    public final MomentsViewImpl view;

    public MomentsStateConsumer(MomentsViewImpl momentsViewImpl) {
        this.view = momentsViewImpl;
    }

    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        MomentsStore.State model = (MomentsStore.State) obj;
        List<MomentItem> list = this.previousItems;
        List<MomentItem> list2 = model.getMoments();
        // Saved before the comparison, so the next render compares against this list whether or
        // not the adapter was updated.
        this.previousItems = list2;
        // The first render, when previousItems is null, always sets the items. Later renders skip
        // the update when List.equals finds the lists equal, for example a new state that carries
        // the same moments.
        if (list == null || !Intrinsics.areEqual(list2, list)) {
            MomentsViewImpl momentsViewImpl = this.view;
            momentsViewImpl.adapter.setItems(list2);
        }
    }
}
