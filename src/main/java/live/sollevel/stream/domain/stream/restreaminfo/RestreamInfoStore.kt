/*
 * Declares the MVIKotlin store contract for the restream info screen. State is Parcelable, so it
 * can be saved and restored. Actions carry NamedIntent analytics names through delegation, and
 * Effects tell the UI what to do next.
 */
package live.sollevel.stream.domain.stream.restreaminfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import reflect.cache.AnalyticsEventFactory
import com.arkivanov.mvikotlin.core.store.Store
import store.logging.NamedIntent

interface RestreamInfoStore : Store<RestreamInfoStore.Action, RestreamInfoStore.State, RestreamInfoStore.Effect> {

    @Parcelize
    data class State(
        val hostBlogUrl: String,
        val hostBlogOwnerName: String,
        val blogOwnerName: String
    ) : Parcelable

    sealed class Action {

        /**
         * The analytics event is created once per object and shared by every dispatch of this
         * action.
         */
        object OpenHostBlogAction : Action(), NamedIntent by AnalyticsEventFactory.create("RestreamInfoScreen.OpenHostBlog", emptyMap())

        object BackAction : Action(), NamedIntent by AnalyticsEventFactory.create("RestreamInfoScreen.Back", emptyMap())
    }

    sealed class Effect {
        /**
         * Carries the URL to open; EmptyEffect is the no-op alternative.
         */
        data class OpenHostBlog(val url: String) : Effect()

        object EmptyEffect : Effect()
    }
}
