/*
 * Carries campaign data plus a bottom-sheet type, and can be serialised both as JSON through the
 * generated Moshi adapter and as a Parcel. The parcel layout is the CampaignData fields followed
 * by the enum's name string, and the creator reads them back in that same order.
 */
package live.sollevel.models.domain.boxes

import android.os.Parcel
import android.os.Parcelable
import boxes.BoxBottomSheetType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxArgs(
    val campaignData: CampaignData,
    val boxBottomSheetType: BoxBottomSheetType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        campaignData.writeToParcel(out, flags)
        // The enum is stored by name, so valueOf on read throws if the name matches no constant.
        out.writeString(boxBottomSheetType.name)
    }

    class BoxArgsCreator : Parcelable.Creator<BoxArgs> {

        override fun createFromParcel(parcel: Parcel): BoxArgs = BoxArgs(
            campaignData = CampaignData.CREATOR.createFromParcel(parcel),
            boxBottomSheetType = BoxBottomSheetType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<out BoxArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxArgs> = BoxArgsCreator()
    }
}
