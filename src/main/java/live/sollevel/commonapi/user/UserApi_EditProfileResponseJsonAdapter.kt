package live.sollevel.commonapi.user

import com.dravotra.core.auth.Notifications

import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2

import yf.b_2

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class UserApi_EditProfileResponseJsonAdapter(
  moshi: z_2,
) : n_2<UserApi.EditProfileResponse>() {
  /**
   * 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for "UserApi.EditProfileResponse",
   * 1 for ')'.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UserApi.EditProfileResponse").append(')')
  }

  /**
   * Each name's position is its branch number in b below, so reordering this list needs the same
   * change in the when.
   */
  private val options: r_2.a_2 =
      r_2.a_2.a("id", "nick", "displayName", "hasAvatar", "avatarUrl", "notifications")

  /**
   * This one String adapter serves id, nick, displayName and avatarUrl.
   */
  private val stringAdapter: n_2<String> = moshi.c(String::class.java, emptySet(), "id")

  private val booleanAdapter: n_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType,
      emptySet(), "hasAvatar")

  private val notificationsAdapter: n_2<Notifications> =
      moshi.c(Notifications::class.java, emptySet(), "notifications")

  public override fun b(reader: r_2): UserApi.EditProfileResponse {
    var id: String? = null
    var nick: String? = null
    var displayName: String? = null
    var hasAvatar: Boolean? = null
    var avatarUrl: String? = null
    var notifications: Notifications? = null

    reader.b()
    while (reader.j()) {
      // A key seen twice keeps its last value; a null value for any key throws at once.
      when (reader.K(options)) {
        0 -> id = stringAdapter.b(reader) ?: throw b_2.l("id", "id", reader)
        1 -> nick = stringAdapter.b(reader) ?: throw b_2.l("nick", "nick", reader)
        2 -> displayName = stringAdapter.b(reader) ?: throw b_2.l("displayName", "displayName",
            reader)
        3 -> hasAvatar = booleanAdapter.b(reader) ?: throw b_2.l("hasAvatar", "hasAvatar", reader)
        4 -> avatarUrl = stringAdapter.b(reader) ?: throw b_2.l("avatarUrl", "avatarUrl",
            reader)
        5 -> notifications = notificationsAdapter.b(reader) ?: throw b_2.l("notifications",
            "notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.T()
          reader.V()
        }
      }
    }
    reader.d()
    // A field still null here means its key was absent; the first such field in this order is the
    // one reported.
    return UserApi.EditProfileResponse(
        id = id ?: throw b_2.g("id", "id", reader),
        nick = nick ?: throw b_2.g("nick", "nick", reader),
        displayName = displayName ?: throw b_2.g("displayName", "displayName", reader),
        hasAvatar = hasAvatar ?: throw b_2.g("hasAvatar", "hasAvatar", reader),
        avatarUrl = avatarUrl ?: throw b_2.g("avatarUrl", "avatarUrl", reader),
        notifications = notifications ?: throw b_2.g("notifications", "notifications", reader)
    )
  }

  public override fun f(writer: v_2, value_: UserApi.EditProfileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.c()
    writer.u("id")
    stringAdapter.f(writer, value_.id)
    writer.u("nick")
    stringAdapter.f(writer, value_.nick)
    writer.u("displayName")
    stringAdapter.f(writer, value_.displayName)
    writer.u("hasAvatar")
    booleanAdapter.f(writer, value_.hasAvatar)
    writer.u("avatarUrl")
    stringAdapter.f(writer, value_.avatarUrl)
    writer.u("notifications")
    notificationsAdapter.f(writer, value_.notifications)
    writer.j()
  }
}
