/*
 * Click listener whose behaviour is picked by branch. Branch 0 handles the offline subscribe
 * button of a stream card, and any other value forwards a list item click. binding and extra hold
 * the objects that the branch needs and are cast on every click, so their types must match the
 * branch given at construction.
 */
package app.channel.fragment;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.analytics.EventTracker;
import app.sollevel.support.PlayerUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import ui.holder.StreamCardBinding;

public final class ClickHandler implements View.OnClickListener {
    public final int branch;
    public final Object binding;
    public final Object extra;

    public ClickHandler(Object obj, int branch, Object arg) {
        this.branch = branch;
        this.binding = obj;
        this.extra = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0: {
                StreamCardBinding streamCardBinding = (StreamCardBinding) this.binding;
                StreamInfoPresenter streamInfoPresenter = (StreamInfoPresenter) this.extra;
                Intrinsics.checkNotNullParameter(streamCardBinding, "$this_binding");
                Intrinsics.checkNotNullParameter(streamInfoPresenter, "this$0");
                // The button's current text goes into the analytics event. Tracking happens first,
                // and only then is the presenter told to open subscription levels and gifts.
                String obj = streamCardBinding.buttonSubscribeOffline.getText();
                Intrinsics.checkNotNullParameter(obj, "buttonText");
                EventTracker.trackEvent(new EventTracker.Event("click", "subscribe", "Stream_page", obj, null, null, null, null, 1008),
                        "vkpl-myTracker");
                streamInfoPresenter.dispatchEvent(StreamInfoStore.StreamInfoIntent.OpenSubscriptionLevelsAndGifts.INSTANCE);
                return;
            }
            default: {
                AdapterDelegateViewBindingViewHolder viewHolder = (AdapterDelegateViewBindingViewHolder) this.binding;
                Function1 function1 = (Function1) this.extra;
                Intrinsics.checkNotNullParameter(viewHolder, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                // For list items, the view holder and the onClick function both go to
                // PlayerUtils.acceptIfPresent, which decides whether onClick is called.
                PlayerUtils.acceptIfPresent(viewHolder, function1);
                return;
            }
        }
    }
}
