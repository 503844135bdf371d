/*
 * Builds the sheet's parts by hand, with no fragment. The layout is inflated under the dark sheet
 * theme and wrapped in QuaviLiaBindingFunction. The presenter gets a supplier of that binding plus
 * arguments for a followers-only live blog, and its events are collected in a list. One render
 * with a SubscriptionKind state sets the texts and visibilities the assertions read. A click on
 * the info button's inner button must then produce exactly one ActionClick carrying the two result
 * texts.
 */
package app.chat.restriction

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import chat.chatBlog
import com.arkivanov.mvikotlin.core.rx.Observer
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import live.vkplay.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat-restriction sheet itself: in a followers-only chat the restriction sheet (its layout, binding function and
 * presenter, as QuaviLiaBottomSheetFragment builds them) shows the follow texts, and its action button sends the
 * follow click the store's subscription delegate handles (QuaviLiaFollowTest).
 */
@RunWith(RobolectricTestRunner::class)
class QuaviLiaSheetViewTest {

    @Test
    fun followersOnlySheetShowsFollowAndItsButtonSendsTheFollowClick() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.DarkBottomSheetDialogTheme)
        val live = chatBlog("alice", live = true)
        // AccessLevel.SUBSCRIBERS is what makes this a followers-only chat; every other field is
        // left null, false or zero.
        val settings = Stream.ChatSettings(false, Stream.ChatSettings.AccessLevel.SUBSCRIBERS, null, null, null, 0L, 0L)
        // The blog's stream is copied with these chat settings so the sheet sees the restriction;
        // the !! throws if chatBlog gives no stream.
        val arguments = QuaviLiaBottomSheetArguments(QuaviLiaBottomSheetArguments.Type.SubscriptionKind(
            live.copy(stream = live.stream!!.copy(chatSettings = settings))))
        val binding = QuaviLiaBindingFunction(
            LayoutInflater.from(context).inflate(R.layout.fragment_bottom_sheet_chat_restriction, null))
        // The presenter takes a function that returns the binding rather than the binding itself,
        // so the same binding the assertions read is the one it fills.
        val view = QuaviLiaBottomSheetPresenter({ binding }, arguments)
        val actions = mutableListOf<QuaviLiaBottomSheetStore.Action>()
        view.events(object : Observer<QuaviLiaBottomSheetStore.Action> {
            override fun onNext(value: QuaviLiaBottomSheetStore.Action) { actions += value }
            override fun onComplete() {}
        })

        view.render(QuaviLiaBottomSheetStore.State(null, QuaviLiaBottomSheetStore.State.SubscriptionKind(false, false, false), null))
        assertEquals("Chat for followers only", binding.footerView.text.toString())
        assertEquals("Follow alice to chat", binding.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.infoButton.visibility)
        assertEquals(View.GONE, binding.subtitleView.visibility)

        // The click goes to the button nested inside infoButton, found by R.id.button, not to
        // infoButton itself.
        binding.infoButton.findViewById<View>(R.id.button).performClick()
        assertEquals(listOf(QuaviLiaBottomSheetStore.Action.SubscriptionKindAction.ActionClick(
            "You follow the channel", "You unfollowed the channel")), actions)
    }
}
