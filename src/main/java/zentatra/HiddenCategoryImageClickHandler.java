/*
 * Click handler for the close icon on a hidden-category card. On a click it hands the holder and a
 * HiddenCategoryRemoveListener to PlayerUtils.acceptIfPresent. That listener passes the bound
 * item's id and serverId to the unhide callback.
 */
package zentatra;

import android.widget.ImageView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.TabletCategoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import app.sollevel.support.PlayerUtils;

public final class HiddenCategoryImageClickHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final Function2<Long, String, Unit> $onUnhide;
    public final AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, TabletCategoryBinding> $this_hiddenCategoryRendererDelegate;

    public HiddenCategoryImageClickHandler(
            AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.HiddenCategory, TabletCategoryBinding> adapterViewHolder,
            Function2<? super Long, ? super String, Unit> function2) {
        super(1);
        $this_hiddenCategoryRendererDelegate = adapterViewHolder;
        // An unchecked cast narrows the contravariant function type. The caller shown passes
        // UnhideCategoryAction, whose parameters are exactly Long and String.
        $onUnhide = (Function2<Long, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ImageView imageView) {
        // The clicked view is not used. The data comes from the holder's current item, read when
        // the click is handled.
        Intrinsics.checkNotNullParameter(imageView, "it");
        PlayerUtils.acceptIfPresent($this_hiddenCategoryRendererDelegate, new HiddenCategoryRemoveListener($this_hiddenCategoryRendererDelegate, $onUnhide));
        return Unit.INSTANCE;
    }
}
