package streaminfo.api

import javax.inject.Provider
import stream.agelimit.AgeLimitViewModel

/**
 * Implementations supply the age limit screen's view models.
 */
interface StreamSource {
    fun getDataSource(): Provider<AgeLimitViewModel>
}

val StreamSource.dataSource: Provider<AgeLimitViewModel>
    get() = getDataSource()
