/*
 * Converts UserApi.EditProfileResponse to and from JSON, requiring all six keys and rejecting null
 * for any of them. While reading, each value goes into a nullable local whenever its key appears,
 * in any order. The object is built only after the closing brace, so a missing key is reported
 * once the whole object has been read. Writing emits the six keys in a fixed order through the
 * same shared adapters.
 */
package live.sollevel.commonapi.user

import com.dravotra.core.auth.Notifications

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class UserApi_EditProfileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserApi.EditProfileResponse>() {
  /**
   * 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UserApi.EditProfileResponse").append(')')
  }

  /**
   * Each key's position in this list is the number matched in fromJson, so reordering the list
   * means renumbering the branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "nick", "displayName", "hasAvatar", "avatarUrl", "notifications")

  /**
   * One String adapter serves id, nick, displayName and avatarUrl.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasAvatar")

  private val notificationsAdapter: JsonAdapter<Notifications> =
      moshi.adapter(Notifications::class.java, emptySet(), "notifications")

  public override fun fromJson(reader: JsonReader): UserApi.EditProfileResponse {
    var id: String? = null
    var nick: String? = null
    var displayName: String? = null
    var hasAvatar: Boolean? = null
    var avatarUrl: String? = null
    var notifications: Notifications? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // just reassigns its local.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "nick", reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName", "displayName",
            reader)
        // A JSON null for hasAvatar is an error rather than false.
        3 -> hasAvatar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAvatar", "hasAvatar", reader)
        4 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl",
            reader)
        5 -> notifications = notificationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifications",
            "notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and the first such field in this list
    // raises a missing-property error.
    return UserApi.EditProfileResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nick = nick ?: throw Util.missingProperty("nick", "nick", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
        hasAvatar = hasAvatar ?: throw Util.missingProperty("hasAvatar", "hasAvatar", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
        notifications = notifications ?: throw Util.missingProperty("notifications", "notifications", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserApi.EditProfileResponse?) {
    // Null is refused here, and wrapping the adapter with nullSafe lets a null value be written as
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("nick")
    stringAdapter.toJson(writer, value_.nick)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("hasAvatar")
    booleanAdapter.toJson(writer, value_.hasAvatar)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("notifications")
    notificationsAdapter.toJson(writer, value_.notifications)
    writer.endObject()
  }
}
