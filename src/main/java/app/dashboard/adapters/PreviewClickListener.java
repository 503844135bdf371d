package app.dashboard.adapters;

import android.widget.ImageView;

import app.evlario.BlogDelegate;

import live.sollevel.models.domain.dashboard.Blog;

import ui.binding2.ItemRecommendedStreamBinding;

public final class PreviewClickListener extends rh.l_2 implements qh.l_2 {

    public final qh.l_2<Blog, dh.q_2> callback;

    public final BlogDelegate<ItemRecommendedStreamBinding> holder;

    public PreviewClickListener(qh.l_2<? super Blog, dh.q_2> function1, BlogDelegate<ItemRecommendedStreamBinding> holder) {
        super(1);
        this.callback = (qh.l_2<Blog, dh.q_2>) function1;
        this.holder = holder;
    }

    @Override
    public final Object f(Object imageView) {
        rh.j_2.f((ImageView) imageView, "it");
        qh.l_2 function1 = this.callback;
        // A null callback makes the click a no-op. The item is fetched when the click happens, so
        // a recycled card reports what it shows now.
        if (function1 != null) {
            function1.f(this.holder.itemGetter.e());
        }
        return dh.q_2.a;
    }
}
