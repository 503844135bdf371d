/*
 * Converts a JSON object with a single "rewards" array to and from RewardApi.ResponseRewards,
 * handing each array element to a Moshi adapter for List<RewardApi.Reward>. Reading scans the
 * object's keys once, keeps the array and skips any other key.
 */
package live.sollevel.chatapi.channelpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RewardApi_ResponseRewardsJsonAdapter(moshi: Moshi) : JsonAdapter<RewardApi.ResponseRewards>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rewards")

    private val rewardsAdapter: JsonAdapter<List<RewardApi.Reward>> = moshi.adapter<List<RewardApi.Reward>>(
        Types.newParameterizedType(List::class.java, RewardApi.Reward::class.java),
        emptySet(), "rewards"
    )

    public override fun fromJson(reader: JsonReader): RewardApi.ResponseRewards {
        var rewards: List<RewardApi.Reward>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "rewards" fails here. If the key appears twice, the last array
                // wins.
                0 -> rewards = rewardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewards", "rewards", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "rewards" key reaches this point with rewards still null and fails as
        // a missing property rather than producing an empty list.
        return RewardApi.ResponseRewards(
            rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RewardApi.ResponseRewards?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewards")
        rewardsAdapter.toJson(writer, value.rewards)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(RewardApi.ResponseRewards)"
}
