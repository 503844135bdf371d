package live.sollevel.profile.presentation.personalization.zentatra

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class FenvoLixLayoutManager(context: Context?, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    /**
     * Starts false, so canScrollVertically() returns false until a caller enables it.
     */
    @JvmField
    var scrollEnabled = false

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
