/*
 * The server's reply to sending a message, holding only its id; Moshi reads it from JSON, and
 * components pass it to each other as a Parcelable.
 */
package live.sollevel.chatapi

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageResponse(
    @Json(name = "id") val id: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }

    /**
     * Reads the single long that writeToParcel writes, so both sides must keep the same order.
     */
    companion object CREATOR : Parcelable.Creator<SendMessageResponse> {

        override fun createFromParcel(parcelIn: Parcel): SendMessageResponse {
            return SendMessageResponse(parcelIn.readLong())
        }

        override fun newArray(size: Int): Array<SendMessageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
