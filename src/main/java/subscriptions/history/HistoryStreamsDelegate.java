/*
 * Sets up a history row view holder it receives. It builds a RecordAdapter that uses the
 * record-click callback and a HistoryClickAction, which reports BlockType.HISTORY. It attaches
 * that adapter and the sidebar-open callback to the holder's SideBarHorizontalGridView. Then it
 * registers a HistoryStreamsUpdater as the holder's bind callback. All three callbacks are
 * captured at construction and shared by every holder this function sets up.
 */
package subscriptions.history;


import kotlin.Unit;

import records.RecordAdapter;
import records.RecordAdapterType;

import live.vkplay.commonui.sidebar.SideBarHorizontalGridView;
import live.sollevel.models.domain.record.Record;

import app.binding.items.TvListBinding;

import blocks.BlockType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import subscriptions.tv.ItemClickAction;
import subscriptions.tv.OpenLoginAction;
import subscriptions.tv.RecordClickAction;

public final class HistoryStreamsDelegate extends Lambda implements Function1 {

    public final Function1<BlockType, Unit> onHistoryClick;
    public final Function1<Record, Unit> onRecordClick;
    public final Function0<Unit> onSideBarOpen;

    public HistoryStreamsDelegate(OpenLoginAction openSideBarAction, RecordClickAction recordClickAction, ItemClickAction blockClickAction) {
        super(1);
        this.onRecordClick = recordClickAction;
        this.onHistoryClick = blockClickAction;
        this.onSideBarOpen = openSideBarAction;
    }

    @Override
    public Object invoke(Object holder) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // A new adapter is made for each holder, so the items one row's updater sets never show up
        // in another row.
        RecordAdapter recordAdapter = new RecordAdapter(this.onRecordClick, new HistoryClickAction(this.onHistoryClick), RecordAdapterType.BLOCK);
        SideBarHorizontalGridView sideBarHorizontalGridView = ((TvListBinding) adapterViewHolder.getBinding()).root;
        sideBarHorizontalGridView.setOpenSideBarCallback(this.onSideBarOpen);
        sideBarHorizontalGridView.setAdapter(recordAdapter);
        sideBarHorizontalGridView.setRowHeight(-2);
        sideBarHorizontalGridView.setNestedScrollingEnabled(false);
        // The updater gets this same adapter, so each bind refills the existing adapter from the
        // holder's current item and does not create a new one.
        adapterViewHolder.bind(new HistoryStreamsUpdater(adapterViewHolder, recordAdapter));
        return Unit.INSTANCE;
    }
}
