/*
 * Runs once per header holder when the adapter-delegate DSL creates it. It registers a
 * HeaderBinder carrying the close callback as the holder's bind block, so the callback reaches
 * every later bind.
 */
package app.ralvovik;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.ui.screens.CloseSheetCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderDelegateBinder extends Lambda implements Function1 {
    public final Function0<Unit> onAvatarClick;

    /**
     * HeaderBinder ends up attaching this callback to the header's close button.
     */
    public HeaderDelegateBinder(CloseSheetCallback closeCallback) {
        super(1);
        onAvatarClick = closeCallback;
    }

    @Override
    public final Object invoke(Object delegate) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) delegate;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        holder.bind(new HeaderBinder(holder, onAvatarClick));
        return Unit.INSTANCE;
    }
}
