package app.dashboard.adapters;

import android.view.View;

import app.evlario.BlogDelegate;

import app.ui.ViewExtensionsKt;

import live.sollevel.models.domain.dashboard.Blog;
import live.vkplay.models.domain.dashboard.Stream;

import ui.binding2.ItemRecommendedStreamBinding;

public final class StreamItemUpdater extends rh.l_2 implements qh.a_2 {

    public final BlogDelegate<ItemRecommendedStreamBinding> holder;

    public final qh.l_2<Blog, dh.q_2> callback;

    public StreamItemUpdater(qh.l_2 function1, BlogDelegate holder) {
        super(0);
        this.holder = holder;
        this.callback = function1;
    }

    @Override
    public final Object e() {
        BlogDelegate<ItemRecommendedStreamBinding> blogDelegate = this.holder;
        View liveTag = blogDelegate.binding.liveTag;
        rh.j_2.e(liveTag, "liveTag");
        Stream stream = blogDelegate.itemGetter.e().stream;
        // The live tag shows only for a non-null stream that is online; a missing stream hides it.
        liveTag.setVisibility(stream != null && stream.isOnline ? 0 : 8);
        ItemRecommendedStreamBinding streamCardBinding = blogDelegate.binding;
        View moreButton = streamCardBinding.moreButton;
        rh.j_2.e(moreButton, "moreButton");
        qh.l_2<Blog, dh.q_2> callback = this.callback;
        // With no callback the button is hidden, yet a listener is still set; PreviewClickListener
        // then ignores the click.
        moreButton.setVisibility(callback != null ? 0 : 8);
        ViewExtensionsKt.setClickListener(streamCardBinding.moreButton, false, new PreviewClickListener(callback, blogDelegate), 3);
        return dh.q_2.a;
    }
}
