package app.listing.ui;

import live.boosty.domain.listing.ListingBlock;
import live.vkplay.models.domain.dashboard.Blog;
import app.binding.items.ItemRecordStreamBinding;

public final class BlogIndexHandler extends rh.l_2 implements qh.l_2 {
    public final qh.p_2<Blog, Integer, dh.q_2> onClick;
    public final sf.a_2<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> holder;

    public BlogIndexHandler(
            sf.a_2<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder,
            qh.p_2<Blog, Integer, dh.q_2> function2) {
        super(1);
        this.onClick = function2;
        this.holder = adapterViewHolder;
    }

    /**
     * The position must be a Number. It is forwarded with the blog of the record the holder has at
     * click time, not at construction.
     */
    @Override
    public Object f(Object obj) {
        int intValue = ((Number) obj).intValue();
        Blog blog = this.holder.v().record.blog;
        this.onClick.D(blog, Integer.valueOf(intValue));
        return dh.q_2.a;
    }
}
