/*
 * Reads and writes StreamMeta as a JSON object with optional viewers and isOnline keys, each
 * through a nullable boxed adapter from Moshi. Because both fields are nullable, fromJson never
 * throws for absent or null values, and unknown keys are skipped.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StreamMetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreamMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("viewers", "isOnline")

  private val viewersAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "viewers")

  private val isOnlineAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOnline")

  public override fun fromJson(reader: JsonReader): StreamMeta {
    var viewers: Long? = null
    var isOnline: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> viewers = viewersAdapter.fromJson(reader)
        1 -> isOnline = isOnlineAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields StreamMeta(viewers = null, isOnline = null); a repeated key keeps
    // its last value.
    return StreamMeta(
        viewers = viewers,
        isOnline = isOnline)
  }

  public override fun toJson(writer: JsonWriter, value_: StreamMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written; whether null-valued ones appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("viewers")
    viewersAdapter.toJson(writer, value_.viewers)
    writer.name("isOnline")
    isOnlineAdapter.toJson(writer, value_.isOnline)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StreamMeta").append(')') }
}
