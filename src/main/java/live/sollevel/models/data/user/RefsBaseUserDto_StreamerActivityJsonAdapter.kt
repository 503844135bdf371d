/*
 * Reads and writes the nested StreamerActivity type as an object with a single optional level key.
 * Every key other than level is skipped, so {} and {"other": 1} both produce level = null.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RefsBaseUserDto_StreamerActivityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefsBaseUserDto.StreamerActivity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level")

  /**
   * The boxed Int type lets a JSON null become a null level instead of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level")

  public override fun fromJson(reader: JsonReader): RefsBaseUserDto.StreamerActivity {
    reader.beginObject()
    var level: Int? = null
    // If level appears more than once, the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> level = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefsBaseUserDto.StreamerActivity(
        level = level,
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefsBaseUserDto.StreamerActivity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    nullableIntAdapter.toJson(writer, value.level)
    writer.endObject()
  }

  /**
   * Capacity 54 is 21 + 32 + 1, counting the dotted nested name.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RefsBaseUserDto.StreamerActivity").append(')') }
}
