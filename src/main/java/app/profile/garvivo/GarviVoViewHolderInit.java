/*
 * One-time setup for each nick-color row holder: it sends clicks on the image to the position
 * callback and registers GarviVoBinder to draw every item later bound to that holder.
 */
package app.profile.garvivo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.smile.adapter.SmileClickListener;

import app.viewbinding.DualImageBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class GarviVoViewHolderInit extends Lambda implements Function1 {
    public final Function1<Integer, Unit> $onColorClick;

    public GarviVoViewHolderInit(GarviVoClickHandler garviVoClickHandler) {
        super(1);
        this.$onColorClick = garviVoClickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ((DualImageBinding) adapterViewHolder.getBinding()).first.setOnClickListener(new SmileClickListener(adapterViewHolder, this.$onColorClick, 3));
        // bind only registers the callback; drawing happens each time a GarviVo is bound.
        adapterViewHolder.bind(new GarviVoBinder(adapterViewHolder));
        return Unit.INSTANCE;
    }
}
