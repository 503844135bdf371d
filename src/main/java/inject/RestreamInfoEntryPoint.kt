package inject

import javax.inject.Provider
import stream.restreaminfo.RestreamInfoHolder

interface RestreamInfoEntryPoint {

    /**
     * Held as a Provider, so a binder is obtained only when get() is called.
     */
    val items: Provider<RestreamInfoHolder>
}
