/*
 * Declares the contract of an MVIKotlin store for profile editing. Action is the store's intent
 * type, State is the value it exposes, and Effect is its one-off label type. Every Action also
 * implements NamedIntent, forwarding name and params to an analytics event it builds once per
 * instance. State is Parcelable, so it can be saved and restored: writeToParcel and StateCreator
 * must keep the same field order and encoding.
 */
package live.sollevel.profile.domain.editprofile.store

import store.logging.NamedIntent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import com.arkivanov.mvikotlin.core.store.Store
import reflect.cache.AnalyticsEventFactory

public interface EditProfileStore :
    Store<EditProfileStore.Action, EditProfileStore.State, EditProfileStore.Effect> {

    public sealed class Action {
        /**
         * Each action creates its event at construction time from a fixed key and an empty map.
         * The nick text is held on the action but never placed in the event params.
         */
        public data class ChangeNick(val nick: String) : Action(), NamedIntent {
            private val event = AnalyticsEventFactory.create("EditProfileScreen.EditNick.Change", emptyMap())

            public override val name: String get() = event.name
            public override val params: Map<String, Any> get() = event.params
        }

        /**
         * Unlike its siblings, this is a plain object rather than a data object, so its toString
         * is the default class-name-and-hash form.
         */
        public object DeleteAccount : Action(), NamedIntent {
            private val event = AnalyticsEventFactory.create("EditProfileScreen.DeleteAccount", emptyMap())

            public override val name: String get() = event.name
            public override val params: Map<String, Any> get() = event.params
        }

        public data object DeleteAvatar : Action(), NamedIntent {
            private val event = AnalyticsEventFactory.create("EditProfileScreen.EditAvatar.Delete", emptyMap())

            public override val name: String get() = event.name
            public override val params: Map<String, Any> get() = event.params
        }

        /**
         * Done carries the nick as entered, separately from ChangeNick, so the value submitted
         * need not go through the state first.
         */
        public data class Done(val nick: String) : Action(), NamedIntent {
            private val event = AnalyticsEventFactory.create("EditProfileScreen.Done.Click", emptyMap())

            public override val name: String get() = event.name
            public override val params: Map<String, Any> get() = event.params
        }

        public data object EditAvatar : Action(), NamedIntent {
            private val event = AnalyticsEventFactory.create("EditProfileScreen.EditAvatar.Click", emptyMap())

            public override val name: String get() = event.name
            public override val params: Map<String, Any> get() = event.params
        }

        public data object EditGarviVo : Action(), NamedIntent {
            private val event = AnalyticsEventFactory.create("EditProfileScreen.EditGarviVo.Click", emptyMap())

            public override val name: String get() = event.name
            public override val params: Map<String, Any> get() = event.params
        }

        /**
         * The chosen image arrives as a Uri, while State keeps the avatar only as a nullable
         * String URL.
         */
        public data class UpdateAvatar(val newAvatarUri: Uri) : Action(), NamedIntent {
            private val event = AnalyticsEventFactory.create("EditProfileScreen.EditAvatar.Chosen", emptyMap())

            public override val name: String get() = event.name
            public override val params: Map<String, Any> get() = event.params
        }

        public data class UpdateGarviVo(val garviVo: Int) : Action(), NamedIntent {
            private val event = AnalyticsEventFactory.create("EditProfileScreen.EditGarviVo.Chosen", emptyMap())

            public override val name: String get() = event.name
            public override val params: Map<String, Any> get() = event.params
        }
    }

    public data class State(
        val avatarUrl: String?,
        val nick: String,
        val userId: String,
        val garviVo: Int,
        val isAvatarEditEnabled: Boolean,
        val isNickEditEnabled: Boolean,
        val isNameIncorrect: Boolean,
    ) : Parcelable {

        /** The flags under the names the edit-profile view reads from Java. */
        @JvmField val nickEditEnabled: Boolean = isNickEditEnabled
        /**
         * These copies are fixed when the object is built. Because copy() calls the constructor, a
         * copied State gets fresh values that match its own flags.
         */
        @JvmField val nameIncorrect: Boolean = isNameIncorrect
        @JvmField val avatarEditEnabled: Boolean = isAvatarEditEnabled

        public override fun describeContents(): Int = 0

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(avatarUrl)
            dest.writeString(nick)
            dest.writeString(userId)
            dest.writeInt(garviVo)
            // Booleans are encoded as 1 or 0, and the reader treats any nonzero int as true. For
            // example, isNameIncorrect = true writes 1 and reads back as true.
            dest.writeInt(if (isAvatarEditEnabled) 1 else 0)
            dest.writeInt(if (isNickEditEnabled) 1 else 0)
            dest.writeInt(if (isNameIncorrect) 1 else 0)
        }

        public companion object {
            @Suppress("unused")
            @JvmField
            public val CREATOR: Parcelable.Creator<State> = StateCreator()
        }

        private class StateCreator : Parcelable.Creator<State> {
            /**
             * Reads in write order. nick and userId use !!, so null for either throws, while
             * avatarUrl may stay null.
             */
            public override fun createFromParcel(src: Parcel): State =
                State(
                    src.readString(),
                    src.readString()!!,
                    src.readString()!!,
                    src.readInt(),
                    src.readInt() != 0,
                    src.readInt() != 0,
                    src.readInt() != 0,
                )

            public override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    /**
     * Labels are emitted once for the view to act on and are not part of State. EditGarviVo passes
     * the value to show as selected, and ShowError passes a ResourceString instead of raw text.
     */
    public sealed class Effect {
        public data object Back : Effect()
        public data object DeleteAccount : Effect()
        public data object EditAvatar : Effect()

        public data class EditGarviVo(val selectedGarviVo: Int) : Effect()
        public data class ShowError(val description: ResourceString) : Effect()
    }
}
