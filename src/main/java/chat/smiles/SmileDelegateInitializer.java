/*
 * Sets up each adapter-delegate view holder for a smile suggestion. Given the delegate scope, it
 * registers a SmileItemBinding as that scope's bind block, passing on the click function it was
 * created with.
 */
package chat.smiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileDelegateInitializer extends Lambda implements Function1 {
    public final Function1<SmileItem.SmileImage, Unit> onSmileClick;

    public SmileDelegateInitializer(SmileClickForwarder smileClickForwarder) {
        super(1);
        this.onSmileClick = smileClickForwarder;
    }

    @Override
    public final Object invoke(Object scope) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterScope = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) scope;
        Intrinsics.checkNotNullParameter(adapterScope, "$this$adapterDelegateViewBinding");
        // A new SmileItemBinding is created for each scope, so every view holder binds its own
        // current item.
        adapterScope.bind(new SmileItemBinding(adapterScope, this.onSmileClick));
        return Unit.INSTANCE;
    }
}
