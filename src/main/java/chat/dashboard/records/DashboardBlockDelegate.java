/*
 * Adapter-delegate setup for a dashboard block that shows records as a nested horizontal list.
 * When invoked on a view holder, it builds a RecordsAdapter with a record delegate and installs it
 * on the item's list view with a wrapping horizontal layout manager. It also registers an onBind
 * that submits the block's records. Record clicks arrive as positions and are turned back into
 * Record objects from the adapter's current list before they reach the record callback. Blog
 * clicks go straight to the blog callback.
 */
package chat.dashboard.records;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import adapterdelegates.ViewersDelegateFactory;

import android.content.Context;

import app.binding.items.ItemListBinding;
import app.dashboard2.RecordDiff;
import app.ui.DiffItemCallbackKt;

import dashboard.delegates.ParentViewMapperAlt;
import dashboard.delegates.RecordAdapterDelegate;
import dashboard.delegates.RecordBindingInflater;
import dashboard.delegates.RecordItemCheck;
import dashboard.ui.BlogSelectAction;
import dashboard.ui.RecordClickAction;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dravotra.commonui.WrappingHorizontalLayoutManager;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.record.Record;

import kotlin.Unit;

public final class DashboardBlockDelegate extends Lambda implements Function1 {
    public final Function1<Record, Unit> onRecordClick;
    public final Function1<Blog, Unit> onBlogClick;

    public DashboardBlockDelegate(RecordClickAction recordClickAction, BlogSelectAction blogSelectAction) {
        // Arity 1: the lambda takes the view holder as its only argument.
        super(1);

        this.onRecordClick = recordClickAction;
        this.onBlogClick = blogSelectAction;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        Function1 onClick = this.onRecordClick;
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        // Each view holder gets its own adapter, so nested lists from different blocks keep
        // separate diff state.
        RecordsAdapter recordsAdapter = new RecordsAdapter(
                DiffItemCallbackKt.createDiffItemCallback(RecordDiff.INSTANCE, null, null, 6)
        );
        RecordAdapterDelegate delegate = new RecordAdapterDelegate(
                this.onBlogClick,
                new Function1() {
                    @Override
                    public final Object invoke(Object obj2) {
                        int intValue = ((Number) obj2).intValue();
                        Function1 function1 = DashboardBlockDelegate.this.onRecordClick;
                        // The position is looked up in the differ's current read-only list. A
                        // position past its end throws IndexOutOfBoundsException, and a null entry
                        // fails checkNotNull.
                        Record record = (Record) recordsAdapter.differ.mReadOnlyList.get(intValue);
                        Intrinsics.checkNotNull(record);
                        function1.invoke(record);

                        return Unit.INSTANCE;
                    }
                }
        );
        ViewersDelegateFactory delegate2 = new ViewersDelegateFactory(
                RecordBindingInflater.INSTANCE,
                new RecordItemCheck(3),
                delegate,
                ParentViewMapperAlt.INSTANCE
        );
        recordsAdapter.delegatesManager.addDelegate(delegate2);
        Context context = adapterViewHolder.getContext();
        WrappingHorizontalLayoutManager wrappingHorizontalLayoutManager = new WrappingHorizontalLayoutManager(context);
        ItemListBinding itemListBinding = (ItemListBinding) adapterViewHolder.getBinding();
        // The list binding's root is the RecyclerView itself, so the adapter and layout manager go
        // straight onto it.
        itemListBinding.root.setAdapter(recordsAdapter);
        itemListBinding.root.setLayoutManager(wrappingHorizontalLayoutManager);

        // The payload list is only null-checked. Every bind resubmits the whole records list of
        // the holder's item, which must be a DashboardBlock.Records or the cast throws.
        adapterViewHolder.onBind(
                new Function1() {
                    @Override
                    public final Object invoke(Object obj2) {
                        Intrinsics.checkNotNullParameter((List) obj2, "it");
                        recordsAdapter.submitList(((DashboardBlock.Records) adapterViewHolder.getItem()).records);
                        return Unit.INSTANCE;
                    }
                }
        );
        return Unit.INSTANCE;
    }
}
