package app.filters

import live.boosty.domain.dashboard.StreamFilterType

/**
 * The stream filter chosen on the dashboard: toKind reads it, select stores a new one.
 */
interface StreamFiltersRepository {

    suspend fun toKind(): StreamFilterType

    suspend fun select(input: StreamFilterType)
}
