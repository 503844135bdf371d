/*
 * Declares the contract of the age-limit screen's store: a state holding an optional Blog, a Start
 * action, a Finished label and two user intents, each of which delegates Loggable to a named
 * logEvent.
 */
package live.boosty.domain.agelimit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import l3.e_2
import live.boosty.domain.dashboard.Blog
import live.boosty.logger.mvi.Loggable
import logevents.logEvent

interface AgeLimitStore : e_2<AgeLimitStore.Intent2, AgeLimitStore.State, AgeLimitStore.Label> {

    @Parcelize
    data class State(val blog: Blog?) : Parcelable

    sealed class Action {
        object Start : Action()
    }

    sealed class Label {
        object Finished : Label()
    }

    sealed class Intent2 {
        object Back : Intent2(), Loggable by logEvent("AgeLimitScreen.Back")

        object OpenStream : Intent2(), Loggable by logEvent("AgeLimitScreen.OpenStream")
    }
}
