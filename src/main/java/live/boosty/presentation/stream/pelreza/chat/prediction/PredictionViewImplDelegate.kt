package live.boosty.presentation.stream.pelreza.chat.prediction

import android.view.View
import androidx.core.view.isVisible
import databinding.FragmentChatBinding
import live.boosty.presentation.stream.pelreza.chat.ChatView
import live.sollevel.chat.domain.prediction.PredictionStatusResolver
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import status.PredictionStatus
import app.ui.setDebouncedClickListener as onClick

/**
 * The prediction banner over the chat, bound as the banner pager's prediction page binds it
 * (app/prediction/views/PredictionBannerBinder): its title, the prediction's text and the countdown
 * bar while votes are open. A tap opens the prediction sheet; its hide button hides it.
 */
class PredictionViewImplDelegate(
    private val chatViewImpl: ChatView,
    private val bindingProvider: () -> FragmentChatBinding,
) {
    fun render(model: ChatStore.State) {
        // A chat layout without the banner (as some views' tests build it) has nothing to show it in.
        val predictionView = bindingProvider().predictionView ?: return
        val predictionState = model.predictionState
        val prediction = predictionState.prediction
        predictionView.isVisible = prediction != null && !predictionState.predictionHide
        if (prediction != null) {
            val status = PredictionStatusResolver.resolveStatus(prediction)
            predictionView.progressIndicator.visibility =
                if (status == PredictionStatus.MORE_DECISIONS || status == PredictionStatus.TWO_DECISIONS) View.VISIBLE else View.INVISIBLE
            predictionView.message.text = prediction.title
            predictionView.title.setText(if (status == PredictionStatus.RESULTS) R.string.prediction_result else R.string.prediction)
        }
        // Both listeners are set again on every render, as the raid banner's are.
        predictionView.onClick {
            chatViewImpl.dispatch(ChatStore.Event.PredictionEvent.OpenClicked)
        }
        predictionView.hide.onClick {
            chatViewImpl.dispatch(ChatStore.Event.BannerEvent.HideOnPrediction)
        }
    }
}
