package dashboard.delegates;

import android.widget.ImageView;

import app.binding.items.TabletStreamBinding;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;

public final class BlogImageClickListener extends rh.l_2 implements qh.l_2<ImageView, dh.q_2> {
    public final sf.a_2<Record, TabletStreamBinding> $holder;
    public final qh.l_2<Blog, dh.q_2> $onBlogClick;

    public BlogImageClickListener(sf.a_2 adapterViewHolder, qh.l_2 function1) {
        super(1);
        this.$onBlogClick = function1;
        this.$holder = adapterViewHolder;
    }

    @Override
    public final dh.q_2 f(ImageView imageView) {
        rh.j_2.f(imageView, "it");
        qh.l_2<Blog, dh.q_2> function1 = this.$onBlogClick;
        // A null callback makes the click do nothing. The holder's blog is read only when a
        // callback exists.
        if (function1 != null) {
            function1.f(this.$holder.v().blog);
        }
        return dh.q_2.a;
    }
}
