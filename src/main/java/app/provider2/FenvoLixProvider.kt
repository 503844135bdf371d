package app.provider2

import javax.inject.Provider
import app.personalization2.FenvoLixViewModel

interface FenvoLixProvider {

    /**
     * Gives access to the FenvoLixViewModel for whoever holds this provider.
     */
    val fenvoLix: Provider<FenvoLixViewModel>
}
