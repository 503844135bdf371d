/*
 * Holds a list of BoxProgress items that the JSON carries under "dropProgresses". The parcel form
 * is a count followed by that many BoxProgress bodies, which the creator reads back into a list of
 * the same length.
 */
package live.sollevel.models.data.boxes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxProgressesResponse(
    @Json(name = "dropProgresses") val boxProgresses: List<BoxProgress>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(receiver = dest) {
        // The count goes first so the reader knows how many bodies follow; an empty list writes
        // just 0.
        writeInt(boxProgresses.size)
        boxProgresses.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR=object : Parcelable.Creator<BoxProgressesResponse> {
            override fun createFromParcel(source: Parcel) = with(receiver = source) {
                // List(n) calls the creator n times in index order, which matches the write order;
                // e.g. a count of 2 reads two BoxProgress bodies.
                BoxProgressesResponse(List(readInt()) { BoxProgress.CREATOR.createFromParcel(source) })
            }
            override fun newArray(size: Int) = arrayOfNulls<BoxProgressesResponse>(size)
        }
    }
}
