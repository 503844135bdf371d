/*
 * Reads and writes MessageAuthorDto.Badge as a JSON object with a single optional mediumUrl key.
 * No key is required, so even an empty object parses into a badge with a null URL.
 */
package live.sollevel.models.data.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageAuthorDto_BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<MessageAuthorDto.Badge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mediumUrl")

    private val mediumUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mediumUrl")

    // 実際にパースの実行を行うメソッド
    override fun fromJson(reader: JsonReader): MessageAuthorDto.Badge {
        var mediumUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null and an absent key both leave mediumUrl null.
                    mediumUrl = (mediumUrlAdapter.fromJson(reader))
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so the reader is
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MessageAuthorDto.Badge(
            mediumUrl = (mediumUrl)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageAuthorDto.Badge?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        writer.name("mediumUrl")
        // The name is always passed to the writer, even when mediumUrl is null.
        mediumUrlAdapter.toJson(writer, value_.mediumUrl)

        writer.endObject()
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(MessageAuthorDto.Badge).
     */
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter")
            append("(")
            append("MessageAuthorDto.Badge")
            append(")")
        }
    }
}
