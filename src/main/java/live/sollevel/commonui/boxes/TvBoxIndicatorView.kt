/*
 * Shows a box's state on a TV screen as either a circular progress ring or a status image, and
 * recolors both for a highlighted state. The layout is inflated in init. The two child views are
 * looked up lazily on first use, so setStatus, setHighlighted and setProgress only work after
 * inflation has added those ids. setProgress writes a value on the 0–100 scale set in init and
 * changes no visibility, so the ring shows it only after setStatus(PROGRESS).
 */
package live.sollevel.commonui.boxes

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.view.isVisible

import app.progress.views.BoxStatus

import com.google.android.material.progressindicator.CircularProgressIndicator

import live.sollevel.commonui.R

class TvBoxIndicatorView(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs, 0) {
    /**
     * Unsynchronized lazy lookup. The !! throws if the inflated layout has no view with this id.
     */
    private val progressIndicator = lazy(LazyThreadSafetyMode.NONE) { findViewById<CircularProgressIndicator>(R.id.progress_indicator)!! }
    private val boxReadyButton = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.box_ready_button)!! }
    private val boxReadyButtonView by boxReadyButton
    private val progressIndicatorView by progressIndicator

    init {
        // Must run before any delegate above is read, because each lookup searches the children
        // this call adds.
        inflate(context, R.layout.item_tv_box, this)
        clipToOutline = true
        progressIndicatorView.apply {
            // Values given to setProgress are measured against this max; for example, 45 fills 45%
            // of the ring.
            max = 100
        }
    }

    fun setStatus(status: BoxStatus) {
        // PROGRESS shows only the ring. READY and GET both hide it and show the image, each with
        // its own drawable.
        when (status) {
            BoxStatus.PROGRESS -> with(progressIndicatorView) {
                isVisible = true
                boxReadyButtonView.isVisible = false
            }
            BoxStatus.READY -> with(progressIndicatorView) {
                isVisible = false
                boxReadyButtonView.isVisible = true
                boxReadyButtonView.setImageResource(R.drawable.ic_tw_ready_box)
            }
            BoxStatus.GET -> with(progressIndicatorView) {
                isVisible = false
                boxReadyButtonView.isVisible = true
                boxReadyButtonView.setImageResource(R.drawable.ic_tw_waiting_box)
            }
        }
    }

    fun setHighlighted(highlighted: Boolean) {
        // The image tint and the ring's indicator and track colors are switched together, so
        // whichever child is visible matches the highlight state.
        boxReadyButtonView.imageTintList = context.getColorStateList(
            if (highlighted) {
                R.color.uistatic_e0
            } else {
                R.color.uistatic_w
            },
        )
        if (highlighted) {
            progressIndicatorView.apply {
                setIndicatorColor(this@TvBoxIndicatorView.context.getColor(R.color.uistatic_e0))
                trackColor = this@TvBoxIndicatorView.context.getColor(R.color.uistatic_e20)
            }
        } else {
            progressIndicatorView.apply {
                setIndicatorColor(this@TvBoxIndicatorView.context.getColor(R.color.uistatic_w))
                trackColor = this@TvBoxIndicatorView.context.getColor(R.color.uistatic_w10)
            }
        }
    }

    fun setProgress(progress: Int) {
        progressIndicatorView.progress = progress
    }
}
