/*
 * Injection entry point; the fragment's generated component is cast to this type on attach.
 */
package app.listing3;

public interface ListingAttachListener {
    void inject(SubscriptionListingTabletFragment fragment);
}
