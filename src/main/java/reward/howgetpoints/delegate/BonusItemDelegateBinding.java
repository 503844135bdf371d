/*
 * Fills one bonus row's binding from the holder's current item: the icon from the item's drawable
 * resource id, then the name and point amount as text. BonusItemDelegateFactory registers it as
 * each holder's bind action.
 */
package reward.howgetpoints.delegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import databinding.ItemHowGetPointsBonusBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.reward.presentation.howgetpoints.HowGetPointsItem;

public final class BonusItemDelegateBinding extends Lambda implements Function1 {
    /**
     * Captured when the holder is created; every invoke reads that holder's current binding and
     * item.
     */
    public final AdapterDelegateViewBindingViewHolder<HowGetPointsItem.BonusItem, ItemHowGetPointsBonusBinding> itemDelegate;

    public BonusItemDelegateBinding(AdapterDelegateViewBindingViewHolder<HowGetPointsItem.BonusItem, ItemHowGetPointsBonusBinding> itemDelegate) {
        super(1);
        this.itemDelegate = itemDelegate;
    }

    @Override
    public final Object invoke(Object it) {
        // The list is only null-checked and its contents change nothing, so every call redraws all
        // three views.
        Intrinsics.checkNotNullParameter((List) it, "it");
        AdapterDelegateViewBindingViewHolder<HowGetPointsItem.BonusItem, ItemHowGetPointsBonusBinding> itemDelegate = this.itemDelegate;
        ItemHowGetPointsBonusBinding binding = itemDelegate.getBinding();
        Context context = itemDelegate.getContext();
        int resIconId = itemDelegate.getItem().getResIconId();
        // Resolved through the holder's context, so the drawable follows that context's theme.
        Drawable drawable = ContextCompat.getDrawable(context, resIconId);
        binding.icon.setImageDrawable(drawable);
        binding.name.setText(itemDelegate.getItem().getName());
        // Uses the amount's toString, so an amount of 50 shows as "50" with no formatting.
        binding.amount.setText(itemDelegate.getItem().getChannelPointAmount().toString());
        return Unit.INSTANCE;
    }
}
