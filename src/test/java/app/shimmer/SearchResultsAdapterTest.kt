/*
 * Hosts SearchBlockDelegateAdapter in a RecyclerView and submits two channels whose streams are
 * both online and differ only in restreamUrl. It then reads the bound rows after a fixed-size
 * layout. The click lambda records each blog together with its position, so a tap can be checked
 * against the exact pair that was handed on.
 */
package app.shimmer

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchResultBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.boosty.domain.search.SearchBlock
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Search, the found channels: each row shows the owner's name, the live tag only for a
 * channel live on its own stream (not a restream), and a tap hands the channel and its position on.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsAdapterTest {

    @Test
    fun rowsShowTheOwnerAndLiveTagAndATapHandsOnTheChannel() {
        val clicks = mutableListOf<Pair<Blog, Int>>()
        // The first lambda collects each tap as a pair of blog and position; the second lambda
        // does nothing here.
        val adapter = SearchBlockDelegateAdapter({ blog, position -> clicks += blog to position }, { })
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val list = RecyclerView(context).apply {
            // A RecyclerView lays out no rows without a layout manager.
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val live = blog("alice", restreamUrl = null)
        // Only restreamUrl differs from alice's channel, so the live tag's visibility depends on
        // it alone.
        val restream = blog("bob", restreamUrl = "https://example.org/restream")

        adapter.submitList(listOf(SearchBlock.Item(live), SearchBlock.Item(restream)), null)
        val first = row(list, 0)
        val second = row(list, 1)

        assertEquals("alice", first.ownerName.text.toString())
        assertEquals(View.VISIBLE, first.liveTag.visibility)
        assertEquals("bob", second.ownerName.text.toString())
        assertEquals(View.GONE, second.liveTag.visibility)
        first.rootView.performClick()
        // The first row is at position 0, so the tap hands on alice's channel together with 0.
        assertEquals(listOf(live to 0), clicks)
    }

    private fun row(list: RecyclerView, position: Int): SearchResultBinding {
        // Runs the adapter's queued main-looper work, then measures and lays out the list at 1080
        // by 1920 so the requested row has a bound view holder.
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (list.findViewHolderForAdapterPosition(position) as AdapterDelegateViewBindingViewHolder<*, *>).binding as SearchResultBinding
    }

    private fun blog(name: String, restreamUrl: String?): Blog {
        // Every stream built here is online, with id 1 and zeroed counts and times; only
        // restreamUrl changes from call to call.
        val stream = Stream(
            id = 1, serverId = "1", isOnline = true, title = "Live", titleTextBlocks = null, viewersCount = 0, likesCount = 0,
            isLiked = false, previewUrl = "", wsChatChannel = "", wsChatChannelPrivate = null, restreamUrl = restreamUrl,
            restreamOwnerName = null, category = null, playbackData = null, startTime = 0, endTime = 0, daNick = "",
            hostBlogUrl = null, hostDisplayName = null, wsStreamChannel = "", wsStreamChannelPrivate = null,
            wsVelroVoChannel = null, chatSettings = null, isChatModerator = false, hasChatPinnedMessage = false,
            isHidden = false, accessRestrictions = AccessRestrictions(AccessRestrictions.Display(true)),
            subscriptionLevel = null, createdAt = 0, donationUrl = null,
        )
        // The owner's BaseUser carries the given name, which the row's owner field shows. The
        // stream is passed as the blog's ninth argument.
        return Blog(2, name, false, BaseUser("2", name), false, app.subscription.PriceTier.FREE,
            false, 0, stream, "", false, "", "", false)
    }
}
