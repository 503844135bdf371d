/*
 * A ConstraintLayout that inflates a prediction-result layout and fills its image and text views
 * from a ResultDecision. Setting winDecision draws the icon, the winners line and the title line
 * if predictionTitle is already set, and it either shows or hides the you-win line.
 * predictionTitle, pointsDrawable and userParticipantPrediction redraw only their own parts, and
 * only once a decision exists. The decision's order is used as an index into both ResultIcon and
 * the imported PredictionColor entries. Without a pointsDrawable, a default points icon is loaded
 * and tinted on each call.
 */
package live.sollevel.commonui.prediction

import app.ui.setDebouncedClickListener
import app.ui.limitWidth as setup
import app.garvozo.util.DecisionType as PredictionColor
import Yo.DrawableLoader.load
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import live.sollevel.commonui.R
import ui.widgets.CenteredDrawableSpan as DrawableSpan

class PredictionResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Child views are looked up lazily after init has inflated the layout. NONE skips
     * synchronization, so they are meant to be reached from one thread.
     */
    private val moreDetails by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.moreDetails)
    }
    private val resultDescription by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.resultDescription)
    }
    private val result by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.result)
    }
    private val resultImage by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.resultImage)
    }
    private val youWinText by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.youWinText)
    }
    private val resultWinners by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.resultWinners)
    }

    var winDecision: ResultDecision? = null
        set(value) {
            // Only a new non-null decision triggers drawing. Setting null stores it but leaves the
            // views as they are.
            if (value != null && value != field) {
                setupWinDecision(value)
            }
            field = value
        }

    var predictionTitle: String? = null
        set(value) {
            // The title is drawn only when a decision exists. Otherwise setupWinDecision binds it
            // later from the stored field.
            if (value != null && value != field) {
                winDecision?.let { bindResultText(decision = it, value) }
            }
            field = value
        }

    var pointsDrawable: Drawable? = null
        set(value) {
            // A non-null drawable is sized and rebound at once. Setting null makes later draws
            // fall back to the default icon.
            if (value != null) {
                setupPointsDrawable(value)
            }
            field = value
        }

    var userParticipantPrediction = false
        set(value) {
            // The field is assigned before redrawing because bindWinnersText reads it to decide
            // whether to append the you-win suffix.
            val changed = value != field
            field = value
            if (changed) winDecision?.let { setupWinDecision(it) }
        }

    private var moreDetailsClick: () -> Unit = {}

    init {
        inflate(context, R.layout.prediction_result, this)
        // The listener calls through the mutable property, so a handler set later with
        // setMoreDetailsClick still takes effect.
        moreDetails.setDebouncedClickListener { moreDetailsClick() }
        moreDetails.setup()
    }

    /**
     * Entries are chosen with ResultDecision.order as the index, so orders 0 to 5 map to FIRST
     * through SIX, and any other value throws.
     */
    enum class ResultIcon(
        val resultSuccess: Int,
        val resultNotSuccess: Int,
    ) {
        FIRST(R.drawable.ic_first, R.drawable.ic_not_first),
        TWO(R.drawable.ic_two, R.drawable.ic_not_two),
        THREE(R.drawable.ic_three, R.drawable.ic_not_three),
        FOUR(R.drawable.ic_four, R.drawable.ic_not_four),
        FIVE(R.drawable.ic_five, R.drawable.ic_not_five),
        SIX(R.drawable.ic_six, R.drawable.ic_not_six),
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    data class ResultDecision(
        val userAmount: Long,
        val biggestWinAmount: Long,
        val biggestBidUserName: String?,
        val pointsWinAmount: Long,
        val name: String,
        val order: Int,
        val previousDecision: Boolean,
    )

    fun setMoreDetailsClick(onClick: () -> Unit) {
        moreDetailsClick = onClick
    }

    private fun getDefaultPointsIcon(): Drawable? {
        return load(R.drawable.ic_points, context)?.apply {
            val size = context.resources.getDimensionPixelSize(R.dimen.size_icon_24)
            setBounds(0, 0, size, size)
        }
    }

    private fun setupPointsDrawable(pointsDrawable: Drawable) {
        val size = context.resources.getDimensionPixelSize(R.dimen.size_icon_24)
        pointsDrawable.setBounds(0, 0, size, size)

        // The you-win line is rebound only when previousDecision is true, as in setupWinDecision.
        winDecision?.let {
            bindWinnersText(it, pointsDrawable)
            if (it.previousDecision) {
                bindYouWinText(it, pointsDrawable)
            }
        }
    }

    private fun setupResultImage(winDecision: ResultDecision) {
        resultImage.setImageResource(
            if (winDecision.previousDecision) {
                ResultIcon.entries[winDecision.order].resultSuccess
            } else {
                ResultIcon.entries[winDecision.order].resultNotSuccess
            },
        )
    }

    private fun setupWinDecision(winDecision: ResultDecision) {
        setupResultImage(winDecision)
        // With no custom drawable, the default icon is tinted with the accent color. If loading
        // gives null, bindWinnersText still runs, with null.
        pointsDrawable.let {
            if (it == null) {
                getDefaultPointsIcon()?.apply { setTint(context.getColor(R.color.list_item_accent)) }
                    .also { bindWinnersText(winDecision, it) }
            } else {
                it?.let { drawable ->
                    bindWinnersText(winDecision, drawable)
                }
            }
        }
        predictionTitle?.let { bindResultText(decision = winDecision, title = it) }

        // When previousDecision is true, the you-win line uses an icon tinted with the decision's
        // color state list. Otherwise the line is hidden and the winners line gets the
        // size_margin_6 top margin instead of size_margin_1.
        if (winDecision.previousDecision) {
            if (pointsDrawable == null) {
                val text = getDefaultPointsIcon()
                val colorStateList =
                    context.getColorStateList(PredictionColor.entries[winDecision.order].colorRes)
                text?.setTintList(colorStateList).also { bindYouWinText(winDecision, text) }
            } else {
                pointsDrawable?.let {
                    bindYouWinText(winDecision, it)
                }
            }
        } else {
            youWinText.isVisible = false
            resultWinners.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.size_margin_6)
            }
        }
    }

    fun bindResultText(
        decision: ResultDecision,
        title: String,
    ) {
        // The whole decision name is colored, with the color chosen by order.
        val coloredText = SpannableString(decision.name).apply {
            setSpan(
                ForegroundColorSpan(context.getColor(PredictionColor.entries[decision.order].colorRes)),
                0,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        resultDescription.text = title
        result.text = coloredText
    }

    fun bindWinnersText(decision: ResultDecision, drawable: Drawable?) {
        val amount = decision.userAmount
        val biggestWinAmount = decision.biggestWinAmount
        val biggestBidUserName = decision.biggestBidUserName
        // For example, userAmount 4 selects the plural string with biggestWinAmount, the bidder
        // name and "3". A userAmount of 1 selects the singular string, and 0 or less selects the
        // no-winners string.
        var text = if (amount == 1L) {
            context.getString(R.string.prediction_result_winner, "$biggestWinAmount", biggestBidUserName)
        } else if (amount > 1L) {
            context.getString(R.string.prediction_result_winners, "$biggestWinAmount", biggestBidUserName, "${amount - 1}")
        } else {
            context.getString(R.string.prediction_result_no_winners)
        }
        // The suffix is added only when previousDecision is false and userParticipantPrediction is
        // true.
        if (!decision.previousDecision && userParticipantPrediction) {
            text += context.getString(R.string.participants_choice_you_win)
        }
        // With at least one winner, the drawable span covers the first character of the text.
        if (amount >= 1) {
            val coloredText = SpannableString(text).apply {
                setSpan(drawable?.let { DrawableSpan(it) }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            resultWinners.text = coloredText
        } else {
            resultWinners.text = text
        }
    }

    fun bindYouWinText(decision: ResultDecision, drawable: Drawable?) {
        // The line is made visible because the other branch of setupWinDecision hides it.
        youWinText.isVisible = true
        youWinText.setTextColor(context.getColor(PredictionColor.entries[decision.order].colorRes))
        val text = context.getString(R.string.prediction_result_you_win, "${decision.pointsWinAmount}")
        val coloredText = SpannableString(text).apply {
            // The span covers a single character just before the last (amount length + 2)
            // characters. For example, amount 50 in a 20-character string gives start 20 - 3 - 2 =
            // 15 and end 16.
            setSpan(drawable?.let { DrawableSpan(it) }, this.length - 3 - "${decision.pointsWinAmount}".length, this.length - 2 - "${decision.pointsWinAmount}".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        youWinText.text = coloredText
        resultWinners.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = context.resources.getDimensionPixelSize(R.dimen.size_margin_1)
        }
    }
}
