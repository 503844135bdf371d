/*
 * Converts PublicVideoStream.Owner.Badge to and from a JSON object with the single key mediumUrl,
 * using a String adapter fetched from Moshi once, at construction. Keys it does not know are
 * skipped, and Badge is built only after the whole object has been read.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PublicVideoStream_Owner_BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<PublicVideoStream.Owner.Badge>() {
    val options: JsonReader.Options = JsonReader.Options.of("mediumUrl")

    val mediumUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mediumUrl")

    override fun toString(): String {
        return buildString(51) { append("GeneratedJsonAdapter(PublicVideoStream.Owner.Badge)") }
    }

    override fun fromJson(reader: JsonReader): PublicVideoStream.Owner.Badge {
        reader.beginObject()

        var mediumUrl_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check here, so an explicit JSON null and a missing key both give
                // mediumUrl null. If the key repeats, the last value wins.
                0 -> mediumUrl_ = this.mediumUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PublicVideoStream.Owner.Badge(
            mediumUrl = mediumUrl_
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublicVideoStream.Owner.Badge?) {
        // A null Badge is refused rather than written as JSON null; callers who need null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediumUrl")
        this.mediumUrlAdapter.toJson(writer, value_.mediumUrl)
        writer.endObject()
    }
}
