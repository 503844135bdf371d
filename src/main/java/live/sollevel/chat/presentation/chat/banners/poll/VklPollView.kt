/*
 * A poll banner that shows the question and a title saying whether voting is still running or
 * finished. Below them it shows either the winning choice or a progress indicator in its place.
 * Views are resolved lazily from the layout that init inflates. The private views that callers
 * need for listeners or progress are exposed through read-only getters.
 */
package live.sollevel.chat.presentation.chat.banners.poll

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import banners.BannerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import live.sollevel.commonui.views.ChoiceInPollView
import polls.PollChoice

class VklPollView(context: Context, attr: AttributeSet?) : BannerView(context, attr, 0) {

    private val message by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.message) }
    private val title by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title) }
    private val hide by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.hide) }
    private val rollUp by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.rollUp) }
    private val root by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.root) }
    private val progressIndicator by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearProgressIndicator>(R.id.progressIndicator) }
    private val winnerChoice by lazy(LazyThreadSafetyMode.NONE) { findViewById<ChoiceInPollView>(R.id.winnerChoice) }

    /**
     * These getters return the same instances as the private lazies and resolve them on first use.
     */
    val hideButton: ImageButton get() = hide
    val poolRoot: ConstraintLayout get() = root
    val progress: LinearProgressIndicator get() = progressIndicator
    val rollUpButton: ImageButton get() = rollUp

    init {
        inflate(context, R.layout.view_poll_round, this)
    }

    fun setQuestion(question: String?) {
        message.text = question
    }

    /**
     * Only the flag decides the text: true picks the results string, false the in-progress one.
     */
    fun setTitle(isFinished: Boolean) {
        val res = if (isFinished) R.string.banner_poll_votes_results else R.string.banner_poll_votes_in_progress
        title.text = context.resources.getString(res)
    }

    /**
     * Exactly one of winnerChoice and progressIndicator is visible: null shows the progress
     * indicator, and a choice shows the winner.
     */
    fun setWinnerChoice(choice: PollChoice?) {
        winnerChoice.isVisible = choice != null
        progressIndicator.isVisible = choice == null

        // Each call sets selection, title, winner state, icon and proportion afresh from the given
        // choice.
        choice?.let {
            winnerChoice.setChoiceSelected(false)
            winnerChoice.title = it.title
            winnerChoice.setWinnerState(true)
            winnerChoice.setCheckIcon(it.checkIcon)
            winnerChoice.setProportion(it.proportion, false, 0)
        }
    }
}
