/*
 * Renders a stream page's author block from a SubscriptionDonatModel and turns taps into
 * SubscriptionDonatStore actions. The constructor attaches listeners and starts the shimmer once.
 * bind runs for every model and rebuilds the avatar, texts, counters and button visibility. Inside
 * bind the order matters: later button decisions read isVisible values set earlier in the same
 * pass, so donate, then subscribe, then follow must stay in that order.
 */
package live.boosty.presentation.stream.subscriptiondonat

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import base.MviViewBase
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.dravotra.commonui.views.InfoButtonLevel
import com.arkivanov.mvikotlin.core.view.MviView
import com.bumptech.glide.Glide
import com.dravotra.mvitemplate.databinding.FragmentSubscriptionDonatBinding
import datetime.DateTimeUtils
import extensions.startShimmer
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import live.boosty.domain.stream.subscriptiondonat.SubscriptionDonatStore
import live.boosty.presentation.dashboard.recentReleases.contextOf
import live.boosty.presentation.dashboard.recentReleases.formatTimeAgo
import live.boosty.presentation.glide.loadImage
import live.boosty.presentation.stream.BlogArgs
import live.boosty.tracker.Tracker
import live.vkplay.app.R
import loading.setLoading
import ui.CountFormatter
import ui.createClickableSpan
import ui.dp
import ui.setClickListener

