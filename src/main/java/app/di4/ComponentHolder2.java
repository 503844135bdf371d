/*
 * Abstract type combining the generated-component marker and ListingStoreProvider; declares
 * nothing itself.
 */
package app.di4;

import listing.state.ListingStoreProvider;

public abstract class ComponentHolder2 implements dagger.hilt.internal.GeneratedComponent,
    ListingStoreProvider {

}
