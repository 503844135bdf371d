/*
 * Reads and writes StreamLikeCounterResponse as a JSON object with a single required counter key,
 * using Moshi's primitive long adapter. Unknown keys are skipped. fromJson throws when counter is
 * null or absent, and toJson rejects a null response.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StreamLikeCounterResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreamLikeCounterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("counter")

  /**
   * Primitive long: a JSON null yields null from fromJson, which the read loop turns into an error
   * rather than storing.
   */
  private val counterAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "counter")

  public override fun fromJson(reader: JsonReader): StreamLikeCounterResponse {
    var counter: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> counter = counterAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("counter", "counter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For the input {} the loop never sets counter, so this throws a missing-property error
    // instead of defaulting to zero.
    return StreamLikeCounterResponse(counter = counter ?: throw Util.missingProperty("counter",
        "counter", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: StreamLikeCounterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("counter")
    counterAdapter.toJson(writer, value_.counter)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("StreamLikeCounterResponse").append(')') }
}
