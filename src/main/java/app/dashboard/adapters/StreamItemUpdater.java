/*
 * Refreshes a stream card from the Blog its BlogDelegate currently provides. It shows the live tag
 * when the stream is online, and it shows and wires the more button only when a callback exists.
 */
package app.dashboard.adapters;

import android.view.View;

import app.evlario.BlogDelegate;

import app.ui.ViewExtensionsKt;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;

import databinding.ItemRecommendedStreamBinding;

public final class StreamItemUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final BlogDelegate<ItemRecommendedStreamBinding> holder;

    public final kotlin.jvm.functions.Function1<Blog, kotlin.Unit> callback;

    public StreamItemUpdater(kotlin.jvm.functions.Function1 function1, BlogDelegate holder) {
        super(0);
        this.holder = holder;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        BlogDelegate<ItemRecommendedStreamBinding> blogDelegate = this.holder;
        View liveTag = blogDelegate.binding.liveTag;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        Stream stream = blogDelegate.provider.invoke().stream;
        // A Blog with no stream counts as offline, so the tag is GONE for both a null stream and
        // an offline one.
        liveTag.setVisibility(stream != null && stream.isOnline() ? View.VISIBLE : View.GONE);
        ItemRecommendedStreamBinding streamCardBinding = blogDelegate.binding;
        View moreButton = streamCardBinding.moreButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moreButton, "moreButton");
        kotlin.jvm.functions.Function1<Blog, kotlin.Unit> callback = this.callback;
        // 0 and 8 are View.VISIBLE and View.GONE.
        moreButton.setVisibility(callback != null ? 0 : 8);
        // The listener is attached even when the button is hidden, and a new PreviewClickListener
        // is created on each call.
        ViewExtensionsKt.setClickListener(streamCardBinding.moreButton, false, new PreviewClickListener(callback, blogDelegate), 3);
        return kotlin.Unit.INSTANCE;
    }
}
