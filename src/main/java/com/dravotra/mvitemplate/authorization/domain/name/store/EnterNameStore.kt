package com.dravotra.mvitemplate.authorization.domain.name.store

import android.os.Parcelable
import com.dravotra.commonui.views.ActionState
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.boosty.logger.mvi.Loggable
import mvi.MviStore

interface EnterNameStore :
    MviStore<EnterNameStore.Action, EnterNameStore.State, EnterNameStore.Effect> {

    sealed class Action {
        data class NameChanged(val name: String) : Action()
        /**
         * Only this action is Loggable, and its log entry carries the raw entered name.
         */
        data class NameEntered(val enteredName: String) : Action(), Loggable {
            override val name: String
                get() = "NameEntered"

            override val data: Map<String, Any>
                get() = mapOf("enteredName" to enteredName)
        }
    }

    /**
     * Parcelable so the store state can be saved and restored; every field must stay parcelable.
     */
    @Parcelize
    data class State(val name: String, val actionState: ActionState, val isNameIncorrect: Boolean) : Parcelable

    sealed class Effect {
        object Dismissed : Effect()
        data class ShowError(val description: ResourceString) : Effect()
    }
}
