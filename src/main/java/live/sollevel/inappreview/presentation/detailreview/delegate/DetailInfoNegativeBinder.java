/*
 * Setup lambda for the negative detail-info item's view holder. It attaches a click listener with
 * a 500 ms debounce interval to the icon button and routes taps to DetailInfoNegativeClickHandler,
 * which is the only path to onClick.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import app.detailreview2.OnBackClickAction;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.stream.binding.IconButtonBinding;

import app.ui.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DetailInfoNegativeBinder extends Lambda implements Function1 {
    public final Function0<Unit> onClick;

    public DetailInfoNegativeBinder(OnBackClickAction onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        // The holder is the DSL receiver; a null holder fails here before the binding is read.
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ViewExtensionsKt.setDebouncedClickListener(((IconButtonBinding) holder.getBinding()).iconButton, 500L, false,
                new DetailInfoNegativeClickHandler(holder, onClick));
        return Unit.INSTANCE;
    }
}
