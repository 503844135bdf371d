package live.boosty.domain.agelimit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store
import live.sollevel.models.domain.dashboard.Blog
import store.logging.NamedIntent
import reflect.cache.AnalyticsEventFactory

interface AgeLimitStore : Store<AgeLimitStore.Intent2, AgeLimitStore.State, AgeLimitStore.Label> {

    /**
     * Parcelable so the state can be written to a Bundle; blog may be null.
     */
    @Parcelize
    data class State(val blog: Blog?) : Parcelable

    sealed class Action {
        object Start : Action()
    }

    sealed class Label {
        object Finished : Label()
    }

    sealed class Intent2 {
        /**
         * Each intent is NamedIntent by delegation to logEvent with a fixed event name.
         */
        object Back : Intent2(), NamedIntent by AnalyticsEventFactory.create("AgeLimitScreen.Back", emptyMap())

        object OpenStream : Intent2(), NamedIntent by AnalyticsEventFactory.create("AgeLimitScreen.OpenStream", emptyMap())
    }
}
