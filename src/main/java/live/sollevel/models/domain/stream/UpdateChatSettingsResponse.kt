/*
 * Wraps the chat settings payload that arrives under the JSON "data" key, and makes it Parcelable
 * by handing the whole parcel format to the nested settings object.
 */
package live.sollevel.models.domain.stream

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.stream.StreamInfoDto

@JsonClass(generateAdapter = true)
data class UpdateChatSettingsResponse(
    @Json(name = "data")
    val data: StreamInfoDto.ChatSettingsDto,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Only the settings' own fields go into the parcel, with no wrapper marker, so CREATOR must
     * read them back with the settings creator at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = data.writeToParcel(parcel, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateChatSettingsResponse> {
            // Rebuilds the wrapper from whatever the settings creator reads, mirroring the write.
            override fun createFromParcel(p: Parcel): UpdateChatSettingsResponse = UpdateChatSettingsResponse(
                StreamInfoDto.ChatSettingsDto.CREATOR.createFromParcel(p),
            )

            override fun newArray(size: Int): Array<UpdateChatSettingsResponse?> = arrayOfNulls(size)
        }
    }
}
