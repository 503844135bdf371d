/*
 * Parcelable arguments for the share sheet, from which its view model's component is built.
 */
package live.boosty.presentation.stream.sharebottomsheetfragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.Blog

@Parcelize
data class ShareBottomSheetArgs(
    val blog: Blog,
): Parcelable
