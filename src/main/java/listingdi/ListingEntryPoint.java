package listingdi;

import categorylisting.ListingLabelHandler;
import javax.inject.Provider;

/**
 * Entry point through which the category listing screen fetches its binder from the listing
 * component.
 */
public interface ListingEntryPoint {
    Provider<ListingLabelHandler> binderProvider();
}
