/*
 * Sends a status-change signal on login and on logout, so listeners of the smile animation flag
 * re-read it for the current user, whose stored value may differ.
 */
package live.boosty.data.smiles

import com.dravotra.coroutines.DispatchersProvider
import jg.SmileAnimationEnabledStatusObservable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v2.UserListener

internal class SmileAnimationUserDelegate(
    private val smileAnimationEnabledStatusObservable: SmileAnimationEnabledStatusObservable,
    dispatchersProvider: DispatchersProvider,
) : UserListener {

    /**
     * The login callbacks do not suspend, so each emit is launched in this IO-dispatcher scope.
     */
    private val coroutineScope = CoroutineScope(dispatchersProvider.io())

    override fun onLoggedIn() {
        coroutineScope.launch {
            smileAnimationEnabledStatusObservable.statusChanges().emit(Unit)
        }
    }

    override fun onLoggedOut() {
        coroutineScope.launch {
            smileAnimationEnabledStatusObservable.statusChanges().emit(Unit)
        }
    }
}
