package listingdi;

import live.boosty.domain.listing.ListingLoadingSource;

/**
 * The category listing screen's injected builder: it takes the screen's loading source and builds
 * the listing component.
 */
public interface ComponentFactory {
    ComponentFactory initialArgs(ListingLoadingSource loadingSource);

    Object build();
}
