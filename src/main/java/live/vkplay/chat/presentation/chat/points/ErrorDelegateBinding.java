/*
 * Configures the error row once, when its view holder is created. The root is stretched to fill
 * its parent and centered, the error image is shown and the title is centered. The retry button
 * gets a debounced listener that forwards to onRetry through ErrorButtonClick.
 * ListConsumer2.INSTANCE is then registered as the per-bind callback.
 */
package live.vkplay.chat.presentation.chat.points;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.binding.items.ErrorViewBinding;

import app.ui.ViewExtensionsKt;

import chat.points.delegates.ListConsumer2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class ErrorDelegateBinding extends Lambda implements Function1 {
    public final Function0<Unit> onRetry;

    public ErrorDelegateBinding(Function0<Unit> onRetry) {
        super(1);
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<RewardsItem.Error, ErrorViewBinding> adapterViewHolder = (AdapterDelegateViewBindingViewHolder<RewardsItem.Error, ErrorViewBinding>) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ErrorViewBinding binding = adapterViewHolder.getBinding();
        // -1 is MATCH_PARENT for both width and height, so the error fills the list area.
        binding.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // 17 is Gravity.CENTER; the same value centers the title text below.
        binding.root.setGravity(17);
        View errorImage = binding.errorImage;
        Intrinsics.checkNotNullExpressionValue(errorImage, "errorImage");
        // 0 is View.VISIBLE.
        errorImage.setVisibility(0);
        TextView errorTitle = binding.errorTitle;
        errorTitle.setGravity(17);
        // Attached here once per holder rather than in the bind block, with 500L passed as the
        // debounce interval.
        ViewExtensionsKt.setDebouncedClickListener(binding.retryButton, 500L, false, new ErrorButtonClick(adapterViewHolder, this.onRetry));
        adapterViewHolder.bind(ListConsumer2.INSTANCE);
        return Unit.INSTANCE;
    }
}
