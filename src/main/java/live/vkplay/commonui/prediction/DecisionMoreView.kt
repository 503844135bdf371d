/*
 * Renders one prediction outcome card that switches between a compact one-line layout and an
 * expanded layout with a vote row. Init inflates the layout, and the lazy child lookups resolve
 * against it on first use. Each public property setter stores its value and pushes it straight
 * into the child views, so a property shows nothing until it is assigned. Setting select rebuilds
 * the ConstraintSet of the inner layout and reads decisionType for the stroke color and canVote
 * for the vote row, so assign those two before select turns true.
 */
package live.vkplay.commonui.prediction

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.progressindicator.LinearProgressIndicator
import live.vkplay.app.R
import app.garvozo.util.DecisionType
import utils.dpToPx

class DecisionMoreView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * The lookups use LazyThreadSafetyMode.NONE, so they must be first touched on the UI thread,
     * and they only resolve after init has inflated the layout; no method here writes the text of
     * title, pointsCount or usersCount.
     */
    val title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.title) }
    val pointsCount: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.points) }
    val usersCount: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.users_count) }

    val voteLayout: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.vote_layout) }
    private val constraintLayout: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.constraint) }

    private val pointsIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.points_icon) }
    private val votePoints: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.vote_points) }
    private val progressIndicator: LinearProgressIndicator by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.progress_indicator) }
    private val voteButton: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.vote_button) }
    private val percentView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.percent) }
    private val decisionIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.icon) }
    private val coefIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.coef_icon) }
    private val coefText: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.coef) }
    private val usersIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.users_icon) }

    /**
     * Changing the type recolors icons, text and controls but not the selected-state stroke, which
     * setupSelected reads only when select turns true.
     */
    var decisionType: DecisionType = DecisionType.GREEN
        set(value) {
            field = value
            setupDecisionType(value)
        }

    var coef: Float = 1f
        set(value) {
            field = value
            setupCoef(value)
        }

    var percent: Int = 0
        set(value) {
            field = value
            setupPercent(value)
        }

    var points: Long = 0L
        set(value) {
            field = value
            setupPoints(value)
        }

    /**
     * A non-null drawable replaces the points icon, and setupDecisionType then leaves that icon
     * and the compound drawable of votePoints untinted.
     */
    var pointsDrawable: Drawable? = null
        set(value) {
            field = value
            setupPointsDrawable(value)
        }

    /**
     * Change-guarded and starting at false, so assigning false first does nothing and the inflated
     * layout stays as is until select becomes true.
     */
    var select: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                setupSelected(value)
            }
        }

    /**
     * Also change-guarded; the vote row shows only when canVote and select are both true.
     */
    var canVote: Boolean = true
    set(value) {
        if (field != value) {
            field = value
            setupCanVote(value)
        }
    }

    init {
        inflate(context, R.layout.decision_more_view, this)
    }

    private fun setupCanVote(canVote: Boolean) {
        voteLayout.isVisible = canVote && select
    }

    private fun setupCoef(coef: Float) {
        // Example: 0f shows the bare "0" without the format string, 2.0f has remainder 0 under % 1
        // and goes through decision_coef_text as "2", and 1.5f is passed as "1.5"; -0f also equals
        // 0f and takes the first branch.
        coefText.text = if (coef == 0.0f) {
            "0"
        } else if (coef % 1 == 0.0f) {
            resources.getString(R.string.decision_coef_text, coef.toInt().toString())
        } else {
            resources.getString(R.string.decision_coef_text, coef.toString())
        }
    }

    private fun setupDecisionType(decisionType: DecisionType) {
        decisionIcon.setImageResource(decisionType.iconRes)
        val color = context.getColor(decisionType.colorRes)
        val colorStateList = context.getColorStateList(decisionType.colorRes)
        title.setTextColor(color)
        percentView.setTextColor(color)
        // Tinting is skipped for a custom points drawable so its own colors stay;
        // setupPointsDrawable also clears these tints, so either setter order leaves a non-null
        // custom drawable untinted.
        if (pointsDrawable == null) {
            pointsIcon.imageTintList = colorStateList
        }
        progressIndicator.setIndicatorColor(color)
        if (pointsDrawable == null) {
            TextViewCompat.setCompoundDrawableTintList(votePoints, colorStateList)
        }
        voteButton.backgroundTintList = colorStateList
        coefIcon.imageTintList = colorStateList
        usersIcon.imageTintList = colorStateList
    }

    private fun setupPercent(percent: Int) {
        progressIndicator.progress = percent
        percentView.text = resources.getString(R.string.decision_percent_text, percent.toString())
    }

    private fun setupPoints(points: Long) {
        votePoints.text = points.toString()
    }

    private fun setupPointsDrawable(points: Drawable?) {
        // Passing null removes the icon image, the left compound drawable and both tints; the
        // decision color returns only on the next decisionType assignment.
        pointsIcon.setImageDrawable(points)
        pointsIcon.imageTintList = null
        votePoints.setCompoundDrawablesWithIntrinsicBounds(points, null, null, null)
        TextViewCompat.setCompoundDrawableTintList(votePoints, null)
    }

    private fun setupSelected(selected: Boolean) {
        if (selected) {
            voteLayout.isVisible = canVote
            // The cast requires the resource to be a GradientDrawable; mutate gives this instance
            // its own state so the stroke does not change other users of the same drawable
            // resource.
            constraintLayout.background = (AppCompatResources
                .getDrawable(context, R.drawable.decision_green_background) as GradientDrawable)
                .also {
                    it.mutate()
                    it.setStroke(
                        dpToPx(1),
                        context.getColorStateList(decisionType.colorRes)
                    )
                }
            // Expanded mode lets the title wrap to two lines and adds bottom padding under the
            // progress bar.
            title.maxLines = 2
            progressIndicator.setPadding(
                0, 0, 0,
                context.resources.getDimensionPixelSize(R.dimen.decision_progress_padding)
            )
            // Cloning keeps every constraint the calls below do not touch, and the set is applied
            // once at the end.
            val set = ConstraintSet()
            set.clone(constraintLayout)
            // detach the icon's bottom from the progress indicator
            set.connect(R.id.icon, ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM)
            // The title now ends at the percent label because the points row moves below the
            // title.
            set.connect(
                R.id.title, ConstraintSet.END, R.id.percent, ConstraintSet.START,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_half)
            )

            // The points row becomes a start-anchored chain: points_icon sits at the parent start,
            // below the title and above the progress indicator, and each following view starts at
            // the end of the previous one.
            set.connect(
                R.id.points_icon, ConstraintSet.START, R.id.constraint, ConstraintSet.START,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_half)
            )
            set.connect(
                R.id.points_icon, ConstraintSet.BOTTOM, R.id.progress_indicator, ConstraintSet.TOP,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_half)
            )
            set.connect(
                R.id.points_icon,
                ConstraintSet.TOP,
                R.id.title,
                ConstraintSet.BOTTOM,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_quarter)
            )
            set.connect(R.id.points_icon, ConstraintSet.END, ConstraintSet.UNSET, ConstraintSet.END, 0)
            // A bias of 1 pushes points_icon to the bottom of the space between the title and the
            // progress indicator.
            set.getConstraint(R.id.points_icon).layout.verticalBias = 1f

            set.connect(
                R.id.points, ConstraintSet.START, R.id.points_icon, ConstraintSet.END,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_eighth)
            )
            set.connect(
                R.id.coef_icon, ConstraintSet.START, R.id.points, ConstraintSet.END,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_quarter)
            )
            set.connect(
                R.id.coef, ConstraintSet.START, R.id.coef_icon, ConstraintSet.END,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_eighth)
            )
            set.connect(
                R.id.users_icon, ConstraintSet.START, R.id.coef, ConstraintSet.END,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_quarter)
            )
            set.connect(
                R.id.users_count, ConstraintSet.START, R.id.users_icon, ConstraintSet.END,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_eighth)
            )

            // drop the end links of the points row
            set.connect(R.id.points_icon, ConstraintSet.END, ConstraintSet.UNSET, ConstraintSet.END, 0)
            set.connect(R.id.points, ConstraintSet.END, ConstraintSet.UNSET, ConstraintSet.END, 0)
            set.connect(R.id.coef_icon, ConstraintSet.END, ConstraintSet.UNSET, ConstraintSet.END, 0)
            set.connect(R.id.coef, ConstraintSet.END, ConstraintSet.UNSET, ConstraintSet.END, 0)
            set.connect(R.id.users_icon, ConstraintSet.END, ConstraintSet.UNSET, ConstraintSet.END, 0)
            set.connect(R.id.users_count, ConstraintSet.END, ConstraintSet.UNSET, ConstraintSet.END, 0)

            set.applyTo(constraintLayout)
        } else {
            // Collapsing hides the vote row whatever canVote is and restores the single-line
            // title, the rounded background and zero padding.
            voteLayout.visibility = View.GONE
            title.maxLines = 1
            constraintLayout.setBackgroundResource(R.drawable.round_background)
            progressIndicator.setPadding(0, 0, 0, 0)
            val set = ConstraintSet()
            set.clone(constraintLayout)

            // Reattaches the icon's bottom to the progress indicator, undoing the detachment made
            // when expanding.
            set.connect(
                R.id.icon, ConstraintSet.BOTTOM, R.id.progress_indicator, ConstraintSet.TOP,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_half)
            )

            set.connect(
                R.id.title, ConstraintSet.END, R.id.points_icon, ConstraintSet.START,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_half)
            )

            // points_icon is bound to the decision icon's vertical span, and bias 0 keeps it at
            // the top of that span.
            set.connect(R.id.points_icon, ConstraintSet.TOP, R.id.icon, ConstraintSet.TOP, 0)
            set.connect(R.id.points_icon, ConstraintSet.BOTTOM, R.id.icon, ConstraintSet.BOTTOM, 0)
            set.connect(
                R.id.points_icon, ConstraintSet.END, R.id.points, ConstraintSet.START,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_eighth)
            )
            set.getConstraint(R.id.points_icon).layout.verticalBias = 0f

            // The row becomes an end-anchored chain: users_count ends at the percent label and
            // each earlier view ends at the start of the next, so the row grows leftward from the
            // percent.
            set.connect(
                R.id.points, ConstraintSet.END, R.id.coef_icon, ConstraintSet.START,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_quarter)
            )
            set.connect(
                R.id.coef_icon, ConstraintSet.END, R.id.coef, ConstraintSet.START,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_eighth)
            )
            set.connect(
                R.id.coef, ConstraintSet.END, R.id.users_icon, ConstraintSet.START,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_quarter)
            )
            set.connect(
                R.id.users_icon, ConstraintSet.END, R.id.users_count, ConstraintSet.START,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_eighth)
            )
            set.connect(
                R.id.users_count, ConstraintSet.END, R.id.percent, ConstraintSet.START,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_quarter)
            )

            // drop the start links of the points row
            set.connect(R.id.points_icon, ConstraintSet.START, ConstraintSet.UNSET, ConstraintSet.START, 0)
            // Keeping the start links from the expanded layout beside these end links would make
            // ConstraintLayout place each view between both anchors instead of against its
            // neighbor.
            set.connect(R.id.points, ConstraintSet.START, ConstraintSet.UNSET, ConstraintSet.START, 0)
            set.connect(R.id.coef_icon, ConstraintSet.START, ConstraintSet.UNSET, ConstraintSet.START, 0)
            set.connect(R.id.coef, ConstraintSet.START, ConstraintSet.UNSET, ConstraintSet.START, 0)
            set.connect(R.id.users_icon, ConstraintSet.START, ConstraintSet.UNSET, ConstraintSet.START, 0)
            set.connect(R.id.users_count, ConstraintSet.START, ConstraintSet.UNSET, ConstraintSet.START, 0)

            set.applyTo(constraintLayout)
        }
    }
}
