/*
 * Handles clicks on an error row's button by passing the type of the holder's block to the
 * supplied callback. The item is read from the holder at click time, not when the handler is made.
 * So after the holder is rebound to another error block, a click reports the new block's type.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.google.android.material.button.MaterialButton;

import app.binding.items.ErrorViewBinding;
import blocks.BlockType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class ErrorActionClickHandler extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.BlockError, ErrorViewBinding> holder;
    public final Function1<BlockType, Unit> onClick;

    public ErrorActionClickHandler(AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.BlockError, ErrorViewBinding> holder, Function1<? super BlockType, Unit> onClick) {
        super(1);
        this.onClick = (Function1<BlockType, Unit>) onClick;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        MaterialButton it = (MaterialButton) o;
        // The clicked button is only null-checked; the handler takes its data from the holder, not
        // from the view.
        Intrinsics.checkNotNullParameter(it, "it");
        this.onClick.invoke(this.holder.getItem().getType());
        return Unit.INSTANCE;
    }
}
