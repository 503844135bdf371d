/*
 * Defines the bet-entry store contract. The parcelable state holds the screen inputs plus an
 * action state and an input-error flag. Each intent carries an analytics name, effects cover
 * closing the screen and showing errors, and Init is the startup action.
 */
package live.vkplay.chat.domain.prediction.enterbet

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.dravotra.commonui.views.ActionState
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.sollevel.chat.domain.prediction.PredictionStore
import com.arkivanov.mvikotlin.core.store.Store
import store.logging.NamedIntent

interface EnterBetStore
    : Store<EnterBetStore.Intent, EnterBetStore.State, EnterBetStore.Effect> {

    @Parcelize
    data class State(
        val pointsIconUrl: String,
        val pointsCount: Int,
        val blogUrl: String,
        val decision: PredictionStore.Decision,
        val actionState: ActionState,
        val inputIsIncorrect: Boolean,
    ) : Parcelable

    sealed class Intent {

        object Back : Intent(), NamedIntent by (AnalyticsEventFactory.create("EnterBetScreen.Back", emptyMap()))

        /**
         * The analytics payload records the raw entered text, so it is captured even when the text
         * is not a number.
         */
        data class SetBet(val bet: String) : Intent(),
            NamedIntent by(AnalyticsEventFactory.create("EnterBetScreen.SetBet", mapOf("bet" to bet)))

        data class BetChanged(
            val bet: String
        ) : Intent(), NamedIntent by(AnalyticsEventFactory.create("EnterBetScreen.BetChanged", mapOf("bet" to bet)))
    }

    sealed class Effect {
        object CloseScreen : Effect()
        data class ShowError(val description: ResourceString) : Effect()
    }

    // Init is the only action. The delegate handles it by subscribing to prediction updates.
    sealed class Action {
        object Init : Action()
    }
}
