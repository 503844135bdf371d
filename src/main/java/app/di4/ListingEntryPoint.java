package app.di4;

import app.listing.ui.ListingPresenter;
import javax.inject.Provider;

/**
 * Entry point through which the tablet listing screen fetches its presenter from the listing
 * component.
 */
public interface ListingEntryPoint {
    Provider<ListingPresenter> viewModelProvider();
}
