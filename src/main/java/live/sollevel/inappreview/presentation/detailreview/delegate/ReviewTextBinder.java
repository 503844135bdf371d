/*
 * Setup lambda for the review text item's view holder. It adds a text change listener that reports
 * edits to onTextChange and registers ReviewTextFocusRequester to run on each bind.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import app.detailreview2.OnTextEditedAction;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import eu.ReviewTextChangeListener;

import ui.stream.binding.SearchFieldBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReviewTextBinder extends Lambda implements Function1 {
    public final Function1<String, Unit> onTextChange;

    public ReviewTextBinder(OnTextEditedAction onTextChange) {
        super(1);
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ((SearchFieldBinding) holder.getBinding()).input.addTextChangedListener(new ReviewTextChangeListener(onTextChange));
        // The listener is added at setup, once per holder, while focus is requested again on every
        // bind.
        holder.bind(new ReviewTextFocusRequester(holder));
        return Unit.INSTANCE;
    }
}
