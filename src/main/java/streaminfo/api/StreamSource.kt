package streaminfo.api

import kotlinx.coroutines.flow.Flow
import stream.agelimit.AgeLimit

/**
 * Implementations supply the AgeLimit values as a flow that callers collect.
 */
interface StreamSource {
    fun getDataSource(): Flow<AgeLimit>
}
