/*
 * Calls the category reducer directly on hand-built states and checks which fields each result
 * changes. The starting states have loading on and a records error of NoInternet. This lets the
 * tests show that both survive a follow update, and that a loaded category clears error but keeps
 * recordsError.
 */
package live.boosty.domain.category

import com.arkivanov.mvikotlin.core.store.Reducer
import com.dravotra.core.strings.ResourceString
import live.boosty.domain.category.CategoryStoreFactory.CategoryResult
import live.sollevel.models.domain.category.Category
import live.vkplay.commonui.error.FullScreenError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Open a category and follow it: the category store's reducer, which the store's factory builds the
 * store with.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryReducerTest {

    /**
     * Cast to the store's generic Reducer type so reduce can be called with CategoryResult values.
     */
    @Suppress("UNCHECKED_CAST")
    private val reducer = CategoryReducer() as Reducer<CategoryStore.State, CategoryResult>

    private val category = Category(1L, "1", "Games", 10L, "", false, false, false, "game")

    /**
     * Every other field is fixed, so a test varies only the category.
     */
    private fun state(category: Category?) =
        CategoryStore.State(ResourceString.Raw("Games"), category, null, true, FullScreenError.NoInternet, null)

    @Test
    fun followingChangesOnlyTheFollowedFlag() {
        // Only isFollowed on the category changes; loading stays true and the records error stays
        // NoInternet.
        val followed = with(reducer) { state(category).reduce(CategoryResult.UpdateFollowedResult(true)) }

        assertEquals(category.copy(isFollowed = true), followed.category)
        assertTrue(followed.isLoading)
        assertEquals(FullScreenError.NoInternet, followed.recordsError)
        // With no category in the state, a follow update leaves it null instead of creating one.
        assertNull(with(reducer) { state(null).reduce(CategoryResult.UpdateFollowedResult(true)) }.category)
    }

    @Test
    fun aLoadedCategoryEndsLoadingAndClearsTheErrorButKeepsTheListErrors() {
        // An error result turns loading off even before any category has arrived.
        val failed = with(reducer) { state(null).reduce(CategoryResult.ShowErrorResult(FullScreenError.NoInternet)) }
        assertFalse(failed.isLoading)

        // The category result clears the error set by the previous step but not recordsError.
        val loaded = with(reducer) { failed.reduce(CategoryResult.UpdateCategoryResult(category)) }

        assertEquals(category, loaded.category)
        assertNull(loaded.error)
        assertFalse(loaded.isLoading)
        assertEquals(FullScreenError.NoInternet, loaded.recordsError)
    }
}
