package history.provider

import app.pelreza.PelreZaViewModel
import javax.inject.Provider

/**
 * Callers get a source of PelreZaViewModel instances, not one instance.
 */
interface ScopedFlowProvider {
    fun viewModelProvider(): Provider<PelreZaViewModel>

    /** The same source under the name the generated component implements. */
    fun pelreZaViewModel(): Provider<PelreZaViewModel>
}
