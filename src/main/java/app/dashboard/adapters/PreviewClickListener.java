/*
 * Click handler for the more button on a recommended stream card: the clicked ImageView is only
 * null-checked, and the Blog the holder currently supplies is passed to the callback.
 */
package app.dashboard.adapters;

import android.widget.ImageView;

import app.evlario.BlogDelegate;

import live.sollevel.models.domain.dashboard.Blog;

import databinding.ItemRecommendedStreamBinding;

public final class PreviewClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<Blog, kotlin.Unit> callback;

    public final BlogDelegate<ItemRecommendedStreamBinding> holder;

    public PreviewClickListener(kotlin.jvm.functions.Function1<? super Blog, kotlin.Unit> function1, BlogDelegate<ItemRecommendedStreamBinding> holder) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Blog, kotlin.Unit>) function1;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageView) imageView, "it");
        kotlin.jvm.functions.Function1 function1 = this.callback;
        // A null callback turns the click into a no-op.
        if (function1 != null) {
            // The provider is read at click time, so a recycled card reports its current Blog.
            function1.invoke(this.holder.provider.invoke());
        }
        return kotlin.Unit.INSTANCE;
    }
}
