/*
 * Parcelable outcomes of the share sheet: a plain share, or a host or unhost action carrying a
 * display name.
 */
package live.boosty.presentation.stream.sharebottomsheetfragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ShareActions: Parcelable {

    @Parcelize
    object SHARE: ShareActions()
    @Parcelize
    data class HOST(val displayName: String): ShareActions()
    @Parcelize
    data class UNHOST(val displayName: String): ShareActions()
}
