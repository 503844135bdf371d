package app.profile

import android.view.View
import app.profile2.ProfileContract

/** The debug menu button opens the debug menu screen. */
class DebugMenuClickHandler(private val view: TvProfileViewImpl) : (View) -> Unit {
    override fun invoke(clicked: View) {
        view.dispatch(ProfileContract.ProfileAction.OpenDebugMenuScreen.INSTANCE)
    }
}
