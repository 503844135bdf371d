/*
 * Last step of unhiding a card. It takes an Integer that it only unboxes, reads the holder's
 * current item, and passes that item's id and serverId to the unhide callback.
 * UnhideCategoryAction then turns these values into a DeleteFromHiddenClicked intent.
 */
package zentatra;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.TabletCategoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class HiddenCategoryRemoveListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function2<Long, String, Unit> $onUnhide;
    public final AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, TabletCategoryBinding> $this_hiddenCategoryRendererDelegate;

    public HiddenCategoryRemoveListener(
            AdapterDelegateViewBindingViewHolder adapterViewHolder,
            Function2 function2) {
        super(1);
        $onUnhide = function2;
        $this_hiddenCategoryRendererDelegate = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        // The value is only unboxed, so a null throws here. The position plays no part in choosing
        // which item is unhidden.
        num.intValue();
        Function2<Long, String, Unit> onUnhide = this.$onUnhide;
        AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, TabletCategoryBinding> thisDelegate = $this_hiddenCategoryRendererDelegate;
        // Both values come from the item bound when this listener runs, not from the item bound
        // when the click handler was created.
        Long id = thisDelegate.getItem().getId();
        String serverId = thisDelegate.getItem().getServerId();
        onUnhide.invoke(id, serverId);
        return Unit.INSTANCE;
    }
}
