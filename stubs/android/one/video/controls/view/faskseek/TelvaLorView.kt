package one.video.controls.view.faskseek

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.player.telvalor.TelvaLorBinding
import player.Player
import playercontrols.PlayerAware
import ru.pelraro.toolkit.diagnostics.views.DebugView

/**
 * Stand-in for the player SDK's double-tap seek view (the SDK is not served; it needs a renderer and a device):
 * a layout that holds the player the app's controls give it, with a rewind area on the left half and a forward
 * area on the right half, each with its seek text and arrow hint, and the double-tap state the app's gesture
 * listener drives. The arrows are plain image views without art.
 */
class TelvaLorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), PlayerAware {
    override var player: Player? = null

    @JvmField
    val binding: TelvaLorBinding

    @JvmField
    val tapController: DoubleTapSeekController

    @JvmField
    val rewindHint: SeekHintAnimator

    @JvmField
    val forwardHint: SeekHintAnimator

    /** The last seek a tap made, or null before the first. */
    @JvmField
    var lastSeekEvent: DoubleTapSeekController.SeekEvent? = null

    init {
        val rewindButton = DebugView(context)
        val forwardButton = DebugView(context)
        val areas = LinearLayout(context)
        areas.orientation = LinearLayout.HORIZONTAL
        areas.addView(rewindButton, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        areas.addView(forwardButton, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(areas, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        val rewindText = hintText(Gravity.START or Gravity.CENTER_VERTICAL)
        val forwardText = hintText(Gravity.END or Gravity.CENTER_VERTICAL)
        binding = TelvaLorBinding(this, forwardButton, rewindButton, forwardText, rewindText)

        // When a hint starts to fade out, its side's button is released.
        rewindHint = SeekHintAnimator(arrow(), arrow(), arrow(), rewindText) { rewindButton.isPressed = false }
        forwardHint = SeekHintAnimator(arrow(), arrow(), arrow(), forwardText) { forwardButton.isPressed = false }
        tapController = DoubleTapSeekController(context, rewindButton, forwardButton, object : DoubleTapSeekController.SeekListener {})
    }

    private fun hintText(gravity: Int): AppCompatTextView {
        val text = AppCompatTextView(context)
        text.alpha = 0f
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity))
        return text
    }

    private fun arrow(): AppCompatImageView {
        val arrow = AppCompatImageView(context)
        arrow.alpha = 0f
        return arrow
    }
}
