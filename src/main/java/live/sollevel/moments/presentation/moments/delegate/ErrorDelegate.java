/*
 * Setup function for the error row. It stretches the row to fill its parent, centres the content,
 * shows the error image and wires the retry button to the injected onRetry callback through a
 * debounced listener. All of this happens once at setup; the bind callback it registers is a no-op
 * consumer, so binding a new Error item changes nothing on screen.
 */
package live.sollevel.moments.presentation.moments.delegate;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.items.ErrorViewBinding;
import kotlin.Unit;
import app.ralvovik.NoOpListConsumer;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorDelegate extends Lambda implements Function1 {
    public final Function0<Unit> onRetry;

    public ErrorDelegate(Function0<Unit> function0) {
        super(1);
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ErrorViewBinding errorViewBinding = (ErrorViewBinding) adapterViewHolder.getBinding();
        // -1 is LayoutParams.MATCH_PARENT, for both width and height.
        errorViewBinding.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // 17 is Gravity.CENTER; the title below is centred the same way.
        errorViewBinding.root.setGravity(17);
        View view = errorViewBinding.errorImage;
        Intrinsics.checkNotNullExpressionValue(view, "errorImage");
        view.setVisibility(0);
        errorViewBinding.errorTitle.setGravity(17);
        ErrorRetryClick errorRetryClick = new ErrorRetryClick(adapterViewHolder, this.onRetry);
        // The click is routed through ErrorRetryClick with a debounce value of 500 and the flag
        // false.
        ViewExtensionsKt.setDebouncedClickListener(errorViewBinding.retryButton, 500L, false, errorRetryClick);
        adapterViewHolder.bind(NoOpListConsumer.INSTANCE);
        return Unit.INSTANCE;
    }
}
