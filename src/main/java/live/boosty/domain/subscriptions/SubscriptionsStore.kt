/*
 * Defines the subscriptions screen store contract: the actions it accepts, the parcelable state it
 * holds, the labels it emits and a news type with a single value. Five of the six actions gain
 * logging through interface delegation to EventFactory, and two also gain tracking through
 * TrackableFactory. writeToParcel and StateCreator must handle the state fields in the same order.
 */
package live.boosty.domain.subscriptions

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.commonui.error.FullScreenError
import events.EventFactory
import live.boosty.domain.dashboard.Blog
import live.boosty.logger.mvi.Loggable
import tracking.Trackable
import tracking.TrackableFactory

internal interface SubscriptionsStore : l3.e_2<Action, State, Label> {

    sealed class Action {
        object Initialize : Action()

        /**
         * The delegate is built once when the object initializes and is shared by every dispatch.
         */
        object Refresh : Action(), Loggable by EventFactory.loggerEvent("SubscriptionsScreen.Refresh")

        object SearchClick : Action(), Loggable by EventFactory.loggerEvent("SubscriptionsScreen.Search.Click"),
            Trackable by TrackableFactory.create(AuthenticatedUserState.searchClick)

        object RetryClick : Action(), Loggable by EventFactory.loggerEvent("SubscriptionsScreen.Retry.Click")

        object AuthorizeClick : Action(), Loggable by EventFactory.loggerEvent("SubscriptionsScreen.Authorize.Click"),
            Trackable by TrackableFactory.create(AuthenticatedUserState.authorizeClick)

        /**
         * Each OpenStream builds its own delegate, so the logged event carries that blog's URL.
         */
        data class OpenStream(val blog: Blog) : Action(), Loggable by EventFactory.loggerEvent(
            "SubscriptionsScreen.Stream.Click",
            mapOf("blogUrl" to blog.blogUrl)
        )
    }

    data class State(
        val isRefreshing: Boolean,
        val fullScreenError: FullScreenError?,
        val blocks: SubscriptionsBlockContainer,
        val userAuthorized: Boolean,
        val noSubscriptions: Boolean,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Booleans are written as 1 or 0 and read back as nonzero checks; reordering these writes
         * without the same change in createFromParcel would misread every later field.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isRefreshing) 1 else 0)
            out.writeParcelable(fullScreenError, flags)
            blocks.writeToParcel(out, flags)
            out.writeInt(if (userAuthorized) 1 else 0)
            out.writeInt(if (noSubscriptions) 1 else 0)
        }

        class StateCreator : Parcelable.Creator<State> {
            override fun createFromParcel(src: Parcel): State =
                State(
                    src.readInt() != 0,
                    src.readParcelable<FullScreenError>(State::class.java.classLoader),
                    SubscriptionsBlockContainer.CREATOR.createFromParcel(src),
                    src.readInt() != 0,
                    src.readInt() != 0,
                )

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField makes CREATOR a static field, which Android finds by name through
             * reflection, hence the unused suppression.
             */
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<State> = StateCreator()
        }
    }

    sealed class Label {
        data class OpenStream(val blog: Blog) : Label()
        object Dismiss : Label()
    }

    sealed class News {
        object Empty : News()
    }
}
