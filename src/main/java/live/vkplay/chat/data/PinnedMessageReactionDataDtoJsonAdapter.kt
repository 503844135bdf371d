/*
 * Moshi adapter that reads and writes PinnedMessageReactionDataDto by hand. It hands the single
 * nested object to the adapter Moshi supplies for PinnedMessageReactionsDto. fromJson walks the
 * object's keys, keeps the value for the one known key and skips all others, then builds the
 * model. toJson writes that same single key back.
 */
package live.vkplay.chat.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class PinnedMessageReactionDataDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PinnedMessageReactionDataDto>() {
    /**
     * With one option, selectName returns 0 for "chatPinnedMessageReaction" and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chatPinnedMessageReaction")

    private val pinMessageWithReactionsAdapter: JsonAdapter<PinnedMessageReactionsDto> =
        moshi.adapter(PinnedMessageReactionsDto::class.java, emptySet(), "pinMessageWithReactions")

    override fun fromJson(reader: JsonReader): PinnedMessageReactionDataDto {
        var pinMessageWithReactions: PinnedMessageReactionsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull, while a repeated key
                // simply overwrites the earlier value.
                0 -> pinMessageWithReactions = pinMessageWithReactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pinMessageWithReactions",
                    "chatPinnedMessageReaction",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only reported here, after the whole object has been consumed, through
        // missingProperty.
        return PinnedMessageReactionDataDto(
            pinMessageWithReactions = pinMessageWithReactions ?: throw Util.missingProperty(
                "pinMessageWithReactions",
                "chatPinnedMessageReaction",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: PinnedMessageReactionDataDto?) {
        if (value == null) {
            // Null values are rejected here; a nullSafe wrapper is needed to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatPinnedMessageReaction")
        pinMessageWithReactionsAdapter.toJson(writer, value.pinMessageWithReactions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 50) {
            append("GeneratedJsonAdapter(PinnedMessageReactionDataDto)")
        }
}
