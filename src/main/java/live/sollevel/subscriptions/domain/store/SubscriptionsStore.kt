/*
 * Defines the contract of the subscriptions screen's MVI store: a parcelable State snapshot, the
 * Action intents the UI sends and the one-shot Effect outputs. Each Action carries its own
 * analytics name and parameters through delegation, so logging needs no per-case code. State is
 * written to and rebuilt from a Parcel in a fixed field order. The companion's masked copy lets a
 * reducer replace any subset of the six fields.
 */
package live.sollevel.subscriptions.domain.store

import reflect.cache.AnalyticsEventFactory
import analytics.AnalyticsEventProvider
import analytics.EventHolder
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import blocks.BlockType
import store.logging.NamedIntent
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.Record
import live.sollevel.subscriptions.domain.SubscriptionsBlockContainer
import com.arkivanov.mvikotlin.core.store.Store
import app.tracking.subscriptions.SubscriptionTracking

/**
 * Action is the store's intent type, State its snapshot and Effect the label type published for
 * one-off navigation.
 */
interface SubscriptionsStore : Store<SubscriptionsStore.Action, SubscriptionsStore.State, SubscriptionsStore.Effect> {

    /**
     * Only the six constructor values take part in equals, hashCode and copy; the two extra fields
     * below are derived from them.
     */
    data class State(
        @JvmField
        val isRefreshing: Boolean,
        @JvmField
        val isHorizontalOrientation: Boolean,
        @JvmField
        val fullScreenError: FullScreenError?,
        @JvmField
        val blocks: SubscriptionsBlockContainer,
        @JvmField
        val userAuthorized: Boolean,
        @JvmField
        val noSubscriptions: Boolean
    ) : Parcelable {

        /** Getters for Java callers, beside the fields. */
        fun getUserAuthorized(): Boolean = userAuthorized

        /**
         * Each getter returns the constructor value unchanged, so Java sees the same value through
         * the field or the method.
         */
        fun getNoSubscriptions(): Boolean = noSubscriptions

        fun isHorizontalOrientation(): Boolean = isHorizontalOrientation

        /** The names the page's model mapper reads. */
        @JvmField
        val isUserAuthorized: Boolean = userAuthorized

        /**
         * Both aliases are set once at construction from the constructor values. A data-class copy
         * runs the constructor, so a copy recomputes them, but they are left out of equals and
         * toString.
         */
        @JvmField
        val isNoSubscriptions: Boolean = noSubscriptions

        /**
         * Zero: no file descriptors are declared.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes fields in exactly the order createFromParcel reads them; changing one side
         * without the other shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans go out as the ints 1 or 0 and read back as true for any nonzero value.
            parcel.writeInt(if (isRefreshing) 1 else 0)
            parcel.writeInt(if (isHorizontalOrientation) 1 else 0)
            // May be null; writeParcelable records the class name so the reader can rebuild the
            // concrete error type.
            parcel.writeParcelable(fullScreenError, flags)
            // The block container writes inline with no class header, so the reader must call its
            // CREATOR directly rather than readParcelable.
            blocks.writeToParcel(parcel, flags)
            parcel.writeInt(if (userAuthorized) 1 else 0)
            parcel.writeInt(if (noSubscriptions) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // The class loader of State resolves the error's stored class name; an error
                // written as null reads back as null.
                return State(
                    isRefreshing = parcel.readInt() != 0,
                    isHorizontalOrientation = parcel.readInt() != 0,
                    fullScreenError = parcel.readParcelable(State::class.java.classLoader),
                    blocks = SubscriptionsBlockContainer.CREATOR.createFromParcel(parcel),
                    userAuthorized = parcel.readInt() != 0,
                    noSubscriptions = parcel.readInt() != 0
                )
            }

            /**
             * Slots start as null and are filled by the caller.
             */
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)

