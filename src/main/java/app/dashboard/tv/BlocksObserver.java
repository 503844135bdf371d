/*
 * Renders dashboard models into the TV dashboard adapter. It keeps the last block list and pushes
 * a filtered copy only when the blocks actually change.
 */
package app.dashboard.tv;

import dashboard5.DashboardModel;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class BlocksObserver implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    /**
     * The previous model's blocks, null before the first render.
     */
    public List blocks;
    public final DashboardTvPresenter owner;

    public BlocksObserver(DashboardTvPresenter dashboardTvPresenter) {
        this.owner = dashboardTvPresenter;
    }

    @Override // ViewRenderer
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        DashboardModel dashboardModel = (DashboardModel) obj;
        List list = this.blocks;
        List<DashboardBlock> d = dashboardModel.blocks;
        // Stored before the comparison and before filtering, so the next render compares against
        // the full list, top buttons included.
        this.blocks = d;
        // The first render always passes; later renders with an equal block list do nothing.
        if (list == null || !Intrinsics.areEqual(d, list)) {
            com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter adapter = this.owner.adapter;
            Iterable<DashboardBlock> iterable = d;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                DashboardBlock dashboardBlock = (DashboardBlock) obj2;
                // Top-button blocks and their loading placeholder never reach this adapter.
                if (!(dashboardBlock instanceof DashboardBlock.TopButtonsBlock) && !(dashboardBlock instanceof DashboardBlock.LoadingBlock.TopButtonsBlockLoading)) {
                    arrayList.add(obj2);
                }
            }
            adapter.setItems(arrayList);
        }
    }
}
