/*
 * Declares the MVIKotlin store contract for a name-entry screen. Actions cover edits and
 * submission, State holds the name, action state and validity flag, and Effects carry one-off
 * dismissal or error events.
 */
package com.dravotra.mvitemplate.authorization.domain.name.store

import android.os.Parcelable
import com.dravotra.commonui.views.ActionState
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import store.logging.NamedIntent
import com.arkivanov.mvikotlin.core.store.Store

interface EnterNameStore :
    Store<EnterNameStore.Action, EnterNameStore.State, EnterNameStore.Effect> {

    sealed class Action {
        data class NameChanged(val name: String) : Action()
        /**
         * Only this action is NamedIntent, and its log entry carries the raw entered name.
         */
        data class NameEntered(val enteredName: String) : Action(), NamedIntent {
            override val name: String
                get() = "NameEntered"

            override val params: Map<String, Any>
                get() = mapOf("enteredName" to enteredName)
        }
    }

    /**
     * Parcelable so the state can be saved and restored with the screen's saved-instance data.
     */
    @Parcelize
    data class State(val name: String, val actionState: ActionState, val isNameIncorrect: Boolean) : Parcelable

    sealed class Effect {
        object Dismissed : Effect()
        data class ShowError(val description: ResourceString) : Effect()
    }
}
