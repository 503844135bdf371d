/*
 * Converts Features.Playlists to and from a JSON object with a single key,
 * "isPlaylistListEnabled". Its value is handled by a ValuesStruct<Boolean?> adapter taken from the
 * given Moshi. Reading matches key names against the options table and skips any other key.
 * Writing always emits that one key.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Features_PlaylistsJsonAdapter(moshi: Moshi) : JsonAdapter<Features.Playlists>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isPlaylistListEnabled")

    /**
     * javaObjectType gives the boxed Boolean, so the type argument is an object type rather than
     * the primitive.
     */
    private val isPlaylistListEnabledAdapter: JsonAdapter<ValuesStruct<Boolean?>> =
        moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Boolean::class.javaObjectType), emptySet(), "isPlaylistListEnabled")

    override fun fromJson(reader: JsonReader): Features.Playlists {
        // Stays null when the key is absent, so the result then holds null. If the key repeats,
        // the last value wins.
        var isPlaylistListEnabled: ValuesStruct<Boolean?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> isPlaylistListEnabled = isPlaylistListEnabledAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Features.Playlists(
            isPlaylistListEnabled = isPlaylistListEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value_: Features.Playlists?) {
        if (value_ == null) {
            // A null top-level value is rejected here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPlaylistListEnabled")
        isPlaylistListEnabledAdapter.toJson(writer, value_.isPlaylistListEnabled)
        writer.endObject()
    }

    /**
     * The 40 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Features.Playlists").append(')')
    }
}
