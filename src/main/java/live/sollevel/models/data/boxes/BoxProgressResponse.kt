/*
 * Wraps one BoxProgress, which the JSON carries under "dropProgress" while the Kotlin property is
 * boxProgress. Its parcel form is exactly the wrapped BoxProgress's parcel form, with nothing
 * added.
 */
package live.sollevel.models.data.boxes

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoxProgressResponse(
    @Json(name = "dropProgress") val boxProgress:BoxProgress
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(receiver = dest) {
        // The whole body is delegated to BoxProgress, and CREATOR reads it back with
        // BoxProgress.CREATOR.
        boxProgress.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<BoxProgressResponse> {
            override fun createFromParcel(source: Parcel) = with(receiver = source) {
                BoxProgressResponse(BoxProgress.CREATOR.createFromParcel(source))
            }
            override fun newArray(size: Int) = arrayOfNulls<BoxProgressResponse>(size)
        }
    }
}
