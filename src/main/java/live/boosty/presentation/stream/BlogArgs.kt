/*
 * Parcelable arguments naming a blog URL and whether it opens as a record, with portal mode and
 * records-tab flags defaulting to false.
 */
package live.boosty.presentation.stream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlogArgs(
    val blogUrl: String,
    val isRecord: Boolean,
    val isPortalMode: Boolean = false,
    val selectedRecordsTab: Boolean = false
) : Parcelable
