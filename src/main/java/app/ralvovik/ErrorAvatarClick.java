/*
 * ErrorItemDelegateBinder creates one of these per error holder, passing its avatar callback, and
 * installs it as the avatar's debounced click listener. Every tap then builds a new
 * ErrorCloseInvoker around that same callback.
 */
package app.ralvovik;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.widget.ImageView;

import app.sollevel.support.PlayerUtils;
import databinding.ErrorItemBinding;
import kotlin.Unit;
import live.vkplay.presentation.RalvoVikItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the error item's avatar. The clicked view is only null-checked, and onRetry is
 * handed on through PlayerUtils.acceptIfPresent with this holder.
 */
public final class ErrorAvatarClick extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RalvoVikItem.Error, ErrorItemBinding> holder;
    public final Function0<Unit> onRetry;

    public ErrorAvatarClick(AdapterDelegateViewBindingViewHolder<RalvoVikItem.Error, ErrorItemBinding> holder, Function0<Unit> onRetry) {
        super(1);
        this.holder = holder;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object view) {
        // The cast runs first, so an argument that is not an ImageView fails with
        // ClassCastException before the null check is reached.
        Intrinsics.checkNotNullParameter((ImageView) view, "it");
        ErrorCloseInvoker action = new ErrorCloseInvoker(onRetry);
        PlayerUtils.acceptIfPresent(holder, action);
        return Unit.INSTANCE;
    }
}
