/*
 * Declares Retrofit POST calls that act on one channel, identified by the URL segment substituted
 * into each path. follow and unsubscribe return a boolean Status, while the two complaint calls
 * return Unit for both type arguments.
 */
package live.sollevel.commonapi.channel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import result.TokenResult
import retrofit2.http.POST
import retrofit2.http.Path

interface ChannelStream {
    /**
     * Parcelable, so it can be put into a Bundle; its JSON form is {"status": bool}.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Status(val status: Boolean) : Parcelable

    @POST("blog/{channel_url}/unsubscribe")
    suspend fun unsubscribe(@Path("channel_url") channelUrl: String): TokenResult<Status, Unit>

    @POST("blog/{channel_url}/follow")
    suspend fun follow(@Path("channel_url") channelUrl: String): TokenResult<Status, Unit>

    @POST("blog/{channel_url}/public_video_stream/complain/")
    suspend fun complainVideoStream(@Path("channel_url") channelUrl: String): TokenResult<Unit, Unit>

    @POST("blog/{channel_url}/complain/")
    suspend fun complain(@Path("channel_url") channelUrl: String): TokenResult<Unit, Unit>
}
