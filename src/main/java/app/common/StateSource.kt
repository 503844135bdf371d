package app.common

import app.drarotro.BriveRaViewModel
import javax.inject.Provider

interface StateSource {

    /**
     * Source of the sheet's BriveRaViewModel.
     */
    fun viewModelProvider(): Provider<BriveRaViewModel>
}
