/*
 * Fills the chat-restriction bottom sheet for the subscription-kind case, using the blog's chat
 * access setting and the store's current state. bindStaticViews sets placeholder texts, the
 * done-button label and the throttled action click once. render then runs for each state and
 * overwrites the title and description, so the placeholders show only until the first render. An
 * access level of All, or no setting at all, clears the texts and hides the action button, while
 * Follower and Subscriber choose messages, button level and visibility. The timer value in the
 * state decides whether both the timer view and the done button are shown.
 */
package live.boosty.presentation.stream.chatrestrictions.render

import android.content.Context
import androidx.core.view.isVisible
import com.dravotra.commonui.views.InfoButtonLevel
import databinding.ChatRestrictionBottomSheetBinding
import durations.minutes
import durations.seconds
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore
import live.boosty.presentation.dashboard.recentReleases.context
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import live.boosty.presentation.stream.utils.TimeMapper
import live.vkplay.app.R
import viewutils.setThrottleClickListener

class SubscriptionKindViewRender(
    private val arguments: QuaviLiaBottomSheetArguments.Type.SubscriptionKind,
    private val onAction: (action: QuaviLiaBottomSheetStore.Action) -> Unit,
    context: Context
) : QuaviLiaRender {

    /**
     * Built once per render object and reused to format both the countdown and the required follow
     * duration.
     */
    private val timeMapper = TimeMapper(context = context)

    override fun render(
        binding: ChatRestrictionBottomSheetBinding,
        model: QuaviLiaBottomSheetStore.State
    ) = with(binding) {
        val allowAccess = arguments.blog.stream?.chatSettings?.allowAccess
        val allowAccessAfter = arguments.blog.stream?.chatSettings?.allowAccessAfter
        val blogOwnerName = arguments.blog.owner.name
        // The state timer is a count of seconds. Null means no countdown, which hides the timer
        // and done button and selects the plain follower message below.
        val timerTime = model.timerTime?.let {
            timeMapper.formatDuration(
                format = TimeMapper.MapperFormat.COMMON_TWO_VALUES,
                diff = it.seconds
            )
        }

        binding.run {
            title.text = when (allowAccess) {
                Stream.ChatSettings.AllowAccess.All -> context.getString(R.string.empty_string)
                Stream.ChatSettings.AllowAccess.Follower -> context.getString(R.string.chat_for_followers_only)
                Stream.ChatSettings.AllowAccess.Subscriber -> context.getString(R.string.chat_for_subscribers_only)
                null -> context.getString(R.string.empty_string)
            }
            description.text = when (allowAccess) {
                Stream.ChatSettings.AllowAccess.All -> ""
                Stream.ChatSettings.AllowAccess.Follower -> {
                    // The wait message needs a positive required follow time and a running
                    // countdown. It formats allowAccessAfter as minutes, so 90 becomes a 90-minute
                    // duration rather than the remaining timer value. Otherwise the message with
                    // the owner's name is used.
                    if (allowAccessAfter != null && allowAccessAfter > 0 && timerTime != null) {
                        context.getString(
                            R.string.to_chat_you_need_to_be_follower_of_some_time,
                            timeMapper.formatDuration(
                                format = TimeMapper.MapperFormat.COMMON_TWO_VALUES,
                                diff = allowAccessAfter.minutes
                            )
                        )
                    } else {
                        context.getString(
                            R.string.to_chat_you_need_to_be_follower,
                            blogOwnerName
                        )
                    }
                }
                Stream.ChatSettings.AllowAccess.Subscriber -> context.getString(
                    R.string.to_chat_you_need_to_be_subscriber,
                    blogOwnerName
                )
                null -> ""
            }
            val currentLevel: InfoButtonLevel = when (allowAccess) {
                Stream.ChatSettings.AllowAccess.All -> InfoButtonLevel.NOT_LEVEL
                // Needs subscriptionKind in the state. The level is TRACKING for a user who
                // already follows and TRACK otherwise.
                Stream.ChatSettings.AllowAccess.Follower -> if (model.subscriptionKind!!.isFollowed) {
                    InfoButtonLevel.TRACKING
                } else {
                    InfoButtonLevel.TRACK
                }
                Stream.ChatSettings.AllowAccess.Subscriber -> InfoButtonLevel.SUBSCRIBE
                null -> InfoButtonLevel.NOT_LEVEL
            }

            quaviLiaTimer.isVisible = timerTime != null
            quaviLiaTimer.text = timerTime
            quaviLiaDoneButton.isVisible = timerTime != null
            // For Follower the button appears only when no countdown is shown, reading the timer
            // visibility set just above, so that assignment must stay first. For Subscriber the
            // state's subscribeToggle decides.
            quaviLiaActionButton.isVisible = when (allowAccess) {
                Stream.ChatSettings.AllowAccess.All -> false
                Stream.ChatSettings.AllowAccess.Follower -> !quaviLiaTimer.isVisible
                Stream.ChatSettings.AllowAccess.Subscriber -> model.subscriptionKind!!.subscribeToggle
                null -> false
            }
            quaviLiaActionButton.setLevel(level = currentLevel)
            quaviLiaActionButton.setTextButtonFollow(level = currentLevel)
            // subscriptionKind is dereferenced for every access level, so render throws if the
            // state has none, even for All or a missing setting.
            quaviLiaActionButton.setLoadingState(value = model.subscriptionKind!!.isLoading)
            quaviLiaActionButton.fillHeight()
            quaviLiaActionButton.applyTextSemibold()
        }
    }

    override fun bindStaticViews(binding: ChatRestrictionBottomSheetBinding) {
        binding.run {
            title.text = context.getString(R.string.chat_for_followers_only)
            description.text = context.getString(R.string.to_chat_you_need_to_be_follower)
            quaviLiaDoneButton.text = context.getString(R.string.fine)
            // Throttled so that rapid taps dispatch fewer actions. The follow and unfollow
            // descriptions are read from resources on each click and passed to the store with the
            // action.
            quaviLiaActionButton.setThrottleClickListener {
                onAction(
                    QuaviLiaBottomSheetStore.Action.Click.ActionClick(
                        descriptionFollow = context.getString(R.string.you_follow),
                        descriptionUnFollow = context.getString(R.string.you_unfollow)
                    )
                )
            }
        }
    }
}
