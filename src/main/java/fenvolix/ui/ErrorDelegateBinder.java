/*
 * Sets up a full-screen error row when the holder is created. It wires the error view's retry
 * listener to a RetryListenerBinder that carries the retry callback, and it registers an
 * ErrorStateUpdater that pushes the item's error screen into the view on every bind. Because the
 * listener is set here and not in the bind callback, it is attached once per holder and not once
 * per item.
 */
package fenvolix.ui;

import app.binding.items.ItemFullscreenErrorBinding;
import app.personalization2.OnChannelsRefresh;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ErrorDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, ItemFullscreenErrorBinding>, Unit> {
    public final Function0<Unit> onRetry;

    public ErrorDelegateBinder(OnChannelsRefresh onChannelsRefresh) {
        super(1);
        // OnChannelsRefresh is stored as a plain Function0, so a retry needs only a no-argument
        // call.
        this.onRetry = onChannelsRefresh;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ItemFullscreenErrorBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<?, ItemFullscreenErrorBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        adapterViewHolder2.getBinding().root.setOnRetryListener(new RetryListenerBinder(adapterViewHolder2, this.onRetry));
        adapterViewHolder2.bind(new ErrorStateUpdater(adapterViewHolder2));
        return Unit.INSTANCE;
    }
}
