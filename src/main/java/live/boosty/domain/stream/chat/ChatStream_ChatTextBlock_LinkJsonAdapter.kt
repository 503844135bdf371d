/*
 * Reads and writes ChatStream.ChatTextBlock.Link as a JSON object holding one required string,
 * content. Other keys are skipped, and a content that is null or absent throws.
 */
package live.boosty.domain.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * JsonAdapter for [ChatStream.ChatTextBlock.Link].
 */
public class ChatStream_ChatTextBlock_LinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatStream.ChatTextBlock.Link>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java ,
            emptySet(), "content")

    override fun fromJson(reader: JsonReader): ChatStream.ChatTextBlock.Link {
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here immediately, while an absent key fails only after
                // endObject. If content appears twice, the later value wins.
                0 -> content = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("content", "content", reader)
            }
        }
        reader.endObject()
        return ChatStream.ChatTextBlock.Link(
            content = content ?: throw JsonUtil.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: ChatStream.ChatTextBlock.Link?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    /**
     * 51 is the exact length: 21 characters of prefix, 29 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ChatStream.ChatTextBlock.Link")
        append(')')
    }
}
