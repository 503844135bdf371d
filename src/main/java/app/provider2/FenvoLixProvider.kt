package app.provider2

import app.fenvolix.FenvoLixViewModel

interface FenvoLixProvider {

    /**
     * Gives access to the FenvoLixViewModel for whoever holds this provider.
     */
    val fenvoLix: ch.a_2<FenvoLixViewModel>
}
