package live.boosty.domain.listing.subscriptions

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be written to a Bundle. titleRes must be a string resource id.
 */
@Parcelize
data class SubscriptionListingSource(
    @StringRes val titleRes: Int,
) : Parcelable {
    /** The title resource as the listing component reads it for a fresh state. */
    @IgnoredOnParcel
    @JvmField
    val index: Int = titleRes
}
