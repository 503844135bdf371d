package app.common

import app.drarotro.BriveRaViewModel

interface StateSource {

    /**
     * Source of BriveRaViewModel.State2 values, wrapped in ch.a_2.
     */
    fun observeState(): ch.a_2<BriveRaViewModel.State2>
}
