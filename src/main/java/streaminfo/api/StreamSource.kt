package streaminfo.api

import agelimitui.AgeLimitViewModel
import javax.inject.Provider

/**
 * Implementations supply the AgeLimit values as a flow that callers collect.
 */
interface StreamSource {
    fun getDataSource(): Provider<AgeLimitViewModel>
}
