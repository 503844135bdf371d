/*
 * Reads and writes the Toggles root object over Moshi's streaming JsonReader and JsonWriter. Each
 * section is handed to an adapter obtained from the Moshi instance at construction. Keys are
 * matched by their position in a single options table, so the order of that table decides which
 * fromJson branch handles which key.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TogglesJsonAdapter(moshi: Moshi) : JsonAdapter<Toggles>() {
  /**
   * Index 0 is "profile" and index 1 is "multistreaming". selectName returns one of these indexes,
   * or -1 for any other key.
   */
  private val options = JsonReader.Options.of("profile", "multistreaming")

  private val profileAdapter: JsonAdapter<Toggles.Profile?> = moshi.adapter(Toggles.Profile::class.java, emptySet(), "profile")

  private val multiStreamingAdapter: JsonAdapter<Toggles.MultiStreaming?> =
      moshi.adapter(Toggles.MultiStreaming::class.java, emptySet(), "multiStreaming")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Toggles {
    var profile: Toggles.Profile? = null
    var multiStreaming: Toggles.MultiStreaming? = null

    reader.beginObject()
    // A key absent from the input leaves its variable null. A repeated key overwrites the earlier
    // value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profile = profileAdapter.fromJson(reader)
        1 -> multiStreaming = multiStreamingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Toggles(
        profile = profile,
        multiStreaming = multiStreaming,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Toggles?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    // A null section is still written under its key, with null passed to the nested adapter.
    profileAdapter.toJson(writer, value_.profile)
    writer.name("multistreaming")
    multiStreamingAdapter.toJson(writer, value_.multiStreaming)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Toggles)"
}
