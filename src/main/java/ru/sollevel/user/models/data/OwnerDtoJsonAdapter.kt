/*
 * Converts OwnerDto to and from a JSON object for Moshi. fromJson walks the object's keys against
 * a fixed options list, fills two local nullable slots, and builds the DTO only after the object
 * closes. toJson writes both keys in a fixed order. One String adapter, taken from the passed
 * Moshi instance at construction, serves both fields.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OwnerDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OwnerDto>() {
    /**
     * Key order here sets what selectName returns: 0 for nick and 1 for avatarUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nick", "avatarUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nick")

    /**
     * Capacity 30 is the exact length of GeneratedJsonAdapter(OwnerDto): 21 + 8 + 1 characters.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("OwnerDto").append(')') }

    public override fun fromJson(reader: JsonReader): OwnerDto {
        var nick: String? = null
        var avatarUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for either key fails at once. Unknown keys give -1, and both
            // their name and value are skipped.
            when (reader.selectName(this.options)) {
                0 -> nick = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("nick", "nick", reader)
                1 -> avatarUrl = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported here, after endObject, as a missing property.
        return OwnerDto(
            nick = nick ?: throw Util.missingProperty("nick", "nick", reader),
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OwnerDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nick")
        this.stringAdapter.toJson(writer, value_.nick)
        writer.name("avatarUrl")
        this.stringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }
}
