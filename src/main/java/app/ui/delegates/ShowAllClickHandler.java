/*
 * Handles clicks on a heading's show-all button by passing the type of the holder's heading to the
 * supplied callback. The heading is read from the holder when clicked, so a rebound holder reports
 * its current heading.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.google.android.material.button.MaterialButton;

import app.bindings.ButtonTextBinding;
import blocks.BlockType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class ShowAllClickHandler extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.Heading, ButtonTextBinding> holder;
    public final Function1<BlockType, Unit> onClick;

    public ShowAllClickHandler(AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.Heading, ButtonTextBinding> holder, Function1<? super BlockType, Unit> onClick) {
        super(1);
        this.onClick = (Function1<BlockType, Unit>) onClick;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        MaterialButton it = (MaterialButton) o;
        // The clicked button is only null-checked; the type comes from the holder, never from the
        // view.
        Intrinsics.checkNotNullParameter(it, "it");
        this.onClick.invoke(this.holder.getItem().getType());
        return Unit.INSTANCE;
    }
}
