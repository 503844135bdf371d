package app.profile

import app.profile2.ProfileContract

/** The log-in button asks the store to sign in. */
class UnauthorizedActionClickHandler(private val view: TvProfileViewImpl) : () -> Unit {
    override fun invoke() {
        view.dispatch(ProfileContract.ProfileAction.Authorize.INSTANCE)
    }
}
