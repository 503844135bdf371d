/*
 * Moshi JSON adapter that maps BlogStream.Status to and from an object with a single "status" key.
 * fromJson matches each name against the prebuilt options, skips unknown keys and builds Status
 * only after the object is closed. toJson always writes that one field.
 */
package live.sollevel.commonapi.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BlogStream_StatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlogStream.Status>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "status")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BlogStream.Status").append(')')
  }

  public override fun fromJson(reader: JsonReader): BlogStream.Status {
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "status" and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "status" key fails here, while an explicit JSON null has already failed in the 0
    // branch.
    return BlogStream.Status(
      status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BlogStream.Status?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
