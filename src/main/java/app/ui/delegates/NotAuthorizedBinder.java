/*
 * Sets up a not-authorized row, taking the holder as its receiver. It gives the row's action
 * button the stored action as its click action and sets one text color for the button. The stored
 * action is fixed at construction and ignores which item is bound.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.content.res.ColorStateList;

import app.bindings.ActionButtonBinding;
import app.binding.BindingExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class NotAuthorizedBinder extends Lambda implements Function1 {
    public final Function0<Unit> action;

    public NotAuthorizedBinder(Function0<Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // The cast requires the holder's binding to be an ActionButtonBinding; any other binding
        // type throws ClassCastException.
        ActionButtonBinding actionButtonBinding = (ActionButtonBinding) holder.getBinding();
        actionButtonBinding.actionButton.setOnClickAction(this.action);
        // ColorStateList.valueOf builds a list with a single color for every state. As a result,
        // pressed, focused and disabled states all show the same black text.
        actionButtonBinding.actionButton.setTextColors(ColorStateList.valueOf(BindingExtensions.getContext(actionButtonBinding).getColor(R.color.black)));
        return Unit.INSTANCE;
    }
}
