/*
 * Declares Retrofit calls that read a channel's point balance and its pending bonuses and that
 * gather one bonus. Each call returns result.Result, imported as a_2, typed by the response and by
 * a ServiceError<String>. The file also holds the records that the balance call decodes into.
 * ResponseChannelPoint wraps a single ChannelPoint, and both records are Moshi-mapped and
 * Parcelable. ResponseChannelPoint parcels its content by delegating straight to ChannelPoint, so
 * the two parcel layouts are the same.
 */
package live.sollevel.chatapi.channelpoints

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.netutils.ServiceError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import result.Result as a_2
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.records.PendingBonuses
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PUT

interface ChannelPointApi {

    @GET("channel/{channel_url}/point")
    suspend fun getChannelPoint(
        @Path("channel_url") blogUrl: String
    ): a_2<Response<ResponseChannelPoint>, ServiceError<String>>

    @GET("channel/{channel_url}/point/pending_bonus/")
    suspend fun getPendingBonuses(
        @Path("channel_url") blogUrl: String
    ): a_2<Response<PendingBonuses>, ServiceError<String>>

    @PUT("channel/{channel_url}/point/pending_bonus/{pending_bonus_id}/gather")
    suspend fun gatherPendingBonus(
        @Path("channel_url") blogUrl: String,
        @Path("pending_bonus_id") bonusId: String
    ): a_2<Unit, Unit>

    @JsonClass(generateAdapter = true)
    data class ResponseChannelPoint(
        val channelPoint: ChannelPoint
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ResponseChannelPoint> {
            /**
             * No presence flag is read, because channelPoint is non-null and writeToParcel writes
             * it directly with nothing before it.
             */
            override fun createFromParcel(parcel: Parcel): ResponseChannelPoint {
                return ResponseChannelPoint(
                    ChannelPoint.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ResponseChannelPoint?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            channelPoint.writeToParcel(parcel, flags)
        }
    }

    @JsonClass(generateAdapter = true)
    data class ChannelPoint(
        @Json(name = "balance") val balance: Int,
        val smallUrl: String,
        val mediumUrl: String,
        val largeUrl: String,
        val name: String,
        @Json(name = "isInfinitAmount") val isInfiniteAmount: Boolean
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<ChannelPoint> {
            override fun createFromParcel(parcel: Parcel): ChannelPoint {
                // Arguments are read in the exact order writeToParcel writes them: balance, the
                // three URLs, name, then the boolean stored as an int. Any non-zero int reads back
                // as true.
                return ChannelPoint(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChannelPoint?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(balance)
            parcel.writeString(smallUrl)
            parcel.writeString(mediumUrl)
            parcel.writeString(largeUrl)
            parcel.writeString(name)
            parcel.writeInt(if (isInfiniteAmount) 1 else 0)
        }
    }
}
