/*
 * Mirrors the model's loading flag onto the stream-info views. The shimmer container, the viewer
 * and like counters, and the buttons block get setLoading. The avatar is disabled through
 * ViewDisabler, and the name, subscribers, title, category and time texts have their spans toggled
 * with the same flag. It redraws only when the flag differs from the one seen on the previous
 * render.
 */
package blog.streaminfo;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import ui.holder.ChannelHeaderViews;
import ui.holder.StreamInfoBinding;

public final class LoadingStateBinder implements ViewRenderer<Model> {

    public final StreamInfoPresenter holder;
    /**
     * Flag from the last render call; it is null before the first call, so the first model always
     * draws.
     */
    public Boolean previousLoading;

    public LoadingStateBinder(StreamInfoPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void render(Model model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Boolean isLoading = model.isLoading;
        Boolean previousLoading = this.previousLoading;
        // Stored before the binding is checked, so a flag that arrives while binding.invoke()
        // returns null counts as seen and a repeat of it is skipped.
        this.previousLoading = isLoading;
        // Re-render only when the loading flag changed
        if (previousLoading != null && Intrinsics.areEqual(isLoading, previousLoading)) {
            return;
        }
        // model.isLoading must be non-null, since it is unboxed here.
        boolean loading = isLoading.booleanValue();
        StreamInfoBinding binding = (StreamInfoBinding) this.holder.binding.invoke();
        if (binding != null) {
            // Every view below gets the same flag, so they all switch between loading and loaded
            // together.
            binding.shimmerContent.setLoading(loading);
            ChannelHeaderViews detailsBlock = binding.detailsBlock;
            ImageView avatar = detailsBlock.avatar;
            Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
            ViewDisabler.setViewDisabled(avatar, loading);
            TextView name = detailsBlock.name;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            TextSpanUtilsKt.setTextSpanEnabled(name, loading);
            TextView subscribers = detailsBlock.subscribers;
            Intrinsics.checkNotNullExpressionValue(subscribers, "subscribers");
            TextSpanUtilsKt.setTextSpanEnabled(subscribers, loading);
            TextView title = binding.title;
            Intrinsics.checkNotNullExpressionValue(title, "title");
            TextSpanUtilsKt.setTextSpanEnabled(title, loading);
            TextView category = binding.category;
            Intrinsics.checkNotNullExpressionValue(category, "category");
            TextSpanUtilsKt.setTextSpanEnabled(category, loading);
            TextView time = binding.time;
            Intrinsics.checkNotNullExpressionValue(time, "time");
            TextSpanUtilsKt.setTextSpanEnabled(time, loading);
            binding.viewersCounter.setLoading(loading);
            binding.likesCounter.setLoading(loading);
            binding.infoButtons.setLoading(loading);
        }
    }
}
