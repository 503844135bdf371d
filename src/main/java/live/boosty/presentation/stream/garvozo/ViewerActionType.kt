/*
 * Defines the set of actions offered for a chat viewer, with a nested sealed ModeratorActions
 * group, and makes every one Parcelable so it can cross a Parcel. Most subtypes serialize by hand.
 * Data classes write their fields in a fixed order and read them back in that same order.
 * Singleton objects write a throwaway int and return the existing instance. MessagesHistory alone
 * leaves its Parcel code to @Parcelize.
 */
package live.boosty.presentation.stream.garvozo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.ChatStream.ChatMessage

sealed class ViewerActionType : Parcelable {
    data class Mention(val authorId: String, val displayName: String) : ViewerActionType() {
        override fun describeContents(): Int = 0

        /**
         * Order matters: createFromParcel reads authorId and then displayName, so swapping these
         * writes would silently swap the two fields on restore.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(authorId)
            out.writeString(displayName)
        }

        /**
         * The companion is named CREATOR, so it compiles to the static CREATOR field that
         * Android's Parcelable machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<Mention> {
            /**
             * readString returns null when a null was written. The !! turns that into a
             * NullPointerException rather than a Mention with null fields.
             */
            override fun createFromParcel(parcel: Parcel) = Mention(
                authorId = parcel.readString()!!,
                displayName = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Mention>(size)
        }
    }

    data class Unblock(
        val authorId: String,
    ) : ViewerActionType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(authorId)

        companion object CREATOR : Parcelable.Creator<Unblock> {
            override fun createFromParcel(parcel: Parcel) = Unblock(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Unblock>(size)
        }

    }

    data class GoToChannel(val blogUrl: String) : ViewerActionType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(blogUrl)

        companion object CREATOR : Parcelable.Creator<GoToChannel> {
            override fun createFromParcel(parcel: Parcel) = GoToChannel(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<GoToChannel>(size)
        }
    }

    /**
     * Replying to the chat message the sheet was opened from.
     */
    data class Reply(val message: ChatMessage) : ViewerActionType() {
        override fun describeContents(): Int = 0

        /**
         * writeParcelable records the ChatMessage class name ahead of its contents, which is why
         * the reader has to pass a class loader that can resolve it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeParcelable(message, flags)

        companion object CREATOR : Parcelable.Creator<Reply> {
            // ChatMessage's own class loader instantiates the nested object. A null read back
            // fails on !!.
            override fun createFromParcel(parcel: Parcel) =
                Reply(parcel.readParcelable(ChatMessage::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<Reply>(size)
        }
    }

    object Block : ViewerActionType() {
        override fun describeContents(): Int = 0

        /**
         * The int is only a placeholder. The matching creator reads it and discards it, so Block
         * carries no state through the parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<Block> = object : Parcelable.Creator<Block> {
            override fun createFromParcel(parcel: Parcel): Block {
                // Reading the placeholder keeps the parcel position where writeToParcel left it.
                // Returning Block itself keeps singleton identity after restore.
                parcel.readInt()
                return Block
            }

            override fun newArray(size: Int) = arrayOfNulls<Block>(size)
        }
    }

    object Report : ViewerActionType() {
        override fun describeContents(): Int = 0

        /**
         * Same placeholder scheme as Block: one int is written, and one int is read back and
         * ignored.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<Report> = object : Parcelable.Creator<Report> {
            override fun createFromParcel(parcel: Parcel): Report {
                parcel.readInt()
                return Report
            }

            override fun newArray(size: Int) = arrayOfNulls<Report>(size)
        }
    }

    /**
     * This nested sealed level lets code match moderator actions as a group. They stay
     * ViewerActionType values and keep its Parcelable contract.
     */
    sealed class ModeratorActions : ViewerActionType() {

        @Parcelize
        object MessagesHistory : ModeratorActions()

        data class CancelTimeout(val isByStream: Boolean) : ModeratorActions() {
            override fun describeContents() = 0

            /**
             * The Boolean is packed as an int: true becomes 1 and false becomes 0.
             */
            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(if (isByStream) 1 else 0)

            companion object CREATOR : Parcelable.Creator<CancelTimeout> {
                // Any non-zero int restores as true, so 1 gives CancelTimeout(true) and 0 gives
                // CancelTimeout(false).
                override fun createFromParcel(parcel: Parcel) = CancelTimeout(parcel.readInt() != 0)
                override fun newArray(size: Int) = arrayOfNulls<CancelTimeout>(size)
            }
        }

        /**
         * Timeout, Ban, DeleteAllMessages and CancelBan repeat Block's placeholder-int scheme.
         * Each write must stay paired with exactly one read in its creator.
         */
        object Timeout : ModeratorActions() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<Timeout> = object : Parcelable.Creator<Timeout> {
                override fun createFromParcel(parcel: Parcel): Timeout {
                    parcel.readInt()
                    return Timeout
                }

                override fun newArray(size: Int) = arrayOfNulls<Timeout>(size)
            }
        }

        object Ban : ModeratorActions() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<Ban> = object : Parcelable.Creator<Ban> {
                override fun createFromParcel(parcel: Parcel): Ban {
                    parcel.readInt()
                    return Ban
                }

                override fun newArray(size: Int) = arrayOfNulls<Ban>(size)
            }
        }

        object DeleteAllMessages : ModeratorActions() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<DeleteAllMessages> = object : Parcelable.Creator<DeleteAllMessages> {
                override fun createFromParcel(parcel: Parcel): DeleteAllMessages {
                    parcel.readInt()
                    return DeleteAllMessages
                }

                override fun newArray(size: Int) = arrayOfNulls<DeleteAllMessages>(size)
            }
        }

        object CancelBan : ModeratorActions() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

            @Suppress("UNUSED")
            @JvmField
            val CREATOR: Parcelable.Creator<CancelBan> = object : Parcelable.Creator<CancelBan> {
                override fun createFromParcel(parcel: Parcel): CancelBan {
                    parcel.readInt()
                    return CancelBan
                }

                override fun newArray(size: Int) = arrayOfNulls<CancelBan>(size)
            }
        }
    }
}
