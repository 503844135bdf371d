/*
 * Single-method callback contract that receives the ListingFragment it acts on.
 */
package app.listing.ui;

public interface ListingScreenStateConsumer {

    public void onStateChanged(ListingFragment fragment);
}
