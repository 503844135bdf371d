package live.sollevel.moments.presentation.moments.delegate;

import dh.q_2;
import holders.AdapterViewHolder;
import java.util.List;
import live.sollevel.videofilter.domain.TimeFilter;
import app.records.ui.SingleTextBinding;
import rh.j_2;
import rh.l_2;

public final class EmptyPlaceholderBinding extends l_2 implements qh.l_2 {
    public final AdapterViewHolder<MomentItem.EmptyPlaceholder, SingleTextBinding> binding;

    public EmptyPlaceholderBinding(AdapterViewHolder<MomentItem.EmptyPlaceholder, SingleTextBinding> holder) {
        super(1);
        this.binding = holder;
    }

    @Override
    public final Object f(Object obj) {
        // The list argument is only checked, never read; the text comes from the holder's current
        // item alone.
        j_2.f((List) obj, "it");
        AdapterViewHolder<MomentItem.EmptyPlaceholder, SingleTextBinding> holder = this.binding;
        SingleTextBinding binding = holder.binding;
        MomentItem.EmptyPlaceholder item = holder.getItem();
        // TimeFilter.ALL means nothing exists at all, so it gets the general empty text; any
        // narrower filter gets the filter-specific text.
        binding.textView.setText(holder.getString(item.timeFilter == TimeFilter.ALL ? live.sollevel.app.R.string.moments_empty_placeholder : live.sollevel.app.R.string.moments_empty_filter_placeholder));
        return q_2.a;
    }
}
