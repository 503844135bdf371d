/*
 * Reads and writes ResponsePinnedMessageDto as an object with one required key, pinnedMessage. The
 * nested value is handled by an adapter that Moshi resolves once, at construction. Any other key
 * is skipped, and both a null and an absent pinnedMessage are rejected.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonErrors

class ResponsePinnedMessageDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ResponsePinnedMessageDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pinnedMessage")
    /**
     * The last argument is the Kotlin property name, while options uses the JSON key
     * pinnedMessage. Error messages report both names.
     */
    private val pinnedMessageDtoAdapter: JsonAdapter<PinnedMessageDto> =
        moshi.adapter<PinnedMessageDto>(PinnedMessageDto::class.java, emptySet(),
            "pinnedMessageDto")

    /**
     * The capacity 46 equals the length of the appended text.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(ResponsePinnedMessageDto)") }

    override fun fromJson(reader: JsonReader): ResponsePinnedMessageDto {
        var pinnedMessageDto: PinnedMessageDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with unexpectedNull. If the key never appears, the
                // variable stays null and construction fails with missingProperty.
                0 ->
                    pinnedMessageDto =
                            pinnedMessageDtoAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                                    "pinnedMessageDto", "pinnedMessage", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResponsePinnedMessageDto(
                pinnedMessageDto =
                        pinnedMessageDto ?: throw JsonErrors.missingProperty("pinnedMessageDto", "pinnedMessage", reader))
    }

    /**
     * Because the field is non-null, pinnedMessage is always written with a value.
     */
    override fun toJson(writer: JsonWriter, value: ResponsePinnedMessageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pinnedMessage")
        pinnedMessageDtoAdapter.toJson(writer, value.pinnedMessageDto)
        writer.endObject()
    }
}
