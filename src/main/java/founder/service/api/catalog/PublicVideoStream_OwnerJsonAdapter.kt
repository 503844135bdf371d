/*
 * Converts PublicVideoStream.Owner to and from JSON objects with six keys, using one String
 * adapter for every text field. fromJson gathers values in any key order and skips unknown keys.
 * It then calls the constructor, raising missingProperty for any required key never seen. toJson
 * writes all six keys in declaration order.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PublicVideoStream_OwnerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublicVideoStream.Owner>() {
  /**
   * The index order drives the when in fromJson: 0 is id, 1 displayName, 2 hasAvatar, 3 avatarUrl,
   * 4 badges and 5 garviVo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "hasAvatar",
      "avatarUrl", "badges", "garviVo")

  /**
   * The "id" name passed here only labels the lookup. The same adapter also reads and writes
   * displayName and avatarUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Primitive boolean form, matching a non-nullable hasAvatar property.
   */
  private val hasAvatarAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasAvatar")

  /**
   * The parameterized list type keeps Badge as the element type. The result may be null, which
   * fromJson passes through unchanged.
   */
  private val badgesAdapter: JsonAdapter<List<PublicVideoStream.Owner.Badge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PublicVideoStream.Owner.Badge::class.java),
      emptySet(), "badges")

  /**
   * garviVo is a boxed Int, so a value above Int.MAX_VALUE such as 4294967295 fails rather than
   * wrapping around.
   */
  private val garviVoAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "garviVo")

  /**
   * id, displayName, hasAvatar and avatarUrl are required and non-null, while badges and garviVo
   * may be missing or null.
   */
  override fun fromJson(reader: JsonReader): PublicVideoStream.Owner {
    var id: String? = null
    var displayName: String? = null
    var hasAvatar: Boolean? = null
    var avatarUrl: String? = null
    var badges: List<PublicVideoStream.Owner.Badge>? = null
    var garviVo: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key overwrites an earlier value. A null for any of the four required
        // keys fails on the spot rather than after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "displayName", reader)
        2 -> hasAvatar = hasAvatarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAvatar",
            "hasAvatar", reader)
        3 -> avatarUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
        // There are no null checks for badges and garviVo, so an explicit null and a missing key
        // both leave the field null.
        4 -> badges = badgesAdapter.fromJson(reader)
        5 -> garviVo = garviVoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"1","displayName":"a","hasAvatar":false} lacks avatarUrl, so construction
    // throws missingProperty for avatarUrl after the whole object is consumed.
    return PublicVideoStream.Owner(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
        hasAvatar = hasAvatar ?: throw Util.missingProperty("hasAvatar", "hasAvatar", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
        badges = badges,
        garviVo = garviVo
    )
  }

  /**
   * badges and garviVo are always named; when they are null they are written or dropped
   * according to the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value: PublicVideoStream.Owner?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("hasAvatar")
    hasAvatarAdapter.toJson(writer, value.hasAvatar)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("badges")
    badgesAdapter.toJson(writer, value.badges)
    writer.name("garviVo")
    garviVoAdapter.toJson(writer, value.garviVo)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PublicVideoStream.Owner").append(')')
    }
}
