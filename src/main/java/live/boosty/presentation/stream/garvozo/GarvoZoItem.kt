/*
 * Defines the closed set of item kinds a list can hold, each one Parcelable so a whole list can be
 * saved and restored through an Android Parcel. Every subclass writes its fields in writeToParcel
 * and reads them back in the same order in its Creator's createFromParcel; a Parcel carries no
 * field names, so the two must stay in step. Nullable numbers are written as a 0/1 presence flag
 * followed by the value only when present. The object kinds carry no data but still write and read
 * one int, and their creators return the single shared instance.
 */
package live.boosty.presentation.stream.garvozo

import android.os.Parcel
import android.os.Parcelable

sealed class GarvoZoItem : Parcelable {

    data class Header(
        @JvmField
        val id: Long,
        @JvmField
        val name: String,
        @JvmField
        val avatarUrl: String,
        val garviVo: Int,
        val subscriptionDaysDuration: Int?,
        val paidSubscriptionDaysDuration: Int?,
        val levelName: String?,
        val viewerTypeLevel: ViewerTypeLevel
    ) : GarvoZoItem() {

        /**
         * Written to the Parcel by constant name and read back with valueOf, so a name that is not
         * a constant of this enum makes reading throw IllegalArgumentException.
         */
        enum class ViewerTypeLevel {
            VIEWER, FOLLOWER, SUBSCRIBER
        }

        companion object {
            @JvmField
            val CREATOR = HeaderCreator()
        }

        class HeaderCreator : Parcelable.Creator<Header> {
            /**
             * Named arguments are evaluated in source order, so these reads run top to bottom and
             * must mirror writeToParcel. A nullable duration reads its flag first: a flag of 1
             * followed by 30 gives 30, while a lone 0 gives null and reads nothing more.
             */
            override fun createFromParcel(parcel: Parcel): Header = with(parcel) {
                Header(
                    id = readLong(),
                    name = readString()!!,
                    avatarUrl = readString()!!,
                    garviVo = readInt(),
                    subscriptionDaysDuration = if (readInt() != 0) readInt() else null,
                    paidSubscriptionDaysDuration = if (readInt() != 0) readInt() else null,
                    levelName = readString(),
                    viewerTypeLevel = ViewerTypeLevel.valueOf(readString()!!)
                )
            }

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }

        /**
         * Zero because no file descriptors are written.
         */
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeLong(id)
            writeString(name)
            writeString(avatarUrl)
            writeInt(garviVo)
            // The flag keeps null apart from a real value: 30 days is written as 1 then 30, null
            // as a single 0.
            if (subscriptionDaysDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subscriptionDaysDuration)
            }
            if (paidSubscriptionDaysDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(paidSubscriptionDaysDuration)
            }
            // writeString accepts null and readString returns it, so levelName needs no presence
            // flag.
            writeString(levelName)
            writeString(viewerTypeLevel.name)
        }
    }

    data class BannedDescription(
        @JvmField
        val type: Type
    ) : GarvoZoItem() {

        /**
         * Each subclass has its own CREATOR, which readParcelable in BannedDescriptionCreator
         * picks through the class name written with the data.
         */
        sealed class Type : Parcelable {

            data class Ban(
                val moderatorName: String
            ) : Type() {
                companion object {
                    @JvmField
                    val CREATOR = BanCreator()
                }

                class BanCreator : Parcelable.Creator<Ban> {
                    override fun createFromParcel(parcel: Parcel): Ban = with(parcel) {
                        // The non-null assertion holds because writeToParcel writes moderatorName,
                        // which is a non-null String.
                        Ban(readString()!!)
                    }

                    override fun newArray(size: Int): Array<Ban?> = arrayOfNulls(size)
                }

                override fun describeContents(): Int = 0
                override fun writeToParcel(out: Parcel, flags: Int) = out.run {
                    writeString(moderatorName)
                }
            }

            data class Timeout(
                val moderatorName: String,
                val remainingTime: Long?
            ) : Type() {

                companion object {
                    @JvmField
                    val CREATOR = TimeoutCreator()
                }

                class TimeoutCreator : Parcelable.Creator<Timeout> {
                    override fun createFromParcel(parcel: Parcel): Timeout = with(parcel) {
                        // remainingTime uses the same presence flag as Header's durations, with
                        // its payload read by readLong.
                        Timeout(
                            moderatorName = readString()!!,
                            remainingTime = if (readInt() != 0) readLong() else null
                        )
                    }

                    override fun newArray(size: Int): Array<Timeout?> = arrayOfNulls(size)
                }

                override fun describeContents(): Int = 0
                override fun writeToParcel(out: Parcel, flags: Int) = out.run {
                    writeString(moderatorName)
                    if (remainingTime == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeLong(remainingTime)
                    }
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = BannedDescriptionCreator()
        }

        class BannedDescriptionCreator : Parcelable.Creator<BannedDescription> {
            override fun createFromParcel(parcel: Parcel): BannedDescription = with(parcel) {
                // readParcelable reads the class name stored by writeParcelable, loads it with
                // this class's loader and calls that type's CREATOR; the assertion relies on type
                // being non-null when written.
                BannedDescription(type = parcel.readParcelable(BannedDescription::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<BannedDescription?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            // The flags received here are passed on to the nested type's writeToParcel.
            writeParcelable(type, flags)
        }
    }

    data class Badges(
        val badgesUrls: List<String>
    ) : GarvoZoItem() {
        companion object {
            @JvmField
            val CREATOR = BadgesCreator()
        }

        class BadgesCreator : Parcelable.Creator<Badges> {
            override fun createFromParcel(parcel: Parcel): Badges = with(parcel) {
                // writeStringList stores the size and then each string, so an empty list comes
                // back as an empty list, and the assertion would only fail for a null list, which
                // a non-null badgesUrls never produces.
                Badges(badgesUrls = createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<Badges?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeStringList(badgesUrls)
        }
    }

    data class Action(
        @JvmField
        val viewerActionType: ViewerActionType
    ) : GarvoZoItem() {
        companion object {
            @JvmField
            val CREATOR = ActionCreator()
        }

        class ActionCreator : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action = with(parcel) {
                // The concrete ViewerActionType class is recovered from the name writeParcelable
                // stored, so that class must provide its own CREATOR.
                Action(
                    viewerActionType = readParcelable(Action::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeParcelable(viewerActionType, flags)
        }
    }

    data class Statistics(
        @JvmField
        val messagesCount: Int,
        @JvmField
        val timeoutsCount: Int,
        @JvmField
        val bansCount: Int,
        @JvmField
        val giftsCount: Int
    ) : GarvoZoItem() {
        companion object {
            @JvmField
            val CREATOR = StatisticsCreator()
        }

        class StatisticsCreator : Parcelable.Creator<Statistics> {
            /**
             * The four counts are plain ints read in exactly the order writeToParcel writes them;
             * swapping two lines on one side swaps the values.
             */
            override fun createFromParcel(parcel: Parcel): Statistics = with(parcel) {
                Statistics(
                    messagesCount = readInt(),
                    timeoutsCount = readInt(),
                    bansCount = readInt(),
                    giftsCount = readInt()
                )
            }

            override fun newArray(size: Int): Array<Statistics?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeInt(messagesCount)
            writeInt(timeoutsCount)
            writeInt(bansCount)
            writeInt(giftsCount)
        }
    }

    object Divider : GarvoZoItem() {
        @JvmField
        val CREATOR = DividerCreator()

        class DividerCreator : Parcelable.Creator<Divider> {
            // Returns the shared object, so identity checks still match after restore; the readInt
            // consumes the placeholder written by writeToParcel so the next value in the Parcel is
            // read from the right position.
            override fun createFromParcel(parcel: Parcel) = Divider.also { parcel.readInt() }
            override fun newArray(size: Int): Array<Divider?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * Writes a placeholder int that the creator reads and discards.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run { writeInt(1) }
    }

    object Loading : GarvoZoItem() {
        @JvmField
        val CREATOR = LoadingCreator()

        class LoadingCreator : Parcelable.Creator<Loading> {
            // Same pattern as Divider: the shared instance is returned and the placeholder int is
            // consumed.
            override fun createFromParcel(parcel: Parcel) = Loading.also { parcel.readInt() }
            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    object HeaderLoading : GarvoZoItem() {
        @JvmField
        val CREATOR = HeaderLoadingCreator()

        class HeaderLoadingCreator : Parcelable.Creator<HeaderLoading> {
            // Same pattern as Divider: the shared instance is returned and the placeholder int is
            // consumed.
            override fun createFromParcel(parcel: Parcel) = HeaderLoading.also { parcel.readInt() }
            override fun newArray(size: Int): Array<HeaderLoading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    object Error : GarvoZoItem() {
        @JvmField
        val CREATOR = ErrorCreator()

        class ErrorCreator : Parcelable.Creator<Error> {
            // Same pattern as Divider: the shared instance is returned and the placeholder int is
            // consumed.
            override fun createFromParcel(parcel: Parcel) = Error.also { parcel.readInt() }
            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * The placeholder int must stay paired with the readInt in ErrorCreator, or later reads
         * from the same Parcel shift.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }
}
