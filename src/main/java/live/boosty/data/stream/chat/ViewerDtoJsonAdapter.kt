/*
 * Converts ViewerDto to and from a JSON object with three required string keys and one optional
 * integer key. fromJson reads the keys in any order into nullable locals. It fails at once on an
 * explicit null string, and fails after the object closes on any missing string key. toJson writes
 * all four keys in a fixed order. A single String adapter, obtained once, serves id, displayName
 * and avatarUrl.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ViewerDto>() {
    /**
     * Indices 0 to 3 in fromJson follow this order, so adding or reordering a key means changing
     * both places.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "displayName", "avatarUrl", "garviVo")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "garviVo")

    /**
     * A repeated key overwrites the earlier value, and keys outside options are skipped whole,
     * including any nested objects or arrays.
     */
    override fun fromJson(reader: JsonReader): ViewerDto {
        reader.beginObject()
        var id: String? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        var garviVo: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
                    "displayName", reader)
                2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
                    "avatarUrl", reader)
                // An absent or null garviVo is accepted, but a non-integer number still fails in
                // the Int adapter.
                3 -> garviVo = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For the input {"id":"a","displayName":"b"}, the loop ends with avatarUrl still null, so
        // missingProperty is thrown for avatarUrl before garviVo is reached.
        return ViewerDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
            garviVo = garviVo
        )
    }

    override fun toJson(writer: JsonWriter, value_: ViewerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)
        // A null garviVo is passed to the writer as a null value, so whether the key appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("garviVo")
        nullableIntAdapter.toJson(writer, value_.garviVo)
        writer.endObject()
    }

    /**
     * 31 = 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ViewerDto").append(')') }
}
