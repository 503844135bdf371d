/*
 * Retrofit service for a channel's point rewards: it lists them, fetches one by id, and activates
 * one within a stream slot. Responses use Moshi-generated, parcelable models: ResponseRewards
 * holds a list of Reward, ResponseReward holds one, and each Reward may carry a DenyReason. The
 * second type argument of Result carries the error: Unit for the list call and
 * ServiceError<String> for the other two.
 */
package live.sollevel.chatapi.channelpoints

import result.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import live.sollevel.commonapi.responce.Response
import com.dravotra.netutils.ServiceError

interface RewardApi {
    /**
     * The error side is Unit, so a failed list call gives callers no error detail, unlike
     * getReward and activateReward.
     */
    @GET("channel/{channel_url}/point/reward/")
    suspend fun getRewards(
            @Path("channel_url") channelUrl: String
    ): Result<Response<ResponseRewards>, Unit>

    @GET("channel/{channel_url}/reward/{reward_id}")
    suspend fun getReward(
            @Path("channel_url") channelUrl: String,
            @Path("reward_id") rewardId: String
    ): Result<Response<ResponseReward>, ServiceError<String>>

    @FormUrlEncoded
    @POST("channel/{channel_url}/stream/slot/{slot_url}/point/reward/{reward_id}/activate")
    suspend fun activateReward(
            @Path("channel_url") channelUrl: String,
            @Path("slot_url") slotUrl: String,
            @Path("reward_id") rewardId: String,
            @Field("text") message: String?
    ): Result<Unit, ServiceError<String>>

    /**
     * With generated Moshi adapters, an absent key becomes null for nullable fields, but fails
     * parsing for non-null ones such as price or id.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Reward(
            val isAvailable: Boolean,
            @Json(name = "bgcolor") val backgroundColor: Int?,
            val smallUrl: String,
            val isTextRequired: Boolean?,
            @JvmField
            val price: Int,
            @JvmField
            val denyReason: DenyReason?,
            val largeUrl: String,
            @JvmField
            val description: String,
            val mediumUrl: String,
            val name: String,
            val repairTimeout: Int?,
            val id: String
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class DenyReason(
            @JvmField
            val reason: String,
            val lastActivationTime: Int?
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ResponseRewards(
            val rewards: List<Reward>
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ResponseReward(
            val reward: Reward
    ) : Parcelable

    /**
     * getKey returns the wire string for each code; no parse method exists, so matching
     * DenyReason.reason to a code means comparing against getKey values.
     */
    enum class DenyReasonCode(private val key: String) {
        ONLY_FOR_AUTHORIZED_USERS("only_for_authorized_users"),
        CHANNEL_WITHOUT_REWARDS("channel_without_rewards"),
        NOT_ENOUGH_CHANNEL_POINTS("not_enough_channel_points"),
        USER_TEXT_IS_REQUIRED("user_text_is_required"),
        COOL_DOWN_NOT_EXPIRED("cooldown_not_expired"),
        NO_ACTIVE_STREAM("no_active_stream"),
        ACTIVATION_LIMIT_IS_REACHED("activation_limit_is_reached"),
        USER_IS_BANNED("user_is_banned"),
        DISABLED_REWARD("disabled_reward"),
        UNKNOWN("");

        fun getKey(): String {
            return key
        }
    }
}
