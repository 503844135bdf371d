/*
 * Card for one poll answer that inflates its own layout in init and is then driven only by setter
 * calls from its owner. The setters control the title, a check icon, a selection background, a
 * winner icon, and a proportion bar with a statistic line. The bar width comes from a guideline
 * percent and its color from the winner state. The statistic text comes from string resources plus
 * a formatted vote count.
 */
package live.sollevel.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import formatting.VoteFormatter
import live.sollevel.commonui.R

class ChoiceInPollView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs, 0) {
    /**
     * Each child lookup is deferred and unsynchronised and runs on first access. This works
     * because init inflates the layout before any setter can run, and all access is expected on
     * one thread.
     */
    private val proportionBackground: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.proportion_background) }
    private val proportionGuideline: Lazy<Guideline> = lazy(LazyThreadSafetyMode.NONE) { findViewById<Guideline>(R.id.proportion_guideline) }
    private val selectedBackground: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.selected_background) }
    private val winIcon: Lazy<ImageView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.win_icon) }
    private val title: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title) }
    private val checkIcon: Lazy<ImageView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.check_icon) }
    private val statistic: Lazy<TextView> = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.statistic) }

    init {
        inflate(context, R.layout.view_choice_in_poll, this)
    }

    /**
     * hideProportion and setProportion toggle the same two views, so whichever runs last decides
     * their visibility.
     */
    fun hideProportion() {
        proportionBackground.value.isVisible = false
        statistic.value.isVisible = false
    }

    /**
     * proportion is a fraction from 0 to 1, used both as the guideline percent and for the label.
     * For example, 0.375 puts the guideline at 37.5% and shows 37, because toInt truncates. The
     * vote count is always formatted but only appears when withVotes is true.
     */
    fun setProportion(proportion: Float, withVotes: Boolean, votes: Int) {
        proportionBackground.value.isVisible = true
        statistic.value.isVisible = true

        proportionGuideline.value.setGuidelinePercent(proportion)

        val percent = (proportion * 100).toInt()
        val votesCount = VoteFormatter.formatCount(votes)

        statistic.value.text = if (withVotes) {
            context.getString(R.string.poll_result_proportion_and_votes_format, percent, votesCount)
        } else {
            context.getString(R.string.poll_result_percent_format, percent)
        }
    }

    fun setCheckIcon(isCheckIconNeeded: Boolean) {
        checkIcon.value.isVisible = isCheckIconNeeded
    }

    fun setChoiceSelected(value: Boolean) {
        selectedBackground.value.isVisible = value
    }

    fun setTitle(choiceTitle: String) {
        title.value.text = choiceTitle
    }

    /**
     * Besides the icon, this recolors the proportion bar, which keeps its color whether the bar is
     * later shown or hidden.
     */
    fun setWinnerState(isWinner: Boolean) {
        winIcon.value.isVisible = isWinner

        val color = when (isWinner) {
            true -> R.color.green_4
            false -> R.color.grey_3
        }
        proportionBackground.value.setBackgroundColor(context.getColor(color))
    }

}
