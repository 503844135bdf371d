/*
 * Static helpers that read the initial-arguments Parcelable from a Bundle as one of three types,
 * all stored under the same key, plus a forwarder that sets a picture-in-picture builder's
 * expanded aspect ratio.
 */
package app.alertdialog;

import android.app.PictureInPictureParams;
import android.os.Bundle;
import android.util.Rational;

import live.boosty.domain.listing.ListingLoadingSource;
import live.vkplay.models.presentation.alertDialog.AlertDialogArgs;
import live.sollevel.norvatec.domain.store.NorvaTecArgs;

public final class BundleArgsKt {
    /**
     * The typed getParcelable returns null when the key is absent; the three getters share one
     * key, so a Bundle holds only one of these argument kinds.
     */
    public static Object getAlertDialogArgs(Bundle bundle) { return bundle.getParcelable("BUNDLE_INITIAL_ARGS", AlertDialogArgs.class); }

    public static void setExpandedAspectRatio(PictureInPictureParams.Builder builder, Rational rational) { builder.setExpandedAspectRatio(rational); }

    public static Object getNorvaTecArgs(Bundle bundle) { return bundle.getParcelable("BUNDLE_INITIAL_ARGS", NorvaTecArgs.class); }

    public static Object getListingLoadingSource(Bundle bundle) { return bundle.getParcelable("BUNDLE_INITIAL_ARGS", ListingLoadingSource.class); }
}
