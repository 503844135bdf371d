/*
 * Setup function for a moment row, run once per created holder. It builds a centre-crop plus
 * rounded-corners transformation from the common corner radius and installs a debounced click
 * listener on the row root that leads to onClick. It then registers MomentContentBinding as the
 * bind callback, so work that does not depend on the item stays here while per-item content is
 * filled on each bind.
 */
package live.sollevel.moments.presentation.moments.delegate;

import bindings.MomentContentItemBinding;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.models.domain.moment.Moment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.load.MultiTransformation;
import app.ui.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;

public final class MomentContentDelegate extends Lambda implements Function1 {
    public final Function1<Moment, Unit> onClick;

    public MomentContentDelegate(Function1<Moment, Unit> function1) {
        super(1);
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // getDimensionPixelOffset truncates the dimension to whole pixels, so 8.7 becomes 8; the
        // crop runs before the corners are rounded.
        MultiTransformation imageTransformations = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(adapterViewHolder.getContext().getResources().getDimensionPixelOffset(live.sollevel.app.R.dimen.common_corner_radius)));
        MomentContentItemBinding momentContentItemBinding = (MomentContentItemBinding) adapterViewHolder.getBinding();
        ViewExtensionsKt.setDebouncedClickListener(momentContentItemBinding.root, 500L, true, new MomentClickBinding(adapterViewHolder, this.onClick));
        adapterViewHolder.bind(new MomentContentBinding(momentContentItemBinding, adapterViewHolder, imageTransformations));
        return Unit.INSTANCE;
    }
}
