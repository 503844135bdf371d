/*
 * Maps RewardApi.ResponseReward to and from a JSON object with one required key, reward, and hands
 * the nested object to the RewardApi.Reward adapter from the given Moshi. fromJson rejects a null
 * or missing reward and ignores other keys. toJson writes only reward and throws on a null record.
 */
package live.sollevel.chatapi.channelpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardApi_ResponseRewardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardApi.ResponseReward>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reward"
    )

    private val rewardAdapter: JsonAdapter<RewardApi.Reward> =
        moshi.adapter(RewardApi.Reward::class.java, emptySet(), "reward")

    override fun fromJson(reader: JsonReader): RewardApi.ResponseReward {
        var reward: RewardApi.Reward? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is checked on each value as it is read, while absence is checked after
                // endObject. An object holding only unknown keys therefore fails with
                // missingProperty.
                0 -> reward = rewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reward", "reward", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardApi.ResponseReward(
            reward = reward ?: throw Util.missingProperty("reward", "reward", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardApi.ResponseReward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reward")
        rewardAdapter.toJson(writer, value_.reward)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RewardApi.ResponseReward")
        append(')')
    }
}
