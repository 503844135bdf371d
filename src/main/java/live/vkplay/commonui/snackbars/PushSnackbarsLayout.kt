/*
 * Shows a vertical stack of PushSnackbar views and drops each one after a fixed timeout.
 * showSnackbar puts the new view at the top and appends a timestamped record, so records run
 * oldest to newest while children run newest to oldest. While attached, a per-frame Choreographer
 * callback hides the empty layout and expires records from the queue head, starting a disappearing
 * animation on the matching child. A transition listener detaches that child when the animation
 * ends, and the queue is saved and restored with the view state.
 */
package live.vkplay.commonui.snackbars

import android.animation.LayoutTransition
import android.content.Context
import android.os.Parcelable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Choreographer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.common2.Timeouts
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import java.util.LinkedList

/** Takes care of lifecycle of multiple [PushSnackbar]s. */
class PushSnackbarsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val frameCallback = SnackbarFrameCallback()
    /**
     * The initializer writes the field directly, so the setter runs only on restore.
     */
    private var snackbars = LinkedList<Snackbar>()
        set(value) {
            field = value
            // rebuild the views for the restored snackbars
            removeAllViews()
            // addSnackbarView inserts at index 0, so rebuilding oldest first leaves the oldest
            // view last, the same order showSnackbar produces.
            field.forEach { addSnackbarView(it.params) }
        }

    init {
        orientation = VERTICAL
        LayoutTransition().also {
            it.addTransitionListener(TransitionCleanupListener())
            layoutTransition = it
        }
        gravity = Gravity.CENTER_HORIZONTAL
    }

    // region Saved instance state handling

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Assigning a new list goes through the setter, which rebuilds the child views.
            snackbars = LinkedList(state.snackbars)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // createdAt comes from elapsedRealtime, so a restored snackbar keeps its original expiry
        // time.
        return SavedState(superState = super.onSaveInstanceState(), snackbars = snackbars)
    }

    @Parcelize
    private data class SavedState(
        val superState: Parcelable?,
        val snackbars: List<Snackbar>,
    ) : Parcelable
    // endregion

    fun addSnackbarView(params: PushSnackbar.Params) {
        val paddingVerticalSmall = resources.getDimensionPixelOffset(R.dimen.common_padding_quarter)
        val paddingVerticalDefault = resources.getDimensionPixelOffset(R.dimen.common_padding)
        val snackbar = PushSnackbar(context, params)
        val snackbarLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        snackbarLayoutParams.topMargin = paddingVerticalSmall
        snackbarLayoutParams.bottomMargin = paddingVerticalSmall
        snackbarLayoutParams.leftMargin = paddingVerticalDefault
        snackbarLayoutParams.rightMargin = paddingVerticalDefault
        snackbar.layoutParams = snackbarLayoutParams
        addView(snackbar, 0)
    }

    fun showSnackbar(params: PushSnackbar.Params) {
        addSnackbarView(params)
        // Appending keeps the queue sorted by createdAt, so the frame callback only needs to check
        // the head.
        snackbars.add(Snackbar(createdAt = SystemClock.elapsedRealtime(), params = params))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The callback reposts itself every frame until it is removed on detach.
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    override fun onDetachedFromWindow() {
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        super.onDetachedFromWindow()
    }

    private inner class SnackbarFrameCallback : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // childCount still counts views that are mid-animation, so the layout hides only after
            // the last one is detached.
            if (this@PushSnackbarsLayout.windowVisibility == VISIBLE) {
                this@PushSnackbarsLayout.visibility = if (childCount == 0) GONE else VISIBLE
            }
            // Nothing expires while the window is hidden; overdue snackbars are dropped on the
            // first visible frame.
            while (this@PushSnackbarsLayout.windowVisibility == VISIBLE) {
                val snackbar = snackbars.peek() ?: break
                val timeout = Timeouts.FOUR_SECONDS_IN_MILLIS
                val createdAt = snackbar.createdAt
                val now = SystemClock.elapsedRealtime()
                // The head stays only while now lies in [createdAt, createdAt + timeout]. For
                // example, a record with createdAt 10000 stays until now passes 10000 + timeout,
                // and a createdAt later than now also counts as expired.
                if (createdAt <= now && now <= createdAt + timeout) {
                    break
                }
                // After the head is removed, snackbars.size is the index of its view: with
                // children [newest, middle, oldest], removing one record leaves size 2, and child
                // 2 is the oldest.
                snackbars.remove()
                // the container of this snack bar will be removed when the transition finishes
                this@PushSnackbarsLayout.layoutTransition?.removeChild(
                    this@PushSnackbarsLayout,
                    this@PushSnackbarsLayout.getChildAt(snackbars.size),
                )
            }
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    @Parcelize
    private data class Snackbar(
        val createdAt: Long,
        val params: PushSnackbar.Params,
    ) : Parcelable

    private class TransitionCleanupListener : LayoutTransition.TransitionListener {
        override fun startTransition(
            transition: LayoutTransition,
            container: ViewGroup?,
            view: View,
            transitionType: Int,
        ) = Unit

        override fun endTransition(
            transition: LayoutTransition,
            container: ViewGroup?,
            view: View,
            transitionType: Int,
        ) {
            // Only a disappearing transition detaches the view; appearing and change transitions
            // leave it in place.
            if (transitionType == LayoutTransition.DISAPPEARING) {
                container?.removeView(view)
            }
        }
    }
}
