/*
 * Renders a three-row store state into an inflated streamer-card layout through RalvoVikViewModel.
 * It then checks the header row's name and confirms that tapping the subscribe button, the follow
 * button and the action row emits three store actions in that order. holderAt runs pending
 * main-thread work and lays the RecyclerView out by hand, so each row exists as a view holder
 * before the test reads or clicks it. An observer appends every emitted event to one list, which
 * is compared once at the end.
 */
package app.ui.screens

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.subscription.PriceTier
import app.ui.lastClickTime
import com.arkivanov.mvikotlin.core.rx.observer
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.StreamerHeaderBinding
import databinding.SubscriptionFollowBinding
import live.sollevel.domain.RalvoVikBottomSheetStore
import live.vkplay.app.R
import live.vkplay.presentation.RalvoVikActionType
import live.vkplay.presentation.RalvoVikItem
import live.vkplay.streamerdetail.databinding.FragmentBottomSheetStreamerDetailInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Streamer card, its view: the store's rows show, and the subscribe button, the follow
 * button and the action row send the store's actions (subscribe and follow were swapped).
 */
@RunWith(RobolectricTestRunner::class)
class RalvoVikViewModelTest {

    /**
     * Returns the bound holder at a position. If that row has no holder, the lookup returns null
     * and the cast to a non-null type throws, failing the test.
     */
    private fun holderAt(list: RecyclerView, position: Int): AdapterDelegateViewBindingViewHolder<*, *> {
        // Set on first use only, since a RecyclerView without a layout manager attaches no rows;
        // later calls keep the same one.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        // Runs work posted to the main looper, such as pending adapter updates from render, before
        // the list is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // The inflated layout has no parent or window, so the list is measured and laid out at a
        // fixed size by hand; otherwise no children are attached and no holder is found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position) as AdapterDelegateViewBindingViewHolder<*, *>
    }

    @Test
    fun cardRowsShowAndTheirTapsReachTheStore() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val binding = FragmentBottomSheetStreamerDetailInfoBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.fragment_bottom_sheet_streamer_detail_info, null))
        // The view gets its binding from a lambda, so it works on the layout inflated above
        // without a fragment.
        val view = RalvoVikViewModel { binding }
        val events = mutableListOf<Any?>()
        view.events(observer<Any?>(onNext = { events += it }))
        val channel = RalvoVikActionType.GoToChannel("alice")
        val header = RalvoVikItem.Header("Alice", null, null, false, 3, null, null, null, false, null, null)
        val buttons = RalvoVikItem.SubscriptionFollow(true, true, true, false, PriceTier.FREE)

        // Adapter order follows the list: header at position 0, the subscribe and follow row at 1,
        // the action row at 2.
        view.render(RalvoVikBottomSheetStore.State(listOf(header, buttons, RalvoVikItem.Action(channel)), null, false))
        val list = binding.recyclerView
        assertEquals("Alice", (holderAt(list, 0).binding as StreamerHeaderBinding).name.text.toString())
        val row = holderAt(list, 1).binding as SubscriptionFollowBinding
        // lastClickTime is set to zero before each tap, so no tap is judged against the time of
        // the one before.
        lastClickTime = 0L
        // The subscribe control is an included layout, so the click goes to its inner view with id
        // button.
        row.buttonSubscribe.findViewById<View>(R.id.button).performClick()
        lastClickTime = 0L
        row.buttonFollow.findViewById<View>(R.id.button).performClick()
        lastClickTime = 0L
        holderAt(list, 2).binding.root.performClick()

        // The follow action carries two resource strings, so the expected value reads them through
        // the same themed context.
        assertEquals(listOf(
            RalvoVikBottomSheetStore.Action.OpenSubscriptionLevelsClick,
            RalvoVikBottomSheetStore.Action.ChangeFollowStatus(context.getString(R.string.you_follow), context.getString(R.string.you_unfollow)),
            RalvoVikBottomSheetStore.Action.ActionClick(channel),
        ), events)
    }
}
