/*
 * Lists the two dashboard category kinds, POPULAR and FOLLOWED, carrying no data.
 */
package live.boosty.domain.dashboard

enum class DashboardCategoriesType {
    POPULAR, FOLLOWED
}
