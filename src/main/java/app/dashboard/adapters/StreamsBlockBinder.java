package app.dashboard.adapters;

import java.util.List;

import app.binding.items.ItemListBinding;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class StreamsBlockBinder extends rh.l_2 implements qh.l_2 {

    public final BlogAdapter adapter;

    public final sf.a_2<DashboardBlock.Streams, ItemListBinding> holder;

    public StreamsBlockBinder(BlogAdapter adapter, sf.a_2<DashboardBlock.Streams, ItemListBinding> adapterViewHolder) {
        super(1);
        this.adapter = adapter;
        this.holder = adapterViewHolder;
    }

    @Override
    public final Object f(Object list) {
        // The list argument is not used. The nested adapter always gets the blogs of the block
        // this holder is bound to now.
        rh.j_2.f((List) list, "it");
        List<Blog> blogs = this.holder.v().blogs;
        this.adapter.q(blogs);
        return dh.q_2.a;
    }
}
