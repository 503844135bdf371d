/*
 * Maps the JSON object {"dropProgress": ...} to BoxProgressResponse and back, passing the inner
 * value to Moshi's BoxProgress adapter. Because the JSON name and the Kotlin name differ, reading
 * matches "dropProgress", and errors report both names.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BoxProgressResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoxProgressResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dropProgress")

  /**
   * The third argument is the Kotlin property name, not the JSON key; the key comes from options.
   */
  private val boxProgressAdapter: JsonAdapter<BoxProgress> = moshi.adapter(BoxProgress::class.java,
      emptySet(), "boxProgress")

  override fun toString(): String = buildString(capacity = 41) {
      append("GeneratedJsonAdapter(").append("BoxProgressResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BoxProgressResponse {
    var boxProgress: BoxProgress? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws with both names, e.g. property "boxProgress" and JSON name
        // "dropProgress".
        0 -> boxProgress =
            boxProgressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxProgress",
                "dropProgress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with boxProgress still null and throws
    // missingProperty.
    return BoxProgressResponse(
        boxProgress = boxProgress ?: throw Util.missingProperty("boxProgress", "dropProgress",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BoxProgressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The JSON key is written rather than the property name, so the output reads back through
    // fromJson.
    writer.name("dropProgress")
    boxProgressAdapter.toJson(writer, value_.boxProgress)
    writer.endObject()
  }
}
