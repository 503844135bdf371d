/*
 * Converts a JSON object holding a "sets" array to and from SmileStream.Sets. Each element of the
 * array goes through a List<SmileStream.Smiles> adapter that the Moshi instance supplies once, at
 * construction. Reading rejects a missing or null "sets" and skips unknown keys. Writing rejects a
 * null value.
 */
package founder.service.api.catalog

import strings.GeneratedStrings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SmileStream_SetsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmileStream.Sets>() {
  /**
   * selectName returns 0 for "sets" and -1 for any other key, which is what the when in fromJson
   * branches on.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("sets")

  /**
   * The last argument only names the field in Moshi's error messages. It does not change how the
   * list is parsed.
   */
  public val setsAdapter: JsonAdapter<List<SmileStream.Smiles>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SmileStream.Smiles::class.java), emptySet(), "sets")

  public override fun fromJson(reader: JsonReader): SmileStream.Sets {
    var sets: List<SmileStream.Smiles>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null fails here at once rather than being stored. If "sets" appears twice, the
        // later value replaces the earlier one.
        0 -> sets = this.setsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sets",
            "sets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A "sets" key that never appeared is reported only after the whole object is read, so {}
    // fails here.
    return SmileStream.Sets(
        sets = sets ?: throw Util.missingProperty("sets", "sets", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SmileStream.Sets?) {
    if (value == null) {
      // Writing null directly is refused. Wrapping the adapter with nullSafe() makes it emit JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sets")
    this.setsAdapter.toJson(writer, value.sets)
    writer.endObject()
  }

  public override fun toString(): String = GeneratedStrings.decode(38, "GeneratedJsonAdapter(SmileStream.Sets)",
      "StringBuilder(capacity).\u2026builderAction).toString()")
}
