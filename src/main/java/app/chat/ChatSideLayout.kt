package app.chat

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import app.ui.DimenUtils

/**
 * The stream screen's chat beside the player in fullscreen: its widths and the window state that
 * goes with fullscreen.
 */
object ChatSideLayout {

    /** Width of the side chat when it is not expanded, in px. */
    @JvmStatic
    val defaultChatWidth: Int
        get() = DimenUtils.dpToPx(320)

    /** Widest expanded side chat so far, in px; the stream screen only lets it grow. */
    @JvmField
    var cachedChatWidth: Int = 0

    /**
     * Fullscreen hides the system bars (a swipe shows them for a moment); otherwise they are shown.
     */
    @JvmStatic
    fun applyChatSide(fragment: Fragment, fullScreen: Boolean) {
        val window = fragment.activity?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (fullScreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}
