/*
 * Sets the visibility of a tablet stream card's more button and live tag from the blog delegate's
 * state. It then passes the binding and a RestreamBadgeBinder over the same delegate to
 * AppUtils.runIfNotNull.
 */
package dashboard2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.binding.items.TabletStreamBinding;
import app.evlario.BlogDelegate;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;

public final class LiveTagBinder extends Lambda<Unit> implements Function0<Unit> {
    public final BlogDelegate<TabletStreamBinding> $this_bindBlog;
    public final Function1<Blog, Unit> $onMoreClick;

    public LiveTagBinder(Function1 function1, BlogDelegate blogDelegate) {
        super(0);
        this.$this_bindBlog = blogDelegate;
        this.$onMoreClick = function1;
    }

    @Override
    public final Unit invoke() {
        ViewBinding binding = this.$this_bindBlog.binding;
        View moreButton = ((TabletStreamBinding) binding).moreButton;
        Intrinsics.checkNotNullExpressionValue(moreButton, "moreButton");
        // 0 is View.VISIBLE and 8 is View.GONE, so the more button shows only when a more-click
        // callback was supplied.
        moreButton.setVisibility(this.$onMoreClick != null ? 0 : 8);
        ViewBinding binding2 = this.$this_bindBlog.binding;
        View liveTag = ((TabletStreamBinding) binding2).liveTag;
        Intrinsics.checkNotNullExpressionValue(liveTag, "liveTag");
        // The delegate's provider is invoked on every call, so the tag follows the current blog.
        // It shows only when that blog has a stream and the stream reports live.
        Stream stream = this.$this_bindBlog.provider.invoke().stream;
        liveTag.setVisibility(stream == null || !stream.isLive() ? View.GONE : View.VISIBLE);
        AppUtils.runIfNotNull(binding2, new RestreamBadgeBinder(this.$this_bindBlog));
        return Unit.INSTANCE;
    }
}
