/*
 * Binds a heading item to its row on each bind. It sets the title text from the block type's
 * string resource, attaches a debounced show-all click handler and shows or hides that button from
 * the item's flag. The list argument is only null-checked; its contents are never read.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.bindings.ButtonTextBinding;
import app.ui.ViewExtensionsKt;
import blocks.BlockType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class HeadingBinder extends Lambda implements Function1 {
    public final ButtonTextBinding binding;
    public final AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.Heading, ButtonTextBinding> holder;
    public final Function1<BlockType, Unit> onShowAll;

    public HeadingBinder(ButtonTextBinding binding, AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.Heading, ButtonTextBinding> holder, Function1<? super BlockType, Unit> onShowAll) {
        super(1);
        this.binding = binding;
        this.holder = holder;
        this.onShowAll = (Function1<BlockType, Unit>) onShowAll;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        ButtonTextBinding buttonTextBinding = this.binding;
        buttonTextBinding.text.setText(this.holder.getString(this.holder.getItem().getType().titleRes));
        // A fresh handler is built on every bind and replaces the previous listener. It reads the
        // item only when clicked, so it reports whichever heading is bound at that moment.
        ShowAllClickHandler showAllClickHandler = new ShowAllClickHandler(this.holder, this.onShowAll);
        MaterialButton materialButton = this.binding.button;
        // 500 is the debounce interval in milliseconds, handed to the view extension together with
        // the handler.
        ViewExtensionsKt.setDebouncedClickListener(materialButton, 500L, false, showAllClickHandler);
        Intrinsics.checkNotNullExpressionValue(materialButton, "showAll");
        // 8 is View.GONE and 0 is View.VISIBLE. A disabled show-all button therefore takes no
        // space in the row, rather than leaving a blank gap.
        materialButton.setVisibility(!this.holder.getItem().getMoreButtonEnabled() ? 8 : 0);
        return Unit.INSTANCE;
    }
}
