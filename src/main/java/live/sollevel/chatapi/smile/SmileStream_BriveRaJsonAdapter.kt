/*
 * Reads and writes SmileStream.BriveRa as a JSON object with the keys smile, type, ownerInfo and
 * set. Each value goes through a nested adapter that is fetched from the Moshi instance once, at
 * construction. fromJson walks the object a single time, matching names against the options table
 * by index. It requires smile and type, while ownerInfo and set may be null. toJson writes all
 * four keys in a fixed order.
 */
package live.sollevel.chatapi.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.domain.smile.Smile

internal class SmileStream_BriveRaJsonAdapter(moshi: Moshi) : JsonAdapter<SmileStream.BriveRa>() {

    /**
     * The index order here fixes the selectName results that fromJson handles: 0 smile, 1 type, 2
     * ownerInfo, 3 set. Reordering this list means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "smile",
        "type",
        "ownerInfo",
        "set",
    )

    private val smileAdapter: JsonAdapter<Smile> = moshi.adapter(
        Smile::class.java,
        emptySet(),
        "smile",
    )


    /**
     * The third argument names the Kotlin property smileType, while the JSON key stays type.
     */
    private val smileAccessAdapter: JsonAdapter<Smile.SmileAccess.SmileAccessType> = moshi.adapter(
        Smile.SmileAccess.SmileAccessType::class.java,
        emptySet(),
        "smileType",
    )

    private val ownerInfoAdapter: JsonAdapter<SmileStream.OwnerInfo> = moshi.adapter(
        SmileStream.OwnerInfo::class.java,
        emptySet(),
        "ownerInfo",
    )


    private val smilesAdapter: JsonAdapter<SmileStream.Smiles> = moshi.adapter(
        SmileStream.Smiles::class.java,
        emptySet(),
        "set",
    )

    override fun fromJson(reader: JsonReader): SmileStream.BriveRa? {
        // These start null so the checks after endObject can tell a missing key from a present
        // one. A repeated key simply overwrites the earlier value.
        var smile__: Smile? = null
        var smileType__: Smile.SmileAccess.SmileAccessType? = null
        var ownerInfo__: SmileStream.OwnerInfo? = null
        var set__: SmileStream.Smiles? = null


        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    smile__ = smileAdapter.fromJson(reader)

                    if (smile__ == null) {
                        // An explicit JSON null for smile is rejected at once, with an error
                        // distinct from the missing-key error raised after the loop.
                        throw Util.unexpectedNull("smile", "smile", reader)
                    }
                }

                1 -> {
                    smileType__ = smileAccessAdapter.fromJson(reader)

                    if (smileType__ == null) {
                        throw Util.unexpectedNull("smileType", "type", reader)
                    }
                }

                // ownerInfo and set accept null or absence and reach the constructor as null.
                2 -> {
                    ownerInfo__ = ownerInfoAdapter.fromJson(reader)
                }

                3 -> {
                    set__ = smilesAdapter.fromJson(reader)
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is consumed, so their order in the
        // input does not matter.
        if (smile__ == null) {
            throw Util.missingProperty("smile", "smile", reader)
        }
        if (smileType__ == null) {
            throw Util.missingProperty("smileType", "type", reader)
        }

        return SmileStream.BriveRa(
            smile = smile__,
            smileType = smileType__,
            ownerInfo = ownerInfo__,
            set = set__,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmileStream.BriveRa?) {
        // Null values are refused here; a caller that needs null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smile")
        smileAdapter.toJson(writer, value_.smile)

        writer.name("type")
        smileAccessAdapter.toJson(writer, value_.smileType)

        writer.name("ownerInfo")
        ownerInfoAdapter.toJson(writer, value_.ownerInfo)

        writer.name("set")
        smilesAdapter.toJson(writer, value_.set)

        writer.endObject()
    }

    override fun toString(): String {
        // 21 characters of prefix plus 19 for the type name plus 1 closing parenthesis gives 41,
        // within the initial capacity of 43.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("SmileStream.BriveRa")
                .append(')')
        }
    }

}
