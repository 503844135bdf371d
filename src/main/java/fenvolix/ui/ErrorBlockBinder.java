/*
 * Sets up an error row's holder once. It puts a retry listener on the error view and registers
 * ErrorItemBinder, which writes the current item's error on every bind. A retry runs
 * RetryClickHandler, which passes the onRetry callback through PlayerUtils.acceptIfPresent.
 */
package fenvolix.ui;

import app.binding.items.ItemFullscreenErrorBinding;

import app.personalization2.OnCategoriesRefresh;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ErrorBlockBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, ItemFullscreenErrorBinding>, Unit> {

    public final Function0<Unit> onRetry;

    public ErrorBlockBinder(OnCategoriesRefresh onCategoriesRefresh) {
        super(1);
        this.onRetry = onCategoriesRefresh;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ItemFullscreenErrorBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<?, ItemFullscreenErrorBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // Set once when the holder is created; the callback is wrapped so that it runs only
        // through acceptIfPresent on this holder.
        adapterViewHolder2.getBinding().root.setOnRetryListener(new RetryClickHandler(adapterViewHolder2, this.onRetry));
        adapterViewHolder2.bind(new ErrorItemBinder(adapterViewHolder2));
        return Unit.INSTANCE;
    }
}
