/*
 * Sets up an error view holder once, when the error delegate creates it. The retry listener gets a
 * RetryRunnable that wraps the holder and the retry action. bind then registers an
 * ErrorStateRenderer, which redraws the error each time the holder is bound.
 */
package zentatra;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.ItemFullscreenErrorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class ErrorDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.Error, ItemFullscreenErrorBinding>, Unit> {

    public final Function0<Unit> $onRetry;

    public ErrorDelegateBinder(ClearErrorAction clearErrorAction) {
        super(1);
        $onRetry = clearErrorAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.Error, ItemFullscreenErrorBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.Error, ItemFullscreenErrorBinding> adapterDelegateViewBinding = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The listener is installed once per holder, not on every bind. RetryRunnable looks at the
        // holder only when the retry fires.
        adapterDelegateViewBinding.getBinding().root.setOnRetryListener(new RetryRunnable(adapterDelegateViewBinding, $onRetry));
        // Drawing is deferred: this renderer runs on every bind of the holder and reads the item
        // the holder has at that moment.
        adapterDelegateViewBinding.bind(new ErrorStateRenderer(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
