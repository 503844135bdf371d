/*
 * Declares a store contract with Load and Reset actions, Open and Dismiss effects, and one
 * parcelable State object holding no data.
 */
package live.boosty.domain.personalization.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import l3.MviStore

interface StreamPersonalizationStore : MviStore<Action, State, Effect> {

    sealed class Action {
        object Load : Action()
        object Reset : Action()
    }

    sealed class Effect {
        object Open : Effect()
        object Dismiss : Effect()
    }

    @Parcelize
    object State: Parcelable
}
