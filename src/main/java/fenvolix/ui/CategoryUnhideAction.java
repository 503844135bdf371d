/*
 * Calls the unhide callback with the id and server id of the category currently bound to a view
 * holder. The Integer argument is unboxed but otherwise ignored, so it only triggers the call.
 * CategoryClickBinder creates one per click and hands it to PlayerUtils.acceptIfPresent.
 */
package fenvolix.ui;

import app.binding.items.ItemCategoryBinding;
import kotlin.Unit;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryUnhideAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function2<Long, String, Unit> onUnhide;
    public final AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapter;

    public CategoryUnhideAction(AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapterViewHolder, Function2<Long, String, Unit> function2) {
        super(1);
        this.onUnhide = function2;
        this.adapter = adapterViewHolder;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing throws if num is null; the value itself is never used.
        num.intValue();
        AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapterViewHolder = this.adapter;
        // The item is read when the action runs, not when it is built, so the callback gets the
        // holder's current category.
        Long l = adapterViewHolder.getItem().getId();
        String str = adapterViewHolder.getItem().getServerId();
        this.onUnhide.invoke(l, str);
        return Unit.INSTANCE;
    }
}
