/*
 * Converts StreamData to and from a JSON object with the keys vid, failoverHost and playerUrls
 * through Moshi. One String adapter serves both vid and failoverHost. The list key has its own
 * adapter for List<PlayerUrls>. fromJson fills nullable locals while scanning keys and skips
 * unknown keys. It builds StreamData only after the object ends, and throws if any of the three
 * keys is missing or null. toJson writes the three keys in declaration order.
 */
package live.boosty.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.models.domain.stream.PlayerUrls

public class StreamDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamData>() {
    private val options: Options = Options.of("vid", "failoverHost", "playerUrls")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "vid"
    )

    /**
     * A plain List::class.java would lose the element type to erasure. The parameterized type lets
     * Moshi pick the PlayerUrls adapter for each element.
     */
    private val playerUrlsAdapter: JsonAdapter<List<PlayerUrls>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PlayerUrls::class.java),
            emptySet(),
            "playerUrls"
        )

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StreamData").append(')')
    }

    public override fun fromJson(reader: JsonReader): StreamData {
        var vid: String? = null
        var failoverHost: String? = null
        var playerUrls: List<PlayerUrls>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> vid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "vid",
                        "vid",
                        reader
                    )
                1 -> failoverHost = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "failoverHost",
                        "failoverHost",
                        reader
                    )
                2 -> playerUrls = playerUrlsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "playerUrls",
                        "playerUrls",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject. An object without vid therefore
        // fails with a missing-property error, not a null error.
        return StreamData(
            vid = vid ?: throw Util.missingProperty("vid", "vid", reader),
            failoverHost = failoverHost ?: throw Util.missingProperty(
                "failoverHost",
                "failoverHost",
                reader
            ),
            playerUrls = playerUrls ?: throw Util.missingProperty(
                "playerUrls",
                "playerUrls",
                reader
            )
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StreamData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("vid")
        stringAdapter.toJson(writer, value_.vid)

        writer.name("failoverHost")
        stringAdapter.toJson(writer, value_.failoverHost)

        writer.name("playerUrls")
        playerUrlsAdapter.toJson(writer, value_.playerUrls)

        writer.endObject()
    }
}
