/*
 * Reacts to listing labels. For OpenStream it posts the stream's blog arguments as a fragment
 * result on the hosting activity's support FragmentManager. Every other label type is ignored.
 */
package app.listing3;

import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import subscription.listing.ListingLabel;

public final class ChannelLabelHandler extends Lambda implements Function1 {
    public final SubscriptionListingTabletFragment fragment;

    public ChannelLabelHandler(SubscriptionListingTabletFragment subscriptionListingTabletFragment) {
        super(1);
        this.fragment = subscriptionListingTabletFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ListingLabel listingLabel = (ListingLabel) obj;
        Intrinsics.checkNotNullParameter(listingLabel, "label");
        if (listingLabel instanceof ListingLabel.OpenStream) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity, so this must run while it is attached.
            FragmentManager fragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
            Pair[] pairArr = new Pair[1];
            ListingLabel.OpenStream openStream = (ListingLabel.OpenStream) listingLabel;
            // The same string is both the request key and the bundle key. A listener registered
            // for "go_to_channel" finds blogArgs under "go_to_channel" in the bundle.
            pairArr[0] = new Pair<>("go_to_channel", openStream.blogArgs);
            fragmentManager.setFragmentResult("go_to_channel", BundleKt.bundleOf(pairArr));
        }
        return Unit.INSTANCE;
    }
}
