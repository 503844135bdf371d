/*
 * Shows a player error message with a retry button. setError maps an ErrorKind's type ordinal to a
 * string resource and shows it. The retry button runs retryRunnable, which by default calls play()
 * on whatever Player was last passed to setPlayer.
 */
package one.video.controls.view

import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import controlsbindings.ErrorViewBinding
import live.vkplay.app.R
import player.Player
import playercontrols.PlayerAware
import playererrors.ErrorKind
import androidx.viewbinding.ViewBindings

class ErrorView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0, 0), PlayerAware {

    private var player: Player? = null

    /**
     * Can be replaced by callers. The default reads player at click time, so a later setPlayer
     * changes what gets retried, and it does nothing while no player is set.
     */
    var retryRunnable: Runnable = Runnable { player?.play() }

    private val binding: ErrorViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.one_video_error_view, this)
        // The layout must be inflated before these lookups. A missing child view fails
        // construction with a NullPointerException naming that resource.
        val retryButton = ViewBindings.findChildViewById<View>(this, R.id.retry_button) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.retry_button),
            )
        val textView = ViewBindings.findChildViewById<View>(this, R.id.text_view) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.text_view),
            )
        binding = ErrorViewBinding(this, retryButton, textView)

        binding.retryButton.setOnClickListener { retryRunnable.run() }
    }

    fun getPlayer(): Player? = player

    override fun setPlayer(value: Player?) {
        player = value
    }

    fun setError(error: ErrorKind) {
        // Error types are grouped by their position in the type enum
        val errorTextResId = when (error.type.ordinal) {
            // Reordering the enum's constants changes the message shown. For example, ordinal 3
            // gives the io text and 19 the decoder text. Unlisted ordinals (0, 11 to 13, 24, 27
            // and anything above 33) get the generic one_video_error.
            1, 2, 3, 4, 5, 6 -> R.string.one_video_error_io
            7, 8, 9, 10, 14, 15, 16, 17 -> R.string.one_video_error_internal
            18, 19, 20, 23 -> R.string.one_video_error_decoder
            21, 22, 26 -> R.string.one_video_error_not_supported
            25, 28, 29, 30, 31, 32, 33 -> R.string.one_video_error_restricted
            else -> R.string.one_video_error
        }
        setText(errorTextResId)
    }

    fun setText(text: CharSequence) {
        binding.textView.text = text
    }

    fun setText(@StringRes resId: Int) {
        binding.textView.setText(resId)
    }
}
