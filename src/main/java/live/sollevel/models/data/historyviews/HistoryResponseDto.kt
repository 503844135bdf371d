/*
 * Holds the list of ViewDto items read from a JSON object's "views" field and lets that list
 * travel inside a Parcel.
 */
package live.sollevel.models.data.historyviews

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class HistoryResponseDto(
    @Json(name = "views")
    val views: List<ViewDto>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The count goes first so that createFromParcel knows how many ViewDto records follow;
        // each item then writes its own fields in list order.
        writeInt(views.size)
        views.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HistoryResponseDto> {
            override fun createFromParcel(parcel: Parcel) = HistoryResponseDto(
                views = mutableListOf<ViewDto>().apply { repeat(parcel.readInt()) { add(parcelableCreator<ViewDto>().createFromParcel(parcel)) } }
            )

            override fun newArray(size: Int) = arrayOfNulls<HistoryResponseDto?>(size)
        }
    }
}
