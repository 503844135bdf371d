package app.listing.tv;

/**
 * AltaViaBaseFragment casts its generated component to this type to inject
 * TvSubscriptionListingFragment.
 */
public interface AltaViaInjector {
  void inject(TvSubscriptionListingFragment fragment);
}
