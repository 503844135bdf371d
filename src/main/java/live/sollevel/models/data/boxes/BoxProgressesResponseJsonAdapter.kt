/*
 * Converts BoxProgressesResponse to and from {"dropProgresses": [...]} using a List<BoxProgress>
 * adapter that Moshi builds from a parameterized type. The list key is required: a missing key or
 * a null value raises JsonDataException. Other keys are skipped.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BoxProgressesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoxProgressesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dropProgresses")

  /**
   * List<BoxProgress> loses its element type at runtime, so Types.newParameterizedType rebuilds
   * the full type. This lets Moshi pick a collection adapter that decodes each element through the
   * BoxProgress adapter.
   */
  private val boxProgressesAdapter: JsonAdapter<List<BoxProgress>> = moshi.adapter(Types.newParameterizedType(List::class.java, BoxProgress::class.java),
      emptySet(), "boxProgresses")

  override fun toString(): String = buildString(capacity = 43) {
      append("GeneratedJsonAdapter(").append("BoxProgressesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BoxProgressesResponse {
    var boxProgresses: List<BoxProgress>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only a null value is rejected here.
        0 -> boxProgresses =
            boxProgressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxProgresses",
                "dropProgresses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with null only when the key never appeared, e.g. for {"other":1}.
    return BoxProgressesResponse(
        boxProgresses = boxProgresses ?: throw Util.missingProperty("boxProgresses",
            "dropProgresses", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BoxProgressesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dropProgresses")
    // The list is written as a JSON array under the JSON name, not the property name.
    boxProgressesAdapter.toJson(writer, value_.boxProgresses)
    writer.endObject()
  }
}
