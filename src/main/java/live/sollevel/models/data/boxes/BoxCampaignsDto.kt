/*
 * Groups campaigns into four lists and moves them through a Parcel by hand. Each list is written
 * as a count followed by its items. createFromParcel reads the same four sections back in the same
 * order. Every list defaults to empty, so JSON that omits a group still builds an object.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonClass

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class BoxCampaignsDto(
    val upcoming: List<CampaignDto> = emptyList(),
    val finished: List<CampaignDto> = emptyList(),
    val available: List<CampaignDto> = emptyList(),
    val active: List<CampaignDto> = emptyList(),
) : Parcelable {
    /**
     * The order upcoming, finished, available, active is a contract with createFromParcel.
     * Reordering either side puts items into the wrong lists. For example, sizes 2,0,1,0 give the
     * int 2, two items, the int 0, the int 1, one item, and the int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by the items themselves
        parcel.writeInt(upcoming.size)
        for (campaign in upcoming) campaign.writeToParcel(parcel, flags)
        parcel.writeInt(finished.size)
        for (campaign in finished) campaign.writeToParcel(parcel, flags)
        parcel.writeInt(available.size)
        for (campaign in available) campaign.writeToParcel(parcel, flags)
        parcel.writeInt(active.size)
        for (campaign in active) campaign.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BoxCampaignsDto> {
        /**
         * Each count is read only after the previous section's items have been consumed. This
         * works only if every CampaignDto reads back exactly the bytes it wrote.
         */
        override fun createFromParcel(parcel: Parcel): BoxCampaignsDto {
            val upcomingSize = parcel.readInt()
            val upcoming = ArrayList<CampaignDto>(upcomingSize)
            // The CampaignDto creator is looked up through parcelize for each item. An empty
            // section (count 0) adds nothing and moves straight to the next count.
            for (i in 0 until upcomingSize) upcoming.add(parcelableCreator<CampaignDto>().createFromParcel(parcel))
            val finishedSize = parcel.readInt()
            val finished = ArrayList<CampaignDto>(finishedSize)
            for (i in 0 until finishedSize) finished.add(parcelableCreator<CampaignDto>().createFromParcel(parcel))
            val availableSize = parcel.readInt()
            val available = ArrayList<CampaignDto>(availableSize)
            for (i in 0 until availableSize) available.add(parcelableCreator<CampaignDto>().createFromParcel(parcel))
            val activeSize = parcel.readInt()
            val active = ArrayList<CampaignDto>(activeSize)
            for (i in 0 until activeSize) active.add(parcelableCreator<CampaignDto>().createFromParcel(parcel))
            return BoxCampaignsDto(upcoming, finished, available, active)
        }

        override fun newArray(size: Int): Array<BoxCampaignsDto?> = arrayOfNulls(size)
    }
}
