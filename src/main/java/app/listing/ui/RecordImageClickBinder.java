/*
 * Handles a click on the record's action button. It passes the holder and a BlogIndexHandler,
 * which wraps the blog callback, to PlayerUtils.acceptIfPresent. When invoked with an index, that
 * handler forwards the blog of the record bound at that moment.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.widget.ImageView;

import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;
import app.binding.items.ItemRecordStreamBinding;
import app.sollevel.support.PlayerUtils;

public final class RecordImageClickBinder extends Lambda implements Function1 {
    public final Function2<Blog, Integer, Unit> onClick;
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> holder;

    public RecordImageClickBinder(
            AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder,
            Function2<? super Blog, ? super Integer, Unit> function2) {
        super(1);
        this.holder = adapterViewHolder;
        this.onClick = (Function2<Blog, Integer, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        // The clicked view must be a non-null ImageView, or the cast or the check fails before
        // acceptIfPresent is called.
        Intrinsics.checkNotNullParameter(imageView, "it");
        PlayerUtils.acceptIfPresent(
                this.holder, new BlogIndexHandler(this.holder, this.onClick));
        return Unit.INSTANCE;
    }
}
