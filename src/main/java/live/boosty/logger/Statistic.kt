package live.boosty.logger

import stats.Feature

internal class Statistic(
    val commonProvider: pd.a_2<Feature>,
    val errorsProvider: pd.a_2<Feature>,
    val devicesProvider: pd.a_2<Feature>,
) {
    /**
     * Each Feature is fetched from its provider on first access, then cached.
     */
    val common: Feature by lazy(commonProvider::get)
    val errors: Feature by lazy(errorsProvider::get)
    val devices: Feature by lazy(devicesProvider::get)
}
