package live.boosty.data.dashboard.dao

import founder.service.api.catalog.PublicVideoStream

import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

import live.boosty.data.category.CategoryEntity
import live.boosty.data.db.cache.AppCacheDb

import entities.FollowedCategoryEntity

internal abstract class FollowedCategoryDao(
    protected val appCacheDb: AppCacheDb,
) {

    abstract fun observeCategories(streamId: Long): Flow<List<CategoryEntity>>

    abstract suspend fun getFollowedCategories(streamId: Long): List<CategoryEntity>

    @Transaction
    open suspend fun updateFollowedCategories(categories: List<PublicVideoStream.Category>) {
        // Clearing first makes the new list replace the old one, so an empty list leaves no
        // followed categories.
        clearFollowedCategories()
        // getValue throws if a category has no local id, after the old rows were already cleared.
        // @Transaction then rolls that clear back, so the old rows stay.
        val insertCategories = appCacheDb.categoryDao()
            .getCategoryIds(categories)
            .let { mapping ->
                categories.mapIndexed { index, category ->
                    FollowedCategoryEntity(
                        categoryId = mapping.getValue(category.id),
                        sortOrder = index,
                    )
                }
            }
        // mapIndexed always builds an ArrayList
        insertFollowedCategories(insertCategories as ArrayList<FollowedCategoryEntity>)
    }

    abstract suspend fun insertFollowedCategories(closeCategories: ArrayList<FollowedCategoryEntity>)

    abstract suspend fun clearFollowedCategories()
}
