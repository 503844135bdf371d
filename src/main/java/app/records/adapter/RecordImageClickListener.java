/*
 * Handles a more-button click. The clicked view must be an ImageView, or the cast throws; it must
 * also be non-null. The listener then gives the holder and a new RecordIdHandler to
 * PlayerUtils.acceptIfPresent, and that handler can forward the current record id to onIdClick.
 * RecordDelegateBinder installs it behind a 500 ms debounce.
 */
package app.records.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.widget.ImageView;

import kotlin.Unit;

import live.sollevel.records.presentation.delegate.RecordItem;

import app.sollevel.support.PlayerUtils;
import app.binding.items.TabletStreamBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordImageClickListener extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, TabletStreamBinding> holder;
    public final Function1<Long, Unit> onIdClick;

    public RecordImageClickListener(AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, TabletStreamBinding> holder, Function1<? super Long, Unit> onIdClick) {
        super(1);
        this.holder = holder;
        this.onIdClick = (Function1<Long, Unit>) onIdClick;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((ImageView) view, "it");
        // A fresh handler is built per click and reads the record only when invoked.
        PlayerUtils.acceptIfPresent(this.holder, new RecordIdHandler(this.holder, this.onIdClick));
        return Unit.INSTANCE;
    }
}
