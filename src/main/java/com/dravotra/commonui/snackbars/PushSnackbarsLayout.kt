/*
 * Stacks push snackbars vertically, with the newest on top, and removes each one after a fixed
 * display duration. showSnackbar inserts the view at index 0 and appends a timestamped record to
 * the tail of a queue, so the queue's head is the oldest message and matches the bottom child. A
 * Choreographer frame callback runs while the layout is attached. It expires records from the head
 * and asks the layout transition to animate the matching child away. The transition listener then
 * removes that view and hides the layout once it is empty. The queue is saved with instance state,
 * and the views are rebuilt from it on restore.
 */
package com.dravotra.commonui.snackbars

import android.animation.LayoutTransition
import android.content.Context
import android.os.Parcelable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.util.LinkedList
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import timing.SnackbarTiming
import views.ViewHelper

/**
 * Оболочка для [PushSnackbar]
 *
 * Обеспечивает:
 * - контроль за временем нахождения [PushSnackbar] на экране
 * - позволение layout-у исчезнуть с экрана, когда на нём нет [PushSnackbar]
 */
internal class PushSnackbarsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Assigning a new list rebuilds every child. Because each addSnackbarView call inserts at
     * index 0, walking the list from oldest to newest leaves the newest on top, the same order
     * that showSnackbar produces.
     */
    private var snackbars: LinkedList<Snackbar> = LinkedList()
        set(value) {
            field = value
            removeAllViews()
            for (snackbar in field) {
                addSnackbarView(snackbar.params)
            }
        }

    private val frameCallback = SnackbarFrameCallback()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Polling starts on attach and is removed on detach, so the callback does not keep firing
        // while the view is off the window.
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    override fun onDetachedFromWindow() {
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        super.onDetachedFromWindow()
    }

    init {
        orientation = VERTICAL

        val layoutTransition = LayoutTransition().apply {
            addTransitionListener(TransitionEndListener())
        }
        setLayoutTransition(layoutTransition)

        // The layout stays hidden until a snackbar arrives. It becomes visible in showSnackbar or
        // on restore, and goes back to GONE when its last child is removed.
        visibility = GONE

        ViewHelper.register(this)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type goes straight to super, and no snackbars are restored.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Restored records keep their original createdAt, so messages whose time has already
            // passed are dropped on the next frame.
            snackbars = LinkedList(state.snackbars)
            visibility = if (snackbars.isEmpty()) GONE else VISIBLE
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), snackbars)
    }

    fun showSnackbar(params: PushSnackbar.Params) {
        visibility = VISIBLE
        addSnackbarView(params)
        // The record goes to the tail while its view goes to index 0. With n records, the head's
        // view is therefore child n-1.
        snackbars.add(Snackbar(SystemClock.elapsedRealtime(), params))
    }

    private fun addSnackbarView(params: PushSnackbar.Params) {
        val commonSmallPadding = resources.getDimensionPixelOffset(R.dimen.common_padding_quarter)
        val commonPadding = resources.getDimensionPixelOffset(R.dimen.common_padding)

        PushSnackbar(context, params)
            .apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = commonSmallPadding
                    bottomMargin = commonSmallPadding
                    leftMargin = commonPadding
                    rightMargin = commonPadding
                }
            }.also { pushSnackbar -> addView(pushSnackbar, 0) }
    }

    private inner class SnackbarFrameCallback : Choreographer.FrameCallback {

        override fun doFrame(currentFrameTimeNanos: Long) {
            // Expiry only runs while the window is visible. Several stale records can be dropped
            // in one frame, because each pass checks the new head.
            while (windowVisibility == VISIBLE) {
                val lastSnackbar = snackbars.peek() ?: break

                val displayDuration = SnackbarTiming.DISPLAY_DURATION
                val lastSnackbarCreatedAt = lastSnackbar.createdAt

                val currentElapsedTime = SystemClock.elapsedRealtime()

                // The head stays only while now lies in [createdAt, createdAt + DISPLAY_DURATION].
                // For example, with createdAt 10000 it stays until now passes 10000 +
                // DISPLAY_DURATION. A createdAt later than now also counts as expired.
                val isLastSnackbarVisible =
                    lastSnackbarCreatedAt <= currentElapsedTime && currentElapsedTime <= lastSnackbarCreatedAt + displayDuration

                if (isLastSnackbarVisible) break

                // Once the head is gone, snackbars.size equals the index of its view. For example,
                // with 3 records the remaining two views sit at 0 and 1, and the oldest view is
                // child 2.
                snackbars.remove()

                // запускает анимацию исчезновения, сама View удаляется в TransitionEndListener
                layoutTransition?.removeChild(this@PushSnackbarsLayout, getChildAt(snackbars.size))
            }

            // Re-posting keeps the check running every frame until onDetachedFromWindow removes
            // the callback.
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    private class TransitionEndListener : LayoutTransition.TransitionListener {

        override fun startTransition(
            transition: LayoutTransition?,
            container: ViewGroup?,
            view: View?,
            transitionType: Int
        ) {
        }

        override fun endTransition(
            transition: LayoutTransition?,
            container: ViewGroup?,
            view: View?,
            transitionType: Int
        ) {
            // Only DISAPPEARING ends matter here. The view is removed at that point, and the
            // container is hidden if that was its last child.
            when (transitionType) {
                LayoutTransition.DISAPPEARING -> {
                    container?.removeView(view)
                    container?.visibility = if (container?.childCount == 0) GONE else VISIBLE
                }
            }
        }
    }

    /**
     * createdAt is a SystemClock.elapsedRealtime value, and doFrame compares it against the same
     * clock.
     */
    @Parcelize
    private data class Snackbar(
        val createdAt: Long,
        val params: PushSnackbar.Params
    ) : Parcelable

    /**
     * Wraps the parent's state so that restore can hand it back to super before rebuilding the
     * queue.
     */
    @Parcelize
    private data class SavedState(
        val superState: Parcelable?,
        val snackbars: List<Snackbar>
    ) : Parcelable
}
