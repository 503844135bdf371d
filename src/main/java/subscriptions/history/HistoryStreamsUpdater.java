/*
 * The bind callback for a history row, which refills the row's RecordAdapter each time it is
 * invoked. The list argument is only null-checked, and the records are read from the holder's
 * current item. It keeps the RecordBlock instances found among the first ten records and appends
 * RecordBlock.ViewAll when there are more than ten records in total.
 */
package subscriptions.history;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import records.RecordAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.sollevel.models.domain.record.RecordBlock;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

import app.binding.items.TvListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class HistoryStreamsUpdater extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.HistoryStreams, TvListBinding> streamsSource;
    public final RecordAdapter adapter;

    public HistoryStreamsUpdater(AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.HistoryStreams, TvListBinding> adapterViewHolder, RecordAdapter recordAdapter) {
        super(1);
        this.streamsSource = adapterViewHolder;
        this.adapter = recordAdapter;
    }

    @Override
    public Object invoke(Object tvListItems) {
        Intrinsics.checkNotNullParameter((List) tvListItems, "it");
        AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.HistoryStreams, TvListBinding> adapterViewHolder = this.streamsSource;
        // At most 10 records are shown; a "view all" entry follows when there are more.
        Iterable take = (Iterable) CollectionsKt.take((Iterable) adapterViewHolder.getItem().getRecords(), 10);
        // The filtering runs after take, so non-RecordBlock entries among the first ten reduce the
        // shown count and are not replaced by later records. For example, 12 records with 2
        // non-blocks in the first ten give 8 blocks plus ViewAll.
        ArrayList arrayList = new ArrayList();
        for (Object obj : take) {
            if (obj instanceof RecordBlock) {
                arrayList.add(obj);
            }
        }
        List arrayList2 = CollectionsKt.toMutableList((Collection) arrayList);
        // The size test uses the full, unfiltered list, so 11 records always add ViewAll, while
        // exactly 10 records never do.
        if (adapterViewHolder.getItem().getRecords().size() > 10) {
            arrayList2.add(RecordBlock.ViewAll.INSTANCE);
        }
        // The new list replaces the adapter's contents on each bind.
        this.adapter.setItems(arrayList2);
        return Unit.INSTANCE;
    }
}