class SubscriptionDonatViewImpl(
    bindingProvider: () -> FragmentSubscriptionDonatBinding,
    blogArgs: BlogArgs,
) : MviViewBase<FragmentSubscriptionDonatBinding, SubscriptionDonatModel>(bindingProvider), MviView<SubscriptionDonatModel, SubscriptionDonatStore.Action> {
    /**
     * A single span instance is reused on every bind for the host name. A tap dispatches
     * HostBlogClick, and the draw state colours the link secondary blue with no underline.
     */
    private val clickableSpan = createClickableSpan(onClick = {
        dispatch(SubscriptionDonatStore.Action.HostBlogClick)
    }) { ds ->
        ds.color = context.getColor(R.color.secondary_blue)
        ds.isUnderlineText = false
    }

    /**
     * Listeners are attached once here, on the binding returned by the provider, and are not
     * reattached in bind.
     */
    init {
        with(bindingProvider()) {
            buttonFix.setIconResource(R.drawable.fix)
            buttonFix.setClickListener { dispatch(SubscriptionDonatStore.Action.Refresh) }
            buttonSubscribe.setOnClickListener {
                dispatch(SubscriptionDonatStore.Action.Subscribers)
            }
            // The tracking label and value use isLiked and count as they are when the listener
            // runs. The store then receives Init.
            likesCounter.setClickListener {
                Tracker.send(
                    Tracker.Event(
                        "click",
                        if (likesCounter.isLiked) "like" else "unlike",
                        "stream_page",
                        likesCounter.count.toString(),
                    ),
                )
                dispatch(SubscriptionDonatStore.Action.Init)
            }

            // Tapping the viewer counter dispatches Retry only for live streams. On records the
            // counter gets no listener.
            if (!blogArgs.isRecord) {
                viewersCounter.setClickListener { dispatch(SubscriptionDonatStore.Action.Retry) }
            }
            buttonDonat.setOnClickListener { dispatch(SubscriptionDonatStore.Action.Donat) }

            buttonFollow.setClickListener {
                Tracker.send(
                    Tracker.Event(
                        "click",
                        "follow",
                        "stream_page",
                        this@with.buttonFollow.text,
                    ),
                )
                // The store receives both localized follow and unfollow texts inside the action
                // itself.
                dispatch(SubscriptionDonatStore.Action.SetFollow(contextOf(this@with).getString(R.string.you_follow), contextOf(this@with).getString(R.string.you_unfollow)))
            }
            // Started at construction. From then on, shimmer.setLoading in bind controls it.
            shimmer.startShimmer()
        }
    }

    /**
     * Loading placeholders are applied to every visible part first. Visibility and content are
     * then derived from the model's stream, blog and flags.
     */
    override fun bind(binding: FragmentSubscriptionDonatBinding, model: SubscriptionDonatModel) {
        val isLoading = model.isLoading
        with(binding) {
            shimmer.setLoading(isLoading)
            name.setLoading(isLoading)
            subscribers.setLoading(isLoading)
            title.setLoading(isLoading)
            category.setLoading(isLoading)
            time.setLoading(isLoading)
            avatar.setLoading(isLoading)
            viewersCounter.setLoading(isLoading)
            likesCounter.setLoading(isLoading)
            buttonSubscribe.setLoading(isLoading)
            buttonDonat.setLoading(isLoading)
            buttonFollow.setLoading(isLoading)

            val streamInfo = model.streamInfo
            val isRecord = model.isRecord
            val isOnline = streamInfo.isOnline
            // Offline means neither live nor a record. For example, a record with isOnline false
            // gives isOffline false and isOnlineOrRecord true.
            val isOffline = !isOnline && !isRecord
            val isOnlineOrRecord = isOnline || isRecord

            infoButtons.isVisible = !model.blog.isOwner
            buttonSubscribe.isVisible = model.canSubscribe
            buttonDonat.isVisible = model.canDonate && streamInfo.hostDisplayName.isEmpty() && !isRecord
            buttonFollow.isClickable = model.isFollowClickable

            buttonFix.isVisible = model.isFixVisible
            date.isVisible = isRecord
            viewersCounter.setRecord(isRecord)

            // Shown only for records. startTime in seconds is formatted as day and full month name
            // in the default locale, for example "05 March" in English. A null startTime clears
            // the text.
            date.text = streamInfo.startTime?.let {
                DateTimeFormatter.ofPattern("dd MMMM", Locale.getDefault()).run {
                    DateTimeUtils.getLocalDateTimeFromSeconds(it).format(this)
                }
            }

            avatar.background = ContextCompat.getDrawable(context, if (streamInfo.isOnline) R.drawable.ic_avatar_background_online else R.drawable.ic_background_avatar_offline)

            val owner = model.blog.owner
            // A null garviVo is passed as 0. The placeholder is built from the display name.
            Glide.with(avatar).loadImage(owner.avatarUrl).placeholder(
                AvatarPlaceholderDrawable(
                    context,
                    owner.garviVo ?: 0,
                    owner.displayName,
                    AvatarPlaceholderDrawable.PlaceholderSize.SMALL,
                ),
            ).circleCrop().into(avatar)

            name.text = owner.displayName

            val subscribersCount = model.blog.subscribers
            // Below a million, the plural form is chosen from the count. The toInt conversion is
            // then within Int range. From a million up, a plain string with the formatted count is
            // used.
            subscribers.text = if (subscribersCount < 1_000_000) {
                context.resources.getQuantityString(R.plurals.plurals_subscribers, subscribersCount.toInt(), CountFormatter.format(subscribersCount))
            } else {
                context.getString(R.string.count_subscribers, CountFormatter.format(subscribersCount))
            }

            val hostDisplayName = streamInfo.hostDisplayName
            time.isVisible = isOnlineOrRecord
            title.isVisible = isOnlineOrRecord
            // releaseDate is in milliseconds. For example, 90_000 ms becomes 90 seconds before
            // formatting.
            time.text = formatTimeAgo(TimeUnit.MILLISECONDS.toSeconds(model.releaseDate), contextOf(binding))

            if (hostDisplayName.isNotEmpty()) {
                // The host name ends the string and is made clickable.
                val spannableStringBuilder = SpannableStringBuilder()
                // The span covers the last hostDisplayName.length characters. This only lines up
                // if hosted_by places the name at the very end.
                spannableStringBuilder.append(contextOf(binding).getString(R.string.hosted_by, hostDisplayName))
                spannableStringBuilder.setSpan(
                    clickableSpan,
                    spannableStringBuilder.length - hostDisplayName.length,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                title.text = spannableStringBuilder
                // Without LinkMovementMethod, the ClickableSpan would not receive taps.
                title.movementMethod = LinkMovementMethod.getInstance()
            } else {
                title.text = streamInfo.title.ifEmpty { contextOf(binding).getString(R.string.title_stream) }
            }
            category.text = if (isOffline) {
                // A null endTime counts as 0, which shows the "no stream" text.
                val endTime = streamInfo.endTime ?: 0L
                if (endTime <= 0) {
                    contextOf(binding).getString(R.string.was_no_stream)
                } else {
                    val timeAgo = DateTimeUtils.getElapsedTime(endTime)

                    // The largest non-zero unit wins. For example, 0 years, 0 months, 3 days and 5
                    // hours gives the days plural for 3. If every unit is zero, the text falls
                    // back to "no stream".
                    when {
                        timeAgo.years > 0 -> context.resources.getQuantityString(R.plurals.time_years, timeAgo.years.toInt(), timeAgo.years)
                        timeAgo.months > 0 -> context.resources.getQuantityString(R.plurals.time_months, timeAgo.months.toInt(), timeAgo.months)
                        timeAgo.days > 0 -> context.resources.getQuantityString(R.plurals.time_days, timeAgo.days.toInt(), timeAgo.days)
                        timeAgo.hours > 0 -> context.resources.getQuantityString(R.plurals.time_hours, timeAgo.hours.toInt(), timeAgo.hours)
                        timeAgo.minutes > 0 -> context.resources.getQuantityString(R.plurals.time_minutes, timeAgo.minutes.toInt(), timeAgo.minutes)
                        timeAgo.seconds > 0 -> context.resources.getQuantityString(R.plurals.time_seconds, timeAgo.seconds.toInt(), timeAgo.seconds)
                        else -> context.getString(R.string.was_no_stream)
                    }
                }
            } else {
                // When live or a record, the category title is shown, and it may be null.
                streamInfo.category?.title
            }
            // Offline: always shows the last stream time. Otherwise hidden when there is no category or a host is shown, unless loading.
            category.isVisible = isOffline || !((streamInfo.category?.title.isNullOrEmpty() || hostDisplayName.isNotEmpty()) && !isLoading)
            (infoButtons.layoutParams as ConstraintLayout.LayoutParams).topToBottom = if (category.isVisible) category.id else time.id

            val count = streamInfo.count
            // Hidden when there are no viewers (zero or negative) or when offline. The count is
            // set only when the counter is shown.
            if (count.viewers <= 0 || isOffline) {
                viewersCounter.isVisible = false
            } else {
                viewersCounter.isVisible = true
                viewersCounter.count = count.viewers
            }

            likesCounter.isVisible = isOnlineOrRecord
            // A null likes count is shown as 0.
            likesCounter.count = count.likes ?: 0
            likesCounter.setLiked(streamInfo.isLiked)

            val hasDaNick = streamInfo.daNick.isNotEmpty()
            val subscriptionKind = model.blog.subscriptionKind
            if (hasDaNick && buttonDonat.isVisible) {
                buttonDonat.setLevel(InfoButtonLevel.DONAT)
                buttonDonat.isVisible = true
                if (subscriptionKind == SubscriptionKind.PAID && !buttonSubscribe.isVisible) {
                    val granIdLayoutParam = LinearLayout.LayoutParams(dp(185), dp(32), 0f).apply {
                        marginStart = dp(10)
                    }
                    buttonDonat.layoutParams = granIdLayoutParam
                }
            } else {
                buttonDonat.isVisible = false
                if (subscriptionKind == SubscriptionKind.PAID) {
                    val granIdLayoutParam = LinearLayout.LayoutParams(dp(185), dp(32), 0f).apply {
                        marginStart = dp(10)
                    }
                    buttonSubscribe.layoutParams = granIdLayoutParam
                }
            }

            if (model.blog.hasSubscriptionLevels && buttonSubscribe.isVisible) {
                val level = when (subscriptionKind) {
                    SubscriptionKind.PAID -> InfoButtonLevel.SUBSCRIBED
                    else -> InfoButtonLevel.SUBSCRIBE
                }
                buttonSubscribe.setLevel(level)
            } else {
                buttonSubscribe.isVisible = false
            }
            // Follow is recomputed only while it is currently visible. PAID hides it. NONE and
            // FREE show the track or tracking level, and its text is set only when donate and
            // subscribe are not both shown.
            if (buttonFollow.isVisible) {
                val hasDaNickAndSubscriptionLevels = buttonDonat.isVisible && buttonSubscribe.isVisible
                buttonFollow.isVisible = when (subscriptionKind) {
                    SubscriptionKind.PAID -> false
                    SubscriptionKind.NONE -> {
                        val level = InfoButtonLevel.TRACK
                        buttonFollow.setLevel(level)
                        if (!hasDaNickAndSubscriptionLevels) {
                            buttonFollow.setTextButtonFollow(level)
                        }
                        true
                    }
                    SubscriptionKind.FREE -> {
                        val level = InfoButtonLevel.TRACKING
                        buttonFollow.setLevel(level)
                        if (!hasDaNickAndSubscriptionLevels) {
                            buttonFollow.setTextButtonFollow(level)
                        }
                        true
                    }
                }
            }
        }
    }
}
