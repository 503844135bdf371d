/*
 * Holds a host state plus an optional streamer entry, decoded from JSON and passed as a
 * Parcelable. The parcel carries the state's constant name, then a presence flag, then the
 * optional nested object, and createFromParcel reads them in that same order.
 */
package founder.service.api.catalog.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HostStatusDto(
    @Json(name = "state")
    val state: Status,
    @Json(name = "hostForStreamer")
    val hostForStreamerDto: HostForStreamerDto?
) : Parcelable {

    @JsonClass(generateAdapter = false)
    enum class Status {
        @Json(name = "already_host")
        ALREADY_HOST,

        @Json(name = "hoster_online")
        HOSTER_ONLINE,

        @Json(name = "free")
        FREE
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(state.name)

        // Flag 1 means the nested object follows; 0 means it was null and nothing more is written.
        hostForStreamerDto?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<HostStatusDto> {
        override fun createFromParcel(parcel: Parcel): HostStatusDto =
            HostStatusDto(
                Status.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else HostForStreamerDto.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<HostStatusDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HostStatusDto> = Creator()
    }
}
