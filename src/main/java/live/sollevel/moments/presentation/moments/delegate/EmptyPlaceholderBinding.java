/*
 * Bind step for the empty-state list row. Each time the adapter binds a
 * MomentItem.EmptyPlaceholder, it picks one of two strings from the item's time filter and sets it
 * on the row's single text view. The holder is captured at construction and read on each call, so
 * the item it sees is whichever one is bound at that moment.
 */
package live.sollevel.moments.presentation.moments.delegate;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;
import java.util.List;
import live.sollevel.videofilter.domain.TimeFilter;
import app.records.ui.SingleTextBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlaceholderBinding extends Lambda implements kotlin.jvm.functions.Function1 {
    public final AdapterDelegateViewBindingViewHolder<MomentItem.EmptyPlaceholder, SingleTextBinding> binding;

    public EmptyPlaceholderBinding(AdapterDelegateViewBindingViewHolder<MomentItem.EmptyPlaceholder, SingleTextBinding> holder) {
        super(1);
        this.binding = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<MomentItem.EmptyPlaceholder, SingleTextBinding> holder = this.binding;
        SingleTextBinding binding = holder.getBinding();
        MomentItem.EmptyPlaceholder item = holder.getItem();
        // TimeFilter.ALL gives the general empty message; any other filter value gives the
        // filter-specific one.
        binding.textView.setText(holder.getString(item.timeFilter == TimeFilter.ALL ? live.sollevel.app.R.string.moments_empty_placeholder : live.sollevel.app.R.string.moments_empty_filter_placeholder));
        return Unit.INSTANCE;
    }
}
