/*
 * Caches the popular categories listing in the same way as the stream listings. Categories are
 * upserted through the category DAO, and their ids are paired with listing positions in
 * paged_popular_categories. loadCategories joins the two back in ascending position order. Unlike
 * the stream DAOs, loadCategories takes offset before pageSize.
 */
package live.boosty.data.listing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import entities.PopularCategoryPosition
import founder.service.api.catalog.PublicVideoStream
import live.boosty.data.category.CategoryEntity
import live.boosty.data.db.cache.AppCacheDb

@Dao
public abstract class PagedPopularCategoryDao(
  private val appCacheDb: AppCacheDb,
) {
  @Query(
    """
        SELECT * FROM categories INNER JOIN paged_popular_categories
            ON categories.id = paged_popular_categories.category_id
            ORDER BY paged_popular_categories.listing_position ASC
            LIMIT :offset, :pageSize
        """
  )
  /**
   * Skips offset rows and returns up to pageSize more, so an offset past the last position yields
   * an empty list.
   */
  public abstract suspend fun loadCategories(
    offset: Int,
    pageSize: Int,
  ): List<CategoryEntity>

  @Query("DELETE FROM paged_popular_categories")
  public abstract suspend fun clearCategories()

  @Transaction
  public open suspend fun updatePagedCategories(
    categories: List<PublicVideoStream.Category>,
    offset: Int,
  ) {
    // Because both steps run in one transaction, a failed insert rolls back the clear, and the
    // emptied table is never committed on its own.
    clearCategories()
    insertPagedCategories(categories, offset)
  }

  @Transaction
  public open suspend fun insertPagedCategories(
    categories: List<PublicVideoStream.Category>,
    offset: Int,
  ) {
    // The result is read as a map from category id to stored id.
    val categoriesIds = appCacheDb.categoryDao.updateOrInsertCategories(categories)

    // Positions run from offset upward in list order. getValue throws if a category has no entry
    // in the map.
    val positions = categories.mapIndexedTo(ArrayList<PopularCategoryPosition>(categories.size)) { index, category ->
      PopularCategoryPosition(
        listingPosition = index + offset,
        categoryId = categoriesIds.getValue(category.id),
      )
    }

    insertCategoryPositions(positions)
  }

  /**
   * A row that conflicts with an existing one overwrites it instead of failing the transaction.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract suspend fun insertCategoryPositions(positions: ArrayList<PopularCategoryPosition>)
}
