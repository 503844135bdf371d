/*
 * Describes a navigation screen that opens the reward bottom sheet for one reward of a channel.
 * Both factory methods create the fragment and pass the blog URL, reward id and channel point as
 * RewardArgs, so dialog and fragment presentation get identical input. Parcel support is written
 * by hand: the two strings go first and the channel point is nested as a Parcelable, and CREATOR
 * reads them back in that order.
 */
package live.vkplay.reward.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.ui.setInitialArgs
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import live.sollevel.chatapi.channelpoints.ChannelPointApi
import live.vkplay.reward.presentation.reward.RewardArgs
import reward.RewardBottomSheetFragment

data class RewardBottomSheet(
    val blogUrl: String,
    val rewardId: String,
    val channelPoint: ChannelPointApi.ChannelPoint
) : DialogScreen(
    "OpenRewardBottomSheet"
) {
    override fun createDialog(): DialogFragment {
        return RewardBottomSheetFragment().apply {
            setInitialArgs(
                RewardArgs(
                    blogUrl,
                    rewardId,
                    channelPoint
                )
            )
        }
    }

    override fun createFragment(): Fragment {
        return RewardBottomSheetFragment().apply {
            setInitialArgs(
                RewardArgs(
                    blogUrl,
                    rewardId,
                    channelPoint
                )
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blogUrl)
        dest.writeString(rewardId)
        dest.writeParcelable(channelPoint, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardBottomSheet> {
            // This class's class loader is passed so the nested ChannelPoint can be found and
            // rebuilt, and any null that is read throws through the assertions.
            override fun createFromParcel(parcel: Parcel) = RewardBottomSheet(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<ChannelPointApi.ChannelPoint>(RewardBottomSheet::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<RewardBottomSheet>(size)
        }
    }
}
