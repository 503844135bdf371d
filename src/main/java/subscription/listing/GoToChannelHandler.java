package subscription.listing;

import androidx.fragment.app.FragmentManager;

/**
 * Handles OpenStream labels by handing their blog args to a fragment manager. Other labels do
 * nothing.
 */
public final class GoToChannelHandler extends rh.l_2 implements qh.l_2 {
    public final SubscriptionListingFragment fragment;

    public GoToChannelHandler(SubscriptionListingFragment subscriptionListingFragment) {
        super(1);
        this.fragment = subscriptionListingFragment;
    }

    @Override
    public final Object f(Object o) {
        ListingLabel label = (ListingLabel) o;
        rh.j_2.f(label, "label");
        if (label instanceof ListingLabel.OpenStream) {
            FragmentManager fragmentManager = this.fragment.P().i();
            dh.i_2[] pairs = {new dh.i_2<>("go_to_channel", ((ListingLabel.OpenStream) label).blogArgs)};
            // go_to_channel names both the args entry and the second argument of c0, so a receiver
            // must use that exact string.
            fragmentManager.c0(n0.e_2.a(pairs), "go_to_channel");
        }
        return dh.q_2.a;
    }
}
