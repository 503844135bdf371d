/*
 * Pushes each subscriptions UI model onto the fragment's views and turns user gestures into store
 * actions. The constructor wires the list adapter, error view, search click, pull-to-refresh and
 * sign-in button once. After that, render rewrites the same views for every model. The retry,
 * refresh, blog-click and sign-in handlers each dispatch exactly one action.
 */
package live.boosty.presentation.subscriptions

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.arkivanov.mvikotlin.core.view.MviView
import com.dravotra.mvitemplate.databinding.FragmentSubscriptionsBinding
import errorview.setupErrorView
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.boosty.presentation.subscriptions.block.BlocksAdapter
import mviview.MviViewBase

class SubscriptionsViewImpl(
    getBinding: () -> FragmentSubscriptionsBinding
) : MviViewBase<FragmentSubscriptionsBinding, SubscriptionsStore.Action, SubscriptionsUiModel>(getBinding),
    MviView<SubscriptionsUiModel, SubscriptionsStore.Action> {

    /**
     * A retry from a list item and a retry from the full-screen error view both end in the same
     * RetryClick action.
     */
    private val adapter = BlocksAdapter(
        onRetry = { onRetry() },
        onBlogClick = { blog -> onBlogClick(blog) },
    )

    private val searchHolder = SearchUiModel(getBinding())

    init {
        // The binding is read during construction, so the fragment's view must already be inflated
        // when this object is built.
        with(getBinding()) {
            content.adapter = adapter
            error.setupErrorView()
            search.bindClick(SubscriptionsStore.Action.SearchClick)
            error.setOnRetryListener { onRetry() }
            refresh.setOnRefreshListener { onRefresh() }
            with(unauthorizedAction) {
                setOnClickAction { onAuthorizeClick() }
                // ColorStateList.valueOf gives the same black in every state, so the pressed and
                // disabled states keep that colour.
                setTextColors(
                    ColorStateList.valueOf(
                        root.context.getColor(live.sollevel.app.R.color.black)
                    )
                )
            }
        }
    }

    override fun render(
        binding: FragmentSubscriptionsBinding,
        model: SubscriptionsUiModel
    ) {
        with(binding) {
            // The list is updated even while the error view hides it, so its contents are current
            // once the error clears.
            adapter.update(model.blogs)
            refresh.setRefreshing(model.isRefreshing)
            refresh.isEnabled = model.isRefreshEnabled

            // Exactly one of content and error is visible. setError runs only for a non-null
            // error, so a hidden error view keeps its last message.
            content.isVisible = model.error == null
            error.isVisible = model.error != null
            model.error?.let(error::setError)

            with(model) {
                // The three cases are: signed out shows the sign-in prompt; signed in with no
                // subscriptions shows an empty placeholder; otherwise the header views are hidden.
                // Views are reused between renders, so each branch resets what the others change.
                // For example, padding returns to 0 here because the empty branch adds
                // DESCRIPTION_BOTTOM_PADDING.
                if (!isAuthorized) {
                    title.isVisible = true
                    description.isVisible = true
                    avatar.isVisible = true
                    unauthorizedAction.isVisible = true
                    title.text = root.context.getString(live.sollevel.app.R.string.profile_unauthorized_title)
                    description.text =
                        root.context.getString(live.sollevel.app.R.string.profile_unauthorized_description)
                    description.updatePadding(bottom = 0)
                    avatar.setImageResource(live.sollevel.app.R.drawable.ic_avatar_gray)
                    // A square avatar, AVATAR_PLACEHOLDER on each side, unlike the separate width
                    // and height the empty branch uses.
                    avatar.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = AVATAR_PLACEHOLDER
                        height = AVATAR_PLACEHOLDER
                    }
                } else {
                    if (isEmpty) {
                        title.isVisible = true
                        description.isVisible = true
                        avatar.isVisible = true
                        description.updatePadding(bottom = DESCRIPTION_BOTTOM_PADDING)
                        title.text = root.context.getString(live.sollevel.app.R.string.no_subscriptions)
                        description.text =
                            root.context.getString(live.sollevel.app.R.string.subscribe_to_streamers)
                        avatar.setImageResource(live.sollevel.app.R.drawable.ic_people_subscriptions)
                        avatar.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = AVATAR_WIDTH
                            height = AVATAR_HEIGHT
                        }
                    } else {
                        // isGone removes these views from the layout, so the list gets their
                        // space.
                        title.isGone = true
                        description.isGone = true
                        avatar.isGone = true
                    }
                    // The sign-in button is hidden in both signed-in cases.
                    unauthorizedAction.isGone = true
                }
            }
        }
    }

    private fun onRetry() {
        dispatch(SubscriptionsStore.Action.RetryClick)
    }

    private fun onRefresh() {
        dispatch(SubscriptionsStore.Action.Refresh)
    }

    /**
     * The clicked blog travels in the action, so the store learns which stream to open.
     */
    private fun onBlogClick(blog: Blog) {
        dispatch(
            SubscriptionsStore.Action.OpenStream(blog)
        )
    }

    private fun onAuthorizeClick() {
        dispatch(SubscriptionsStore.Action.AuthorizeClick)
    }
}
