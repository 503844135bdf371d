package app.listing.ui;

public final class ListingDelegatesFactory {
    /**
     * Returns a new instance on each call. NoOpDelegateBinding leaves these items unbound.
     */
    public static final sf.b_2 createDelegates() {
        return new sf.b_2(HeaderItemInflater.INSTANCE, new LoadingItemPredicate(3), NoOpDelegateBinding.INSTANCE, ParentHolderInflater.INSTANCE);
    }

}
