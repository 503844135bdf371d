/*
 * Holds the views of a LinearLayout row with a container view and two InfoButtons, for subscribe
 * and follow. getRoot returns the LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.InfoButton;

public final class SubscriptionFollowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View container;

    public final InfoButton buttonSubscribe;

    public final InfoButton buttonFollow;

    /**
     * The constructor takes buttonFollow before buttonSubscribe, the reverse of the field order,
     * so callers must pass arguments in parameter order.
     */
    public SubscriptionFollowBinding(LinearLayout rootView, InfoButton buttonFollow, InfoButton buttonSubscribe, View container) {
        this.rootView = rootView;
        this.container = container;
        this.buttonSubscribe = buttonSubscribe;
        this.buttonFollow = buttonFollow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
