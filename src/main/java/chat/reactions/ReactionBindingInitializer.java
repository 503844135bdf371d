/*
 * Sets up each reaction view holder once, when the adapter delegate creates it. It wires a click
 * listener onto the binding's first view and registers ReactionIconBinder to run on every bind. A
 * click goes through ReactionClickListener case 0 to the index callback held in onClick.
 */
package chat.reactions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.ImagePairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReactionBindingInitializer extends Lambda implements Function1 {

    /**
     * Takes an item index; ReactionIndexClickLambda turns it into the adapter's item.
     */
    public final Function1<Integer, Unit> onClick;

    public ReactionBindingInitializer(ReactionIndexClickLambda reactionIndexClickLambda) {
        super(1);
        this.onClick = reactionIndexClickLambda;
    }

    @Override
    public Object invoke(Object viewHolder) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ((ImagePairBinding) adapterViewHolder.getBinding()).first.setOnClickListener(new ReactionClickListener(adapterViewHolder, 0, this.onClick));
        adapterViewHolder.bind(new ReactionIconBinder(adapterViewHolder));
        return Unit.INSTANCE;
    }

}
