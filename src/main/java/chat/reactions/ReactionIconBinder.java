/*
 * Runs on each bind of a reaction view holder and sets the holder's second image to the icon
 * ReactionIcons picks for the current item.
 */
package chat.reactions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.ImagePairBinding;
import chat.banners.reactions.ReactionIcons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import founder.service.api.catalog.dto.ReactionCount;

public final class ReactionIconBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ReactionCount.Reaction, ImagePairBinding> binding;

    public ReactionIconBinder(AdapterDelegateViewBindingViewHolder<ReactionCount.Reaction, ImagePairBinding> adapterViewHolder) {
        super(1);
        this.binding = adapterViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // The payload list must be non-null but is not used, so full and partial rebinds redraw
        // the icon the same way.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<ReactionCount.Reaction, ImagePairBinding> adapterViewHolder = this.binding;
        // ReactionSetInflater builds the binding with the same ImageView as first and second, so
        // this icon lands on the view that also carries the click listener.
        adapterViewHolder.getBinding().second.setImageResource(ReactionIcons.getReactionIcon(adapterViewHolder.getItem()));
        return Unit.INSTANCE;
    }
}
