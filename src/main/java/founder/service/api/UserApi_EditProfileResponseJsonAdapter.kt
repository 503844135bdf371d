/*
 * Converts UserApi.EditProfileResponse to and from JSON with Moshi. Three adapters from the Moshi
 * instance cover the field types: one String adapter is shared by id, nick, displayName and
 * avatarUrl, and the others handle the Boolean and the Notifications. fromJson reads keys in any
 * order into nullable locals and builds the response only after all six keys have been seen.
 * toJson writes the six keys in a fixed order.
 */
package founder.service.api

import com.dravotra.core.auth.Notifications
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserApi_EditProfileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserApi.EditProfileResponse>() {
  /**
   * selectName returns a name's index in this list, so this order must match branches 0 to 5 in
   * fromJson. Any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "nick", "displayName",
      "hasAvatar", "avatarUrl", "notifications")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasAvatar")

  private val notificationsAdapter: JsonAdapter<Notifications> =
      moshi.adapter(Notifications::class.java, emptySet(), "notifications")

  public override fun fromJson(reader: JsonReader): UserApi.EditProfileResponse {
    // A null local means that key has not been seen yet. A repeated key overwrites the earlier
    // value.
    var id: String? = null
    var nick: String? = null
    var displayName: String? = null
    var hasAvatar: Boolean? = null
    var avatarUrl: String? = null
    var notifications: Notifications? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "nick",
            reader)
        2 -> displayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayName", "displayName", reader)
        // A JSON null for hasAvatar throws instead of defaulting to false, as with every field
        // here.
        3 -> hasAvatar = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasAvatar", "hasAvatar", reader)
        4 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatarUrl", reader)
        5 -> notifications = notificationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notifications", "notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards a nested object or array under an unknown key, so extra fields
          // do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws. The first missing key in this argument order is the one reported.
    return UserApi.EditProfileResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nick = nick ?: throw Util.missingProperty("nick", "nick", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
        hasAvatar = hasAvatar ?: throw Util.missingProperty("hasAvatar", "hasAvatar", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
        notifications = notifications ?: throw Util.missingProperty("notifications",
            "notifications", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserApi.EditProfileResponse?) {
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

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UserApi.EditProfileResponse").append(')') }
}
