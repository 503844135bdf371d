package history.provider

import app.pelreza.PelreZaViewModel
import deps.InstanceSource

/**
 * Callers get a source of PelreZaViewModel instances, not one instance.
 */
interface ScopedFlowProvider {
    fun provide(): InstanceSource<PelreZaViewModel>
}
