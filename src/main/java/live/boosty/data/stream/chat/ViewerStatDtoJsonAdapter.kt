/*
 * Converts ViewerStatDto to and from a JSON object with Moshi, handing each field to a sub-adapter
 * fetched once from the Moshi instance in the constructor. fromJson gathers fields into local
 * nullable variables in any key order and builds the DTO only after the object closes, failing if
 * id, avatarUrl, displayName or badges is null or absent. toJson writes the seven keys in a fixed
 * order.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.boosty.data.stream.chat.ViewerStatDto.Badge

public class ViewerStatDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViewerStatDto>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, 0 for id
   * through 6 for isOwner, so reordering them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "avatarUrl", "displayName", "badges", "garviVo", "isChatModerator", "isOwner")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  private val listOfBadgeAdapter: JsonAdapter<List<Badge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Badge::class.java), emptySet(),
      "badges")

  /**
   * The boxed Integer type lets a JSON null come back as Kotlin null instead of failing, so
   * garviVo may be null or absent.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "garviVo")

  /**
   * Shared by isChatModerator and isOwner, since both are nullable Booleans.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isChatModerator")

  public override fun fromJson(reader: JsonReader): ViewerStatDto {
    var id: Long? = null
    var avatarUrl: String? = null
    var displayName: String? = null
    var badges: List<Badge>? = null
    var garviVo: Int? = null
    var isChatModerator: Boolean? = null
    var isOwner: Boolean? = null
    reader.beginObject()
    // A key seen twice keeps its last value, because each branch overwrites the local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull fires when the key is present but holds JSON null; a key that never
        // appears is caught later by missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatarUrl", reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayName", "displayName", reader)
        3 -> badges = listOfBadgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges",
            "badges", reader)
        4 -> garviVo = nullableIntAdapter.fromJson(reader)
        5 -> isChatModerator = nullableBooleanAdapter.fromJson(reader)
        6 -> isOwner = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after the object is closed, and in argument order, so
    // for the input {"id":5} the first failure reported is the missing avatarUrl.
    return ViewerStatDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
            reader),
        badges = badges ?: throw Util.missingProperty("badges", "badges", reader),
        garviVo = garviVo,
        isChatModerator = isChatModerator,
        isOwner = isOwner,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ViewerStatDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("badges")
    listOfBadgeAdapter.toJson(writer, value_.badges)
    writer.name("garviVo")
    nullableIntAdapter.toJson(writer, value_.garviVo)
    writer.name("isChatModerator")
    nullableBooleanAdapter.toJson(writer, value_.isChatModerator)
    writer.name("isOwner")
    nullableBooleanAdapter.toJson(writer, value_.isOwner)
    writer.endObject()
  }

  /**
   * Capacity 35 matches the text length: 21 characters of prefix, 13 of the name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ViewerStatDto").append(')') }
}
