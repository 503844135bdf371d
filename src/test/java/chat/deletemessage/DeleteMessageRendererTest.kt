/*
 * Drives DeleteMessageRenderer against the inflated delete-message sheet under Robolectric. A
 * resumed lifecycle owner is supplied, State values go in through render, and the Intents the
 * renderer emits are collected from events. The first render checks the title text. A click on the
 * secondary button is checked to emit only Confirm. A second render with the in-progress flag set
 * checks the progress bar and the locked button.
 */
package chat.deletemessage

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ui.LifecycleHandler
import app.ui.lastClickTime
import binding.ConstraintButtonsBinding
import com.arkivanov.mvikotlin.core.rx.observer
import app.config2.DefaultConfigProvider
import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Deleting a chat message, the sheet's view: the message shows as "author: text" (the chat text
 * formatter), the delete button sends Confirm, and while the delete runs the progress shows and the button is locked.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteMessageRendererTest {

    @Test
    fun showsTheMessageAndConfirmsTheDelete() {
        // A MaterialComponents theme is wrapped around the application context so the sheet's
        // Material widgets can inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check, and the registry starts RESUMED, so
            // anything tied to this owner sees it resumed from the start.
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val binding = ConstraintButtonsBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.fragment_bottom_sheet_delete_message, null))
        // The lambda hands the renderer this binding, so the test asserts on the same views it
        // renders into.
        val view = DeleteMessageRenderer(owner, DefaultConfigProvider.INSTANCE, LifecycleHandler(owner)) { binding }
        val intents = mutableListOf<DeleteMessageBottomSheetStore.Intent>()
        view.events(observer(onNext = { intents += it }))
        val message = ChatStream.ChatMessage("m1", 0L, false, IAuthor("7", "alice", null, null, null, 0), null, null,
            null, listOf(TextBlock.Text("hello", null, 2, null)), false, false)

        view.render(DeleteMessageBottomSheetStore.State(message, false))
        assertEquals("alice: hello", binding.titleView.text.toString())

        // lastClickTime is a shared top-level variable; resetting it keeps this click from
        // depending on when an earlier click happened.
        lastClickTime = 0L
        binding.secondaryButton.performClick()
        assertEquals(listOf<Any>(DeleteMessageBottomSheetStore.Intent.Confirm), intents)

        // Same message, with the in-progress flag now true.
        view.render(DeleteMessageBottomSheetStore.State(message, true))
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertFalse(binding.secondaryButton.isClickable)
    }
}
