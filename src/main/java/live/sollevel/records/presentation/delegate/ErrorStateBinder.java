/*
 * Sets up a full-screen error view holder once, when it is created. The root fills its parent and
 * centres its content, the error image is shown, and the retry button gets a debounced click
 * handler that leads to the supplied onRetry. ErrorBinder is then registered as the per-item bind
 * block.
 */
package live.sollevel.records.presentation.delegate;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.items.ErrorViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.ViewExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import recorddelegates.ErrorBinder;

public final class ErrorStateBinder extends Lambda implements Function1 {
    public final Function0<Unit> onRetry;

    public ErrorStateBinder(Function0<Unit> onRetry) {
        super(1);
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder scope = (AdapterDelegateViewBindingViewHolder) o;
        ErrorViewBinding binding = (ErrorViewBinding) scope.getBinding();
        // -1 is MATCH_PARENT for both width and height, so the error view fills the list.
        binding.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // 17 = Gravity.CENTER
        binding.root.setGravity(17);
        View errorImage = binding.errorImage;
        // 0 is View.VISIBLE.
        errorImage.setVisibility(0);
        binding.errorTitle.setGravity(17);
        // One handler is built per holder; it keeps the holder scope together with onRetry for
        // when the click arrives.
        RetryClickHandler retryClick = new RetryClickHandler(scope, this.onRetry);
        ViewExtensionsKt.setDebouncedClickListener(binding.retryButton, 500L, false, retryClick);
        scope.bind(ErrorBinder.INSTANCE);
        return Unit.INSTANCE;
    }
}
