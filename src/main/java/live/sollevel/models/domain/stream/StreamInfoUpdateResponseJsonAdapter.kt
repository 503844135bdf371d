/*
 * Reads and writes StreamInfoUpdateResponse as a JSON object holding one required key, data. Its
 * value is handled by an adapter for StreamInfoUpdateEventResponse taken from Moshi. Other keys
 * are skipped, and a null data value and a missing data key both throw.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.stream.StreamInfoUpdateEventResponse

public class StreamInfoUpdateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreamInfoUpdateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<StreamInfoUpdateEventResponse> =
      moshi.adapter(StreamInfoUpdateEventResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): StreamInfoUpdateResponse {
    var data: StreamInfoUpdateEventResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated data key keeps the last value read; a JSON null throws here instead of being
        // stored.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without a data key, for example from the input {}, throws a missing-property
    // error.
    return StreamInfoUpdateResponse(data = data ?: throw Util.missingProperty("data_", "data",
        reader))
  }

  public override fun toJson(writer: JsonWriter, value_: StreamInfoUpdateResponse?) {
    // Writes exactly one key; a null response is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StreamInfoUpdateResponse").append(')') }
}
