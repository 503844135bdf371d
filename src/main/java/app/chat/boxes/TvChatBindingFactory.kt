/*
 * Builds the chat list binding from an inflated root view by finding each required child by id,
 * casting it to its widget type and passing those views, in constructor order, to ChatListBinding.
 * The object is itself a (View) -> binding function, so it can be handed straight to a
 * view-binding delegate, as TvChatFragment does. Each lookup fails fast with a
 * NullPointerException naming the resource, so a layout that lacks an id breaks when the binding
 * is made, not later when the view is used.
 */
package app.chat.boxes

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import live.vkplay.app.R
import binding.ChatListBinding as FragmentTvChatBinding
import live.vkplay.chat.presentation.chat.ChatRecyclerView
import live.sollevel.commonui.boxes.TvBoxIndicatorView
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.commonui.views.ButtonChestPoints
import live.vkplay.commonui.views.PointsCounter

/**
 * A stateless singleton, so one instance can serve every fragment and view.
 */
object TvChatBindingFactory : (View) -> FragmentTvChatBinding {
    override fun invoke(view: View): FragmentTvChatBinding {
        // findChildViewById searches below the given root, and the nullable cast lets a missing
        // view reach the elvis throw as null. A view that exists under this id but has another
        // type throws ClassCastException here instead.
        val animationCount = ViewBindings.findChildViewById<View>(view, R.id.animation_count) as PointsCounter?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.animation_count)}")
        val bottomLinear = ViewBindings.findChildViewById<View>(view, R.id.bottom_linear) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bottom_linear)}")
        val boxLayout = ViewBindings.findChildViewById<View>(view, R.id.box_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.box_layout)}")
        val boxProgress = ViewBindings.findChildViewById<View>(view, R.id.box_progress) as TvBoxIndicatorView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.box_progress)}")
        val boxTitle = ViewBindings.findChildViewById<View>(view, R.id.box_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.box_title)}")
        val chatMessages = ViewBindings.findChildViewById<View>(view, R.id.chat_messages) as ChatRecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.chat_messages)}")
        val chestButton = ViewBindings.findChildViewById<View>(view, R.id.chest_button) as ButtonChestPoints?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.chest_button)}")
        val chestPointsLayout = ViewBindings.findChildViewById<View>(view, R.id.chest_points_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.chest_points_layout)}")
        // chest_title is checked for presence only: the result is not kept, and the binding takes
        // no argument for it, yet a layout without it still fails.
        ViewBindings.findChildViewById<View>(view, R.id.chest_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.chest_title)}")
        val layoutCounters = ViewBindings.findChildViewById<View>(view, R.id.layout_counters) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.layout_counters)}")
        // point_animation_layout is likewise required to exist but is not passed on.
        ViewBindings.findChildViewById<View>(view, R.id.point_animation_layout) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.point_animation_layout)}")
        val pointsCounter = ViewBindings.findChildViewById<View>(view, R.id.points_counter) as PointsCounter?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.points_counter)}")
        val shimmer = ViewBindings.findChildViewById<View>(view, R.id.shimmer) as ShimmerLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.shimmer)}")

        // The root must itself be a ConstraintLayout, or this cast throws. The arguments are
        // positional, so their order must match the binding's constructor.
        return FragmentTvChatBinding(
            view as ConstraintLayout,
            animationCount,
            bottomLinear,
            boxLayout,
            boxProgress,
            boxTitle,
            chatMessages,
            chestButton,
            chestPointsLayout,
            layoutCounters,
            pointsCounter,
            shimmer,
        )
    }
}
