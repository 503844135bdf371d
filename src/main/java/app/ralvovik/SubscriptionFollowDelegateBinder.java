/*
 * Runs once per subscription/follow holder when the adapter-delegate DSL creates it. It registers
 * a SubscriptionFollowBinder as the bind block, so each later bind redraws both buttons with the
 * two stored callbacks.
 */
package app.ralvovik;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.ui.screens.FollowTextsAction;
import app.ui.screens.NotificationClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionFollowDelegateBinder extends Lambda implements Function1 {
    public final Function0<Unit> onSubscribeClick;
    public final Function0<Unit> onFollowClick;

    /**
     * NotificationClickAction becomes the subscribe callback and FollowTextsAction the follow
     * callback; both are stored as Function0<Unit>.
     */
    public SubscriptionFollowDelegateBinder(NotificationClickAction subscribeAction, FollowTextsAction followAction) {
        super(1);
        onSubscribeClick = subscribeAction;
        onFollowClick = followAction;
    }

    @Override
    public final Object invoke(Object delegate) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) delegate;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        holder.bind(new SubscriptionFollowBinder(holder, onSubscribeClick, onFollowClick));
        return Unit.INSTANCE;
    }
}
