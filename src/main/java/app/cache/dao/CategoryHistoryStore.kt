/*
 * Maps categories into CategoryEntity rows and hands them to saveCategoryEntities, which a
 * subclass implements along with fetchCategories and observeCategories. insertCategories awaits
 * fetchCategories first and stores each item's list index as opened. insertCategory saves a single
 * domain category with opened 0.
 */
package app.cache.dao

import app.category.CategoryEntity
import live.sollevel.models.data.category.Category
import mappers.toCategoryEntity
import kotlinx.coroutines.flow.Flow

abstract class CategoryHistoryStore {

    abstract suspend fun fetchCategories()
    abstract suspend fun saveCategoryEntities(items: List<CategoryEntity>)
    abstract fun observeCategories(): Flow<List<CategoryEntity>>

    /**
     * Takes the domain Category, unlike insertCategories, which takes the data-layer Category of
     * the same simple name.
     */
    open suspend fun insertCategory(category: live.sollevel.models.domain.category.Category) {
        saveCategoryEntities(
            listOf(
                CategoryEntity(
                    id = category.id,
                    serverId = category.serverId,
                    title = category.title,
                    coverForTv = category.coverUrl,
                    viewersCount = category.viewersCount,
                    createdAt = System.currentTimeMillis(),
                    isFollowed = category.isFollowed,
                    isHidden = category.isHidden,
                    opened = 0
                )
            )
        )
    }

    /**
     * The clock is read per item, so createdAt can differ across the list. An empty list still
     * triggers fetchCategories and an empty save.
     */
    open suspend fun insertCategories(items: List<Category>) {
        fetchCategories()
        val entities = items.mapIndexed { index, dto ->
            dto.toCategoryEntity(System.currentTimeMillis(), index)
        }
        saveCategoryEntities(entities)
    }

    companion object {
        /** Runs the store's own insertCategories for the Room implementation's transaction. */
        @JvmStatic
        suspend fun replaceCategories(dao: CategoryDaoImpl, categories: List<*>): Any? =
            dao.superInsertCategories(categories)
    }
}
