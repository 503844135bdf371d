/*
 * Updates a stream item's views from the blog returned by the delegate's provider. liveTag shows
 * only for an online stream. A stream with a restream URL also gets the restream avatar background
 * and viewers icon, a visible viewers counter and an empty category title.
 */
package app.dashboard.items;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.BindingExtensions;
import app.binding.items.ItemTvStreamBinding;
import app.evlario.BlogDelegate;

import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RestreamTagBinder extends Lambda implements Function1 {
    public final BlogDelegate<ItemTvStreamBinding> bindingRef;

    public RestreamTagBinder(BlogDelegate<ItemTvStreamBinding> delegate) {
        super(1);
        this.bindingRef = delegate;
    }

    @Override
    public final Object invoke(Object receiver) {
        ItemTvStreamBinding itemTvStreamBinding = (ItemTvStreamBinding) receiver;
        Intrinsics.checkNotNullParameter(itemTvStreamBinding, "$this$notNullApply");
        View liveTag = itemTvStreamBinding.liveTag;
        Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        // The provider is invoked again for the restream check below, so each check reads the blog
        // the provider returns at that moment.
        Stream stream = this.bindingRef.provider.invoke().stream;
        boolean isLive = false;
        if (stream != null && stream.isOnline()) {
            isLive = true;
        }
        // 0 and 8 are View.VISIBLE and View.GONE. A null stream, or one whose isOnline is false,
        // gives 8 and removes the tag from the layout.
        liveTag.setVisibility(isLive ? 0 : 8);
        Stream currentStream = this.bindingRef.provider.invoke().stream;
        // A restreamed broadcast gets its own avatar background and viewers icon
        if ((currentStream != null ? currentStream.restreamUrl : null) != null) {
            View avatar = itemTvStreamBinding.avatar;
            Context context = BindingExtensions.getContext(itemTvStreamBinding);
            avatar.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_avatar_background_restream));
            itemTvStreamBinding.viewers.setStartContentType(ViewersCounter.ContentType.RESTREAM);
            View viewers = itemTvStreamBinding.viewers;
            Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
            // Only this branch changes the viewers and categoryTitle views; without a restream URL
            // they keep whatever state they already had.
            viewers.setVisibility(0);
            itemTvStreamBinding.categoryTitle.setText("");
        }
        return Unit.INSTANCE;
    }
}
