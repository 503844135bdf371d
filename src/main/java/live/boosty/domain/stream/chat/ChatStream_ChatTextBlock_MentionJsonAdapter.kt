/*
 * Maps ChatStream.ChatTextBlock.Mention to and from a JSON object with a string id, a string name
 * and a boolean isYou, all required and non-null. fromJson collects the keys in any order, skips
 * unknown ones and builds the mention directly, since no property needs a default. toJson writes
 * the three keys back under the same names.
 */
package live.boosty.domain.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * JsonAdapter for [ChatStream.ChatTextBlock.Mention].
 */
public class ChatStream_ChatTextBlock_MentionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatStream.ChatTextBlock.Mention>() {
    /**
     * selectName returns indices 0, 1 and 2 for id, name and isYou. Reordering this list without
     * changing the branches below would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isYou")

    /**
     * One String adapter reads and writes both id and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java ,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isYou")

    override fun fromJson(reader: JsonReader): ChatStream.ChatTextBlock.Mention {
        var id: String? = null
        var name: String? = null
        var isYou: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                2 -> isYou = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("isYou", "isYou", reader)
            }
        }
        // Missing-key checks run only after the whole object is consumed, in the order id, name,
        // isYou. If several keys are absent, the error names the first of those.
        reader.endObject()
        return ChatStream.ChatTextBlock.Mention(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
            isYou = isYou ?: throw JsonUtil.missingProperty("isYou", "isYou", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: ChatStream.ChatTextBlock.Mention?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("isYou")
        booleanAdapter.toJson(writer, value.isYou)
        writer.endObject()
    }

    /**
     * 54 is the exact length: 21 characters of prefix, 32 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ChatStream.ChatTextBlock.Mention")
        append(')')
    }
}
