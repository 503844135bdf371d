/*
 * Puts the subscriptions view delegate's adapter into a RecyclerView that is measured by hand, to
 * check a live-streams block. The outer list lays out a row that is itself a RecyclerView, and
 * that row's first holder binds a live-stream card. An observer is registered before any tap and
 * collects every event the delegate emits. Clicking the card must emit exactly one OpenStream
 * action for the blog shown.
 */
package app.subscriptions.ui

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.items.ItemLiveStreamBinding
import app.bindings.ListScreenBinding
import com.arkivanov.mvikotlin.core.rx.observer
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.user.BaseUser
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.vkplay.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Followed channels, phone list: the live-streams row shows each live channel's card, and a tap on
 * a card opens that channel's stream.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsLiveStreamsTest {
    /**
     * The delegate gets this property by reference and the test never assigns it, so the adapter
     * is driven through the list built in the test.
     */
    private var screen: ListScreenBinding? = null

    @Test
    fun liveCardShowsTheChannelAndATapOpensItsStream() {
        val view = SubscriptionsViewDelegate(this::screen)
        val events = mutableListOf<Any?>()
        // Every emitted value is kept, so the final equality also fails on extra or unexpected
        // events.
        view.events(observer<Any?>(onNext = { events += it }))
        // Views that the adapter inflates resolve their theme attributes from this themed context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = view.adapter
        }
        val live = blog("alice")

        // The block becomes the outer list's only row, at position 0, and the cast below reads
        // that row back as a nested RecyclerView.
        view.adapter.setItems(listOf(SubscriptionsBlock.LiveStreams(listOf(live), 1)))
        // The outer list must be laid out before it has a child; the inner row then needs its own
        // pass before it creates card holders.
        layOut(list)
        val row = list.getChildAt(0) as RecyclerView
        layOut(row)
        // If a different delegate bound position 0, either cast would fail.
        val card = (row.findViewHolderForAdapterPosition(0) as AdapterDelegateViewBindingViewHolder<*, *>).binding as ItemLiveStreamBinding

        assertEquals("alice", card.ownerName.text.toString())
        // The card's click is debounced app-wide (app.ui.lastClickTime), and Robolectric starts each test's clock at the same
        // time: a tap in an earlier test of this JVM would drop this one.
        app.ui.lastClickTime = 0
        card.root.performClick()
        assertEquals(listOf(SubscriptionsStore.Action.OpenStream(live)), events)
    }

    /**
     * Idling the main looper runs posted work such as pending adapter updates. The exact 1080x1920
     * measure and layout then make the RecyclerView create and bind holders for the visible
     * positions.
     */
    private fun layOut(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * Builds an online stream with 3 viewers and wraps it in a Blog.
     */
    private fun blog(name: String): Blog {
        val stream = Stream(
            id = 1, serverId = "1", isOnline = true, title = "Live", titleTextBlocks = null, viewersCount = 3, likesCount = 0,
            isLiked = false, previewUrl = "", wsChatChannel = "", wsChatChannelPrivate = null, restreamUrl = null,
            restreamOwnerName = null, category = null, playbackData = null, startTime = 0, endTime = 0, daNick = "",
            hostBlogUrl = null, hostDisplayName = null, wsStreamChannel = "", wsStreamChannelPrivate = null,
            wsVelroVoChannel = null, chatSettings = null, isChatModerator = false, hasChatPinnedMessage = false,
            isHidden = false, accessRestrictions = AccessRestrictions(AccessRestrictions.Display(true)),
            subscriptionLevel = null, createdAt = 0, donationUrl = null,
        )
        // The name goes both to the blog and to its BaseUser, so either one can supply the card's
        // owner text.
        return Blog(2, name, false, BaseUser("2", name), false, app.subscription.PriceTier.FREE,
            false, 0, stream, "", false, "", "", false)
    }
}
