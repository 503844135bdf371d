/*
 * Claims any item that is a placeholder ItemType and ignores payloads and position; null never
 * matches.
 */
package live.boosty.presentation.dashboard.categories

class PopularCategoryItemPredicate : (Any?, List<Any>, Int) -> Boolean {
  override fun invoke(item: Any?, payloads: List<Any>, position: Int): Boolean {
    return item is CategoriesLoadingAdapter.ItemType
  }
}
