/*
 * Renders a DashboardModel holding a single Categories block into a real inflated dashboard
 * layout, then reaches through the outer list's first holder into that item's own RecyclerView of
 * cards. It checks the first card's title, clicks the card, and checks what the screen's events
 * observer received. holderAt is needed twice because neither list creates view holders until it
 * has been measured and laid out.
 */
package dashboard5

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.items.ItemListBinding
import app.ui.lastClickTime
import com.arkivanov.mvikotlin.core.rx.observer
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.dashboard.domain.store.DashboardStore
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.models.domain.dashboard.DashboardCategory
import live.vkplay.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.binding2.PopularCategoryViewBinding
import ui.binding2.RefreshableListBinding

/**
 * Home dashboard, the whole screen: a categories block from the store's model shows its
 * cards; a tap on a card leaves the screen as the store's OpenCategoryEvent.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardScreenTest {

    /**
     * Returns the holder bound at a position only after forcing a layout pass; if nothing is laid
     * out there, findViewHolderForAdapterPosition gives null and the cast throws, failing the
     * test.
     */
    private fun holderAt(list: RecyclerView, position: Int): AdapterDelegateViewBindingViewHolder<*, *> {
        // A RecyclerView lays out no children without a layout manager, so one is added only when
        // missing; an existing manager on a nested row is kept.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        // Runs work already posted to the main looper before measuring, so what render submitted
        // is in the adapter when the layout pass runs.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position) as AdapterDelegateViewBindingViewHolder<*, *>
    }

    @Test
    fun categoriesBlockShowsAndACategoryTapReachesTheStore() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val binding = RefreshableListBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_dashboard, null))
        val screen = DashboardScreen { binding }
        val events = mutableListOf<Any?>()
        // Subscribed before render and the click, so the click's event is collected into events.
        screen.events(observer<Any?>(onNext = { events += it }))
        val games = DashboardCategory(7, "games", "Games", 42, "", false, false, false)
        val block = DashboardBlock.Categories("popular", "Popular categories", true, null, listOf(games), "/categories")

        screen.render(DashboardModel(listOf<DashboardBlock>(block), null, false, true))
        // The outer list's position 0 is the categories block, whose ItemListBinding holds the
        // nested list of category cards.
        val row = (holderAt(binding.list, 0).binding as ItemListBinding).recyclerView
        val card = holderAt(row, 0).binding as PopularCategoryViewBinding
        assertEquals("Games", card.title.text.toString())
        // lastClickTime is process-wide state shared with other tests; it is zeroed just before
        // the click so the click starts from a known value.
        lastClickTime = 0L
        card.root.performClick()
        // Comparing whole lists means exactly one event is expected: a second emission or any
        // other event type fails.
        assertEquals(listOf(DashboardStore.Event.OpenCategoryEvent(games)), events)
    }
}
