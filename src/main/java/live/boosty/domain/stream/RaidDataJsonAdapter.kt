/*
 * Converts RaidData to and from a JSON object with the keys status, viewersCount, target and
 * owner, using Moshi. Each key is read through a delegate adapter that the Moshi instance supplies
 * at construction. Both target and owner are Blog values, so they share one adapter. Reading
 * stores each value in a nullable local, fails at once on an explicit JSON null, and checks that
 * all four keys were present only after the object closes. Writing emits the four keys in a fixed
 * order and throws on a null RaidData.
 */
package live.boosty.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import founder.service.api.catalog.PublicVideoStream.Blog

public class RaidDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RaidData>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: Options = Options.of("status", "viewersCount", "target", "owner")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    private val viewersCountAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "viewersCount")

    private val targetAdapter: JsonAdapter<Blog> = moshi.adapter(Blog::class.java, emptySet(),
            "target")

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("RaidData").append(')')
    }

    public override fun fromJson(reader: JsonReader): RaidData {
        var status: String? = null
        var viewersCount: Long? = null
        var target: Blog? = null
        var owner: Blog? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one, so the last
                // occurrence wins. A JSON null fails here instead of being treated as an absent
                // key.
                0 -> status = statusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                1 -> viewersCount = viewersCountAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("viewersCount", "viewersCount", reader)
                2 -> target = targetAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("target", "target", reader)
                3 -> owner = targetAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("owner", "owner", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RaidData(
            status = status ?: throw Util.missingProperty("status", "status", reader),
            viewersCount = viewersCount ?: throw
                    Util.missingProperty("viewersCount", "viewersCount", reader),
            target = target ?: throw Util.missingProperty("target", "target", reader),
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RaidData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)

        writer.name("viewersCount")
        viewersCountAdapter.toJson(writer, value_.viewersCount)

        writer.name("target")
        targetAdapter.toJson(writer, value_.target)

        writer.name("owner")
        targetAdapter.toJson(writer, value_.owner)

        writer.endObject()
    }
}
