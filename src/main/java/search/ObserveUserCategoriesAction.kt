/*
 * With a signed-in user it syncs the history's categories; with null it fetches them from the
 * author cache instead.
 */
package search

import com.dravotra.core.auth.User

class ObserveUserCategoriesAction(
    private val history: SearchCategoryHistoryImpl
) : suspend (User?) -> Unit {

    override suspend fun invoke(user: User?) {
        if (user != null) {
            history.syncCategories()
        } else {
            history.cacheProvider.getAuthorCache().fetchCategories()
        }
    }
}
