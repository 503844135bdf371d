/*
 * Wires up a row that shows a loaded smile category. It sets one click listener on the row's root
 * view, which reports clicks to the callback given to the constructor. It then registers
 * SmileCategoryContentBinder, which redraws the row each time an item is bound to it.
 */
package live.vkplay.chat.presentation.chat.smile.category;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import binding.ItemEvleTroCategoryBinding;

import chat.banners.reactions.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.smile.adapter.SmileContentClickCallback;
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem;

public final class SmileCategoryClickBinder extends Lambda implements Function1 {
    /**
     * The click callback supplied by the caller. It is handed to the row's ClickHandler together
     * with the view holder.
     */
    public final Function1<EvleTroCategoryItem.Content, Unit> $onClick;

    public SmileCategoryClickBinder(SmileContentClickCallback smileContentClickCallback) {
        super(1);
        this.$onClick = smileContentClickCallback;
    }

    @Override
    public final Object invoke(Object adapterViewHolder) {
        // The view holder whose binding and bind hooks are set up below.
        AdapterDelegateViewBindingViewHolder adapterViewHolder2 = (AdapterDelegateViewBindingViewHolder) adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        ((ItemEvleTroCategoryBinding) adapterViewHolder2.getBinding()).root.setOnClickListener(new ClickHandler(adapterViewHolder2, 1, this.$onClick));
        // The listener above is set only once. The binder registered here is what runs again on
        // every bind, so per-item state such as the icon and the underline belongs in that binder.
        adapterViewHolder2.bind(new SmileCategoryContentBinder(adapterViewHolder2));
        return Unit.INSTANCE;
    }
}
