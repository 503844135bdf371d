/*
 * Models the entries of the rewards grid that PointsViewImplDelegate renders: a reward with an
 * optional channel point, a how-to-earn entry that needs a channel point, and three singletons for
 * the empty, error and loading states. Every subtype writes its own Parcel form and exposes a
 * CREATOR that reads the same fields back in the same order.
 */
package live.sollevel.chat.presentation.chat.points

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import live.sollevel.chatapi.channelpoints.RewardApi

sealed class RewardsItem : Parcelable {
    /**
     * channelPoint may be null here, unlike in HowGetPointsItem.
     */
    data class RewardItem(val reward: RewardApi.Reward, val channelPoint: ChannelPointApi.ChannelPoint?) : RewardsItem() {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(reward, flags)
            out.writeParcelable(channelPoint, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RewardItem> {

                // The reward is read first and must be present, or !! throws; a null channelPoint
                // written by writeToParcel comes back as null.
                override fun createFromParcel(parcel: Parcel) =
                    RewardItem(
                        parcel.readParcelable<RewardApi.Reward>(RewardItem::class.java.classLoader)!!,
                        parcel.readParcelable<ChannelPointApi.ChannelPoint>(RewardItem::class.java.classLoader),
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<RewardItem?>(size)
            }
        }
    }

    data class HowGetPointsItem(val channelPoint: ChannelPointApi.ChannelPoint) : RewardsItem() {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(channelPoint, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<HowGetPointsItem> {

                // The single field must be non-null on read, matching the non-null constructor
                // parameter.
                override fun createFromParcel(parcel: Parcel) =
                    HowGetPointsItem(
                        parcel.readParcelable<ChannelPointApi.ChannelPoint>(HowGetPointsItem::class.java.classLoader)!!,
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<HowGetPointsItem?>(size)
            }
        }
    }

    // Singleton items only write a marker; reading it back yields the single instance.
    object RewardsEmpty : RewardsItem() {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The marker value itself is ignored on read; only its presence matters.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardsEmpty> {

            override fun createFromParcel(parcel: Parcel): RewardsEmpty {
                // Consumes the marker int so the parcel position lands where writeToParcel left
                // it, keeping any data read after this item aligned.
                parcel.readInt()
                return RewardsEmpty
            }

            override fun newArray(size: Int) =
                arrayOfNulls<RewardsEmpty?>(size)
        }
    }

    object Error : RewardsItem() {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Error> {

            override fun createFromParcel(parcel: Parcel): Error {
                // Same marker pairing as RewardsEmpty: read one int and return the object itself,
                // so restored lists hold the same instance.
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int) =
                arrayOfNulls<Error?>(size)
        }
    }

    object RewardLoading : RewardsItem() {

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardLoading> {

            override fun createFromParcel(parcel: Parcel): RewardLoading {
                // Dropping this read while writeToParcel still writes the int would shift every
                // later read from the same parcel.
                parcel.readInt()
                return RewardLoading
            }

            override fun newArray(size: Int) =
                arrayOfNulls<RewardLoading?>(size)
        }
    }
}
