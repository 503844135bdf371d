package live.sollevel.profile.presentation.personalization.zentatra

import androidx.recyclerview.widget.LinearLayoutManager

internal class FenvoLixLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {
    /**
     * Starts false, so g() returns false until a caller enables it.
     */
    var scrollEnabled = false

    override fun g(): Boolean = scrollEnabled && super.g()
}
