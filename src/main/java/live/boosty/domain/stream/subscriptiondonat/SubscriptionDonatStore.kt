/*
 * Declares the contract of an MVIKotlin store for the stream screen's donate, subscribe and follow
 * controls. The UI sends Action values, the store exposes a State, and one-off Effect values tell
 * the UI to open links, show dialogs or show messages. Several actions also implement NamedIntent,
 * so each carries a log name and params taken from an event built by EventFactory. State is made
 * Parcelable by hand so it can be saved and restored, which ties the field order in writeToParcel
 * to the order in StateCreator. Event classes carry a blog URL for loading and subscribing steps.
 */
package live.boosty.domain.stream.subscriptiondonat

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import live.boosty.data.stream.DescriptionCustomBlock
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.Record
import store.logging.NamedIntentImpl
import store.logging.NamedIntent
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.boosty.presentation.stream.BlogArgs
import logging.EventFactory
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.parcelableCreator

/**
 * Store's three type parameters are the intent, state and label types, so Action is what goes in,
 * State is what is observed, and Effect is published once per occurrence.
 */
interface SubscriptionDonatStore :
    Store<SubscriptionDonatStore.Action, SubscriptionDonatStore.State, SubscriptionDonatStore.Effect> {

    /**
     * Event is not one of the Store type parameters, so it never reaches the UI through the
     * store's state or labels.
     */
    sealed class Event {
        object Start : Event()
        data class LoadInfo(val blogUrl: String) : Event()
        data class SubscribeEvent(val blogUrl: String) : Event()
        data class LoadRecordInfo(val blogUrl: String) : Event()
    }

    sealed class Action() {
        object Init : Action()
        object Back : Action()
        object Dismiss : Action()
        object Close : Action()
        object Reload : Action()
        object Hide : Action()
        /**
         * Each loggable action takes its log name and data from a NamedIntentImpl. For objects that event
         * is built once, when the object is first used.
         */
        object DonateClick : Action(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.create("StreamScreen.Donate.Click")
            override val params: Map<String, Any> get() = event.params
            override val name: String get() = event.name
        }

        object HostBlogClick : Action(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.create("StreamScreen.HostBlog.Click")
            override val params: Map<String, Any> get() = event.params
            override val name: String get() = event.name
        }

        object SubscribeClick : Action(), NamedIntent {
            val event: NamedIntentImpl = EventFactory.create("StreamScreen.Subscribe.Click")
            override val params: Map<String, Any> get() = event.params
            override val name: String get() = event.name
        }

        /**
         * A data class builds a new NamedIntentImpl for every instance.
         */
        data class UpdateFollow(val isFollowed: Boolean) : Action(), NamedIntent {
            /**
             * Because event is declared in the class body and not in the constructor, it is left
             * out of equals, hashCode, copy and toString, so two UpdateFollow values with the same
             * flag are equal even though each holds its own event.
             */
            val event: NamedIntentImpl = EventFactory.create("StreamScreen.Follow.Click")
            override val params: Map<String, Any> get() = event.params
            override val name: String get() = event.name
        }

        data class SetFollow(
            val descriptionFollow: String,
            val descriptionUnFollow: String,
        ) : Action(), NamedIntent {
            /**
             * SetFollow builds its event from the same name string as UpdateFollow.
             */
            val event: NamedIntentImpl = EventFactory.create("StreamScreen.Follow.Click")
            override val params: Map<String, Any> get() = event.params
            override val name: String get() = event.name
        }

        /**
         * UnFollow does not implement NamedIntent, so it has no log name or params.
         */
        data class UnFollow(
            val descriptionUnFollow: String,
        ) : Action()

        object Tap : Action()
        object Refresh : Action()
        object Retry : Action()
    }

    /**
     * Every field is written to and read from the parcel by hand, so adding, removing or
     * reordering a field means changing both writeToParcel and createFromParcel in step.
     */
    data class State(
        val donatEnabled: Boolean,
        val subscribeEnabled: Boolean,
        val followEnabled: Boolean,
        val blog: Blog,
        val record: Record?,
        val streamOffline: Boolean,
        val streamPaused: Boolean,
        val streamTime: Long,
        val isLoading: Boolean,
        val isInitializing: Boolean,
        val description: List<DescriptionCustomBlock>,
        val descriptionLoadError: Boolean,
        val blogArgs: BlogArgs,
        val buttonFixVisible: Boolean,

        ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = StateCreator()
        }

        override fun describeContents(): Int {
            // Returning 0 marks the parcel as holding no special objects such as file descriptors.
            return 0
        }

        // The write order must match the read order in StateCreator.createFromParcel
        override fun writeToParcel(
            out: android.os.Parcel,
            flags: Int,
        ) {
            // Booleans are stored as ints, 1 or 0, and read back as true for any value other than
            // 0.
            out.writeInt(if (donatEnabled) 1 else 0)
            out.writeInt(if (subscribeEnabled) 1 else 0)
            out.writeInt(if (followEnabled) 1 else 0)
            blog.writeToParcel(out, flags)
            // A presence flag comes before the nullable record: null writes a single 0, and the
            // reader sees 0 and skips Record.CREATOR, while 1 means a full Record follows.
            if (record == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                record.writeToParcel(out, flags)
            }
            out.writeInt(if (streamOffline) 1 else 0)
            out.writeInt(if (streamPaused) 1 else 0)
            out.writeLong(streamTime)
            out.writeInt(if (isLoading) 1 else 0)
            out.writeInt(if (isInitializing) 1 else 0)
            // A count comes before the blocks so the reader knows how many to read: two blocks
            // write 2 followed by both blocks, and an empty list writes only 0.
            out.writeInt(description.size)
            description.forEach { it.writeToParcel(out, flags) }
            out.writeInt(if (descriptionLoadError) 1 else 0)
            // blogArgs is written by its own writeToParcel and read back through
            // parcelableCreator, so both sides depend on BlogArgs keeping its own layout.
            blogArgs.writeToParcel(out, flags)
            out.writeInt(if (buttonFixVisible) 1 else 0)
        }

        class StateCreator : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: android.os.Parcel): State {
                // Kotlin evaluates named arguments in the order they are written, so the order of
                // these lines is the read order and must mirror writeToParcel exactly, or every
                // later field is read from the wrong bytes.
                return State(
                    donatEnabled = parcel.readInt() != 0,
                    subscribeEnabled = parcel.readInt() != 0,
                    followEnabled = parcel.readInt() != 0,
                    blog = Blog.CREATOR.createFromParcel(parcel),
                    record = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Record.CREATOR.createFromParcel(parcel)
                    },
                    streamOffline = parcel.readInt() != 0,
                    streamPaused = parcel.readInt() != 0,
                    streamTime = parcel.readLong(),
                    isLoading = parcel.readInt() != 0,
                    isInitializing = parcel.readInt() != 0,
                    description = List(parcel.readInt()) {
                        DescriptionCustomBlock.CREATOR.createFromParcel(parcel)
                    },
                    descriptionLoadError = parcel.readInt() != 0,
                    blogArgs = parcelableCreator<BlogArgs>().createFromParcel(parcel),
                    buttonFixVisible = parcel.readInt() != 0,
                )
            }

            /**
             * newArray is part of the Parcelable.Creator contract and returns an array of empty
             * slots of the requested size.
             */
            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class Effect {
        data class OpenDonat(val link: String) : Effect()
        data class OpenHost(val blogUrl: String) : Effect()
        data class OpenSubscriptionLevels(val blog: Blog) : Effect()
        data class DescriptionLoad(val description: List<DescriptionCustomBlock>) : Effect()
        data class OpenViewers(val blog: Blog, val areYouModerator: Boolean, val areYouOwner: Boolean) : Effect()
        data class ShowUnFollowDialog(val alertDialogType: AlertDialogType) : Effect()
        data class ShowSuccess(val description: ResourceString) : Effect()
        data class ShowError(val description: ResourceString) : Effect()
        data class ShowInfo(val description: ResourceString) : Effect()
        /**
         * Report defaults to isBlocked = false and Share defaults to a null link when they are
         * created without arguments.
         */
        data class Report(val isBlocked: Boolean = false) : Effect()
        data class Share(val link: String? = null) : Effect()
        object Pause : Effect()
        object Acknowledge : Effect()
        object ClearDescription : Effect()
    }
}
