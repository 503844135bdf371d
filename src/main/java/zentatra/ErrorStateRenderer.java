/*
 * Bind step for an error row: each time the holder is bound, it copies the current item's
 * full-screen error onto the root error view. The payload list must be non-null but is otherwise
 * unused, so partial and full binds draw the same thing.
 */
package zentatra;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.ItemFullscreenErrorBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class ErrorStateRenderer extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.Error, ItemFullscreenErrorBinding> $this_errorRendererDelegate;

    public ErrorStateRenderer(AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.Error, ItemFullscreenErrorBinding> adapterViewHolder) {
        super(1);
        $this_errorRendererDelegate = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The item is read at bind time, so a recycled holder shows the error of the item it now
        // holds.
        $this_errorRendererDelegate.getBinding().root.setError($this_errorRendererDelegate.getItem().getFullscreenError());
        return Unit.INSTANCE;
    }
}
