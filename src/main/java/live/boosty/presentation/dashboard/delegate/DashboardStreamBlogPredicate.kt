/*
 * Matches only Blog items for this delegate and ignores payloads and position; null never matches.
 */
package live.boosty.presentation.dashboard.delegate

import live.sollevel.models.domain.dashboard.Blog

class DashboardStreamBlogPredicate : (Any?, List<Any>, Int) -> Boolean {
  override fun invoke(item: Any?, payloads: List<Any>, position: Int) = item is Blog
}
