/*
 * Bind callback for the review text item that moves input focus to its text field each time the
 * holder is bound.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.stream.binding.SearchFieldBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class ReviewTextFocusRequester extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<DetailReviewItem.DetailInfoReview, SearchFieldBinding> holder;

    public ReviewTextFocusRequester(
            AdapterDelegateViewBindingViewHolder<DetailReviewItem.DetailInfoReview, SearchFieldBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        // The payload list is only null-checked, so focus is requested on full and partial binds
        // alike.
        Intrinsics.checkNotNullParameter((List) o, "it");
        holder.getBinding().input.requestFocus();
        return Unit.INSTANCE;
    }
}
