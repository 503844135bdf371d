/*
 * Converts Flags to and from a JSON object holding one optional boolean under
 * "hasSubscriptionLevels". It uses a boxed Boolean adapter taken from the supplied Moshi instance.
 * fromJson streams through the object's keys and keeps the last value it sees; toJson writes that
 * single key back.
 */
package live.sollevel.models.data.blog.blogStream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FlagsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Flags>() {
  /**
   * selectName returns 0 for this key and -1 for any other key, which lets the loop below use a
   * plain index switch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasSubscriptionLevels")

  /**
   * javaObjectType asks for the boxed Boolean, so the adapter can hand back null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasSubscriptionLevels")

  override fun toString(): String = buildString(capacity = 27) {
      append("GeneratedJsonAdapter(").append("Flags").append(')') }

  public override fun fromJson(reader: JsonReader): Flags {
    // Stays null when the key is absent, and Flags is built with null in that case.
    var hasSubscriptionLevels: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> hasSubscriptionLevels = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Flags(
        hasSubscriptionLevels = hasSubscriptionLevels)
  }

  public override fun toJson(writer: JsonWriter, value_: Flags?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasSubscriptionLevels")
    booleanAdapter.toJson(writer, value_.hasSubscriptionLevels)
    writer.endObject()
  }
}
