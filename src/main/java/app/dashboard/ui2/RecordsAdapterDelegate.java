/*
 * Sets up one records row of the dashboard list: for each view holder it builds a RecordAdapter,
 * hooks up the row's sidebar, item-click and header-click callbacks, then registers
 * RecordsListUpdater as the bind step that refills that adapter from the holder's current block.
 */
package app.dashboard.ui2;


import app.binding.items.TvListBinding;
import live.sollevel.models.domain.record.Record;
import app.dashboard.tv.DismissAction;
import app.dashboard.tv.RecordClickHandler;
import app.dashboard.tv.SendTextHandler;
import records.RecordAdapter;
import records.RecordAdapterType;

public final class RecordsAdapterDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Record, kotlin.Unit> onItemClick;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSidebarOpen;
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onTitleClick;

    /**
     * The three handlers are kept as plain function types, and the same instances are shared by
     * every row this delegate sets up.
     */
    public RecordsAdapterDelegate(DismissAction onSidebarOpen, RecordClickHandler onItemClick, SendTextHandler onTitleClick) {
        super(1);
        this.onItemClick = onItemClick;
        this.onSidebarOpen = onSidebarOpen;
        this.onTitleClick = onTitleClick;
    }

    @Override
    public final Object invoke(Object p1) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // A fresh adapter per view holder, so rows never share items; the header action reads the
        // holder's item only when clicked, so it follows any rebinding.
        final RecordAdapter recordAdapter = new RecordAdapter(new RecordClickRef(1, onItemClick, kotlin.jvm.functions.Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0), new RecordsHeaderClickAction(adapterViewHolder, this.onTitleClick), RecordAdapterType.COMMON);
        TvListBinding tvListBinding = (TvListBinding) adapterViewHolder.getBinding();
        tvListBinding.root.setOpenSideBarCallback(this.onSidebarOpen);
        tvListBinding.root.setAdapter(recordAdapter);
        // The row is a horizontal grid view, whose own layout manager already lays the tiles out
        // in one horizontal row.
        // -2 is WRAP_CONTENT
        tvListBinding.root.setRowHeight(-2);
        // Registered after the adapter is attached, since each later bind pushes items into this
        // same adapter.
        adapterViewHolder.bind(new RecordsListUpdater(adapterViewHolder, recordAdapter));
        return kotlin.Unit.INSTANCE;
    }
}
