/*
 * Click callback for the close icon of a hidden-category row. On each click it builds a fresh
 * CategoryUnhideAction from the same view holder and unhide callback, then passes the holder and
 * that action to PlayerUtils.acceptIfPresent. It keeps the holder rather than its item, and the
 * action reads the item only when it runs, so the unhide uses whichever category the holder is
 * bound to at that moment. HiddenCategoryDelegate creates one of these per holder.
 */
package fenvolix.ui;

import android.widget.ImageView;

import app.binding.items.ItemCategoryBinding;
import app.sollevel.support.PlayerUtils;
import kotlin.Unit;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryClickBinder extends Lambda<Unit> implements Function1<ImageView, Unit> {
    /**
     * Holder whose current item supplies the id and server id when the unhide runs.
     */
    public final AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapter;
    public final Function2<Long, String, Unit> onUnhide;

    public CategoryClickBinder(AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapterViewHolder, Function2<? super Long, ? super String, Unit> function2) {
        super(1);
        this.adapter = adapterViewHolder;
        // The unchecked cast narrows the wildcard Function2 to the exact type that
        // CategoryUnhideAction's constructor requires.
        this.onUnhide = (Function2<Long, String, Unit>) function2;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        // The clicked view is only null-checked; nothing else reads it.
        Intrinsics.checkNotNullParameter(imageView, "it");
        AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, ItemCategoryBinding> adapterViewHolder = this.adapter;
        CategoryUnhideAction categoryUnhideAction = new CategoryUnhideAction(adapterViewHolder, this.onUnhide);
        PlayerUtils.acceptIfPresent(adapterViewHolder, categoryUnhideAction);
        return Unit.INSTANCE;
    }
}
