/*
 * Reads and writes NoveltyDto JSON objects, matching keys by their index in one options table and
 * handing each value to a per-type adapter obtained from Moshi once. fromJson collects each field
 * into a nullable local and builds the object after the loop, so required fields are checked for
 * presence only at the end. toJson names the eight keys in a fixed order.
 */
package live.sollevel.models.data.novelty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NoveltyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NoveltyDto>() {
  /**
   * Key order here fixes the indices 0 to 7 used in fromJson, so reordering it without changing
   * the when branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "title",
      "imageUrl", "isImportant", "publicationDate", "publishedAt", "releaseDate")

  /**
   * Shared by id and releaseDate, in the same way that the string adapter serves description,
   * title and imageUrl.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isImportant")

  /**
   * Uses the boxed Long type, so a JSON null is accepted and stored as null rather than rejected.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "publicationDate")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("NoveltyDto").append(')') }

  override fun fromJson(reader: JsonReader): NoveltyDto {
    // Locals start as null so that, after the loop, null means the key never appeared.
    var id: Long? = null
    var description: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var isImportant: Boolean? = null
    var publicationDate: Long? = null
    var publishedAt: Long? = null
    var releaseDate: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result for a required key fails here through unexpectedNull, which is separate
        // from a missing key, which fails later through missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        4 -> isImportant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isImportant", "isImportant", reader)
        // There is no null check here, so a missing publicationDate and a null one both end up as
        // null.
        5 -> publicationDate = nullableLongAdapter.fromJson(reader)
        6 -> publishedAt = nullableLongAdapter.fromJson(reader)
        7 -> releaseDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("releaseDate",
            "releaseDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"id":1,"title":"t"} passes the id check and then fails at description, the first
    // absent required field in this order.
    return NoveltyDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        isImportant = isImportant ?: throw Util.missingProperty("isImportant", "isImportant",
            reader),
        publicationDate = publicationDate,
        publishedAt = publishedAt,
        releaseDate = releaseDate ?: throw Util.missingProperty("releaseDate", "releaseDate",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NoveltyDto?) {
    // Nullable DTOs must be written through a nullSafe wrapper of this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("isImportant")
    booleanAdapter.toJson(writer, value.isImportant)
    writer.name("publicationDate")
    nullableLongAdapter.toJson(writer, value.publicationDate)
    writer.name("publishedAt")
    nullableLongAdapter.toJson(writer, value.publishedAt)
    writer.name("releaseDate")
    longAdapter.toJson(writer, value.releaseDate)
    writer.endObject()
  }
}
