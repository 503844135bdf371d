/*
 * Applies Model.isLoading to a stream card. The shimmer receives the flag, and the name,
 * subscriber count, avatar and both buttons receive it through text-span or view-disable helpers.
 * Like the other card delegates, it remembers the last value and redraws only on change. The
 * presenter calls it before any other delegate on every bind.
 */
package app.channel.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import blog.streaminfo.Model;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.InfoButton;
import ui.holder.StreamCardBinding;

public final class LoadingDelegate implements com.arkivanov.mvikotlin.core.view.ViewRenderer {

    /**
     * Null until the first render, so the first model always applies its loading flag.
     */
    public Boolean lastLoading;

    public final StreamInfoPresenter presenter;

    public LoadingDelegate(StreamInfoPresenter streamInfoPresenter) {
        this.presenter = streamInfoPresenter;
    }

    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Boolean isLoading = ((Model) obj).isLoading;
        Boolean bool = this.lastLoading;
        this.lastLoading = isLoading;
        if (bool == null || !Intrinsics.areEqual(isLoading, bool)) {
            // isLoading is unboxed here, so every model must carry a non-null flag.
            boolean loading = isLoading;
            ViewBinding e = (ViewBinding) this.presenter.binding.invoke();
            if (e != null) {
                StreamCardBinding streamCardBinding = (StreamCardBinding) e;
                ShimmerLayout shimmerLayout = streamCardBinding.shimmer;
                // The same flag goes to all six targets. true is passed to the shimmer and to each
                // helper, and a later false undoes all of them in one pass.
                shimmerLayout.setLoading(loading);
                TextView textView = streamCardBinding.nameOffline;
                Intrinsics.checkNotNullExpressionValue(textView, "nameOffline");
                TextSpanUtilsKt.setTextSpanEnabled(textView, loading);
                ImageView imageView = streamCardBinding.avatarOffline;
                Intrinsics.checkNotNullExpressionValue(imageView, "avatarOffline");
                ViewDisabler.setViewDisabled(imageView, loading);
                TextView textView2 = streamCardBinding.countSubscribers;
                Intrinsics.checkNotNullExpressionValue(textView2, "countSubscribers");
                TextSpanUtilsKt.setTextSpanEnabled(textView2, loading);
                InfoButton infoButton = streamCardBinding.buttonSubscribeOffline;
                Intrinsics.checkNotNullExpressionValue(infoButton, "buttonSubscribeOffline");
                ViewDisabler.setViewDisabled(infoButton, loading);
                InfoButton infoButton2 = streamCardBinding.buttonFollowOffline;
                Intrinsics.checkNotNullExpressionValue(infoButton2, "buttonFollowOffline");
                ViewDisabler.setViewDisabled(infoButton2, loading);
            }
        }
    }
}
