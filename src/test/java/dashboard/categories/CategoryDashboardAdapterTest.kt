/*
 * Checks one popular-category card of the home dashboard's adapter, inside a RecyclerView built by
 * hand. The test sets a single item and runs the main looper so the update is applied. It then
 * measures and lays out the list at a fixed size so the holder for position 0 exists. Finally it
 * reads that card's view binding and clicks its root, recording each category the adapter's
 * callback receives.
 */
package dashboard.categories

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.lastClickTime
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.models.domain.dashboard.DashboardCategory
import live.vkplay.app.R
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.binding2.PopularCategoryViewBinding

/**
 * Home dashboard, the popular categories block: each card shows the category's title and
 * viewer count, and a tap on the card opens that category (through the holder's position callback).
 */
@RunWith(RobolectricTestRunner::class)
class CategoryDashboardAdapterTest {

    @Test
    fun cardShowsTheCategoryAndATapOpensIt() {
        val opened = mutableListOf<DashboardCategory>()
        val adapter = CategoryDashboardAdapter { category -> opened += category }
        // Material Components views throw on inflation without a MaterialComponents theme, so the
        // context is wrapped in one.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val games = DashboardCategory(7, "games", "Games", 42, "", false, false, false)

        adapter.items = listOf(CategoryDashboardItem.Content(games))
        // Idles the main looper so any update posted by setting items is applied before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // Without measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val card = (list.findViewHolderForAdapterPosition(0) as AdapterDelegateViewBindingViewHolder<*, *>).binding as PopularCategoryViewBinding

        assertEquals("Games", card.title.text.toString())
        // Only the viewer count's visibility is checked, not its text.
        assertEquals(View.VISIBLE, card.viewers.visibility)
        // Reset so a recent click's time cannot hold back this click.
        lastClickTime = 0L
        card.root.performClick()
        // The callback received the bound category exactly once.
        assertEquals(listOf(games), opened)
    }
}
