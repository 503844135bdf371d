package app.components

import moments.MomentsViewModel

interface ComponentProvider {
    /**
     * Implementers return a value typed to MomentsViewModel through this call.
     */
    fun provider(): ch.a_2<MomentsViewModel>
}
