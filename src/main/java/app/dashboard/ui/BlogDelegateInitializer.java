/*
 * Sets up each blog row holder: the row root gets a click listener built from the holder and the
 * position callback, and a BlogItemBinder is registered to fill the row on every bind.
 */
package app.dashboard.ui;

import app.bindings.OfflineBlogItemBinding;
import app.smile.adapter.SmileClickListener;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogDelegateInitializer extends Lambda implements Function1 {
    /**
     * Receives an Integer, which BlogClickAction treats as an index into the blog adapter's
     * current items.
     */
    public final Function1<Integer, Unit> onClick;

    public BlogDelegateInitializer(BlogClickAction onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder<Blog, OfflineBlogItemBinding> adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // Set while the holder is being set up rather than on each bind, so one listener serves
        // whatever item the holder later shows.
        adapterDelegateViewBinding.getBinding().root.setOnClickListener(new SmileClickListener(adapterDelegateViewBinding, this.onClick, 4));
        adapterDelegateViewBinding.bind(new BlogItemBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
