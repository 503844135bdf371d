/*
 * Maps RewardApi.DenyReason to and from a JSON object with a required string, reason, and an
 * optional integer, lastActivationTime. fromJson throws if reason is null or absent, leaves
 * lastActivationTime null when it is null or absent, and skips any other key. toJson writes both
 * keys in a fixed order.
 */
package live.sollevel.chatapi.channelpoints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardApi_DenyReasonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardApi.DenyReason>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "reason",
        "lastActivationTime"
    )

    private val reasonAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null,
     * unlike the primitive Int adapter used for the required balance.
     */
    private val lastActivationTimeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "lastActivationTime")

    override fun fromJson(reader: JsonReader): RewardApi.DenyReason {
        var reason: String? = null
        var lastActivationTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reason", "reason", reader
                )
                // There is no null check here, so both a null value and a missing key leave
                // lastActivationTime null in the result.
                1 -> lastActivationTime = lastActivationTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardApi.DenyReason(
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            lastActivationTime = lastActivationTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardApi.DenyReason?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        reasonAdapter.toJson(writer, value_.reason)
        writer.name("lastActivationTime")
        lastActivationTimeAdapter.toJson(writer, value_.lastActivationTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RewardApi.DenyReason")
        append(')')
    }
}
