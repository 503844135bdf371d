/*
 * Setup step for a loaded category holder: at creation it hides the shimmer, shows the category
 * content layout and registers a SmileCategoryBinder for that holder. It uses the same binding
 * type as the loading row but the opposite visibility. This visibility is set once per holder,
 * whereas LoadingCategoryBinder sets its own on every bind.
 */
package app.smile.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.ItemSmileCategoryChatBinding;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class SmileCategoryDelegate extends Lambda implements Function1 {
    /**
     * Stateless shared instance; 1 is the Lambda arity.
     */
    public static final SmileCategoryDelegate INSTANCE = new SmileCategoryDelegate(1);

    public SmileCategoryDelegate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ItemSmileCategoryChatBinding itemSmileCategoryChatBinding = (ItemSmileCategoryChatBinding) adapterDelegateViewBinding.getBinding();
        ShimmerLayout shimmer = itemSmileCategoryChatBinding.shimmer;
        Intrinsics.checkNotNullExpressionValue(shimmer, "shimmer");
        shimmer.setVisibility(8);
        View view = itemSmileCategoryChatBinding.categoryLayout;
        Intrinsics.checkNotNullExpressionValue(view, "smileCategory");
        view.setVisibility(0);
        // bind only registers the callback; SmileCategoryBinder fills in the title and image
        // later, on each bind.
        adapterDelegateViewBinding.bind(new SmileCategoryBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
