/*
 * One compile-time constant: the key naming the stream id argument.
 */
package app.listing.ui

object ListingScreen {
    const val STREAM_ID_ARG = "stream_id"
}
