/*
 * Holds a playlist ID and an entity ID as a pair that can be carried both as JSON and in a Parcel.
 */
package live.sollevel.managers.video

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PlaylistIds(
    val playlistId: String,
    val entityId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, which reads playlistId first and throws if
     * either string comes back null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(playlistId)
        dest.writeString(entityId)
    }

    companion object CREATOR : Parcelable.Creator<PlaylistIds> {
        override fun createFromParcel(parcel: Parcel): PlaylistIds =
            PlaylistIds(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<PlaylistIds?> =
            arrayOfNulls(size)
    }
}
