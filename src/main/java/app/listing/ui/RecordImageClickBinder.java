package app.listing.ui;

import android.widget.ImageView;

import live.boosty.domain.listing.ListingBlock;
import live.vkplay.models.domain.dashboard.Blog;
import app.binding.items.ItemRecordStreamBinding;
import app.sollevel.support.PlayerUtils;

public final class RecordImageClickBinder extends rh.l_2 implements qh.l_2 {
    public final qh.p_2<Blog, Integer, dh.q_2> onClick;
    public final sf.a_2<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> holder;

    public RecordImageClickBinder(
            sf.a_2<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder,
            qh.p_2<? super Blog, ? super Integer, dh.q_2> function2) {
        super(1);
        this.holder = adapterViewHolder;
        this.onClick = (qh.p_2<Blog, Integer, dh.q_2>) function2;
    }

    /**
     * Action button click. A fresh BlogIndexHandler per click sends the holder's current blog to
     * the blog callback through PlayerUtils.acceptIfPresent.
     */
    @Override
    public Object f(Object obj) {
        ImageView imageView = (ImageView) obj;
        rh.j_2.f(imageView, "it");
        PlayerUtils.acceptIfPresent(
                this.holder, new BlogIndexHandler(this.holder, this.onClick));
        return dh.q_2.a;
    }
}
