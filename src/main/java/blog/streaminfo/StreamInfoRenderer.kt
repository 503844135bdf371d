/*
 * Renders the stream info header from a model's commonState into the binding the presenter
 * exposes, and skips the work when that state equals the one rendered last. It fills in the date,
 * avatar, name and activity icon. It then chooses between a clickable hosted-by line and the
 * stream title, and between a time-since-end line and the category. The resulting visibilities
 * decide the vertical anchors of the list and the info buttons, so those constraint updates must
 * run after the category and list visibility are set.
 */
package blog.streaminfo

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import extensions.context
import app.ui.AvatarBinder.bindAvatar
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import app.retrieval.toDateTime
import app.retrieval.toDuration
import ui.textblock.TextBlockRenderer.bindTextBlocks
import ui.holder.StreamInfoBinding
import java.time.format.DateTimeFormatter
import java.util.Locale
import live.vkplay.app.R

class StreamInfoRenderer(private val presenter: StreamInfoPresenter) :
    ViewRenderer<Model> {

    /**
     * Holds the last commonState passed to render; it is compared with equals to skip unchanged
     * states and is null before the first render.
     */
    private var previousState: Model.CommonState? = null

    override fun render(model: Model) {
        val commonState = model.commonState
        val previousState = this.previousState
        this.previousState = commonState
        // Draws on the first call and whenever the state differs; if binding() returns null,
        // nothing is drawn.
        if (previousState == null || commonState != previousState) {
            (presenter.binding() as StreamInfoBinding?)?.run {
                date.run {
                    // The date shows only for records. Its text is the start time formatted as day
                    // and full month name in the default locale, such as "05 March", or null when
                    // there is no start time.
                    isVisible = commonState.isRecord
                    text = commonState.streamInfo.startTime?.let { startTime ->
                        startTime.toDateTime()
                            .format(DateTimeFormatter.ofPattern("dd MMMM", Locale.getDefault()))
                    }
                }

                // The avatar view receives the host url, online flag, owner's garviVo, display
                // name and avatar url.
                bindAvatar(
                    commonState.hostBlogUrl,
                    commonState.streamInfo.isOnline,
                    commonState.owner.garviVo,
                    commonState.owner.displayName,
                    commonState.owner.avatarUrl,
                    detailsBlock.avatar
                )
                detailsBlock.name.text = commonState.owner.displayName

                // The activity icon is set at its intrinsic size as the name's end drawable, and
                // only when the owner has a streamerActivity.
                commonState.owner.streamerActivity?.let { streamerActivity ->
                    val nameView = detailsBlock.name
                    val context = context
                    nameView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, streamerActivity.iconRes),
                        null
                    )
                }

                // The title is hidden for offline streams, though its text is still set below.
                title.isVisible = !commonState.isOffline
                val hostedBy = commonState.streamInfo.hostDisplayName
                // A non-empty host name replaces the stream title with a hosted-by line.
                if (hostedBy.isNotEmpty()) {
                    title.text = SpannableStringBuilder().apply {
                        append(context.getString(R.string.hosted_by, hostedBy))
                        // The span covers the last hostedBy.length characters, so it lands on the
                        // host name only when the hosted_by string ends with its argument. For
                        // example, with "Hosted by Ann" (13 characters) and the host "Ann", the
                        // span runs from 10 to 13.
                        setSpan(
                            presenter.hostClickableSpan,
                            length - hostedBy.length,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Without LinkMovementMethod, the TextView would not pass taps to the
                    // clickable span.
                    title.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // Otherwise the title is built from titleData and title, with link taps routed
                    // to the presenter through BlogLinkClickAction.
                    bindTextBlocks(
                        title,
                        commonState.streamInfo.titleData,
                        commonState.streamInfo.title,
                        BlogLinkClickAction(presenter)
                    )
                }

                if (commonState.isOffline) {
                    // When offline, an end time that is missing or not above zero falls through to
                    // the was_no_stream text.
                    category.text = commonState.streamInfo.endTime?.takeIf { it > 0L }
                        ?.let { endTime ->
                            val elapsedSecondsSince = endTime.toDuration()
                            with(presenter.context.resources) {
                                // Only the largest unit with a non-zero count is shown. With
                                // yearsSince 0 and monthsSince 3, the months plural is used with
                                // quantity 3 whatever the smaller units hold; if every unit is
                                // zero, the seconds plural is used with 0.
                                when {
                                    elapsedSecondsSince.yearsSince > 0L -> getQuantityString(
                                        R.plurals.time_years,
                                        elapsedSecondsSince.yearsSince.toInt(),
                                        elapsedSecondsSince.yearsSince
                                    )

                                    elapsedSecondsSince.monthsSince > 0L -> getQuantityString(
                                        R.plurals.time_months,
                                        elapsedSecondsSince.monthsSince.toInt(),
                                        elapsedSecondsSince.monthsSince
                                    )

                                    elapsedSecondsSince.daysSince > 0L -> getQuantityString(
                                        R.plurals.time_days,
                                        elapsedSecondsSince.daysSince.toInt(),
                                        elapsedSecondsSince.daysSince
                                    )

                                    elapsedSecondsSince.hoursSince > 0L -> getQuantityString(
                                        R.plurals.time_hours,
                                        elapsedSecondsSince.hoursSince.toInt(),
                                        elapsedSecondsSince.hoursSince
                                    )

                                    elapsedSecondsSince.minutesSince > 0L -> getQuantityString(
                                        R.plurals.time_minutes,
                                        elapsedSecondsSince.minutesSince.toInt(),
                                        elapsedSecondsSince.minutesSince
                                    )

                                    elapsedSecondsSince.secondsSince > 0L -> getQuantityString(
                                        R.plurals.time_seconds,
                                        elapsedSecondsSince.secondsSince.toInt(),
                                        elapsedSecondsSince.secondsSince
                                    )

                                    else -> getQuantityString(R.plurals.time_seconds, 0, 0)
                                }
                            }
                        } ?: context.getString(R.string.was_no_stream)
                    // When offline, the category line is always visible and holds either the
                    // elapsed time or the was_no_stream text.
                    category.isVisible = true
                } else {
                    commonState.streamInfo.category.let {
                        category.text = it?.title
                        // When online, the category shows only if it has a non-empty title and no
                        // host is set, so a hosted-by line hides it.
                        category.isVisible = !it?.title.isNullOrEmpty() && hostedBy.isEmpty()
                    }
                }

                val layoutParams = list.layoutParams as ConstraintLayout.LayoutParams
                // The list is placed below the category when it is visible, otherwise below the
                // time view.
                layoutParams.topToBottom = if (category.isVisible) {
                    category.id
                } else {
                    time.id
                }

                val layoutParams1 = infoButtons.layoutParams as ConstraintLayout.LayoutParams
                // The info buttons anchor to the first visible view among the list and the
                // category, and fall back to the time view.
                layoutParams1.topToBottom = when {
                    list.isVisible -> list.id
                    category.isVisible -> category.id
                    else -> time.id
                }
            }
        }
    }
}
