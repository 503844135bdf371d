/*
 * Writes the bound item's full-screen error into the error view each time the holder is bound. The
 * item must be a HiddenCategoryItem.Error and the binding an ItemFullscreenErrorBinding, or the
 * casts throw ClassCastException.
 */
package fenvolix.ui;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import app.binding.items.ItemFullscreenErrorBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ErrorItemBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {

    public final AdapterDelegateViewBindingViewHolder holder;

    public ErrorItemBinder(AdapterDelegateViewBindingViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        // The payload list must be non-null but is otherwise ignored, so partial rebinds also
        // rewrite the whole error.
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        ((ItemFullscreenErrorBinding) holder.getBinding()).root.setError(((HiddenCategoryItem.Error) holder.getItem()).getFullscreenError());
        return Unit.INSTANCE;
    }
}
