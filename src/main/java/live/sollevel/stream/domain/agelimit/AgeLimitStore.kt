/*
 * Defines the age-limit screen's store: the user can go back or open the stream, the state holds
 * an optional blog and is Parcelable, and the only effect is dismissal. Each intent is also a
 * NamedIntent built by AnalyticsEventFactory.
 */
package live.sollevel.stream.domain.agelimit

import store.logging.NamedIntent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import com.arkivanov.mvikotlin.core.store.Store
import reflect.cache.AnalyticsEventFactory
interface AgeLimitStore : Store<AgeLimitStore.Intent, AgeLimitStore.State, AgeLimitStore.Effect> {
    sealed class Intent {
        object Back : Intent(), NamedIntent by AnalyticsEventFactory.create("AgeLimitScreen.Back", emptyMap())
        object OpenStream : Intent(), NamedIntent by AnalyticsEventFactory.create("AgeLimitScreen.OpenStream", emptyMap())
    }

    @Parcelize
    data class State(
        val blog: Blog?,
    ) : Parcelable

    sealed class Action {
        object Init : Action()
    }

    sealed class Effect {
        object Dismissed : Effect()
    }
}
