/*
 * Handles listing labels for the fragment: an OpenStream label becomes a fragment result under the
 * key go_to_channel carrying its blog arguments; any other label is ignored.
 */
package subscription.listing;

import androidx.fragment.app.FragmentManager;

public final class GoToChannelHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubscriptionListingFragment fragment;

    public GoToChannelHandler(SubscriptionListingFragment subscriptionListingFragment) {
        super(1);
        this.fragment = subscriptionListingFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ListingLabel label = (ListingLabel) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        if (label instanceof ListingLabel.OpenStream) {
            // Uses the activity's fragment manager rather than the fragment's own, so listeners
            // registered at activity level receive it; requireActivity throws if the fragment is
            // detached.
            FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
            kotlin.Pair[] pairs = {new kotlin.Pair<>("go_to_channel", ((ListingLabel.OpenStream) label).blogArgs)};
            fragmentManager.setFragmentResult("go_to_channel", androidx.core.os.BundleKt.bundleOf(pairs));
        }
        return kotlin.Unit.INSTANCE;
    }
}
