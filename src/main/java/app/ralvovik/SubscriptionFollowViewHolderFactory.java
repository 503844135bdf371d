/*
 * Creates the subscription/follow item's binding. It inflates
 * item_stream_detail_subscription_follow without attaching it and finds the follow and subscribe
 * InfoButtons in that order. If one is absent, it throws with the first absent view's ID.
 */
package app.ralvovik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import databinding.SubscriptionFollowBinding;
import live.vkplay.app.R;
import live.vkplay.commonui.views.InfoButton;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionFollowViewHolderFactory extends Lambda implements Function2 {
    public static final SubscriptionFollowViewHolderFactory INSTANCE = new SubscriptionFollowViewHolderFactory(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup group = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(group, "parent");
        View view = inflater.inflate(R.layout.item_stream_detail_subscription_follow, group, false);
        // missingId is set before each lookup. For example, with button_follow present but
        // button_subscribe absent, the message carries the resource name of button_subscribe.
        int missingId = R.id.button_follow;
        InfoButton buttonFollow = (InfoButton) ViewBindings.findChildViewById(view, R.id.button_follow);
        if (buttonFollow != null) {
            missingId = R.id.button_subscribe;
            InfoButton buttonSubscribe = (InfoButton) ViewBindings.findChildViewById(view, R.id.button_subscribe);
            if (buttonSubscribe != null) {
                // The root must be a LinearLayout. It is passed as both the first and the last
                // constructor argument, so the binding's root and its fourth view are the same
                // object.
                LinearLayout layout = (LinearLayout) view;
                return new SubscriptionFollowBinding(layout, buttonFollow, buttonSubscribe, layout);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SubscriptionFollowViewHolderFactory(int arity) {
        super(arity);
    }
}
