/*
 * Converts between a JSON object and TextBlock.Mention using Moshi. The adapter resolves one
 * sub-adapter per property type from the given Moshi instance when it is constructed. fromJson
 * matches each key against the options table and collects the values into locals before it builds
 * the Mention. toJson writes the five properties back in a fixed order. Required keys are checked
 * only after the whole object has been read, so a missing key is reported after endObject.
 */
package live.sollevel.models.domain.textblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
internal class TextBlock_MentionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBlock.Mention>() {
  /**
   * selectName returns a key's index in this list, so this order must match the branch numbers in
   * fromJson; for example, "garviVo" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isYou",
      "garviVo", "blogUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isYou")

  /**
   * Uses the boxed Integer type so that a JSON null is returned as Kotlin null instead of failing
   * the way a primitive int read would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "garviVo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "blogUrl")

  override fun toString(): String = "GeneratedJsonAdapter(TextBlock.Mention)"

  /**
   * id, name and isYou must be present and non-null. garviVo and blogUrl stay null when absent
   * or null. Keys not in options are skipped along with their values.
   */
  override fun fromJson(reader: JsonReader): TextBlock.Mention {
    var id: String? = null
    var name: String? = null
    var isYou: Boolean? = null
    var garviVo: Int? = null
    var blogUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails at once with unexpectedNull. If a key repeats, the
        // last value read wins.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> isYou = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isYou", "isYou",
            reader)
        3 -> garviVo = nullableIntAdapter.fromJson(reader)
        4 -> blogUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Both the name and the value of an unknown key are consumed, so the reader stays
          // positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared is still null here, so it throws missingProperty instead
    // of building a partial Mention.
    return TextBlock.Mention(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isYou = isYou ?: throw Util.missingProperty("isYou", "isYou", reader),
        garviVo = garviVo,
        blogUrl = blogUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: TextBlock.Mention?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isYou")
    booleanAdapter.toJson(writer, value_.isYou)
    // Keys are written in the same order on every call. Whether a null garviVo or blogUrl appears
    // as an explicit null depends on the writer's serializeNulls setting.
    writer.name("garviVo")
    nullableIntAdapter.toJson(writer, value_.garviVo)
    writer.name("blogUrl")
    nullableStringAdapter.toJson(writer, value_.blogUrl)
    writer.endObject()
  }
}
