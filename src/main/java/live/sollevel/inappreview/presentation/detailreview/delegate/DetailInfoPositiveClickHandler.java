/*
 * Click callback for the positive detail-info toolbar icon. Each tap wraps onClick in a
 * SendCallbackAdapter and hands it, with the view holder, to PlayerUtils.acceptIfPresent, so
 * onClick is reached only through that call.
 */
package live.sollevel.inappreview.presentation.detailreview.delegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import eu.SendCallbackAdapter;

import ui.stream.binding.ToolbarIconBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import live.vkplay.commonui.views.IconButton;

import app.sollevel.support.PlayerUtils;

public final class DetailInfoPositiveClickHandler extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<DetailReviewItem.DetailInfoPositive, ToolbarIconBinding> holder;
    public final Function0<Unit> onClick;

    public DetailInfoPositiveClickHandler(
            AdapterDelegateViewBindingViewHolder<DetailReviewItem.DetailInfoPositive, ToolbarIconBinding> holder,
            Function0<Unit> onClick) {
        super(1);
        this.holder = holder;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        // The clicked IconButton is only null-checked; the holder, not the view, is what gets
        // passed on.
        Intrinsics.checkNotNullParameter((IconButton) o, "it");
        // A new adapter is built on every tap rather than once per holder.
        SendCallbackAdapter callback = new SendCallbackAdapter(onClick);
        PlayerUtils.acceptIfPresent(holder, callback);
        return Unit.INSTANCE;
    }
}
