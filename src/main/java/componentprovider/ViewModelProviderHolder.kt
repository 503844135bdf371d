package componentprovider

import app.personalization2.FenvoLixViewModel
import ch.a_2

/**
 * Entry point from which the FenvoLixViewModel provider is obtained.
 */
interface ViewModelProviderHolder {
    fun getViewModelProvider(): a_2<FenvoLixViewModel>
}
