/*
 * Converts IAuthor.Role to and from JSON. fromJson reads the names matched by options index into
 * nullable locals. It then builds the Role, requiring id, name and priority and leaving mediumUrl
 * optional. toJson writes all four names in declaration order.
 */
package live.sollevel.models.domain.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IAuthor_RoleJsonAdapter(moshi: Moshi) : JsonAdapter<IAuthor.Role>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "mediumUrl",
      "priority")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mediumUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("IAuthor.Role").append(')') }

  /**
   * Each local starts null so that a missing required key can be detected after the object is
   * consumed.
   */
  override fun fromJson(reader: JsonReader): IAuthor.Role {
    var id: String? = null
    var name: String? = null
    var mediumUrl: String? = null
    var priority: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id, name or priority throws unexpectedNull at once rather than waiting
        // for the end of the object.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> mediumUrl = nullableStringAdapter.fromJson(reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so {"name":"b"} reports id as missing before
    // priority.
    return IAuthor.Role(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      mediumUrl = mediumUrl,
      priority = priority ?: throw Util.missingProperty("priority", "priority", reader)
    )
  }

  /**
   * Throws on a null Role; wrap the adapter with nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value: IAuthor.Role?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("mediumUrl")
    nullableStringAdapter.toJson(writer, value.mediumUrl)
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.endObject()
  }
}
