/*
 * Sends the Streams block's id and title to a two-string callback. StreamsDelegateInitializer
 * gives it to DashboardBlogList as the title-click handler.
 */
package draviria.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

import app.binding.items.TvListBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

/**
 * Reports the Streams block's id and title when its title is clicked.
 */
public final class StreamsTitleClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final Function2<String, String, Unit> $callback;
    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, TvListBinding> $this_adapterDelegateViewBinding;

    public StreamsTitleClickHandler(AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, TvListBinding> adapterViewHolder, Function2<? super String, ? super String, Unit> function2) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$callback = (Function2<String, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The item is read when invoked, so a reused holder reports the block it is bound to at
        // click time.
        String blogUrl = this.$this_adapterDelegateViewBinding.getItem().getId();
        // A null title reaches the callback as the text "null".
        String valueOf = String.valueOf(this.$this_adapterDelegateViewBinding.getItem().getTitle());
        // The callback receives the id first and the title second.
        this.$callback.invoke(blogUrl, valueOf);
        return Unit.INSTANCE;
    }
}
