package app.prirazo

import javax.inject.Provider
import elvovo.ElvoVoViewModel

/**
 * Supplies ElvoVoViewModel instances lazily through get().
 */
interface ConfigProvider {

    val source: Provider<ElvoVoViewModel>
}
