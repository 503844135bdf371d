/*
 * Parcelable arguments holding a blog plus moderator and ban-permission flags.
 */
package live.sollevel.chat.presentation.viewers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog

@Parcelize
class ViewersBottomSheetArgs(
    val blog: Blog,
    val isModerator: Boolean,
    val isBanAllowed: Boolean
) : Parcelable {

    /**
     * This value is computed in the constructor and is not a constructor parameter. It is true
     * when either flag is set, for example for a moderator who cannot ban.
     */
    val hasAnyRights: Boolean = isBanAllowed || isModerator

}
