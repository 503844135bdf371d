/*
 * Declares the navigation screen for the Sezam authorization step; it carries AuthUrlParams, which
 * createFragment hands to a new SezamAuthFragment as its initial arguments.
 */
package live.sollevel.authorization.presentation

import androidx.fragment.app.Fragment
import app.ui.setInitialArgs
import auth2.SezamAuthFragment
import com.github.terrakok.modo.android.AppScreen
import kotlinx.parcelize.Parcelize
import live.sollevel.authorization.domain.sezam.AuthUrlParams

public object AuthScreens {

    @Parcelize
    public data class SezamAuthScreen(
        private val params: AuthUrlParams,
    ) : AppScreen("SezamAuth") {

        override fun createFragment(): Fragment = SezamAuthFragment().apply {
            setInitialArgs(params)
        }
    }
}
