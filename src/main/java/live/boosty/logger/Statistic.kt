/*
 * Keeps three Feature providers and resolves each Feature lazily on first access, so each
 * provider's get runs at most once per instance.
 */
package live.boosty.logger

import stats.Feature

internal class Statistic(
    val commonProvider: javax.inject.Provider<Feature>,
    val errorsProvider: javax.inject.Provider<Feature>,
    val devicesProvider: javax.inject.Provider<Feature>,
) {
    val common: Feature by lazy(commonProvider::get)
    val errors: Feature by lazy(errorsProvider::get)
    val devices: Feature by lazy(devicesProvider::get)
}
