package app.dashboard.adapters;

import live.sollevel.models.domain.dashboard.Blog;

public final class BlogClickHandler extends rh.l_2 implements qh.l_2 {

    public final BlogAdapter adapter;

    public final qh.l_2<Blog, dh.q_2> callback;

    public BlogClickHandler(BlogAdapter adapter, qh.l_2<? super Blog, dh.q_2> function1) {
        super(1);
        this.adapter = adapter;
        this.callback = (qh.l_2<Blog, dh.q_2>) function1;
    }

    @Override
    public final Object f(Object num) {
        int intValue = ((Number) num).intValue();
        // The Blog is looked up by position at click time, so the callback gets whatever item sits
        // there then.
        Blog blog = this.adapter.e.f.get(intValue);
        rh.j_2.c(blog);
        this.callback.f(blog);
        return dh.q_2.a;
    }
}
