/*
 * Holds the Moshi-mapped models for a channel's subscription levels and its subscription entries.
 * A top-level ChannelSubscriptionLevels carries the level list, read from the JSON key "data",
 * plus the subscription entries and two optional ids. Each level holds its own content blocks,
 * also keyed "data", and an ExternalApps pair of Telegram and Discord configuration flags. Only
 * SubscriptionDto also implements Parcelable by hand, writing its fields in a fixed order that its
 * Creator reads back in the same order.
 */
package live.sollevel.api.catalog

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import subscription.SubscriptionLevelContentType

object ChannelSubscriptions {

    @JsonClass(generateAdapter = true)
    data class ChannelSubscriptionLevels(
        @Json(name = "data") val subscriptionLevels: List<SubscriptionLevelDto>,
        val subscriptions: List<SubscriptionDto>,
        val currentId: String?,
        val nextId: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Discord(
        val isConfigured: Boolean,
    )

    @JsonClass(generateAdapter = true)
    data class ExternalApps(
        val telegram: Telegram,
        val discord: Discord,
    )

    @JsonClass(generateAdapter = true)
    data class SubscriptionDto(
        val offTime: Long?,
        val nextPayTime: Long?,
        val levelId: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        // levelId comes first when hashing, printing and parcelling.
        override fun hashCode(): Int {
            // Example: with offTime and nextPayTime both null the result is levelId.hashCode() *
            // 961, since each null time contributes 0 at its step.
            var result = levelId.hashCode()
            result = result * 31 + (offTime?.hashCode() ?: 0)
            result = result * 31 + (nextPayTime?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SubscriptionDto(levelId=$levelId, offTime=$offTime, nextPayTime=$nextPayTime)"

        // Nullable times are written as a presence flag followed by the value.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Creator.createFromParcel reads fields in exactly this order, so reordering the
            // writes here without changing it there corrupts every later value.
            dest.writeString(levelId)
            val offTime = offTime
            // Example: offTime = 5 and nextPayTime = null writes levelId, then 1 and 5L, then 0.
            if (offTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(offTime)
            }
            val nextPayTime = nextPayTime
            if (nextPayTime == null) {
                dest.writeInt(0)
                // Returning after the 0 flag writes no long, matching the reader, which reads a
                // long only after a non-zero flag.
                return
            }
            dest.writeInt(1)
            dest.writeLong(nextPayTime)
        }

        class Creator : Parcelable.Creator<SubscriptionDto> {
            override fun createFromParcel(parcel: Parcel): SubscriptionDto {
                // readString() can return null, and the levelId!! below then throws
                // NullPointerException instead of building an object.
                val levelId = parcel.readString()
                val offTime = if (parcel.readInt() == 0) null else parcel.readLong()
                val nextPayTime = if (parcel.readInt() != 0) parcel.readLong() else null
                return SubscriptionDto(offTime, nextPayTime, levelId!!)
            }

            override fun newArray(size: Int): Array<SubscriptionDto?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubscriptionDto> = Creator()
        }
    }

    @JsonClass(generateAdapter = true)
    data class SubscriptionLevelContent(
        val type: SubscriptionLevelContentType,
        val content: String?,
        val url: String?,
    )

    @JsonClass(generateAdapter = true)
    data class SubscriptionLevelDto(
        val id: String,
        val name: String,
        val price: BigDecimal,
        @Json(name = "data") val blocks: List<SubscriptionLevelContent>,
        val externalApps: ExternalApps,
    )

    @JsonClass(generateAdapter = true)
    data class Telegram(
        val isConfigured: Boolean,
    )
}
