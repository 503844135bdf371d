/*
 * Sets up each new blog view holder once. It makes the whole row clickable and registers
 * BlogBinder so the row is filled on every bind.
 */
package app.feed.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletOfflineBlogBinding;
import app.feed.BlogClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;

public final class DelegateBindingInit extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<Blog, TabletOfflineBlogBinding>, Unit> {

    /**
     * Passed as ClickListener's kind-0 argument, which forwards it with the holder to
     * PlayerUtils.acceptIfPresent.
     */
    public final Function1<Integer, Unit> clickHandler;
    public DelegateBindingInit(BlogClickHandler clickHandler) {
        super(1);
        this.clickHandler = clickHandler;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<Blog, TabletOfflineBlogBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Attached once per holder, not per bind; the listener keeps the holder rather than an
        // item, so recycling needs no new listener.
        adapterViewHolder.getBinding().root.setOnClickListener(new ClickListener(adapterViewHolder, 0, clickHandler));
        adapterViewHolder.bind(new BlogBinder(adapterViewHolder));
        return Unit.INSTANCE;
    }
}
