/*
 * Builds a ListDelegationAdapter with one view-binding delegate for LiveStreams blocks, wired with
 * SubscriptionsListInitializer and a callback that records opened blogs. The adapter goes into a
 * RecyclerView and is given one LiveStreams block that holds a single live blog. Layout must
 * happen in two steps: the outer list first, which creates the nested row RecyclerView, then the
 * row itself, which creates the card holders. The test reads the first card's binding, checks the
 * owner name, clicks the card and expects exactly that blog to be recorded.
 */
package app.feed

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.items.ItemListBinding
import app.binding.items.TabletStreamBinding
import chat.chatBlog
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import live.vkplay.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import streams.delegate.StreamItemPredicate
import subscriptions.HistoryStreamsInflater
import subscriptions.RecyclerParentFactory

/**
 * Followed channels, tablet list: the live-streams row (joined as the tablet SubscriptionsFragment joins it)
 * shows each live channel's card, and a tap on a card opens that channel.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsListInitializerTest {

    /**
     * The unchecked casts pass the predicate and factory objects where the delegate DSL expects
     * Kotlin function types.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun liveCardShowsTheChannelAndATapOpensIt() {
        val opened = mutableListOf<Blog>()
        val adapter = ListDelegationAdapter<List<SubscriptionsBlock>>(
            adapterDelegateViewBinding<SubscriptionsBlock.LiveStreams, SubscriptionsBlock, ItemListBinding>(
                HistoryStreamsInflater.INSTANCE,
                StreamItemPredicate(3) as (SubscriptionsBlock, List<SubscriptionsBlock>, Int) -> Boolean,
                RecyclerParentFactory.INSTANCE as (ViewGroup) -> LayoutInflater,
                SubscriptionsListInitializer { opened += it },
            ),
        )
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = adapter
        val live = chatBlog("alice", live = true)

        adapter.items = listOf(SubscriptionsBlock.LiveStreams(listOf(live), 1))
        adapter.notifyDataSetChanged()
        // Until this pass runs, the outer list has no children, so getChildAt(0) would return
        // null.
        layOut(list)
        val row = list.getChildAt(0) as RecyclerView
        layOut(row)
        // The card's holder comes from the nested row's own adapter, and its binding is cast to
        // TabletStreamBinding.
        val card = (row.findViewHolderForAdapterPosition(0) as AdapterDelegateViewBindingViewHolder<*, *>).binding as TabletStreamBinding

        assertEquals("alice", card.ownerName.text.toString())
        // The click runs the listener installed through SubscriptionsListInitializer, which
        // appends the blog to opened.
        card.root.performClick()
        assertEquals(listOf(live), opened)
    }

    /**
     * Idling the main looper first runs any posted work, such as the adapter change. The fixed
     * 1080×1920 exact measure and layout then give the list a size, so it creates and binds the
     * children in view.
     */
    private fun layOut(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }
}
