/*
 * Renders one prediction outcome with a progress bar and an optional vote row, with no collapsed
 * or expanded switch. Init inflates the layout, the lazy child lookups resolve against it on first
 * use, and each property setter stores its value and pushes it straight into the child views.
 * canVote also re-anchors the progress bar through a ConstraintSet on the inner container, while
 * the coefficient, color and points handling matches DecisionMoreView.
 */
package live.vkplay.commonui.prediction

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.material.progressindicator.LinearProgressIndicator
import live.vkplay.app.R
import app.garvozo.util.DecisionType

class DecisionView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * LazyThreadSafetyMode.NONE lookups must be first used on the UI thread after init has
     * inflated the layout; no method here writes the text of title, pointsCount or usersCount.
     */
    val title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.title) }
    val pointsCount: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.points) }
    val usersCount: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.users_count) }

    val voteLayout: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.vote_layout) }
    private val container: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.container) }

    private val pointsIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.points_icon) }
    private val votePoints: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.vote_points) }
    private val progressIndicator: LinearProgressIndicator by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.progress_indicator) }
    private val voteButton: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.vote_button) }
    private val percentView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.percent) }
    private val decisionIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.icon) }
    private val coefIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.coef_icon) }
    private val coefText: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.coef) }
    private val usersIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.users_icon) }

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

    var pointsDrawable: Drawable? = null
        set(value) {
            field = value
            setupPointsDrawable(value)
        }

    /**
     * This setter has no change check, so every assignment rebuilds and reapplies the constraints;
     * until the first assignment the inflated layout decides the vote row and the progress bar
     * placement.
     */
    var canVote: Boolean = true
        set(value) {
            field = value
            setupCanVote(value)
        }

    init {
        inflate(context, R.layout.decision_view, this)
    }

    private fun setupCanVote(canVote: Boolean) {
        voteLayout.isVisible = canVote
        val set = ConstraintSet()
        set.clone(container)
        // With voting, the progress bar sits above the vote row with half padding; without it, its
        // bottom goes to the container bottom, so no gap is left where the gone row was.
        if (canVote) {
            set.connect(
                R.id.progress_indicator, ConstraintSet.BOTTOM,
                R.id.vote_layout, ConstraintSet.TOP,
                context.resources.getDimensionPixelSize(R.dimen.common_padding_half)
            )
        } else {
            set.connect(
                R.id.progress_indicator, ConstraintSet.BOTTOM,
                R.id.container, ConstraintSet.BOTTOM,
                0
            )
        }
        set.applyTo(container)
    }

    private fun setupCoef(coef: Float) {
        // Same formatting as DecisionMoreView: 0f shows "0", 3.0f shows "3" through
        // decision_coef_text, and 0.25f shows "0.25".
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
        // Custom points drawables keep their own colors; setupPointsDrawable clears these tints
        // too, so either setter order leaves a custom drawable untinted.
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
        // percent feeds both the indicator and the label without clamping.
        progressIndicator.progress = percent
        percentView.text = resources.getString(R.string.decision_percent_text, percent.toString())
    }

    private fun setupPoints(points: Long) {
        votePoints.text = points.toString()
    }

    private fun setupPointsDrawable(points: Drawable?) {
        // null clears the icon image, the left drawable of votePoints and both tints; the decision
        // color comes back only when decisionType is assigned again.
        pointsIcon.setImageDrawable(points)
        pointsIcon.imageTintList = null
        votePoints.setCompoundDrawablesWithIntrinsicBounds(points, null, null, null)
        TextViewCompat.setCompoundDrawableTintList(votePoints, null)
    }
}
