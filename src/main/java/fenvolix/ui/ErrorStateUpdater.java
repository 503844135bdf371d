/*
 * On each bind, reads the holder's current item as an ErrorScreenProvider and passes its
 * errorScreen() to the error view at the binding root. The holder is a raw type and is cast, so an
 * item that is not an ErrorScreenProvider, or a binding that is not ItemFullscreenErrorBinding,
 * throws ClassCastException at bind time.
 */
package fenvolix.ui;

import java.util.List;

import app.binding.items.ItemFullscreenErrorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import ui.error.ErrorScreenProvider;

public final class ErrorStateUpdater extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final AdapterDelegateViewBindingViewHolder adapter;

    public ErrorStateUpdater(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(1);
        this.adapter = adapterViewHolder;
    }

    @Override
    public final Unit invoke(List<?> list) {
        // Payloads are ignored; the error screen is always set again from the current item.
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.adapter;
        ((ItemFullscreenErrorBinding) adapterViewHolder.getBinding()).root.setError(((ErrorScreenProvider) adapterViewHolder.getItem()).errorScreen());
        return Unit.INSTANCE;
    }
}