            /**
             * The reducer's copy: bit i of [mask] set keeps field i of [state] (the six fields in
             * order), a clear bit takes the value given.
             */
            @JvmStatic
            fun `copy$default`(
                state: State,
                isRefreshing: Boolean,
                isHorizontalOrientation: Boolean,
                fullScreenError: FullScreenError?,
                blocks: SubscriptionsBlockContainer?,
                userAuthorized: Boolean,
                noSubscriptions: Boolean,
                mask: Int,
            ): State {
                // Example: mask 62 (binary 111110) keeps bits 1 to 5, so only isRefreshing takes
                // the passed value, while mask 0 replaces all six.
                fun keep(bit: Int) = mask and (1 shl bit) != 0
                // When bit 3 is clear, blocks must be non-null or the !! throws
                // NullPointerException.
                return State(
                    if (keep(0)) state.isRefreshing else isRefreshing,
                    if (keep(1)) state.isHorizontalOrientation else isHorizontalOrientation,
                    if (keep(2)) state.fullScreenError else fullScreenError,
                    if (keep(3)) state.blocks else blocks!!,
                    if (keep(4)) state.userAuthorized else userAuthorized,
                    if (keep(5)) state.noSubscriptions else noSubscriptions,
                )
            }
        }
    }

    /**
     * Event is the executor's second type parameter, kept apart from user Actions; MonitorUser
     * carries no data.
     */
    sealed class Event {
        data object MonitorUser : Event()
    }

    /**
     * Each action delegates NamedIntent to an object built by AnalyticsEventFactory from a
     * screen-prefixed name and a parameter map, so the intent itself names its logging event.
     */
    sealed class Action {
        /**
         * Search and Authorize also delegate AnalyticsEventProvider to an EventHolder wrapping a
         * SubscriptionTracking event, giving them a second event beside the named one.
         */
        data object Search :
            Action(),
            AnalyticsEventProvider by EventHolder(SubscriptionTracking.searchEvent),
            NamedIntent by AnalyticsEventFactory.create("SubscriptionsScreen.Search.Click", emptyMap())

        /**
         * The parameter map is built when the action is created, so blogUrl is captured from the
         * blog at that moment.
         */
        data class OpenStream(val blog: Blog) :
            Action(), NamedIntent by AnalyticsEventFactory.create(
                name = "SubscriptionsScreen.Stream.Click",
                params = mapOf(
                    "blogUrl" to blog.blogUrl
                )
            )

        /**
         * Logs the record's serverId, the same id the executor stores before publishing the record
         * effect.
         */
        data class OpenRecord(val record: Record) :
            Action(), NamedIntent by AnalyticsEventFactory.create(
                name = "SubscriptionsScreen.Record.Click",
                params = mapOf(
                    "recordId" to record.serverId
                )
            )

        data class ShowAll(val type: BlockType) :
            Action(), NamedIntent by AnalyticsEventFactory.create(name = "SubscriptionsScreen.ShowAll", params = emptyMap())

        data object Authorize :
            Action(),
            AnalyticsEventProvider by EventHolder(SubscriptionTracking.regAuthEvent),
            NamedIntent by AnalyticsEventFactory.create("SubscriptionsScreen.Authorize.Click", emptyMap())

        data object RetryLoadingBlocks :
            Action(), NamedIntent by AnalyticsEventFactory.create(name = "SubscriptionsScreen.Retry.Click", params = emptyMap())

        /**
         * Unlike ShowAll, this logs which block failed, using the type's name as the value.
         */
        data class RetryLoadingFailedBlock(val type: BlockType) :
            Action(), NamedIntent by AnalyticsEventFactory.create(
                name = "SubscriptionsScreen.RetryBlock.Click",
                params = mapOf("type" to type.name)
            )

        data object OpenSideBar :
            Action(), NamedIntent by AnalyticsEventFactory.create(name = "SubscriptionsScreen.OpenSideBar", params = emptyMap())

        data object SetHorizontalOrientation :
            Action(), NamedIntent by AnalyticsEventFactory.create(name = "SubscriptionsScreen.SetHorizontalOrientation", params = emptyMap())

        data object SetVerticalOrientation :
            Action(), NamedIntent by AnalyticsEventFactory.create(name = "SubscriptionsScreen.SetVerticalOrientation", params = emptyMap())

        data object PageImpression :
            Action(), NamedIntent by AnalyticsEventFactory.create(name = "SubscriptionsScreen.PageImpression", params = emptyMap())

        data object RefreshAllBlocks :
            Action(), NamedIntent by AnalyticsEventFactory.create(name = "SubscriptionsScreen.Refresh", params = emptyMap())
    }

    sealed class Effect {
        data object Search : Effect()
        data class OpenStream(val blog: Blog) : Effect()
        data class OpenRecord(val record: Record) : Effect()
        /**
         * Carries a string resource id for the title rather than the block type, so the action's
         * BlockType must be mapped to a title before this is published.
         */
        data class ShowAll(@StringRes val titleRes: Int) : Effect()
        data object OpenSideBar : Effect()
        data object ShowAllHistoryViews : Effect()
    }
}
