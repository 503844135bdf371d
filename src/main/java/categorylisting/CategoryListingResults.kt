package categorylisting

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import com.dravotra.core.strings.ResourceString
import live.boosty.domain.listing.store.ListingStore
import live.vkplay.app.R
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType
import live.vkplay.models.presentation.chooseOptions.content.HideChannelActions

/** The hide-channel options sheet's choice, as the category listing reads it from the sheet's result. */
typealias CategoryShortArgs = HideChannelActions.Hide

/** The hide-channel alert's type (the channel to hide), as the category listing reads it from the alert's results. */
typealias CategoryArgs = HideChannelAlertDialogType

/** The result's value of type [T] (sheets and alerts put their value under their result key), or null. */
inline fun <reified T : Parcelable> Bundle.fromBundleNotNull(): T? =
    keySet().firstNotNullOfOrNull { BundleCompat.getParcelable(this, it, T::class.java) }

/** Hide chosen in the options sheet: the store opens the alert, as the dashboard's listing does. */
fun CategoryListingView.handleCategoryShortArgs(args: CategoryShortArgs) =
    dispatchEvent(ListingStore.Intent.OpenHideChannelAlertClick(args.blogUrl, args.displayName))

/** The alert confirmed: it closes, then the channel is hidden (the dashboard's messages). */
fun CategoryListingView.handleCategoryPositiveArgs(args: CategoryArgs) {
    dispatchEvent(ListingStore.Intent.Back)
    dispatchEvent(ListingStore.Intent.HideItem(args.getBlogUrl(),
        ResourceString.Mask(R.string.hide_channel_is_success, args.displayName), ResourceString.Res(R.string.error_occurred)))
}

/** The alert declined: it closes. */
fun CategoryListingView.handleCategoryNegativeArgs(args: CategoryArgs) = dispatchEvent(ListingStore.Intent.Back)
