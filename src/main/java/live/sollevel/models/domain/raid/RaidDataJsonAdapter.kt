/*
 * Converts RaidData to and from a JSON object with the keys status, viewersCount, target and
 * owner. It uses Moshi's String, primitive long and Blog adapters, fetched once from the Moshi
 * instance passed in. fromJson accepts the keys in any order and stores each in a nullable local.
 * It builds RaidData only after the object is closed. toJson always writes the four keys in a
 * fixed order.
 */
package live.sollevel.models.domain.raid

import live.sollevel.models.data.blog.Blog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RaidDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RaidData>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches 0 to 3 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "viewersCount",
            "target", "owner")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "viewersCount")

    private val blogAdapter: JsonAdapter<Blog> = moshi.adapter(Blog::class.java, emptySet(),
            "target")

    public override fun fromJson(reader: JsonReader): RaidData {
        var status: String? = null
        var viewersCount: Long? = null
        var target: Blog? = null
        var owner: Blog? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once. A key that never appears is caught
                // later by missingProperty when RaidData is built.
                0 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                1 -> viewersCount = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("viewersCount", "viewersCount", reader)
                2 -> target = blogAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("target", "target", reader)
                3 -> owner = blogAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("owner", "owner", reader)
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins. For example, two status entries give the
        // second one.
        return RaidData(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            viewersCount = viewersCount ?: throw Util.missingProperty("viewersCount",
                    "viewersCount", reader),
            target = target ?: throw Util.missingProperty("target", "target", reader),
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RaidData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("viewersCount")
        longAdapter.toJson(writer, value_.viewersCount)
        writer.name("target")
        blogAdapter.toJson(writer, value_.target)
        writer.name("owner")
        blogAdapter.toJson(writer, value_.owner)
        writer.endObject()
    }

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RaidData").append(')')
    }
}
