package app.dashboard.ui2;

import androidx.leanback.widget.GridLayoutManager;

import app.binding.items.TvListBinding;
import live.sollevel.models.domain.record.Record;
import app.dashboard.tv.DismissAction;
import app.dashboard.tv.RecordClickHandler;
import app.dashboard.tv.SendTextHandler;
import records.RecordAdapter;
import records.RecordAdapterType;

public final class RecordsAdapterDelegate extends rh.l_2 implements qh.l_2 {
    public final qh.l_2<Record, dh.q_2> onItemClick;
    public final qh.a_2<dh.q_2> onSidebarOpen;
    public final qh.p_2<String, String, dh.q_2> onTitleClick;

    public RecordsAdapterDelegate(DismissAction onSidebarOpen, RecordClickHandler onItemClick, SendTextHandler onTitleClick) {
        super(1);
        this.onItemClick = onItemClick;
        this.onSidebarOpen = onSidebarOpen;
        this.onTitleClick = onTitleClick;
    }

    @Override
    public final Object f(Object p1) {
        sf.a_2 adapterViewHolder = (sf.a_2) p1;
        rh.j_2.f(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Each view holder gets its own RecordAdapter; the header action reads the holder's block
        // only when clicked.
        final RecordAdapter recordAdapter = new RecordAdapter(new RecordClickRef(1, onItemClick, qh.l_2.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0), new RecordsHeaderClickAction(adapterViewHolder, this.onTitleClick), RecordAdapterType.COMMON);
        TvListBinding tvListBinding = (TvListBinding) adapterViewHolder.u;
        tvListBinding.root.setOpenSideBarCallback(this.onSidebarOpen);
        tvListBinding.root.setAdapter(recordAdapter);
        androidx.leanback.widget.a_2 rowsGrid = tvListBinding.root;
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        gridLayoutManager.C1(0);
        // Replaces whatever layout manager the grid had, so orientation must be set before this
        // line.
        rowsGrid.setLayoutManager(gridLayoutManager);
        // -2 is WRAP_CONTENT
        tvListBinding.root.setRowHeight(-2);
        // The updater must receive the same adapter set on the grid above, or refills land in an
        // adapter nobody shows.
        adapterViewHolder.u(new RecordsListUpdater(adapterViewHolder, recordAdapter));
        return dh.q_2.a;
    }
}
