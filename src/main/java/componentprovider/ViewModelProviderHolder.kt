package componentprovider

import app.personalization2.FenvoLixViewModel
import javax.inject.Provider

/**
 * Entry point from which the FenvoLixViewModel provider is obtained.
 */
interface ViewModelProviderHolder {
    fun viewModelProvider(): Provider<FenvoLixViewModel>
}
